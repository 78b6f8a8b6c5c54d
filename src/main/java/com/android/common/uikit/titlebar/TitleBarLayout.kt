/*
 * Builds a title bar as a vertical stack inside this RelativeLayout: an optional status-bar filler
 * on top, a main row rlMain holding up to three slots (left, center, right), then either a bottom
 * line or an empty shadow spacer. The init block reads the style attributes into fields and slot
 * builders and then calls buildLayout, which creates rlMain and attaches the slots through the
 * set*Bar methods. Clicks on text and image slots reach titleBarListener with an ACTION_* code;
 * with no listener set, a left click finishes the host Activity.
 */
package com.android.common.uikit.titlebar

import android.app.Activity
import android.content.Context
import android.content.res.TypedArray
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import viewholder.TitleBarViewHolder
import com.android.common.R
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.RomUtils
import com.blankj.utilcode.util.SizeUtils

/**
 * 通用titlebar，点击事件通过titleBarListener回调
 */
class TitleBarLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : RelativeLayout(context, attrs, defStyleAttr) {
    private val viewHolder: TitleBarViewHolder by lazy { createViewHolder(this) }
    /**
     * Current item in each slot; the matching set*Bar call removes its view and replaces it, and
     * setActionVisibility and the setXxxTitle helpers look it up.
     */
    private var leftTitleBar: TitleBarItem? = null
    private var rightTitleBar: TitleBarItem? = null
    private var centerTitleBar: TitleBarItem? = null
    /**
     * Main row that every slot item is added to; it is assigned only in buildLayout.
     */
    private lateinit var rlMain: RelativeLayout

    // ================== fill status bar ==========================================
    private var statusBarView: View? = null
    private var bottomLineView: View? = null
    private var bottomShadowView: View? = null
    var titleBarListener: OnTitleBarClickListener? = null
    /**
     * Values read from XML in init and used by buildLayout; titleBarHeight is the full height of
     * the main row plus the bottom line when one is shown.
     */
    private var fillStatusBar: Boolean = false
    private var titleBarColor: Int = 0
    private var titleBarHeight: Int = 0
    private var statusBarColor: Int = 0
    private var showBottomLine: Boolean = false
    private var bottomLineColor: Int = 0
    private var bottomShadowHeight: Float = 0f
    /**
     * Slot builders from XML or from the set*Bar methods; buildLayout hands them back to those
     * methods, and a null builder leaves the slot empty.
     */
    private var leftBuilder: TitleBarItem.Builder? = null
    private var centerBuilder: TitleBarItem.Builder? = null
    private var rightBuilder: TitleBarItem.Builder? = null


    companion object {
        private inline fun TitleBarLayout.onCenterClicked(v: View) {
            titleBarListener?.onClicked(v, OnTitleBarClickListener.ACTION_CENTER_TEXT)
        }

        private inline fun TitleBarLayout.onRightTextClicked(v: View) {
            titleBarListener?.onClicked(v, OnTitleBarClickListener.ACTION_RIGHT_TEXT)
        }

        private inline fun TitleBarLayout.onRightImageClicked(v: View) {
            titleBarListener?.onClicked(v, OnTitleBarClickListener.ACTION_RIGHT_IMAGE)
        }

        private inline fun TitleBarLayout.onLeftTextClicked(
            ta: TypedArray,
            context: Context,
            v: View,
        ) {
            // Without a listener the left slot works as a back button by finishing the context,
            // which is cast to Activity.
            val listener = titleBarListener
            if (listener != null) {
                listener.onClicked(v, OnTitleBarClickListener.ACTION_LEFT_TEXT)
            } else {
                (context as Activity).finish()
            }
        }

        private inline fun TitleBarLayout.onLeftImageClicked(
            ta: TypedArray,
            context: Context,
            v: View,
        ) {
            val listener = titleBarListener
            if (listener != null) {
                listener.onClicked(v, OnTitleBarClickListener.ACTION_LEFT_IMAGE)
            } else {
                (context as Activity).finish()
            }
        }

        private fun createViewHolder(target: TitleBarLayout): TitleBarViewHolder {
            return TitleBarViewHolder(target)
        }
    }

