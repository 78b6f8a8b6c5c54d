/*
 * Binds banner ad entries into pages built from item_game_detail_ad. Each page gets its title and
 * description text, a picture loaded with Glide or hidden when there is no URL, and a VIP badge.
 */
package com.quasaro.cato.ui.gamedetailv3.fragment.adapter

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import com.bumptech.glide.Glide
import com.quasaro.cloudgame.R
import com.quasaro.cloudgame.module.banner.BannerAdItemEntity
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder

class AdListAdapter: BaseBannerAdapter<BannerAdItemEntity>() {
    override fun bindData(holder: BaseViewHolder<BannerAdItemEntity>, item: BannerAdItemEntity, position: Int, pageSize: Int) {
        val ivPic = holder.findViewById<AppCompatImageView>(R.id.iv_pic)
        val ivVip = holder.findViewById<AppCompatImageView>(R.id.iv_vip_tip)
        holder.setText(R.id.tv_title,item.title)
        holder.setText(R.id.tv_dec,item.desc)
        // Both branches set visibility because banner holders are reused, and a page left without
        // a picture must not keep the previous entry's visible image. A null or empty pic removes
        // the view entirely (GONE).
        if(item.pic.isNullOrEmpty()){
            ivPic.visibility = View.GONE
        }else{
            ivPic.visibility = View.VISIBLE
            Glide.with(ivPic).load(item.pic).into(ivPic)
        }

        // Only the exact value 1 shows the badge; 0 or any other value hides it.
        if(item.isVip == 1){
            ivVip.visibility = View.VISIBLE
        }else{
            ivVip.visibility = View.GONE
        }
    }

    /**
     * Every page uses this one layout whatever the viewType.
     */
    override fun getLayoutId(viewType: Int): Int {
        return R.layout.item_game_detail_ad
    }
}
