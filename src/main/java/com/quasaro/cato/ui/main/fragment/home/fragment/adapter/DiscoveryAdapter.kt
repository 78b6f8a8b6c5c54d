/*
 * Binds each discovery row by loading a rounded cover image, showing the description, passing the
 * title and local-server flag to TimeTextUtils, filling a nested label list through
 * ListLabelManager and toggling a VIP marker. Only holders of view type 546 are changed at
 * creation, to show localized loading text.
 */
package com.quasaro.cato.ui.main.fragment.home.fragment.adapter

import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions.bitmapTransform
import com.quasaro.cato.language.LanguagePublicData
import com.quasaro.cato.manager.ListLabelManager
import com.quasaro.cato.utils.TimeTextUtils
import com.quasaro.cloudgame.R
import com.quasaro.cloudgame.module.index.entity.IndexRecommendItem
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class DiscoveryAdapter(data: MutableList<IndexRecommendItem>) : BaseQuickAdapter<IndexRecommendItem,BaseViewHolder>(R.layout.main_discovery_item, data) {

    override fun convert(viewHolder: BaseViewHolder, item: IndexRecommendItem) {
        // The corner radius is 16dp converted to pixels, so on a screen of density 3 the cover
        // gets 48px corners.
        Glide.with(viewHolder.itemView).load(item.mainImg)
            .apply(bitmapTransform(RoundedCorners(SizeUtils.dp2px(16f))))
            .into(viewHolder.getView<ImageView>(R.id.iv_discovery_icon))

        viewHolder.setText(R.id.tv_discovery_des, item.desc)
            .setGone(R.id.iv_discovery_name_local,false)

        // A null title is passed on as an empty string, and the title colour is given as the
        // string "#ffffff".
        TimeTextUtils.setLocalService(mContext, viewHolder.getView(R.id.iv_discovery_name_local), viewHolder.getView(R.id.tv_discovery_name), item.title?:"","#ffffff",item.isLocalServer)

        val rcLabel = viewHolder.getView<RecyclerView>(R.id.rv_discovery_label)
        ListLabelManager.setLabel(mContext, rcLabel, item.hasGameTags)

        // Only isVip equal to 1 passes true to setGone. Every other value, including 0, passes
        // false.
        if (item.isVip==1){
            viewHolder.setGone(R.id.iv_vip_tip,true)
        }else{
            viewHolder.setGone(R.id.iv_vip_tip,false)
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        // Holders of type 546 get their tv_loading text from LanguagePublicData.loading. All other
        // types come straight from the base adapter.
        if (viewType == 546){
            val baseViewHolder = super.onCreateViewHolder(parent, viewType)
            baseViewHolder.itemView.findViewById<TextView>(R.id.tv_loading).setText(LanguagePublicData.loading)
            return baseViewHolder
        }else{
            return super.onCreateViewHolder(parent, viewType)
        }
    }
}
