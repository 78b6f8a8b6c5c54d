/*
 * Binds each SearchBean to a search result row: a square icon, the name, the label list, the
 * description with its local-server styling, and a VIP badge. BaseQuickAdapter calls convert for
 * every bound row, so each view's state is set there on every reuse.
 */
package com.quasaro.cato.ui.search.adapter

import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.quasaro.cato.bean.SearchBean
import com.quasaro.cato.manager.ListLabelManager
import com.quasaro.cato.utils.TimeTextUtils
import com.quasaro.cato.utils.glide.CatoGlideUtils
import com.quasaro.cloudgame.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class SearchAdapter(data: MutableList<SearchBean>) :
    BaseQuickAdapter<SearchBean, BaseViewHolder>(R.layout.search_game_list_item, data) {

    /**
     * Pixel size of d_75dp, truncated to Int. It is computed through mContext on first use and
     * then reused for every row.
     */
    private val imgSize by lazy {
        mContext.resources.getDimension(R.dimen.d_75dp).toInt()
    }

    override fun convert(viewHolder: BaseViewHolder, item: SearchBean) {
        CatoGlideUtils.loadImgWithSize(
            viewHolder.getView(R.id.iv_game_icon),
            item.img,
            imgSize,
            imgSize
        )
        viewHolder.setText(R.id.tv_game_name, item.name)

        //标签
        val rvLabel = viewHolder.getView<RecyclerView>(R.id.rv_label)

        ListLabelManager.setLabel(mContext, rvLabel, item.hasGameLabels)
        // The local marker is always hidden in this list.
        viewHolder.setGone(R.id.iv_game_name_local, false)
        val tvDec = viewHolder.getView<TextView>(R.id.tv_game_dec)
        TimeTextUtils.setLocalServiceDec(
            mContext,
            tvDec,
            item.dec,
            "#ffffff",
            item.isLocalServer
        )
        // The VIP badge is shown only when isVip is exactly 1. Any other value hides it, which
        // also clears it on a recycled row.
        if (item.isVip == 1) {
            viewHolder.setGone(R.id.iv_vip_tip, true)
        } else {
            viewHolder.setGone(R.id.iv_vip_tip, false)
        }
    }
}
