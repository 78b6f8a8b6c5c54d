/*
 * Shows each banner as a bare full-size ImageView in a Banner carousel. onCreateHolder builds the
 * view in code with no layout file, and onBindView loads the item's img into it with Glide,
 * clipped to rounded corners.
 */
package com.quasaro.cato.ui.main.fragment.home.adapter

import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.quasaro.cloudgame.module.index.entity.IndexRecommendBanner
import com.youth.banner.adapter.BannerAdapter

class BannerImageAdapter(mDatas: MutableList<IndexRecommendBanner>?) : BannerAdapter<IndexRecommendBanner, BannerImageAdapter.BannerViewHolder>(mDatas) {

    inner class BannerViewHolder(var imageView: ImageView) : RecyclerView.ViewHolder(imageView)

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): BannerViewHolder {
        val imageView = ImageView(parent.context).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            scaleType = ImageView.ScaleType.CENTER_CROP
        }
        return BannerViewHolder(imageView)
    }

    /**
     * Both holder and data are force-unwrapped, so a null from the banner library throws here. The
     * 16dp corner radius is converted to pixels on every bind, so the radius follows the current
     * screen density.
     */
    override fun onBindView(holder: BannerViewHolder?, data: IndexRecommendBanner?, position: Int, size: Int) {
        Glide.with(holder!!.itemView)
            .load(data!!.img)
            .apply(RequestOptions.bitmapTransform(RoundedCorners(SizeUtils.dp2px(16f))))
            .into(holder.imageView)
    }
}
