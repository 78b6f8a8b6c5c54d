/*
 * Shows a first-recharge offer dialog with a countdown, a discounted price and a buy button, and
 * drives the purchase from order creation to payment. onViewCreated reads the countdown and
 * BuoyBean from arguments, registers a listener with the shared GooglePayManager, then asks the
 * view model for the offer; its observer fills the price in USD and queries Google Play for the
 * iap product, whose store price then replaces it. Buying opens PayTipV2Dialog, whose choice calls
 * startPay to create an order; the order observer routes to Google Play, PayPal or Antom by
 * catoPayType. Google Play results reach the UI through the main-thread handler and
 * OnDataCallback, and everything registered is released in onDestroyView.
 */
package com.quasaro.cato.dialog.adfirstrecharge

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import com.quasaro.cato.bean.AdFirstRechargeBean
import com.quasaro.cato.bean.BuoyBean
import com.quasaro.cato.bean.PaymentMethodConfirmBean
import com.quasaro.cato.bean.SubscribeDataListBean
import com.quasaro.cato.dialog.paytip.PayTipV2Dialog
import com.quasaro.cato.language.LanguagePublicData
import com.quasaro.cato.manager.CatoLanguageDataManager
import com.quasaro.cato.ui.asse.MyAsseActivity
import com.quasaro.cato.ui.web.WebActivity
import com.quasaro.cato.utils.AnalysysUtils
import com.quasaro.cato.view.CommentDialogFragment
import com.quasaro.catologinlibrary.bean.GooglePayListenerBean
import com.quasaro.catologinlibrary.bean.GoogleProductBean
import com.quasaro.cloudgame.R
import com.quasaro.cloudgame.databinding.DlgAdFirstBinding
import com.quasaro.cloudgame.utils.CommonHelper
import com.quasaro.mylibrary.utils.entension.setOnDebouncedClickListener
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog

import app.googlepay.GooglePayManager
import toast.ToastHelper
import toast.ToastUtils2

import java.util.Locale

class AdFirstRechargeDialog : CommentDialogFragment() {
    // 预留参数
    private var buoyBean: BuoyBean? = null
    /**
     * Countdown in seconds taken from arguments; onViewCreated renders it once through setTimeStr.
     */
    private var secondsRemaining: Long = 0
    /**
     * Set only by the offer observer; until then startPay does nothing.
     */
    private var adFirstRechargeBean: AdFirstRechargeBean? = null
    private var mBinding: DlgAdFirstBinding? = null
    private val adFirstRechargeViewModel by lazy { AdFirstRechargeViewModel() }
    var closeBlock: (() -> Unit)? = null
    private val tag = "AdFirstRechargeDialog"
    private val handler = Handler(Looper.getMainLooper()) // 主线程 Handler
    /**
     * unit and payPrice start from the server's USD price and are overwritten by setListProduct
     * once the store price arrives; the buy click reads them at click time.
     */
    private var unit: String = "USD"
    private var payPrice: String = ""
    private var loadingTipDialog: QMUITipDialog? = null
    private var orderNo = ""
    /**
     * Google Play product id from the offer, used both to query product details and to launch the
     * purchase.
     */
    private var iap = ""
    /**
     * Set false once the view is set up and back to true in onDismiss.
     */
    private var isDismiss: Boolean = true
    private var paymentMethodConfirmBean: PaymentMethodConfirmBean? = null
    /**
     * Set true when an order is created here; onDataReceived navigates on success only while it is
     * true and resets it, so a success event not started from this dialog does not open the asset
     * screen.
     */
    private var isThisPay: Boolean = false
    /**
     * entry and from are the analytics labels for the show and click events; entry is also sent
     * with the order request.
     */
    private var entry: String = "NewuserSubscribeGuidance"
    private var from: String = "Home"

