/*
 * Drives one gamepad button on a tController from touches on a layout button, then pushes the
 * controller's full state to WhaleCloud. Every event is first reported to KeyMouseTouchListener.
 * Only down, up and cancel change anything. A btnAction of 1 makes the button a latch: each down
 * toggles the selected state, and the press or release follows that state. Other buttons press on
 * down and release on up or cancel.
 */
package com.quasaro.cloudgame.tools.gametool.customLayout

import android.annotation.SuppressLint
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View

import com.quasaro.cloudgame.tools.VibratorUtil
import com.quasaro.cloudgame.weight.game.custom.GameCustomLayout
import com.quasaro.cloudgame.weight.game.custom.TBBtnLayout
import com.briteto.jyengine.WhaleCloud
import com.briteto.jyengine.input.tController

open class CustomLayoutOnTouchListener(private val player1: tController, private val code:Short, private val isConsume:Boolean=true):
    View.OnTouchListener {
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        KeyMouseTouchListener.getInstance().setGameBtnTouching(event)
        val action = event.action
        if (v is TBBtnLayout){
            // Buttons with btnAction 2 have press-and-move conflicts resolved, except while the
            // direction rocker is being touched.
            if (v.viewData.btnAction == 2){
                if (!KeyMouseTouchListener.getInstance().isDirectionRockerTouch()) {
                    KeyMouseTouchListener.getInstance().handlePressedMoveConflict(v, event)
                }
            }
        }

        if (action == MotionEvent.ACTION_DOWN
            || action == MotionEvent.ACTION_UP
            || action == MotionEvent.ACTION_CANCEL){
            val isDown = action == MotionEvent.ACTION_DOWN
            v.isPressed = isDown
            // Views that aren't GameCustomLayout keep 0 here and take the plain press/release
            // path.
            var action = 0
            if (v is GameCustomLayout){
                val viewData = v.viewData
                action = viewData.btnAction
                if (action == 1 && isDown){
                    v.isSelected = !v.isSelected  //改变选中状态
                    val subType = viewData.subType
                    val isCombine = !TextUtils.isEmpty(viewData.btnText)
                    val btnSrc = CustomLayoutKeyboardHelper.getBtnBgByViewType(subType,isCombine, true)
                    v.setBackgroundResource( if (v.isSelected) btnSrc[1] else btnSrc[0])
                    (v as? TBBtnLayout)?.setTopEndIcon(action,v.isSelected)
                }
            }

            // Trace: first tap selects, so down sends a press and up sends nothing, and the button
            // stays held. Second tap deselects, so down sends nothing and up sends the release.
            if (action == 1){
                if (isDown && v.isSelected){ //锁定直接发送按下指令， 未选中再发送弹起才需要发送弹起指令
                    sendKeyEvent(true)
                }else if(!isDown && !v.isSelected){
                    sendKeyEvent(false)
                }
            }else{
                sendKeyEvent(isDown)
            }
        } else {
            return false
        }
        // Handled actions return isConsume; move and other actions return false so they stay
        // unconsumed.
        return isConsume
    }
    private fun sendKeyEvent(boolean: Boolean){
        if(boolean){
            when(code){
                // These two codes drive the trigger fields, set to -1 on press and 0 on release,
                // instead of going through setButton.
                1024.toShort()->{player1.bLeftTrigger = -1}
                2048.toShort()->{player1.bRightTrigger = -1}
                else->{player1.setButton(code,true)}
            }
        }else{
            when(code){
                1024.toShort()->{player1.bLeftTrigger = 0}
                2048.toShort()->{player1.bRightTrigger = 0}
                else->{player1.setButton(code,false)}
            }
        }
        VibratorUtil.vibrate(50)
        // player1 carries every button currently set on it, so the whole pad state is sent, not
        // just this code.
        WhaleCloud.getInstance().sendGamepadStatus(player1)
    }
}
