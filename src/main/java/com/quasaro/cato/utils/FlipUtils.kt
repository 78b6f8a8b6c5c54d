/*
 * Plays a card-style flip on a container view in two halves: it turns from 0 to 90 degrees, swaps
 * the front and back views while edge-on, then turns from -90 back to 0, taking 2 × FLIP_TIME, 600
 * ms, in all.
 */
package com.quasaro.cato.utils

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator

object FlipUtils {

    fun flipToBack(container: View, frontImageView: View?, backImageView: View?) {
        try {
            // 确保3D视角设置
            container.cameraDistance = 8000 * container.context.resources.displayMetrics.density
            // 先将正面旋转90度（变为侧面）
            val flipOut = ObjectAnimator.ofFloat(container, "rotationY", 0f, 90f)
            flipOut.duration = FLIP_TIME
            // Accelerating into the edge-on point and decelerating out of it keeps the motion
            // continuous across the hidden swap.
            flipOut.interpolator = AccelerateInterpolator()
            flipOut.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    // 在侧面时切换可见性
                    frontImageView?.visibility = View.INVISIBLE
                    backImageView?.visibility = View.VISIBLE
                    // 然后将背面旋转到0度
                    val flipIn = ObjectAnimator.ofFloat(container, "rotationY", -90f, 0f)
                    flipIn.duration = FLIP_TIME
                    flipIn.interpolator = DecelerateInterpolator()
                    flipIn.start()
                }
            })
            flipOut.start()
        } catch (e: Exception) {
            // If building or starting the animation throws, the views are still swapped without
            // animation, so the back side shows.
            frontImageView?.visibility = View.INVISIBLE
            backImageView?.visibility = View.VISIBLE
        }
    }
}
