/*
 * Turns a rocker direction given as comma-separated letters into keyboard commands after the base
 * class handles the event. Each lowercased piece that matches a Keycode keyValue is sent pressed
 * on ACTION_DOWN and released otherwise.
 */
package com.quasaro.cloudgame.tools.gametool.customLayout

import android.view.MotionEvent

/**
 * 说明：字母摇杆
 */
class LetterRockerListener : SimpleOnRockerChangedListener() {

   private val delimiter = ","

    override fun direction(event: MotionEvent, turn: Int, directionLetter: String?) {
        super.direction(event, turn, directionLetter)
        directionLetter?.lowercase()?.let {
            if (it.isNotEmpty()) {
                // For example "W,A" becomes w and a, each sent, and pieces with no match are
                // ignored.
                val split = it.split(delimiter)
                split.forEach {item ->
                    Keycode.values().find { keycode -> keycode.keyValue == item }?.let {keycode ->
                        KeyMouseTouchListener.getInstance().sendKeyboardCommand(keycode.keycode, event.action == MotionEvent.ACTION_DOWN)
                    }
                }
            }
        }
    }
}
