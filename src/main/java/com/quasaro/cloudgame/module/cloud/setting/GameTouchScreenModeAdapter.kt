/*
 * Shows every mouse mode as a card and keeps exactly one checked. The current mode starts from the
 * stored preference. convert checks the matching card and remembers its holder. Clicking another
 * card unchecks that holder, checks the new one, saves the code and passes the mode to block. The
 * selection lives in mode and previousHolder, which convert and the click handlers share.
 */
package com.quasaro.cloudgame.module.cloud.setting

import android.widget.CheckedTextView
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.blankj.utilcode.util.SizeUtils
import com.quasaro.cloudgame.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.qmuiteam.qmui.kotlin.onClick

class GameTouchScreenModeAdapter(private val block: (mode: GameTouchScreenMode) -> Unit) :
    BaseQuickAdapter<GameTouchScreenMode, BaseViewHolder>(R.layout.item_game_setting_touch_screen_mode, GameTouchScreenMode.values().toMutableList()) {

    /**
     * Read once at construction, so a stored value changed elsewhere later is not picked up.
     */
    private var mode: GameTouchScreenMode = GameTouchScreenMode.fromCode(GameSettingPrefUtils.mouseMode)

    private var previousHolder: BaseViewHolder? = null

    /**
     * A null helper is skipped, which covers a click made before any holder has been remembered.
     */
    private fun updateLayoutBg(helper: BaseViewHolder?, checked: Boolean) {
        helper?.getView<CheckedTextView>(R.id.touch_screen_mode_layout)?.let {
            it.isChecked = checked
        }
    }

    override fun convert(helper: BaseViewHolder, item: GameTouchScreenMode) {
        updateLayoutBg(helper, mode == item)

        val imgView = helper.getView<ImageView>(android.R.id.icon)
        imgView.setImageResource(item.iconRes)

        (imgView.layoutParams as? ConstraintLayout.LayoutParams)?.run {
            // The disabled-mouse card uses a 22dp icon and a 5dp title margin. The other cards use
            // 32dp and 10dp.
            val size = if (item == GameTouchScreenMode.FORBIDDEN_MOUSE) 22 else 32
            width = SizeUtils.dp2px(size.toFloat())
            height = SizeUtils.dp2px(size.toFloat())
        }

        (helper.getView<TextView>(android.R.id.title).layoutParams as? ConstraintLayout.LayoutParams)?.run {
            topMargin = SizeUtils.dp2px(
                when (item) {
                    GameTouchScreenMode.FORBIDDEN_MOUSE -> {
                        5f
                    }

                    else -> {
                        10f
                    }
                }
            )
        }

        // The extra text line appears only on the disabled-mouse card.
        helper.setVisible(android.R.id.text1, item == GameTouchScreenMode.FORBIDDEN_MOUSE)

        helper.setText(android.R.id.title, item.title)

        // Only the first bound holder for the selected mode is kept, so a later click can uncheck
        // it without rebinding.
        if (previousHolder == null && mode.code == item.code) {
            previousHolder = helper
        }

        helper.itemView.onClick {
            // Clicking the already-checked card does nothing: nothing is saved and block is not
            // called.
            if (mode != item) {
                updateLayoutBg(previousHolder, false)
                previousHolder = helper
                updateLayoutBg(helper, true)
                mode = item

                // The preference is saved before block runs, so the callback sees the stored mode
                // already updated.
                GameSettingPrefUtils.updateMouseMode(mode.code)
                block.invoke(mode)
            }
        }
    }
}
