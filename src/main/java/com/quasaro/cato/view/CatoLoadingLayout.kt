/*
 * Shows four dots with one highlighted at a time, and moves the highlight every 200 ms through a
 * loop on a main-thread Handler. The runnable repaints the dots and then reposts itself, so the
 * loop keeps running until its callbacks are removed. Attaching to a window or finishing inflation
 * starts it, and detaching or destroyAnimation stops it.
 */
package com.quasaro.cato.view

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.quasaro.cloudgame.R
import com.quasaro.cloudgame.databinding.ViewLoadingDotBinding

class CatoLoadingLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private var binding:ViewLoadingDotBinding? = null
    private var position = 0
    private val handler = Handler(Looper.getMainLooper())
    private val dotIds = listOf(
        R.id.iv_dot_1,
        R.id.iv_dot_2,
        R.id.iv_dot_3,
        R.id.iv_dot_4
    )
    private val defaultColor = R.color.c_d9d9d9
    private val highlightColor = R.color.c_72ff07

    private val animateRunnable = object : Runnable {
        override fun run() {
            updateDots()
            // Advances after painting, so the first tick highlights dot 1; from position 3 it
            // wraps to (3 + 1) % 4 = 0.
            position = (position + 1) % dotIds.size
            handler.postDelayed(this, ANIMATION_INTERVAL)
        }
    }

    init {
        inflate(context, R.layout.view_loading_dot, this)
    }

    private fun startAnimation() {
        // Removing first keeps a single loop. Both onFinishInflate and onAttachedToWindow start
        // it, and two posted copies would advance the highlight twice per tick.
        handler.removeCallbacks(animateRunnable)
        handler.postDelayed(animateRunnable, ANIMATION_INTERVAL)
    }

    private fun updateDots() {
        dotIds.forEachIndexed { index, id ->
            val color = if (index == position) highlightColor else defaultColor
            // Every dot is set on each tick, so the previously highlighted dot goes back to the
            // default color.
            findViewById<View>(id).setBackgroundColor(ContextCompat.getColor(context, color))
        }
    }

    fun destroyAnimation() {
        handler.removeCallbacks(animateRunnable)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        startAnimation()
    }

    /**
     * Removing the callback ends the self-reposting loop. Only startAnimation posts it again, and
     * onFinishInflate and onAttachedToWindow call that.
     */
    override fun onDetachedFromWindow() {
        destroyAnimation()
        super.onDetachedFromWindow()
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        binding = ViewLoadingDotBinding.bind(findViewById(R.id.cl_content))
        startAnimation()
    }

    companion object {
        private const val ANIMATION_INTERVAL = 200L
    }
}
