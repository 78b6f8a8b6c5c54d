/*
 * Binds one recommended game into a banner page, filling in the icon, title, description, score,
 * VIP badge, tags and start label, and wiring the click that follows the item's jump. bindData
 * runs for each page that is shown, and getLayoutId gives the same page layout for every view
 * type.
 */
package com.quasaro.cato.ui.main.fragment.vip.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.quasaro.cato.manager.CatoLanguageDataManager
import com.quasaro.cato.manager.ListLabelManager
import com.quasaro.cato.utils.AnalysysUtils
import com.quasaro.cato.utils.TimeTextUtils
import com.quasaro.cato.utils.glide.CatoGlideUtils
import com.quasaro.cato.utils.jump.JumpUtils
import com.quasaro.cato.view.banner.BaseBannerAdapter
import com.quasaro.cloudgame.R
import com.quasaro.cloudgame.module.index.entity.IndexRecommendItem
import com.quasaro.mylibrary.utils.entension.setOnDebouncedClickListener
import com.zhpan.bannerview.BaseViewHolder

class HomeVipRaisedScrollItemAdapter : BaseBannerAdapter<IndexRecommendItem>() {
    override fun bindData(
        holder: BaseViewHolder<IndexRecommendItem>,
        item: IndexRecommendItem,
        position: Int,
        pageSize: Int
    ) {
        val ivIcon = holder.findViewById<ImageView>(R.id.iv_game_banner_icon)
        val tvName = holder.findViewById<TextView>(R.id.tv_game_banner_name)
        var tvDes = holder.findViewById<TextView>(R.id.tv_game_banner_des)
        val tvStar = holder.findViewById<TextView>(R.id.tv_game_banner_star)
        val tvPlay = holder.findViewById<TextView>(R.id.tv_game_banner_play)
        val vContent = holder.findViewById<View>(R.id.v_game_banner_content)
        val ivVipTip = holder.findViewById<ImageView>(R.id.iv_vip_tip)
        // Both branches set the visibility, so a recycled page never keeps the badge of a previous
        // item.
        if (item.isVip == 1) {
            ivVipTip.visibility = View.VISIBLE
        } else {
            ivVipTip.visibility = View.GONE
        }
        CatoGlideUtils.loadImg(ivIcon, item.img)
        // A null title becomes an empty string, and the helper is also given white and the item's
        // isLocalServer flag.
        TimeTextUtils.setLocalIconService(
            tvName.context,
            tvName,
            item.title ?: "",
            "#ffffff",
            item.isLocalServer
        )
        tvDes.text = item.desc
        tvStar.text = "(" + item.score + ")"
        // The label is reset to INVISIBLE first, which keeps its space, so it shows only when the
        // jump type is exactly jump_page.
        tvPlay.visibility = View.INVISIBLE
        item.jump?.let {
            if (it.jump_type != null && "jump_page" == it.jump_type) {
                tvPlay.visibility = View.VISIBLE
            }
        }
        // The click is debounced and acts only when jumpSchema is null or empty: the click is
        // logged, then the jump runs with a fixed source label, and any exception from either step
        // is swallowed.
        vContent.setOnDebouncedClickListener {
            try {
                if (item.jumpSchema.isNullOrEmpty()) {
                    //直接处理
                    AnalysysUtils.clickHomeModule(tvPlay.context, item)
                    JumpUtils.jump(
                        tvPlay.context,
                        item.jump,
                        "\u9996\u9875"
                    )
                }
            } catch (_: Exception) {
            }

        }
        tvPlay.text = CatoLanguageDataManager.getLanguageHashMap("start_game")
        val rvLabel = holder.findViewById<RecyclerView>(R.id.rv_label)
        // The tags come from hasGameTags, and the final argument goes to the label helper as is.
        ListLabelManager.setLabel(
            rvLabel.context,
            rvLabel,
            item.hasGameTags,
            3
        )
    }

    override fun getLayoutId(viewType: Int): Int {
        return R.layout.main_recommend_game_banner_item_v2
    }
}
