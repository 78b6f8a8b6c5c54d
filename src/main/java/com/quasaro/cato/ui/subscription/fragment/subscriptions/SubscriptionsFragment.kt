/*
 * Shows the server's subscription plans in a list, fills in store prices and hourly rates from the
 * billing manager, and starts a payment once the view model creates an order. setData either asks
 * GooglePayManager for subscription details or reuses a cached product list. Store results come
 * back through the pay listener, are posted to the main thread, and reach setListProduct through
 * the callback; setListProduct rebuilds the shared list and refreshes the adapter. initView must
 * run before any data arrives, because it creates the callback, registers the listener and creates
 * the list. The flags payThisCurrentItem and isPayBack, with orderNo and payStartTime, link order
 * creation to the result toasts and to the confirmation report.
 */
package com.quasaro.cato.ui.subscription.fragment.subscriptions

import android.annotation.SuppressLint
import android.os.Handler
import android.os.Looper
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ActivityUtils
import com.quasaro.cato.bean.CatoEventBusBean
import com.quasaro.cato.bean.HasPromotionBean
import com.quasaro.cato.bean.PaymentMethodConfirmBean
import com.quasaro.cato.bean.SubscribeBean
import com.quasaro.cato.bean.SubscribeDataListBean
import com.quasaro.cato.manager.CatoLanguageDataManager
import com.quasaro.cato.manager.EmptyManager
import com.quasaro.cato.ui.asse.MyAsseActivity
import com.quasaro.cato.ui.subscription.fragment.subscriptions.adapter.SubscriptionsAdapter
import com.quasaro.cato.ui.web.WebActivity
import com.quasaro.cato.utils.AnalysysUtils
import com.quasaro.cato.utils.PriceUtils
import com.quasaro.cato.utils.UTCTimeUtils
import com.quasaro.cato.utils.goods.GoodsUtils
import com.quasaro.catologinlibrary.bean.GooglePayListenerBean
import com.quasaro.catologinlibrary.bean.GoogleProductBean
import com.quasaro.cloudgame.R
import com.quasaro.cloudgame.databinding.SubscriptionsFragmentBinding
import com.quasaro.cloudgame.utils.CommonHelper
import com.quasaro.mylibrary.base.fragment.BaseMVVMFragment
import org.greenrobot.eventbus.Subscribe
import app.googlepay.GooglePayManager
import toast.ToastUtils2
import toast.ToastHelper
import org.greenrobot.eventbus.ThreadMode

