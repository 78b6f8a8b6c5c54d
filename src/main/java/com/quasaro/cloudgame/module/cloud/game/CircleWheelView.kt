/*
 * Draws a round wheel control whose ring is split into equal sectors, one per item in textList,
 * and reports which sector a finger slides into. A press inside the central square sets
 * isInPressed, and the next onDraw draws the sectors and rebuilds regionList from their paths.
 * Later ACTION_MOVE events are hit-tested against that list, so a draw must happen between the
 * press and the moves. In edit mode the sectors are always drawn and touches are not consumed.
 * Sizing, layout and the backing ViewData are forwarded to CustomLayoutViewDelegate.
 */
package com.quasaro.cloudgame.module.cloud.game

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PointF
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Region
import android.text.TextUtils
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.SizeUtils
import com.quasaro.cloudgame.R
import com.quasaro.cloudgame.bean.customLayout.CircleWheelViewData
import com.quasaro.cloudgame.bean.customLayout.CustomLayoutBean
import com.quasaro.cloudgame.bean.customLayout.ViewData
import com.quasaro.cloudgame.tools.gametool.customLayout.CustomLayoutKeyboardHelper
import com.quasaro.cloudgame.tools.gametool.customLayout.CustomLayoutViewCreateFactory
import com.quasaro.cloudgame.tools.gametool.customLayout.KeyMouseTouchListener
import com.quasaro.cloudgame.weight.game.HolderUtil
import com.quasaro.cloudgame.weight.game.custom.CustomLayoutViewDelegate
import com.quasaro.cloudgame.weight.game.custom.GameCustomLayout
import kotlin.jvm.JvmOverloads

/**
 * Added to every sector's start angle; onDraw also subtracts 90, so with 0 the first sector begins
 * at the top of the wheel.
 */
private const val START_ANGLE: Int = 0

/**
 * Every GameCustomLayout member here forwards to delegate, which owns the ViewData this view reads
 * and writes.
 */
class CircleWheelView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr), GameCustomLayout {

    /**
     * Filled over the sector under the finger; onEditMode replaces its color.
     */
    private val selectPaint: Paint = Paint().apply {
        isAntiAlias = true
        style = Paint.Style.FILL
        color = Color.parseColor("#667391FF")
    }

    private val selectArcPaintStroke = Paint().apply {
        isAntiAlias = true
        color = Color.parseColor("#7391FF")
        style = Paint.Style.STROKE
        strokeWidth = 0.5f
    }

    private val textPaint = Paint().apply {
        isAntiAlias = true
        textAlign = Paint.Align.CENTER
        color = Color.WHITE
    }
    /**
     * Base fill for every sector, outlined afterwards by arcPaintStroke.
     */
    private val arcPaint = Paint().apply {
        isAntiAlias = true
        color = Color.parseColor("#54000000")
        style = Paint.Style.FILL
    }

    private val arcPaintStroke = Paint().apply {
        isAntiAlias = true
        color = Color.parseColor("#33ffffff")
        style = Paint.Style.STROKE
        strokeWidth = 0.5f
    }
    /**
     * Used with default settings to draw the outer and center bitmaps.
     */
    private val innerBgPaint: Paint = Paint().apply {
        isAntiAlias = true
    }

    private val arcLinePaint: Paint = Paint().apply {
        isAntiAlias = true
        color = Color.parseColor("#A7ACBB")
        style = Paint.Style.STROKE
        strokeWidth = 0.5f
    }

    /**
     * Set in onSizeChanged from the width alone: outerRadius is half of it, innerRadius a quarter,
     * and arcRadius equals outerRadius.
     */
    private var outerRadius = 0f
    private var innerRadius = 0f
    private var arcRadius = 0f

    /**
     * Centered on the origin, because onDraw translates the canvas to the view center before using
     * them.
     */
    private val outerRect = RectF()
    private val innerRect = RectF()
    private val arcRect = RectF()

    private val delegate = CustomLayoutViewDelegate(this)
    /**
     * One entry per sector; its order fixes both sector position and the index reported on
     * selection.
     */
    private val textList: MutableList<CircleWheelViewData> = mutableListOf()

