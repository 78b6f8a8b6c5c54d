/*
 * Shows the user's playtime balances in a header and a short list of their recent orders below it.
 * initView inflates a separate header binding, fills its total and three duration tiles from
 * cached user data, and initAdapter adds that header to an adapter backed by goodsOrderBeans. The
 * view model's goodsOrder request publishes into nowGoodsOrderBean, and the observer keeps at most
 * four orders while switching the header's load view between loaded, empty and failed. Orders are
 * refetched on resume after a pause, on the "refresh_time" string event and from the load view's
 * retry, while the "refresh_time_data" event only redraws the durations from cached user data.
 */
package com.quasaro.cato.ui.asse

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.SizeUtils
import com.quasaro.cato.bean.CatoEventBusBean
import com.quasaro.cato.bean.GoodsOrderBean
import com.quasaro.cato.bean.GoodsOrderListBean
import com.quasaro.cato.dialog.assetdescription.AssetDescriptionPop
import com.quasaro.cato.manager.CatoLanguageDataManager
import com.quasaro.cato.manager.EmptyManager
import com.quasaro.cato.ui.asse.adapter.MyAsseAdapter
import com.quasaro.cato.ui.duration.MyDurationActivity
import com.quasaro.cato.ui.invoice.InvoiceActivity
import com.quasaro.cato.ui.orderdetail.OrderDetailActivity
import com.quasaro.cato.utils.AnalysysUtils
import com.quasaro.cato.utils.TimeTextUtils
import com.quasaro.cloudgame.databinding.MyAsseActivityBinding
import com.quasaro.cloudgame.databinding.MyAsseTopBinding
import com.quasaro.cloudgame.utils.CommonHelper
import com.quasaro.mylibrary.base.activity.BaseMVVMActivity
import com.quasaro.mylibrary.utils.entension.setOnDebouncedClickListener
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import com.quasaro.cloudgame.R

class MyAsseActivity : BaseMVVMActivity<MyAsseActivityBinding, MyAsseViewModel>() {
    /**
     * Null until initView inflates it. It is never placed in the activity layout itself; it only
     * appears as the adapter's header view, added in initAdapter.
     */
    private var myAsseTop: MyAsseTopBinding? = null
    private var myAsseAdapter: MyAsseAdapter? = null
    /**
     * The adapter holds this same list object, so the observer clears and refills it in place
     * rather than replacing it. The click handler also reads from it by position.
     */
    private var goodsOrderBeans: MutableList<GoodsOrderListBean>? = null
    /**
     * Only ever set to true, in onPause, and never reset. So after the first pause, every later
     * result replaces the list outright.
     */
    private var isRefresh = false
    override fun buildViewModel(): MyAsseViewModel {
        return MyAsseViewModel()
    }

    @SuppressLint("InflateParams", "SetTextI18n")
    override fun MyAsseActivityBinding.initView() {
        // Must come first, because setTime, the click wiring, setLanguageData and initAdapter all
        // dereference myAsseTop.
        myAsseTop = MyAsseTopBinding.inflate(layoutInflater)
        mBinding?.let {
            icTop.ivSubscriptionsBack.setOnDebouncedClickListener {
                finish()
            }
        }
        setTime()
        // Each of the three tiles opens MyDurationActivity with its own argument, 0, 1 or 2.
        myAsseTop?.vUniversalDuration?.setOnDebouncedClickListener {
            MyDurationActivity.launch(
                this@MyAsseActivity,
                0
            )
        }
        myAsseTop?.vSubscriptionDuration?.setOnDebouncedClickListener {
            MyDurationActivity.launch(
                this@MyAsseActivity,
                1
            )
        }
        myAsseTop?.vFreeDuration?.setOnDebouncedClickListener {
            MyDurationActivity.launch(
                this@MyAsseActivity,
                2
            )
        }
        myAsseTop?.tvInvoice?.setOnDebouncedClickListener {
            InvoiceActivity.launch(this@MyAsseActivity)
        }
        myAsseTop?.ivInvoiceIn?.setOnDebouncedClickListener {
            InvoiceActivity.launch(this@MyAsseActivity)
        }
        myAsseTop?.vTip?.setOnDebouncedClickListener {
            val assetDescriptionPop = AssetDescriptionPop(this@MyAsseActivity)
            // The popup is anchored to the tip icon inside the header.
            assetDescriptionPop.show(myAsseTop?.ivTip!!)
        }
        setLanguageData()
        initAdapter()
        // The retry action in the load view issues the same order request, and its result comes
        // back through the observer in initLiveDataObserve.
        EmptyManager.setLoadReload(myAsseTop?.icLoad, object : EmptyManager.EmptyManagerListener{
            override fun refresh() {
                mViewModel.goodsOrder()
            }
        })

    }

