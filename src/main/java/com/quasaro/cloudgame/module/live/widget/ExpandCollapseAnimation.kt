/*
 * Animates a view's height from startHeight to endHeight by rewriting its layout height on every
 * frame and requesting a new layout, over the shared default duration.
 */
package com.quasaro.cloudgame.module.live.widget

import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.Transformation

class ExpandCollapseAnimation(
    private val view: View,
    private val startHeight: Int,
    private val endHeight: Int
) : Animation() {
    init {
        duration = DEFAULT_ANIM_DURATION.toLong()
    }

    public override fun applyTransformation(
        interpolatedTime: Float,
        t: Transformation
    ) {
        // This is a linear blend on the interpolated fraction: going from 100 to 300 at 0.5 gives
        // 200, and toInt truncates any fraction.
        val newHeight = ((endHeight - startHeight) * interpolatedTime + startHeight).toInt()
        view.layoutParams.height = newHeight
        view.requestLayout()
    }

    override fun willChangeBounds(): Boolean {
        return true
    }
}
