/*
 * Lists subscription plans in a one-column grid, merges server plan data with Google Play product
 * details, and starts payments. setData stores the server bean and may query Play; the answer
 * comes back through the registered listener and the OnDataCallback into setListProduct, which
 * reprices each plan. The list is only built after both the plans (isGetSub) and the recommend
 * list from indexRecommendV2 (isGetList) have arrived. A tap runs showPay and then startPay; the
 * view model's order LiveData then opens Google billing or a web payment page. Results return as
 * handler-posted callback messages, and upPayConfirm reports analytics once per order.
 */
package com.quasaro.cato.ui.subscription.fragment.subscriptions

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.SizeUtils
import com.quasaro.cato.bean.CatoEventBusBean
import com.quasaro.cato.bean.HasPromotionBean
import com.quasaro.cato.bean.PayManageBean
import com.quasaro.cato.bean.PaymentMethodConfirmBean
import com.quasaro.cato.bean.SubscribeBean
import com.quasaro.cato.dialog.paytip.PayTipV2Dialog
import com.quasaro.cato.manager.CatoLanguageDataManager
import com.quasaro.cato.manager.ChannelManager
import com.quasaro.cato.manager.EmptyManager
import com.quasaro.cato.ui.asse.MyAsseActivity
import com.quasaro.cato.ui.main.fragment.vip.adapter.HomeVipAdapter
import com.quasaro.cato.ui.web.WebActivity
import com.quasaro.cato.utils.AnalysysUtils
import com.quasaro.cato.utils.PriceUtils
import com.quasaro.cato.utils.UTCTimeUtils
import com.quasaro.cato.utils.pay.PayTypeUtils
import com.quasaro.catologinlibrary.bean.GooglePayListenerBean
import com.quasaro.catologinlibrary.bean.GoogleProductBean
import com.quasaro.cloudgame.R
import com.quasaro.cloudgame.databinding.SubscriptionsFragmentV3Binding
import com.quasaro.cloudgame.module.index.entity.IndexRecommend
import com.quasaro.cloudgame.module.index.entity.IndexRecommendRespEntity
import com.quasaro.cloudgame.module.web.WebFragment
import com.quasaro.cloudgame.module.web.WebParams
import com.quasaro.cloudgame.utils.CommonHelper
import com.quasaro.mylibrary.base.fragment.BaseMVVMFragment
import app.googlepay.GooglePayManager
import org.greenrobot.eventbus.Subscribe
import com.blankj.utilcode.util.GsonUtils
import toast.ToastUtils2
import org.greenrobot.eventbus.ThreadMode

/**
 * Fragment that owns the plan list, the Play billing listener and the order observers for the
 * membership page.
 */
