/*
 * Shows subscription plans in a swipeable banner pager, shows the selected plan's benefits in a
 * two-column grid, and starts payment for the plan on screen. setData stores the server bean. If
 * the fragment is not yet added, needSetData makes initView replay the call. Otherwise it asks
 * Google Play for product details, which come back through googlePayStatusBean, the main-thread
 * handler and callback.setProduct, or it goes straight to setListProduct. setListProduct fills in
 * prices and then calls setViewpagerData. Payment runs showPay, then startPay, then the view
 * model's order request, then the nowCreateOrderBean observer, and the result is logged once by
 * upPayConfirm when the user returns.
 */
package com.quasaro.cato.ui.subscription.fragment.subscriptions

import android.annotation.SuppressLint
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.googlepay.GooglePayManager
import com.blankj.utilcode.util.ActivityUtils
import com.quasaro.cato.bean.AuthorityBean
import com.quasaro.cato.bean.CatoEventBusBean
import com.quasaro.cato.bean.HasPromotionBean
import com.quasaro.cato.bean.PaymentMethodConfirmBean
import com.quasaro.cato.bean.SubscribeBean
import com.quasaro.cato.bean.SubscribeDataListBean
import com.quasaro.cato.dialog.benefits.SubscriptionsBenefitsDialog
import com.quasaro.cato.dialog.paytip.PayTipV2Dialog
import com.quasaro.cato.manager.CatoLanguageDataManager
import com.quasaro.cato.manager.ChannelManager
import com.quasaro.cato.manager.EmptyManager
import com.quasaro.cato.ui.asse.MyAsseActivity
import com.quasaro.cato.ui.subscription.fragment.subscriptions.adapter.SubscriptionsBenefitsAdapter
import com.quasaro.cato.ui.subscription.fragment.subscriptions.adapter.SubscriptionsV2Adapter
import com.quasaro.cato.ui.web.WebActivity
import com.quasaro.cato.utils.AnalysysUtils
import com.quasaro.cato.utils.PriceUtils
import com.quasaro.cato.utils.UTCTimeUtils
import com.quasaro.cato.utils.goods.GoodsUtils
import com.quasaro.cato.view.CommentDialogFragment
import com.quasaro.cato.view.banner.BannerViewPager
import com.quasaro.catologinlibrary.bean.GooglePayListenerBean
import com.quasaro.catologinlibrary.bean.GoogleProductBean
import com.quasaro.cloudgame.R
import com.quasaro.cloudgame.databinding.SubscriptionsBottomItemBinding
import com.quasaro.cloudgame.databinding.SubscriptionsFragmentV2Binding
import com.quasaro.cloudgame.utils.CommonHelper
import com.quasaro.mylibrary.base.fragment.BaseMVVMFragment
import com.quasaro.mylibrary.utils.entension.setOnDebouncedClickListener
import org.greenrobot.eventbus.Subscribe
import toast.ToastHelper
import toast.ToastUtils2
import org.greenrobot.eventbus.ThreadMode

