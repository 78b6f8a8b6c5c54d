/*
 * Builds a d-pad from a background image and four arrow images, placed by ConstraintLayout bias,
 * and serves two input paths. Arrow touches go through the listener given to setOnTouch, which
 * also lights the arrow while it is pressed. Touches that no arrow consumes reach onTouchEvent,
 * which passes the raw event and a clamped offset from the centre to the rocker listener. While
 * the view is in removable mode, the stick path is off.
 */
package com.quasaro.cloudgame.weight.game.custom

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.quasaro.cloudgame.R
import com.quasaro.cloudgame.weight.game.RockerView
import kotlin.math.max
import kotlin.math.min

/**
 * 十字键摇杆: a d-pad whose four arrows take their own touch listeners (setOnTouch with the
 * VirtualDirectionView ids), while a drag started between them works as a stick and reports its
 * position to the rocker listener.
 */
@SuppressLint("ClickableViewAccessibility")
class VirtualDirectionRockerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : BaseRemovableDirectionView(context, attrs), CustomDirectionLayout {

    /**
     * Arrows are keyed by their view id so that setOnTouch can find one, and an id that init did
     * not add gives null.
     */
    private val arrows = HashMap<Int, ImageView>()
    private var onRockerChangeListener: RockerView.OnRockerChangeListener? = null
    private var enableTouch = true

    init {
        // A size of 0 with all four parent constraints makes the background stretch over the whole
        // view.
        addView(ImageView(context).apply {
            setImageResource(R.mipmap.ic_game_keyboard_edit_direction)
            scaleType = ImageView.ScaleType.FIT_XY
        }, LayoutParams(0, 0).apply {
            startToStart = LayoutParams.PARENT_ID
            endToEnd = LayoutParams.PARENT_ID
            topToTop = LayoutParams.PARENT_ID
            bottomToBottom = LayoutParams.PARENT_ID
        })
        // Bias places each arrow on its edge: (0.5, 0) is top centre and (0, 0.5) is left centre.
        // The up arrow uses the image unrotated, and the other three turn it by 180, -90 and 90
        // degrees.
        addArrow(VirtualDirectionView.ID_IV_DPAD_UP, 0.5f, 0f, 0f)
        addArrow(VirtualDirectionView.ID_IV_DPAD_DOWN, 0.5f, 1f, 180f)
        addArrow(VirtualDirectionView.ID_IV_DPAD_LEFT, 0f, 0.5f, -90f)
        addArrow(VirtualDirectionView.ID_IV_DPAD_RIGHT, 1f, 0.5f, 90f)
    }

    /**
     * One arrow, a third of the pad wide and high, at the given bias on the pad's edge.
     */
    private fun addArrow(id: Int, horizontalBias: Float, verticalBias: Float, rotation: Float) {
        val arrow = ImageView(context).apply {
            this.id = id
            setImageResource(R.mipmap.ic_game_keyboard_edit_direction_selected)
            this.rotation = rotation
            // Arrows show only while pressed.
            alpha = 0f
        }
        arrows[id] = arrow
        addView(arrow, LayoutParams(0, 0).apply {
            // For a 300 by 300 pad, each arrow is 100 by 100, and a bias of 0 or 1 sets it flush
            // against that edge.
            matchConstraintPercentWidth = 1 / 3f
            matchConstraintPercentHeight = 1 / 3f
            startToStart = LayoutParams.PARENT_ID
            endToEnd = LayoutParams.PARENT_ID
            topToTop = LayoutParams.PARENT_ID
            bottomToBottom = LayoutParams.PARENT_ID
            this.horizontalBias = horizontalBias
            this.verticalBias = verticalBias
            matchConstraintDefaultWidth = ConstraintLayout.LayoutParams.MATCH_CONSTRAINT_PERCENT
            matchConstraintDefaultHeight = ConstraintLayout.LayoutParams.MATCH_CONSTRAINT_PERCENT
        })
    }

    override fun setOnTouch(viewId: Int, listener: OnTouchListener?): View? {
        val arrow = arrows[viewId] ?: return null
        arrow.setOnTouchListener { v, event ->
            when (event.actionMasked) {
                MotionEvent.ACTION_DOWN -> v.alpha = 1f
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> v.alpha = 0f
            }
            // With no listener, the arrow still consumes the event. Otherwise, the listener's
            // return value is the result, and the alpha change above happens either way.
            listener?.onTouch(v, event) ?: true
        }
        return arrow
    }

    fun setOnRockerChangeListener(listener: RockerView.OnRockerChangeListener?) {
        onRockerChangeListener = listener
    }

    override fun enableRemovable(enable: Boolean) {
        super.enableRemovable(enable)
        // The stick works only while the view is not being moved.
        enableTouch = !enable
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Events are consumed even when they are ignored. The zero-size check also guards the
        // divisions below.
        if (!enableTouch || width == 0 || height == 0) return true
        val listener = onRockerChangeListener ?: return true
        // The listener gets each raw event before the position report for it.
        listener.onTouchEvent(this, event)
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> {
                // Offset from the centre over the half size, kept in [-1, 1].
                val percentX = (event.x - width / 2f) / (width / 2f)
                val percentY = (event.y - height / 2f) / (height / 2f)
                listener.positionPercent(max(-1f, min(1f, percentX)), max(-1f, min(1f, percentY)))
            }

            // Lifting the finger or a cancel puts the stick back at (0, 0).
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> listener.positionPercent(0f, 0f)
        }
        return true
    }
}