    /**
     * 点击上报
     */
    private fun activeDialogClick(clickResult: String) {
        // requireContext throws if the fragment is detached, so this must only run from click
        // handlers while the view is alive.
        AnalysysUtils.activeDialogClick(requireContext(), entry, from, clickResult)
    }


    /**
     * Assigned in onViewCreated; the pay listener reads it through handler posts, so events before
     * then are ignored by the null-safe call.
     */
    private var callback: OnDataCallback? = null // 回调

    /**
     * Registered under tag with the shared GooglePayManager in onViewCreated and removed by the
     * same tag in onDestroyView. Every callback that reaches the UI posts to the main handler,
     * since the manager may call back on another thread.
     */
    private var googlePayListenerBean: GooglePayListenerBean? = GooglePayListenerBean(
        tag,
        object : GooglePayManager.GooglePayStatusListener {
            override fun payStart() {}
            override fun paySuccess() {
                handler.post {
                    // jump is true only here; the receiver then opens the asset screen if this
                    // dialog started the payment.
                    callback?.onDataReceived(payWait, true)
                }
            }

            override fun payError() {
                // 使用 Handler.post() 更新 UI
                handler.post {
                    callback?.onDataReceived(payFail, false)
                }
            }

            override fun noAcknowledgedPurchases() {}
            override fun noPaySuccess() {
                // 使用 Handler.post() 更新 UI
                handler.post {
                    callback?.onDataReceived(payWait, false)
                }
            }

            override fun initSuccess() {
            }

            override fun hasNoPaySuccess(receipt: List<String>) {
            }

            override fun goodsError() {
                // 使用 Handler.post() 更新 UI
                handler.post {
                    callback?.onDataReceived(noGoods, false)
                }
            }

            override fun itemAlreadyOwned() {
                // 使用 Handler.post() 更新 UI
                handler.post {
                    callback?.onDataReceived(purchased, false)
                }
            }

            override fun cancel() {
                // 使用 Handler.post() 更新 UI
                handler.post {
                    callback?.onDataReceived(payCancel, false)
                }
            }

            override fun productList(
                googleProductList: List<GoogleProductBean>,
                productType: String
            ) {
                // Only in-app results are used, matching the "inapp" query issued by the offer
                // observer.
                if (productType == "inapp") {
                    handler.post { // 在主线程中更新 UI
                        callback?.setProduct(googleProductList)
                    }
                }
            }

            // Not an override of the listener interface, so GooglePayManager has no way to call it
            // through that interface.
            fun purchasesError() {
                // 使用 Handler.post() 更新 UI
                handler.post {
                    callback?.onDataReceived("", false)
                }
            }

            fun purchasesSuccess(receipt: String) {
            }
        })


    interface OnDataCallback {
        fun onDataReceived(msg: String, jump: Boolean)
        fun setProduct(googleProductList: List<GoogleProductBean>)
    }


    companion object {
        private const val SECONDS_REMAINING = "seconds_remaining"
        private const val BUOY_BEAN = "buoy_bean"
        /**
         * Values go into the arguments Bundle, so they survive the fragment being recreated and
         * are read back in onViewCreated.
         */
        fun newInstance(buoyBean: BuoyBean, secondsRemaining: Long): AdFirstRechargeDialog {
            val dialog = AdFirstRechargeDialog()
            val args = Bundle()
            args.putLong(SECONDS_REMAINING, secondsRemaining)
            args.putParcelable(BUOY_BEAN, buoyBean)
            dialog.arguments = args
            return dialog
        }
    }


