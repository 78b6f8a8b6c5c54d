/*
 * Test screen that lists home recommendations under a pull-to-refresh layout and pages three
 * TestScrollFragment instances in a ViewPager. Items come from two sources: cached home JSON from
 * CommonHelper, parsed in initView, and nowIndexRecommendRespEntity LiveData fed by
 * indexRecommendV2 requests from initRequestData and each pull. Both sources go through
 * setHomeData, which converts the list with refreshDataV2 off the main thread, then replaces the
 * contents of the shared indexRecommends list that homeVipAdapter renders and notifies a full
 * change.
 */
package com.quasaro.cato.ui.test

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import android.content.Intent
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager.widget.ViewPager
import com.quasaro.cato.ui.main.fragment.home.HomeViewModel
import com.quasaro.cato.ui.main.fragment.vip.adapter.HomeVipAdapter
import com.quasaro.cato.ui.test.fragment.TestScrollFragment
import com.quasaro.cloudgame.R
import com.quasaro.cloudgame.databinding.ActivityTestScrollBinding
import com.quasaro.cloudgame.module.index.entity.IndexRecommend
import com.quasaro.cloudgame.module.index.entity.IndexRecommendRespEntity
import com.quasaro.cloudgame.utils.CommonHelper
import com.quasaro.mylibrary.base.activity.BaseMVVMActivity
import com.quasaro.mylibrary.base.adapter.MyFragmentPagerAdapter
import com.blankj.utilcode.util.GsonUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class TestScrollActivity : BaseMVVMActivity<ActivityTestScrollBinding, HomeViewModel>(), ViewPager.OnPageChangeListener {
    companion object {
        @JvmStatic
        fun launch(context: Context) {
            val intent = Intent(context, TestScrollActivity::class.java)
            // An Application context has no task of its own, so starting an activity from it needs
            // FLAG_ACTIVITY_NEW_TASK.
            if (context is Application) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }

    override fun buildViewModel(): HomeViewModel {
        return HomeViewModel()
    }

    /**
     * homeVipAdapter holds this same list instance, so updates mutate it in place rather than
     * reassigning it.
     */
    val indexRecommends: MutableList<IndexRecommend> by lazy { ArrayList() }

    private val homeVipAdapter: HomeVipAdapter by lazy {
        HomeVipAdapter(indexRecommends)
    }

    override fun ActivityTestScrollBinding.initView() {
        mhTop.setPrimaryColors(ContextCompat.getColor(this@TestScrollActivity, R.color._101014))
        mBinding?.rvMainList?.apply {
            layoutManager = LinearLayoutManager(this@TestScrollActivity)
            adapter = homeVipAdapter
        }
        val homeData = CommonHelper.getHomeData()
        try {
            // Any exception from parsing or from setHomeData is discarded, and the list keeps its
            // current contents until LiveData delivers data.
            val entity: IndexRecommendRespEntity = GsonUtils.fromJson(homeData, IndexRecommendRespEntity::class.java)
            setHomeData(entity)
        } catch (e: Exception) {
        }

        val listFragment = arrayListOf<Fragment>()
        val firstFragment = TestScrollFragment()
        val secondFragment = TestScrollFragment()
        val thirdFragment = TestScrollFragment()
        listFragment.apply {
            add(firstFragment)
            add(secondFragment)
            add(thirdFragment)
        }
        val adapter = MyFragmentPagerAdapter(supportFragmentManager, listFragment)
        mBinding?.let {
            it.vpMainGameDiscovery.adapter = adapter
            // With three pages and a limit of 3, every page's fragment is kept alive once created.
            it.vpMainGameDiscovery.offscreenPageLimit = 3
            it.vpMainGameDiscovery.currentItem = 0
            it.vpMainGameDiscovery.addOnPageChangeListener(this@TestScrollActivity)
        }
        srlRefresh.apply {
            setOnRefreshListener {
                // A pull re-requests page 0, and the observer ends the refresh when the response
                // arrives.
                mViewModel.indexRecommendV2(0)
            }
            setEnableAutoLoadMore(false)
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setAdapter() {
        // RecyclerView adapters must be notified on the main thread.
        runOnUiThread {
            homeVipAdapter.notifyDataSetChanged()
        }
    }

    // Builds the new items off the main thread; the list is swapped and refreshed on the UI thread.
    private fun setHomeData(indexRecommendRespEntity: IndexRecommendRespEntity) {
        // lifecycleScope runs on the main dispatcher, so the clear and addAll happen on the main
        // thread and stop when the activity is destroyed.
        lifecycleScope.launch {
            // A null data or list leaves the current items untouched.
            indexRecommendRespEntity.data?.list?.let {
                // If two calls overlap, the one whose conversion finishes last decides the final
                // list.
                val resourceList = withContext(Dispatchers.Default) { mViewModel.refreshDataV2(it) }
                indexRecommends.clear()
                indexRecommends.addAll(resourceList)
                setAdapter()
            }
        }
    }

    override fun initLiveDataObserve() {
        mViewModel.nowIndexRecommendRespEntity.observe(this) { indexRecommendRespEntity ->
            if (indexRecommendRespEntity != null) {
                try {
                    // The refresh indicator is stopped before the slower list conversion starts.
                    mBinding?.srlRefresh?.finishRefresh()
                    setHomeData(indexRecommendRespEntity)
                } catch (e: Exception) {
                }
            }
        }
    }

    override fun initRequestData() {
        mViewModel.indexRecommendV2(0)
    }

    /**
     * The page callbacks do nothing, so the listener added in initView has no effect.
     */
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
    }

    override fun onPageSelected(position: Int) {
    }

    override fun onPageScrollStateChanged(state: Int) {
    }
}
