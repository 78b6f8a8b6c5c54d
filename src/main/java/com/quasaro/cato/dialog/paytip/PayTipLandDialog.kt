/*
 * Shows a landscape, full-screen dialog for picking a payment method for one subscription or
 * duration item, then reports the choice to a listener. setData must run before the view is
 * created, because initView reads subscribeDataListBean and payTypeName to build the list and the
 * price. setPayList fills the shared payManageBeanList and preselects the first entry. Each tap
 * copies that entry's fields into the state fields, and setPayPrice then recomputes payPrice and
 * the confirm button text. Confirm packs the state into a PaymentMethodConfirmBean. Analytics
 * events fire on open, on selection and on dismiss, with the stay time measured from startTime.
 */
package com.quasaro.cato.dialog.paytip

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE

import androidx.activity.ComponentDialog
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.quasaro.cato.bean.PayManageBean
import com.quasaro.cato.bean.PaymentMethodConfirmBean
import com.quasaro.cato.bean.SubscribeDataListBean
import com.quasaro.cato.dialog.paytip.adapter.PayTipLandAdapter
import com.quasaro.cato.manager.CatoLanguageDataManager
import com.quasaro.cato.utils.AnalysysUtils
import com.quasaro.cato.utils.PriceUtils
import com.quasaro.cato.utils.UTCTimeUtils
import com.quasaro.cato.utils.pay.PayTypeUtils
import com.quasaro.cato.utils.recycleview.ScrollUtils
import com.quasaro.cato.view.CommentFullDialogFragment
import com.quasaro.cloudgame.R
import com.quasaro.cloudgame.databinding.PayTipLandDialogBinding
import com.quasaro.cloudgame.ui.activity.CloudGameManager
import com.quasaro.mylibrary.utils.entension.setOnDebouncedClickListener

class PayTipLandDialog : CommentFullDialogFragment() {

    private var mBinding: PayTipLandDialogBinding? = null

    private var payTipAdapter: PayTipLandAdapter? = null
    /**
     * setPayPrice compares against "7" to choose the branches that show the bean's store price;
     * the fallback entry in setPayList uses the same value.
     */
    private var payType = "7"
    private var payName = ""
    private var payKey = ""
    private var payPrice = ""
    /**
     * setPayPrice treats both "100" and an empty string as no discount and passes 100f in either
     * case.
     */
    private var discount = "100"
    private var subscribeDataListBean: SubscribeDataListBean? = null
    private var payTypeListener: PayTypeListener? = null

    private var payTypeName = ""
    private var startTime = ""
    private var lanlaTiaItemPayKey = ""
    private val payManageBeanList by lazy { ArrayList<PayManageBean>() }
    /**
     * Used as the prefix of every confirm button text; setLanguageData replaces it with the
     * localized word before any price text is set.
     */
    var pay = "Pay"

