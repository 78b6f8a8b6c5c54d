/*
 * Hosts a two-page pager with the home page at position 0 and the VIP page at position 1. It also
 * wires the search and sign-in entries and restyles both tab labels whenever the page changes.
 * With a user token, task configuration is requested through the view model. A status 200 answer
 * with an enabled taskCenter switch shows the sign-in group and asks for red dots, and a status
 * 200 red-dot answer decides whether the tip dot shows. EventBus strings and beans refresh the
 * language or react to login and logout. A five-minute timer raises isRefresh, which is handed to
 * both pages the next time this fragment becomes visible.
 */
package com.quasaro.cato.ui.main.fragment.home.homemain

import android.graphics.Color
import android.os.CountDownTimer
import android.view.View

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager

import com.quasaro.cato.bean.CatoEventBusBean
import com.quasaro.cato.listener.IVisibleAware
import com.quasaro.cato.manager.CatoLanguageDataManager
import com.quasaro.cato.manager.CatoLoginManager
import com.quasaro.cato.manager.CatoOutLineManager
import com.quasaro.cato.ui.main.fragment.home.HomeV3Fragment
import com.quasaro.cato.ui.main.fragment.home.HomeV4Fragment
import com.quasaro.cato.ui.main.fragment.vip.HomeVipFragment
import com.quasaro.cato.ui.search.SearchActivity
import com.quasaro.cato.ui.sign.SignInActivity
import com.quasaro.cloudgame.R
import com.quasaro.cloudgame.databinding.ActivityHomeAllBinding
import com.quasaro.cloudgame.utils.CommonHelper
import com.quasaro.mylibrary.base.adapter.MyFragmentPagerAdapter
import com.quasaro.mylibrary.base.fragment.BaseMVVMFragment
import com.quasaro.mylibrary.utils.entension.setOnDebouncedClickListener

import org.greenrobot.eventbus.Subscribe

import org.greenrobot.eventbus.ThreadMode

