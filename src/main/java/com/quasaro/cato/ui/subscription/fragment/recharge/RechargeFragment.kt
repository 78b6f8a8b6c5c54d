/*
 * Shows the one-off time packages from a SubscribeBean passed in through setData, fills in Google
 * Play prices, and starts payment through the view model. setData either queries Google Play
 * products, whose list returns through the listener to setListProduct, or calls setListProduct
 * directly with cached or no products. setListProduct rebuilds the shared list and refreshes the
 * adapter. showPay picks a pay type, through a dialog when there are several, then startPay asks
 * the view model to create an order, and the order observer branches on catoPayType. Google
 * billing results come back through the main-thread handler to callback, and isPayBack makes
 * upPayConfirm log each created order once.
 */
package com.quasaro.cato.ui.subscription.fragment.recharge

import android.annotation.SuppressLint
import android.os.Handler
import android.os.Looper
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ActivityUtils
import com.quasaro.cato.bean.CatoEventBusBean
import com.quasaro.cato.bean.PaymentMethodConfirmBean
import com.quasaro.cato.bean.SubscribeBean
import com.quasaro.cato.bean.SubscribeDataListBean
import com.quasaro.cato.dialog.paytip.PayTipV2Dialog
import com.quasaro.cato.manager.CatoLanguageDataManager
import com.quasaro.cato.manager.ChannelManager
import com.quasaro.cato.manager.EmptyManager
import com.quasaro.cato.manager.lanlatia.LanlatiaPayManager
import com.quasaro.cato.ui.asse.MyAsseActivity
import com.quasaro.cato.ui.subscription.fragment.recharge.adapter.RechargeAdapter
import com.quasaro.cato.ui.web.WebActivity
import com.quasaro.cato.utils.AnalysysUtils
import com.quasaro.cato.utils.PriceUtils
import com.quasaro.cato.utils.UTCTimeUtils
import com.quasaro.cato.utils.goods.GoodsUtils
import com.quasaro.cato.utils.pay.PayTypeUtils
import com.quasaro.catologinlibrary.bean.GooglePayListenerBean
import com.quasaro.catologinlibrary.bean.GoogleProductBean
import com.quasaro.cloudgame.R
import com.quasaro.cloudgame.databinding.RechargeFragmentBinding
import com.quasaro.cloudgame.utils.CommonHelper
import com.quasaro.mylibrary.base.fragment.BaseMVVMFragment
import app.googlepay.GooglePayManager
import toast.ToastUtils2
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * This page shows the one-off time packages and starts payment. The server order type chooses
 * PayPal, Google, Antom or Lanlatia.
 */
