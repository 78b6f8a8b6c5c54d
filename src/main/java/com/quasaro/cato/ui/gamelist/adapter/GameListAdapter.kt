/*
 * Binds each recommended game item into a list row: it loads the icon with Glide, fills the
 * description and tags, lets TimeTextUtils lay out the title with the local-server badge, and
 * shows the VIP badge only for VIP items.
 */
package com.quasaro.cato.ui.gamelist.adapter

import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.quasaro.cato.manager.ListLabelManager
import com.quasaro.cato.utils.TimeTextUtils
import com.quasaro.cloudgame.R
import com.quasaro.cloudgame.module.index.entity.IndexRecommendItem
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class GameListAdapter(data: MutableList<IndexRecommendItem>) :
    BaseQuickAdapter<IndexRecommendItem, BaseViewHolder>(
        R.layout.game_list_item, data
    ) {


    override fun convert(helper: BaseViewHolder, it: IndexRecommendItem) {
        // Uses gameIcon and falls back to img only when gameIcon is null.
        Glide.with(mContext).load(if (it.gameIcon != null) it.gameIcon else it.img)
            .into(helper.getView<ImageView>(R.id.iv_game_icon))
        helper
            .setText(R.id.tv_game_dec, it.desc)
            .setGone(R.id.iv_game_name_local, false)
        var rvLabel = helper.getView<RecyclerView>(R.id.rv_label)
        ListLabelManager.setLabel(mContext, rvLabel, it.hasGameTags)

        var localServerView: ImageView = helper.getView<ImageView>(R.id.iv_game_name_local)
        var gameName: TextView = helper.getView<TextView>(R.id.tv_game_name)
        TimeTextUtils.setLocalService(
            mContext,
            localServerView,
            gameName,
            it.title ?: "",
            "#ffffff",
            it.isLocalServer
        )
        // In BaseViewHolder, setGone with true shows the view and false makes it GONE, so only
        // isVip == 1 shows the tip; any other value, including 0, hides it.
        if (it.isVip == 1) {
            helper.setGone(R.id.iv_vip_tip, true)
        } else {
            helper.setGone(R.id.iv_vip_tip, false)
        }
    }
}
