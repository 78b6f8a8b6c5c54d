/*
 * A dialog that reports each touch it receives to the game manager and its owner before handling
 * it normally.
 */
package com.quasaro.cato.dialog.controltutorial

import android.content.Context
import android.view.MotionEvent

import androidx.activity.ComponentDialog

import com.quasaro.cloudgame.ui.activity.CloudGameManager

class TutorialTouchDialog(private val owner: ControlTutorialDialog, context: Context, theme: Int) : ComponentDialog(context, theme) {
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // Marks input activity on every touch, whatever the dialog later does with it.
        CloudGameManager.getInstance().updateGameInputTime()
        // The owner sees the raw event first; normal dispatch to this dialog's views still
        // follows.
        owner.setTouch(ev)
        return super.dispatchTouchEvent(ev)
    }
}
