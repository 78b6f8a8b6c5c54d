/*
 * Shows a bottom-sheet dialog where the user picks a payment method for one product and confirms
 * it. The caller supplies the product and purchase kind through setData and the callback through
 * setListener before the view is built. onViewCreated runs initView, which fills the header, wires
 * the buttons and loads the method list from PayTypeUtils. The first entry is the default, and a
 * row click replaces it; either way the chosen values are copied into this dialog's fields and
 * setPayPrice recomputes the shown price. The pay button hands those fields to PayTypeListener,
 * and each dismissal logs a close event with the time since initView.
 */
package com.quasaro.cato.dialog.paytip

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.quasaro.cato.bean.PayManageBean
import com.quasaro.cato.bean.PaymentMethodConfirmBean
import com.quasaro.cato.bean.SubscribeDataListBean
import com.quasaro.cato.dialog.paytip.adapter.PayTipAdapter
import com.quasaro.cato.manager.CatoLanguageDataManager
import com.quasaro.cato.utils.AnalysysUtils
import com.quasaro.cato.utils.PriceUtils
import com.quasaro.cato.utils.UTCTimeUtils
import com.quasaro.cato.utils.pay.PayTypeUtils
import com.quasaro.cato.view.CommentDialogFragment
import com.quasaro.cloudgame.R
import com.quasaro.cloudgame.databinding.PayTipV2DialogBinding
import com.quasaro.mylibrary.utils.entension.setOnDebouncedClickListener

class PayTipV2Dialog : CommentDialogFragment() {

    private var mBinding: PayTipV2DialogBinding? = null
    private var payTipAdapter: PayTipAdapter? = null
    private var payTypeListener: PayTypeListener? = null
    private var subscribeDataListBean: SubscribeDataListBean? = null
    /**
     * Starts as "7", the code the empty-list fallback uses and that setPayPrice treats separately;
     * setPayList overwrites it before the user can press pay.
     */
    private var payType = "7"
    private var payName = ""
    private var payKey = ""
    private var payPrice = ""
    /**
     * Kept as a string; setPayPrice treats "100" or an empty value as no discount before
     * converting it to a float.
     */
    private var discount = "100"
    private var payTypeName = ""
    private var startTime = ""
    private var lanlaTiaItemPayKey = ""
    private val payManageBeanList by lazy {
        ArrayList<PayManageBean>()
    }
    /**
     * Prefix for the pay button label, replaced by the language lookup in setLanguageData before
     * any price text is written.
     */
    var pay = "Pay"

    @SuppressLint("NotifyDataSetChanged")
    private fun initAdapter() {
        payTipAdapter = PayTipAdapter(payManageBeanList)
        mBinding?.rvPayList?.let {
            it.adapter = payTipAdapter
            it.layoutManager = LinearLayoutManager(requireContext())
        }
        // Each click copies every per-method field from the chosen bean, so nothing from the
        // earlier selection is carried over.
        payTipAdapter?.setOnItemClickListener { adapter, view, position ->
            payTipAdapter?.selectPosition = position
            payType = payManageBeanList[position].payType
            payTipAdapter?.notifyDataSetChanged()
            payName = payManageBeanList[position].name
            payKey = payManageBeanList[position].paymentMethodType
            discount = payManageBeanList[position].discount
            lanlaTiaItemPayKey = payManageBeanList[position].lanlatiaItemPayKey
            // Runs after discount is assigned because the non-"7" branch of setPayPrice reads that
            // field; the analytics call below then reports the freshly recomputed payPrice.
            setPayPrice(payType)
            AnalysysUtils.paymentMethodSelect(requireContext(), subscribeDataListBean?.name ?: "",payPrice,payTypeName,payName)
        }
    }

