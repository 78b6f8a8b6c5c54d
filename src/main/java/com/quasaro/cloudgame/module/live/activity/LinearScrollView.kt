/*
 * A vertical LinearLayout that inflates a horizontal RecyclerView grid and a two-part scroll
 * indicator: a short thumb inside a wider track. bindView sets the row count, the adapter and the
 * indicator's colours and sizes. onFinishInflate works out how far the thumb can travel and
 * attaches the scroll listener. The listener then moves the thumb in proportion to the horizontal
 * scroll, but only once bindView has made totalDistance positive.
 */
package com.quasaro.cloudgame.module.live.activity

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.quasaro.cloudgame.R

class LinearScrollView : LinearLayout {

    private val recyclerView: RecyclerView
    private val indicator: View
    private val indicatorContainer: View
    private val layoutManager: GridLayoutManager
    /**
     * Top margin for the track; setIndicatorMeasure ignores values of zero or less.
     */
    private var indicatorMargin: Int = 0

    private val onScrollListener: RecyclerView.OnScrollListener

    private var defaultIndicatorColor = Color.parseColor("#ffd5d9e2")

    private var indicatorColor = Color.parseColor("#fffb6a23")

    /**
     * Set by bindView to rows times app screen width; only whether it is positive is read.
     */
    private var totalDistance: Float = 0f
    /**
     * Thumb travel: track width minus thumb width, computed in onFinishInflate.
     */
    private var totalDistanceOfIndicator: Float = 0f

    private var hasIndicator: Boolean = true

    private var indicatorWidth = SizeUtils.dp2px(15f)
    private var indicatorHeight = SizeUtils.dp2px(2f)
    private var defaultIndicatorWidth = SizeUtils.dp2px(45f)

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(
        context,
        attrs,
        defStyleAttr
    ) {

        gravity = Gravity.CENTER_HORIZONTAL

        orientation = VERTICAL

        inflate(getContext(), R.layout.layout_linearscrollview, this)
        isClickable = true


        recyclerView = findViewById(R.id.linearscrollview_container)

        // Starts with one span; bindView later sets spanCount to the number of rows.
        layoutManager = GridLayoutManager(getContext(), 1, RecyclerView.HORIZONTAL, false)
        recyclerView.layoutManager = layoutManager
        indicator = findViewById(R.id.linearscrollview_indicator)
        indicatorContainer = findViewById(R.id.linearscrollview_indicator_container)

        onScrollListener = object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                if (!hasIndicator) {
                    return
                }
                val computeHorizontalScrollExtent = recyclerView.computeHorizontalScrollExtent()
                val computeHorizontalScrollRange = recyclerView.computeHorizontalScrollRange()
                val computeHorizontalScrollOffset = recyclerView.computeHorizontalScrollOffset()
                // Fraction of the scrollable range already scrolled
                val scrollable = computeHorizontalScrollRange - computeHorizontalScrollExtent
                // Example: range 3000, extent 1000, offset 500 gives scrollable 2000 and percent
                // 0.25, so the thumb moves 30dp × 0.25 = 7.5dp. When the content fits and nothing
                // can scroll, percent is 0.
                val percent =
                    if (scrollable > 0) computeHorizontalScrollOffset / (scrollable * 1f) else 0f

                // totalDistance stays 0 until bindView runs, so scrolling before binding leaves
                // the thumb where it is.
                if (totalDistance > 0)
                    indicator.translationX = totalDistanceOfIndicator * percent
            }
        }
    }

    /**
     * A top margin is applied only when it is positive and the params are FrameLayout or
     * LinearLayout params. Assigning layoutParams back makes the new size take effect.
     */
    private fun setIndicatorMeasure(indicator: View?, width: Int, height: Int, margin: Int) {
        if (indicator != null) {
            val layoutParams: ViewGroup.LayoutParams = indicator.layoutParams
            layoutParams.width = width
            layoutParams.height = height
            if (margin > 0) {
                if (layoutParams is FrameLayout.LayoutParams) {
                    layoutParams.topMargin = margin
                } else if (layoutParams is LinearLayout.LayoutParams) {
                    layoutParams.topMargin = margin
                }
            }
            indicator.layoutParams = layoutParams
        }
    }

    /**
     * mutate() gives this view its own drawable state, so changing the colour does not tint other
     * views sharing it. Backgrounds that are not GradientDrawable keep their colour.
     */
    private fun setViewColor(view: View, color: Int) {
        if (view.background is GradientDrawable) {
            val drawable = view.background.mutate()
            (drawable as GradientDrawable).setColor(color)
        }
    }

    /**
     * maxRows of zero or less falls back to one span. For example, maxRows = 2 lays items out in
     * two rows and sets totalDistance to twice the screen width.
     */
    fun bindView(adapter: RecyclerView.Adapter<*>, hasIndicator: Boolean = false, maxRows: Int = 1) {
        layoutManager.spanCount = if (maxRows > 0) maxRows else 1
        totalDistance = maxOf(1, maxRows).toFloat() * ScreenUtils.getAppScreenWidth()
        recyclerView.adapter = adapter
        if (hasIndicator && totalDistance > 0f) {
            setViewColor(indicator, indicatorColor)
            setViewColor(indicatorContainer, defaultIndicatorColor)
            setIndicatorMeasure(indicator, indicatorWidth, indicatorHeight, 0)
            setIndicatorMeasure(indicatorContainer, defaultIndicatorWidth, indicatorHeight, indicatorMargin)
            indicatorContainer.visibility = View.VISIBLE
        } else {
            indicatorContainer.visibility = View.GONE
        }
    }

    /**
     * bindView keeps changing spanCount on the stored grid manager, not on lm.
     */
    fun changeLayoutManager(lm: RecyclerView.LayoutManager, adapter: RecyclerView.Adapter<*>) {
        recyclerView.layoutManager = lm
        recyclerView.adapter = adapter
    }

    public override fun onFinishInflate() {
        super.onFinishInflate()
        // With the default sizes, 45dp − 15dp gives 30dp of thumb travel. The listener is attached
        // only here, so it is added only when this callback runs.
        totalDistanceOfIndicator = (defaultIndicatorWidth - indicatorWidth).toFloat()
        recyclerView.addOnScrollListener(onScrollListener)
    }

}
