/*
 * Binds a single-item row holding a pager of DiscoveryFragment pages, one per entry in
 * item.discovers, sized to the full app screen height. Each bind rebuilds fragmentList, hands it
 * to a MyFragmentPagerAdapter on the given FragmentManager and resets currentItem to 0. A page
 * listener keeps currentItem in step with the visible page. returnEvent forwards a motion event to
 * the fragment at currentItem, so it relies on that index matching fragmentList.
 */
package com.quasaro.cato.ui.main.fragment.home.newadapter

import android.content.Context
import android.view.MotionEvent
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.viewpager.widget.ViewPager
import com.blankj.utilcode.util.ScreenUtils
import com.quasaro.cato.adapter.BaseDelegateAdapter
import com.quasaro.cato.ui.main.fragment.home.fragment.DiscoveryFragment
import com.quasaro.cloudgame.R
import com.quasaro.cloudgame.module.index.entity.Discovers
import com.quasaro.cloudgame.module.index.entity.IndexRecommend
import com.quasaro.mylibrary.base.adapter.MyFragmentPagerAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.tmall.ultraviewpager.UltraViewPager
import com.alibaba.android.vlayout.layout.SingleLayoutHelper
import json.JsonDeserializer

class MainGameDiscoveryAdapter(
    context: Context,
    item: IndexRecommend,
    private var fm: FragmentManager,
) :
    BaseDelegateAdapter(
        context, SingleLayoutHelper(),
        R.layout.main_game_discoverry_item,
        1, 19
    ) {
    var context: Context = context
    var item: IndexRecommend = item
    var fragmentList: ArrayList<Fragment> = ArrayList()
    var viewpager: UltraViewPager? = null
    var currentItem = 0
    /**
     * Any failure, such as an empty list or no bind having happened yet, is swallowed and the
     * event is dropped.
     */
    fun returnEvent(event: MotionEvent?) {
        try {
            (fragmentList[currentItem] as DiscoveryFragment).returnEvent(event)
        } catch (e: Exception) {
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        fragmentList.clear()
        val discovery = ArrayList<Discovers>()
        discovery.clear()
        // discovers must be non-null here, since a null list throws NullPointerException from the
        // bind.
        discovery.addAll(item.discovers!!)
        // One page per discover; as on the home pages, only the first gets the preloaded discoverList.
        discovery.forEachIndexed { index, discover ->
            val json = if (index == 0) item.discoverList?.let { JsonDeserializer.toJson(it) } ?: "" else ""
            fragmentList.add(DiscoveryFragment.newInstance(index, json, JsonDeserializer.toJson(discover)))
        }
        val adapter = MyFragmentPagerAdapter(fm, fragmentList)
        viewpager = holder.getView(R.id.vp_main_game_discovery)


        viewpager?.run {
            setAdapter(adapter)
            // Inside run, this assignment sets the pager's own currentItem. The next line sets the
            // adapter's field, so both restart at page 0.
            currentItem = 0
            this@MainGameDiscoveryAdapter.currentItem = 0
            setOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
                override fun onPageSelected(position: Int) {
                    this@MainGameDiscoveryAdapter.currentItem = position
                }
            })
        }

        // 动态设置高度
        val windowHeight = ScreenUtils.getAppScreenHeight()
        // Height is overwritten on every bind with ScreenUtils.getAppScreenHeight(); requestLayout applies it.
        viewpager?.layoutParams?.height = windowHeight
        viewpager?.requestLayout()
    }

}
