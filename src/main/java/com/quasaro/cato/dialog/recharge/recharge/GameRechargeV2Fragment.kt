/*
 * Shows one-off time packages in a three-column grid and runs the purchase flow for a tapped
 * package. setData stores a SubscribeBean and either queries Google Play for product details or
 * calls setProduct, which refills the grid list and fills in display prices. A tap picks the pay
 * type, either through PayTipLandDialog when several are offered or directly when there is one. It
 * then records the purchase state and calls startPay, which places the order and opens the flow
 * that matches the returned catoPayType. upPaymentMethodConfirm later reads that shared state
 * (payStartTime, payGoods, paymentMethod, selectPayType, orderNo) and reports it once to
 * analytics.
 */
package com.quasaro.cato.dialog.recharge.recharge

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.quasaro.cato.bean.PaymentMethodConfirmBean
import com.quasaro.cato.bean.SubscribeBean
import com.quasaro.cato.bean.SubscribeDataListBean
import com.quasaro.cato.dialog.paytip.PayTipLandDialog
import com.quasaro.cato.dialog.recharge.recharge.adapter.GameRechargeV2Adapter
import com.quasaro.cato.dialog.recharge.subscriptions.GameSubscriptionsFragment
import com.quasaro.cato.manager.CatoLanguageDataManager
import com.quasaro.cato.manager.ChannelManager
import com.quasaro.cato.manager.lanlatia.LanlatiaPayManager
import com.quasaro.cato.ui.web.WebActivity
import com.quasaro.cato.utils.AnalysysUtils
import com.quasaro.cato.utils.PriceUtils
import com.quasaro.cato.utils.UTCTimeUtils
import com.quasaro.cato.utils.goods.GoodsUtils
import com.quasaro.cato.utils.pay.PayTypeUtils
import com.quasaro.catologinlibrary.bean.GoogleProductBean
import com.quasaro.cloudgame.R
import com.quasaro.cloudgame.utils.CommonHelper
import com.quasaro.gamebuttonsource.databinding.GameRechargeFragmentBinding
import com.quasaro.mylibrary.base.fragment.BaseMVVMFragment
import com.quasaro.mylibrary.utils.entension.setOnDebouncedClickListener
import app.googlepay.GooglePayManager
import com.blankj.utilcode.util.GsonUtils
import toast.ToastUtils2

