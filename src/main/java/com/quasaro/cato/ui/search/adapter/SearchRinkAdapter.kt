/*
 * Binds each top-ten entry to a rank list row: a square icon, the tag labels, the name with its
 * local-server marker, and a VIP badge. convert runs for every bound row and sets each view again,
 * because holders are reused.
 */
package com.quasaro.cato.ui.search.adapter

import android.widget.ImageView
import android.widget.TextView

import com.quasaro.cato.manager.ListLabelManager
import com.quasaro.cato.utils.TimeTextUtils
import com.quasaro.cato.utils.glide.CatoGlideUtils
import com.quasaro.cato.view.NonClickableRecyclerView
import com.quasaro.cloudgame.R
import com.quasaro.cloudgame.bean.IndexRecommentTopTenResponse
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class SearchRinkAdapter(data: MutableList<IndexRecommentTopTenResponse.DataDTO>) :
    BaseQuickAdapter<IndexRecommentTopTenResponse.DataDTO, BaseViewHolder>(
        R.layout.search_rink_list_item,
        data
    ) {

    /**
     * Pixel size of d_60dp, truncated to Int, computed once on first bind.
     */
    private val imgSize by lazy { mContext.resources.getDimension(R.dimen.d_60dp).toInt() }

    override fun convert(viewHolder: BaseViewHolder, item: IndexRecommentTopTenResponse.DataDTO) {
        CatoGlideUtils.loadImgWithSize(
            viewHolder.getView(R.id.iv_game_icon),
            item.gameIcon,
            imgSize,
            imgSize
        )
        val rvLabel = viewHolder.getView<NonClickableRecyclerView>(R.id.rv_label)
        ListLabelManager.setLabel(mContext, rvLabel, item.hasGameTags)
        // The local marker is hidden first. setLocalService then receives the same ImageView
        // together with the name and isLocalServer.
        viewHolder.setGone(R.id.iv_game_name_local, false)
        val ivGameLocal = viewHolder.getView<ImageView>(R.id.iv_game_name_local)
        val tvGameName: TextView = viewHolder.getView(R.id.tv_game_name)
        TimeTextUtils.setLocalService(
            mContext,
            ivGameLocal,
            tvGameName,
            item.gameName ?: "",
            "#ffffff",
            item.isLocalServer
        )
        // A null isVip, or any value other than 1, hides the badge. Only 1 shows it.
        if (item.isVip != null) {
            if (item.isVip == 1) {
                viewHolder.setGone(R.id.iv_vip_tip, true)
            } else {
                viewHolder.setGone(R.id.iv_vip_tip, false)
            }
        } else {
            viewHolder.setGone(R.id.iv_vip_tip, false)
        }
    }
}
