/*
 * Draws a row of star drawables for a rating between 0 and the star count, and lets the user set
 * the rating by touch. Attributes supply the count, spacing, size and the empty, half and full
 * drawables. onMeasure sizes the row from these, and onDraw picks a drawable for each star from
 * currentRating. Down and move events map x to a rating in whole or half steps, depending on
 * whether a half drawable exists. The listener receives the value when the finger lifts.
 */
package com.quasaro.cato.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import com.quasaro.cloudgame.R

class CustomRatingBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private var starCount: Int = 5 // 星星总数
    private var currentRating: Float = 0f // 当前评分
    private var starWidth: Float = 0f // 星星宽度
    private var starHeight: Float = 0f // 星星高度
    private var starSpacing: Int = 0 // 星星间距
    private var emptyDrawable: Drawable? = null // 空心星星
    private var halfDrawable: Drawable? = null // 半心星星
    private var fullDrawable: Drawable? = null // 全心星星

    // 监听器接口
    interface OnRatingChangeListener {
        fun onRatingChanged(rating: Float)
    }

    private var listener: OnRatingChangeListener? = null

    init {
        context.obtainStyledAttributes(attrs, R.styleable.CustomRatingBar).apply {
            starCount = getInt(R.styleable.CustomRatingBar_starCount, 5)
            currentRating = getFloat(R.styleable.CustomRatingBar_defaultRating, 0f)
            starSpacing = getDimensionPixelSize(R.styleable.CustomRatingBar_starSpacing, 0)

            // 设置Drawable资源
            emptyDrawable = getDrawable(R.styleable.CustomRatingBar_emptyDrawable)
            halfDrawable = getDrawable(R.styleable.CustomRatingBar_halfDrawable)
            fullDrawable = getDrawable(R.styleable.CustomRatingBar_fullDrawable)

            // 如果有自定义尺寸，则使用；否则根据Drawable的intrinsic大小
            starWidth = if (hasValue(R.styleable.CustomRatingBar_starWidth)) {
                getDimension(R.styleable.CustomRatingBar_starWidth, 0f)
            } else {
                // With no width attribute and no empty drawable, each star falls back to 50 px.
                emptyDrawable?.intrinsicWidth?.toFloat() ?: 50f
            }

            starHeight = if (hasValue(R.styleable.CustomRatingBar_starHeight)) {
                getDimension(R.styleable.CustomRatingBar_starHeight, 0f)
            } else {
                emptyDrawable?.intrinsicHeight?.toFloat() ?: 50f
            }

            recycle()
        }
    }

    fun setOnRatingChangeListener(listener: OnRatingChangeListener?) {
        this.listener = listener
    }

    fun setRating(rating: Float) {
        // Clamps to the range 0 to the star count and redraws, but does not call the listener,
        // which fires only on release.
        this.currentRating = rating.coerceIn(0f, starCount.toFloat())
        invalidate()
    }

    fun getRating(): Float {
        return currentRating
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val rect = Rect()
        for (i in 0 until starCount) {
            val left = paddingLeft + i * (starWidth + starSpacing)
            val top = paddingTop
            rect.left = left.toInt()
            rect.top = top
            rect.right = (left + starWidth).toInt()
            rect.bottom = (top + starHeight).toInt()

            val starValue = (i + 1).toFloat()
            // With a rating of 2.5, stars 0 and 1 reach 1 and 2 and draw full, star 2 lies
            // strictly between 2 and 3 and draws half, and stars 3 and 4 draw empty. A null
            // drawable leaves its slot blank.
            val drawable = if (currentRating >= starValue) {
                fullDrawable // 全亮
            } else if (currentRating > i && currentRating < starValue) {
                halfDrawable ?: emptyDrawable // 半亮，如果没有半星drawable则用空心
            } else {
                emptyDrawable // 空心
            }

            drawable?.let {
                it.bounds = rect
                it.draw(canvas)
            }
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The measure specs are ignored. Five stars of 40 px with 8 px spacing measure
        // 232 px wide plus padding.
        val desiredWidth = (starWidth * starCount + starSpacing * (starCount - 1)).toInt() + paddingLeft + paddingRight
        val desiredHeight = starHeight.toInt() + paddingTop + paddingBottom
        setMeasuredDimension(desiredWidth, desiredHeight)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> {
                // Measured from the content start, so a touch in the left padding is negative,
                // matches no star and is later clamped to 1.
                val x = event.x - paddingLeft
                var rating = 0f

                if (halfDrawable == null) {
                    // 无半星drawable，只能整星评分，判断点击所在星标的index（含其后的间距）
                    for (i in 0 until starCount) {
                        val starStart = i * (starWidth + starSpacing)
                        val starEnd = (i + 1) * (starWidth + starSpacing)
                        // Each slot spans the star plus its trailing gap. With 40 px stars and 8
                        // px spacing, x = 50 lies in [48, 96) and gives 2.
                        if (x >= starStart && x < starEnd) {
                            rating = (i + 1).toFloat()
                            break
                        }
                    }
                } else {
                    // 有半星drawable，允许 0.5步长评分
                    // 计算位置在哪颗星内的一半范围
                    for (i in 0 until starCount) {
                        // Both ends are closed, so a shared boundary such as x = 48 matches star 0
                        // first and gives 1.
                        val starStart = i * (starWidth + starSpacing)
                        val starEnd = starStart + starWidth
                        // In half-star mode a touch in the gap after a star counts as that star
                        // full.
                        if (x in starStart..(starEnd + starSpacing)) {
                            // With 40 px stars and 8 px gaps, x = 70 falls in star 1 at offset 22.
                            // Then 22 / 40 * 2 = 1.1 truncates to 1, giving a rating of 1.5. An
                            // offset of 40 gives 2 steps, which is a whole star.
                            val offsetInStar = (x - starStart).coerceAtMost(starWidth)

                            // 按半颗星步长向下取整，比如0.5,1,1.5,2...
                            val halfStepCount = ((offsetInStar / starWidth) * 2).toInt()

                            // 计算整星 + 半星数量
                            rating = i + halfStepCount / 2.0f
                            break
                        }
                    }
                }

                // 当触摸超过最后一个星星时，评分满分
                if (x >= starCount * starWidth + (starCount - 1) * starSpacing) {
                    // For five 40 px stars with 8 px gaps, the threshold is 5 * 40 + 4 * 8 = 232.
                    rating = starCount.toFloat()
                }

                // 限制范围
                rating = rating.coerceIn(1f, starCount.toFloat())

                // The lower bound of 1 means touch can never select zero. Redrawing happens only
                // when the value changes, so moves within one step do not invalidate.
                if (rating != currentRating) {
                    currentRating = rating
                    invalidate()
                }

                return true
            }
            // Cancel falls through to super, so a cancelled gesture does not call the listener,
            // even though the drawn rating may already have changed.
            MotionEvent.ACTION_UP -> {
                // 点击结束回调
                listener?.onRatingChanged(currentRating)
                return true
            }
        }
        return super.onTouchEvent(event)
    }
}