    /**
     * Rebuilt in each sector-drawing pass, so index i always matches textList[i]; regions are in
     * center-origin coordinates.
     */
    private var regionList = mutableListOf<Region>()
    private var isEditMode = false
    /**
     * -1 means no sector is highlighted.
     */
    private var currentPressedIndex = -1
    /**
     * Each of these is reloaded and rescaled by onZoomMultiChanged and may be recycled, hence the
     * isRecycled checks in onDraw.
     */
    private var innerBgNormalBmp: Bitmap? = null
    private var innerBgPressedBmp: Bitmap? = null
    private var outerBgBmp: Bitmap? = null
    private var isInPressed = false // 用于标记是否有扇形SectorPressed
    private val btnTextMargin: Int = SizeUtils.dp2px(10f)
    /**
     * Called when a sliding touch enters a different sector, not on release.
     */
    var onWheelClickListener: OnWheelSelectedListener? = null


    /**
     * Removable mode only sets flags and bitmaps; otherwise the saved circleWheelList is appended
     * to textList without clearing it first, unlike onEditMode.
     */
    fun setupByViewData(
        removable: Boolean,
        inEditDialog: Boolean,
        showOuter: Boolean = false
    ) {
        isEditMode = removable
        onZoomMultiChanged(viewData.zoomMultiple.toInt(), inEditDialog, showOuter)
        if (!removable) {
            viewData.circleWheelList?.takeIf { it.isNotEmpty() }?.let { list ->
                textList.addAll(list)
            }
        }
        postInvalidate()
    }

    //计算缩放倍率
    private fun calculateScale(): Float {
        // Scale factor derived from viewData.zoomMultiple; the same 40 is passed to
        // getViewTypeDefaultSize in onEditMode.
        return CustomLayoutKeyboardHelper.calculateScaleByMulti(
            viewData.zoomMultiple,
            40
        )
    }


    /**
     * Converts a sector path into a Region for hit-testing, clipped to the path bounds truncated
     * to whole pixels.
     */
    private fun getRegion(path: Path): Region {
        val region = Region()
        val rectF = RectF()
        path.computeBounds(rectF, true)
        region.setPath(
            path, Region(
                rectF.left.toInt(),
                rectF.top.toInt(),
                rectF.right.toInt(),
                rectF.bottom.toInt()
            )
        )
        return region
    }


    //计算TEXT高度，文字居中
    private fun calculateTextHeight(paint: Paint): Float {
        // Offset from a vertical center to the text baseline; e.g. top -30 and bottom 8 give 38 /
        // 2 - 8 = 11, so the baseline sits 11px below center.
        val fontMetrics = paint.fontMetrics
        val top = fontMetrics.top
        val bottom = fontMetrics.bottom
        return (bottom - top) / 2 - bottom
    }


    /**
     * Builds one ring sector: a pie wedge from the center of outSide, minus a full circle of
     * radius innerRadius around the center of inSide.
     */
    private fun getArcPath(
        inSide: RectF,
        outSide: RectF,
        startAngle: Float,
        angle: Float
    ): Path {
        val inPath = Path().apply {
            moveTo(inSide.centerX(), inSide.centerY())
            addCircle(inSide.centerX(), inSide.centerY(), innerRadius, Path.Direction.CW)
        }
        val outPath = Path().apply {
            moveTo(outSide.centerX(), outSide.centerY())
            // arcTo without forceMoveTo joins the center point to the arc start, so the contour,
            // closed when filled, forms a wedge rather than a bare arc.
            arcTo(outSide, startAngle, angle)
        }
        val arcPath = Path()
        // DIFFERENCE keeps only the wedge area outside the inner circle.
        arcPath.op(outPath, inPath, Path.Op.DIFFERENCE)
        return arcPath

    }


    /**
     * True only inside the square that bounds the inner circle; with width 200 both x and y must
     * lie within 50..150.
     */
    private fun checkMotionEventValid(event: MotionEvent): Boolean {
        val x = event.x
        val y = event.y

        // 判断事件是否在图形范围内
        if (x < outerRadius - innerRadius
            || x > outerRadius + innerRadius
            || y < outerRadius - innerRadius
            || y > outerRadius + innerRadius
        ) {
            return false
        }
        return true

    }

