/*
 * Shows a duration screen: a three-page ViewPager of MyDurationFragment instances kept in step
 * with a tab strip, plus a horizontal RecyclerView of filter tabs. initView reads the starting
 * page from the intent and loads the localized labels. It then builds the filter adapter and the
 * pager, which both use those labels. Picking a new filter stores its type and pushes it as a
 * string to every fragment. Page swipes and tab taps mirror each other through onPageSelected and
 * the tab listener.
 */
package com.quasaro.cato.ui.duration

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager.widget.ViewPager
import com.quasaro.cato.bean.DurationTabBean
import com.quasaro.cato.bean.TabEntity
import com.quasaro.cato.manager.CatoLanguageDataManager
import com.quasaro.cato.ui.duration.fragment.MyDurationFragment
import com.quasaro.cato.ui.duration.fragment.adapter.MyDurationTabAdapter
import com.quasaro.cloudgame.R
import com.quasaro.cloudgame.databinding.MyDurationActivityBinding
import com.quasaro.mylibrary.base.activity.BaseMVVMActivity
import com.quasaro.mylibrary.base.adapter.MyFragmentPagerAdapter
import com.quasaro.mylibrary.utils.entension.setOnDebouncedClickListener
import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener

class MyDurationActivity :
    BaseMVVMActivity<MyDurationActivityBinding, MyDurationViewModel>(),
    ViewPager.OnPageChangeListener {
    /**
     * Holds only MyDurationFragment instances, because setNewData casts each entry and would throw
     * ClassCastException on any other fragment type.
     */
    private var fragmentList: ArrayList<Fragment>? = null
    private val mTabEntities: ArrayList<CustomTabEntity> = java.util.ArrayList<CustomTabEntity>()

    /**
     * These defaults are overwritten by setLanguageData before initViewpager reads them to label
     * the three pages.
     */
    private var universal: String = "Universal"
    private var subscription: String = "Subscription"
    private var free: String = "Free"

    /**
     * Filter labels start empty and are filled by setLanguageData before initAdapter names the
     * filter tabs.
     */
    private var all: String = ""
    private var increase: String = ""
    private var decrease: String = ""
    private var expire: String = ""

    private var myDurationTabAdapter: MyDurationTabAdapter? = null
    private var dataList: MutableList<DurationTabBean>? = null
    /**
     * Selected filter type, from 0 for all to 3 for expired; it starts at 0 to match the first
     * filter tab.
     */
    private var type: Int = 0
    /**
     * Starting page index taken from the intent extra, defaulting to 0.
     */
    private var currentItem: Int = 0


    companion object {
        @JvmStatic
        fun launch(context: Context, currentItem: Int) {
            val intent = Intent(context, MyDurationActivity::class.java)
            // Starting an activity from an Application context requires FLAG_ACTIVITY_NEW_TASK, so
            // the flag is added only in that case.
            if (context is Application) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            // This key must match the one that initView reads back.
            intent.putExtra("currentItem", currentItem)
            context.startActivity(intent)
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun initAdapter() {
        dataList = ArrayList()
        val bean = DurationTabBean()
        // Set default data
        bean.name = all
        // Each type value equals the bean's index in dataList, so in the click handler the
        // position and the type coincide.
        bean.type = 0
        dataList?.add(bean)

        val bean1 = DurationTabBean()
        // Set default data
        bean1.name = increase
        bean1.type = 1
        dataList?.add(bean1)

        val bean2 = DurationTabBean()
        // Set default data
        bean2.name = decrease
        bean2.type = 2
        dataList?.add(bean2)

        val bean3 = DurationTabBean()
        // Set default data
        bean3.name = expire
        bean3.type = 3
        dataList?.add(bean3)

        myDurationTabAdapter = MyDurationTabAdapter(dataList!!)
        mBinding?.rvTab?.let {
            it.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
            it.adapter = myDurationTabAdapter
        }

        myDurationTabAdapter?.setOnItemClickListener { adapter, view, position ->
            val type = dataList?.get(position)?.type
            // Tapping the already selected filter does nothing. For example, with type 0, tapping
            // position 2 sets type to 2 and sends "2" to every fragment.
            if (type != this.type) {
                myDurationTabAdapter?.setSelectPosition(position)
                this.type = type!!
                mBinding?.rvTab?.scrollToPosition(position)
                setNewData()
                // A full refresh redraws both the previously selected row and the newly selected
                // one.
                myDurationTabAdapter?.notifyDataSetChanged()

            }

        }

    }

    private fun initViewpager() {
        fragmentList = java.util.ArrayList()
        // Page order gives time types "2", "3", "1", which lines up with the universal,
        // subscription and free tab labels added below.
        fragmentList?.add(MyDurationFragment.newInstance().apply {
            setTimeType("2")
        })
        fragmentList?.add(MyDurationFragment.newInstance().apply {
            setTimeType("3")
        })
        fragmentList?.add(MyDurationFragment.newInstance().apply {
            setTimeType("1")
        })

        mTabEntities.add(TabEntity(universal, 0, 0))
        mTabEntities.add(TabEntity(subscription, 0, 0))
        mTabEntities.add(TabEntity(free, 0, 0))
        val pagerAdapter = MyFragmentPagerAdapter(
            supportFragmentManager,
            fragmentList!!
        )
        mBinding?.apply {
            vpContent.adapter = pagerAdapter
            // With three pages, a limit of 3 keeps every page attached, so none is recreated while
            // swiping.
            vpContent.offscreenPageLimit = 3
            // This is set before the page listener is attached, so the initial page does not
            // trigger onPageSelected; the tab is set separately below.
            vpContent.currentItem = currentItem
            vpContent.addOnPageChangeListener(this@MyDurationActivity)

            ctlTypeTab.setTabData(mTabEntities)
            ctlTypeTab.currentTab = currentItem
            ctlTypeTab.setOnTabSelectListener(object : OnTabSelectListener {
                override fun onTabSelect(position: Int) {
                    // Moving the pager fires onPageSelected, which sets the tab strip to this same
                    // position.
                    vpContent.currentItem = position
                }

                override fun onTabReselect(position: Int) {}
            })
        }
    }

    private fun setLanguageData() {
        var myDurationLag = CatoLanguageDataManager.getLanguageHashMap("my_duration")
        universal = CatoLanguageDataManager.getLanguageHashMap("universal")
        subscription = CatoLanguageDataManager.getLanguageHashMap("vip_duration")
        free = CatoLanguageDataManager.getLanguageHashMap("free")

        all = CatoLanguageDataManager.getLanguageHashMap("all")
        increase = CatoLanguageDataManager.getLanguageHashMap("increase")
        decrease = CatoLanguageDataManager.getLanguageHashMap("decrease")
        expire = CatoLanguageDataManager.getLanguageHashMap("expired")

        mBinding?.apply {
            // The my_duration text is used only for the top bar title.
            icTop.tvSubscriptionTitle.text = myDurationLag
            tvAll.text = all
            tvIncrease.text = increase
            tvDecrease.text = decrease
        }
    }

    override fun MyDurationActivityBinding.initView() {
        intent.apply {
            currentItem = getIntExtra("currentItem", 0)

        }
        if (mBinding != null) {
            icTop.ivSubscriptionsBack.setOnDebouncedClickListener {
                finish()
            }
            setTopBarsHeight(icTop.vCommentTop)

            icTop.clTop.setBackgroundResource(R.color._252428)

        }
        // Labels must be loaded before the adapter and pager are built, since both read them at
        // construction.
        setLanguageData()
        initAdapter()
        initViewpager()
    }

    override fun initLiveDataObserve() {
    }

    override fun initRequestData() {
    }

    override fun onPageSelected(position: Int) {
        // Keeps the tab strip in step when the user swipes between pages.
        mBinding?.ctlTypeTab?.setCurrentTab(position)

    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
    }

    override fun onPageScrollStateChanged(state: Int) {}

    override fun buildViewModel(): MyDurationViewModel {
        return MyDurationViewModel()
    }

    private fun setNewData() {

        // Sends the current type as a string, for example 2 becomes "2", to every page, so all
        // pages share one filter.
        fragmentList?.forEach {
            val fragment = it as MyDurationFragment
            fragment.setGetNewData(type.toString())
        }

    }
}
