/*
 * Keeps an animator running repeatedly by starting it again each time it ends; the start, repeat
 * and cancel callbacks do nothing.
 */
package com.quasaro.cato.dialog.controltutorial

import android.animation.Animator

class ScaleBtnAnimalListener : Animator.AnimatorListener {
    override fun onAnimationRepeat(animation: Animator) {

    }

    // Restart on end so the animation loops
    override fun onAnimationEnd(animation: Animator) {
        animation.start()
    }

    override fun onAnimationCancel(animation: Animator) {
    }

    override fun onAnimationStart(animation: Animator) {
    }
}