    /**
     * Places a label halfway between the inner radius and arcRadius along textAngle, in the
     * translated center-origin frame.
     */
    private fun drawArcText(
        canvas: Canvas,
        textAngle: Float,
        kinds: String,
        paint: Paint,
        arcRadius: Float,
        innerRadius: Float
    ) {
        val bounds = Rect()
        val fontMetrics = paint.fontMetrics
        val baselineOffset =
            (fontMetrics.bottom - fontMetrics.top) / 2 - fontMetrics.bottom
        paint.getTextBounds(kinds, 0, kinds.length, bounds)
        val pointArcRadius = PointF()
        val pointInnerRadius = PointF()
        val pointText = PointF()
        val xScale: Double
        val yScale: Double
        // Each branch reduces the angle to 0..90 and restores the signs, so all four yield (cos
        // textAngle, sin textAngle); angles below 0 fall into else, e.g. -45 gives 405, cos 0.707
        // and -sin -0.707.
        when {
            textAngle in 0.0..90.0 -> {
                xScale = Math.cos(
                    Math.toRadians(textAngle.toDouble())
                )
                yScale = Math.sin(
                    Math.toRadians(textAngle.toDouble())
                )
            }

            textAngle > 90 && textAngle <= 180 -> {
                val angle = 180 - textAngle.toDouble()
                xScale = -Math.cos(Math.toRadians(angle))
                yScale = Math.sin(
                    Math.toRadians(angle)
                )
            }

            textAngle > 180 && textAngle <= 270 -> {
                val angle = textAngle.toDouble() - 180
                xScale = -Math.cos(
                    Math.toRadians(angle)
                )
                yScale = -Math.sin(
                    Math.toRadians(angle)
                )
            }

            else -> {
                val angle = 360 - textAngle.toDouble()
                xScale = Math.cos(
                    Math.toRadians(angle)
                )
                yScale = -Math.sin(
                    Math.toRadians(angle)
                )
            }
        }

        pointInnerRadius.set(
            (xScale * innerRadius).toFloat(),
            (yScale * innerRadius).toFloat()
        )
        pointArcRadius.set(
            (xScale * arcRadius).toFloat(),
            (yScale * arcRadius).toFloat()
        )
        // Midpoint of the two radial points, i.e. the middle of the ring's thickness.
        pointText.set(
            (pointArcRadius.x + pointInnerRadius.x) / 2,
            (pointArcRadius.y + pointInnerRadius.y) / 2
        )
        canvas.drawText(
            kinds, pointText.x, pointText.y + baselineOffset, paint
        )
    }

    /**
     * With no btnText, only the name is drawn, centered; otherwise btnText sits above center and
     * the name below it in a dimmer color.
     */
    private fun drawCenterText(canvas: Canvas) {
        val name = viewData.keyboardName ?: "轮盘"
        val btnText = viewData.btnText
        val paintScale = calculateScale()
        if (null == btnText || btnText.isEmpty()) {//中心显示名称
            textPaint.textSize = SizeUtils.dp2px(paintScale * 7f).toFloat()
            canvas.drawText(
                name,
                width / 2f,
                height / 2f + calculateTextHeight(textPaint),
                textPaint
            )
            return
        }
        // Longer button text gets a smaller base size: length 1..3 keeps 12, 4..5 uses 9, 6 or
        // more uses 8, each multiplied by the zoom scale.
        var textSize = 12f
        if (btnText.length in 4..5) {
            textSize = 9f
        } else if (btnText.length >= 6) {
            textSize = 8f
        }
        textPaint.color = Color.WHITE
        textPaint.textSize = SizeUtils.dp2px(textSize * paintScale).toFloat()
        // Raises the baseline by innerRadius / 2 minus two thirds of the text size, keeping the
        // text inside the upper half of the inner circle.
        val y = height / 2f + calculateTextHeight(textPaint) - (innerRadius / 2 - textPaint.textSize * 2 / 3)
        canvas.drawText(btnText, width / 2f, y, textPaint)

        //底部绘制标题
        textPaint.textSize = SizeUtils.dp2px(paintScale * 8f).toFloat()
        textPaint.color = Color.parseColor("#80ffffff")
        canvas.drawText(
            name,
            width / 2f,
            height / 2f + calculateTextHeight(textPaint) + (innerRadius / 2 - textPaint.textSize / 2),
            textPaint
        )
    }


