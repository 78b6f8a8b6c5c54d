/*
 * Shows subscription goods in a horizontal list, fills in display prices from server data and,
 * when the channel asks for it, from Google Play product details, then starts a payment for the
 * item the user buys. Data goes from CommonHelper's cached goods JSON or a caller into setData,
 * which keeps the SubscribeBean and runs setProduct to rebuild the shared dataList the adapter
 * draws. A buy click picks payment methods, stores pay-back state (start time, goods, method,
 * type), then startPay calls PayTypeUtils and branches on the returned catoPayType. The host
 * should call setSubscriptionsListener to receive selections, and upPaymentMethodConfirm after the
 * payment screen returns so the attempt is reported once.
 */
package com.quasaro.cato.dialog.recharge.subscriptions

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.googlepay.GooglePayManager
import com.quasaro.cato.bean.HasPromotionBean
import com.quasaro.cato.bean.PayManageBean
import com.quasaro.cato.bean.PaymentMethodConfirmBean
import com.quasaro.cato.bean.SubscribeBean
import com.quasaro.cato.bean.SubscribeDataListBean
import com.quasaro.cato.dialog.paytip.PayTipLandDialog
import com.quasaro.cato.dialog.recharge.subscriptions.adapter.GameSubscriptionsV2Adapter
import com.quasaro.cato.manager.CatoLanguageDataManager
import com.quasaro.cato.manager.ChannelManager
import com.quasaro.cato.ui.web.WebActivity
import com.quasaro.cato.utils.AnalysysUtils
import com.quasaro.cato.utils.PriceUtils
import com.quasaro.cato.utils.UTCTimeUtils
import com.quasaro.cato.utils.pay.PayTypeUtils
import com.quasaro.catologinlibrary.bean.GoogleProductBean
import com.quasaro.cloudgame.R
import com.quasaro.cloudgame.utils.CommonHelper
import com.quasaro.gamebuttonsource.databinding.GameSubscriptionsFragmentBinding
import com.quasaro.mylibrary.base.fragment.BaseMVVMFragment
import com.blankj.utilcode.util.GsonUtils
import toast.ToastUtils2

