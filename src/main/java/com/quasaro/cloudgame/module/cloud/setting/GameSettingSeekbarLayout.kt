/*
 * A horizontal, vertically centred row that inflates a title, a seek bar and a percent label. It
 * reads the title text and an optional title end margin from XML attributes in init, applies them
 * in onFinishInflate, and only then registers itself as the seek bar's listener. Each progress
 * change rewrites the label as "N%" and forwards the value to onSeekProgressChanged. Releasing the
 * thumb passes the final value to onSeekTrackingStopBlock.
 */
package com.quasaro.cloudgame.module.cloud.setting

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.SeekBar

import com.quasaro.cloudgame.R
import com.quasaro.cloudgame.databinding.LayoutGameSettingSeekbarBinding

class GameSettingSeekbarLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) :
    LinearLayout(context, attrs), SeekBar.OnSeekBarChangeListener {

    /**
     * Inflating with this as the root attaches the layout's children directly to this
     * LinearLayout, and bind wraps that root.
     */
    private var binding =
        LayoutGameSettingSeekbarBinding.bind(
            inflate(
                context,
                R.layout.layout_game_setting_seekbar,
                this
            )
        )

    private var title: String? = null
    private var titleMarginEnd: Float = 0f

    var onSeekProgressChanged: ((progress: Int) -> Unit)? = null
    var onSeekTrackingStopBlock: ((progress: Int) -> Unit)? = null

    init {
        val array = context.obtainStyledAttributes(attrs, R.styleable.GameSettingSeekbarLayout, 0, 0)
        array.apply {
            // index 0: title text, index 1: title end margin (-1 when not set)
            title = getString(0)
            titleMarginEnd = getDimension(1, -1f)
        }
        // The typed array must be recycled once both values have been copied into fields.
        array.recycle()

        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        binding.gameSettingSeekbarTitle.text = title
        // -1f marks an unset attribute, so the title keeps its layout margin. A set value is
        // already in pixels and is truncated, so 12.7px becomes 12.
        if (titleMarginEnd != -1f) {
            val layoutParams =
                binding.gameSettingSeekbarTitle.layoutParams as LayoutParams
            layoutParams.marginEnd = titleMarginEnd.toInt()
        }
        binding.gameSettingSeekbar.setOnSeekBarChangeListener(this)
    }

    /**
     * Runs for user drags and for updateProgress alike, because fromUser is ignored, so the label
     * always matches the bar.
     */
    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        binding.gameSettingSeekbarProgress.text = "${progress}%"
        onSeekProgressChanged?.invoke(progress)
    }

    override fun onStartTrackingTouch(seekBar: SeekBar) {

    }

    /**
     * Fires once when a drag ends, giving listeners the settled value rather than every
     * intermediate step.
     */
    override fun onStopTrackingTouch(seekBar: SeekBar) {
        onSeekTrackingStopBlock?.invoke(seekBar.progress)
    }

    fun updateProgress(progress: Int) {
        binding.gameSettingSeekbar.progress = progress
    }

}
