package app.floating

import android.animation.Animator
import android.animation.ObjectAnimator
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import animation.SlideAnimator
import com.lzf.easyfloat.enums.SidePattern

/**
 * Animator for automatically shifting the floating window beyond/from the screen boundaries.
 */
open class EdgeSlideAnimator : SlideAnimator {
    /**
     * Gaps are pixel distances from the view to the container edges, refreshed by updateGaps at
     * the start of each animation and stale between calls.
     */
    var leftGap: Int = 0
    var rightGap: Int = 0
    var topGap: Int = 0
    var bottomGap: Int = 0
    var minHorizontalGap: Int = 0
    var minVerticalGap: Int = 0

    /**
     * Object-helper to store the global coordinates of **visible** window and its container.
     */
    var viewRect = Rect()

    var parentRect = Rect()

    /**
     * Slides the window from its current translation to beyond the container edge.
     */
    override fun slideOutAnim(view: View, parent: ViewGroup, pattern: SidePattern): Animator {
        // Gaps must be measured before computeTranslation, which picks the side from them.
        updateGaps(view, parent)
        val triple = computeTranslation(view, pattern)
        // Slide out runs from the current translation (third) to the off-edge value (second) over
        // 500 ms.
        return ObjectAnimator.ofFloat(view, triple.first, triple.third, triple.second)
            .setDuration(500)
    }

    /**
     * Slides the window from beyond the container edge back to its current translation.
     */
    override fun slideInAnim(view: View, parent: ViewGroup, pattern: SidePattern): Animator {
        updateGaps(view, parent)
        val triple = computeTranslation(view, pattern)
        // Reverse of slide out: from off-edge (second) back to the current translation (third).
        return ObjectAnimator.ofFloat(view, triple.first, triple.second, triple.third)
            .setDuration(500)
    }

    /**
     * Determines the required shift (offset) of the window to place it outside the boundaries of the screen or container.
     * The calculation is based on the window's [SidePattern] and the measured edge margins.
     *
     * @param view Window to be animated.
     * @param pattern Side/corner pattern of the window, defining the hidden side.
     * @return Returns [Triple], where:
     * `first` is the name of the animatable property (`translationX` or `translationY`),
     * `second` is the target shift value for this property,
     * `third` is the current shift value of this property.
     */
    fun computeTranslation(
        view: View,
        pattern: SidePattern
    ): Triple<String, Float, Float> {
        // Defaults to the Y axis; only the horizontal branches switch to translationX.
        var property = "translationY"
        val offset = when (pattern) {
            SidePattern.LEFT,
            SidePattern.RESULT_LEFT -> {
                property = "translationX"
                getLeftOffset(view)
            }

            SidePattern.RIGHT,
            SidePattern.RESULT_RIGHT -> {
                property = "translationX"
                getRightOffset(view)
            }

            SidePattern.TOP,
            SidePattern.RESULT_TOP -> getTopOffset(view)

            SidePattern.BOTTOM,
            SidePattern.RESULT_BOTTOM -> getBottomOffset(view)

            SidePattern.DEFAULT,
            SidePattern.AUTO_HORIZONTAL,
            SidePattern.RESULT_HORIZONTAL -> {
                property = "translationX"
                // Equal left and right gaps send the view out to the right.
                if (leftGap < rightGap) getLeftOffset(view) else getRightOffset(view)
            }

            SidePattern.AUTO_VERTICAL,
            SidePattern.RESULT_VERTICAL -> {
                if (topGap < bottomGap) getTopOffset(view) else getBottomOffset(view)
            }

            else -> {
                // Chooses the axis with the smaller nearest gap; a tie favours horizontal. Gaps
                // left 10, right 300, top 50, bottom 400 give 10 <= 50, so the view exits left.
                if (minHorizontalGap <= minVerticalGap) {
                    property = "translationX"
                    if (leftGap < rightGap) getLeftOffset(view) else getRightOffset(view)
                } else {
                    if (topGap < bottomGap) getTopOffset(view) else getBottomOffset(view)
                }
            }
        }
        // Read after the axis is chosen, giving the translation the animation returns to or starts
        // from.
        val originalProperty = if (property == "translationX") view.translationX else view.translationY
        return Triple(property, offset, originalProperty)
    }

    /**
     * Calculates the animation target X-axis shift so that the window completely exits
     * to the left side of the screen/container.
     *
     * @param view Window to be animated.
     * @return The value of the shift offset [View.getTranslationX].
     */
    fun getLeftOffset(view: View): Float {
        // The current translation is added because the result is an absolute translation; leftGap
        // 30, width 100, translationX 0 gives -130, moving the left edge from 30 to -100.
        return -(leftGap + view.width) + view.translationX
    }

    /**
     * Calculates the target shift of the X-axis so that the window completely exits
     * to the right side of the screen/container.
     *
     * @param view Window to be animated.
     * @return The value of the shift offset [View.getTranslationX].
     */
    fun getRightOffset(view: View): Float {
        // rightGap 40, width 100, translationX 0 gives 140, moving the left edge just past the
        // container's right edge.
        return rightGap + view.width + view.translationX
    }

    /**
     * Calculates the target shift of the Y-axis ([View.getTranslationY]) so that the window completely exits
     * at the top of the screen/container.
     *
     * @param view Window to be animated.
     * @return The value of the shift offset [View.getTranslationY].
     */
    fun getTopOffset(view: View): Float {
        // topGap 20, height 80, translationY 0 gives -100, so the bottom edge ends at the
        // container top.
        return -(topGap + view.height) + view.translationY
    }

    /**
     * Calculates the target shift of the Y-axis ([View.getTranslationY]) so that the window completely exits
     * at the bottom of the screen/container.
     *
     * @param view Window to be animated.
     * @return The value of the shift offset [View.getTranslationY].
     */
    fun getBottomOffset(view: View): Float {
        return bottomGap + view.height + view.translationY
    }

    /**
     * Updates the values of the horizontal and vertical margins between the window and the container.
     *
     * @param view The View object of the window.
     * @param parent ViewGroup container of the window.
     */
    fun updateGaps(view: View, parent: ViewGroup) {
        // Visible rects only: a clipped view yields a smaller rect, so the gaps are measured from
        // its visible part.
        view.getGlobalVisibleRect(viewRect)
        parent.getGlobalVisibleRect(parentRect)
        leftGap = viewRect.left - parentRect.left
        rightGap = parentRect.right - viewRect.right
        topGap = viewRect.top - parentRect.top
        bottomGap = parentRect.bottom - viewRect.bottom
        // These minimums let the default branch of computeTranslation pick the axis.
        minHorizontalGap = minOf(leftGap, rightGap)
        minVerticalGap = minOf(topGap, bottomGap)
    }

}
