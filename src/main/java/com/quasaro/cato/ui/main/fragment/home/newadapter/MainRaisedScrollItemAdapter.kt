/*
 * Supplies the pages of the raised-scroll carousel: each page is a game card inflated from
 * main_recommend_game_banner_item and filled from the IndexRecommendItem at the same position. The
 * view returned by instantiateItem doubles as the page key. That is why isViewFromObject compares
 * view and key by equality, and destroyItem removes that same view from the container.
 */
package com.quasaro.cato.ui.main.fragment.home.newadapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.PagerAdapter
import com.bumptech.glide.Glide
import com.quasaro.cato.manager.CatoLanguageDataManager
import com.quasaro.cato.manager.ListLabelManager
import com.quasaro.cato.utils.AnalysysUtils
import com.quasaro.cato.utils.TimeTextUtils
import com.quasaro.cato.utils.jump.JumpUtils
import com.quasaro.cloudgame.R
import com.quasaro.cloudgame.module.index.entity.IndexRecommendItem
import com.quasaro.mylibrary.utils.entension.setOnDebouncedClickListener

class MainRaisedScrollItemAdapter internal constructor(
    var context: Context,
    var data: List<IndexRecommendItem>
) : PagerAdapter() {


    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }

    override fun getCount() = data.size

    override fun isViewFromObject(view: View, ob: Any): Boolean {
        return view == ob
    }

    /**
     * POSITION_NONE tells ViewPager that no existing page keeps its place, so after
     * notifyDataSetChanged every page is destroyed and rebuilt from data.
     */
    override fun getItemPosition(`object`: Any): Int {
        return POSITION_NONE
    }

    @SuppressLint("SetTextI18n")
    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val layouts =
            LayoutInflater.from(container.context).inflate(R.layout.main_recommend_game_banner_item, null)
        val ivBannerIcon = layouts.findViewById<View>(R.id.iv_game_banner_icon) as ImageView
        val tvBannerName = layouts.findViewById<View>(R.id.tv_game_banner_name) as TextView
        val tvBannerDes = layouts.findViewById<View>(R.id.tv_game_banner_des) as TextView
        val tvBannerStar = layouts.findViewById<View>(R.id.tv_game_banner_star) as TextView
        val ivBannerStar = layouts.findViewById<View>(R.id.iv_game_banner_star) as ImageView
        val tvBannerPlay = layouts.findViewById<View>(R.id.tv_game_banner_play) as TextView
        val vBannerContent = layouts.findViewById<View>(R.id.v_game_banner_content) as View
        val ivVipTip = layouts.findViewById<View>(R.id.iv_vip_tip) as ImageView
        val ivGameNameLocal = layouts.findViewById<View>(R.id.iv_game_banner_name_local) as ImageView
        // The local-server badge starts hidden; TimeTextUtils.setLocalService below receives it
        // together with the name view, the title (or "" when null) and isLocalServer.
        ivGameNameLocal.visibility=View.GONE
        // Only an isVip of exactly 1 shows the VIP badge; any other value hides it.
        if (data[position].isVip==1) {
            ivVipTip.visibility=View.VISIBLE
        } else {
            ivVipTip.visibility=View.GONE
        }
        Glide.with(layouts).load(
            data[position].img
        ).into(ivBannerIcon)
        data.getOrNull(position)?.let {
            TimeTextUtils.setLocalService(
                context,
                ivGameNameLocal,
                tvBannerName,
                it.title ?: "",
                "#ffffff",
                it.isLocalServer
            )
        }
        tvBannerDes.text = data[position].desc
        // The score is wrapped in parentheses, so a score of 4.5 shows as (4.5).
        tvBannerStar.text = "(" + data[position].score + ")"
        // INVISIBLE rather than GONE keeps the play label's space in the layout. It becomes
        // visible only when the item's jump has jump_type "jump_page".
        tvBannerPlay.visibility = View.INVISIBLE

        data[position].jump?.let {
            if ("jump_page" == it.jump_type) {
                tvBannerPlay.visibility = View.VISIBLE
            }
        }
        vBannerContent.setOnDebouncedClickListener {
            try {
                // The card click acts only when jumpSchema is null or empty: it records the click,
                // then jumps through JumpUtils with the item's jump and the source label 首页.
                // Otherwise the click does nothing.
                if (data[position].jumpSchema.isNullOrEmpty()) {
                    AnalysysUtils.clickHomeModule(context, data[position])
                    JumpUtils.jump(context, data[position].jump, "首页")
                }
            } catch (e: Exception) {
            }
        }

        tvBannerPlay.text = CatoLanguageDataManager.getLanguageHashMap("start_game")

        val rvLabel = layouts.findViewById<View>(R.id.rv_label) as RecyclerView
        data.getOrNull(position)?.let { ListLabelManager.setLabel(context, rvLabel, it.hasGameTags, 3) }

        // The page must be added to the container here; destroyItem later removes it through the
        // returned reference.
        container.addView(layouts)
        return layouts
    }
}
