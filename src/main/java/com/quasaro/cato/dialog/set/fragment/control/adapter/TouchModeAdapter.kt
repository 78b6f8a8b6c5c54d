/*
 * Binds the touch-mode choices and checks the row whose code equals the mode stored in
 * GameSettingPrefUtils. The adapter holds no selection of its own, so the checked row changes only
 * when rows are rebound after the preferences change.
 */
package com.quasaro.cato.dialog.set.fragment.control.adapter

import android.widget.CheckedTextView
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.quasaro.cato.bean.TouchModeTypeBean
import com.quasaro.cloudgame.R
import com.quasaro.cloudgame.module.cloud.setting.GameSettingPrefUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class TouchModeAdapter(data: MutableList<TouchModeTypeBean>) :
        BaseQuickAdapter<TouchModeTypeBean, BaseViewHolder>(R.layout.game_set_touch_mode_item, data) {

    /**
     * Both branches set the check state and tint all three views, so a recycled row drops the
     * previous row's highlight.
     */
    private fun updateLayoutBg( item: BaseViewHolder?,isSe: Boolean) {
        item?.getView<CheckedTextView>(R.id.ctv_touch_mode)?.let { it.isChecked = isSe }
        if (isSe) {
            item?.getView<TextView>(R.id.tv_touch_mode)?.setTextColor(ContextCompat.getColor(mContext, R.color._835af7))
            item?.getView<ImageView>(R.id.iv_touch_mode)?.setColorFilter(ContextCompat.getColor(mContext, R.color._835af7))
            item?.getView<ImageView>(R.id.iv_touch_mode_gif)?.setColorFilter(ContextCompat.getColor(mContext, R.color._835af7))
        } else {
            item?.getView<TextView>(R.id.tv_touch_mode)?.setTextColor(ContextCompat.getColor(mContext, R.color._7c7c7f))
            item?.getView<ImageView>(R.id.iv_touch_mode)?.setColorFilter(ContextCompat.getColor(mContext, R.color._7c7c7f))
            item?.getView<ImageView>(R.id.iv_touch_mode_gif)?.setColorFilter(ContextCompat.getColor(mContext, R.color._7c7c7f))
        }
    }

    override fun convert(helper: BaseViewHolder, item: TouchModeTypeBean) {
        var touchMode = GameSettingPrefUtils.mouseMode
        // Mode 1 with mouseLeftAction 0 is shown as code 4. For example, mouseMode 1 with
        // mouseLeftAction 0 checks the code 4 row, not the code 1 row.
        if (touchMode == 1 && GameSettingPrefUtils.mouseLeftAction == 0) {
            touchMode = 4
        }
        updateLayoutBg(helper, touchMode == item.code)
        helper.setText(R.id.tv_touch_mode, item.title)

        // Code 0 shows item.icon as a static resource. Every other code loads item.icon as an
        // animated GIF through Glide, and the two image views swap visibility to match.
        if (item.code == 0) {
            helper.setImageResource(R.id.iv_touch_mode, item.icon)
                    .setVisible(R.id.iv_touch_mode, true)
                    .setVisible(R.id.iv_touch_mode_gif, false)
        } else {
            helper.setVisible(R.id.iv_touch_mode, false)
                    .setVisible(R.id.iv_touch_mode_gif, true)
            Glide.with(mContext).asGif().load(item.icon).into(helper.getView<ImageView>(R.id.iv_touch_mode_gif))
        }
    }

}
