/*
 * Feeds the home screen's multi-type list: each IndexRecommend carries a viewType that init maps
 * to a layout, and convert sends it to one set* binder. Carousel rows (types 1, 12, 14) set up an
 * UltraViewPager on every bind. They loop only when there is more than one page, and types 1 and
 * 14 also auto-scroll every 3000 ms. Rows 1 and 12 keep a LinearLayout of dots in step with the
 * pager: addIndicator builds one dot per page, and the page listener folds the looping index back
 * with modulo before calling refreshIndicator. Grid and vertical-list rows each show the single
 * entry picked by itemPosition, and their taps go through JumpUtils tagged "首页".
 */
package com.quasaro.cato.ui.main.fragment.home.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.bumptech.glide.Glide
import com.quasaro.cato.manager.ListLabelManager
import com.quasaro.cato.ui.main.fragment.home.newadapter.MainRaisedScrollItemAdapter
import com.quasaro.cato.utils.jump.JumpUtils
import com.quasaro.cloudgame.R
import com.quasaro.cloudgame.module.index.adapter.AdBannerPagerAdapter
import com.quasaro.cloudgame.module.index.entity.IndexRecommend
import com.quasaro.cloudgame.module.index.entity.IndexRecommendItem
import com.quasaro.mylibrary.utils.entension.setOnDebouncedClickListener
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.tmall.ultraviewpager.UltraViewPager
import com.tmall.ultraviewpager.transformer.UltraScaleTransformer
import util.DensityUtils

/**
 * Keeps no state beyond the data list; each bind creates a new pager or list adapter and a new
 * page listener, so a recycled row does not keep the previous row's adapter.
 */
