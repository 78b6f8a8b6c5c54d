/*
 * Binds each player-list item to a card with a front and a back image; the front always loads
 * gameUnImage. For a selected item the back loads gameImage, and the card flips through FlipUtils
 * when showAnimalNum is 1. Any other value swaps visibility at once without animation. Unselected
 * items reset to the front side.
 */
package com.quasaro.cato.ui.adgame.adapter

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.quasaro.cato.bean.AdGamePlayerListBean
import com.quasaro.cato.utils.FlipUtils
import com.quasaro.cato.utils.glide.CatoGlideUtils
import com.quasaro.cloudgame.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class AdGameAdapter(data: List<AdGamePlayerListBean>) :
    BaseQuickAdapter<AdGamePlayerListBean, BaseViewHolder>(R.layout.item_ad_game_list, data) {
    override fun convert(holder: BaseViewHolder, item: AdGamePlayerListBean) {
        val frontIv = holder.getView<AppCompatImageView>(R.id.iv_game_front)//正面
        val backIv = holder.getView<AppCompatImageView>(R.id.iv_game_back)
        val constraintLayout: ConstraintLayout = holder.getView(R.id.cl_container)
        CatoGlideUtils.loadImg(frontIv, item.gameUnImage)
        // The branches that don't flip set both views' visibility outright, because a recycled
        // holder keeps the previous item's state.
        if (item.isSelect) {
            if (item.showAnimalNum == 1) {
                CatoGlideUtils.loadImg(backIv, item.gameImage)
                FlipUtils.flipToBack(constraintLayout, frontIv, backIv)
            } else {
                frontIv?.visibility = View.INVISIBLE
                backIv?.visibility = View.VISIBLE
                CatoGlideUtils.loadImg(backIv, item.gameImage)
            }
        } else {
            frontIv?.visibility = View.VISIBLE
            backIv?.visibility = View.INVISIBLE
        }
    }

}
