package app.floating

import android.animation.Animator
import android.animation.ValueAnimator
import android.graphics.Rect
import android.view.View
import android.view.WindowManager
import android.view.WindowManager.LayoutParams
import animation.AdsorbAnimator
import com.lzf.easyfloat.enums.SidePattern

/**
 * Animator that moves a floating window horizontally beyond the nearest (left/right) edge
 * of the screen and back.
 *
 * The implementation changes the **X-axis** coordinate of the window
 * to hide or show it.
 *
 */
open class HorizontalAdsorbAnimator : AdsorbAnimator {

    /**
     * Creates an animation that moves the window from its current X coordinate to beyond
     * the nearest horizontal edge of the screen.
     * Uses [ValueAnimator] to sequentially change the value of the X-axis in [WindowManager.LayoutParams].
     *
     * @param view The View object of the floating window.
     * @param params Linked [WindowManager.LayoutParams] of the window.
     * @param windowManager The [WindowManager] interface to update the view position.
     * @param pattern The side pattern of the window ([SidePattern]); not used here.
     * @return Returns the [ValueAnimator] object.
     */
    override fun exitAnim(
        view: View,
        params: LayoutParams,
        windowManager: WindowManager,
        pattern: SidePattern
    ): Animator {
        // No duration is set, so ValueAnimator's default applies here, unlike the 500 ms enter
        // animation.
        val animator = ValueAnimator.ofInt(params.x, computeSnapX(view, params, windowManager))
        animator.addUpdateListener(LayoutUpdateListener(params, windowManager, view))
        return animator
    }

    /**
     * Creates an animation that returns the window from beyond the nearest horizontal edge of the screen.
     * The animation is performed in reverse: from the off-screen position to the initial X-axis coordinate in [LayoutParams].
     *
     * @param view The View object of the floating window.
     * @param params Linked [LayoutParams] of the window.
     * @param windowManager The [WindowManager] interface to update the view position.
     * @param pattern The side pattern of the window ([SidePattern]); not used here.
     * @return An object [ValueAnimator] with a duration of 500 ms.
     */
    override fun enterAnim(
        view: View,
        params: LayoutParams,
        windowManager: WindowManager,
        pattern: SidePattern
    ): Animator {
        // The end value is params.x read when this animator is built, so params.x must hold the
        // on-screen position at that moment; the update listener rewrites params.x every frame.
        val valueAnimator = ValueAnimator.ofInt(computeSnapX(view, params, windowManager), params.x)
        valueAnimator.setDuration(500)
        valueAnimator.addUpdateListener(TimedUpdateListener(params, windowManager, view))
        return valueAnimator
    }

    /**
     * Calculates the X-axis coordinate at which the window is fully beyond the nearest edge of the screen.
     * Based on the current X position of the window relative to the left and right edges of the screen.
     *
     * @param view View of floating window.
     * @param params Linked [LayoutParams] of the window.
     * @param windowManager The [WindowManager] interface to get the coordinates of the screen edges.
     * @return The X-axis coordinate just beyond the left or right edge of the screen.
     */
    fun computeSnapX(
        view: View,
        params: LayoutParams,
        windowManager: WindowManager
    ): Int {
        val screenRect = Rect()
        windowManager.defaultDisplay.getRectSize(screenRect)
        // The display rect starts at 0, so its right edge is taken as the screen width.
        val screenWidth = screenRect.right
        val viewWidth = view.right
        val currX = params.x
        // Screen 1080 wide, view 200 wide at x = 100: rightDist = 1080 - 300 = 780, 100 < 780, so
        // the target is -200, just past the left edge; at x = 800 rightDist is 80 and the target
        // is 1080.
        val rightDist = screenWidth - (currX + viewWidth)
        // Equal distances go to the right edge.
        return if (currX < rightDist) {
            -viewWidth
        } else {
            screenWidth
        }
    }

    /**
     * Class-handler for the standard **animation progress** of a window.
     */
    private class LayoutUpdateListener(
        private val params: LayoutParams,
        private val windowManager: WindowManager,
        private val view: View
    ) : ValueAnimator.AnimatorUpdateListener {
        override fun onAnimationUpdate(animation: ValueAnimator) {
            // Writes into the shared params object in place and pushes it to the window manager
            // every frame, so params.x ends at the last animated value.
            params.x = animation.animatedValue as Int
            windowManager.updateViewLayout(view, params)
        }
    }

    /**
     * [ValueAnimator.AnimatorUpdateListener] for the reverse animation.
     */
    private class TimedUpdateListener(
        private val params: LayoutParams,
        private val windowManager: WindowManager,
        private val view: View
    ) : ValueAnimator.AnimatorUpdateListener {

        /**
         * Updates the floating window's X-axis coordinate based on the animation value.
         *
         * @param animation Provides the current animated value to update the layout.
         */
        override fun onAnimationUpdate(animation: ValueAnimator) {
            // Same per-frame update as the exit listener; params.x is left at the final animated
            // value.
            params.x = animation.animatedValue as Int
            windowManager.updateViewLayout(view, params)
        }
    }
}
