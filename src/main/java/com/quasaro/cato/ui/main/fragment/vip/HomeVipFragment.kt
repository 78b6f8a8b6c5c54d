/*
 * Shows the VIP channel's recommendations in a grid and fades in a top bar as the list scrolls.
 * Every load calls mViewModel.indexRecommendV2(0): at start, on pull-to-refresh, from the empty
 * view's reload, from frgVisible, and after certain EventBus messages. The observer ends the
 * refresh, refills indexRecommends through refreshData and notifies the adapter, which holds that
 * same list. A null result or a thrown exception marks the load view failed.
 */
package com.quasaro.cato.ui.main.fragment.vip

import android.annotation.SuppressLint
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SizeUtils
import com.quasaro.cato.manager.EmptyManager
import com.quasaro.cato.ui.main.fragment.vip.adapter.HomeVipAdapter
import com.quasaro.cato.utils.AnalysysUtils
import com.quasaro.cloudgame.R
import com.quasaro.cloudgame.databinding.FragmentHomeVipBinding
import com.quasaro.cloudgame.module.index.entity.IndexRecommend
import com.quasaro.cloudgame.module.index.entity.IndexRecommendRespEntity
import com.quasaro.mylibrary.base.fragment.BaseMVVMFragment
import org.greenrobot.eventbus.Subscribe
import task.DelayedTaskRunner
import kotlin.math.abs
import org.greenrobot.eventbus.ThreadMode

@SuppressLint("InflateParams")
class HomeVipFragment : BaseMVVMFragment<FragmentHomeVipBinding, HomeVipViewModel>(R.layout.fragment_home_vip) {

    /**
     * Inflated once without a parent and reused as the adapter footer after every load.
     */
    private val bottomView: View by lazy { layoutInflater.inflate(R.layout.item_home_vip_bottom, null) }

    /**
     * The adapter is built on this very list, so setHomeData edits it in place and then notifies
     * instead of passing new data.
     */
    private val indexRecommends = arrayListOf<IndexRecommend>()
    private val homeVipAdapter: HomeVipAdapter by lazy { HomeVipAdapter(indexRecommends) }

    private var verticalOffset: Int = 0//滑动距离
    private var _verticalOffset: Int = 0 //滑动距离之前的
    private var scrollHeight = SizeUtils.dp2px(168f)//滑动最大距离
    private var minPercentage: Float = 0f // 渐变范围
    /**
     * Starts at -1, below any alpha, so the first call to setupTopBarLayout always applies.
     */
    private var currPercentage = -1f // 当前渐变值

    private var isCreated = false

    override fun applyEventBus(): Boolean {
        return true
    }


    private fun initAdapter() {


        val gridLayoutManager = GridLayoutManager(context, 2, RecyclerView.VERTICAL, false)
        mBinding?.rvVipList?.run {

            layoutManager = gridLayoutManager
            adapter = homeVipAdapter
            itemAnimator = null
            setHasFixedSize(true)
            setItemViewCacheSize(30)

        }


        // Span count is 2 but every position takes both spans, so each item fills a whole row.
        gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {

            override fun getSpanSize(position: Int): Int {
                return 2
            }


        }

        isCreated = true

    }

    @SuppressLint("NotifyDataSetChanged")
    private fun setAdapter() {
        EmptyManager.loadComplete(mBinding?.icVipLoad)
        homeVipAdapter.run {
            notifyDataSetChanged()
            // Old footers are removed first so repeated loads don't stack copies of bottomView.
            removeAllFooterView()
            addFooterView(bottomView)
        }

    }

    private fun setHomeData(indexRecommendRespEntity: IndexRecommendRespEntity) {



        // If data or list is null nothing changes: the old items stay and the load view is left as
        // it was.
        indexRecommendRespEntity.data?.apply {
            list?.apply {
                indexRecommends.clear()
                val filterData = mViewModel.refreshData(this)
                indexRecommends.addAll(filterData)
                setAdapter()
            }
        }

    }



