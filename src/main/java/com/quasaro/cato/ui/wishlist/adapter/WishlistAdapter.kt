/*
 * Binds each wishlist entry to a wishlist_item row through BaseQuickAdapter. convert fills in the
 * icon, the localized delete label, the tag list, the game name with its local-server marker and
 * the VIP tip. onCreateViewHolder localizes the loading row's text once per holder. Clicks on the
 * content and right children are registered as child clicks, so the screen's item-child click
 * listener can tell opening an entry from deleting it by view id.
 */
package com.quasaro.cato.ui.wishlist.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.quasaro.cato.bean.WishlistDataBean
import com.quasaro.cato.language.LanguagePublicData
import com.quasaro.cato.manager.CatoLanguageDataManager
import com.quasaro.cato.manager.ListLabelManager
import com.quasaro.cato.utils.TimeTextUtils
import com.quasaro.cloudgame.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class WishlistAdapter(data: List<WishlistDataBean>) :
    BaseQuickAdapter<WishlistDataBean, BaseViewHolder>(
        R.layout.wishlist_item, data
    ) {
    override fun convert(viewHolder: BaseViewHolder, item: WishlistDataBean) {
        val deleteText: String =
            CatoLanguageDataManager.getLanguageHashMap("delete")
        Glide.with(viewHolder.itemView).load(item.gameIcon)
            .into(viewHolder.getView<ImageView>(R.id.iv_game_icon))
        // The local-server icon is reset to gone on every bind before TimeTextUtils receives it
        // with item.isLocalServer, so a recycled row starts from a known state.
        viewHolder.setText(R.id.right, deleteText).addOnClickListener(R.id.content)
            .addOnClickListener(R.id.right).setGone(R.id.iv_game_name_local, false)

        val rvLabel = viewHolder.getView<RecyclerView>(R.id.rv_label)
        ListLabelManager.setLabel(
            mContext,
            rvLabel,
            item.hasGameTags
        )
        TimeTextUtils.setLocalService(
            mContext,
            viewHolder.getView<View?>(R.id.iv_game_name_local) as ImageView,
            viewHolder.getView(R.id.tv_game_name),
            item.gameName,
            "#ffffff",
            item.isLocalServer
        )
        // Only isVip == 1 shows the tip; both branches set visibility, so a recycled row never
        // keeps the previous item's state.
        if (item.isVip == 1) {
            viewHolder.setGone(R.id.iv_vip_tip, true)
        } else {
            viewHolder.setGone(R.id.iv_vip_tip, false)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val baseViewHolder = super.onCreateViewHolder(parent, viewType)
        when (viewType) {
            // loading view type
            546 -> {
                // Runs once per created holder, not on each bind, so the text is set when the
                // holder is made.
                val progressBar = baseViewHolder.itemView.findViewById<TextView>(R.id.tv_loading)
                progressBar.text = LanguagePublicData.loading
            }

            else -> {
            }
        }
        return baseViewHolder
    }
}