    private fun getBuoyBeanFromBundle(bundle: Bundle?): BuoyBean? {
        return bundle?.let {
            // On API 33+ the typed getParcelable is used; older versions use the untyped call with
            // a safe cast, which yields null for a missing or mismatched value.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                bundle.getParcelable(BUOY_BEAN, BuoyBean::class.java)
            } else {
                @Suppress("DEPRECATION")
                bundle.getParcelable(BUOY_BEAN) as? BuoyBean
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated without a parent; window width, background and animation are applied in onStart
        // instead.
        mBinding = DlgAdFirstBinding.inflate(inflater)
        return mBinding?.root
    }

    override fun onDestroyView() {
        closeBlock = null
        mBinding = null
        dismissLoadingTipDialog()
        // Unregistering and clearing pending handler posts stop late payment events from touching
        // a destroyed view.
        GooglePayManager.getInstance().removeListener(tag)
        googlePayListenerBean = null
        handler.removeCallbacksAndMessages(null)

        super.onDestroyView()
    }


    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Cleared after invoking so the close callback runs at most once.
        closeBlock?.invoke()
        closeBlock = null
        isDismiss = true
    }

    override fun onStart() {
        super.onStart()
        // Full width, content height and a transparent background so the layout's own shape shows;
        // both outside touches and back press close the dialog.
        dialog?.window?.apply {
            setLayout(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT
            )
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setWindowAnimations(R.style.CenterAnimDialog)
        }
        dialog?.setCanceledOnTouchOutside(true)
        dialog?.setCancelable(true)
    }

    private var hoursStr = "00"
    private var minutesStr = "00"
    private var secondsStr = "00"

    @SuppressLint("ClickableViewAccessibility", "SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        AnalysysUtils.activityDialog(requireContext(), entry, from)
        buoyBean = getBuoyBeanFromBundle(arguments)
        secondsRemaining = arguments?.getLong(SECONDS_REMAINING, 0L) ?: 0L

        setLanguageData()
        callback = object : OnDataCallback {

            // Shows msg if non-empty; on a successful payment started here it opens MyAsseActivity
            // and closes. Exceptions are swallowed, e.g. requireActivity throwing when the
            // fragment is already detached.
            override fun onDataReceived(msg: String, jump: Boolean) {
                try {
                    if (msg.isNotEmpty())
                        ToastHelper.getInstance().show(msg)
                    if (jump && isThisPay) {
                        isThisPay = false
                        MyAsseActivity.launch(requireActivity())
                        dismissAllowingStateLoss()
                    }
                } catch (_: Exception) {
                }
            }

            override fun setProduct(googleProductList: List<GoogleProductBean>) {
                setListProduct(googleProductList)
            }
        }
        // Example: 3725 seconds shows 01 : 02 : 05.
        setTimeStr(secondsRemaining)
        // Registered after callback is assigned so posted events find a receiver.
        googlePayListenerBean?.let {
            GooglePayManager.getInstance().addListener(it)
        }
        mBinding?.vAdFirstClose?.setOnDebouncedClickListener {
            activeDialogClick("关闭")
            dismissAllowingStateLoss()
        }
        mBinding?.vAdFirstContent?.setOnDebouncedClickListener {
        }
        initLiveDataObserve()
        // The response is handled by the observer set up by initLiveDataObserve.
        adFirstRechargeViewModel.adFirstRechargeInfo()
        isDismiss = false
    }