class SubscriptionsV3Fragment : BaseMVVMFragment<SubscriptionsFragmentV3Binding, SubscriptionsViewModel>(
    R.layout.subscriptions_fragment_v3
) {

    /**
     * Receiver for payment outcomes and Play product lists; initView installs the fragment's own
     * implementation, and the Play listener posts to it on the main handler. Only paySuccess
     * passes jump as true.
     */
    interface OnDataCallback {
        fun onDataReceived(msg: String, jump: Boolean)
        fun setProduct(googleProductList: List<GoogleProductBean>)
    }

    /**
     * Stays null until initView, so any Play event that arrives earlier is dropped by the safe
     * calls in the listener.
     */
    private var callback: OnDataCallback? = null

    /**
     * Kept by setData so that initView can replay setData when the bean arrived before the
     * fragment was attached.
     */
    private var subscribeBean: SubscribeBean? = null
    private var isRefresh = false
    /**
     * Created empty in iniAdapter and refilled by setListProduct; its indices match the leading
     * plan rows of indexRecommends, so click handling and selectPosition index both lists with the
     * same position.
     */
    private var subscribeDataListBeanList: MutableList<com.quasaro.cato.bean.SubscribeDataListBean>? = null
    private var authorityBeanList: MutableList<com.quasaro.cato.bean.AuthorityBean>? =
        null
    private var subscriptionsBenefitsAdapter: com.quasaro.cato.ui.subscription.fragment.subscriptions.adapter.SubscriptionsBenefitsAdapter? =
        null
    /**
     * Set by setHomeData; both this flag and isGetSub must be true before refreshListData runs.
     */
    private var isGetList = false
    /**
     * Set by setListProduct once plan data has been processed.
     */
    private var isGetSub = false
    /**
     * Set when setData is called before the fragment is attached; initView then replays setData
     * with the stored bean.
     */
    private var needSetData = false
    /**
     * Passed to payCallBackGoogle when the countdown LiveData reaches "0".
     */
    private var receipts = ""
    /**
     * English defaults from here down are replaced by localized strings in setLanguageData during
     * initView.
     */
    private var payCancel = "Pay Cancel"
    private var payWait = "Payment successful, waiting for order confirmation"
    /**
     * Starts empty; onDataReceived shows no toast for an empty message.
     */
    private var payFail = ""
    private var purchased = "This Google account has been purchased"
    private var noGoods = "Product not found"
    /**
     * Must contain "%s": setAgreementData splits on it and puts the clickable
     * memberServiceAgreement text in its place.
     */
    private var agreement = "Billed regularly and can be canceled at any time. After activation, the package will be automatically renewed until canceled. It can be canceled at any time in Google Play. By subscribing, you indicate your acceptance of the %s."
    private var memberServiceAgreement = "Member Service Agreement"
    private var otherAccountBuy = "This Google account has been purchased by another account"
    private var subscriptionPurchased = "Subscription products have already been purchased\uff0cand cannot be purchased more than once"

    /**
     * Key for this fragment's listener in GooglePayManager, used both when the listener bean is
     * built and when it is removed in onDestroyView.
     */
    private val tag = "SubscriptionsFragment"
    /**
     * Every Play listener event is posted through this main-thread handler before touching the
     * callback; onDestroyView clears its pending posts.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Set when an order is created; upPayConfirm measures the time from this value to now.
     */
    private var payStartTime = ""
    /**
     * Set from the created order; upPayConfirm reports analytics only when it is non-empty.
     */
    private var orderNo = ""
    /**
     * Holds the chosen payment method for analytics and for the web page title; set by either the
     * dialog path or the single-type path in showPay.
     */
    private var paymentMethodConfirmBean: PaymentMethodConfirmBean? = null

    @SuppressLint("NotifyDataSetChanged")
    private fun iniAdapter() {
        var gm = GridLayoutManager(context, 2, GridLayoutManager.VERTICAL, false)
        mBinding?.rvSubContent?.apply {
            layoutManager = gm
            adapter = homeVipAdapter
            // With no item animator, notifyDataSetChanged redraws rows without change animations.
            itemAnimator = null
            this.setHasFixedSize(true)
            this.setItemViewCacheSize(30)
        }
        // Acts only on rows whose viewType is 10013. An unsubscribed plan goes to showPay as a new
        // purchase. A subscribed plan goes to showPay as an upgrade only when canUpgrade is true
        // and the recurring pay types include "7"; canUpgrade without "7" shows the
        // subscriptionPurchased toast, and no canUpgrade does nothing. Exceptions are swallowed.
        homeVipAdapter.setOnItemChildClickListener { adapter, view, position ->
            try {
                val bean = indexRecommends.getOrNull(position)
                if (bean != null) {
                    if (bean.viewType == 10013) {
                        // Using the same position works because refreshListData adds plan rows
                        // first, in the same order as subscribeDataListBeanList.
                        val b = subscribeDataListBeanList?.getOrNull(position)
                        if (b != null) {
                            if (b.isSubscribed == true) {
                                val showPayType = PayTypeUtils.getShowPayType(b, "recurring")
                                val hasPay7 = showPayType.any { f: PayManageBean -> f.payType == "7" }
                                if (b.canUpgrade == true && hasPay7) {
                                    showPay(position , true)
                                } else if (b.canUpgrade == true) {
                                    ToastUtils2.show(subscriptionPurchased)
                                }
                            } else {
                                showPay(position, false)
                            }
                        }
                    }
                }
            } catch (e: Exception) {

            }
        }
        // Every position spans both columns, so the two-column grid shows one item per row.
        gm.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int) = 2
        }
        // Replaced with new empty lists each time iniAdapter runs; setListProduct fills the plan
        // list later.
        subscribeDataListBeanList = mutableListOf()
        authorityBeanList =
            mutableListOf<com.quasaro.cato.bean.AuthorityBean>()
        subscriptionsBenefitsAdapter =
            com.quasaro.cato.ui.subscription.fragment.subscriptions.adapter.SubscriptionsBenefitsAdapter(authorityBeanList!!)
    }


    /**
     * Collects the iap of every plan, in order, and asks Play for "subs" details; a null or empty
     * plan list sends no query. The answer arrives asynchronously via productList, setProduct and
     * setListProduct.
     */
    private fun getGoogleProduct() {
        //询问商品
        val skuList = mutableListOf<String>()
        val subscriptionDataList = subscribeBean?.data?.subscribeList
        if (subscriptionDataList != null && subscriptionDataList.isNotEmpty()) {
            subscriptionDataList.forEach { subscription ->
                skuList.add(subscription.iap)
            }
            GooglePayManager.getInstance().querySubscriptionDetails(skuList, "subs")
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setData(subscribeBean: SubscribeBean, isRefresh: Boolean) {
        this.isRefresh = isRefresh
        this.subscribeBean = subscribeBean
        if (isAdded) {
            if (ChannelManager.needGetGoogleGoods()) {
                setListProduct( CommonHelper.getGoogleSubsGoodsTime())
                getGoogleProduct()
            } else {
                setListProduct(null)
            }
        } else {
            needSetData = true
        }
    }

    /**
     * Reprices the server plans, optionally using Play products, then hands the result to the
     * list. The copy holds the same item objects as subscribeBean, so every field set below also
     * changes the stored bean. A null bean or null plan list does nothing.
     */
    fun setListProduct(googleProductList: List<GoogleProductBean>?) {
        if (googleProductList != null) {
            LogUtils.i("setProduct==googleProductList")
            LogUtils.i("setProduct==" + GsonUtils.toJson(googleProductList))
        }
        subscribeBean?.let { it ->
            val subscriptionDataList = it.data?.subscribeList
            if (subscriptionDataList != null) {
                val arrayList = arrayListOf<com.quasaro.cato.bean.SubscribeDataListBean>()
                arrayList.clear()
                arrayList.addAll(subscriptionDataList)
                // One subscribed flag from the member info is applied to every plan, not per plan.
                val isSubscribed = it.data?.info?.isSubscribed ?: false
                arrayList.forEach { item ->
                    //显示真实的美金商品
                    item.realGooglePrice = "USD " + item.realPrice
                    //用会员中心来判断是否显示订阅
                    item.isSubscribed = isSubscribed
                    // A first-purchase plan with a promotion gets its own USD display price.
                    if (item.isFirst && item.hasPromotion != null) {
                        item.hasPromotion?.firstGooglePrice = "USD " + item.hasPromotion?.realPrice
                    }
                    //实际的
                    var price = PriceUtils.dayTime(
                        item.totalHour.toFloat(),
                        item.realPrice.toFloat()
                    ) + " USD"
                    // Per-time price from PriceUtils.dayTime of totalHour and realPrice, suffixed
                    // with USD; a matching Play product overwrites it below.
                    item.hourPrice = price

                    if (item.isFirst && item.hasPromotion != null) {
                        // Missing promotion values fall back to 0 hours and a price of 1.
                        price = PriceUtils.dayTime(
                            item.hasPromotion?.totalHour?.toFloat() ?: 0f,
                            item.hasPromotion?.realPrice?.toFloat() ?: 1f
                        ) + " USD"
                        item.hasPromotion?.hourPrice = price
                        if (item.hasPromotion?.upgradeText?.length == 0) {
                            item.hasPromotion?.upgradeText = item.upgradeText
                        }
                    }

                    // An iap containing "#" must equal productId#basePlanId exactly, e.g.
                    // "plan_a#monthly" matches product plan_a with base plan monthly; a plain iap
                    // matches productId only at productPosition 0. If several products match, the
                    // last one processed wins.
                    googleProductList?.forEach { value ->
                        val sku = item.iap.split("#")[0]
                        val boolean = if (item.iap.contains("#")) {
                            item.iap == value.productId + "#" + value.basePlanId
                        } else {
                            sku == value.productId && value.productPosition == 0
                        }
                        if (boolean) {
                            item.isGoogleProduct = true
                            item.realGooglePrice = value.formattedPrice
                            var dayHour = item.totalHour.toFloat()
                            // Micros to units: 4990000 micros divided by 1000000 gives 4.99.
                            var googleSales =
                                PriceUtils.divide(value.priceAmountMicros, 1000000)
                                    .toDouble().toFloat()
                            // Mode "2" marks the plan as first-purchase and prices the promotion
                            // from the first-price micros and promotion hours; any other mode
                            // clears isFirst and reprices the plan itself with its own hours.
                            if (value.recurrenceMode == "2") {
                                //第一次
                                item.isFirst = true
                                if (item.hasPromotion != null) {
                                    dayHour = item.hasPromotion?.totalHour?.toFloat() ?: 0f
                                    item.hasPromotion?.firstGooglePrice = value.firstPrice
                                    item.hasPromotion?.googleRealPrice = item.realPrice
                                    if (item.hasPromotion?.upgradeText?.length == 0) {
                                        item.hasPromotion?.upgradeText = item.upgradeText
                                    }
                                } else {
                                    // With no server promotion, one is built from the plan's
                                    // texts; its totalHour is not set, so dayHour stays the plan's
                                    // hours.
                                    val hasPromotionBean = HasPromotionBean()
                                    hasPromotionBean.firstGooglePrice = value.firstPrice
                                    hasPromotionBean.describe = item.describe
                                    hasPromotionBean.name = item.name
                                    hasPromotionBean.hours = item.hours
                                    hasPromotionBean.buttonText = item.buttonText
                                    hasPromotionBean.upgradeText = item.upgradeText
                                    item.hasPromotion = hasPromotionBean
                                }
                                LogUtils.i("upgradeText==" + item.upgradeText + "==" + item.hasPromotion?.upgradeText)
                                googleSales = PriceUtils.divide(
                                    value.priceFirstAmountMicros,
                                    1000000
                                ).toFloat()
                                // Play prices carry Play's currency code instead of the fixed USD
                                // suffix.
                                val price =
                                    PriceUtils.dayTime(dayHour, googleSales) + " " + value.priceCurrencyCode
                                item.hasPromotion?.hourPrice = price
                            } else {
                                //第二次
                                item.isFirst = false
                                val price = PriceUtils.dayTime(
                                    dayHour,
                                    googleSales
                                ) + " " + value.priceCurrencyCode
                                item.hourPrice = price
                            }
                        }
                    }
                }
                // Clears isGetData the first time a list arrives after showPay has set
                // payThisCurrentItem.
                if (payThisCurrentItem && isGetData) {
                    isGetData = false
                }
                EmptyManager.loadComplete(mBinding?.icLoad)
                isGetSub = true
                // ArrayList equality compares elements, so when the stored list already holds
                // equal items the list is not rebuilt and setListData is not called.
                if (arrayList != subscribeDataListBeanList) {
                    subscribeDataListBeanList?.clear()
                    subscribeDataListBeanList?.addAll(arrayList)
                    setListData()
                } else {
                    LogUtils.i("setProduct==googleProductList")
                }
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun setListData() {
        // Runs only after both the recommend list and the plans have arrived, whichever comes
        // second.
        if (isGetList && isGetSub) {
            refreshListData()
        }
    }

    /**
     * Rebuilds the adapter's backing list: one 10013 row per plan first, then the recommend items,
     * then notifies the adapter.
     */
    private fun refreshListData() {
        indexRecommends.clear()
        subscribeDataListBeanList?.forEach {
            indexRecommends.add(IndexRecommend().apply {
                viewType = 10013
                subscribeDataListBean = it
            })
        }
        indexRecommends.addAll(defaultIndexRecommendList)
        setAdapter()
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun setAdapter() {
        // The footer is removed before being added so the list always holds exactly one bottomView
        // footer.
        EmptyManager.loadComplete(mBinding?.icLoad)
        homeVipAdapter.notifyDataSetChanged()
        homeVipAdapter.removeAllFooterView()

        homeVipAdapter.addFooterView(bottomView)
    }


    /**
     * Index into subscribeDataListBeanList chosen by showPay; startPay, startGooglePay and
     * startUpGoogleSub all read it.
     */
    private var selectPosition = 0
    /**
     * Set true by showPay; onDataReceived ignores payment messages until it is true.
     */
    private var payThisCurrentItem = false
    private var isGetData = true
    private var nowPosition = 0
    /**
     * Set when an order is created and consumed once by upPayConfirm.
     */
    private var isPayBack = false

    fun setThisGoods(payThisCurrentItem: Boolean) {
        this.payThisCurrentItem = payThisCurrentItem
    }

    /**
     * Reports purchaseSelect analytics for the selected plan, using the promotion price when
     * isFirst has a promotion ("" if that price is null) and realPrice otherwise; get throws if
     * selectPosition is out of range.
     */
    fun getDefaultGoods() {
            subscribeDataListBeanList?.let {
                if (it.size > 0) {
                    val subInfo = it.get(selectPosition)
                    val purchasePrice = if (subInfo.isFirst && subInfo.hasPromotion != null) {
                        subInfo.hasPromotion?.realPrice ?: ""
                    } else {
                        subInfo.realPrice
                    }
                        AnalysysUtils.purchaseSelect(
                            requireContext(),
                            subInfo.name,
                            purchasePrice,
                            "订阅"
                        )
                }
            }
    }

    /**
     * Selects the plan, reports select and confirm analytics, and picks the pay types. An upgrade
     * replaces them with Google type "7" only. More than one type opens PayTipV2Dialog; exactly
     * one starts payment at once; none does nothing beyond the analytics.
     */
    fun showPay(position: Int, isUp:Boolean) {
        selectPosition = position
        setThisGoods(true)
        subscribeDataListBeanList?.let {
            if (it.size > 0) {
                val subInfo = it.get(selectPosition)
                val purchasePrice = if (subInfo.isFirst && subInfo.hasPromotion != null) {
                    subInfo.hasPromotion?.realPrice ?: ""
                } else {
                    subInfo.realPrice
                }
                getDefaultGoods()
                AnalysysUtils.purchaseConfirm(requireContext(), subInfo.name, purchasePrice, "订阅")
                val showPayType = PayTypeUtils.getShowPayType(subInfo, "recurring")
                if (isUp) {
                    // The list returned by getShowPayType is changed here in place.
                    showPayType.clear()
                    showPayType.add(PayManageBean("google Pay", "7"))
                }
                if (showPayType.size > 1) {
                    val commonePayDialog =
                        PayTipV2Dialog.newInstance()
                    commonePayDialog.setListener(object :
                        PayTipV2Dialog.PayTypeListener {
                        // The dialog returns the chosen pay type and a confirm bean, which is kept
                        // for analytics and the web page title.
                        override fun selectPayType(payType: String, bean: PaymentMethodConfirmBean) {
                            paymentMethodConfirmBean = bean
                            startPay(payType, paymentMethodConfirmBean?.paymentMethod?:"",paymentMethodConfirmBean?.payKey?:"", isUp)
                        }

                    })
                    commonePayDialog.setData(
                        subInfo,
                        "订阅"
                    )
                    commonePayDialog.show(childFragmentManager, PayTipV2Dialog::class.simpleName)
                } else {
                    val item = showPayType.getOrNull(0)
                    if (item != null) {
                        var realPrice = subInfo.realPrice
                        if (subInfo.isFirst && subInfo.hasPromotion != null) {
                            realPrice = subInfo.hasPromotion?.realPrice ?: ""
                        }
                        // Built from the plan and its single pay type, using the promotion price
                        // for first-purchase plans, so this path gives upPayConfirm the same kind
                        // of data as the dialog path.
                        paymentMethodConfirmBean = PaymentMethodConfirmBean(
                                subInfo.name ?: "", realPrice, "订阅", "0", item.name,
                                "",item.paymentMethodType
                            )
                        startPay(item.payType ?: "",paymentMethodConfirmBean?.paymentMethod?:"", paymentMethodConfirmBean?.payKey?:"", isUp)
                    }
                }
            }
        }
    }

    /**
     * Shows the loading dialog, which the order observers dismiss, and sends the plan's realPrice
     * with the chosen type and entry: an upgrade order via createUpgradeOrder, otherwise a new
     * order via goodsList.
     */
    fun startPay(payTyp: String, payMethodType:String, payKey:String, isUp: Boolean) {
        showLoadingTipDialog()
        subscribeDataListBeanList?.getOrNull(selectPosition)?.let { bean ->
            val id = bean.id
            var realPrice = bean.realPrice
            if (isUp) {
                mViewModel.createUpgradeOrder(id, payTyp, realPrice, payMethodType, payKey, entry)
            } else {
                mViewModel.goodsList(id, payTyp, realPrice, payMethodType, payKey, entry)
            }
        }
    }

    /**
     * Registered with GooglePayManager in initView and removed by tag in onDestroyView. Each event
     * is posted to the main handler and turned into a callback message; noPaySuccess and
     * paySuccess both send payWait, and only paySuccess asks for the jump.
     */
    private var googlePayListenerBean: GooglePayListenerBean? = GooglePayListenerBean(
        tag,
        object : GooglePayManager.GooglePayStatusListener {

            override fun initSuccess() {
            }

            override fun noPaySuccess() {
                handler.post {
                    callback?.onDataReceived(payWait, false)
                }
            }

            override fun hasNoPaySuccess(receipt: List<String>) {
            }

            override fun noAcknowledgedPurchases() {
            }

            override fun payError() {
                handler.post {
                    callback?.onDataReceived(payFail, false)
                }
            }

            override fun cancel() {
                handler.post {
                    callback?.onDataReceived(payCancel, false)
                }
            }

            override fun paySuccess() {
                handler.post {
                    callback?.onDataReceived(payWait, true)
                }
            }

            override fun goodsError() {
                handler.post {
                    callback?.onDataReceived(noGoods, false)
                }
            }

            // An already-owned item is reported with the otherAccountBuy message.
            override fun itemAlreadyOwned() {
                LogUtils.i("GooglePayManger", "itemAlreadyOwned")
                handler.post {
                    callback?.onDataReceived(otherAccountBuy, false)
                }
            }

            // Only "subs" product lists are forwarded; setProduct then reprices the plans.
            override fun productList(GoogleProductList: List<GoogleProductBean>, productType: String) {
                if (productType == "subs") {
                    handler.post {
                        callback?.setProduct(GoogleProductList)
                    }
                }
            }

            override fun payStart() {

            }

            fun purchasesError() {
                handler.post {
                    callback?.onDataReceived("", false)
                }
            }

            fun purchasesSuccess(receipt: String) {
            }

        }
    )


    /**
     * Stops the countdown, removes the Play listener and clears pending handler posts before
     * super, so no queued event reaches the callback after the view is gone.
     */
    override fun onDestroyView() {
        mViewModel.stopCountDownTimer()
        GooglePayManager.getInstance().removeListener(tag)
        googlePayListenerBean = null
        handler.removeCallbacksAndMessages(null)
        super.onDestroyView()
    }

    /**
     * Recommend items from mViewModel.refreshData, appended after the plan rows by
     * refreshListData.
     */
    var defaultIndexRecommendList: List<IndexRecommend> = arrayListOf()

    override fun buildViewModel(): SubscriptionsViewModel {
        return SubscriptionsViewModel()
    }


    /**
     * A null response or an exception while applying it shows the load-failed state.
     */
    override fun initLiveDataObserve() {
        mViewModel.indexRecommendRespEntity.observe(this) {
            if (it != null) {
                try {
                    setHomeData(it)
                } catch (e: Exception) {
                    EmptyManager.loadFailed(mBinding?.icLoad)
                }
            }
            if (it == null) {
                EmptyManager.loadFailed(mBinding?.icLoad)
            }
        }
        //创建升级订单
        mViewModel.upOrderBean.observe(this) {
            // Upgrade order: status 200 records the start time, arms upPayConfirm and starts the
            // Play subscription change; any other status shows the server message. Loading is
            // dismissed first and shown again before billing.
            dismissLoadingTipDialog()
            if (it != null) {
                if (it.status == 200) {
                    payStartTime = UTCTimeUtils.nowTime()
                    isPayBack = true
                    orderNo = it.data?.orderNo ?: ""
                    if (orderNo.isNotEmpty()) {
                        showLoadingTipDialog()
                        startUpGoogleSub(orderNo)
                    }
                } else {
                    ToastUtils2.show(it.msg)
                }
            }
        }
        // New order: the orderNo field comes from data, or from antomPay for type "11". Type "7"
        // launches a Google purchase; "11", "4" and "12" open web pages, titled by the chosen
        // method's name where one is set; other types do nothing.
        mViewModel.nowCreateOrderBean.observe(this) {
            dismissLoadingTipDialog()
            if (it != null) {
                if (it.status == 200) {
                    payStartTime = UTCTimeUtils.nowTime()
                    isPayBack = true
                    orderNo = it.data?.orderNo ?: ""
                    if (it.data?.catoPayType == "11") {
                        orderNo = it.data?.antomPay?.orderNo ?: ""
                    }
                    when(it.data?.catoPayType) {
                        "7" -> {
                            // Local value shadows the field, so a Google purchase always uses
                            // data.orderNo.
                            val orderNo = it.data?.orderNo
                            if (orderNo != null && orderNo.isNotEmpty()) {
                                showLoadingTipDialog()
                                startGooglePay(orderNo)
                            }
                        }
                        "11" -> {
                            val url = it.data?.antomPay?.normalUrl
                            if (url != null) {
                                val name = paymentMethodConfirmBean?.paymentMethod ?: "Antom"
                                WebActivity.launch(requireActivity(), name, url , true)
                            }
                        }
                        "4" -> {
                            WebActivity.launch(requireActivity(), "PayPal", it.data?.paypalPay ?: "", true)
                        }
                        "12" -> {
                            val url = it.data?.lanlatiaPay?.url
                            if (url != null && url.isNotEmpty()) {
                                val name = paymentMethodConfirmBean?.paymentMethod ?: "Lanlatia"
                                WebActivity.launch(requireActivity(), name, url , true, true)
                            }
                        }
                        else -> {}
                    }
                } else {
                    ToastUtils2.show(it.msg)
                }
            }
        }
        mViewModel.nowCountDownTimerStr.observe(this){
            // When the countdown string reaches "0", the stored receipts are sent to
            // payCallBackGoogle.
            if (it == "0") {
                //倒计时到头了
                mViewModel.payCallBackGoogle(receipts)
            }
        }
    }

    /**
     * Changes the current subscription (info.iap) to the selected plan's iap. The return inside
     * let is non-local, so the toast shows only when there is no current iap or no selected plan;
     * without user data nothing happens.
     */
    private fun startUpGoogleSub(orderNo: String) {
        dismissLoadingTipDialog()
        CommonHelper.getUserData()?.let { userData ->
            try {
                val skuNow = subscribeBean?.data?.info?.iap
                if (skuNow != null && skuNow.isNotEmpty()) {
                    subscribeDataListBeanList?.get(selectPosition)
                        ?.let { subInfo ->
                            showLoadingTipDialog()
                            GooglePayManager.getInstance()
                                .startSubscriptionChange(
                                    requireActivity(),
                                    orderNo,
                                    userData.userId,
                                    skuNow,
                                    subInfo.iap
                                )
                            return
                        }

                }
                ToastUtils2.show(subscriptionPurchased)
            } catch (e: Exception) {

            }
        }
    }

    /**
     * Starts a Play "subs" purchase for the selected plan; a missing user or an out-of-range index
     * throws, and the catch only dismisses the loading dialog.
     */
    private fun startGooglePay(orderNo: String) {
        val userData = CommonHelper.getUserData()
        try {
            subscribeDataListBeanList?.get(selectPosition)
                ?.let { subInfo ->
                    GooglePayManager.getInstance().launchPurchase(
                        orderNo,
                        subInfo.iap,
                        "subs",
                        userData!!.userId,
                        requireActivity()
                    )
                }
        } catch (e: Exception) {
            dismissLoadingTipDialog()
        }
    }


    /**
     * Builds the agreement text as the part before "%s", the clickable link text and the part
     * after. For "you accept the %s." this gives "you accept the " + link + "."; Kotlin split
     * keeps trailing empty parts, so a tip ending in "%s" still has index 1.
     */
    private fun setAgreementData(tip: String, tvMsg: TextView) {
        if (!tip.contains("%s")) return
        // A transparent highlight hides the selection background when the link is tapped.
        tvMsg.highlightColor = Color.TRANSPARENT
        SpanUtils.with(tvMsg)
            .append(tip.split("%s")[0])
            .setFontSize(SizeUtils.sp2px(12f))
            .setForegroundColor(Color.parseColor("#525255"))
            .append(memberServiceAgreement)
            .setFontSize(SizeUtils.sp2px(12f))
            .setClickSpan(object : ClickableSpan() {
                // Opens a fixed policy page in WebFragment.
                override fun onClick(widget: View) {
                    WebFragment.start(requireContext(), WebParams("https://www.gamestudio.example/privacyPolicy.html","", null))
                }

                // Draws the link in its own color, with no underline and a transparent background.
                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.color = Color.parseColor("#835AF7")
                    // 去掉下划线
                    ds.isUnderlineText = false
                    ds.bgColor = Color.parseColor("#00000000")
                }
            })
            .setForegroundColor(Color.parseColor("#835AF7"))
            .append(tip.split("%s")[1])
            .setFontSize(SizeUtils.sp2px(12f))
            .setForegroundColor(Color.parseColor("#525255"))
            .create()
    }

    /**
     * Only a response with both data and list sets isGetList; otherwise the flags stay unchanged
     * and no failure state is shown.
     */
    private fun setHomeData(indexRecommendRespEntity: IndexRecommendRespEntity) {
        indexRecommendRespEntity.data?.let { data ->
            data.list?.let { list ->
                defaultIndexRecommendList = mViewModel.refreshData(list)
                isGetList = true
                setListData()
            }
        }
    }

    /**
     * Swaps the English defaults for localized strings; the agreement text comes from the
     * description map and must still contain "%s".
     */
    private fun setLanguageData() {
        payCancel = CatoLanguageDataManager.getLanguageHashMap("cancel_payment")
        payWait = CatoLanguageDataManager.getLanguageHashMap("pay_wait")
        payFail = CatoLanguageDataManager.getLanguageHashMap("paymentFailure")
        purchased = CatoLanguageDataManager.getLanguageHashMap("google_purchased")
        benefits = CatoLanguageDataManager.getLanguageHashMap("benefits")
        agreement = CatoLanguageDataManager.getLanguageDescribeHashMap("member_service_agreement")
        memberServiceAgreement = CatoLanguageDataManager.getLanguageHashMap("member_service_agreement")
        otherAccountBuy = CatoLanguageDataManager.getLanguageHashMap("purchased_by_another_account")
        subscriptionPurchased = CatoLanguageDataManager.getLanguageHashMap("subscription_purchased")
    }

    /**
     * Order matters: the callback and Play listener are set first, language strings before the
     * agreement text, and iniAdapter before the setData replay, because iniAdapter resets the plan
     * list.
     */
    override fun SubscriptionsFragmentV3Binding.initView() {
        mBinding?.icLoad?.let {
            EmptyManager.setBg(it, R.color.transparent)
        }
        callback = object : OnDataCallback {
            // Only after showPay has run: dismisses loading, toasts a non-empty message, and on
            // jump opens MyAsseActivity only when the top activity's class name contains
            // "SubscriptionActivity".
            override fun onDataReceived(msg: String, jump: Boolean) {
                LogUtils.i("GooglePayManger", "callback==msg==" + msg)
                LogUtils.i("GooglePayManger", "callback==payThisCurrentItem==" + payThisCurrentItem)
                if (payThisCurrentItem) {
                    dismissLoadingTipDialog()
                    if (msg.isNotEmpty()) {
                        ToastUtils2.show(msg)
                    }
                    if (jump) {
                        if (ActivityUtils.getTopActivity().localClassName.contains("SubscriptionActivity")) {
                            MyAsseActivity.launch(requireActivity())
                        }
                    }
                }
            }

            @SuppressLint("NotifyDataSetChanged")
            override fun setProduct(googleProductList: List<GoogleProductBean>) {
                setListProduct(googleProductList)
            }
        }
        GooglePayManager.getInstance().addListener(googlePayListenerBean!!)

        setLanguageData()
        iniAdapter()
        if (needSetData) {
            subscribeBean?.let {
                setData(it, isRefresh)
            }
        }
        val agreementTv = bottomView.findViewById<TextView>(R.id.tv_sub_agreement)
        setAgreementData(agreement, agreementTv)
    }

    /**
     * Default entry sent with every order; setEntry replaces it.
     */
    private var entry = "membership_page"

    fun setEntry(entry: String) {
        this.entry = entry
    }

    /**
     * Wraps the same indexRecommends instance, so refreshListData's edits are what
     * notifyDataSetChanged shows.
     */
    private val homeVipAdapter: HomeVipAdapter by lazy {
        HomeVipAdapter(indexRecommends)
    }

    /**
     * Inflated once with no parent; reused as the list footer and as the host of the agreement
     * text.
     */
    private val bottomView: View by lazy {
        layoutInflater.inflate(R.layout.item_sub_agrement_bottom, null)
    }

    /**
     * Replaced by setLanguageData.
     */
    private var benefits: String  = "Benefits"

    private val indexRecommends: ArrayList<IndexRecommend> by lazy {
        //订阅列表10013
        arrayListOf()
    }

    /**
     * Requests the recommend list with argument 0; the answer arrives in indexRecommendRespEntity.
     */
    override fun initRequestData() {
        mViewModel.indexRecommendV2(0)
    }

    /**
     * Runs on the main thread; only a "paypal_back" event with message "1" triggers upPayConfirm.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun messageEventBus(catoEventBusBean: CatoEventBusBean?) {
        catoEventBusBean?.let {
            if (it.type != null && it.type == "paypal_back") {
                if (it.message == "1") {
                    upPayConfirm()
                }
            }
        }
    }

    /**
     * Reports once per order: isPayBack is cleared before reporting, so whichever of onResume or
     * the event comes first wins. Time is the UTCTimeUtils difference between now and
     * payStartTime.
     */
    private fun upPayConfirm() {
        if (isPayBack) {
            isPayBack = false
            if (orderNo.isNotEmpty()) {
                val time =
                    UTCTimeUtils.timeDiff(
                        UTCTimeUtils.nowTime(),
                        payStartTime
                    )
                AnalysysUtils.paymentMethodConfirm(
                    requireContext(),
                    paymentMethodConfirmBean?.name?:"",
                    paymentMethodConfirmBean?.price?:"",
                    paymentMethodConfirmBean?.type?:"",
                    time,
                    paymentMethodConfirmBean?.paymentMethod?:"",
                    orderNo
                )
            }
        }
    }

    override fun applyEventBus(): Boolean {
        return true
    }

    /**
     * Returning from a billing or web payment screen reaches here and reports the pending order,
     * if any.
     */
    override fun onResume() {
        super.onResume()
        upPayConfirm()
    }
}