class SubscriptionsV2Fragment :
    BaseMVVMFragment<SubscriptionsFragmentV2Binding, SubscriptionsViewModel>(R.layout.subscriptions_fragment_v2) {

    /**
     * Latest bean given to setData. It is kept even when the fragment is not added, so initView
     * can replay setData with it, and it is the source list for getGoogleProduct and
     * setListProduct.
     */
    private var subscribeBean: SubscribeBean? = null

    /**
     * Payment method picked in PayTipV2Dialog. upPayConfirm reads its fields for analytics, and
     * its paymentMethod is the page title for Antom web payments.
     */
    private var paymentMethodConfirmBean: PaymentMethodConfirmBean? = null

    /**
     * Assigned in iniAdapter, which initView calls, so every method that reads the pager needs the
     * view to have been initialized first.
     */
    private lateinit var mViewPager: BannerViewPager<SubscribeDataListBean>

    /**
     * Page index selected last. On a page change the old index is notified so that page redraws
     * its unselected look.
     */
    private var nowPosition = 0

    /**
     * Key passed to removeListener in onDestroyView. It equals the literal given to
     * googlePayStatusBean, so both refer to the same registration.
     */
    private val tag = "SubscriptionsFragment"

    /**
     * 父Activity是否在此页面设置了支付
     */
    private var payThisCurrentItem = false

    /**
     * 当前Fragment是否已经初始化
     */
    private var isSetData = false

    /**
     * 是否需要刷新页面
     */
    private var isRefresh = false

    /**
     * Lets getDefaultGoods run at most once per fragment instance, on the first setListProduct
     * after payThisCurrentItem becomes true.
     */
    private var isGetData = true

    /**
     * 界面初始化完成后是否需要再次设置数据
     */
    private var needSetData = false

    /**
     * Sent to payCallBackGoogle when the countdown observer sees "0".
     */
    private var receipts = ""

    /**
     * Main-looper handler. Google Play listener callbacks post through it so the callback touches
     * UI on the main thread. onDestroyView clears it so queued posts do not run after the view is
     * gone.
     */
    private val handler = Handler(Looper.getMainLooper())

    /**
     * 跳转第三方支付的开始时间
     */
    private var payStartTime = ""

    /**
     * Order number of the latest created order, which upPayConfirm reports. For pay type "11" it
     * is replaced by antomPay.orderNo. When it is empty, the confirm event is skipped.
     */
    private var orderNo = ""

    /**
     * Set to true when an order is created and cleared by the first upPayConfirm, so each order is
     * reported at most once.
     */
    private var isPayBack = false

    /**
     * Created in initView. It receives every Google Play result that the listener posts.
     */
    private var callback: OnDataCallback? = null

    /**
     * Backing list handed to the pager through create(). It is created in iniAdapter and refilled
     * in place by setListProduct. While it is null, setListProduct copies nothing.
     */
    private var subscribeDataListBeanList: MutableList<SubscribeDataListBean>? = null

    /**
     * The same list instance held by the benefits adapter, so setAuthority must mutate it in place
     * and not replace it.
     */
    private var authorityBeanList: MutableList<AuthorityBean>? = null

    private var subscriptionsBenefitsAdapter: SubscriptionsBenefitsAdapter? = null

    private var bottomBinding: SubscriptionsBottomItemBinding? = null

    /**
     * Collects every plan's iap value and queries Google Play for "subs" details. The answer
     * arrives asynchronously in productList. With an empty plan list no query is made and
     * setListProduct is not reached from here.
     */
    private fun getGoogleProduct() {
        subscribeBean?.data?.subscribeList?.let { subscribeList ->
            if (subscribeList.isNotEmpty()) {
                val list: MutableList<String> = mutableListOf()
                subscribeList.forEach {
                    list.add(it.iap)
                }
                GooglePayManager.getInstance().querySubscriptionDetails(list, "subs")
            }
        }
    }

    /**
     * Creates the shared lists and both adapters. It must run before setData does its work,
     * because setListProduct and setAuthority only write into lists that already exist.
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun iniAdapter() {
        bottomBinding = SubscriptionsBottomItemBinding.inflate(layoutInflater)

        subscribeDataListBeanList = mutableListOf()
        authorityBeanList = mutableListOf()

        subscriptionsBenefitsAdapter = SubscriptionsBenefitsAdapter(authorityBeanList!!)
        mBinding?.rvSubscriptionsList?.apply {
            // 2列，垂直
            layoutManager = object : GridLayoutManager(this@SubscriptionsV2Fragment.context, 2, RecyclerView.VERTICAL, false) {
                override fun canScrollHorizontally(): Boolean = false
            }
            adapter = subscriptionsBenefitsAdapter
        }

        mViewPager = mBinding?.bvpSubscriptionsList as BannerViewPager<SubscribeDataListBean>
        mViewPager.setPageSelectListener(object : BannerViewPager.PageSelectListener {
            // Runs on every selection. It redraws the previously selected page, logs the select
            // event with the promotional price when the plan isFirst and has a promotion, and
            // reloads the benefits grid for the new page.
            override fun onPageSelected(position: Int) {
                try {
                    if (nowPosition != position) {
                        mViewPager.adapter.notifyItemChanged(nowPosition)
                        nowPosition = position
                    }

                    subscribeDataListBeanList?.also { listData ->
                        val data = listData[mViewPager.currentItem]

                        // Example: isFirst true with a promotion realPrice "4.99" logs "4.99". A
                        // plan with no promotion logs its own realPrice.
                        val price = if (data.isFirst && data.hasPromotion != null) {
                            data.hasPromotion?.realPrice ?: ""
                        } else {
                            data.realPrice
                        }
                        // 埋点
                        AnalysysUtils.purchaseSelect(requireContext(), data.name, price, "订阅")

                        setAuthority(mViewPager.currentItem)
                    }
                } catch (e: Exception) {

                }
            }

            override fun onPageScrolled(position: Int) {
            }
        })
    }

    /**
     * Rebuilds the pager with a new adapter while keeping the current index. The pager is hidden
     * during the rebuild.
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun refreshData() {
        val p = mViewPager.currentItem
        mViewPager.visibility = View.INVISIBLE
        mViewPager.setAdapter(SubscriptionsV2Adapter())
        // 禁止自动滚动
        mViewPager.setAutoPlay(false)
        // 设置item间的margin
        mViewPager.setPageMargin(0)
        // 设置脱离屏幕聚焦的视图个数
        mViewPager.setOffScreenPageLimit(2)
        mViewPager.setPageStyle(4)

        mViewPager.setIndicatorView(mBinding!!.vIndicator)
        // The posted runnable runs after create() below has executed, so the index is restored and
        // the pager shown only once the new pages exist.
        mViewPager.post(Runnable {
            try {
                mViewPager.setCurrentItem(p, false)
                mViewPager.visibility = View.VISIBLE
            } catch (e: Exception) { }
        })
        mViewPager.create(subscribeDataListBeanList)
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun setAuthority(position: Int) {
        subscribeDataListBeanList?.getOrNull(position)?.let {
        var authority: List<AuthorityBean> = it.authority ?: mutableListOf()

        if (it.isFirst && it.hasPromotion?.authority != null) {
            authority = it.hasPromotion?.authority ?: mutableListOf()
        }

        authorityBeanList?.clear()
        authorityBeanList?.addAll(authority)
        subscriptionsBenefitsAdapter?.notifyDataSetChanged()
        }
    }

    /**
     * 切换语言
     */
    private fun setLanguageData() {
        payCancel = CatoLanguageDataManager.getLanguageHashMap("cancel_payment")
        payWait = CatoLanguageDataManager.getLanguageHashMap("pay_wait")
        payFail = CatoLanguageDataManager.getLanguageHashMap("paymentFailure")
        purchased = CatoLanguageDataManager.getLanguageHashMap("google_purchased")
        benefits = CatoLanguageDataManager.getLanguageHashMap("benefits")
        mBinding?.tvMembershipBenefits?.text = benefits
    }

    /**
     * The first call builds the pager, with an 80dp reveal width on both sides, and shows the
     * benefits of plan 0. Later calls rebuild the pager only when setData passed isRefresh true,
     * and that flag is consumed here. Other later calls change nothing.
     */
    private fun setViewpagerData() {
        if (!isAdded) {
            return
        }

        try {
            if (!isSetData) {
                isSetData = true
                val p = resources.getDimensionPixelOffset(R.dimen.d_80dp)
                mViewPager.setAdapter(SubscriptionsV2Adapter())
                // 禁止自动滚动
                mViewPager.setAutoPlay(false)
                // 设置item间的margin
                mViewPager.setPageMargin(0)
                // 设置脱离屏幕聚焦的视图个数
                mViewPager.setOffScreenPageLimit(2)
                mViewPager.setPageStyle(4)
                mViewPager.setRevealWidth(p, p)

                mViewPager.setIndicatorView(mBinding!!.vIndicator)
                mViewPager.create(subscribeDataListBeanList)

                setAuthority(0)
            } else if (isRefresh) {
                isRefresh = false
                refreshData()
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Buys the plan on the current page, using its iap value as the product, "subs" as the type
     * and the created order id. It needs logged-in user data because userId is read with !!.
     */
    private fun startGooglePay(orderId: String) {
        // 拉起GooglePay
        val userData = CommonHelper.getUserData()

        try {
            subscribeDataListBeanList?.let { dataList ->
                val subscribeDataListBean = dataList[mViewPager.currentItem]
                subscribeDataListBean?.let { good ->
                    GooglePayManager.getInstance().launchPurchase(
                        orderId,
                        good.iap,
                        "subs",
                        userData!!.userId,
                        requireActivity(),
                    )
                }
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Called from onResume and from the "paypal_back" event. Clearing isPayBack first means that
     * whichever runs second after a payment logs nothing. The time is the difference between now
     * and payStartTime.
     */
    private fun upPayConfirm() {
        if (isPayBack) {
            isPayBack = false
            if (orderNo.isNotEmpty()) {
                val time = UTCTimeUtils.timeDiff(UTCTimeUtils.nowTime(), payStartTime)
                AnalysysUtils.paymentMethodConfirm(
                    requireContext(),
                    paymentMethodConfirmBean?.name ?: "",
                    paymentMethodConfirmBean?.price ?: "",
                    paymentMethodConfirmBean?.type ?: "",
                    time,
                    paymentMethodConfirmBean?.paymentMethod ?: "",
                    orderNo,
                )
            }
        }
    }

    /**
     * Creating an order hides the loading dialog. A status of 200 then records the start time and
     * order number and routes by catoPayType. Any other status shows the server message.
     */
    override fun initLiveDataObserve() {
        // 创建订单结果
        mViewModel.nowCreateOrderBean.observe(
            this,
            androidx.lifecycle.Observer {
                dismissLoadingTipDialog()
                it?.let {
                    if (it.status == 200) {
                        // 记录跳转支付的开始时间
                        payStartTime = UTCTimeUtils.nowTime()
                        isPayBack = true
                        orderNo = it.data?.orderNo ?: ""
                        // For type "11" the order number reported later comes from antomPay, not
                        // from the top-level orderNo.
                        if (it.data?.catoPayType == "11") {
                            // Antom
                            orderNo = it.data?.antomPay?.orderNo ?: ""
                        }
                        when (it.data?.catoPayType) {
                            // gpay 跳转谷歌
                            "7" -> {
                                // Google Play is launched only when the order number is non-empty.
                                if (it.data?.orderNo?.isNotEmpty() == true) {
                                    startGooglePay(it.data?.orderNo as String)
                                }
                            }
                            // Paypal 跳转内置浏览器
                            "4" -> {
                                WebActivity.launch(requireActivity(), "PayPal", it.data?.paypalPay ?: "", true)
                            }
                            "10" -> {
                            }
                            // Antom 跳转内置浏览器
                            "11" -> {
                                // Without an Antom URL, nothing is opened, but isPayBack is
                                // already set.
                                it.data?.antomPay?.normalUrl?.let { url ->
                                    WebActivity.launch(requireActivity(), paymentMethodConfirmBean?.paymentMethod ?: "Antom", url, true)
                                }
                            }
                        }
                    } else {
                        ToastUtils2.show(it.msg)
                    }
                }
            },
        )

        // 倒计时结束后自动去确认订单
        mViewModel.nowCountDownTimerStr.observe(
            this,
            androidx.lifecycle.Observer {
                // The countdown publishes strings. Only the exact value "0" triggers order
                // confirmation.
                if (it == "0") {
                    // 去确认订单
                    mViewModel.payCallBackGoogle(receipts)
                }
            },
        )
    }

    /**
     * Stops the countdown, unregisters the Google Play listener and drops pending handler posts,
     * so no result reaches callback after the view is destroyed.
     */
    override fun onDestroyView() {
        mViewModel.stopCountDownTimer()

        GooglePayManager.getInstance().removeListener(tag)
        googlePayListenerBean = null

        handler.removeCallbacksAndMessages(null)
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        upPayConfirm()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setData(subscribeBean: SubscribeBean, isRefresh: Boolean) {
        this.isRefresh = isRefresh
        this.subscribeBean = subscribeBean
        if (isAdded) {
            // When Google goods are needed, a fresh query is made unless GoodsUtils.isSame reports
            // a match. In that case the list from CommonHelper.getGoogleSubsGoodsTime is used
            // directly. Without Google goods, prices stay in the server's USD.
            if (ChannelManager.needGetGoogleGoods()) {
                if (!GoodsUtils.isSame(subscribeBean)) {
                    getGoogleProduct()
                } else {
                    setListProduct(CommonHelper.getGoogleSubsGoodsTime())
                }
            } else {
                setListProduct(null)
            }
        } else {
            // The fragment is not added yet, so initView replays setData with the stored bean.
            needSetData = true
        }
    }

    /**
     * Copies the plans into the pager's list and first sets USD defaults. Example: realPrice
     * "9.99" gives realGooglePrice "USD 9.99". Then any matching Google product overwrites the
     * price fields. Each realPrice must parse as a float.
     */
    fun setListProduct(googleProductList: List<GoogleProductBean>?) {
        subscribeBean?.data?.subscribeList?.let {
            val subscribeList: List<SubscribeDataListBean> = it
            subscribeDataListBeanList?.clear()
            subscribeDataListBeanList?.addAll(subscribeList)
            subscribeDataListBeanList?.forEach {
                it.realGooglePrice = "USD " + it.realPrice
                if (it.isFirst && it.hasPromotion != null) {
                    it.hasPromotion?.firstGooglePrice = "USD " + it.hasPromotion?.realPrice
                }
                it.hourPrice = PriceUtils.dayTime(it.hours.toLong(), it.realPrice.toFloat()) + " USD"
                if (it.isFirst && it.hasPromotion != null) {
                    it.hasPromotion?.hourPrice =
                        PriceUtils.dayTime(it.hasPromotion?.hours?.toLong() ?: 0, it.hasPromotion?.realPrice?.toFloat() ?: 1f) + " USD"
                }

                // 从Google获取商品信息
                googleProductList?.forEach { google ->
                    //  谷歌商品标签
                    val tag = it.iap.split("#")[0]
                    if (google.productId == tag) {
                        it.isGoogleProduct = true
                        it.realGooglePrice = google.formattedPrice
                        var hours = it.hours.toLong()
                        // Google amounts are in micros. Example: 4990000 divided by 1000000 gives
                        // 4.99.
                        val price = PriceUtils.divide(google.priceAmountMicros, 1000000).toDouble().toFloat()
                        // 处理首次折扣标签
                        if (google.recurrenceMode == "2") {
                            it.isFirst = true
                            if (it.hasPromotion != null) {
                                // Promotion hours replace the plan hours for the per-time price.
                                // This requires the promotion to have hours, because of !!.
                                hours = it.hasPromotion?.hours?.toDouble()?.toLong()!!
                                it.hasPromotion?.firstGooglePrice = google.firstPrice
                                it.hasPromotion?.googleRealPrice = it.realPrice
                            } else {
                                // With no server promotion, one is built from the plan's own
                                // description, name and hours.
                                val hasPromotionBean =
                                    HasPromotionBean().apply {
                                        firstGooglePrice = google.firstPrice
                                        describe = it.describe
                                        name = it.name
                                        this.hours = it.hours
                                    }
                                it.hasPromotion = hasPromotionBean
                            }
                            it.hasPromotion?.hourPrice = PriceUtils.dayTime(hours, PriceUtils.divide(google.priceFirstAmountMicros, 1000000).toFloat()) + " " + google.priceCurrencyCode
                        } else {
                            it.isFirst = false
                            it.hourPrice = PriceUtils.dayTime(hours, price) + " " + google.priceCurrencyCode
                        }
                    }
                }
            }
            // The default-selection event fires only once, and only when the parent has said this
            // page handles payment.
            if (payThisCurrentItem && isGetData) {
                isGetData = false
                getDefaultGoods()
            }

            mBinding?.gMembershipBenefits?.visibility = View.VISIBLE

            EmptyManager.loadComplete(mBinding?.icLoad)
            // Hides the loading view and then builds or refreshes the pager from the list filled
            // above.
            setViewpagerData()
        }
    }

    /**
     * Logs a select event for the plan on the current page, using the promotional price when
     * isFirst and a promotion exist. An empty list logs nothing.
     */
    fun getDefaultGoods() {
        //  选中默认商品
        subscribeDataListBeanList?.let {
            if (it.isNotEmpty()) {
                val item = it[mViewPager.currentItem]
                val price = if (item.isFirst && item.hasPromotion != null) {
                    item.hasPromotion?.realPrice ?: ""
                } else {
                    item.realPrice
                }
                AnalysysUtils.purchaseSelect(requireContext(), item.name, price, "订阅")
            }
        }
    }

    /**
     * This flag gates everything in callback.onDataReceived, so payment toasts and navigation
     * happen only when the parent enabled this page.
     */
    fun setThisGoods(payThisCurrentItem: Boolean) {
        this.payThisCurrentItem = payThisCurrentItem
    }

    /**
     * Bridge from Google Play listener callbacks, already on the main thread, to this fragment's
     * UI handling.
     */
    interface OnDataCallback {
        fun onDataReceived(msg: String, jump: Boolean)

        fun setProduct(googleProductList: List<GoogleProductBean>)
    }

    /**
     * Default messages. setLanguageData overwrites all of them except noGoods.
     */
    private var payCancel = "Pay Cancel"
    private var payWait = "Payment successful, waiting for order confirmation"

    // 支付失败
    private var payFail = ""

    private var purchased = "This Google account has been purchased"

    private var noGoods = "Product not found"

    private var benefits = "Benefits"

    private var googlePayListenerBean: GooglePayListenerBean? = null

    /**
     * Every callback that reports to the user posts onto the main handler. productList forwards
     * only "subs" results, so a query for another product type does not refill this page.
     */
    private val googlePayStatusBean: GooglePayListenerBean =
        GooglePayListenerBean(
            "SubscriptionsFragment",
            object : GooglePayManager.GooglePayStatusListener {
                fun purchasesSuccess(receipt: String) {
                }

                override fun noPaySuccess() {
                    handler.post {
                        callback?.onDataReceived(payWait, false)
                    }
                }

                override fun productList(list: List<GoogleProductBean>, productType: String) {
                    if (productType == "subs") {
                        handler.post {
                            callback?.setProduct(list)
                        }
                    }
                }

                fun purchasesError() {
                    handler.post {
                        // The empty message dismisses the loading dialog without showing a toast.
                        callback?.onDataReceived("", false)
                    }
                }

                override fun hasNoPaySuccess(receipt: List<String>) {
                }

                override fun paySuccess() {
                    // This is the only callback that passes jump true, which can open the assets
                    // screen.
                    handler.post { callback?.onDataReceived(payWait, true) }
                }

                override fun noAcknowledgedPurchases() {
                    // No-op
                }

                override fun initSuccess() {
                    // No-op
                }

                override fun cancel() {
                    handler.post {
                        callback?.onDataReceived(payCancel, false)
                    }
                }

                override fun goodsError() {
                    handler.post {
                        callback?.onDataReceived(noGoods, false)
                    }
                }

                override fun payError() {
                    handler.post {
                        callback?.onDataReceived(payFail, false)
                    }
                }

                override fun itemAlreadyOwned() {
                    handler.post {
                        callback?.onDataReceived(purchased, false)
                    }
                }

                override fun payStart() {
                    // No-op
                }
            },
        )

    /**
     * Logs a purchase-confirm event for the current plan, then opens the payment dialog. The
     * chosen method is stored before startPay so later analytics and web titles can use it. An
     * empty list does nothing.
     */
    fun showPay() {
        subscribeDataListBeanList?.let {
            if (it.size > 0) {
                val listData = it[mViewPager.currentItem]
                val price = if (listData.isFirst && listData.hasPromotion != null) {
                    listData.hasPromotion?.realPrice ?: ""
                } else {
                    listData.realPrice
                }
                AnalysysUtils.purchaseConfirm(requireContext(), listData.name, price, "订阅")

                val payTipDialog = PayTipV2Dialog.newInstance()
                payTipDialog.setListener(object : PayTipV2Dialog.PayTypeListener {
                    override fun selectPayType(
                        payType: String,
                        paymentMethodConfirmBean: PaymentMethodConfirmBean
                    ) {
                        this@SubscriptionsV2Fragment.paymentMethodConfirmBean =
                            paymentMethodConfirmBean
                        val method = this@SubscriptionsV2Fragment.paymentMethodConfirmBean?.paymentMethod ?: ""
                        val payKey = this@SubscriptionsV2Fragment.paymentMethodConfirmBean?.payKey ?: ""
                        startPay(payType, method, payKey)
                    }
                })
                payTipDialog.setData(listData, "订阅")
                payTipDialog.show(childFragmentManager, PayTipV2Dialog::class.simpleName)
            }
        }
    }

    /**
     * Shows the loading dialog and requests an order for the current plan with the
     * "membership_page" source. The nowCreateOrderBean observer hides the dialog when the order
     * result arrives.
     */
    fun startPay(payTyp: String, payMethodType: String, payKey: String) {
        showLoadingTipDialog()
        subscribeDataListBeanList?.let {
            if (it.size > mViewPager.currentItem) {
                val goodId = it[mViewPager.currentItem].id
                val goodPrice = it[mViewPager.currentItem].realPrice
                mViewModel.goodsList(goodId, payTyp, goodPrice, payMethodType, payKey, "membership_page")
            }
        }
    }

    override fun initRequestData() {
    }

    override fun buildViewModel() = SubscriptionsViewModel()

    override fun SubscriptionsFragmentV2Binding.initView() {
        // callback is created before the listener is registered so posted results always find it.
        // setLanguageData and iniAdapter run before a deferred setData is replayed, because
        // setData needs the strings and lists they set up.
        mBinding?.let {
            EmptyManager.setBg(it.icLoad, R.color.transparent)
        }
        callback =
            object : OnDataCallback {
                @SuppressLint("NotifyDataSetChanged")
                override fun setProduct(googleProductList: List<GoogleProductBean>) {
                    setListProduct(googleProductList)
                }

                override fun onDataReceived(
                    msg: String,
                    jump: Boolean,
                ) {
                    if (payThisCurrentItem) {
                        dismissLoadingTipDialog()
                        if (msg.isNotEmpty()) {
                            ToastHelper.getInstance().show(msg)
                        }
                        if (jump) {
                            // 支付成功且当前在订阅界面时，跳转我的资产
                            val currentActivity = ActivityUtils.getTopActivity().localClassName
                            // The assets screen opens only if the top activity's class name
                            // contains "SubscriptionActivity".
                            if (currentActivity.contains("SubscriptionActivity")) {
                                MyAsseActivity.launch(requireActivity())
                            }
                        }
                    }
                }
            }
        // 订阅
        googlePayListenerBean = googlePayStatusBean
        GooglePayManager.getInstance().addListener(googlePayListenerBean!!)

        ivMembershipBenefits.setOnDebouncedClickListener {
            val dialog: CommentDialogFragment = SubscriptionsBenefitsDialog.newInstance()
            dialog.show(childFragmentManager, "SubscriptionsV2Fragment")
        }

        setLanguageData()

        iniAdapter()

        if (needSetData) {
            subscribeBean?.let {
                setData(it, isRefresh)
            }
        }
    }

    override fun applyEventBus(): Boolean {
        return true
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun MessageEventBus(catoEventBusBean: CatoEventBusBean?) {
        catoEventBusBean?.let {
            when (it.type)
            {
                "paypal_back" -> {
                    // Paypal
                    if (it.message == "1") {
                        upPayConfirm()
                    }
                }
                else -> {
                    // No-op
                }
            }
        }
    }
}