    /**
     * Applies the alpha only when it differs from the last one, and never goes below
     * minPercentage: with minPercentage 0, 0.4 sets alpha 0.4, a second 0.4 is skipped, and a
     * negative value sets 0 once.
     */
    private fun setupTopBarLayout(percentage: Float) {

        if (currPercentage != percentage && percentage >= minPercentage) {
            currPercentage = percentage

            mBinding?.vVipTop?.setAlpha(currPercentage)
        } else {
            if (percentage < minPercentage && currPercentage != minPercentage) {
                currPercentage = minPercentage

                mBinding?.vVipTop?.setAlpha(minPercentage)
            }
        }


    }




    fun frgVisible(isVisibleToUser: Boolean, isRefresh: Boolean) {
        // Reloads only when the fragment is both visible and asked to refresh.
        if (isVisibleToUser && isRefresh) {
            mViewModel.indexRecommendV2(0)
        }
    }


    override fun FragmentHomeVipBinding.initView() {
        val binding = this

        binding.rvVipList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {

                // dy is positive while scrolling toward later items, so verticalOffset grows as
                // the user moves down.
                verticalOffset += dy

                if (_verticalOffset != verticalOffset) {

                    var percentage : Float;

                    // Holds for any offset not below -scrollHeight. The ratio is doubled, so full
                    // opacity comes at half of scrollHeight: with scrollHeight 504 px, an offset
                    // of 126 gives 0.25, doubled to 0.5; 252 or more gives 1.
                    if (-verticalOffset <= scrollHeight) {

                        percentage = abs(verticalOffset / (scrollHeight * 1.0f)).coerceAtMost(1f)
                        percentage *= 2
                        percentage = percentage.coerceAtMost(1f)

                        setupTopBarLayout(percentage)

                    } else {

                        percentage = 1f
                        setupTopBarLayout(percentage)

                    }

                    _verticalOffset = verticalOffset
                }
                super.onScrolled(recyclerView, dx, verticalOffset)
            }

        })

        binding.srlVipRefresh.apply {
            setOnRefreshListener {
                mViewModel.indexRecommendV2(0)
            }
            setEnableAutoLoadMore(false)
        }

        EmptyManager.setLoadReload(mBinding?.icVipLoad ,object : EmptyManager.EmptyManagerListener {
            override fun refresh() {
                mViewModel.indexRecommendV2(0)
            }

        })

        binding.mhVipTop.setProgressBackgroundColorSchemeColor(ContextCompat.getColor(requireContext(), R.color._101014))

        initAdapter()

    }

    override fun initRequestData() {
        mViewModel.indexRecommendV2(0)
    }

    override fun initLiveDataObserve() {
        // The refresh indicator stops on every result, success or not.
        mViewModel.indexRecommendRespEntity.observe(this) { indexRecommendRespEntity ->

            mBinding?.srlVipRefresh?.finishRefresh()

            indexRecommendRespEntity?.let {
                // An exception while filling the list, such as one from refreshData, shows the
                // failure state instead of crashing.
                try {
                    setHomeData(indexRecommendRespEntity)
                } catch (e: Exception) {
                    EmptyManager.loadFailed(mBinding?.icVipLoad)
                }
            }

            // The repository posts null when a type 0 request fails, which shows here as a failed
            // load.
            if (null == indexRecommendRespEntity) {
                EmptyManager.loadFailed(mBinding?.icVipLoad)
            }


        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun messageEventBus(message: String?) {

        if (null != message) {
            // Either message reloads only if the current list holds an item of viewType 22. The
            // reload waits 1000 ms, and break keeps it to one request however many such items
            // exist.
            if (message == "edit_success" || message == "refresh_home_top") {

                for (recommend in indexRecommends) {
                    if (recommend.viewType == 22) {
                        try {
                            DelayedTaskRunner.postDelayed({
                                mViewModel.indexRecommendV2(0)
                            }, 1000)
                        } catch (e: Exception) {

                        }
                        break
                    }
                }


            }
        }
    }

    override fun buildViewModel(): HomeVipViewModel {
        return HomeVipViewModel()
    }


    /**
     * 统计VIP页pv
     */
    fun pageView() {
        AnalysysUtils.pageView(requireContext(), HomeVipFragment::class.java, "VIPArea")
    }


}