    private fun drawLinePath(
        canvas: Canvas,
        arcRadius: Float,
        innerRadius: Float,
        cellDiaphaneity: Double
    ) {
        val lineOutPath = Path()
        when (cellDiaphaneity) {
            in 0.0..90.0 -> {
                val moveLineX =
                    innerRadius * Math.cos(Math.toRadians(cellDiaphaneity).toFloat().toDouble())
                        .toFloat()
                val moveLineY =
                    -innerRadius * Math.sin(Math.toRadians(cellDiaphaneity).toFloat().toDouble())
                        .toFloat()
                val arcStartX =
                    Math.cos(Math.toRadians(cellDiaphaneity).toFloat().toDouble()).toFloat() * arcRadius
                val arcStartY =
                    -arcRadius * Math.sin(Math.toRadians(cellDiaphaneity).toFloat().toDouble())
                        .toFloat()
                lineOutPath.moveTo(moveLineX, moveLineY)
                lineOutPath.lineTo(arcStartX, arcStartY)
            }

            in 90.0..180.0 -> {
                val arcStartX =
                    -innerRadius * Math.sin(Math.toRadians(cellDiaphaneity - 90).toFloat().toDouble())
                        .toFloat()
                val arcStartY = -innerRadius * Math.cos(
                    Math.toRadians(
                        cellDiaphaneity - 90
                    ).toFloat().toDouble()
                )
                    .toFloat()
                val arcEndX = -arcRadius * Math.sin(
                    Math.toRadians(
                        cellDiaphaneity - 90
                    ).toFloat().toDouble()
                )
                    .toFloat()
                val arcEndY =
                    -arcRadius * Math.cos(Math.toRadians(cellDiaphaneity - 90).toFloat().toDouble())
                        .toFloat()
                lineOutPath.moveTo(arcStartX, arcStartY)
                lineOutPath.lineTo(arcEndX, arcEndY)
            }

            in 180.0..270.0 -> {
                val arcStartX =
                    -innerRadius * Math.cos(Math.toRadians(cellDiaphaneity - 180).toFloat().toDouble())
                        .toFloat()
                val arcStartY = innerRadius * Math.sin(
                    Math.toRadians(
                        cellDiaphaneity - 180
                    ).toFloat().toDouble()
                )
                    .toFloat()
                val arcEndX = -arcRadius * Math.cos(
                    Math.toRadians(
                        cellDiaphaneity - 180
                    ).toFloat().toDouble()
                )
                    .toFloat()
                val arcEndY =
                    arcRadius * Math.sin(Math.toRadians(cellDiaphaneity - 180).toFloat().toDouble())
                        .toFloat()
                lineOutPath.moveTo(arcStartX, arcStartY)
                lineOutPath.lineTo(arcEndX, arcEndY)
            }

            in 270.0..360.0 -> {
                val arcStartX = innerRadius * Math.sin(
                    Math.toRadians(
                        cellDiaphaneity - 270
                    ).toFloat().toDouble()
                )
                    .toFloat()
                val arcStartY =
                    innerRadius * Math.cos(Math.toRadians(cellDiaphaneity - 270).toFloat().toDouble())
                        .toFloat()
                val moveLineX = arcRadius * Math.sin(
                    Math.toRadians(
                        cellDiaphaneity - 270
                    ).toFloat().toDouble()
                )
                    .toFloat()
                val moveLineY =
                    arcRadius * Math.cos(Math.toRadians(cellDiaphaneity - 270).toFloat().toDouble())
                        .toFloat()
                lineOutPath.moveTo(arcStartX, arcStartY)
                lineOutPath.lineTo(moveLineX, moveLineY)
            }
        }
        canvas.drawPath(lineOutPath, arcLinePaint)
    }


