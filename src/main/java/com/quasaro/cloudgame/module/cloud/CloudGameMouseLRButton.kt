/*
 * Shows a draggable strip of left and right mouse toggles over the cloud game screen. Tapping a
 * toggle checks it, dims the other and tells the shared KeyMouseTouchListener which button is
 * active. The position is kept as screen fractions in GameSettingPrefUtils. It is applied after
 * inflation and on full screen mode changes, and saved when a touch ends. Touches go to the
 * toggles until the finger moves past a small threshold; after that the view takes over the
 * gesture and follows the finger.
 */
package com.quasaro.cloudgame.module.cloud

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ViewGroup
import android.widget.LinearLayout
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.quasaro.cloudgame.databinding.LayoutCloudGameMouseLrBinding
import com.quasaro.cloudgame.module.cloud.setting.GameSettingPrefUtils
import com.quasaro.cloudgame.tools.gametool.customLayout.KeyMouseTouchListener
import com.qmuiteam.qmui.kotlin.onClick
import java.util.Locale

@SuppressLint("UseCompatLoadingForDrawables")
class CloudGameMouseLRButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    /**
     * Inflating with this as the root attaches the layout's views to this LinearLayout; the first
     * access, in onFinishInflate, does the inflation.
     */
    private val binding: LayoutCloudGameMouseLrBinding by lazy {
        LayoutCloudGameMouseLrBinding.inflate(LayoutInflater.from(context), this)
    }
    var clickBlock: (() -> Unit)? = null

    /**
     * Set once a gesture moves past the threshold and kept until the next ACTION_DOWN; while true,
     * both touch handlers report events as consumed.
     */
    private var isDrag = false
    private var lastX = 0f
    private var lastY = 0f
    private var parentWidth = 0
    private var parentHeight = 0

    /**
     * Converts a stored "x,y" pair of fractions into pixels and clamps them so a 150dp by 35dp box
     * stays on screen. Empty input uses the default pair, and input with fewer than two parts or
     * non-numeric parts leaves the view where it is.
     */
    private fun onPositionChanged(position: String?) {
        var positionText = if (TextUtils.isEmpty(position)) {
            "0.925,0.85"
        } else {
            position
        }
        positionText?.split(",")?.let {
            if (it.size < 2) {
                return
            }
            try {
                val x = it[0].toFloat()
                val y = it[1].toFloat()
                val sizeW = CloudGameScreenFixed.getScreenWidth()
                val sizeH = CloudGameScreenFixed.getScreenHeight()

                // Example with the default pair, a 2400 by 1080 screen and 3x density: targetX is
                // 2220, which exceeds 2400 - 450 and is clamped to 1950; targetY is 918, which is
                // under 1080 - 105 and is kept.
                var targetX = sizeW * x
                var targetY = sizeH * y

                val width = SizeUtils.dp2px(150f)
                val height = SizeUtils.dp2px(35f)

                if (targetX < 0) {
                    targetX = 0f
                } else if (targetX > sizeW - width) {
                    targetX = (sizeW - width).toFloat()
                }

                this@CloudGameMouseLRButton.x = targetX

                if (targetY < 0) {
                    targetY = 0f
                } else if (targetY > sizeH - height) {
                    targetY = (sizeH - height).toFloat()
                }

                this@CloudGameMouseLRButton.y = targetY
            } catch (e: Exception) {
                // malformed position is ignored
            }
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()

        binding.mouseLeft.apply {
            isChecked = KeyMouseTouchListener.getInstance().currentMouseIsLeft
            // Checking this toggle and unchecking the other keeps the pair mutually exclusive;
            // alpha 0.72 marks the inactive icon.
            onClick {
                isChecked = true
                 binding.ivMouseLeft.alpha = 1f
                KeyMouseTouchListener.getInstance().setCurrentMouseButton(true)
                binding.mouseRight.isChecked = false
                 binding.ivMouseRight.alpha = 0.72f

            }
        }
        binding.mouseRight.apply {
            isChecked = !KeyMouseTouchListener.getInstance().currentMouseIsLeft
            onClick {
                isChecked = true
                 binding.ivMouseRight.alpha = 1f
                KeyMouseTouchListener.getInstance().setCurrentMouseButton(false)
                binding.mouseLeft.isChecked = false
                 binding.ivMouseLeft.alpha = 0.72f

            }
        }

        // The saved position is applied here, once the children exist; onFullScreenModeChange
        // applies it again because the placement width depends on the full screen mode.
        onPositionChanged(GameSettingPrefUtils.mouseLRPosition)


    }

    fun onFullScreenModeChange() {
        onPositionChanged(GameSettingPrefUtils.mouseLRPosition)
    }


    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        updateViews(ev)
        // Returning true once dragging starts takes the rest of the gesture away from the toggles,
        // so a drag that began on a button does not also click it.
        return isDrag || super.onInterceptTouchEvent(ev)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        updateViews(event)
        return isDrag || super.onTouchEvent(event)
    }

    private fun updateViews(event: MotionEvent) {
        when (event.action and MotionEvent.ACTION_MASK) {
            MotionEvent.ACTION_DOWN -> {
                lastX = event.rawX
                lastY = event.rawY
                isDrag = false
                (parent as? ViewGroup?)?.let {
                    parentWidth = it.width
                    parentHeight = it.height
                }
            }

            MotionEvent.ACTION_MOVE -> {
                //判断是移动还是点击
                val dx: Float = event.rawX - lastX
                val dy: Float = event.rawY - lastY
                // Compares the squared distance with 81, which avoids a square root. A move of
                // (6,6) gives 72 and still counts as a tap; (7,7) gives 98 and starts a drag.
                if (!isDrag && dx * dx + dy * dy < 9 * 9) { //小于最小滑动距离（9像素）
                    return
                }
                isDrag = true
                // Deltas are truncated to whole pixels, and the result is clamped to the parent
                // size captured at ACTION_DOWN using the view's measured size.
                var newX = (x + dx.toInt()).toFloat()
                var newY = (y + dy.toInt()).toFloat()
                if (newX < 0) {
                    newX = 0f
                } else if (newX > parentWidth - width) {
                    newX = (parentWidth - width).toFloat()
                }
                x = newX

                if (newY < 0) {
                    newY = 0f
                } else if (newY > parentHeight - height) {
                    newY = (parentHeight - height).toFloat()
                }
                y = newY

                //刷新坐标
                lastX = event.rawX
                // Resetting the reference makes each move relative to the previous event, not to
                // the touch-down point.
                lastY = event.rawY
            }

            MotionEvent.ACTION_UP -> {
                // Saves the position as fractions rounded to two decimals, so an x of 1950 on a
                // 2400 wide screen is stored as 0.81. Locale.US keeps the dot separator that
                // toFloat needs in onPositionChanged. This also runs after a tap that never
                // dragged.
                val targetX = this@CloudGameMouseLRButton.x * 1f / ScreenUtils.getScreenWidth()
                val targetY = this@CloudGameMouseLRButton.y * 1f / ScreenUtils.getScreenHeight()
                val x = String.format(Locale.US, "%.2f", targetX)
                val y = String.format(Locale.US, "%.2f", targetY)
                GameSettingPrefUtils.onMouseLRPositionChanged("$x,$y")

            }

            MotionEvent.ACTION_CANCEL -> {
                // A cancelled gesture saves the position the same way as a release.
                val targetX = this@CloudGameMouseLRButton.x * 1f / ScreenUtils.getScreenWidth()
                val targetY = this@CloudGameMouseLRButton.y * 1f / ScreenUtils.getScreenHeight()
                val x = String.format(Locale.US, "%.2f", targetX)
                val y = String.format(Locale.US, "%.2f", targetY)
                GameSettingPrefUtils.onMouseLRPositionChanged("$x,$y")
            }
        }
    }
}