    @SuppressLint("SetTextI18n")
    private fun initView() {
        // Both the confirm bean's duration and the close event in onDismiss are measured from this
        // timestamp.
        startTime = UTCTimeUtils.nowTime()
        // Must come before the price text below, which is built from pay.
        setLanguageData()
        mBinding?.ivClose?.setOnDebouncedClickListener {
            dismissAllowingStateLoss()
        }
        mBinding?.tvPay?.setOnDebouncedClickListener {
            // The button only acts when the list has entries; with an empty list it does nothing,
            // even though setPayList filled fallback values.
            if (payManageBeanList.isNotEmpty()) {
                val timeDiff = UTCTimeUtils.timeDiff(UTCTimeUtils.nowTime(), startTime)
                val paymentMethodConfirmBean =
                    PaymentMethodConfirmBean(
                        subscribeDataListBean?.name ?: "",
                        payPrice,
                        payTypeName,
                        timeDiff,
                        payName,
                        "",
                        payKey,
                        lanlatiaItemPayKey = lanlaTiaItemPayKey
                    )
                payTypeListener?.selectPayType(payType, paymentMethodConfirmBean)
                dismissAllowingStateLoss()
            }
        }
        mBinding?.let { mBinding ->
            subscribeDataListBean?.let { billBean ->
                mBinding.tvName.text = billBean.name
                // A promotion price is shown only for a first purchase that also carries a
                // promotion; payPrice then takes the promotion's realPrice, or an empty string if
                // that is null.
                if (billBean.isFirst && billBean.hasPromotion != null) {
                    mBinding.tvPrice.text =billBean.hasPromotion?.firstGooglePrice.toString()
                    mBinding.tvPay.text = "$pay ${billBean.hasPromotion?.firstGooglePrice}"
                    mBinding.tvName.text = billBean.hasPromotion?.name ?: billBean.name
                    payPrice = billBean.hasPromotion?.realPrice ?: ""
                } else {
                    mBinding.tvPrice.text = billBean.realGooglePrice
                    mBinding.tvPay.text = "$pay ${billBean.realGooglePrice}"
                    payPrice = billBean.realPrice
                }
            }
        }
        // The adapter is created before setPayList so its notifyDataSetChanged reaches the list;
        // setPayPrice inside setPayList may then overwrite the header text set above.
        initAdapter()
        setPayList()
    }