class HomeAdapter(data: MutableList<IndexRecommend>) :
    BaseMultiItemQuickAdapter<IndexRecommend, BaseViewHolder>(data) {

    /**
     * Types 19, 20 and 21 share main_new_game_item and one binder, setNewGame; type 3 inflates
     * main_popular_game_banner, and convert fills it with setVerticalScroll, which looks up
     * rv_vertical_scroll_banner in that layout.
     */
    init {
        addItemType(1, R.layout.main_banner_item)   // 主页banner
        addItemType(6, R.layout.main_hot_game_item)    // 栏目（类似热门游戏等）
        addItemType(
            12,
            R.layout.main_recommend_game_banner
        )  // 推荐游戏banner
        addItemType(
            3,
            R.layout.main_popular_game_banner
        ) // 热门游戏banner
        addItemType(
            10011,
            R.layout.main_title_item
        ) // 栏目标题

        addItemType(14, R.layout.main_banner_h_item) // 广告banner

        addItemType(
            20,
            R.layout.main_new_game_item
        ) // 新游推荐

        addItemType(
            19,
            R.layout.main_new_game_item
        )

        addItemType(
            21,
            R.layout.main_new_game_item
        )

    }

    /**
     * 添加指示器
     */
    @SuppressLint("InflateParams")
    private fun addIndicator(viewGroup: LinearLayout, num: Int) {
        // Clearing first keeps the dot count equal to num when a recycled row is rebound; without
        // it, dots from the previous bind would pile up.
        viewGroup.removeAllViews()
        for (i in 0 until num) {
            val view = LayoutInflater.from(mContext).inflate(R.layout.indicator_focus, null)
            val vFocus = view.findViewById<View>(R.id.v_focus)
            val vNormal = view.findViewById<View>(R.id.v_normal)
            // Only the first dot starts focused; the page listener moves the focus on later page
            // changes.
            if (i == 0) {
                vFocus.visibility = View.VISIBLE
                vNormal.visibility = View.GONE
            } else {
                vFocus.visibility = View.GONE
                vNormal.visibility = View.VISIBLE
            }
            viewGroup.addView(view)
        }
    }


    /**
     * 刷新指示器
     */
    fun refreshIndicator(viewGroup: LinearLayout, position: Int) {
        val count = viewGroup.childCount
        for (i in 0 until count) {
            val layout = viewGroup.getChildAt(i)
            val vFocus = layout.findViewById<View>(R.id.v_focus)
            val vNormal = layout.findViewById<View>(R.id.v_normal)
            // position must already be folded into 0 until childCount; a value outside that range
            // leaves every dot unfocused.
            if (i == position) {
                vFocus.visibility = View.VISIBLE
                vNormal.visibility = View.GONE
            } else {
                vFocus.visibility = View.GONE
                vNormal.visibility = View.VISIBLE
            }
        }
    }

    /**
     * banner广告位
     * @param helper
     * @param item
     */
    private fun setAdBanner(helper: BaseViewHolder?, item: IndexRecommend) {

        val uvpBanner = helper!!.getView<UltraViewPager>(R.id.uvp_ad_banner)

        val left = DensityUtils.dpToPx(16f)
        val right = DensityUtils.dpToPx(16f)
        // 16 dp side margins on every page, converted to pixels for the current screen density.
        uvpBanner.setItemMargin(left,0,right,0)



        // A null adBanners list gives an empty pager; the row is not hidden.
        val pagerData = item.adBanners?.toMutableList() ?: mutableListOf()

        uvpBanner.setAdapter(AdBannerPagerAdapter(pagerData))

        val size = item.adBanners?.size ?: 0
        // With zero or one banner the pager neither loops nor auto-scrolls; from two banners up it
        // loops and advances every 3000 ms.
        if (size > 1) {
            uvpBanner.setInfiniteLoop(true)
            uvpBanner.setAutoScroll(3000)
        }

    }

    /**
     * 设置首页固定轮播图
     */
    private fun setBanner(helper: BaseViewHolder?, item: IndexRecommend) {
        if (null != helper) {
            val uvpBanner = helper.getView<UltraViewPager>(R.id.banner_top)

            if (null != uvpBanner) {
                //有数据
                val bannerData = item.banners
                // Null or empty banners hide the pager; for an empty but non-null list, the
                // indicator block below still runs and clears the dots.
                if (null != bannerData && bannerData.size > 0) {

                    if (bannerData.size > 1) {
                        uvpBanner.setInfiniteLoop(true)
                        uvpBanner.setAutoScroll(3000)
                    }


                    val bannerAdapter = BannerPagerAdapter()
                    uvpBanner.adapter = bannerAdapter
                    bannerAdapter.setNewData(bannerData.toMutableList()) {
                        uvpBanner.refresh()
                    }


                    uvpBanner.setOnPageChangeListener(object :
                        ViewPager.SimpleOnPageChangeListener() {
                        override fun onPageSelected(position: Int) {
                            try {
                                // Looping page indices can exceed the banner count, so modulo maps
                                // them back; e.g. 3 banners and page 7 give dot 1. Any exception
                                // here, such as a missing ll_indicator, is swallowed.
                                val real_position = position % bannerData.size

                                val indicator = helper.getView<View>(R.id.ll_indicator)
                                refreshIndicator(indicator as LinearLayout, real_position)
                            } catch (e: Exception) {
                            }
                        }
                    })
                    uvpBanner.visibility = View.VISIBLE
                } else { //无数据
                    uvpBanner.visibility = View.GONE
                }
            }
        }

        /** 设置指示器  **/
        if (null != item.banners && null != helper) {
            val view = helper.getView<View>(R.id.ll_indicator)
            if (null != view) {
                addIndicator(view as LinearLayout, item.banners!!.size)
            }
        }
    }

    /**
     * 设置栏目（类似热门游戏等）
     */
    private fun setGrid(helper: BaseViewHolder?, item: IndexRecommend) {
        // Each grid cell is its own list row; first and final cells set v_left and v_right
        // differently from middle cells, which set both to false.
        when {
            item.isItemFirst -> {
                helper?.setGone(R.id.v_left, true)?.setGone(R.id.v_right, false)
            }
            item.isItemFinal -> {
                helper?.setGone(R.id.v_left, false)?.setGone(R.id.v_right, true)
            }
            else -> {
                helper?.setGone(R.id.v_left, false)?.setGone(R.id.v_right, false)
            }
        }

        // Only the entry at itemPosition is shown, so itemPosition must be a valid index into
        // gridList; a null gridList leaves the row unbound.
        item.gridList?.let { gridList ->
            val hotGameItem =
                gridList[item.itemPosition]
            Glide.with(mContext)
                .load(hotGameItem.img ?: "")
                .into(helper!!.getView<ImageView>(R.id.iv_hot_game_icon))
            helper.setText(R.id.tv_hot_game_name, hotGameItem.title)
            helper.getView<ConstraintLayout?>(R.id.cl_content)?.setOnDebouncedClickListener {
                try {
                    // Re-reads the entry when clicked and jumps only when jumpSchema is null or
                    // empty; a non-empty schema makes the tap do nothing here. Exceptions from the
                    // lookup or the jump are swallowed.
                    val jumpSchema = gridList[item.itemPosition].jumpSchema
                    if (jumpSchema == null || jumpSchema.isEmpty() || jumpSchema.length <= 0) {
                        JumpUtils.jump(mContext, gridList[item.itemPosition].jump, "首页")
                    }
                } catch (e: Exception) {

                }
            }
        }
    }

    /**
     * 垂直列表（ 新游推荐 等）
     */
    private fun setNewGame(helper: BaseViewHolder?, item: IndexRecommend) {
        // Like setGrid, this shows only the entry at itemPosition, here taken from verticalList;
        // its labels go to ListLabelManager for the nested RecyclerView.
        item.verticalList?.let { verticalList ->
            val hotGameItem = verticalList[item.itemPosition]
            Glide.with(mContext).load(hotGameItem.img ?: "")
                .into(helper!!.getView<ImageView>(R.id.iv_game_icon))
            helper.setText(R.id.tv_game_name, hotGameItem.title)
                .setText(R.id.tv_game_dec, hotGameItem.desc)

            val rvLabel = helper.getView<RecyclerView>(R.id.rv_new_game_label)
            ListLabelManager.setLabel(
                mContext = mContext, rvLabel = rvLabel, hasGameTags = hotGameItem.hasGameLabels
            )

            val mTvGamePlay = helper.getView<View>(R.id.tv_game_play)
            // Unlike the grid and scroll rows, this tap jumps without checking jumpSchema.
            mTvGamePlay.setOnDebouncedClickListener {
                JumpUtils.jump(mContext, hotGameItem.jump, "首页")
            }
        }
    }


    /**
     * 设置 推荐游戏
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun setRaisedScroll(helper: BaseViewHolder, item: IndexRecommend) {
        helper.setText(R.id.tv_title, item.title)
        // The copy is shared by the pager adapter and the listener's modulo; raisedScrollList must
        // be non-null here.
        val data = ArrayList<IndexRecommendItem>()
        data.addAll(item.raisedScrollList!!)
        val adapter = MainRaisedScrollItemAdapter(mContext, data)

        val uvpBanner = helper.getView<UltraViewPager>(R.id.uvp_recommend_banner)
        uvpBanner.setScrollMode(UltraViewPager.ScrollMode.HORIZONTAL)
        // Sets a 0.6 multi-screen ratio and scales pages with UltraScaleTransformer; this row sets
        // no auto-scroll.
        uvpBanner.setMultiScreen(0.6f)
        uvpBanner.setPageTransformer(false, UltraScaleTransformer())
        uvpBanner.setAdapter(adapter)
        // Looping needs at least two cards; a single card stays fixed.
        if (data.size > 1) {
            uvpBanner.setInfiniteLoop(true)
        }
        uvpBanner.setOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                try {
                    // Folds the looping index back onto the cards; e.g. 4 cards and page 9 give
                    // dot 1.
                    var real_position = position % data.size
                    val indicator: View = helper.getView(R.id.ll_banner_indicator)
                    refreshIndicator(indicator as LinearLayout, real_position)
                } catch (e: Exception) {
                }
            }
        })

        item.raisedScrollList?.let { banners ->
            val indicator = helper.getView<View>(R.id.ll_banner_indicator)
            addIndicator(indicator as LinearLayout, banners.size)
        }
    }


    /**
     * 设置分类标题
     */
    private fun setTitle(helper: BaseViewHolder?, item: IndexRecommend) {
        helper?.setText(R.id.tv_title, item.title)
    }

    /**
     * 垂直滚动公告栏
     */
    private fun setVerticalScroll(helper: BaseViewHolder?, item: IndexRecommend) {
        /** 标题  */
        helper?.setText(R.id.tv_title, item.title)

        val rvVerticalScrollBanner = helper!!.getView<RecyclerView>(R.id.rv_vertical_scroll_banner)

        // The list lays out horizontally, and returning false from canScrollVertically stops it
        // from taking vertical drags.
        val layoutManager =
            object : LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false) {
                override fun canScrollVertically(): Boolean {
                    return false
                }
            }
        // Sets isItemFirst and isItemFinal on the shared model entries themselves, so the flags
        // stay set across later binds.
        if (!item.verticalScrollList.isNullOrEmpty()) {
            item.verticalScrollList!![0].isItemFirst = true
            item.verticalScrollList!![item.verticalScrollList!!.size - 1].isItemFinal = true
        }

        var data = ArrayList<IndexRecommendItem>()
        // verticalScrollList must be non-null at this point.
        data.addAll(item.verticalScrollList!!)


        val horizontalScrollAdapter = VerticalScrollAdapter(data)

        rvVerticalScrollBanner.layoutManager = layoutManager
        rvVerticalScrollBanner.adapter = horizontalScrollAdapter

        horizontalScrollAdapter.setOnItemClickListener { adapter, view, position ->
            try {
                // Jumps only when jumpSchema is null or empty, the same rule as the grid;
                // exceptions are swallowed.
                val jumpSchema = data[position].jumpSchema
                if (jumpSchema == null || jumpSchema.isEmpty() || jumpSchema.length <= 0) {
                    JumpUtils.jump(mContext, data[position].jump, "首页")
                }
            } catch (e: Exception) {

            }
        }

    }


    override fun convert(helper: BaseViewHolder?, item: IndexRecommend) {

        // A viewType with no branch here binds nothing and keeps the layout's default content.
        when (item.viewType) {  //注意 下面 与 上面 的 item 如果有 新加的，需在 这里 加上
            1 -> {   // 轮播图
                setBanner(helper, item)
            }
            6 -> {      // 栏目（类似热门游戏等）
                setGrid(helper, item)
            }
            12 -> {   // 推荐游戏banner
                setRaisedScroll(helper!!, item)
            }
            3 -> {    // 垂直滚动公告栏
                setVerticalScroll(helper, item)
            }
            10011 -> {     // 公告或者标题
                setTitle(helper, item)
            }
            14 -> {     // 广告bannerH
                setAdBanner(helper, item)
            }
            19, 20, 21 -> {     // 新游推荐
                setNewGame(helper, item)
            }

        }
    }





}