class RechargeFragment :
    BaseMVVMFragment<RechargeFragmentBinding, RechargeViewModel>(R.layout.recharge_fragment) {
    /**
     * Key for registering the Google Play listener; onDestroyView removes the listener by this
     * same tag.
     */
    private val tag = "RechargeFragment"

    /**
     * Created in initView; until then the listener's safe calls drop every event.
     */
    private var callback: OnDataCallback? = null
    private var subscribeBean: SubscribeBean? = null

    //列表数据
    private var rechargeAdapter: RechargeAdapter? = null

    // 列表
    private var subscribeDataListBeanList: MutableList<SubscribeDataListBean>? = null

    //选择的支付方式
    private var paymentMethodConfirmBean: PaymentMethodConfirmBean? = null

    //receipts
    private var receipts = ""
    /**
     * Google Play listener events are posted through this main-looper handler so toasts, dialogs
     * and list updates run on the UI thread; onDestroyView clears pending posts.
     */
    private val handler = Handler(Looper.getMainLooper())

    //订单
    private var payStartTime = ""
    /**
     * Set from the create-order response, replaced by the Antom order number for type "11";
     * upPayConfirm logs only when it is non-empty.
     */
    private var orderNo = ""

    //订阅列表返回
    private var isGetData = true

    //pay回来
    private var isPayBack = false

    //是否点击当前item
    private var payThisCurrentItem = false

    //入口
    private var entry = "membership_page"

    //google gp
    private var googlePayListenerBean: GooglePayListenerBean? =
        GooglePayListenerBean(tag, object : GooglePayManager.GooglePayStatusListener {
            override fun initSuccess() {
            }

            // Only "inapp" product lists are forwarded, so subscription product queries made
            // through the same manager do not reach this list.
            override fun productList(productList: List<GoogleProductBean>, type: String) {
                if (type == "inapp") {
                    handler.post {
                        callback?.setProduct(productList)
                    }
                }
            }

            fun purchasesError() {
                handler.post {
                    callback?.onDataReceived("", false)
                }
            }

            override fun payStart() {
            }

            // The only event that passes jump = true, which lets onDataReceived open the asset
            // page.
            override fun paySuccess() {
                handler.post {
                    callback?.onDataReceived(payWait, true)
                }
            }

            override fun noPaySuccess() {
                handler.post {
                    callback?.onDataReceived(payWait, false)
                }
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

            override fun noAcknowledgedPurchases() {
            }

            override fun itemAlreadyOwned() {
                handler.post {
                    callback?.onDataReceived(purchased, false)
                }
            }

            override fun hasNoPaySuccess(purchases: List<String>) {
            }

            fun purchasesSuccess(purchase: String) {
            }

            override fun goodsError() {
                handler.post {
                    callback?.onDataReceived(noGoods, false)
                }
            }

        })

    //取消支付
    private var payCancel = "Pay Cancel"

    //支付成功，等待订单查看
    private var payWait = "Payment successful, waiting for order confirmation"

    //支付失败
    private var payFail = ""

    //无商品
    private var noGoods = "Product not found"

    //已购买
    private var purchased = "This Google account has been purchased"

    override fun buildViewModel(): RechargeViewModel {
        return RechargeViewModel()
    }

    /**
     * callback is assigned before the listener is registered, so events arriving right after
     * registration already have a receiver.
     */
    override fun RechargeFragmentBinding.initView() {
        mBinding?.apply {
            EmptyManager.setBg(icLoad, R.color.transparent)
        }
        callback = object : OnDataCallback {

            // Does nothing unless setThisGoods marked this fragment as current: the loading dialog
            // stays, and no toast or navigation happens. An empty msg skips the toast. On jump,
            // MyAsseActivity opens only when the top activity's class name contains
            // "SubscriptionActivity".
            override fun onDataReceived(msg: String, jump: Boolean) {
                if (payThisCurrentItem) {
                    dismissLoadingTipDialog()
                    if (msg.isNotEmpty()) ToastUtils2.show(msg)
                    if (jump) {
                        val currentName = ActivityUtils.getTopActivity().localClassName
                        if (currentName.contains("SubscriptionActivity")) {
                            MyAsseActivity.launch(requireActivity())
                        }
                    }
                }
            }

            override fun setProduct(googleProductList: List<GoogleProductBean>) {
                setListProduct(googleProductList)
            }

        }
        // Registered under tag and removed in onDestroyView; the non-null assertion holds because
        // the field is only nulled there.
        GooglePayManager.getInstance().addListener(googlePayListenerBean!!)
        setLanguageData()
        initAdapter()
    }


    override fun initRequestData() {
    }

    override fun initLiveDataObserve() {
        // 创建订单
        mViewModel.nowCreateOrderBean.observe(this) { bean ->
            dismissLoadingTipDialog()
            if (bean != null) {
                // Status 200 means the order exists. The start time and isPayBack are recorded so
                // that upPayConfirm, run from onResume or the PayPal event, can log the payment
                // duration.
                if (bean.status == 200) {
                    payStartTime = UTCTimeUtils.nowTime()
                    isPayBack = true
                    orderNo = bean.data?.orderNo ?: ""
                    // antom
                    if (bean.data?.catoPayType == "11") {
                        orderNo = bean.data?.antomPay?.orderNo ?: ""
                    }
                    // "4" opens the PayPal URL in WebActivity, "7" starts Google billing for the
                    // server order, "11" opens the Antom URL and "12" hands off to
                    // LanlatiaPayManager. "10" and any other value do nothing beyond the dismissed
                    // loading dialog.
                    when (bean.data?.catoPayType) {
                        "4" -> {
                            // paypal
                            WebActivity.launch(
                                requireActivity(),
                                "PayPal",
                                bean.data.paypalPay,
                                true
                            )
                        }

                        "7" -> {
                            // google
                            showLoadingTipDialog()
                            // The loading dialog shown again here is dismissed only by
                            // onDataReceived when a Google billing result arrives.
                            startGooglePay(bean.data.orderNo)
                        }

                        "10" -> {
                        }

                        "11" -> {
                            // antom
                            bean.data.antomPay?.normalUrl?.let {
                                // Titled with the chosen payment method's name, or "Antom" if none
                                // was chosen.
                                WebActivity.launch(
                                    requireActivity(),
                                    paymentMethodConfirmBean?.paymentMethod ?: "Antom",
                                    it,
                                    true
                                )
                            }
                        }

                        "12" -> {
                            //LanlatiaPay
                            bean.data.lanlatiaPay?.let {
                                LanlatiaPayManager.startLanlatiaPay(
                                    requireActivity(),
                                    paymentMethodConfirmBean,
                                    it,
                                    false
                                )
                            }
                        }

                        else -> {
                        }
                    }

                } else {
                    // A non-200 response shows the server's message, and no payment starts.
                    ToastUtils2.show(bean.msg)
                }
            }
        }
        // When the view model's countdown string reaches "0", the receipts value is reported
        // through payCallBackGoogle.
        mViewModel.nowCountDownTimerStr.observe(this) { timerStr ->
            if (timerStr == "0") {
                // 更新支付
                mViewModel.payCallBackGoogle(receipts)
            }
        }
    }

    override fun applyEventBus(): Boolean {
        return true
    }

    override fun onDestroyView() {
        // Stops the timer, detaches the listener and drops its reference, then clears queued
        // handler posts so no callback runs against the destroyed view.
        mViewModel.stopCountDownTimer()
        GooglePayManager.getInstance().removeListener(tag)
        googlePayListenerBean = null
        handler.removeCallbacksAndMessages(null)
        super.onDestroyView()
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun initAdapter() {

        // The adapter holds this same list instance; setListProduct clears and refills it in
        // place, so the adapter sees changes only after a notify call.
        subscribeDataListBeanList = arrayListOf()
        rechargeAdapter = subscribeDataListBeanList?.let {
            RechargeAdapter(it)
        }
        mBinding?.apply {
            rvRechargeList.layoutManager = LinearLayoutManager(context)
            rvRechargeList.adapter = rechargeAdapter
        }
        // A click logs the selection and moves selectPosition; a full refresh redraws both the old
        // and the new selected row.
        rechargeAdapter?.setOnItemClickListener { _, _, position ->
            subscribeDataListBeanList?.let {
                val goodBean = it[position]
                // event Log
                AnalysysUtils.purchaseSelect(
                    requireContext(),
                    goodBean.name,
                    goodBean.realPrice,
                    "时长"
                )
            }
            rechargeAdapter?.selectPosition = position
            rechargeAdapter?.notifyDataSetChanged()
        }
    }

    private fun setLanguageData() {
        // Replaces the English defaults with localized texts; noGoods keeps its default.
        payCancel = CatoLanguageDataManager.getLanguageHashMap("cancel_payment")
        payWait = CatoLanguageDataManager.getLanguageHashMap("pay_wait")
        payFail = CatoLanguageDataManager.getLanguageHashMap("paymentFailure")
        purchased = CatoLanguageDataManager.getLanguageHashMap("google_purchased")
    }

    /**
     * 启动Google支付
     */
    private fun startGooglePay(orderNo: String) {
        // The product id is the iap of the selected row. The asserted selectPosition and user data
        // throw if either is null.
        val user = CommonHelper.getUserData()
        GooglePayManager.getInstance().launchPurchase(
            orderNo,
            subscribeDataListBeanList!![rechargeAdapter?.selectPosition!!].iap,
            "inapp",
            user!!.userId,
            activity = requireActivity()
        )
    }

    private fun getGoogleProduct() {
        // Queries only when universalList has entries; results arrive asynchronously through
        // productList and then setListProduct.
        if (subscribeBean != null && subscribeBean!!.data != null && subscribeBean!!.data!!.universalList != null && subscribeBean!!.data!!.universalList!!.isNotEmpty()) {
            val productList = arrayListOf<String>()
            val list = subscribeBean!!.data!!.universalList!!
            for (bean in list) {
                productList.add(bean.iap)
            }
            GooglePayManager.getInstance().queryProductDetails(productList, "inapp")
        }
    }

    private fun upPayConfirm() {
        // Clearing isPayBack first means each created order is logged at most once, by whichever
        // of onResume or the "paypal_back" event comes first.
        if (isPayBack) {
            isPayBack = false
            if (orderNo.isNotEmpty()) {
                AnalysysUtils.paymentMethodConfirm(
                    requireContext(),
                    paymentMethodConfirmBean?.name ?: "",
                    paymentMethodConfirmBean?.price ?: "",
                    paymentMethodConfirmBean?.type ?: "",
                    UTCTimeUtils.timeDiff(UTCTimeUtils.nowTime(), payStartTime),
                    paymentMethodConfirmBean?.paymentMethod ?: "",
                    orderNo
                )
            }

        }
    }

    /**
     * Delivered on the main thread; only a "paypal_back" event with message "1" triggers the
     * payment log.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun MessageEventBus(catoEventBusBean: CatoEventBusBean?) {
        if (catoEventBusBean != null) {
            if (catoEventBusBean.type != null && catoEventBusBean.type == "paypal_back") {
                if (catoEventBusBean.message == "1") {
                    upPayConfirm()
                }
            }
        }
    }

    /**
     * Runs when returning from the web, Google or Lanlatia payment screens, so the payment log
     * also happens without the PayPal event.
     */
    override fun onResume() {
        super.onResume()
        // pay from others
        upPayConfirm()
    }

    /**
     * Logs the selected row, or row 0 when the adapter is null; does nothing on an empty list.
     */
    fun getDefaultGoods() {
        if (subscribeDataListBeanList != null && subscribeDataListBeanList!!.size > 0) {
            val goodBean = subscribeDataListBeanList!![rechargeAdapter?.selectPosition ?: 0]
            // event Log
            AnalysysUtils.purchaseSelect(
                requireContext(),
                goodBean.name,
                goodBean.realPrice,
                "时长"
            )
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setData(subscribeBean: SubscribeBean) {
        this.subscribeBean = subscribeBean
        if (ChannelManager.needGetGoogleGoods()) {
            if (!GoodsUtils.isSame(subscribeBean)) {
                getGoogleProduct()
            } else {
                setListProduct(CommonHelper.getGoogleInappGoodsTime())
            }
        } else {
            setListProduct(null)
        }
    }

    fun setEntry(entry: String) {
        this.entry = entry
    }

    /**
     * Rebuilds rows from universalList. If the bean, data or list is null, nothing changes and the
     * loading view stays.
     */
    fun setListProduct(googleProductList: List<GoogleProductBean>?) {
        if (subscribeBean != null && subscribeBean!!.data != null && subscribeBean!!.data!!.universalList != null) {
            subscribeDataListBeanList?.clear()
            subscribeDataListBeanList?.addAll(subscribeBean!!.data!!.universalList!!)
            //获取产品
            subscribeDataListBeanList?.forEach { subscribe ->
                subscribe.realGooglePrice = "USD ${subscribe.realPrice}"
                subscribe.googleHourPrice = "${subscribe.hourPrice} USD"
                googleProductList?.forEach { googleProduct ->
                    if (googleProduct.productId == subscribe.iap) {
                        subscribe.isGoogleProduct = true
                        subscribe.realGooglePrice = googleProduct.formattedPrice
                        // 获取价格单位
                        val googlePrice =
                            PriceUtils.divide(googleProduct.priceAmountMicros, 1000000).toDouble().toFloat()
                        subscribe.googleHourPrice = "${
                            PriceUtils.divide(
                                googlePrice,
                                subscribe.payHours.toFloat()
                            )
                        } ${googleProduct.priceCurrencyCode}"
                    }
                }
            }
            //第一次进来
            if (payThisCurrentItem && isGetData) {
                isGetData = false
                getDefaultGoods()
            }
            // Ends the loading state, then redraws the list with the new prices.
            EmptyManager.loadComplete(mBinding?.icLoad)
            rechargeAdapter?.notifyDataSetChanged()
        }
    }

    /**
     * Gates onDataReceived and the first-load log; expected to be set by the hosting screen.
     */
    fun setThisGoods(payThisCurrentItem: Boolean) {
        this.payThisCurrentItem = payThisCurrentItem
    }

    fun showPay() {
        if (subscribeDataListBeanList != null && subscribeDataListBeanList!!.size > 0) {
            val goodBean = subscribeDataListBeanList!![rechargeAdapter?.selectPosition ?: 0]
            // event Log
            AnalysysUtils.purchaseConfirm(
                requireContext(),
                goodBean.name,
                goodBean.realPrice,
                "时长"
            )
            // With more than one pay type the dialog chooses, with exactly one it is used
            // directly, and with none nothing happens.
            val payTypeList = PayTypeUtils.getShowPayType(goodBean, "oneoff")
            if (payTypeList.size > 1) {
                val payTipDialog = PayTipV2Dialog.newInstance()
                payTipDialog.setListener(object : PayTipV2Dialog.PayTypeListener {
                    override fun selectPayType(
                        payType: String,
                        paymentMethodBean: PaymentMethodConfirmBean
                    ) {
                        // The dialog's bean is kept so the Antom title, Lanlatia call and
                        // upPayConfirm can read it after the order returns.
                        paymentMethodConfirmBean = paymentMethodBean
                        startPay(
                            payType,
                            paymentMethodConfirmBean?.paymentMethod ?: "",
                            paymentMethodConfirmBean?.payKey ?: ""
                        )
                    }
                })
                payTipDialog.setData(goodBean, "时长")
                payTipDialog.show(childFragmentManager, PayTipV2Dialog::class.simpleName)
            } else {
                payTypeList.getOrNull(0)?.let { payType ->
                    var goodsPrice = goodBean.realPrice
                    // A first-time row with a promotion logs the promotion's realPrice, or an
                    // empty string if that is null; this price goes only into the confirm bean
                    // used for logging.
                    if (goodBean.isFirst) {
                        if (goodBean.hasPromotion != null) {
                            goodsPrice = goodBean.hasPromotion?.realPrice ?: ""
                        }
                    }
                    paymentMethodConfirmBean = PaymentMethodConfirmBean(
                        name = goodBean.name ?: "",
                        price = goodsPrice,
                        type = "订阅",
                        paymentMethod = payType.name,
                        payKey = "",
                    )
                    startPay(
                        payType.payType,
                        paymentMethodConfirmBean?.paymentMethod ?: "",
                        paymentMethodConfirmBean?.payKey ?: ""
                    )
                }
            }
        }
    }

    /**
     * Works only when selectPosition, treated as 0 if the adapter is null, is within the list. It
     * sends the selected row's id and its realPrice together with the pay type, method, key and
     * entry, which is "membership_page" unless setEntry changed it.
     */
    fun startPay(payType: String, payMethodType: String, payKey: String) {
        subscribeDataListBeanList?.run {
            if (this.size > rechargeAdapter?.selectPosition ?: 0) {
                showLoadingTipDialog()
                val id = subscribeDataListBeanList!![rechargeAdapter?.selectPosition ?: 0].id
                val goodsPrice =
                    subscribeDataListBeanList!![rechargeAdapter?.selectPosition ?: 0].realPrice
                mViewModel.goodsList(
                    id,
                    payType,
                    goodsPrice,
                    payMethodType,
                    payKey,
                    entry
                )
            }

        }


    }


    /**
     * Connects the Google Play listener's main-thread posts to this fragment's UI handling.
     */
    interface OnDataCallback {
        fun onDataReceived(msg: String, jump: Boolean)
        fun setProduct(googleProductList: List<GoogleProductBean>)
    }


}
