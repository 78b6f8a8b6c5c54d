/*
 * Shows a full-screen dialog offering two keyboard modes, with a title and option labels taken
 * from the language manager and the scId shown as a user id. Tapping either option calls
 * CloudGameHelper.startToCreateCustomProgram with a flag for whether the second option was chosen,
 * runs block, then dismisses. Every touch inside the dialog also refreshes the game input time
 * through CloudGameManager.
 */
package com.quasaro.cloudgame.weight.game.gamedialog

import android.app.Activity
import android.content.Context
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import com.android.common.widget.CustomDialog
import com.quasaro.cato.manager.CatoLanguageDataManager
import com.quasaro.cloudgame.R
import com.quasaro.cloudgame.module.cloud.CloudGameHelper
import com.quasaro.cloudgame.ui.activity.CloudGameManager

class SelectKeyboardModeDialog(private val context: Context, private val gameKey: String?) :
    View.OnClickListener {
    private val dialog: CustomDialog?
    var block: (() -> Unit)? = null

    init {
        dialog = object : CustomDialog(context, R.style.EdgeToEdgeDialog2, R.layout.dialog_select_keyboard_mode, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER, true) {
            // Each touch that reaches the dialog updates the input time before it is dispatched
            // normally.
            override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
                CloudGameManager.getInstance().updateGameInputTime()
                return super.dispatchTouchEvent(ev)
            }
        }.apply {
            // Both options share this class's onClick, which tells them apart only by view id.
            findViewById<View>(android.R.id.icon1).setOnClickListener(this@SelectKeyboardModeDialog)
            findViewById<View>(android.R.id.icon2).setOnClickListener(this@SelectKeyboardModeDialog)
            val tvUid = findViewById<TextView>(R.id.tv_uid)
            tvUid.text = CloudGameHelper.scId

            val languageManger=CatoLanguageDataManager
            // Label strings are looked up by key and set on the title and the two option texts
            // below.
            val controller = languageManger.getLanguageHashMap("Gamepad")
            val keyboardMouse = languageManger.getLanguageHashMap("keyboard_mouse")
            val selectTheKeyboardMode = languageManger.getLanguageHashMap("select_the_keyboard_mode")


            findViewById<TextView>(R.id.tv_game_title).let {
                it.text = selectTheKeyboardMode

            }

            findViewById<TextView>(R.id.tv_game_mouse).let {
                it.text=keyboardMouse

            }
            findViewById<TextView>(R.id.tv_game_pad).let {
                it.text=controller

            }
        }

        // The window is created not focusable, and the show listener clears the flag, so it takes
        // focus only once it is on screen.
        dialog?.window?.addFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)
        // NO_LIMITS lets the window lay out past the screen decor bounds.
        dialog?.window?.setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
        dialog?.setOnShowListener {
            dialog.window?.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)
        }
    }

    /**
     * The isShowing checks make dismiss and show no-ops when the dialog is already in that state.
     */
    fun dismiss() {
        if (dialog?.isShowing == true) {
            dialog.dismiss()
        }
    }
    fun show() {
        if (dialog?.isShowing != true) {
            dialog?.show()
        }
    }

    override fun onClick(v: View) {
        // The context must be an Activity or the cast throws; the boolean is true only for icon2.
        CloudGameHelper.startToCreateCustomProgram(context as Activity, v.id == android.R.id.icon2, gameKey, REQUEST_CODE_KEYBOARD_MODE_EDIT)
        // block runs after the launch call and before the dialog closes.
        block?.invoke()
        dismiss()
    }

    companion object {
        const val REQUEST_CODE_KEYBOARD_MODE_EDIT = 833
    }
}