    private fun setTime() {
        // If no cached user is available, nothing is drawn. Each duration field is
        // force-unwrapped, so a null field throws a NullPointerException.
        CommonHelper.getUserData()?.let { userInfoBean ->
            // TextView setup
            val totalDurationSize = SizeUtils.sp2px(32f)
            val totalDurationUnitSize = SizeUtils.sp2px(18f)
            TimeTextUtils.setTimeText(
                myAsseTop?.tvAllDuration!!,
                userInfoBean.remainDuration!!,
                totalDurationSize,
                totalDurationUnitSize,
                ContextCompat.getColor(this, R.color.white),
                ContextCompat.getColor(this, R.color.white)
            )

            setTime(myAsseTop?.tvUniversalDuration!!, userInfoBean.universalDuration!!)
            setTime(myAsseTop?.tvSubscriptionDuration!!, userInfoBean.subscribeDuration!!)
            setTime(myAsseTop?.tvFreeDuration!!, userInfoBean.freeDuration!!)
        }
    }

    /**
     * Draws one tile's duration with the smaller number and unit sizes, in white.
     */
    private fun setTime(tvTime: TextView, time: String) {
        val totalDurationSize = SizeUtils.sp2px(16f)
        val totalDurationUnitSize = SizeUtils.sp2px(11f)
        TimeTextUtils.setTimeText(
            tvTime,
            time,
            totalDurationSize,
            totalDurationUnitSize,
            ContextCompat.getColor(this, R.color.white),
            ContextCompat.getColor(this, R.color.white)
        )
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun messageEventBus(catoEventBusBean: CatoEventBusBean?) {
        catoEventBusBean?.let {
            // Only "refresh_time_data" is handled; it re-reads cached user data and makes no
            // network request. All other types are ignored.
            when (it.type) {
                "refresh_time_data" -> {
                    setTime()
                }
            }
        }
    }

    override fun applyEventBus(): Boolean {
        return true
    }

    override fun paddingTopEnable(): Boolean {
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Records a page view labelled "MyPlaytime" once the activity is created.
        AnalysysUtils.pageView(
            this,
            MyAsseActivity::class.java,
            "MyPlaytime"
        )
    }

    override fun initRequestData() {
        // Initial order fetch; the result arrives in the observer in initLiveDataObserve.
        mViewModel.goodsOrder()
    }

    private fun setLanguageData(){
        // Each title is looked up by its key. The three description strings decide whether their
        // description views are shown.
        val languageHashMapMyAsset = CatoLanguageDataManager.getLanguageHashMap("my_asset")
        val languageHashMapMyDuration = CatoLanguageDataManager.getLanguageHashMap("my_duration")
        val languageHashMapUniversalDuration = CatoLanguageDataManager.getLanguageHashMap("universal_duration")
        val languageHashMapVIPTime = CatoLanguageDataManager.getLanguageHashMap("vip_time")
        val languageHashMapFreeDuration = CatoLanguageDataManager.getLanguageHashMap("free_duration")
        val languageHashMapInvoice = CatoLanguageDataManager.getLanguageHashMap("invoice")
        val languageHashMapUniversalDurationDec = CatoLanguageDataManager.getLanguageDescribeHashMap("universal_duration")
        val languageHashMapVIPTimeDec = CatoLanguageDataManager.getLanguageDescribeHashMap("vip_time")
        val languageHashMapFreeDurationDec = CatoLanguageDataManager.getLanguageDescribeHashMap("free_duration")
        this.mBinding?.let {
                it.icTop.tvSubscriptionTitle.text=languageHashMapMyAsset
        }
        this.myAsseTop?.let {
            it.tvMyDuration.text = languageHashMapMyDuration
            it.tvUniversalDurationTip.text = languageHashMapUniversalDuration
            // takeIf yields the text only when it is empty, and run then hides the view and
            // returns Unit, which is non-null, so the elvis branch is skipped. For "" the view is
            // GONE; for any non-empty text takeIf yields null, so the view is shown with that
            // text.
            languageHashMapUniversalDurationDec.takeIf { e->e.isEmpty() }
                ?.run {
                    it.tvUniversalDurationDec.visibility = View.GONE
                } ?: run {
                it.tvUniversalDurationDec.visibility = View.VISIBLE
                it.tvUniversalDurationDec.text = languageHashMapUniversalDurationDec
            }
            it.tvSubscriptionDurationTip.text = languageHashMapVIPTime
            languageHashMapVIPTimeDec.takeIf { e->e.isEmpty() }
                ?.run {
                    it.tvSubscriptionDurationDec.visibility = View.GONE
                } ?: run {
                it.tvSubscriptionDurationDec.visibility = View.VISIBLE
                it.tvSubscriptionDurationDec.text = languageHashMapVIPTimeDec
            }
            it.tvFreeDurationTip.text = languageHashMapFreeDuration
            languageHashMapFreeDurationDec.takeIf { e->e.isEmpty() }
                ?.run {
                    it.tvFreeDurationDec.visibility = View.GONE
                } ?: run {
                it.tvFreeDurationDec.visibility = View.VISIBLE
                it.tvFreeDurationDec.text = languageHashMapFreeDurationDec
            }
            it.tvInvoice.text = languageHashMapInvoice
        }
    }
    @SuppressLint("NotifyDataSetChanged")
    override fun initLiveDataObserve() {
        // A null bean or a status other than 200 shows the failed state. A 200 with null or empty
        // data shows the empty state. Otherwise the load view is marked complete and the list may
        // be rebuilt.
        mViewModel.nowGoodsOrderBean.observe(this
        ) { goodsOrderBean: GoodsOrderBean? ->
            goodsOrderBean?.let { it1 ->
                if (it1.status == 200) {
                    if (it1.data != null && !it1.data!!.isEmpty()) {
                        EmptyManager.loadComplete(myAsseTop?.icLoad)
                        // After any pause, the list is always rebuilt from the new data.
                        if (isRefresh) {
                            goodsOrderBeans?.clear()
                            // Only indexes 0 to 3 are kept, so a response of 10 orders shows 4.
                            // The adapter is notified after each added item.
                            it1.data?.forEachIndexed { index, goodsOrderListBean ->
                                if (index<4){
                                    goodsOrderBeans?.add(goodsOrderListBean)
                                    myAsseAdapter?.notifyDataSetChanged()
                                }
                            }
                        } else {
                            // 判空
                            if (goodsOrderBeans!!.size > 0) {
                                // 判断第一条数据是否相同
                                if (goodsOrderBeans!![0].outTradeNo !=
                                    it1.data!![0].outTradeNo
                                ) {
                                    goodsOrderBeans?.clear()
                                    it1.data?.forEachIndexed { index, goodsOrderListBean ->
                                        if (index<4){
                                            goodsOrderBeans?.add(goodsOrderListBean)
                                            myAsseAdapter?.notifyDataSetChanged()
                                        }
                                    }
                                }
                            } else {
                                goodsOrderBeans?.clear()
                                it1.data?.forEachIndexed { index, goodsOrderListBean ->
                                    if (index<4){
                                        goodsOrderBeans?.add(goodsOrderListBean)
                                        myAsseAdapter?.notifyDataSetChanged()
                                    }
                                }
                            }
                        }
                    }else{
                        EmptyManager.loadEmpty(myAsseTop?.icLoad)
                    }
                }else{
                    EmptyManager.loadFailed(myAsseTop?.icLoad)
                }
            } ?: EmptyManager.loadFailed(myAsseTop?.icLoad)
        }
    }

    override fun onPause() {
        super.onPause()
        // Marks that the next onResume should refetch.
        isRefresh = true
    }

    override fun onResume() {
        super.onResume()
        // On the first resume isRefresh is still false, so no fetch happens here. Only resumes
        // that follow a pause refetch the orders.
        if (isRefresh) mViewModel.goodsOrder()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun messageEventBus(str: String?) {
        str?.let {
            // "refresh_time" refetches the orders. This differs from the bean event above, which
            // only redraws the durations.
            when (it) {
                "refresh_time" -> {
                    mViewModel.goodsOrder()
                }
            }
        }
    }

    private fun initAdapter() {
        // The list must exist before the adapter is built, since the adapter is given this exact
        // instance. The observer later force-unwraps it.
        goodsOrderBeans = mutableListOf()
        myAsseAdapter = MyAsseAdapter(goodsOrderBeans!!)
        // The header sits at index 0, above all order rows.
        myAsseAdapter?.addHeaderView(myAsseTop?.root, 0)
        myAsseAdapter?.setOnItemClickListener { adapter, view, position ->
            OrderDetailActivity.launch(this,goodsOrderBeans!![position].outTradeNo)
        }
        this@MyAsseActivity.mBinding?.let {
            it.rvAsseList?.let {
                it.layoutManager = LinearLayoutManager(this@MyAsseActivity)
                it.adapter = myAsseAdapter
            }
        }
    }

    companion object {
        @JvmStatic
        fun launch(context: Context) {
            val intent = Intent(context, MyAsseActivity::class.java)
            // An Application context has no task of its own, and Android requires
            // FLAG_ACTIVITY_NEW_TASK to start an activity from such a context. Activity contexts
            // skip the flag.
            if (context is Application) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }
}
