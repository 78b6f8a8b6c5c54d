/*
 * Binds me-page function entries into tab rows. Each row's background depends on its position, so
 * the group rounds at its ends. Its icon comes from a remote URL first and falls back to the
 * bundled localIcon.
 */
package com.quasaro.cato.ui.main.fragment.me.adapter

import androidx.appcompat.widget.AppCompatImageView
import com.bumptech.glide.Glide
import com.quasaro.cloudgame.R
import com.quasaro.cloudgame.module.index.entity.IndexMineFuncItem
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

//侧上方tab
class MeTabAdapter(data: MutableList<IndexMineFuncItem>) : BaseQuickAdapter<IndexMineFuncItem, BaseViewHolder>(R.layout.me_tab_item, data) {
    override fun convert(viewHolder: BaseViewHolder, item: IndexMineFuncItem) {

        //处理圆角
        viewHolder.setGone(R.id.v_bottom, false)
        // A single item is both first and last, so this check must run before the others to get
        // the fully rounded board background. v_bottom was reset just above because recycled
        // holders keep their earlier state.
        if (viewHolder.layoutPosition == 0 && viewHolder.layoutPosition == data.size - 1) {
            viewHolder.setBackgroundRes(R.id.tv_tab_name, R.drawable.game_detail_board_bg)
                .setGone(R.id.v_bottom, true)
        } else if (viewHolder.layoutPosition == 0) {
            viewHolder.setBackgroundRes(R.id.tv_tab_name, R.drawable.me_item_top_bg)
        } else if (viewHolder.layoutPosition == data.size - 1) {
            viewHolder.setBackgroundRes(R.id.tv_tab_name, R.drawable.me_item_bottom_bg)
                .setGone(R.id.v_bottom, true)
        } else {
            viewHolder.setBackgroundRes(R.id.tv_tab_name, R.color.me_item_color)
        }

        viewHolder.setText(R.id.tv_tab_name, item.name)
        val icon = viewHolder.getView<AppCompatImageView>(R.id.iv_tab_icon)
        // A null or empty icon URL shows localIcon directly; otherwise Glide loads the URL and
        // shows localIcon if the load fails.
        item.icon?.takeIf { it.length > 0 }?.let { iconUrl ->
            Glide.with(icon).load(iconUrl).error(item.localIcon)
                .into(icon) ?: icon.setImageResource(item.localIcon)
        } ?: icon.setImageResource(item.localIcon)
    }
}
