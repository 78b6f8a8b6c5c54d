/*
 * Binds each LanguageBean's name into a language_item row and styles exactly one row, the one
 * whose layout position equals selectPosition, as selected. convert only reads selectPosition
 * while binding, so a caller that changes it must refresh the adapter before the new highlight
 * shows.
 */
package com.quasaro.cato.ui.language.adapter

import androidx.core.content.ContextCompat

import com.quasaro.cato.bean.LanguageBean
import com.quasaro.cloudgame.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

/**
 *
 * @desc 语言设置
 */
class LanguageAdapter(data: MutableList<LanguageBean>) :
    BaseQuickAdapter<LanguageBean, BaseViewHolder>(R.layout.language_item, data) {
    //存放当前选中的position
    var selectPosition = -1

    override fun convert(viewHolder: BaseViewHolder, item: LanguageBean) {
        viewHolder.setText(R.id.tv_language_content, item.name)

        // With the default of -1 no row position matches, so every row starts unselected.
        if (viewHolder.layoutPosition == selectPosition) {
            viewHolder.setBackgroundRes(R.id.tv_language_content, R.drawable.bg_language_item)
                .setTextColor(R.id.tv_language_content, ContextCompat.getColor(mContext, R.color.white))
                .setGone(R.id.iv_select, true)
        } else {
            // Both branches set the background, the text colour and iv_select, so a recycled
            // holder never keeps the previous row's selected look.
            viewHolder.setBackgroundRes(R.id.tv_language_content, R.drawable.game_detail_board_bg)
                .setTextColor(R.id.tv_language_content, ContextCompat.getColor(mContext, R.color._7c7c7f))
                .setGone(R.id.iv_select, false)
        }
    }
}
