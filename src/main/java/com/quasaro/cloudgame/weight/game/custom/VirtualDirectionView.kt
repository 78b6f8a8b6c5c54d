/*
 * A virtual d-pad view that turns a one-finger drag into WASD-style key press and release reports.
 * Touches pass from onTouchEvent to MultiTouchListener, which turns the finger position into an
 * angle around the view centre and a clamped thumb position. getDirection then maps that angle to
 * one of eight 45° sectors. It compares the sector's letters with those reported before, sends
 * released keys as ACTION_UP and newly added keys as ACTION_DOWN to directionChangedListener, and
 * highlights the matching arrow images. onSizeChanged must run before touches arrive so that the
 * centre and radii are set, and enableRemovable turns touch reporting off while the view is
 * movable.
 */
package com.quasaro.cloudgame.weight.game.custom

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.PointF
import android.graphics.drawable.StateListDrawable
import android.text.TextUtils
import android.util.AttributeSet
import android.util.SparseArray
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.ResourceUtils
import com.blankj.utilcode.util.SizeUtils
import com.quasaro.cloudgame.R
import com.quasaro.cloudgame.bean.customLayout.CustomLayoutBean
import com.quasaro.cloudgame.tools.gametool.customLayout.CustomLayoutKeyboardHelper
import com.quasaro.cloudgame.weight.game.OnMultiTouchEvent
import com.quasaro.cloudgame.weight.game.RockerView
import kotlin.math.abs
import kotlin.math.acos
import kotlin.math.cos
import kotlin.math.pow
import kotlin.math.sin
import kotlin.math.sqrt

private const val DIRECTION_NONE = -1
/**
 * Each code is one low bit plus the shared bit 12, so OR-ing two codes keeps bit 12 once and every
 * diagonal gets its own value: LEFT is 1+4096 = 4097, DOWN is 32+4096 = 4128, and LEFT or DOWN is
 * 4129.
 */
const val DIRECTION_LEFT = (1 shl 0) + (1 shl 12)
const val DIRECTION_RIGHT = (1 shl 1) + (1 shl 12)
const val DIRECTION_UP = (1 shl 4) + (1 shl 12)
const val DIRECTION_DOWN = (1 shl 5) + (1 shl 12)

@SuppressLint("ClickableViewAccessibility")
class VirtualDirectionView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : BaseRemovableDirectionView(context, attrs), CustomDirectionLayout {

    // The ids come from View.generateViewId, and the companion object shares them across every
    // instance; they key both the child views and directionLayouts.
    companion object {
        @JvmStatic
        val ID_IV_DPAD_NORMAL = View.generateViewId()
        @JvmStatic
        val ID_IV_DPAD_UP = View.generateViewId()
        @JvmStatic
        val ID_IV_DPAD_LEFT = View.generateViewId()
        @JvmStatic
        val ID_IV_DPAD_RIGHT = View.generateViewId()
        @JvmStatic
        val ID_IV_DPAD_DOWN = View.generateViewId()
    }

    // 135dp is the size every child image gets in setupViews and the base that resize scales; the
    // 12dp margin is treated the same way.
    private val normalSizeWidth = SizeUtils.dp2px(135f)
    private val normalSizeHeight = SizeUtils.dp2px(135f)
    private val sizeWidth = SizeUtils.dp2px(65f)
    private val sizeHeight = SizeUtils.dp2px(65f)
    private val margin = SizeUtils.dp2px(12f)

    private val centerPoint = PointF() //中心点圆心位置

    private var rouletteX = 0f//摇杆的圆心X
    private var rouletteY = 0f//摇杆的圆心Y
    private var rouletteR = 0f//摇杆的半径
    // The farthest the thumb may sit from the centre; touches beyond this radius are projected
    // onto it.
    private var motionTrailR = 0f//摇杆小球移动的半径

    private var thumbX = 0f //摇杆小球的X
    private var thumbY = 0f //摇杆小球的Y

    // The last thumb position that passed the 5 px jitter filter; it is reset to 0 on release.
    private var lastThumbX = 0f
    private var lastThumbY = 0f

    // The angle of the latest touch around the centre, in radians, positive below the centre
    // because screen y grows downward; release events do not update it, so getDirection sees the
    // last drag angle then.
    private var tempRad = -90.0
    // True once the current sector's keys have been reported as pressed; it is cleared on a sector
    // change, so the new keys get reported, and on release.
    private var isActionMove2Down = false

