/*
 * Draws the duration tabs and highlights one of them: selectPosition holds the highlighted index,
 * and convert compares it with each row's layout position to choose filled or plain styling.
 */
package com.quasaro.cato.ui.duration.fragment.adapter

import androidx.core.content.ContextCompat
import com.quasaro.cato.bean.DurationTabBean
import com.quasaro.cloudgame.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class MyDurationTabAdapter(data: MutableList<DurationTabBean>) :
    BaseQuickAdapter<DurationTabBean, BaseViewHolder>(
        R.layout.my_duration_tab_item, data
    ) {
    /**
     * Starts at 0, so the first row is highlighted before any selection is made.
     */
    private var selectPosition = 0

    /**
     * Only stores the index, and rows already drawn keep their old styling until they are bound
     * again.
     */
    fun setSelectPosition(selectPosition: Int) {
        this.selectPosition = selectPosition
    }

    override fun convert(viewHolder: BaseViewHolder, item: DurationTabBean) {
        // With selectPosition 2, only the row at position 2 gets the button background and white
        // text, and every other row gets the input background and grey text.
        if (selectPosition == viewHolder.layoutPosition) {
            viewHolder.setBackgroundRes(R.id.tv_type, R.drawable.common_cato_btn_bg)
                .setTextColor(R.id.tv_type, ContextCompat.getColor(mContext, R.color.white))
        } else {
            viewHolder.setBackgroundRes(R.id.tv_type, R.drawable.bg_reply_input)
                .setTextColor(R.id.tv_type, ContextCompat.getColor(mContext, R.color._7c7c7f))
        }
        viewHolder.setText(R.id.tv_type, item.name)
    }
}