    private fun setLanguageData() {
        val paymentMethod = CatoLanguageDataManager.getLanguageHashMap("paymentMethod")
        pay = CatoLanguageDataManager.getLanguageHashMap("pay")
        mBinding?.tvTitle?.text = paymentMethod
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun setPayList() {

        // Clearing first keeps repeated calls from duplicating entries; the list is requested as
        // "recurring" only when payTypeName is "订阅", otherwise as "oneoff".
        payManageBeanList.clear()
        payManageBeanList.addAll(
            PayTypeUtils.getShowPayType(
                subscribeDataListBean,
                if (payTypeName == "订阅") "recurring" else "oneoff"
            )
        )
        // With entries, the first one becomes the default selection and is reported to analytics
        // as if chosen.
        if (payManageBeanList.isNotEmpty()) {
            payType = payManageBeanList[0].payType
            discount = payManageBeanList[0].discount
            setPayPrice(payType)
            payName = payManageBeanList[0].name
            payKey = payManageBeanList[0].paymentMethodType
            lanlaTiaItemPayKey = payManageBeanList[0].lanlatiaItemPayKey
            AnalysysUtils.paymentMethodSelect(requireContext(), subscribeDataListBean?.name ?: "",payPrice,payTypeName,payName)
        } else {
            // The fallback bean is only read for its fields and never added to the list, so the
            // adapter stays empty.
            val payManageBean = PayManageBean("google Pay", "7")
            payType = payManageBean.payType
            discount = payManageBean.discount
            setPayPrice(payType)
            payName = payManageBean.name
            payKey = payManageBean.paymentMethodType
        }
        payTipAdapter?.notifyDataSetChanged()
    }

    //根据支付方式更新价格显示
    @SuppressLint("SetTextI18n")
    private fun setPayPrice(payType: String) {
        // Three cases: "7" with "订阅" repeats the first-purchase promotion check, "7" with "时长"
        // always shows the list price, and anything else, including "7" with another payTypeName,
        // shows a discounted realPrice in USD.
        if (payType == "7" && payTypeName == "订阅"){
            subscribeDataListBean?.let { billBean ->
                mBinding?.let {
                    if (billBean.isFirst && billBean.hasPromotion != null) {
                        it.tvPrice.text =billBean.hasPromotion?.firstGooglePrice.toString()
                        it.tvPay.text = "$pay ${billBean.hasPromotion?.firstGooglePrice}"
                        it.tvName.text = billBean.hasPromotion?.name ?: billBean.name
                        payPrice = billBean.hasPromotion?.realPrice ?: ""
                    }  else {
                        it.tvPrice.text = billBean.realGooglePrice
                        it.tvPay.text = "$pay ${billBean.realGooglePrice}"
                        it.tvName.text = billBean.name
                        payPrice = billBean.realPrice
                    }
                }
            }
        } else if (payType == "7" && payTypeName == "时长"){
            subscribeDataListBean?.let {billBean ->
                mBinding?.let {
                    it.tvPrice.text = billBean.realGooglePrice
                    it.tvPay.text = "$pay ${billBean.realGooglePrice}"
                    it.tvName.text = billBean.name
                    payPrice = billBean.realPrice
                }
            }
        } else {
            subscribeDataListBean?.let { billBean ->
                mBinding?.let {
                    val realPrice =  billBean.realPrice
                    // For example, discount "" or "100" both give "100", while "80" passes through
                    // unchanged.
                    val discountPrice = if (discount.isNotEmpty() && discount != "100") discount else "100"
                    // realPrice and the discount must parse as floats, since toFloat throws
                    // NumberFormatException on any other string.
                    val discountPrice1 = PriceUtils.discountPrice(realPrice.toFloat(), discountPrice.toFloat())
                    it.tvPrice.text = "USD $discountPrice1"
                    it.tvPay.text = "$pay USD $discountPrice1"
                    it.tvName.text = billBean.name
                    // payPrice holds the discounted value, so the confirm bean and the analytics
                    // events report what was shown.
                    payPrice = discountPrice1
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style is set in onCreate, before the dialog and its window are created.
        setStyle(STYLE_NORMAL, R.style.CatoFragmentOtherTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // All later view access goes through mBinding with safe calls, so code run before this
        // point changes no views.
        mBinding = PayTipV2DialogBinding.inflate(inflater)
        return mBinding?.root
    }


    /**
     * Runs on every dismissal, including the one after the pay button, so a confirmed payment also
     * logs a close event.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        val timeDiff = UTCTimeUtils.timeDiff(UTCTimeUtils.nowTime(), startTime)
        AnalysysUtils.paymentMethodClose(requireContext(),subscribeDataListBean?.name ?: "",payPrice,payTypeName,timeDiff)
    }

    override fun onStart() {
        super.onStart()
        // Makes the window full width, as tall as its content and pinned to the bottom with no
        // padding, then applies the rounded background and slide animation.
        dialog?.window?.apply {
            (attributes as WindowManager.LayoutParams).apply {
                width = WindowManager.LayoutParams.MATCH_PARENT
                height = WindowManager.LayoutParams.WRAP_CONTENT
                decorView.setPadding(0, 0, 0, 0)
                gravity = Gravity.BOTTOM
            }.let {
                attributes = it
                setBackgroundDrawableResource(R.drawable.bg_252428_top_24)
            }
            setWindowAnimations(R.style.BottomSelectSheet_Anim)
        }
        dialog?.setCanceledOnTouchOutside(true)
        dialog?.setCancelable(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initView runs here because the binding from onCreateView already exists.
        initView()
    }


    /**
     * Must be called before the view is created, since initView and setPayList read both values;
     * payTypeName decides the list mode and the setPayPrice branch.
     */
    fun setData(subscribeDataListBean: SubscribeDataListBean, payTypeName: String) {
        this.subscribeDataListBean = subscribeDataListBean
        this.payTypeName = payTypeName
    }

    fun setListener(payTypeListener: PayTypeListener) {
        this.payTypeListener = payTypeListener
    }

    /**
     * Receives the chosen payType and the confirm bean once, just before the dialog dismisses
     * itself.
     */
    interface PayTypeListener {
        fun selectPayType(payType: String, paymentMethodConfirmBean: PaymentMethodConfirmBean)
    }

    companion object {
        /**
         * Returns a dialog with no arguments; all data arrives through setData and setListener.
         */
        fun newInstance(): PayTipV2Dialog {
            return PayTipV2Dialog()
        }
    }
}
