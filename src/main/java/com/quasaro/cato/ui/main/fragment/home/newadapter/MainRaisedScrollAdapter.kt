/*
 * Binds a home-page section that shows item.raisedScrollList as a carousel of game cards, with a
 * title, a see-all link and dots. onBindViewHolder puts a copy of the list into
 * MainRaisedScrollItemAdapter on an UltraViewPager and builds one dot per entry through
 * addIndicator. A page listener then calls refreshIndicator as pages change. The title and the
 * see-all icon both call jump, which opens the full game list for this section.
 */
package com.quasaro.cato.ui.main.fragment.home.newadapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.viewpager.widget.ViewPager
import com.quasaro.cato.adapter.BaseDelegateAdapter
import com.quasaro.cato.ui.gamelist.GameListActivity
import com.quasaro.cato.utils.AnalysysUtils
import com.quasaro.cloudgame.R
import com.quasaro.cloudgame.module.index.entity.IndexRecommend
import com.quasaro.cloudgame.module.index.entity.IndexRecommendItem
import com.quasaro.mylibrary.utils.entension.setOnDebouncedClickListener
import com.chad.library.adapter.base.BaseViewHolder
import com.tmall.ultraviewpager.UltraViewPager
import com.tmall.ultraviewpager.transformer.UltraScaleTransformer
import com.blankj.utilcode.util.GsonUtils
import com.alibaba.android.vlayout.layout.LinearLayoutHelper

class MainRaisedScrollAdapter(
    var context: Context,
    var item: IndexRecommend
) : BaseDelegateAdapter(
    context, LinearLayoutHelper(), R.layout.main_recommend_game_banner, 1, 12
) {
    @SuppressLint("InflateParams")
    private fun addIndicator(linearLayout: LinearLayout, num: Int) {
        // Clears earlier dots so rebinding the same holder does not add a second set.
        linearLayout.removeAllViews()
        for (index in 0 until num) {
            //"indicator_focus"就是layout布局文件名
            val view = LayoutInflater.from(mContext).inflate(R.layout.indicator_focus, null)
            val focusView = view.findViewById<View>(R.id.v_focus)
            val normalView = view.findViewById<View>(R.id.v_normal)
            //在第一次加载指示器的时候将指示器的第一个原点设置为彩色的
            if (index == 0) {
                focusView.visibility = View.VISIBLE
                normalView.visibility = View.GONE
            } else {
                focusView.visibility = View.GONE
                normalView.visibility = View.VISIBLE
            }
            linearLayout.addView(view)
        }
    }


    /**
     * Only the child at position is focused; a position without a matching child leaves all dots
     * normal.
     */
    private fun refreshIndicator(linearLayout: LinearLayout, position: Int) {
        val childCount = linearLayout.childCount
        for (i in 0 until childCount) {
            val childAt = linearLayout.getChildAt(i)
            val focusView = childAt.findViewById<View>(R.id.v_focus)
            val normalView = childAt.findViewById<View>(R.id.v_normal)
            if (i == position) {
                focusView.visibility = View.VISIBLE
                normalView.visibility = View.GONE
            } else {
                focusView.visibility = View.GONE
                normalView.visibility = View.VISIBLE
            }
        }
    }

    override fun onBindViewHolder(
        helper: BaseViewHolder,
        position: Int
    ) {
        super.onBindViewHolder(helper, position)
        helper.setText(R.id.tv_title, item.title)
        val list = arrayListOf<IndexRecommendItem>()
        // The !! makes a non-null raisedScrollList a precondition of binding; a null list throws
        // here before the banner is set up.
        list.addAll(item.raisedScrollList!!)
        val adapter =
            MainRaisedScrollItemAdapter(
                context,
                list
            )

        val banner: UltraViewPager = helper.getView(R.id.uvp_recommend_banner)
        banner.apply {
            this.setScrollMode(UltraViewPager.ScrollMode.HORIZONTAL)
            this.setMultiScreen(0.55f)
            this.setPageTransformer(false, UltraScaleTransformer())

        }

        banner.adapter = adapter
        // Looping is turned on only with more than one card; a single card stays in place.
        if (list.size > 1) {
            banner.setInfiniteLoop(true)
        }
        banner.setOnPageChangeListener(object :
            ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                try {
                    // Positions from the looping pager can run past the list end, so the modulo
                    // folds them back: 3 cards and position 7 give dot 1. An empty list makes the
                    // modulo throw, which the catch absorbs.
                    val realPosition: Int = position % list.size
                    val indicatorView = helper.getView<View>(R.id.ll_banner_indicator)
                    val linearLayout: LinearLayout = indicatorView as LinearLayout
                    refreshIndicator(linearLayout, realPosition)
                } catch (e: Exception) {
                }
            }
        })
        item.raisedScrollList?.let {
            val indicatorView = helper.getView<View>(R.id.ll_banner_indicator)
            val linearLayout: LinearLayout = indicatorView as LinearLayout
            // One dot per card, with the first focused until a page change calls refreshIndicator.
            addIndicator(linearLayout, it.size)
        }
        helper.setText(R.id.tv_see_all, item.more)
        val seeAllIv: View = helper.getView<View>(R.id.iv_see_all_in)
        seeAllIv.setOnDebouncedClickListener {
            jump()
        }
        val tvTitle: View = helper.getView<View>(R.id.tv_title)
        tvTitle.setOnDebouncedClickListener {
            jump()
        }
    }

    fun jump() {
        try {
            // Records the click with the section title, then passes the whole section to
            // GameListActivity as a Gson JSON string. Any exception from these steps is caught,
            // and the click then has no further effect.
            AnalysysUtils.clickHomeModuleMore(mContext, item.title)
            val jsonStr = GsonUtils.toJson(item)
            GameListActivity.launch(mContext, jsonStr)
        } catch (e: Exception) {
        }
    }
}
