/*
 * Implements all four animator callbacks with empty bodies, so attaching it to an animation
 * changes nothing about how it runs.
 */
package com.quasaro.cato.ui.main.fragment.home

import android.animation.Animator

class GifOutAnimatorListener : Animator.AnimatorListener {

    override fun onAnimationRepeat(animation: Animator) {
    }

    override fun onAnimationEnd(animation: Animator) {

    }

    override fun onAnimationCancel(animation: Animator) {
    }

    override fun onAnimationStart(animation: Animator) {
    }

}