    @SuppressLint("SetTextI18n")
    private fun initLiveDataObserve() {
        // Only status 200 fills the UI; any other response leaves the layout as inflated and the
        // buy button without a handler.
        adFirstRechargeViewModel.adFirstRechargeBean.observe(this, { bean ->
            if (bean?.status == 200) {
                val adFirstRechargeBean = bean ?: return@observe

                if (adFirstRechargeBean != null) {
                    mBinding?.apply {
                        unit = "USD"
                        payPrice = adFirstRechargeBean.data?.realPrice.toString()
                        tvPriceTip.text = "Only"
                        tvUnit.text = "USD"
                        tvPrice.text = adFirstRechargeBean.data?.realPrice
                        // Old price gets a strikethrough, e.g. "9.99USD", beside the real price.
                        tvOldPrice.text = "${adFirstRechargeBean.data?.showPrice}USD"
                        tvOldPrice.paint.flags =
                            tvOldPrice.paint.flags or Paint.STRIKE_THRU_TEXT_FLAG // 设置删除线
                        this@AdFirstRechargeDialog.adFirstRechargeBean = adFirstRechargeBean
                        iap = adFirstRechargeBean.data?.iap ?: ""
                        // The click builds the summary shown by PayTipV2Dialog, then waits for the
                        // user's pay-type choice before creating any order.
                        tvBuyNow.setOnDebouncedClickListener {
                            activeDialogClick("继续")

                            adFirstRechargeBean.data?.let {
                                val subscribeDataListBeanBean: SubscribeDataListBean =
                                    SubscribeDataListBean()
                                subscribeDataListBeanBean.apply {
                                    this.isFirst = false
                                    this.name = it.goodsName  //名字
                                    // Uses the current unit and payPrice, e.g. "USD 4.99" before
                                    // the store reply or "EUR 4.59" after setListProduct.
                                    this.realGooglePrice = "${unit} ${payPrice}"
                                    this.realPrice = it.realPrice
                                }
                                val payTipV2Dialog = PayTipV2Dialog.newInstance()
                                payTipV2Dialog.setListener(object : PayTipV2Dialog.PayTypeListener {
                                    override fun selectPayType(
                                        payType: String,
                                        paymentMethodBean: PaymentMethodConfirmBean
                                    ) {
                                        // Kept so the Antom branch can title its web page with the
                                        // chosen method name.
                                        paymentMethodConfirmBean = paymentMethodBean
                                        startPay(
                                            payType,
                                            paymentMethodConfirmBean?.paymentMethod ?: "",
                                            paymentMethodConfirmBean?.payKey ?: ""
                                        )
                                    }
                                })
                                payTipV2Dialog.setData(
                                    subscribeDataListBeanBean,
                                    "时长"
                                )
                                payTipV2Dialog.show(
                                    childFragmentManager,
                                    PayTipV2Dialog::class.simpleName
                                )
                            }
                        }
                    }
                    // Asks Google Play for the product's localized price; the answer comes back
                    // via productList and setListProduct.
                    adFirstRechargeBean.data?.iap?.takeIf { it.isNotEmpty() }?.let {
                        GooglePayManager.getInstance()
                            .queryProductDetails(arrayListOf(it), "inapp")
                    }
                }
            }
        })

        // Order-creation result: always hides the loading dialog first, then either routes to a
        // payment channel or toasts the server message.
        adFirstRechargeViewModel.nowCreateOrderBean.observe(this) { response ->
            dismissLoadingTipDialog()
            response?.let {
                if (it.status == 200) {
                    orderNo = it.data?.orderNo ?: ""
                    // For catoPayType "11" the order number comes from the nested antomPay object
                    // instead.
                    if (it.data?.catoPayType == "11") {
                        orderNo = it.data?.antomPay?.orderNo ?: ""
                    }
                    // Set before routing so a later Google Play success from this order triggers
                    // navigation.
                    isThisPay = true
                    when (it.data?.catoPayType) {
                        "7" -> {
                            // "7" launches the Google Play purchase flow for iap with this order
                            // number.
                            startGooglePay(it.data?.orderNo ?: "")
                        }

                        "10" -> {
                        }

                        "4" -> {
                            // 跳转paypal
                            WebActivity.launch(
                                requireActivity(),
                                "PayPal",
                                it.data?.paypalPay ?: "",
                                true
                            )
                        }

                        "11" -> {
                            // 跳转Antom
                            it.data?.antomPay?.normalUrl?.let { normalUrl ->
                                WebActivity.launch(
                                    requireActivity(),
                                    paymentMethodConfirmBean?.paymentMethod ?: "Antom",
                                    normalUrl,
                                    true
                                )
                            }
                        }
                    }
                } else {
                    // Non-200 responses show the server message and nothing else changes.
                    ToastUtils2.show(it.msg)
                }
            }
        }
    }

