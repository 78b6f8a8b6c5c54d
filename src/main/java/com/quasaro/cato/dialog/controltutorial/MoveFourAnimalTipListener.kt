/*
 * Returns the watched image view to its resting horizontal position whenever the animation it
 * listens to ends or is cancelled.
 */
package com.quasaro.cato.dialog.controltutorial

import android.animation.Animator

import androidx.appcompat.widget.AppCompatImageView

class MoveFourAnimalTipListener(private val view: AppCompatImageView) : Animator.AnimatorListener {
    override fun onAnimationRepeat(animation: Animator) {

    }

    override fun onAnimationEnd(animation: Animator) {
        view.translationX = 0F
    }

    /**
     * Cancel resets too, so an interrupted slide does not leave the view offset sideways.
     */
    override fun onAnimationCancel(animation: Animator) {
        view.translationX = 0F
    }

    override fun onAnimationStart(animation: Animator) {
    }
}
