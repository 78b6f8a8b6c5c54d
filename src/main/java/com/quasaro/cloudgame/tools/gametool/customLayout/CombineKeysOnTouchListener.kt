/*
 * Handles touches on custom combination buttons. A view whose key-code tag equals
 * KEYBOARD_COMBINE_CODE_CUSTOM keeps comma-separated key codes in its resource-name tag. Every
 * down, up or cancel on it presses or releases all of those codes in order on the shared control
 * thread pool. Each code updates the shared tController, and the whole controller state is sent
 * after every change. Other views and other actions return false, so the touch is not consumed.
 */
package com.quasaro.cloudgame.tools.gametool.customLayout

import android.annotation.SuppressLint
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View

import com.quasaro.cloudgame.R
import com.quasaro.cloudgame.tools.VibratorUtil
import com.quasaro.cloudgame.tools.gametool.ThreadManager
import com.quasaro.cloudgame.tools.rt.RtConstants
import com.briteto.jyengine.WhaleCloud
import com.briteto.jyengine.input.tController

import java.util.concurrent.ThreadPoolExecutor

@SuppressLint("ClickableViewAccessibility")
class CombineKeysOnTouchListener(
    private val player1: tController
) : View.OnTouchListener {
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        // Every event is reported to KeyMouseTouchListener first, even when this listener does not
        // consume it.
        KeyMouseTouchListener.getInstance().setGameBtnTouching(event)
        var keyBoardCode = v.getTag(R.id.tag_key_board_code)
        // A missing or non-Int tag becomes -1, which never matches the combination code.
        keyBoardCode = if (keyBoardCode != null && keyBoardCode is Int) {
            keyBoardCode
        } else {
            -1
        }
        if (event.action == MotionEvent.ACTION_DOWN || event.action == MotionEvent.ACTION_UP || event.action == MotionEvent.ACTION_CANCEL) {
            if (keyBoardCode == RtConstants.KEYBOARD_COMBINE_CODE_CUSTOM) {
                // Cancel counts as a release, so no key stays pressed after a cancelled gesture.
                val isActionDown = event.action == MotionEvent.ACTION_DOWN
                val keyboardCodesDownOrUp =
                    (v.getTag(R.id.tag_key_board_res_name) as? String)?.split(",")
                if (!keyboardCodesDownOrUp.isNullOrEmpty()) {
                    VibratorUtil.vibrate(50)
                    // Sending runs off the UI thread, codes go out in list order, and blank
                    // entries are skipped.
                    sendCombineKeyExecutor.execute {
                        for (down in keyboardCodesDownOrUp) {
                            if (!TextUtils.isEmpty(down)) {
                                // HANDLE_ERROR_Y is sent as HANDLE_Y.
                                if (down.toInt() == Keycode.HANDLE_ERROR_Y.keycode) {
                                    sendKeyboardCommand(
                                        Keycode.HANDLE_Y.keycode,
                                        isActionDown,
                                    )
                                } else {
                                    sendKeyboardCommand(
                                        down.toInt(),
                                        isActionDown,
                                    )
                                }
                            }
                        }
                    }
                }
                // The pressed state tracks down versus up or cancel.
                v.isPressed = isActionDown
                return true
            }
        }
        return false
    }

    private val sendCombineKeyExecutor: ThreadPoolExecutor by lazy {
        ThreadManager.getRtSendControlTheadPool()
    }

    // 1024 and 2048 are the left and right trigger codes
    private fun sendKeyboardCommand(
        keycode: Int,
        isKeyDown: Boolean,
    ) {
        // Trigger codes set the trigger value to -1 when held and 0 when released. Any other code
        // sets or clears that button on player1, so keys from several buttons stay combined in one
        // state.
        if (isKeyDown) {
            val keyCodeIn = keycode.toShort()
            if (keyCodeIn == 1024.toShort()) {
                player1.bLeftTrigger = -1
            } else if (keyCodeIn == 2048.toShort()) {
                player1.bRightTrigger = -1
            } else {
                val button = keyCodeIn.toShort()
                player1.setButton(button, true)
            }
        } else {
            val keyCodeIn = keycode.toShort()
            if (keyCodeIn == 1024.toShort()) {
                player1.bLeftTrigger = 0
            } else if (keyCodeIn == 2048.toShort()) {
                player1.bRightTrigger = 0
            } else {
                val button = keyCodeIn.toShort()
                player1.setButton(button, false)
            }
        }
        // The full controller state is sent after every single key, so a combination of n keys
        // produces n sends.
        WhaleCloud.getInstance().sendGamepadStatus(player1)
    }

}