    /**
     * 设置语言包
     */
    private var payCancel = "Pay Cancel"
    /**
     * English defaults, replaced from the language map when setLanguageData runs in onViewCreated;
     * noGoods keeps its default.
     */
    private var payWait = "Payment successful, waiting for order confirmation"
    private var payFail = ""
    private var purchased = "This Google account has been purchased"
    private var noGoods = "Product not found"
    private fun setLanguageData() {
        payCancel = CatoLanguageDataManager.getLanguageHashMap("cancel_payment")
        payWait = CatoLanguageDataManager.getLanguageHashMap("pay_wait")
        payFail = CatoLanguageDataManager.getLanguageHashMap("paymentFailure")
        purchased = CatoLanguageDataManager.getLanguageHashMap("google_purchased")
    }


    /**
     * 显示弹窗
     */
    private fun showLoadingTipDialog(
        tip: String = LanguagePublicData.loading
    ) {
        // Any earlier loading dialog is dismissed first so only one is referenced and shown.
        dismissLoadingTipDialog()
        loadingTipDialog =
            QMUITipDialog.Builder(requireContext())
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord(tip)
                .create(false).takeUnless { it.isShowing }?.apply {
                    show()
                }
    }


    /**
     * 隐藏弹窗
     */
    private fun dismissLoadingTipDialog() {
        // Called from onDestroyView and from the order observer, so it must cope with no dialog or
        // an already hidden one.
        try {
            loadingTipDialog?.takeIf { it.isShowing }?.dismiss()
            loadingTipDialog = null
        } catch (e: Exception) {
        }
    }

    @SuppressLint("SetTextI18n")
    fun setListProduct(googleProductList: List<GoogleProductBean>?) {
        // Only the first product is used, since the query asks for a single iap id.
        googleProductList?.firstOrNull()?.let {
            mBinding?.apply {
                // Micros to major units with a dot separator, e.g. 4990000 becomes "4.99".
                payPrice = String.format(Locale.US, "%.2f", it.priceAmountMicros / 1_000_000.0)
                unit = it.priceCurrencyCode
                tvUnit.text = it.priceCurrencyCode
                tvPrice.text = payPrice
            }
        }
    }

    @SuppressLint("SetTextI18n")
    fun setTimeStr(secondsRemaining: Long) {
        formatTime(secondsRemaining)
        mBinding?.apply {
            rtvHour.text = hoursStr
            rtvMin.text = minutesStr
            rtvSecond.text = secondsStr
        }
    }

    // 格式化剩余时间
    private fun formatTime(secondsRemaining: Long) {
        // Hours are not capped at 24; 90061 seconds gives 25, 01, 01, and values of 360000 or more
        // give three-digit hours.
        val hours = secondsRemaining / 3600
        val minutes = (secondsRemaining % 3600) / 60
        val seconds = secondsRemaining % 60
        hoursStr = String.format(Locale.US, "%02d", hours)
        minutesStr = String.format(Locale.US, "%02d", minutes)
        secondsStr = String.format(Locale.US, "%02d", seconds)
    }


    /**
     * 订阅请求
     */
    fun startPay(payType: String, payMethodType: String, payKey: String) {
        // Does nothing before the offer has loaded; otherwise shows the loading dialog, which the
        // order observer hides.
        adFirstRechargeBean?.data?.let {
            showLoadingTipDialog()
            adFirstRechargeViewModel.goodsList(
                it.goodsId,
                payType,
                it.realPrice,
                payMethodType,
                payKey,
                entry
            )
        }
    }

    // 开启支付
    private fun startGooglePay(orderNo: String) {
        // Without stored user data no purchase is started and nothing is shown to the user.
        val userData =
            CommonHelper.getUserData() ?: return
        GooglePayManager.getInstance()
            .launchPurchase(orderNo, iap, "inapp", userData.userId, requireActivity())
    }

}