    // Comma-separated key letters last reported as held; directionLetter holds the current
    // sector's letters, and both are null before the first sector and after release.
    private var lastDirectionLetter: String? = null
    private var directionLetter: String? = null
    private var direction = DIRECTION_NONE

    private var multiTouchListener = MultiTouchListener()
    private val directionLayouts = SparseArray<View>()

    var directionChangedListener: RockerView.OnRockerChangeListener? = null
    private var enableTouch = false

    init {
        setupViews()
        enableTouch = true
    }

    override fun setOnTouch(viewId: Int, listener: OnTouchListener?): View? = null

    override fun enableRemovable(enable: Boolean) {
        super.enableRemovable(enable)
        // Removable mode and direction input exclude each other: while the view can be moved,
        // onTouchEvent consumes events without reporting anything.
        enableTouch = !enable
    }

    public override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        centerPoint.set(width / 2.0f, height / 2.0f)
        rouletteX = centerPoint.x
        rouletteY = centerPoint.y
        thumbX = rouletteX
        thumbY = rouletteY
        //摇杆的半径，控件宽度的2/5
        rouletteR = width / 2.5f
        //小球移动半径，为摇杆半径的1/2加上控件半宽与摇杆半径之差
        motionTrailR = (width / 2.0f - rouletteR) + (rouletteR * 2 / 4)
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // The event is still consumed when touch is off, so it does not pass to views underneath.
        if (!enableTouch) return true
        return multiTouchListener.onTouch(this, event)
    }

    // Picks the sector letters and code from tempRad, then reports the difference from
    // lastDirectionLetter; for example, a move from "D,S" to "S" sends ACTION_UP for "D" alone and
    // reports no new press.
    private fun getDirection(event: MotionEvent) {
        val degrees = Math.toDegrees(tempRad)
        when {
            // The bounds are strict, so an angle exactly on an edge such as 22.5°, or NaN from a
            // touch exactly at the centre (0/0 in getRad), matches no branch and the previous
            // letters and code stay.
            degrees > -22.5 && degrees < 22.5 -> {  //右
                directionLetter = "D"
                direction = DIRECTION_RIGHT
            }

            degrees > 22.5 && degrees < 67.5 -> {  // 右下
                directionLetter = "D,S"
                direction = DIRECTION_RIGHT or DIRECTION_DOWN
            }

            degrees > 67.5 && degrees < 112.5 -> {   // 下
                directionLetter = "S"
                direction = DIRECTION_DOWN
            }

            degrees > 112.5 && degrees < 157.5 -> {    // 左下
                directionLetter = "A,S"
                direction = DIRECTION_LEFT or DIRECTION_DOWN
            }

            degrees > 157.5 || degrees < -157.5 -> {   // 左
                directionLetter = "A"
                direction = DIRECTION_LEFT
            }

            degrees > -157.5 && degrees < -112.5 -> {   // 左上
                directionLetter = "A,W"
                direction = DIRECTION_LEFT or DIRECTION_UP
            }

            degrees > -112.5 && degrees < -67.5 -> {    // 上
                directionLetter = "W"
                direction = DIRECTION_UP
            }

            degrees > -67.5 && degrees < -22.5 -> {   // 右上
                directionLetter = "W,D"
                direction = DIRECTION_RIGHT or DIRECTION_UP
            }

            else -> {}

        }
        // Nothing is reported until a first sector has been picked.
        if (TextUtils.isEmpty(directionLetter)) return
        // On a sector change, keys that were held but are not in the new sector are released
        // first; "S" to "A,S" releases nothing and the next block presses "A".
        if (!TextUtils.isEmpty(lastDirectionLetter) && !TextUtils.equals(directionLetter,lastDirectionLetter)) {
            isActionMove2Down = false
            val minuendLetter = getKeyList(lastDirectionLetter ?: "" , directionLetter ?: "").ifEmpty { null }
            minuendLetter?.let {
                // This overwrites the caller's MotionEvent action, so the listener sees ACTION_UP
                // for released keys, and the rest of this call treats the event as ACTION_DOWN
                // whatever its real action was.
                event.action = MotionEvent.ACTION_UP
                val directort = convertDirection(it)
                directionChangedListener?.direction(event, directort, it)
                onDirectionChanged(directort, false)
            }
            event.action = MotionEvent.ACTION_DOWN
        }
        // On a first press lastDirectionLetter is null, so getKeyList(current, "") returns every
        // current letter, because "" splits into one empty item that matches no letter.
        if (!isActionMove2Down && (event.action == MotionEvent.ACTION_MOVE || event.action == MotionEvent.ACTION_DOWN)) {
            val minuendLetter = getKeyList(directionLetter ?: "", lastDirectionLetter ?: "")
            lastDirectionLetter = directionLetter
            isActionMove2Down = true
            minuendLetter.ifEmpty { null }?.let {
                // The stored code becomes that of the newly pressed keys only; the next pass
                // through the sector match restores the full code.
                direction = convertDirection(it)
                event.action = MotionEvent.ACTION_DOWN
                directionChangedListener?.direction(event, direction, it)
                onDirectionChanged(direction, true)
            }
        } else if (isActionMove2Down && (event.action == MotionEvent.ACTION_UP || event.action == MotionEvent.ACTION_CANCEL)) {
            isActionMove2Down = false
            directionChangedListener?.direction(event, direction, directionLetter)
            directionLetter = null
            lastDirectionLetter = null
            onDirectionSelected(intArrayOf(ID_IV_DPAD_UP, ID_IV_DPAD_LEFT, ID_IV_DPAD_RIGHT, ID_IV_DPAD_DOWN), false)
        }
    }

    // Builds a two-state drawable: the base pad shows the same bitmap in both states, while an
    // arrow shows a rotated highlight when selected and a transparent colour otherwise.
    private fun getDrawable(viewId: Int): StateListDrawable {
        val selectedBitmap = BitmapFactory.decodeResource(resources, R.mipmap.ic_game_keyboard_edit_direction_selected)
        val defnormalBit = BitmapFactory.decodeResource(resources, R.mipmap.ic_game_keyboard_edit_direction)
        if (ID_IV_DPAD_NORMAL == viewId) {
            val normalBit = BitmapFactory.decodeResource(resources, R.mipmap.ic_game_keyboard_edit_direction)
            return StateListDrawable().apply {
                addState(intArrayOf(android.R.attr.state_selected), ImageUtils.bitmap2Drawable(normalBit))
                addState(intArrayOf(), ImageUtils.bitmap2Drawable(defnormalBit))
            }
        } else {
            // Up uses the bitmap as decoded; left, right and down rotate it by −90, 90 and 180
            // degrees.
            val degrees = if (ID_IV_DPAD_LEFT == viewId) -90 else if (ID_IV_DPAD_RIGHT == viewId) 90 else if (ID_IV_DPAD_DOWN == viewId) 180 else 0
            val selectedBit = if (degrees != 0) ImageUtils.rotate(selectedBitmap, degrees, 0f, 0f) else selectedBitmap
            return StateListDrawable().apply {
                addState(intArrayOf(android.R.attr.state_selected), ImageUtils.bitmap2Drawable(selectedBit))
                addState(intArrayOf(), ResourceUtils.getDrawable(R.color.transparent))
            }
        }
    }


    // Returns the angle from (px1, py1) to (px2, py2) with the y difference flipped. Example:
    // centre (100,100) and touch (100,50) give x 0, y 50, acos(0) = π/2, then the sign flip gives
    // −π/2, or −90°, which getDirection reads as "W".
    private fun getRad(px1: Float, py1: Float, px2: Float, py2: Float): Double {
        val x = px2 - px1
        val y = py1 - py2
        val xie = sqrt(x.toDouble().pow(2.0) + y.toDouble().pow(2.0)).toFloat()
        val cosAngle = x / xie
        var rad = acos(cosAngle)
        // acos covers only 0..π, so touches above the centre take the negative half.
        if (py2 < py1) {
            rad = -rad
        }
        return rad.toDouble()
    }

    // Puts the thumb on a circle of radius r at angle rad; positive rad already means downward on
    // screen, so sin gives the screen y offset directly.
    private fun getXY(centerX: Float, centerY: Float, r: Float, rad: Double) {
        val distanceX = r * cos(rad)
        val distanceY = r * sin(rad)
        thumbX = distanceX.toFloat() + centerX
        thumbY = distanceY.toFloat() + centerY
    }

    // Sets the selected state of the arrows that make up a code; any value not listed, such as 0
    // from unknown letters, selects nothing.
    private fun onDirectionChanged(direction: Int, isSelected: Boolean) {
        val selectIds = mutableListOf<Int>()
        when (direction) {
            DIRECTION_UP -> {
                selectIds.add(ID_IV_DPAD_UP)
            }
            DIRECTION_DOWN -> {
                selectIds.add(ID_IV_DPAD_DOWN)
            }
            DIRECTION_LEFT -> {
                selectIds.add(ID_IV_DPAD_LEFT)
            }
            DIRECTION_RIGHT -> {
                selectIds.add(ID_IV_DPAD_RIGHT)
            }
            DIRECTION_LEFT or DIRECTION_UP -> {
                selectIds.add(ID_IV_DPAD_LEFT)
                selectIds.add(ID_IV_DPAD_UP)
            }
            DIRECTION_LEFT or DIRECTION_DOWN -> {
                selectIds.add(ID_IV_DPAD_LEFT)
                selectIds.add(ID_IV_DPAD_DOWN)
            }
            DIRECTION_RIGHT or DIRECTION_UP -> {
                selectIds.add(ID_IV_DPAD_UP)
                selectIds.add(ID_IV_DPAD_RIGHT)
            }
            DIRECTION_RIGHT or DIRECTION_DOWN -> {
                selectIds.add(ID_IV_DPAD_DOWN)
                selectIds.add(ID_IV_DPAD_RIGHT)
            }
        }
        selectIds.forEach {
            directionLayouts.get(it).isSelected = isSelected
        }
    }

    // getDirection passes false to clear every arrow on release.
    private fun onDirectionSelected(selectIds: IntArray, isSelected: Boolean = true) {
        selectIds.forEach {
            directionLayouts.get(it).isSelected = isSelected
        }
    }

    // Adds the base pad and the four arrow images as children and records each in directionLayouts
    // under its id, which the selection helpers look up.
    private fun setupViews() {
        val buttonIds =
            intArrayOf(ID_IV_DPAD_NORMAL, ID_IV_DPAD_UP, ID_IV_DPAD_LEFT, ID_IV_DPAD_RIGHT, ID_IV_DPAD_DOWN)
        repeat(5) { index ->
            val id = buttonIds[index]
            val directionLayout = ImageView(context)
            directionLayout.id = buttonIds[index]
            directionLayout.setImageDrawable(getDrawable(id))
            directionLayouts.put(id, directionLayout)
            // Every child gets the same 135dp square and 12dp margins, so the arrow highlights are
            // the same size as the base pad.
            ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .apply {
                    width = normalSizeWidth
                    height = normalSizeHeight
                    bottomMargin = margin
                    topMargin = margin
                    leftMargin = margin
                    rightMargin = margin
                }.also { params ->
                    addView(directionLayout, params)
                }
        }
    }

    // After the base class takes the data, the children are rescaled to its zoom multiple.
    override fun setCustomViewData(viewData: CustomLayoutBean.ViewData) {
        super.setCustomViewData(viewData)
        resize(viewData.getZoomMultiple())
    }

    // Scales every child's margins and size from the fixed base values rather than from the
    // current ones, so repeated calls do not compound; at density 3 and a scale of 1.5, 405 px
    // becomes 607 and a 36 px margin becomes 54.
    fun resize(multi: Float) {
        val scale = CustomLayoutKeyboardHelper.calculateScaleByMulti(multi, 3)
        for (i in 0 until childCount) {
            val childAt = getChildAt(i)
            if (childAt != null) {
                val lp = childAt.layoutParams as ConstraintLayout.LayoutParams
                val width = normalSizeWidth
                val height = normalSizeHeight
                lp.topMargin = (margin * scale).toInt()
                lp.leftMargin = (margin * scale).toInt()
                lp.rightMargin = (margin * scale).toInt()
                lp.bottomMargin = (margin * scale).toInt()
                if (width != ViewGroup.LayoutParams.WRAP_CONTENT) {
                    lp.width = (width * scale).toInt()
                }
                if (height != ViewGroup.LayoutParams.WRAP_CONTENT) {
                    lp.height = (height * scale).toInt()
                }
                childAt.requestLayout()
            }
        }
    }

    // Turns a letter list into an OR-ed code, ignoring case: "W,D" gives 4112 or 4098 = 4114,
    // unknown letters add 0, and an empty string returns 0.
    private fun convertDirection(key: String) = run {
        if (TextUtils.isEmpty(key)) return@run 0
        var result = 0
        key.split(",".toRegex()).toTypedArray().let { keys ->
            keys.forEachIndexed { index, item ->
                val direction = when {
                    item.equals("w", true) -> {
                        DIRECTION_UP
                    }
                    item.equals("a", true) -> {
                        DIRECTION_LEFT
                    }
                    item.equals("s", true) -> {
                        DIRECTION_DOWN
                    }
                    item.equals("d", true) -> {
                        DIRECTION_RIGHT
                    }
                    else -> {
                        0
                    }
                }
                if (index == 0) {
                    result = direction
                } else {
                    result = result or direction
                }
            }
        }
        result
    }

    // Returns the items of key that are absent from subtrahend, comma-joined and in order, with
    // duplicates kept: "D,S" minus "S" gives "D", and "S" minus "D,S" gives "".
    private fun getKeyList(key: String, subtrahend: String): String {
        val keys: List<String> = key.split(",")
        val subtrahends: List<String> = subtrahend.split(",")
        var str = ""
        var count = 0
        keys.indices.forEachIndexed { _, i ->
            var j = 0
            while (j < subtrahends.size && keys[i] != subtrahends[j]) {
                j++
            }
            if (j == subtrahends.size) {
                // The first kept item is added without a comma; every later one gets a comma in
                // front.
                if (count > 0) str += "," else ++count
                str += keys[i]
            }
        }
        return str
    }

    // Handles one-finger input only; two-finger events do nothing.
    inner class MultiTouchListener : OnMultiTouchEvent() {
        override fun onSingleFinger(
            view: View,
            event: MotionEvent,
            x: Float,
            y: Float,
            offsetX: Float,
            offsetY: Float,
            moveOffsetX: Float,
            moveOffsetY: Float
        ) {
            when (event.action) {
                // On release the thumb returns to the centre, and lastThumb is zeroed so that the
                // next press passes the jitter filter.
                MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_UP -> {
                    //手指抬起，摇杆的小球恢复原位
                    thumbX = centerPoint.x
                    thumbY = centerPoint.y
                    lastThumbX = 0f
                    lastThumbY = 0f
                }
                MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> {
                    // The angle is taken before any clamping, and the direction depends only on
                    // it, so even a small offset from the centre selects a sector.
                    tempRad = getRad(rouletteX, rouletteY, event.x, event.y).toDouble()
                    // The distance uses truncated touch coordinates; at or beyond motionTrailR the
                    // thumb is placed on that circle along the same angle, and inside it the thumb
                    // follows the finger.
                    if (sqrt((rouletteX - event.x.toInt()).toDouble().pow(2.0) + (rouletteY - event.y.toInt()).toDouble().pow(2.0)) >= motionTrailR) {
                        getXY(rouletteX, rouletteY, motionTrailR, tempRad)
                    } else {
                        thumbX = event.x
                        thumbY = event.y
                    }
                    // 默认重复事件屏蔽， 误差为5
                    if (abs(thumbX - lastThumbX) > 5 || abs(thumbY - lastThumbY) > 5) {
                        val directionX = (thumbX - centerPoint.x) / motionTrailR / 0.99f
                        val directionY = (thumbY - centerPoint.y) / motionTrailR / 0.99f
                        val directionXAbtract = abs(directionX)
                        val directionYAbtract = abs(directionY)
                        lastThumbX = thumbX
                        lastThumbY = thumbY
                    }
                }
                else -> {}
            }
            // This runs for every action, including UP and CANCEL, so releases are reported from
            // getDirection.
            getDirection(event)
        }

        override fun onDoubleFinger(
            view: View?,
            event: MotionEvent?,
            x: Float,
            y: Float,
            offsetX: Float,
            offsetY: Float,
            moveOffsetX: Float,
            moveOffsetY: Float
        ) {
        }

        override fun isTouchSlideMode(): Boolean {
            return true
        }
    }
}