    companion object {
        fun newInstance(): PayTipLandDialog {
            return PayTipLandDialog()
        }
    }
    /**
     * The adapter holds payManageBeanList itself, so setPayList's clear and addAll followed by
     * notifyDataSetChanged is enough to show new entries.
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun initAdapter() {
        payTipAdapter = PayTipLandAdapter(payManageBeanList)
        mBinding?.rvPayTypeList?.adapter = payTipAdapter
        mBinding?.rvPayTypeList?.layoutManager = LinearLayoutManager(requireContext())

        payTipAdapter?.setOnItemClickListener { adapter, view, position ->
            payTipAdapter?.selectPosition = position
            payType = payManageBeanList[position].payType
            payTipAdapter?.notifyDataSetChanged()
            payName = payManageBeanList[position].name
            payKey = payManageBeanList[position].paymentMethodType
            discount = payManageBeanList[position].discount
            lanlaTiaItemPayKey = payManageBeanList[position].lanlatiaItemPayKey
            // Must run after discount is assigned above, because the non-"7" branch of setPayPrice
            // reads the discount field instead of a parameter.
            setPayPrice(payType)
            // Scrolls the list so the tapped row is not left partly clipped.
            mBinding?.rvPayTypeList?.let { ScrollUtils.ensureVerticaItemFullyVisible(it,position) }

            AnalysysUtils.inGamePaymentMethodSelect(requireContext(), subscribeDataListBean?.name ?: "", payPrice, payTypeName,payName)

        }
    }

    @SuppressLint("SetTextI18n")
    private fun initView() {
        // Stamped first, so the stay time in confirm and in onDismiss counts from view creation.
        startTime = UTCTimeUtils.nowTime()
        setLanguageData()
        mBinding?.ivPayTypeClose?.setOnDebouncedClickListener {
            dismissAllowingStateLoss()
        }
        mBinding?.tvPayTypeConfirm?.setOnDebouncedClickListener {
            // With an empty list the confirm tap does nothing, even though setPayList has set up
            // Google Pay fallback fields.
            if (payManageBeanList.isNotEmpty()){
                val stayTime = UTCTimeUtils.timeDiff(UTCTimeUtils.nowTime(), startTime)
                val paymentMethodConfirmBean = PaymentMethodConfirmBean(
                    subscribeDataListBean?.name ?:"", payPrice, payTypeName, stayTime,payName,"",payKey,discount,lanlaTiaItemPayKey
                )

                payTypeListener?.selectPayType(payType,paymentMethodConfirmBean)
                dismissAllowingStateLoss()
            }

        }

        // Sets an initial price and button text from the bean; setPayList below calls setPayPrice,
        // which overwrites both according to the preselected method.
        subscribeDataListBean?.let { bean ->
            mBinding?.let {
                // A first purchase with a promotion uses the promotion's realPrice and
                // firstGooglePrice instead of the bean's own prices.
                if (bean.isFirst  && bean.hasPromotion != null){ //首次购买
                    payPrice =  bean.hasPromotion?.realPrice ?: ""
                    mBinding!!.tvPayTypeConfirm.text = "$pay ${bean.hasPromotion?.firstGooglePrice}"
                }else{
                    it.tvPayTypeConfirm.text = "$pay ${bean.realGooglePrice}"
                    payPrice = bean.realPrice
                }
            }
        }

        initAdapter()
        setPayList()
        AnalysysUtils.inGamePaymentMethodSelect(requireContext(), subscribeDataListBean?.name ?: "", payPrice, payTypeName,payName)
    }

    /**
     * Runs before any price text is built so that pay already holds the localized prefix.
     */
    private fun setLanguageData(){
        val payTypeText = CatoLanguageDataManager.getLanguageHashMap("paymentMethod")
        pay = CatoLanguageDataManager.getLanguageHashMap("pay")
        mBinding?.let {
            it.tvPayTypeTitle?.text = payTypeText
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun setPayList(){
        payManageBeanList.clear()
        // A payTypeName of "订阅" asks PayTypeUtils for "recurring" methods; any other name,
        // including "时长", asks for "oneoff" ones.
        payManageBeanList.addAll(PayTypeUtils.getShowPayType(subscribeDataListBean,if (payTypeName == "订阅") {
            "recurring"
        } else{
            "oneoff"
        }))
        if (payManageBeanList.isNotEmpty()) {
            payType = payManageBeanList[0].payType
            discount = payManageBeanList[0].discount
            setPayPrice(payType)
            payName = payManageBeanList[0].name
            payKey = payManageBeanList[0].paymentMethodType
            lanlaTiaItemPayKey = payManageBeanList[0].lanlatiaItemPayKey
            // This event fires only when a real entry is preselected, not for the fallback.
            AnalysysUtils.paymentMethodSelect(requireContext(), subscribeDataListBean?.name ?:"", payPrice, payTypeName,payName)
        }else{
            // 无支付方式默认展示谷歌
            val googlePay = PayManageBean("google Pay", "7")
            payType = googlePay.payType
            discount = googlePay.discount
            setPayPrice(payType)
            payName = googlePay.name
            payKey = googlePay.paymentMethodType
        }
        // Runs in both branches so the adapter redraws with the list as it now stands.
        payTipAdapter?.notifyDataSetChanged()
    }

    @SuppressLint("SetTextI18n")
    private fun setPayPrice(payType:String){
        // Store-priced subscription: uses the same first-purchase promotion rule as initView.
        if (payType == "7" && payTypeName == "订阅"){
            subscribeDataListBean?.let {
                mBinding?.let { bber ->
                    if (it.isFirst ?: false && it.hasPromotion != null){ //首次购买
                        payPrice =  it.hasPromotion?.realPrice ?: ""
                        mBinding!!.tvPayTypeConfirm.text = "$pay ${it.hasPromotion?.firstGooglePrice}"
                    }else{
                        payPrice = it.realPrice
                        mBinding!!.tvPayTypeConfirm.text = "$pay ${it.realGooglePrice}"
                    }
                }
            }
        }else if (payType == "7" && payTypeName == "时长" ){
            subscribeDataListBean?.let {
                mBinding?.let { bber ->
                    mBinding!!.tvPayTypeConfirm.text = "$pay ${it.realGooglePrice}"
                    payPrice = it.realPrice
                }
            }

        } else{
            // Every other combination, including "7" with an unrecognized payTypeName, lands here.
            // realPrice must parse as a float. For example, discount "80" passes 80f and discount
            // "" passes 100f; the result is shown with a fixed "USD" label.
            subscribeDataListBean?.let {
                mBinding?.let { bber ->
                    val discountPrice = PriceUtils.discountPrice(
                        it.realPrice.toFloat(),
                        if (discount.isNotEmpty() && discount != "100"){
                            discount.toFloat()
                        }else{
                            100f.toFloat()
                        }
                    )
                    mBinding!!.tvPayTypeConfirm.text = "$pay USD $discountPrice"
                    payPrice = discountPrice
                }
            }

        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Called in onCreate so the theme is in place before onCreateDialog reads it.
        setStyle(STYLE_NORMAL, R.style.CatoFragmentOtherTheme)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Every touch on the dialog calls updateGameInputTime before normal dispatch, so time
        // spent in the dialog still registers as input to the game.
        return object : ComponentDialog(requireContext(), theme) {
            override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
                CloudGameManager.getInstance().updateGameInputTime()
                return super.dispatchTouchEvent(ev)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated without a parent; the window size is set later in onStart.
        mBinding = PayTipLandDialogBinding.inflate(inflater)
        dialog?.window?.apply {
            // The flag keeps the window from taking focus until it is shown; onViewCreated
            // registers the show listener that clears it again.
            addFlags(FLAG_NOT_FOCUSABLE)
        }
        return mBinding?.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs on every dismiss, including the one after confirm, so a close event follows every
        // selection result.
        val stayTime = UTCTimeUtils.timeDiff(UTCTimeUtils.nowTime(), startTime)
        AnalysysUtils.inGamePaymentMethodClose(requireContext(), subscribeDataListBean?.name ?: "", payPrice, payTypeName, stayTime)
    }

    override fun onStart() {
        super.onStart()

        dialog?.window?.apply {
            setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            // Makes the window transparent so only the layout's own drawing is visible over the
            // game.
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            //设置弹出动画
            setWindowAnimations(R.style.CenterAnimDialog)
        }
        /**隐藏状态栏、底部导航栏*/
        dialog?.window?.let {
            // Hides the status and navigation bars; a swipe brings them back only briefly.
            WindowCompat.getInsetsController(it, it.decorView).apply {
                hide(WindowInsetsCompat.Type.systemBars())
                systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
            }
        }
        // Tapping outside or pressing back dismisses the dialog, which also triggers onDismiss
        // analytics.
        dialog?.setCanceledOnTouchOutside(true)
        dialog?.setCancelable(true)

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Clears FLAG_NOT_FOCUSABLE once the dialog is visible, so its views can take focus from
        // then on.
        dialog?.setOnShowListener { _ ->
            dialog?.window?.clearFlags(FLAG_NOT_FOCUSABLE)
        }
        initView()
    }

    /**
     * Must be called before the dialog is shown; neither value is saved in arguments, so both are
     * lost if the fragment is recreated.
     */
    fun setData(subscribeDataListBean: SubscribeDataListBean, payTypeName: String) {
        this.subscribeDataListBean = subscribeDataListBean
        this.payTypeName = payTypeName
    }
    fun setListener(payTypeListener: PayTypeListener) {
        this.payTypeListener = payTypeListener
    }
    /**
     * Called once per confirm with the chosen payType and a bean holding the price, stay time and
     * method keys.
     */
    interface PayTypeListener {
        fun selectPayType(payType:String,paymentMethodConfirmBean:PaymentMethodConfirmBean)
    }
}
