/*
 * Binds each recommended item to one row of a BaseQuickAdapter list. It shows or hides the edge
 * spacer views from the item's first and final flags, fills the description and title, shows a VIP
 * marker when isVip is 1, and loads the cover image with 16dp rounded corners.
 * TimeTextUtils.setLocalService renders the title and the local-server marker.
 */
package com.quasaro.cato.ui.main.fragment.home.adapter

import android.widget.ImageView

import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.quasaro.cato.utils.TimeTextUtils
import com.quasaro.cloudgame.R
import com.quasaro.cloudgame.module.index.entity.IndexRecommendItem
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class VerticalScrollAdapter(data: List<IndexRecommendItem>)
    : BaseQuickAdapter<IndexRecommendItem, BaseViewHolder>(R.layout.main_popular_game_banner_item, data) {

    override fun convert(viewHolder: BaseViewHolder, item: IndexRecommendItem) {
        // setGone(id, true) hides a view. A first item hides v_left and a final item hides
        // v_right, while middle items show both. An item flagged both first and final takes the
        // first branch.
        if (item.isItemFirst) {
            viewHolder.setGone(R.id.v_left, true)?.setGone(R.id.v_right, false)
        } else if (item.isItemFinal) {
            viewHolder.setGone(R.id.v_left, false)?.setGone(R.id.v_right, true)
        } else {
            viewHolder.setGone(R.id.v_left, false)?.setGone(R.id.v_right, false)
        }

        // The local-server icon is made visible before the view is handed to setLocalService, so a
        // reused row does not bring an earlier item's visibility into that call.
        viewHolder.setText(R.id.tv_game_banner_dec, item.desc)
                .setGone(R.id.iv_game_banner_name_local, false)

        // A null title is passed as an empty string.
        TimeTextUtils.setLocalService(mContext,
                viewHolder.getView(R.id.iv_game_banner_name_local),
                viewHolder.getView(R.id.tv_game_banner_name),
                item.title?:"",
                "#ffffff",
                item.isLocalServer
        )

        // Any isVip value other than 1, such as 0 or 2, hides the tip. Both branches set the view,
        // so a reused row is always updated.
        if (item.isVip == 1) {
            viewHolder.setGone(R.id.iv_vip_tip, true)
        } else {
            viewHolder.setGone(R.id.iv_vip_tip, false)
        }

        Glide.with(viewHolder.itemView).load(item.img)
            .apply(RequestOptions.bitmapTransform(RoundedCorners(SizeUtils.dp2px(16f))))
            .into(viewHolder.getView<ImageView>(R.id.iv_game_banner_icon))
    }
}
