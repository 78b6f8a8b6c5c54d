/*
 * Supplies the pages of a banner carousel built on BannerAdapter. onCreateHolder inflates one page
 * layout that is stretched to fill the banner, and onBindView loads each recommended item's image
 * into that page through Glide with rounded corners.
 */
package com.quasaro.cato.ui.main.fragment.home.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.quasaro.cloudgame.R
import com.quasaro.cloudgame.module.index.entity.IndexRecommendItem
import com.youth.banner.adapter.BannerAdapter

class RaisedScrollBannerAdapter(mDatas: List<IndexRecommendItem>?) : BannerAdapter<IndexRecommendItem, RaisedScrollBannerAdapter.BannerViewHolder>(mDatas) {
    /**
     * The 16dp corner radius is turned into pixels for the screen density, so a 3x screen gets
     * 48px. A null item throws at data!! before any load starts.
     */
    override fun onBindView(holder: BannerViewHolder, data: IndexRecommendItem?, position: Int, size: Int) {
        Glide.with(holder.itemView).load(data!!.img)
            .apply(RequestOptions.bitmapTransform(RoundedCorners(SizeUtils.dp2px(16f))))
            .into(holder.imageView)
    }

    /**
     * Looks up the page's child views once per holder, so binding never searches the view tree
     * again.
     */
    class BannerViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var imageView: ImageView = view.findViewById(R.id.iv_game_banner_icon)
        var title: TextView = view.findViewById(R.id.tv_game_banner_name)
        var des: TextView = view.findViewById(R.id.tv_game_banner_des)
        var starNum: TextView = view.findViewById(R.id.tv_game_banner_star)
        var play: TextView = view.findViewById(R.id.tv_game_banner_play)
    }

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): BannerViewHolder {
        // The XML root's layout params are replaced with MATCH_PARENT in both directions, so each
        // page fills the whole banner area instead of keeping the item layout's own size.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.main_recommend_game_banner_item, parent, false)
        view?.let {
            //修改外面布局配置
            it.layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT)
        }
        return BannerViewHolder(view)
    }
}