class GameSubscriptionsFragment :
    BaseMVVMFragment<GameSubscriptionsFragmentBinding, GameSubscriptionsViewModel>(R.layout.game_subscriptions_fragment) {
    /**
     * newInstance keeps entry in the fragment arguments, so it is still there after the fragment
     * is recreated; initView reads it back and falls back to "membership_page".
     */
    companion object {
        private const val ENTRY = "entry"
        fun newInstance(entry: String): GameSubscriptionsFragment {
            val fragment = GameSubscriptionsFragment()
            val bundle = Bundle()
            bundle.putString(ENTRY, entry)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Null until setSubscriptionsListener is called, so selections made before that are not
     * delivered to any host.
     */
    private var subscriptionsListener: GameSubscriptionsFragment.SubscriptionsListener? = null

    /**
     * The adapter holds this same list instance, so setProduct refills it in place; assigning a
     * new list here would leave the adapter drawing the old one.
     */
    private var dataList: MutableList<SubscribeDataListBean>? = null
    /**
     * Last value passed to setData; getGoogleProduct and setProduct read its goods, and
     * startGoogleUpPay reads info.iap as the current subscription.
     */
    private var subscribeBean: SubscribeBean? = null

    private var gameSubscriptionsAdapter: GameSubscriptionsV2Adapter? = null

    /**
     * 是否默认选中
     */
    private var isDefault: Boolean = false

    /**
     * Sent to PayTypeUtils with every payment request.
     */
    private var entry: String = "membership_page"
    /**
     * selectPosition uses the promotion price in analytics only while this equals 7.
     */
    private var payStatueType: Int = 7
    /**
     * Cleared at the start of each startPay and filled from the server response;
     * upPaymentMethodConfirm reports only when it is non-empty.
     */
    private var orderNo = ""

    /**
     * Pay-back state written just before startPay and read once by upPaymentMethodConfirm;
     * isPayBack makes that report one-shot.
     */
    var isPayBack: Boolean = false
    var payStartTime: String = ""
    var selectPayType: String = ""
    var payGoods: SubscribeDataListBean? = null
    var paymentMethod: PaymentMethodConfirmBean? = null


    /**
     * English fallback, replaced by the localized text in setLanguageData.
     */
    private var subscriptionPurchased: String =
        "Subscription products have already been purchased，and cannot be purchased more than once"

    override fun buildViewModel(): GameSubscriptionsViewModel {
        return GameSubscriptionsViewModel()
    }

    override fun GameSubscriptionsFragmentBinding.initView() {
        arguments?.apply {
            entry = getString(ENTRY, "membership_page")
        }
        // An empty click listener makes the loading overlay take taps, so the list under it cannot
        // be clicked while a payment request runs.
        mBinding?.inLoading?.clLoading?.setOnClickListener { }
        setLanguageData()
        initAdapter()
    }


    @SuppressLint("NotifyDataSetChanged")
    override fun initLiveDataObserve() {

    }

    override fun initRequestData() {

    }

    @SuppressLint("NotifyDataSetChanged")
    private fun initAdapter() {
        dataList = mutableListOf()
        gameSubscriptionsAdapter = GameSubscriptionsV2Adapter(dataList!!)

        val linearLayoutManage = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        mBinding?.rvSubContentList?.apply {
            layoutManager = linearLayoutManage
            adapter = gameSubscriptionsAdapter
        }
        // post waits until the RecyclerView has been laid out; its width is still 0 before that,
        // and the measured width is what setWidth hands to the adapter.
        mBinding?.rvSubContentList?.post {
            gameSubscriptionsAdapter?.apply {
                mBinding?.rvSubContentList?.width?.let {
                    setWidth(it)
                }
                notifyDataSetChanged()
            }
        }
        gameSubscriptionsAdapter?.setOnItemClickListener { _, _, pos ->

        }
        gameSubscriptionsAdapter?.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.ly_sub_buy -> {
                    // getOrNull skips positions that no longer exist after the list was refilled.
                    dataList?.getOrNull(position)?.let { goodsData ->
                        val money: String = if (goodsData.isFirst && goodsData.hasPromotion != null) {
                            //新用户的话用首充价格统计
                            goodsData.hasPromotion?.realPrice ?: ""
                        } else {
                            goodsData.realPrice
                        }
                        AnalysysUtils.purchaseConfirm(requireContext(), goodsData.name, money, "订阅")

                        // Payment methods allowed for recurring purchase of this item; the list is
                        // cleared and refilled below when the purchase is an upgrade.
                        val pays = PayTypeUtils.getShowPayType(goodsData, "recurring")
                        var isUp = false
                        //是否包含Google Pay支付方式
                        val hasGooglePay = pays.firstOrNull { prices ->
                            prices.payType == "7"
                        } != null

                        // Already subscribed: if upgrade is allowed and Google Pay (payType "7")
                        // is offered, the list is cut to a single Google Pay entry and isUp sends
                        // startPay to the upgrade flow; otherwise the click stops here, with a
                        // toast only when upgrade is allowed but Google Pay is missing.
                        if (goodsData.isSubscribed) {
                            if (goodsData.canUpgrade && hasGooglePay) {
                                isUp = true
                                pays.clear()
                                pays.add(
                                    PayManageBean(
                                        "google Pay",
                                        payType = "7"
                                    )
                                )
                            } else {
                                if (goodsData.canUpgrade) {
                                    ToastUtils2.show(subscriptionPurchased)
                                }
                                return@setOnItemChildClickListener
                            }
                        }
                        // Several methods open PayTipLandDialog; its callback sets the pay-back
                        // state and starts a normal payment with isUp false, so upgrades, which
                        // always leave one entry, never go through the dialog.
                        if (pays.size > 1) {
                            PayTipLandDialog.newInstance().apply {
                                setListener(object : PayTipLandDialog.PayTypeListener {
                                    override fun selectPayType(payType: String, paymentMethodConfirmBean: PaymentMethodConfirmBean) {
                                        payStartTime = UTCTimeUtils.nowTime()
                                        isPayBack = true
                                        payGoods = goodsData
                                        paymentMethod = paymentMethodConfirmBean
                                        selectPayType = payType
                                        selectPosition(position)
                                        startPay(goodsData, paymentMethodConfirmBean, payType, false)
                                    }
                                })
                                setData(goodsData, "订阅")
                            }.show(childFragmentManager, GameSubscriptionsFragment::class.simpleName)
                        } else {
                            // With exactly one method the confirm bean is built here; inside apply
                            // the bare name, payType, paymentMethodType and discount come from
                            // that PayManageBean, not from the goods. With no method getOrNull
                            // gives null and nothing happens.
                            pays.getOrNull(0)?.apply {
                                var realPrice = goodsData.realPrice
                                if (goodsData.isFirst && goodsData.hasPromotion != null) {
                                    //新用户的话用首充价格统计
                                    realPrice = goodsData.hasPromotion?.realPrice ?: ""
                                }
                                val paymentMethodConfirmBean = PaymentMethodConfirmBean(
                                    goodsData.name ?: "",
                                    realPrice,
                                    "订阅",
                                    "0",
                                    name,
                                    "",
                                    paymentMethodType,
                                    discount
                                )
                                // Pay-back state is stored before startPay so
                                // upPaymentMethodConfirm can report this attempt when the user
                                // returns.
                                payStartTime = UTCTimeUtils.nowTime()
                                isPayBack = true
                                payGoods = goodsData
                                paymentMethod = paymentMethodConfirmBean
                                selectPayType = payType
                                selectPosition(position)
                                startPay(goodsData, paymentMethodConfirmBean, payType, isUp)
                            }
                        }
                    }
                }
            }
        }


        gameSubscriptionsAdapter?.notifyDataSetChanged()
        // Cached goods JSON is shown right after the adapter is set up; an empty cache leaves the
        // list empty until setData is called.
        val subscribeBeanString = CommonHelper.getGoodsData()
        if (subscribeBeanString.isNotEmpty()) {
            val subscribeBean = GsonUtils.fromJson(subscribeBeanString, SubscribeBean::class.java)
            setData(subscribeBean!!)
        }
    }

    fun setPayStatueType(payStatueType: Int) {
        this.payStatueType = payStatueType
    }

    /**
     * Tells the listener which goods were chosen, then logs the selection with the first-charge
     * price only when payStatueType is 7 and a promotion exists.
     */
    internal fun selectPosition(position: Int) {
        //选择时通知选中的商品
        dataList?.getOrNull(position)?.let { subscribeDataListBean ->
            subscriptionsListener?.selectGoods(subscribeDataListBean)
        }
        dataList?.get(position)?.let { subscribeDataListBean ->
            val money: String = if (subscribeDataListBean.isFirst && subscribeDataListBean.hasPromotion != null && payStatueType == 7) {
                //新用户的话用首充价格统计
                subscribeDataListBean.hasPromotion?.realPrice ?: ""
            } else {
                subscribeDataListBean.realPrice
            }
            AnalysysUtils.inGamePurchaseSelect(requireContext(), subscribeDataListBean.name, money, "订阅")
        }
    }

    /**
     * Fills the loading message and the "already purchased" toast text from the language table.
     */
    private fun setLanguageData() {
        mBinding?.inLoading?.tvMessage?.text = CatoLanguageDataManager.getLanguageHashMap("loading")
        subscriptionPurchased = CatoLanguageDataManager.getLanguageHashMap("subscription_purchased")
    }


    /**
     * selectGoods is called for the first item on the first non-empty load and for each item the
     * user pays for.
     */
    interface SubscriptionsListener {
        fun selectGoods(goods: SubscribeDataListBean)
        fun startPay(goods: SubscribeDataListBean, payType: String, paymentMethodConfirmBean: PaymentMethodConfirmBean)
    }

    /**
     * For channels that need Google goods the list is first drawn with the cached Google
     * subscription goods and then a fresh query is started; other channels get server prices only.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setData(subscribeBean: SubscribeBean) {
        this.subscribeBean = subscribeBean
        if (ChannelManager.needGetGoogleGoods()) {
            val subscriptionsGoods = CommonHelper.getGoogleSubsGoodsTime()
            setProduct(subscriptionsGoods)
            getGoogleProduct()
        } else {
            setProduct(null)
        }
    }

    //获取谷歌商品
    private fun getGoogleProduct() {
        // Gathers every iap id, which may still carry a "#basePlan" suffix, and queries them as
        // "subs"; the return exits the whole method when there are no goods.
        val skuList = ArrayList<String>()
        subscribeBean?.data?.apply {
            val subList = subscribeList

            if (subList.isNullOrEmpty()) return
            subList.forEach { subscriptionBean ->
                skuList.add(subscriptionBean.iap)
            }
            GooglePayManager.getInstance().querySubscriptionDetails(skuList, "subs")
        }
    }

    //使用谷歌商品更新商品
    @SuppressLint("NotifyDataSetChanged")
    fun setProduct(googleProductList: List<GoogleProductBean>?) {
        // Builds display fields on each goods item: USD defaults from the server price first, then
        // overrides from the matching Google product when one is found. Items are changed in
        // place, so the SubscribeBean sees the same changes.
        subscribeBean?.data?.apply {
            val newDataList = ArrayList<SubscribeDataListBean>()
            val subList = subscribeList
            // This return leaves setProduct entirely, so a missing goods list keeps the shown list
            // as it is.
            if (subList == null) return
            newDataList.clear()
            newDataList.addAll(subList)
            val isSubscribed = subscribeBean?.data?.info?.isSubscribed == true

            newDataList.forEach { subDataList ->
                //截断iap中的#分隔符，分隔符后面是googlePlan，根据id找到商品theId
                val theId = subDataList.iap.split("#")[0]
                subDataList.realGooglePrice = "USD " + subDataList.realPrice
                subDataList.isSubscribed = isSubscribed
                if (subDataList.isFirst && subDataList.hasPromotion != null) {
                    subDataList.hasPromotion?.firstGooglePrice = "USD " + subDataList.hasPromotion?.realPrice
                }
                // Hour price in USD from the item's hours and server price via PriceUtils.dayTime;
                // googleHourPrice starts as a copy and is replaced when a Google product matches
                // without a first-charge phase.
                subDataList.hourPrice = PriceUtils.dayTime(subDataList.totalHour.toFloat(), subDataList.realPrice.toFloat()) + " USD"
                subDataList.googleHourPrice = subDataList.hourPrice.toString()
                if (subDataList.isFirst && subDataList.hasPromotion != null) {
                    // Missing promotion hours or price fall back to 0 and 1 in this call.
                    subDataList.hasPromotion?.hourPrice =
                        PriceUtils.dayTime(
                            subDataList.hasPromotion?.totalHour?.toFloat() ?: 0f,
                            subDataList.hasPromotion?.realPrice?.toFloat() ?: 1f
                        ) + " USD"
                    subDataList.hasPromotion?.apply {
                        // The promotion takes the item's upgrade text only when its own is an
                        // empty string; null is left as it is.
                        if (upgradeText?.isEmpty() == true) {
                            upgradeText = subDataList.upgradeText
                        }
                    }
                }
                googleProductList?.forEach { product ->
                    //如果iap含有#，则是有基础方案Id
                    val isEqual = if (subDataList.iap.contains("#")) {
                        subDataList.iap == product.productId + "#" + product.basePlanId
                    } else {
                        theId == product.productId && product.productPosition == 0
                    }
                    if (isEqual) {
                        subDataList.isGoogleProduct = true
                        subDataList.realGooglePrice = product.formattedPrice
                        var totalHour = subDataList.totalHour.toFloat()
                        // Micros are millionths of the currency unit, so 4990000 becomes 4.99.
                        var priceAmountMicros = PriceUtils.divide(product.priceAmountMicros, 1000000L).toFloat()
                        // A first-charge phase forces isFirst true and ensures a promotion exists;
                        // the promotion hour price uses the first-phase micros and currency code.
                        // Without it isFirst is set false and the regular hour price is used.
                        if (product.recurrenceMode == "2") {
                            //表示有首充字段
                            subDataList.isFirst = true
                            if (subDataList.hasPromotion != null) {
                                totalHour = subDataList.hasPromotion?.totalHour?.toFloat() ?: 0f
                                subDataList.hasPromotion?.firstGooglePrice = product.firstPrice
                                subDataList.hasPromotion?.googleRealPrice = subDataList.realPrice
                                subDataList.hasPromotion?.apply {
                                    if (upgradeText?.isEmpty() == true) {
                                        upgradeText = subDataList.upgradeText
                                    }
                                }
                            } else {
                                // A new promotion copies the item's display texts; its hour count
                                // is not set, so totalHour stays the item's own hours for the hour
                                // price below.
                                val promotionBean = HasPromotionBean()
                                promotionBean.firstGooglePrice = product.firstPrice
                                promotionBean.describe = subDataList.describe
                                promotionBean.name = subDataList.name
                                promotionBean.hours = subDataList.hours
                                promotionBean.buttonText = subDataList.buttonText
                                promotionBean.upgradeText = subDataList.upgradeText
                                subDataList.hasPromotion = promotionBean
                            }
                            priceAmountMicros = PriceUtils.divide(product.priceFirstAmountMicros, 1000000L).toDouble().toFloat()
                            subDataList.hasPromotion?.hourPrice = PriceUtils.dayTime(totalHour, priceAmountMicros) + " " + product.priceCurrencyCode
                        } else {
                            subDataList.isFirst = false
                            subDataList.googleHourPrice = PriceUtils.dayTime(totalHour, priceAmountMicros) + " " + product.priceCurrencyCode
                        }
                    }
                }
            }

            // Compared with List equality; when the lists differ the shared list is refilled in
            // place, the first item is sent to the listener only on the first non-empty fill, and
            // the adapter redraws.
            if (newDataList != this@GameSubscriptionsFragment.dataList) {
                this@GameSubscriptionsFragment.dataList?.clear()
                this@GameSubscriptionsFragment.dataList?.addAll(newDataList)
                this@GameSubscriptionsFragment.dataList?.apply {
                    //默认选中第一项
                    if (size > 0 && !isDefault) {
                        isDefault = true
                        subscriptionsListener?.selectGoods(this[0])
                    }
                }

                gameSubscriptionsAdapter?.notifyDataSetChanged()
            }
        }
    }


    fun setSubscriptionsListener(subscriptionsListener: SubscriptionsListener) {
        this@GameSubscriptionsFragment.subscriptionsListener = subscriptionsListener
    }

    /**
     * Shows loading and clears orderNo, then asks the server for an order: upgrade through
     * startUpPay, a new purchase through startPay. Each callback hides loading; on success the
     * returned catoPayType picks the next step, on failure the server message is shown as a toast.
     */
    private fun startPay(
        subscribeDataListBean: SubscribeDataListBean,
        paymentMethodConfirmBean: PaymentMethodConfirmBean,
        payType: String,
        isUp: Boolean,
    ) {
        showLoading()
        orderNo = ""
        if (isUp) {
            //调起勾勾更换支付弹窗
            PayTypeUtils.startUpPay(
                subscribeDataListBean.id,
                payType, subscribeDataListBean.realPrice,
                paymentMethodConfirmBean.paymentMethod,
                paymentMethodConfirmBean.payKey,
                entry
            ) { isSuccess, message, data ->
                dismissLoading()
                if (isSuccess) {
                    data?.apply {
                        orderNo = this.data?.orderNo ?: ""
                        // Only a Google Pay answer goes on to the Google subscription change;
                        // other types stop after the order number is kept.
                        if (this.data?.catoPayType == "7") {
                            //谷歌更换支付 以及发起支付
                            showLoading()
                            startGoogleUpPay(data.data!!.orderNo, subscribeDataListBean.iap)
                        }
                    }
                } else {
                    ToastUtils2.show(message)
                }
            }
        } else {
            PayTypeUtils.startPay(
                subscribeDataListBean.id,
                payType, subscribeDataListBean.realPrice,
                paymentMethodConfirmBean.paymentMethod,
                paymentMethodConfirmBean.payKey,
                entry
            ) { isSuccess, message, data ->
                dismissLoading()
                if (isSuccess) {
                    data?.apply {
                        orderNo = this.data?.orderNo ?: ""
                        // "4" opens the PayPal page, "7" launches the Google purchase with loading
                        // shown again, "10" does nothing, "11" opens the normal URL titled by the
                        // method name, and "12" opens a full-screen page with isJump set, titled
                        // "Lanlatia" when the method name is null.
                        when (this.data?.catoPayType) {
                            "4" -> {
                                //Paypal
                                WebActivity.launch(requireActivity(), "PayPal", data.data?.paypalPay ?: "", false)
                            }
                            "7" -> {
                                //谷歌支付 以及发起支付
                                showLoading()
                                startGooglePay(data.data!!.orderNo, subscribeDataListBean.iap)
                            }

                            "10" -> {
                            }
                            "11" -> {
                                //网页支付类型 通用类型   安通
                                data?.data?.antomPay?.normalUrl?.apply {
                                    WebActivity.launch(requireActivity(), paymentMethodConfirmBean.paymentMethod, this, false)
                                }
                            }
                            "12" -> {
                                //air支付 网页支付 支持退出返回事件
                                data?.data?.lanlatiaPay?.apply {
                                    url?.let { url ->
                                        WebActivity.launch(
                                            requireActivity(),
                                            title =  paymentMethodConfirmBean.paymentMethod ?: "Lanlatia",
                                            url,
                                            isJump = true,
                                            isFullScreen = true
                                        )
                                    }
                                }
                            }
                        }
                    }
                } else {
                    ToastUtils2.show(message)
                }
            }
        }
    }

    /**
     * Any exception thrown while hiding the overlay is caught and ignored.
     */
    private fun dismissLoading() {
        try {
            mBinding?.inLoading?.clLoading?.visibility = View.GONE
        } catch (e: Exception) {

        }
    }

    private fun showLoading() {
        mBinding?.inLoading?.clLoading?.visibility = View.VISIBLE
    }

    //谷歌支付
    private fun startGooglePay(orderId: String, skuId: String) {
        CommonHelper.getUserData()?.apply {
            GooglePayManager.getInstance().launchPurchase(orderId, skuId, "subs", userId, requireActivity())
        }
    }

    //谷歌更换支付
    private fun startGoogleUpPay(orderId: String, skuId: String) {
        dismissLoading()
        CommonHelper.getUserData()?.apply {
            subscribeBean?.data?.info?.iap.takeIf {
                !it.isNullOrEmpty()
            }?.let {
                showLoading()
                GooglePayManager.getInstance().startSubscriptionChange(requireActivity(), orderId, userId, it, skuId)
            } ?: {
                //当前订阅信息为空，无法调取勾勾更换支付
                ToastUtils2.show(subscriptionPurchased)
            }.invoke()

        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun refreshData(payType: String) {
        gameSubscriptionsAdapter?.notifyDataSetChanged()
    }




    /**
     * Returns early when the fragment is not attached or is being removed, so the loading view is
     * only touched while the fragment is still active.
     */
    fun googlePayBack() {
        if (!isAdded || isRemoving) return
        dismissLoading()
    }

    /**
     * 上传确认支付记录
     */
    fun upPaymentMethodConfirm() {
        // isPayBack is cleared before reporting so a second call cannot report the same attempt;
        // timeDiff measures from payStartTime to now, and the first-charge price is used only when
        // the chosen pay type was "7".
        if (isPayBack) {
            isPayBack = false
            val timeDiff = UTCTimeUtils.timeDiff(UTCTimeUtils.nowTime(), payStartTime)
            if (orderNo.isNotEmpty()) {
                payGoods?.apply {
                    val money: String = if (isFirst && hasPromotion != null && selectPayType == "7") {
                        //新用户的话用首充价格统计
                        hasPromotion?.realPrice ?: ""
                    } else {
                        realPrice
                    }
                    AnalysysUtils.inGamePaymentMethodConfirm(
                        requireContext(), payGoods?.name ?: "",
                        money, "订阅",
                        timeDiff, paymentMethod?.paymentMethod ?: "", orderNo
                    )
                }
            }
        }
    }


    /**
     * The RecyclerView drops its adapter before the view is torn down; dataList is kept, so the
     * same data can be shown again when the view is rebuilt.
     */
    override fun onDestroyView() {
        mBinding?.rvSubContentList?.adapter = null
        gameSubscriptionsAdapter = null
        super.onDestroyView()
    }
}