    /**
     * Toggles sector visibility and requests a redraw, which is what refreshes regionList while
     * pressed.
     */
    private fun showArcRect(show: Boolean) {
        this.isInPressed = show// 修改扇形的选中状态
        postInvalidate()
    }

    /**
     * Returns the index of the first region containing the touch point, or -1.
     */
    private fun findAreaPos(event: MotionEvent, rgList: MutableList<Region>): Int {
        // Event coordinates are shifted by outerRadius to match the center-origin frame the
        // regions were built in.
        val touched = rgList.firstOrNull { it.contains((event.x - outerRadius).toInt(), (event.y - outerRadius).toInt()) }
        return if (null == touched) -1 else rgList.indexOfFirst { it === touched }
    }


    /**
     * Reads and writes always go to the delegate's object, so assignments such as those in
     * onEditMode change the delegate's data.
     */
    override val viewData: ViewData get() = delegate.viewData

    /**
     * Draw order: edit-mode outer bitmap, then the sectors with labels and highlight, then the
     * center bitmap, then the center text on top.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Each sector gets an equal share of 360 degrees with a 2 degree gap; e.g. 6 items give
        // cellAngle 60 and sweepAngle 58.
        val sweepAngle = 360f / textList.size - 2f
        val cellAngle = 360f / textList.size
        //绘制实际响应区域
        if (isInPressed || isEditMode) {
            // The outer background is drawn before the translation, at the view's top-left corner.
            if (isEditMode) {
                outerBgBmp?.let {
                    if (!it.isRecycled) {
                        canvas.drawBitmap(
                            it, 0f, 0f, innerBgPaint
                        )
                    }
                }
            }
            // Cleared before redrawing so the regions are rebuilt in textList order without stale
            // entries.
            regionList.clear()
            canvas.save()
            // From here on coordinates are relative to the wheel center, using outerRadius for
            // both axes.
            canvas.translate(outerRadius, outerRadius)
            var cellStart = START_ANGLE.toFloat()
            textList.forEachIndexed { index, circleWheelViewData ->
                cellStart = START_ANGLE + index * cellAngle + 1 - 90
                val arcPath = getArcPath(innerRect, arcRect, cellStart, sweepAngle)
                canvas.drawPath(arcPath, arcPaint)
                canvas.drawPath(arcPath, arcPaintStroke)
                // A sector without its own btnText is labeled with a name built from its key
                // fields.
                val btnText = if (TextUtils.isEmpty(circleWheelViewData.btnText)) {
                    CustomLayoutKeyboardHelper.getKeyboardNameByViewSubType(
                        circleWheelViewData.keyboardName,
                        circleWheelViewData.subType,
                        circleWheelViewData.keyboardCode,
                        circleWheelViewData.combineKeys
                    )
                } else {
                    circleWheelViewData.btnText
                }
                val textAngle = cellStart + sweepAngle / 2
                drawArcText(
                    canvas, textAngle, btnText ?: "", textPaint.apply {
                        color = Color.WHITE
                        textSize = SizeUtils.dp2px(calculateScale() * 9f).toFloat()
                    }, arcRadius, innerRadius
                )
                val region = getRegion(arcPath)
                regionList.add(region)
                //按下的或者高亮的扇形区域
                if (currentPressedIndex == index && !isEditMode) {
                    // The highlight is painted after the label, so it also tints the text.
                    canvas.drawPath(arcPath, selectPaint)
                    canvas.drawPath(arcPath, selectArcPaintStroke)
                }
            }
            // Undoes the translation so the center bitmap and text use view coordinates.
            canvas.restore()
        }

        // The pressed center image is shown only outside edit mode while a press is active.
        val bitmap = if (isEditMode) {
            innerBgNormalBmp
        } else {
            if (isInPressed) {
                innerBgPressedBmp
            } else {
                innerBgNormalBmp
            }
        }
        bitmap?.let {
            if (!it.isRecycled) {
                // Centers the bitmap in the view whatever its scaled size.
                val offsetX = (width - bitmap.width) / 2f
                val offsetY = (height - bitmap.height) / 2f
                canvas.drawBitmap(it, offsetX, offsetY, innerBgPaint)
            }
        }
        drawCenterText(canvas)
    }

    /**
     * Copies the given data into the delegate's ViewData, switches to edit mode, replaces the
     * sector list and resizes the holder to a square scaled by the zoom.
     */
    fun onEditMode(customLayoutViewData: ViewData) {
        //将传入的自定义ViewData设置到 View
        isEditMode = true
        // These copies must precede onZoomMultiChanged and calculateScale, which read btnText and
        // zoomMultiple from viewData.
        viewData.zoomMultiple = customLayoutViewData.zoomMultiple
        viewData.type = customLayoutViewData.type
        viewData.subType = customLayoutViewData.subType
        viewData.btnText = customLayoutViewData.btnText
        viewData.btnAction = customLayoutViewData.btnAction
        viewData.combineKeys = customLayoutViewData.combineKeys
        viewData.keyboardName = customLayoutViewData.keyboardName
        viewData.keyboardCode = customLayoutViewData.keyboardCode
        viewData.circleWheelList = customLayoutViewData.circleWheelList
        // 更新扇形的选中背景paint
        selectPaint.color = Color.parseColor("#6A6280")
        // inEditDialog is true here, so the showOuter argument has no effect inside
        // onZoomMultiChanged.
        onZoomMultiChanged(customLayoutViewData.zoomMultiple.toInt(), true, true)

        textList.clear()
        customLayoutViewData.circleWheelList?.takeIf { it.isNotEmpty() }?.let { list ->
            textList.addAll(list)
        }
        // Side length is the default size for type 40 multiplied by the current zoom scale.
        val w = (CustomLayoutViewCreateFactory.getViewTypeDefaultSize(40, 0) * calculateScale()).toInt()
        HolderUtil.setHolderSize(this, w, w)
        postInvalidate()
    }

