/*
 * Binds browse-history entries to me_history_item rows: each row loads the entry's gameIcon into
 * iv_icon with Glide and sets the VIP tip from isVip.
 */
package com.quasaro.cato.ui.main.fragment.me.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.quasaro.cloudgame.R
import com.quasaro.cloudgame.module.index.entity.BrowseHistoryBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class MeHistoryAdapter(data: List<BrowseHistoryBean>) :
    BaseQuickAdapter<BrowseHistoryBean, BaseViewHolder>(R.layout.me_history_item, data) {

    override fun convert(viewHolder: BaseViewHolder, item: BrowseHistoryBean) {
        Glide.with(viewHolder.itemView)
            .load(item.gameIcon)
            .into(viewHolder.getView<ImageView>(R.id.iv_icon))
        // Only isVip equal to 1 passes true to setGone for the tip; 0 or any other value passes
        // false.
        if (item.isVip == 1) {
            viewHolder.setGone(R.id.iv_vip_tip, true)
        } else {
            viewHolder.setGone(R.id.iv_vip_tip, false)
        }
    }
}