class GameRechargeV2Fragment : BaseMVVMFragment<GameRechargeFragmentBinding, GameRechargeViewModel>(
    R.layout.game_recharge_fragment) {

    /**
     * Created once in initAdapter and handed to the adapter; setProduct refills this same instance
     * with clear/addAll instead of assigning a new list. Stays null until initAdapter runs, so an
     * earlier setProduct fills nothing.
     */
    private var dataList: MutableList<SubscribeDataListBean>? = null
    private var gameRechargeAdapter: GameRechargeV2Adapter? = null
    /**
     * Guards rechargeListener.selectGoods so it fires only for the first non-empty product list,
     * not on every refill.
     */
    private var isDefault = false
    /**
     * Set true when a payment starts; upPaymentMethodConfirm resets it, so each started payment is
     * reported at most once.
     */
    internal var isPayBack: Boolean = false
    internal var payGoods: SubscribeDataListBean? = null
    internal var paymentMethod: PaymentMethodConfirmBean? = null
    private var rechargeListener: RechargeListener? = null
    private var subscribeBean: SubscribeBean? = null

    /**
     * UTC time string taken at pay start; upPaymentMethodConfirm subtracts it from the current
     * time to get the elapsed payment time.
     */
    internal var payStartTime = ""
    internal var selectPayType = ""
    /**
     * Cleared at each startPay and set from a successful order response; analytics are reported
     * only when it is non-empty.
     */
    private var orderNo = ""


    /**
     * Any exception while hiding the overlay is swallowed.
     */
    private fun dismissLoading() {
        try {
            mBinding?.inLoading?.clLoading?.visibility = View.GONE
        } catch (e: Exception) {
        }
    }

    /**
     * Collects the iap id of every universalList item and requests "inapp" product details; an
     * empty or null list sends no query. The reply is not applied here; setProduct is the method
     * that takes a product list.
     */
    private fun getGoogleProduct() {
        val googleIds = ArrayList<String>()
        subscribeBean?.data?.universalList?.let {
            if (it.isEmpty()) {
                return
            }
            it.forEach { bean ->
                googleIds.add(bean.iap)
            }
            GooglePayManager.getInstance().queryProductDetails(googleIds, "inapp")
        }
    }


    override fun buildViewModel(): GameRechargeViewModel {
        return GameRechargeViewModel()
    }

    /**
     * entry keeps "membership_page" when there are no arguments or the key is absent.
     */
    override fun GameRechargeFragmentBinding.initView() {
        val argument = arguments
        if (argument != null) {
            entry = argument.getString(ENTRY) ?: "membership_page"
        }

        setLanguageData()
        initAdapter()
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun initAdapter() {
        dataList = mutableListOf()
        gameRechargeAdapter = GameRechargeV2Adapter(dataList!!)
        val gridLayoutManager = GridLayoutManager(requireContext(), 3)
        mBinding?.rvRechargeContentList?.layoutManager = gridLayoutManager
        mBinding?.rvRechargeContentList?.adapter = gameRechargeAdapter

        // The grid's height is read after a layout pass, because before layout it is still zero.
        // The adapter receives it and is then redrawn.
        mBinding?.rvRechargeContentList?.post {
            mBinding?.rvRechargeContentList?.height?.let { gameRechargeAdapter?.setHeight(it) }
            gameRechargeAdapter?.notifyDataSetChanged()
        }

        // An empty click listener makes the loading overlay consume taps, so the grid underneath
        // cannot be tapped while it shows.
        mBinding?.inLoading?.clLoading?.setOnDebouncedClickListener {}

        gameRechargeAdapter?.setOnItemChildClickListener { adapter, view, position ->
            val bean = dataList?.getOrNull(position) ?: return@setOnItemChildClickListener
            val name = bean.realPrice
            AnalysysUtils.purchaseConfirm(requireContext(), bean.name, name, "时长")

            // Pay types shown for this package in "oneoff" mode. More than one opens the chooser
            // dialog, exactly one pays at once, and none makes the tap do nothing.
            val types = PayTypeUtils.getShowPayType(bean, "oneoff")
            if (types.size > 1){
                val createDialog = PayTipLandDialog.newInstance()
                createDialog.setListener(object : PayTipLandDialog.PayTypeListener {
                    override fun selectPayType(
                        payType: String, paymentMethodConfirmBean: PaymentMethodConfirmBean
                    ) {
                        // The same state is recorded in both branches, so upPaymentMethodConfirm
                        // can report either path.
                        payStartTime = UTCTimeUtils.nowTime()
                        isPayBack = true
                        payGoods = bean
                        paymentMethod = paymentMethodConfirmBean
                        selectPayType = payType

                        selectPosition(position)
                        startPay(bean, paymentMethodConfirmBean, payType)
                    }
                })
                createDialog.setData(bean, "时长")
                createDialog.show(childFragmentManager, GameSubscriptionsFragment::class.simpleName)
            }else{
                val p = types.getOrNull(0) ?: return@setOnItemChildClickListener
                var name = bean.realPrice
                // A first purchase that has a promotion is charged at the promotion price, e.g.
                // realPrice "9.99" with promotion realPrice "4.99" passes "4.99"; a promotion with
                // no price gives "".
                if (bean.isFirst && bean.hasPromotion != null){
                    name = bean.hasPromotion?.realPrice ?: ""
                }
                val bean1 = PaymentMethodConfirmBean(
                    bean.name ?: "",
                    name,
                    "时长",
                    "0",
                    p.name,
                    "",
                    p.paymentMethodType,
                    p.discount,
                )
                payStartTime = UTCTimeUtils.nowTime()
                isPayBack = true
                payGoods = bean
                paymentMethod = bean1
                selectPayType = p.payType

                selectPosition(position)
                startPay(bean, bean1, p.payType)
            }
        }

        gameRechargeAdapter?.notifyDataSetChanged()

        // Cached goods JSON fills the grid at once when present; fromJson!! throws if parsing
        // yields null.
        var data = CommonHelper.getGoodsData()
        if (data.isNotEmpty()){
            val fromJson = GsonUtils.fromJson(data, SubscribeBean::class.java)
            setData(fromJson!!)
        }
    }

    /**
     * Reports the selection to analytics only; a position beyond dataList throws
     * IndexOutOfBoundsException.
     */
    internal fun selectPosition(position: Int){
        dataList?.let {
            val bean = it[position]
            AnalysysUtils.inGamePurchaseSelect(
                requireContext(),
                bean.name,
                bean.realPrice,
                "时长"
            )
        }
    }

    private fun setLanguageData() {
        var content = CatoLanguageDataManager.getLanguageHashMap("loading")
        mBinding?.inLoading?.tvMessage?.text = content
    }

    override fun initRequestData() {
    }


    @SuppressLint("NotifyDataSetChanged")
    override fun initLiveDataObserve() {
    }

    private fun showLoading() {
        // Skipped when the fragment is detached or being removed, so a late callback does not
        // touch a view that is going away.
        if (!isAdded || isRemoving) return
        mBinding?.inLoading?.clLoading?.visibility = View.VISIBLE
    }

    private fun startGooglePay(orderId: String, iap: String) {
        // userId!! throws NullPointerException when no user data is stored.
        val userData = CommonHelper.getUserData()
        GooglePayManager.getInstance().launchPurchase(
            orderId,
            iap,
            "inapp",
            userData?.userId!!,
            requireActivity()
        )
    }

    /**
     * 支付下单接口
     */
    internal fun startPay(
        subscribeDataListBean: SubscribeDataListBean,
        paymentMethodConfirmBean: PaymentMethodConfirmBean,
        payType: String
    ) {
        // orderNo is reset before the request, so a failed order leaves it empty and
        // upPaymentMethodConfirm reports nothing.
        showLoading()
        orderNo = ""
        // Local copy of the chosen method's paymentMethod; the "11" branch passes it to
        // WebActivity.
        val paymentMethod = paymentMethodConfirmBean.paymentMethod

        PayTypeUtils.startPay(
            subscribeDataListBean.id,
            payType,
            subscribeDataListBean.realPrice,
            paymentMethodConfirmBean.paymentMethod,
            paymentMethodConfirmBean.payKey,
            entry
        ) { isSuccess, msg, bean ->
            dismissLoading()
            if (isSuccess) {
                if (bean != null) {
                    orderNo = bean.data?.orderNo ?: ""

                    // Each catoPayType opens its own flow: "11" and "4" open a web page, "7"
                    // starts Google Play billing, "12" starts Lanlatia. Any other value does
                    // nothing beyond storing orderNo.
                    when (bean.data?.catoPayType) {
                        "11" -> {
                            bean.data?.antomPay?.apply {
                                if (normalUrl != null) {
                                    WebActivity.launch(requireActivity(), paymentMethod,
                                        normalUrl!!, false)
                                }
                            }
                        }
                        "4" -> {
                            WebActivity.launch(requireActivity(), "PayPal",
                                bean.data!!.paypalPay, false)
                        }
                        "7" -> {
                            // Loading stays visible during Google billing until googlePayBack
                            // hides it.
                            showLoading()
                            // orderNo!! throws when a "7" response has no order number.
                            startGooglePay(bean.data!!.orderNo!!, subscribeDataListBean.iap)
                        }
                        "12" -> {
                            bean.data!!.lanlatiaPay?.apply {
                                LanlatiaPayManager.startLanlatiaPay(requireActivity(),
                                    paymentMethodConfirmBean, this, false)
                            }
                        }
                    }
                }
            } else {
                // A failed order shows msg as a toast when msg is non-null.
                msg?.apply {
                    ToastUtils2.show(this)
                }
            }
        }
    }

    /**
     * Google 支付回调
     */
    fun googlePayBack() {
        // Hides the overlay that the "7" branch of startPay re-showed.
        dismissLoading()
    }

    override fun onDestroyView() {
        // Detaches and drops the adapter with the view; a later setProduct still refills dataList,
        // but its redraw call becomes a no-op.
        mBinding?.rvRechargeContentList?.adapter = null
        gameRechargeAdapter = null

        super.onDestroyView()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setData(subscribeBean: SubscribeBean) {
        // With Google goods enabled, unchanged goods reuse the cached time products and changed
        // goods trigger a fresh query. Otherwise setProduct runs with no Google data.
        this.subscribeBean = subscribeBean
        if (ChannelManager.needGetGoogleGoods()) {
            if (!GoodsUtils.isSame(subscribeBean)) {
                getGoogleProduct()
            } else {
                setProduct(CommonHelper.getGoogleInappGoodsTime())
            }
        } else {
            setProduct(null)
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setProduct(googleProductList: List<GoogleProductBean>?){
        subscribeBean?.apply {
            data?.apply {
                universalList?.apply {
                    dataList?.clear()
                    dataList?.addAll(this)
                    dataList?.apply {
                        for (subscribeDataListBean in this) {
                            subscribeDataListBean.realGooglePrice = "USD ${subscribeDataListBean.realPrice}"
                            subscribeDataListBean.googleHourPrice = "${subscribeDataListBean.hourPrice} USD"
                            googleProductList?.forEach { googlePB ->
                                if (googlePB.productId == subscribeDataListBean.iap) {
                                    subscribeDataListBean.isGoogleProduct = true
                                    subscribeDataListBean.realGooglePrice = googlePB.formattedPrice
                                    subscribeDataListBean.googleHourPrice = "${
                                        PriceUtils.divide(PriceUtils.divide(googlePB.priceAmountMicros, 1000000L)
                                            .toDouble().toFloat(), subscribeDataListBean.payHours.toFloat())
                                    } ${googlePB.priceCurrencyCode}"
                                }
                            }
                        }
                        // Only the first non-empty refill pre-selects item 0 for the listener.
                        if (isNotEmpty() && !isDefault) {
                            isDefault = true
                            rechargeListener?.selectGoods(get(0))
                        }
                        gameRechargeAdapter?.notifyDataSetChanged()
                    }
                }
            }
        }
    }

    fun setRechargeListener(rechargeListener: RechargeListener) {
        this.rechargeListener = rechargeListener
    }

    /**
     * Runs only after a payment started; the elapsed time is the difference between now and
     * payStartTime. The promotion price is reported only for a first purchase with a promotion
     * when selectPayType is "7"; otherwise realPrice is reported.
     */
    fun upPaymentMethodConfirm() {
        if (isPayBack) {
            isPayBack = false
            val payBackTime = UTCTimeUtils.timeDiff(UTCTimeUtils.nowTime(), payStartTime)
            if (orderNo.isNotEmpty() && payGoods != null) {
                val realPrice = if (payGoods!!.isFirst && payGoods!!.hasPromotion != null && selectPayType == "7") {
                    payGoods!!.hasPromotion?.realPrice ?: ""
                } else {
                    payGoods!!.realPrice
                }
                AnalysysUtils.inGamePaymentMethodConfirm(
                    requireContext(), payGoods?.name ?: "", realPrice, "时长", payBackTime,
                    paymentMethod?.paymentMethod ?: "", orderNo
                )
            }
        }
    }

    /**
     * Lets the host learn which package is pre-selected when goods first load.
     */
    interface RechargeListener {
        fun selectGoods(goods: SubscribeDataListBean)
    }

    companion object {
        private const val ENTRY = "entry"

        /**
         * Stores entry in the arguments, where initView reads it back.
         */
        fun newInstance(entry: String): GameRechargeV2Fragment {
            val fragment = GameRechargeV2Fragment()
            val bundle = Bundle()
            bundle.putString(ENTRY, entry)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Default entry label; initView overwrites it from the arguments and startPay sends it with
     * each order.
     */
    private var entry = "membership_page"
}