    init {
        // Every field buildLayout relies on is set from these attributes first, and ta is recycled
        // only after buildLayout returns.
        val ta = context.obtainStyledAttributes(attrs, R.styleable.TitleBarLayout)

        fillStatusBar = ta.getBoolean(R.styleable.TitleBarLayout_fillStatusBar,
            true)
        // Unset colors fall back to fixed defaults, and an unset height falls back to the action
        // bar height from BarUtils.
        titleBarColor = ta.getColor(R.styleable.TitleBarLayout_titleBarColor,
            Color.parseColor("#101014"))
        titleBarHeight = ta.getDimension(R.styleable.TitleBarLayout_titleBarHeight,
            getActionBarSize().toFloat()).toInt()
        statusBarColor = ta.getColor(R.styleable.TitleBarLayout_statusBarColor,
            Color.parseColor("#101014"))
        showBottomLine = ta.getBoolean(R.styleable.TitleBarLayout_showBottomLine,
            true)
        bottomLineColor = ta.getColor(R.styleable.TitleBarLayout_bottomLineColor,
            Color.parseColor("#eeeeee"))
        bottomShadowHeight =
            ta.getDimension(R.styleable.TitleBarLayout_bottomShadowHeight,
                0f)
        // Only positions 0 and 2 are filled, from the left and right padding attributes, while
        // positions 1 and 3 stay 0; the left and right builders share this one array.
        val padding = intArrayOf(0, 0, 0, 0)
        padding[0] = ta.getDimension(R.styleable.TitleBarLayout_tbl_paddingLeft,
            0f).toInt()
        padding[2] = ta.getDimension(R.styleable.TitleBarLayout_tbl_paddingRight,
            0f).toInt()

        // 类型：1 文字，2 图片，3 自定义布局
        val leftType = ta.getInt(R.styleable.TitleBarLayout_leftType, 0)
        // 0, the default, means the attribute is absent and the left slot stays empty.
        if (leftType != 0) {
            val tmpLeftBuilder = TitleBarItem.Builder().setType(leftType)
            when (leftType) {
                1 -> {
                    // The left drawable goes in the first of four drawable positions with the rest
                    // 0; drawable padding defaults to 5 px and text size to 16 dp converted to
                    // pixels.
                    tmpLeftBuilder
                        .setText(ta.getString(R.styleable.TitleBarLayout_leftText))
                        .setTextSize(ta.getDimension(R.styleable.TitleBarLayout_leftTextSize,
                            SizeUtils.dp2px(16f).toFloat()))
                        .setTextColor(ta.getColor(R.styleable.TitleBarLayout_leftTextColor,
                            ta.resources.getColor(android.R.color.black)))
                        .setTextDrawable(intArrayOf(
                            ta.getResourceId(R.styleable.TitleBarLayout_leftDrawable,
                                0),
                            0,
                            0,
                            0)).setDrawablePadding(ta.getDimension(R.styleable.TitleBarLayout_leftDrawablePadding,
                            5f).toInt()).setPadding(padding)
                        .setClickListener {
                            onLeftTextClicked(ta, context, it)
                        }
                }
                // An image slot without leftImageResource falls back to R.mipmap.ic_back.
                2 -> {
                    tmpLeftBuilder
                        .setImageResId(ta.getResourceId(R.styleable.TitleBarLayout_leftImageResource,
                            R.mipmap.ic_back)).setPadding(padding).setClickListener {
                            onLeftImageClicked(ta, context, it)
                        }
                }
                // A custom-layout slot gets no click listener here.
                3 -> {
                    tmpLeftBuilder.setLayoutResId(ta.getResourceId(R.styleable.TitleBarLayout_leftCustomView,
                        0))
                }
            }
            leftBuilder = tmpLeftBuilder
        }

        val centerType = ta.getInt(R.styleable.TitleBarLayout_centerType, 0)
        if (centerType != 0) {
            val tmpCenterBuilder = TitleBarItem.Builder().setType(centerType)
            // Center handles only types 1 and 3; any other non-zero type keeps a builder with only
            // its type set.
            when (centerType) {
                1 -> {
                    tmpCenterBuilder
                        .setText(ta.getString(R.styleable.TitleBarLayout_centerText))
                        .setTextSize(ta.getDimension(R.styleable.TitleBarLayout_centerTextSize,
                            SizeUtils.dp2px(16f).toFloat()))
                        .setTextColor(ta.getColor(R.styleable.TitleBarLayout_centerTextColor,
                            ta.resources.getColor(android.R.color.black)))
                        .setClickListener {
                            onCenterClicked(it)
                        }
                }
                3 -> {
                    tmpCenterBuilder.setLayoutResId(ta.getResourceId(R.styleable.TitleBarLayout_centerCustomView,
                        0))
                }
            }
            centerBuilder = tmpCenterBuilder
        }

        val rightType = ta.getInt(R.styleable.TitleBarLayout_rightType, 0)
        if (rightType != 0) {
            val tmpRightBuilder = TitleBarItem.Builder().setType(rightType)
            when (rightType) {
                1 -> {
                    tmpRightBuilder
                        .setText(ta.getString(R.styleable.TitleBarLayout_rightText))
                        .setTextSize(ta.getDimension(R.styleable.TitleBarLayout_rightTextSize,
                            SizeUtils.dp2px(16f).toFloat()))
                        .setTextColor(ta.getColor(R.styleable.TitleBarLayout_rightTextColor,
                            ta.resources.getColor(android.R.color.black)))
                        .setPadding(padding).setClickListener {
                            onRightTextClicked(it)
                        }
                }
                // An unset right image resource falls back to 0, not to a default icon.
                2 -> {
                    tmpRightBuilder
                        .setImageResId(ta.getResourceId(R.styleable.TitleBarLayout_rightImageResource,
                            0)).setPadding(padding).setClickListener {
                            onRightImageClicked(it)
                        }
                }
                3 -> {
                    tmpRightBuilder.setLayoutResId(ta.getResourceId(R.styleable.TitleBarLayout_rightCustomView,
                        0))
                }
            }
            rightBuilder = tmpRightBuilder
        }
        buildLayout()
        ta.recycle()
    }

