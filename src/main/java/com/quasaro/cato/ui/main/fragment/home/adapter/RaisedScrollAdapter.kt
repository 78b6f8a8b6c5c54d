/*
 * Binds recommendation cards in a list that reports Int.MAX_VALUE items. getItem and
 * getItemViewType fold each position back onto the real data with modulo, so scrolling appears
 * endless. setNewData moves the attached RecyclerView near the middle of that range, to a position
 * that maps to the first card.
 */
package com.quasaro.cato.ui.main.fragment.home.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.quasaro.cato.manager.CatoLanguageDataManager
import com.quasaro.cloudgame.R
import com.quasaro.cloudgame.module.index.entity.IndexRecommendItem
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

internal class RaisedScrollAdapter(data: MutableList<IndexRecommendItem>) : BaseQuickAdapter<IndexRecommendItem, BaseViewHolder>(R.layout.main_recommend_game_banner_item, data) {

    override fun getItemViewType(position: Int): Int {
        // coerceAtLeast(1) keeps the divisor above zero; e.g. with no headers and 4 items,
        // position 10 maps to 2.
        return super.getItemViewType(position % (headerLayoutCount + data.size).coerceAtLeast(1))
    }

    override fun setNewData(data: MutableList<IndexRecommendItem>?) {
        super.setNewData(data)
        if (data != null && recyclerView != null) {
            try {
                // Largest multiple of data.size not above 16383; e.g. 5 items give 16380, which
                // getItem maps to item 0. The instant jump to one before it, then the smooth
                // scroll, ends the move there. An empty list divides by zero, and the catch skips
                // the scroll.
                val center = 16383 / data.size * data.size
                recyclerView.scrollToPosition(center - 1)
                recyclerView.smoothScrollToPosition(center)
            } catch (e: Exception) {
            }
        }
    }

    override fun convert(viewHolder: BaseViewHolder, item: IndexRecommendItem) {
        Glide.with(viewHolder.itemView).load(item.img).into(viewHolder.getView<ImageView>(R.id.iv_game_banner_icon))
        viewHolder.setText(R.id.tv_game_banner_name, item.title)
                .setText(R.id.tv_game_banner_des, item.desc)
                .setText(R.id.tv_game_banner_star, "(" + item.score + ")")

        // Score, star and play button are shown only for jump_type "jump_page"; jump must be
        // non-null.
        if ("jump_page" == item.jump!!.jump_type) {
            viewHolder.setVisible(R.id.iv_game_banner_star, true)
                    .setVisible(R.id.tv_game_banner_star, true)
                    .setVisible(R.id.tv_game_banner_play, true)
        } else {
            viewHolder.setVisible(R.id.iv_game_banner_star, false)
                    .setVisible(R.id.tv_game_banner_star, false)
                    .setVisible(R.id.tv_game_banner_play, false)
        }

        viewHolder.setText(R.id.tv_game_banner_play, CatoLanguageDataManager.getLanguageHashMap("start_game"))
    }

    override fun getItemCount(): Int {
        // The real size stays in data; getItem folds every position onto it.
        return Int.MAX_VALUE
    }

    override fun getItem(position: Int): IndexRecommendItem {
        return data[position % data.size]
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
    }
}