class SubscriptionsFragment :
    BaseMVVMFragment<SubscriptionsFragmentBinding, SubscriptionsViewModel>(R.layout.subscriptions_fragment) {
    /**
     * Receipt text passed to payCallBackGoogle when the view model's countdown string reaches "0".
     */
    private var receipts = ""
    private var subscriptionsAdapter: SubscriptionsAdapter? = null
    private var callback: OnDataCallback? = null
    private val tag = "SubscriptionsFragment"
    /**
     * Billing listener callbacks are posted through this main-thread handler before they touch the
     * UI; onDestroyView drops any posts still pending.
     */
    private val handler = Handler(Looper.getMainLooper())
    private var subscribeBean: SubscribeBean? = null
    /**
     * The same list object is handed to the adapter in iniAdapter, so setListProduct refills it in
     * place; until initView runs it is null and the ?. calls on it do nothing.
     */
    private var subscribeDataListBeanList: MutableList<SubscribeDataListBean>? = null
    /**
     * Lets getDefaultGoods report the default selection only once for this fragment instance.
     */
    private var isGetData = true
    /**
     * Set only after an order is created successfully; until then onDataReceived ignores every pay
     * result.
     */
    private var payThisCurrentItem = false
    /**
     * Marks that a payment page or purchase was opened, so the next onResume or PayPal event sends
     * one confirmation report.
     */
    private var isPayBack = false
    private var payStartTime = ""
    private var orderNo = ""
    /**
     * Supplies the name, price, type and payment method for the confirmation report and the title
     * of the web payment page; each read falls back to an empty string or a default when it is
     * null.
     */
    private var paymentMethodConfirmBean: PaymentMethodConfirmBean? = null

    /**
     * Returning true registers the fragment with the event bus, which is how MessageEventBus
     * receives events.
     */
    override fun applyEventBus(): Boolean {
        return true
    }

    override fun initRequestData() {}

    @SuppressLint("NotifyDataSetChanged")
    fun setData(subscribeBean: SubscribeBean) {
        this.subscribeBean = subscribeBean
        if (!GoodsUtils.isSame(subscribeBean)) {
            getGoogleProduct()
        } else {
            val listProduct = CommonHelper.getGoogleSubsGoodsTime()
            // If no cached list exists, nothing fills the list on this path.
            if (listProduct != null) setListProduct(listProduct)
        }
    }

    /**
     * Reports the selected plan (position 0 if the adapter has none) to analytics; a
     * first-purchase item with a promotion reports the promotion's realPrice, any other item its
     * own realPrice.
     */
    private fun getDefaultGoods() {
        val googleProductList = subscribeDataListBeanList
        if (googleProductList != null && googleProductList.size > 0) {
            val item = googleProductList?.get(subscriptionsAdapter?.selectPosition ?: 0)
            var price: String
            if (item!!.isFirst && item.hasPromotion != null) {
                price = item.hasPromotion?.realPrice ?: ""
            } else {
                price = item.realPrice
            }
            AnalysysUtils.purchaseSelect(requireContext(), item.name, price, "订阅")
        }
    }

    private fun getGoogleProduct() {
        val iapList = subscribeBean?.data?.subscribeList
        // A null or empty plan list sends no query, so the loading view is never completed on this
        // path.
        if (iapList != null && !iapList.isEmpty()) {
            val list = ArrayList<String>()
            iapList.forEach { item ->
                list.add(item.iap)
            }
            GooglePayManager.getInstance().querySubscriptionDetails(
                list,
                "subs"
            )
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setListProduct(googleProductList: List<GoogleProductBean>) {
        val subscribeList = subscribeBean?.data?.subscribeList
        if (subscribeList != null) {
            subscribeDataListBeanList?.clear()
            // addAll adds the same bean objects held by subscribeBean, so edits made here persist
            // into later calls; the endsWith(" USD") checks below stop the suffix being added
            // twice.
            subscribeDataListBeanList?.addAll(subscribeList)
            subscribeDataListBeanList?.forEach { bean ->
                bean.realGooglePrice = "USD " + bean.realPrice
                if (bean.isFirst && bean.hasPromotion != null) {
                    bean.hasPromotion?.firstGooglePrice = "USD " + bean.hasPromotion?.realPrice
                }
                if (!bean.hourPrice.endsWith(" USD")) bean.hourPrice = "${bean.hourPrice} USD"
                if (bean.isFirst && bean.hasPromotion != null && bean.hasPromotion?.hourPrice?.endsWith(" USD") != true) {
                    bean.hasPromotion?.hourPrice =
                        "${bean.hasPromotion?.hourPrice} USD"
                }
                googleProductList?.forEach { googleBean ->
                    if (bean.iap.split("#")[0] == googleBean.productId) {
                        bean.isGoogleProduct = true
                        bean.realGooglePrice = googleBean.formattedPrice
                        var hours = bean.hours.toLong()
                        // Store prices are in micros, so 4_990_000 becomes 4.99.
                        val price = PriceUtils.divide(googleBean.priceAmountMicros, 1_000_000).toDouble().toFloat()
                        var duration = 0L
                        var promotionCode = 0L
                        // sub_duration and free_duration from the plan's authority list feed
                        // PriceUtils.hourTime; either stays 0 when absent.
                        bean.authority?.forEach {
                            if (it.key == "sub_duration") {
                                duration = it.valBean.toLong()
                            } else if (it.key == "free_duration") {
                                promotionCode = it.valBean.toLong()
                            }
                        }
                        // A recurrenceMode of "2" takes the first-purchase branch: the plan is
                        // marked isFirst and its hourly price is computed from the first-period
                        // price.
                        if (googleBean.recurrenceMode == "2") {
                            bean.isFirst = true
                            if (bean.hasPromotion != null) {
                                hours =
                                    bean.hasPromotion?.hours?.toDouble()?.toLong()!!
                                bean.hasPromotion?.firstGooglePrice = googleBean.firstPrice
                                bean.hasPromotion?.googleRealPrice = bean.realPrice
                                // Promotion authority entries replace the durations read from the
                                // plan itself.
                                bean.hasPromotion?.authority?.forEach {
                                    if (it.key == "sub_duration") {
                                        duration = it.valBean.toLong()
                                    } else if (it.key == "free_duration") {
                                        promotionCode = it.valBean.toLong()
                                    }
                                }
                            } else {
                                // With no server promotion, one is built from the plan's own
                                // description, name and hours so the adapter can show the
                                // first-period price.
                                val hasPromotionBean = HasPromotionBean()
                                hasPromotionBean.firstGooglePrice = googleBean.firstPrice
                                hasPromotionBean.describe = bean.describe
                                hasPromotionBean.name = bean.name
                                hasPromotionBean.hours = bean.hours
                                bean.hasPromotion = hasPromotionBean
                            }
                            val priceFirst =
                                PriceUtils.divide(googleBean.priceFirstAmountMicros, 1_000_000).toFloat()
                            // The hourly price is written with the store's currency code appended,
                            // which replaces the USD fallback.
                            bean.hasPromotion?.hourPrice = PriceUtils.hourTime(
                                hours,
                                duration,
                                promotionCode,
                                priceFirst,
                            ) + " " + googleBean.priceCurrencyCode
                        } else {
                            // A regular product clears isFirst, so the adapter and the analytics
                            // use the regular price instead of a promotion.
                            bean.isFirst = false
                            bean.hourPrice = PriceUtils.hourTime(
                                hours,
                                duration,
                                promotionCode,
                                price,
                            ) + " " + googleBean.priceCurrencyCode
                        }
                    }
                }
            }
            // Runs only when an order has already been created from this fragment, and at most
            // once because isGetData is cleared.
            if (payThisCurrentItem && isGetData) {
                isGetData = false
                getDefaultGoods()
            }
            // Hides the loading view and redraws the whole list, since any item may have changed.
            EmptyManager.loadComplete(mBinding?.icLoad)
            subscriptionsAdapter?.notifyDataSetChanged()
        }
    }

    override fun buildViewModel(): SubscriptionsViewModel {
        return SubscriptionsViewModel()
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun iniAdapter() {
        subscribeDataListBeanList = mutableListOf()
        subscriptionsAdapter = SubscriptionsAdapter(subscribeDataListBeanList!!)
        mBinding?.rvSubscriptionsList?.layoutManager = LinearLayoutManager(context)
        mBinding?.rvSubscriptionsList?.adapter = subscriptionsAdapter
        subscriptionsAdapter?.setOnItemClickListener { _, _, position ->
            subscribeDataListBeanList?.get(position)?.let { item ->
                var price: String
                // Same price choice as getDefaultGoods: the promotion's realPrice for a
                // first-purchase item, otherwise the plan's realPrice.
                if (item.isFirst && item.hasPromotion != null) {
                    price = item.hasPromotion?.realPrice ?: ""
                } else {
                    price = item.realPrice
                }
                AnalysysUtils.purchaseSelect(requireContext(), item.name, price, "订阅")
            }
            // The stored position is what getDefaultGoods and startGooglePay read when choosing
            // the plan.
            subscriptionsAdapter?.selectPosition = position
            subscriptionsAdapter?.notifyDataSetChanged()
        }
    }

    /**
     * English defaults that setLanguageData replaces with localized texts in initView; noGoods
     * keeps its default.
     */
    private var payCancel = "Pay Cancel"
    private var payWait = "Payment successful, waiting for order confirmation"
    private var payFail = ""
    private var purchased = "This Google account has been purchased"
    private var noGoods = "Product not found"

    private var googlePayListenerBean: GooglePayListenerBean? = null

    /**
     * Registered under tag in initView and removed by the same tag in onDestroyView; each result
     * is posted to the main thread and forwarded to callback with a message and a navigation flag.
     */
    private val googlePayStatusBean: GooglePayListenerBean = GooglePayListenerBean(
        tag,
        object : GooglePayManager.GooglePayStatusListener {
            override fun initSuccess() {
            }

            override fun payStart() {
            }

            fun purchasesSuccess(receipt: String) {
            }

            fun purchasesError() {
                handler.post {
                    callback?.onDataReceived("", false)
                }
            }

            override fun hasNoPaySuccess(receipt: List<String>) {
            }

            override fun paySuccess() {
                // paySuccess and noPaySuccess show the same waiting text; only paySuccess asks for
                // navigation.
                handler.post {
                    callback?.onDataReceived(payWait, true)
                }
            }

            override fun noPaySuccess() {
                handler.post {
                    callback?.onDataReceived(payWait, false)
                }
            }

            override fun productList(
                googleProductList: List<GoogleProductBean>,
                productType: String
            ) {
                // Only subscription lists are forwarded; product lists of other types are ignored
                // here.
                if (productType == "subs") {
                    handler.post {
                        callback?.setProduct(googleProductList)
                    }
                }
            }

            override fun cancel() {
                handler.post {
                    callback?.onDataReceived(payCancel, false)
                }
            }

            override fun noAcknowledgedPurchases() {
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
        },
    )

    /**
     * Bridges listener results to the fragment: an empty msg shows no toast, and jump asks to open
     * the asset screen.
     */
    interface OnDataCallback {
        fun onDataReceived(msg: String, jump: Boolean)
        fun setProduct(
            googleProductList: List<GoogleProductBean>,
        )
    }

    /**
     * The callback is assigned before the listener is registered, so any posted result already
     * finds it; iniAdapter creates the list before any product data can arrive.
     */
    override fun SubscriptionsFragmentBinding.initView() {
        mBinding?.let { EmptyManager.setBg(it.icLoad, R.color.transparent) }
        callback = object : OnDataCallback {
            override fun onDataReceived(msg: String, jump: Boolean) {
                if (payThisCurrentItem) {
                    dismissLoadingTipDialog()
                    if (msg.isNotEmpty()) {
                        ToastHelper.getInstance().show(msg)
                    }
                    if (jump) {
                        val activity = ActivityUtils.getTopActivity()
                        var name = activity.localClassName
                        // Opens the asset screen only while the top activity's class name contains
                        // SubscriptionActivity.
                        if (name.contains("SubscriptionActivity")) {
                            MyAsseActivity.launch(requireActivity())
                        }
                    }
                }
            }

            @SuppressLint("NotifyDataSetChanged")
            override fun setProduct(
                googleProductList: List<GoogleProductBean>,
            ) {
                setListProduct(googleProductList)
            }
        }
        googlePayListenerBean = googlePayStatusBean
        GooglePayManager.getInstance().addListener(googlePayListenerBean!!)
        setLanguageData()
        iniAdapter()
    }

    private fun setLanguageData() {
        payCancel = CatoLanguageDataManager.getLanguageHashMap("cancel_payment")
        payWait = CatoLanguageDataManager.getLanguageHashMap("pay_wait")
        payFail = CatoLanguageDataManager.getLanguageHashMap("paymentFailure")
        purchased = CatoLanguageDataManager.getLanguageHashMap("google_purchased")
    }

    override fun initLiveDataObserve() {
        // When order creation succeeds, this observer routes the payment by catoPayType; any other
        // status shows the server's message.
        mViewModel.nowCreateOrderBean.observe(this) {
            dismissLoadingTipDialog()
            if (it != null) {
                if (it.status == 200) {
                    // Recording the start time and setting isPayBack lets onResume or the PayPal
                    // event report the confirmation with its elapsed time; payThisCurrentItem lets
                    // the pay callbacks show their result here.
                    payStartTime = UTCTimeUtils.nowTime()
                    isPayBack = true
                    payThisCurrentItem = true
                    orderNo = it?.data?.orderNo ?: ""
                    // Type "11" carries its own order number inside antomPay, which replaces the
                    // top-level one.
                    if (it?.data?.catoPayType == "11") {
                        orderNo = it?.data?.antomPay?.orderNo ?: ""
                    }
                    // "11" opens the returned web URL, "4" opens the PayPal page, and "7" starts
                    // an in-app purchase; any other type only sets the flags above.
                    when (it?.data?.catoPayType) {
                        "11" -> {
                            it?.data?.antomPay?.normalUrl?.let { it1 ->
                                WebActivity.launch(
                                    requireActivity(),
                                    paymentMethodConfirmBean?.paymentMethod ?: "Antom",
                                    it1,
                                    true
                                )
                            }
                        }

                        "4" -> {
                            WebActivity.launch(
                                requireActivity(),
                                "PayPal",
                                it?.data?.paypalPay ?: "",
                                true
                            )
                        }

                        "7" -> startGooglePay(it.data.orderNo)
                    }
                } else {
                    ToastUtils2.show(it.msg)
                }
            }
        }
        mViewModel.nowCountDownTimerStr.observe(this) {
            // When the countdown reaches "0", the receipt is sent to the server.
            if (it == "0") {
                mViewModel.payCallBackGoogle(receipts)
            }
        }
    }

    /**
     * Stops the timer, unregisters the billing listener, and clears pending posts, so no callback
     * runs after the view is gone.
     */
    override fun onDestroyView() {
        mViewModel.stopCountDownTimer()
        GooglePayManager.getInstance().removeListener(tag)
        googlePayListenerBean = null
        handler.removeCallbacksAndMessages(null)
        super.onDestroyView()
    }

    private fun startGooglePay(orderId: String) {
        val userData = CommonHelper.getUserData()
        // Falls back to position 0; if the list is empty or the position is out of range, no
        // purchase starts.
        val item =
            subscribeDataListBeanList?.getOrNull(subscriptionsAdapter?.selectPosition ?: 0)
        if (item != null) {
            // The full iap value, including any '#' part, is sent with the server order id as the
            // product to buy.
            GooglePayManager.getInstance().launchPurchase(
                orderId,
                item.iap,
                "subs",
                userData!!.userId,
                requireActivity(),
            )
        }
    }

    override fun onResume() {
        super.onResume()
        // Returning from a payment page resumes the fragment, which triggers the confirmation
        // report.
        upPayConfirm()
    }

    private fun upPayConfirm() {
        if (isPayBack) {
            // Clearing the flag first means onResume and the paypal_back event together send only
            // one report per order.
            isPayBack = false
            if (orderNo.isNotEmpty()) {
                // The elapsed time runs from when the order was created (payStartTime) until now.
                val timeDiff = UTCTimeUtils.timeDiff(UTCTimeUtils.nowTime(), payStartTime)
                AnalysysUtils.paymentMethodConfirm(
                    requireContext(),
                    paymentMethodConfirmBean?.name ?: "",
                    paymentMethodConfirmBean?.price ?: "",
                    paymentMethodConfirmBean?.type ?: "",
                    timeDiff,
                    paymentMethodConfirmBean?.paymentMethod ?: "",
                    orderNo
                )
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun MessageEventBus(catoEventBusBean: CatoEventBusBean?) {
        catoEventBusBean?.let {
            if (it.type != null) {
                when (it.type) {
                    "paypal_back" -> {
                        // Only a "paypal_back" event whose message is "1" leads to the
                        // confirmation report.
                        if (it.message == "1") {
                            upPayConfirm()
                        }
                    }
                }
            }
        }
    }
}