    /**
     * Removes the current left item and stores builder so later layout passes reuse it; null
     * leaves the slot empty. Otherwise the builder's layout params are replaced so the item sits
     * at the start edge, vertically centered, at full row height.
     */
    fun setLeftBar(builder: TitleBarItem.Builder?) {
        leftTitleBar?.removeView()
        leftBuilder = builder
        builder ?: return
        val lp = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT)
        lp.addRule(ALIGN_PARENT_START)
        lp.addRule(CENTER_VERTICAL)
        builder.setLayoutParams(lp)
        leftTitleBar =
            TitleBarItem(context, rlMain, builder)
    }

    fun setCenterBar(builder: TitleBarItem.Builder?): TitleBarLayout {
        centerTitleBar?.removeView()
        centerBuilder = builder
        builder ?: return this
        // Layout params already set on the builder are kept, and a centered wrap-content one is
        // created only when none exist; returning this allows chained calls.
        val lp = builder.layoutParams ?: LayoutParams(
            LayoutParams.WRAP_CONTENT,
            LayoutParams.MATCH_PARENT
        ).apply {
            addRule(CENTER_IN_PARENT)
        }
        builder.setLayoutParams(lp)
        centerTitleBar =
            TitleBarItem(context, rlMain, builder)
        return this
    }

    /**
     * Same steps as setLeftBar, but the item is pinned to the end edge.
     */
    fun setRightBar(builder: TitleBarItem.Builder?) {
        rightTitleBar?.removeView()
        rightBuilder = builder
        builder ?: return
        val lp = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT)
        lp.addRule(ALIGN_PARENT_END)
        lp.addRule(CENTER_VERTICAL)
        builder.setLayoutParams(lp)
        rightTitleBar =
            TitleBarItem(context, rlMain, builder)
    }

    fun buildLayout() {
        // Width fills the parent and height wraps, so the total height is the sum of the stacked
        // children.
        setLayoutParams(ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT))
        val hasStatusBar = adjustStatusBar()
        //补充状态栏区域
        var anchorViewId = this.id
        var tmpStatusBarView: View
        // The filler is exactly the system status bar height and sits at the top, so the main row
        // starts below the status bar.
        if (fillStatusBar && hasStatusBar) {
            val statusBarHeight = BarUtils.getStatusBarHeight()
            tmpStatusBarView = View(context).apply {
                id = View.generateViewId()
                setBackgroundColor(statusBarColor)
            }
            LayoutParams(LayoutParams.MATCH_PARENT, statusBarHeight).apply {
                addRule(ALIGN_PARENT_TOP)
                addView(tmpStatusBarView, this)
            }
            statusBarView = tmpStatusBarView
            anchorViewId = tmpStatusBarView.id
        }
        //创建整体titleBar
        val titleBarLp = LayoutParams(
            LayoutParams.MATCH_PARENT,
            titleBarHeight)
        rlMain = RelativeLayout(context).apply {
            id = View.generateViewId()
            setBackgroundColor(titleBarColor)
            //补充状态栏高度
            if (fillStatusBar && hasStatusBar) {
                titleBarLp.addRule(BELOW, anchorViewId)
            } else {
                titleBarLp.addRule(ALIGN_PARENT_TOP)
            }
        }
        anchorViewId = rlMain.id
        // 根据是否添加下划线内容
        val tmpLineHeight = 1.coerceAtLeast(SizeUtils.dp2px((0.5f)))
        titleBarLp.height = if (showBottomLine) {
            titleBarHeight - tmpLineHeight
        } else {
            titleBarHeight
        }
        addView(rlMain, titleBarLp)
        //补充下划线内容
        if (showBottomLine) {
            val lineView = View(context).apply {
                setBackgroundColor(bottomLineColor)
            }
            RelativeLayout.LayoutParams(
                LayoutParams.MATCH_PARENT,
                tmpLineHeight).apply {
                addRule(BELOW, anchorViewId)
                addView(lineView, this)
            }
            bottomLineView = lineView
        } else if (bottomShadowHeight != 0f) {
            val lineView = View(context)
            RelativeLayout.LayoutParams(
                LayoutParams.MATCH_PARENT,
                SizeUtils.dp2px(bottomShadowHeight)).apply {
                addRule(BELOW, anchorViewId)
                addView(lineView, this)
            }
            bottomShadowView = lineView
        }

        // Slots are attached last because they are added inside rlMain, which exists only from
        // this point.
        setLeftBar(leftBuilder)
        setCenterBar(centerBuilder)
        setRightBar(rightBuilder)
    }

    /**
     * buildLayout combines this result with fillStatusBar to decide whether to add the status-bar
     * filler.
     */
    fun adjustStatusBar(): Boolean {
        // Calls RomUtils.isOppo() only when both RomUtils.isXiaomi() and RomUtils.isMeizu() are false; the result is always true either
        // way.
        if (!RomUtils.isXiaomi()
            && !RomUtils.isMeizu()) {
            RomUtils.isOppo()
        }
        return true
    }

    private fun getActionBarSize() = BarUtils.getActionBarHeight()

    fun setTitleBarBgColor(color: Int) {
        rlMain.setBackgroundColor(color)
    }

    fun setActionVisibility(action: Int, visibility: Int) {
        // The text and image codes of one side map to the same slot item; an unknown code or an
        // empty slot changes nothing.
        val barItem = when (action) {
            OnTitleBarClickListener.ACTION_LEFT_TEXT, OnTitleBarClickListener.ACTION_LEFT_IMAGE -> {
                leftTitleBar
            }
            OnTitleBarClickListener.ACTION_CENTER_TEXT, OnTitleBarClickListener.ACTION_CENTER_VIEW -> {
                centerTitleBar
            }
            OnTitleBarClickListener.ACTION_RIGHT_TEXT, OnTitleBarClickListener.ACTION_RIGHT_IMAGE -> {
                rightTitleBar
            }
            else -> {
                null
            }
        }
        barItem?.setVisibility(visibility)
    }

    /**
     * With no item in the slot these setters do nothing, and calling them without an argument
     * passes null to the item.
     */
    fun setCenterTitle(text: String? = null) {
        centerTitleBar?.setText(text)
    }

    fun setRightTitle(text: String? = null) {
        rightTitleBar?.setText(text)
    }

    fun setLeftTitle(text: String? = null) {
        leftTitleBar?.setText(text)
    }

    fun setLeftIconRes(resId: Int) {
        leftTitleBar?.setImageRes(resId)
    }

    /**
     * Receives the clicked view and one of the ACTION_* codes; no click path here sends
     * ACTION_CENTER_VIEW, which is used only by setActionVisibility.
     */
    interface OnTitleBarClickListener {
        fun onClicked(v: View, action: Int)

        companion object {
            const val ACTION_LEFT_TEXT = 0
            const val ACTION_LEFT_IMAGE = 1
            const val ACTION_CENTER_TEXT = 2
            const val ACTION_CENTER_VIEW = 3
            const val ACTION_RIGHT_TEXT = 4
            const val ACTION_RIGHT_IMAGE = 5
        }
    }


}