    /**
     * Lets the delegate track the bounds after the normal layout pass.
     */
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        delegate.onLayout(left, top, right, bottom)

    }

    /**
     * Only w is used for the radii, so the geometry assumes a square view; e.g. w 200 gives a ring
     * from radius 50 to 100.
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)

        delegate.onSizeChanged(w, h)
        outerRadius = w / 2f
        innerRadius = w / 4f
        arcRadius = outerRadius
        // 设置矩形的左上角和右下角坐标
        outerRect.set(-outerRadius, -outerRadius, outerRadius, outerRadius)
        // 设置内部圆形的边界
        innerRect.set(-innerRadius, -innerRadius, innerRadius, innerRadius)
        // 设置弧线的边界
        arcRect.set(-arcRadius, -arcRadius, arcRadius, arcRadius)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Reported for every event, including in edit mode, before any early return.
        KeyMouseTouchListener.getInstance().setGameBtnTouching(event)
        // Returning false in edit mode leaves the touch unconsumed.
        if (isEditMode) return false
        when (event.actionMasked) {
            // End of gesture: hit regions and highlight are cleared and the sectors hidden.
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                //清除数据
                regionList.clear()
                currentPressedIndex = -1
                showArcRect(false)
            }

            MotionEvent.ACTION_MOVE -> {
                //查找当前触摸点落在了哪个扇形，并绘制其选中效果
                val pos: Int = findAreaPos(event, regionList)
                if (pos == -1) {
                    // Leaving every sector drops the highlight but keeps the sectors visible.
                    if (currentPressedIndex > -1) {
                        currentPressedIndex = -1
                        showArcRect(true)
                    }
                    return true
                }
                if (pos == currentPressedIndex) {
                    return true
                }
                currentPressedIndex = pos
                postInvalidate()
                // Exceptions thrown by the listener are swallowed so touch handling continues.
                try {
                    onWheelClickListener?.onWheelSelected(textList[pos])
                } catch (_: Exception) {
                }
            }

            MotionEvent.ACTION_DOWN -> {
                // Returning false for a press outside the central square means the rest of that
                // gesture is not delivered to this view.
                if (!checkMotionEventValid(event)) {
                    return false
                }
                showArcRect(true)
            }

            else -> {}
        }
        return true
    }

    /**
     * When enabled, the delegate's listener receives events before onTouchEvent; its down hook
     * gets true for touches outside the central square.
     */
    override fun enableRemovable(enable: Boolean) {
        setOnTouchListener(if (enable) delegate.removableTouchListener.apply {
            handleOnActionDown = { !checkMotionEventValid(it) }
        } else null)
    }

    /**
     * Stores the zoom, reloads the center bitmaps from resources (a button-text variant when
     * btnText is non-empty) and scales them.
     */
    fun onZoomMultiChanged(multi: Int, inEditDialog: Boolean, showOuter: Boolean = false) {

        viewData.zoomMultiple = multi.toFloat()
        val defaultBmpRes = R.mipmap.ic_game_circle_wheel_normal
        // Both branches load the same normal image; outside the edit dialog the outer image is
        // cleared and the pressed image loaded only when showOuter is set.
        if (inEditDialog) {
            innerBgNormalBmp = ImageUtils.getBitmap(
                if (viewData.btnText?.isNotEmpty() == true) R.mipmap.ic_game_circle_wheel_btn_text else defaultBmpRes
            )
        } else {
            innerBgNormalBmp = ImageUtils.getBitmap(
                if (viewData.btnText?.isNotEmpty() == true) R.mipmap.ic_game_circle_wheel_btn_text else defaultBmpRes
            )
            outerBgBmp = null

            if (showOuter){
                innerBgPressedBmp = if (viewData.btnText?.isNotEmpty() == true) {
                    ImageUtils.getBitmap(R.mipmap.ic_game_circle_combine_wheel)
                } else {
                    ImageUtils.getBitmap(R.mipmap.ic_game_circle_wheel)
                }
            }
        }
        try {
            val calculateScale = calculateScale()
            // Linear in the zoom; e.g. multi 4 gives 1 + 0.75 * 0.4 = 1.3.
            val normalBgScale = 1 + (0.75f * (multi / 10f))
            // Scaling a freshly loaded bitmap each call keeps repeated zoom changes from
            // compounding; the true flag lets the library recycle the source bitmap.
            innerBgNormalBmp =
                ImageUtils.scale(
                    innerBgNormalBmp,
                    normalBgScale,
                    normalBgScale,
                    true
                )
            // The pressed image is scaled only in the case where it was just loaded.
            if (!inEditDialog && showOuter) {
                //按下时的背景图
                innerBgPressedBmp =
                    ImageUtils.scale(
                        innerBgPressedBmp,
                        normalBgScale,
                        normalBgScale,
                        true
                    )
            }
            // Scaled by the zoom scale rather than normalBgScale, and only when an outer image is
            // present.
            outerBgBmp?.let {
                outerBgBmp = ImageUtils.scale(
                    it,
                    calculateScale,
                    calculateScale,
                    true
                )
            }
        } catch (_: Exception) {

        }
        postInvalidate()

    }

    /**
     * Hands layout data to the delegate.
     */
    override fun setCustomViewData(viewData: CustomLayoutBean.ViewData) {
        delegate.onSetCustomViewData(viewData)
    }

    /**
     * Percent-based placement, done by the delegate relative to this view.
     */
    override fun setLayoutParams(
        widthPercent: Float,
        heightPercent: Float,
        leftPercent: Float,
        topPercent: Float,
        removable: Boolean
    ) {
        delegate.setLayoutParams(
            anchor = this,
            widthPercent = widthPercent,
            heightPercent = heightPercent,
            leftPercent = leftPercent,
            topPercent = topPercent,
            removable = removable
        )
    }

    /**
     * Pixel-based placement, forwarded to the delegate.
     */
    override fun setLayoutParams(width: Int, height: Int, left: Int, top: Int, right: Int, bottom: Int, removable: Boolean) {
        delegate.setLayoutParams(this, width, height, left, top, right, bottom)
    }
}
