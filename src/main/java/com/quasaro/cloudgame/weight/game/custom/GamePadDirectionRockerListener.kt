/*
 * Turns direction-rocker touches into gamepad D-pad button presses on the given controller. Only
 * press and release actions get through; the rocker's turn code is mapped to a button mask. That
 * mask is set or cleared on player1, the device vibrates, and the whole controller state is sent
 * to the cloud session.
 */
package com.quasaro.cloudgame.weight.game.custom

import android.view.MotionEvent
import com.quasaro.cloudgame.tools.VibratorUtil
import com.quasaro.cloudgame.tools.gametool.customLayout.SimpleOnRockerChangedListener
import com.briteto.jyengine.WhaleCloud
import com.briteto.jyengine.input.tController

class GamePadDirectionRockerListener(
    private val player1: tController,

    ) :
    SimpleOnRockerChangedListener() {
    /**
     * The base class runs first, then this override acts only on the touch actions listed below.
     */
    override fun direction(event: MotionEvent, turn: Int, directionLetter: String?) {
        super.direction(event, turn, directionLetter)
        // Moves and all other actions return early, so a held direction is sent once on down and
        // once on up or cancel.
        when (event.action) {
            MotionEvent.ACTION_DOWN,
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL-> {}
            else -> {
                return
            }
        }
        // Maps the rocker direction to a gamepad D-pad button mask
        val buttonPosition: Int = when (turn) {
            4097 -> {
                4
            }
            4098 -> {
                8
            }
            4112 -> {
                1
            }
            4113 -> {
                5
            }
            4114 -> {
                9
            }
            4128 -> {
                2
            }
            4129 -> {
                6
            }
            4130 -> {
                10
            }

            else -> {
                -1
            }
        }
        // An unmapped turn gives -1, so nothing is set, vibrated or sent.
        if (buttonPosition != -1) {
            // Only ACTION_DOWN presses; UP and CANCEL both release the mask for the same turn.
            val pressed = event.action == MotionEvent.ACTION_DOWN
            player1.setButton(buttonPosition.toShort(), pressed)
            VibratorUtil.vibrate(50)
            // The whole controller state is sent after each change, not just the changed button.
            WhaleCloud.getInstance().sendGamepadStatus(player1)
        }
    }


}