class HomeAllFragment :
    BaseMVVMFragment<ActivityHomeAllBinding, HomeAllViewModel>(R.layout.activity_home_all),
    ViewPager.OnPageChangeListener, IVisibleAware {
    /**
     * 是否需要刷新
     */
    var isRefresh = false

    /**
     * 是否获取签到
     */
    private var isGetSign = false

    /**
     * 是否展示签到
     */
    private var isShowSign = false

    /**
     * initAdapter fills this list with the home page at index 0 and the VIP page at index 1.
     * onPageSelected reads index 0.
     */
    private val fragmentList: ArrayList<Fragment> by lazy {
        ArrayList()
    }
    private val newHomeFragment: HomeV4Fragment by lazy { HomeV4Fragment() }
    private val homeVipFragment: HomeVipFragment by lazy { HomeVipFragment() }

    override fun buildViewModel() = HomeAllViewModel()

    private var countDownTimer: CountDownTimer? = null

    /**
     * The localized home label is kept here so setTab can redraw the plain or outlined version on
     * every page change.
     */
    private var homeTab = ""

    /**
     * Tab clicks only move the pager, and the page change listener then restyles the tabs. The
     * sign-in screen opens only if CatoLoginManager.isLogin returns true.
     */
    override fun ActivityHomeAllBinding.initView() {
        tvSearch.setOnDebouncedClickListener {
            SearchActivity.launch(requireContext(), "首页")
        }
        ivSignIn.setOnDebouncedClickListener {
            if (CatoLoginManager.isLogin(requireActivity(), "游戏详情"))
                SignInActivity.launch(requireContext(), "首页")
        }
        tvHome.setOnDebouncedClickListener {
            mBinding?.vpContent?.currentItem = 0
        }
        tvVip.setOnDebouncedClickListener {
            mBinding?.vpContent?.currentItem = 1
        }
        setLanguageData()
        initAdapter()
        startCountDownTimer()
    }

    private fun initAdapter() {
        fragmentList.add(newHomeFragment)
        fragmentList.add(homeVipFragment)

        val myAdapter =
            MyFragmentPagerAdapter(childFragmentManager, fragmentList)
        mBinding?.apply {
            vpContent.adapter = myAdapter
            // With two pages, a limit of 2 keeps both pages created while either one is shown.
            vpContent.offscreenPageLimit = 2
            vpContent.currentItem = 0
            // Registers this fragment so that onPageSelected runs after each swipe or tab tap.
            vpContent.addOnPageChangeListener(this@HomeAllFragment)
        }
        // Styles the tabs for the starting position 0, because no page change event fires for it.
        setTab()
    }


    private fun setLanguageData() {
        val search_here = CatoLanguageDataManager.getLanguageHashMap("search_here")
        homeTab = CatoLanguageDataManager.getLanguageHashMap("home_tab")
        mBinding?.apply {
            tvSearch.text = search_here
            tvHome.text = homeTab
        }
    }

    /**
     * The selected tab is white and outlined, using half-transparent black, white and 0.5f passed
     * to CatoOutLineManager. The other tab is #CCCCCC plain text. The VIP icon uses its selected
     * image only on page 1, and any other position changes nothing.
     */
    private fun setTab() {
        mBinding?.apply {
            vpContent?.let {
                val color: Int = ContextCompat.getColor(requireContext(), R.color.white)
                val color1: Int = ContextCompat.getColor(requireContext(), R.color._CCCCCC)
                mBinding?.apply {
                    when (it.currentItem) {
                        0 -> {
                            tvHome.setTextColor(color)
                            tvHome.text = CatoOutLineManager.setOutLine(
                                homeTab, Color.parseColor("#80000000"),
                                Color.parseColor("#ffffff"), 0.5f
                            )
                            tvVip.setTextColor(color1)
                            tvVip.text = "VIP"
                            ivVip.setBackgroundResource(R.mipmap.icon_home_vip)
                        }

                        1 -> {
                            tvHome.setTextColor(color1)
                            tvHome.text = homeTab
                            tvVip.setTextColor(color)
                            tvVip.text = CatoOutLineManager.setOutLine(
                                "VIP",
                                Color.parseColor("#80000000"),
                                Color.parseColor("#ffffff"),
                                0.5f
                            )
                            ivVip.setBackgroundResource(R.mipmap.icon_home_vip_select)
                        }
                    }
                }
            }
        }
    }

    override fun applyEventBus() = true

    /**
     * This subscriber takes bean events and handles only "logout_success", in the same way as the
     * String overload does.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun messageEventBus(catoEventBusBean: CatoEventBusBean?) {
        catoEventBusBean?.let {
            when (it.type) {
                "logout_success" -> {
                    isGetSign = false
                    isShowSign = false
                    mBinding?.gSign?.visibility = View.GONE
                }
            }
        }
    }

    override fun initLiveDataObserve() {
        mViewModel.systemRedDotBean.observe(this){
            // The tip dot shows only if some entry has type "task_center" with redDot above 0. For
            // example, redDot 0 on every entry hides it. A non-200 answer leaves the dot
            // unchanged.
            if (it != null && it.status == 200) {
                var isShowSign: Boolean = false
                it.data?.let {
                    for (item in it) {
                        if (item.type == "task_center" && item.redDot > 0) {
                            isShowSign = true
                        }
                    }
                }
                mBinding?.vSignInTip?.visibility = if (isShowSign) View.VISIBLE else View.GONE
            }
        }
        mViewModel.taskConfigBean.observe(this){
            if (it != null && it.status == 200) {
                // This is set on any status 200 answer, even one with no data or no enabled
                // switch, so later "refresh_home_rod" events send no request.
                isGetSign = true
                it.data?.let {
                    // The labelled loop stops at the first enabled "taskCenter" switch, so
                    // systemRedDot is requested at most once for each answer. The tip stays hidden
                    // until the red-dot answer decides it.
                    that@ for (item in it.onOff.orEmpty()) {
                        if (item.type == "taskCenter" && item.status == 1) {
                            mBinding?.gSign?.visibility = View.VISIBLE
                            mBinding?.vSignInTip?.visibility = View.GONE
                            isShowSign = true
                            mViewModel.systemRedDot()
                            break@that
                        }
                    }
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun messageEventBus(type: String?) {
        type?.let {
            when (it) {
                "refresh_language" -> {
                    setLanguageData()
                    setTab()
                }
                "refresh_home_rod" -> {
                    // This path goes through getTaskConfig, so it is skipped once a config has
                    // arrived. "login_success" calls the view model directly and always requests.
                    getTaskConfig()
                }
                "login_success" -> mViewModel.getTaskConfig()
                "logout_success" -> {
                    isGetSign = false
                    isShowSign = false
                    mBinding?.gSign?.visibility = View.GONE
                }
            }
        }
    }

    override fun initRequestData() {
        // This runs only with a user token, and unlike getTaskConfig it ignores isGetSign.
        if (CommonHelper.getUserToken() != null) {
            mViewModel.getTaskConfig()
        }
    }

    private fun getTaskConfig() {
        // A request needs both a user token and no task config received since the last logout.
        if (CommonHelper.getUserToken() != null) {
            if (!isGetSign) {
                mViewModel.getTaskConfig()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling here stops onFinish from setting isRefresh after the fragment is destroyed.
        stopCountDownTimer()
    }

    override fun onPageSelected(position: Int) {
        // Pager callbacks can arrive after the fragment is detached, and setTab's requireContext
        // would then throw.
        if (!isAdded) return
        setTab()
        pageView()
        val getfragment =
            fragmentList.getOrNull(
                0
            )
        (getfragment as? HomeV3Fragment)?.let {
            if (position == 0) {
                it.onVisible()
            } else {
                it.onInvisible()
            }
        }
    }

    override fun onPageScrolled(
        position: Int,
        positionOffset: Float,
        positionOffsetPixels: Int
    ) {
    }

    override fun onPageScrollStateChanged(state: Int) {
    }

    /**
     * Forwards the call to whichever page is current, and skips a page that is not yet attached.
     */
    fun pageView() {
        mBinding?.vpContent?.let {
            if (it.currentItem == 0) {
                if (newHomeFragment.isAdded)
                    newHomeFragment.pageView()
            } else if (it.currentItem == 1) {
                if (homeVipFragment.isAdded)
                    homeVipFragment.pageView()
            }
        }
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // Nothing is forwarded until both pages are attached. newHomeFragment also receives the
        // visibility flag as its third argument.
        if (newHomeFragment.isAdded && homeVipFragment.isAdded) {
            newHomeFragment.frgVisible(isVisibleToUser, isRefresh, isVisibleToUser)
            homeVipFragment.frgVisible(isVisibleToUser, isRefresh)
            //只有当切换到这个界面了才执行倒计时
            if (isVisibleToUser && isRefresh) {
                // Clearing the flag first means each expiry causes one refresh. For example, once
                // 300000 ms pass, the next visible call passes true to both pages, clears the flag
                // and starts a new five-minute wait.
                isRefresh = false
                startCountDownTimer()
            }
        }
    }

    fun startCountDownTimer() {
        // The total time is 5 * 60 * 1000 = 300000 ms with 1000 ms ticks. The ticks do nothing,
        // and only onFinish has an effect.
        countDownTimer = object : CountDownTimer(5 * 60 * 1000, 1000) {
            override fun onTick(millisUntilFinished: Long) {

            }

            override fun onFinish() {
                isRefresh = true
            }
        }
        countDownTimer!!.start()
    }

    fun stopCountDownTimer() {
        countDownTimer?.cancel()
    }

    override fun onVisible() {
    }

    override fun onInvisible() {
    }
}
