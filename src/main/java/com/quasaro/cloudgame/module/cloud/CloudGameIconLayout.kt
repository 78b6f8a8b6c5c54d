/*
 * Floating icon that the user can drag inside its parent view. Touches seen by both
 * onInterceptTouchEvent and onTouchEvent go through updateView, which starts a drag after 9 px of
 * movement. fixedValidXY then clamps each new position to the parent and pins it to an edge chosen
 * by the fixedDirection attribute. The parent size is cached on first layout, on each press and
 * after onFullScreenModeChange. Taps reach clickBlock through the inner container.
 */
package com.quasaro.cloudgame.module.cloud

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.blankj.utilcode.util.SizeUtils
import com.quasaro.cloudgame.R
import com.quasaro.cloudgame.databinding.LayoutCloudGameIconBinding
import com.quasaro.cloudgame.tools.GlideUtils
import com.qmuiteam.qmui.kotlin.onClick

/**
 * Values of the fixedDirection attribute. When the attribute is missing, init stores -1, which
 * matches none of them, so the icon is only clamped and never pinned.
 */
private const val FIXED_DIRECTION_LEFT = 1
private const val FIXED_DIRECTION_RIGHT = 2
private const val FIXED_DIRECTION_NONE = 3
private const val FIXED_DIRECTION_TOP = 0


class CloudGameIconLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private var isCreated: Boolean = false
    private var fixedDirection: Int = 0
    private var iconResId: Int = 0
    private var iconText: String? = null
    private var parentWidth: Int = 0
    private var parentHeight: Int = 0
    private var lastX: Int = 0
    private var lastY: Int = 0
    private var binding: LayoutCloudGameIconBinding? = null
    private val contentRect: Rect
    private var imageView: ImageView? = null

    private var isDrag: Boolean = false

    /**
     * Slides the icon half out of view on its pinned side: with width 100 and parent width 1080,
     * left gives x = -50 and right gives 1030. Other directions produce the -1 marker, and x is
     * left unchanged.
     */
    private val hideRunnable = Runnable {
        val targetX = when (fixedDirection) {
            FIXED_DIRECTION_LEFT -> -(width / 2).toFloat()
            FIXED_DIRECTION_RIGHT -> parentWidth.toFloat() - width / 2
            // FIXED_DIRECTION_NONE, FIXED_DIRECTION_TOP
            else -> -1f
        }
        if (targetX != -1f) {
            x = targetX
        }
    }

    var clickBlock: (() -> Unit)? = null

    init {
        View.inflate(context, R.layout.layout_cloud_game_icon, this)
        context.obtainStyledAttributes(attrs, R.styleable.CloudGameIconLayout, 0, 0).apply {
            iconResId = getResourceId(R.styleable.CloudGameIconLayout_iconResId, 0)
            iconText = getString(R.styleable.CloudGameIconLayout_iconText)
            fixedDirection = getInt(R.styleable.CloudGameIconLayout_fixedDirection, -1)
            recycle()
        }
        contentRect = Rect()
    }

    /**
     * 计算X、Y坐标是否合法
     *
     * X：超出父容器边界，则停靠在边界上
     * Y：超出父容器边界，则停靠在边界上
     *
     */
    private fun fixedValidXY(tempX: Float, tempY: Float) {
        // Clamps into [0, parentWidth - width]: with parent width 1080 and width 100, tempX 1200
        // becomes 980 and -30 becomes 0. y is clamped the same way.
        var fixedX =
            if (tempX >= 0 && tempX <= parentWidth - width) {
                tempX
            } else if (tempX < 0) {
                0f
            } else {
                parentWidth.toFloat() - width
            }

        var fixedY = if (tempY >= 0 && tempY <= parentHeight - height) {
            tempY
        } else if (tempY < 0) {
            0f
        } else {
            parentHeight.toFloat() - height
        }
        // TOP keeps the clamped x and forces y to 0. LEFT and RIGHT force x to that edge and keep
        // the clamped y. Other values leave both clamped.
        when (fixedDirection) {
            FIXED_DIRECTION_TOP -> {
                if (tempX > parentWidth - width) {
                    fixedY = 0f
                    fixedX = parentWidth.toFloat() - width
                } else {
                    fixedY = 0f
                    if (tempX < 0f) {
                        fixedX = 0f
                    }
                }
            }
            FIXED_DIRECTION_LEFT -> {
                fixedX = 0f
            }
            FIXED_DIRECTION_RIGHT -> {
                fixedX = parentWidth.toFloat() - width
            }
        }
        x = fixedX
        y = fixedY
    }

    private fun initParent() {
        (parent as? ViewGroup)?.let {
            parentWidth = it.width
            parentHeight = it.height
        }
    }

    private fun updateView(event: MotionEvent?) {
        event ?: return

        val rawX = event.rawX.toInt()
        val rawY = event.rawY.toInt()

        when (event.action and MotionEvent.ACTION_MASK) {
            MotionEvent.ACTION_UP,
            MotionEvent.ACTION_CANCEL,
            -> {
                // isDrag is left as it is, so the result for this last event still reflects the
                // drag; only the next ACTION_DOWN resets it.
                isPressed = false
            }
            MotionEvent.ACTION_DOWN -> {
                isDrag = false
                isPressed = true
                lastX = rawX
                lastY = rawY

                // Stops ancestors from taking over the gesture, since it may turn into a drag, and
                // re-reads the parent size in case it changed.
                parent.requestDisallowInterceptTouchEvent(true)
                initParent()
            }
            MotionEvent.ACTION_MOVE -> {
                // Until the parent has a measured size, moves neither start a drag nor reposition
                // the icon.
                if (parentHeight <= 0 || parentWidth <= 0) {
                    return
                }

                val dx = rawX - lastX
                val dy = rawY - lastY
                // 移动距离小于 9 像素时不视为拖动
                if (!isDrag && (dx * dx + dy * dy) < 9 * 9) {
                    return
                }
                // Squared distance is compared with 81: dx 6, dy 6 gives 72 and is ignored, while
                // dx 7, dy 7 gives 98 and starts the drag; after that every move applies.
                isDrag = true
                fixedValidXY(x + dx, y + dy)
                // Raw screen coordinates are used and the anchor moves after each step, so each
                // delta is incremental and unaffected by the view's own movement.
                lastX = rawX
                lastY = rawY

            }
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()

        findViewById<ImageView>(android.R.id.icon).run {
            setImageResource(iconResId)
            imageView = this
        }
        findViewById<TextView>(android.R.id.title).run {
            text = iconText
            visibility = if (iconText?.isNotEmpty() == true) View.VISIBLE else View.GONE
        }

        binding = LayoutCloudGameIconBinding.bind(findViewById(R.id.cloud_game_icon_container)).apply {
            // The container's click, registered with a 1000 ms interval, forwards to clickBlock.
            this.cloudGameIconContainer?.onClick(1000) {
                clickBlock?.invoke()
            }
        }
    }

    fun onFullScreenModeChange() {
        // Waits 200 ms before re-reading the parent size and re-clamping the current position to
        // it.
        postDelayed({
            initParent()
            fixedValidXY(x, y)
        }, 200)
    }

    override fun onInterceptTouchEvent(event: MotionEvent?): Boolean {
        updateView(event)

        // Once dragging, the layout takes the gesture from its children, so the container does not
        // also register a click.
        return if (isDrag) {
            true
        } else {
            super.onInterceptTouchEvent(event)
        }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        if (!isCreated) {
            isCreated = true

            initParent()

            getGlobalVisibleRect(contentRect)
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        updateView(event)

        // A drag consumes the event; otherwise the result comes from the base class's intercept
        // check.
        return if (isDrag) {
            true
        } else {
            super.onInterceptTouchEvent(event)
        }
    }

    fun setText(text: String) {
        findViewById<TextView>(android.R.id.title).run {
            this.text = text
            visibility = if (text.isNotEmpty()) View.VISIBLE else View.GONE
        }
    }

    fun updateIconPic(url: String?) {
        (imageView?.layoutParams as? LinearLayout.LayoutParams).apply {
            this?.width = SizeUtils.dp2px(20F)
            this?.height = SizeUtils.dp2px(20F)
        }
        GlideUtils.setHead(context, imageView, url)
    }

    fun updateIconPic(resId: Int) {
        imageView?.setImageResource(resId)
    }

}
