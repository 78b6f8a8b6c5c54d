/*
 * Bottom-sheet dialog that lets the user pick a payment method for one subscription item and
 * passes the chosen code to a listener. Callers create it with newInstance, then call setData and
 * setListener before showing it. onViewCreated wires the clicks and the language text, onStart
 * places the window at the bottom, and onResume fills in the name and price from the stored bean.
 * The payType field holds the current code, and changePayType redraws the four selection icons
 * from it. Tapping the pay button hands payType to the listener and dismisses the dialog.
 */
package com.quasaro.cato.dialog.paytip

import android.annotation.SuppressLint
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import com.quasaro.cato.bean.PayManageBean
import com.quasaro.cato.bean.SubscribeDataListBean
import com.quasaro.cato.manager.CatoLanguageDataManager
import com.quasaro.cato.view.CommentDialogFragment
import com.quasaro.cloudgame.R
import com.quasaro.cloudgame.databinding.PayTipDialogBinding
import com.quasaro.cloudgame.utils.CommonHelper
import com.quasaro.mylibrary.utils.entension.setOnDebouncedClickListener

class PayTipDialog : CommentDialogFragment() {
    private lateinit var mBinding: PayTipDialogBinding
    private var payTypeListener: PayTypeListener? = null
    private var subscribeDataListBean: SubscribeDataListBean? = null
    /**
     * The default code "7" maps to the Google icon in changePayType.
     */
    private var payType = "7"
    /**
     * Set from language data in setLanguageData and used as the prefix of the pay button text in
     * onResume. onResume runs after onViewCreated, so that prefix is the localized value.
     */
    var pay = "Pay"

    companion object {
        fun newInstance(): PayTipDialog {
            return PayTipDialog()
        }
    }

    /**
     * 支付方式改变
     */
    private fun changePayType() {
        val paymentIcons = listOf(
            mBinding.ivGoogleSelect,
            mBinding.ivPaypalSelect,
            mBinding.ivStripeSelect,
            mBinding.ivAntomSelect
        )

        // Every icon is reset to the normal image first, so exactly one shows as checked
        // afterwards.
        paymentIcons.forEach {
            it.setBackgroundResource(R.mipmap.ic_game_keyboard_edit_mode_normal)
        }

        // Any code other than "4", "10" or "11" selects the Google icon, for example the default
        // "7".
        val selectedPayment = when (payType) {
            "4" -> mBinding.ivPaypalSelect
            "10" -> mBinding.ivStripeSelect
            "11" -> mBinding.ivAntomSelect
            else -> mBinding.ivGoogleSelect
        }

        selectedPayment.setBackgroundResource(R.mipmap.ic_game_keyboard_edit_mode_checked)
    }

    @SuppressLint("SetTextI18n")
    private fun initView() {
        // Rebuilding the view resets the selection to Google, even if another method was picked
        // before.
        payType = "7"
        val type = CommonHelper.getAndroidMode()
        // Only when getAndroidMode returns 0 does the pay-type list decide whether the PayPal and
        // Google groups are shown. Other modes keep the layout's own visibility.
        if (type == 0) {
            // This local shadows the payType field and holds the configured list, not the selected
            // code.
            val payType = CommonHelper.getPayType()
            // Both groups start hidden and are shown only if their code appears in the list. A
            // null list hides both groups.
            var gPaypal = View.GONE
            var gGoogle = View.GONE
            payType?.data?.list?.forEach { listBean: PayManageBean ->
                when (listBean.payType) {
                    "4" -> {
                        gPaypal = View.VISIBLE
                    }

                    "7" -> {
                        gGoogle = View.VISIBLE
                    }
                }
            }
            mBinding.gPaypal.visibility = gPaypal
            mBinding.gGoogle.visibility = gGoogle
        }

        mBinding.ivClose.setOnDebouncedClickListener {
            dismissAllowingStateLoss()
        }
        mBinding.tvGooglePay.setOnDebouncedClickListener {
            // The guard skips redrawing when this method is already selected. The other three
            // options follow the same pattern.
            if (payType != "7") {
                payType = "7"
                changePayType()
            }
        }
        mBinding.tvPaypalPay.setOnDebouncedClickListener {
            if (payType != "4") {
                payType = "4"
                changePayType()
            }
        }
        mBinding.tvStripePay.setOnDebouncedClickListener {
            if (payType != "10") {
                payType = "10"
                changePayType()
            }
        }
        mBinding.tvAntomPay.setOnDebouncedClickListener {
            if (payType != "11") {
                payType = "11"
                changePayType()
            }
        }

        mBinding.tvPay.setOnDebouncedClickListener {
            payTypeListener?.selectPayType(payType)
            dismissAllowingStateLoss()
        }
        setLanguageData()
    }

    private fun setLanguageData() {
        val title = CatoLanguageDataManager.getLanguageHashMap("paymentMethod")
        // This local also shadows the field. The "google_pay" text labels the Google option, while
        // the field takes the "pay" text.
        val pay = CatoLanguageDataManager.getLanguageHashMap("google_pay")
        this.pay = CatoLanguageDataManager.getLanguageHashMap("pay")
        mBinding.tvGooglePay.text = pay
        mBinding.tvTitle.text = title

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.CatoFragmentOtherTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = PayTipDialogBinding.inflate(inflater)
        return mBinding.root
    }

    @SuppressLint("SetTextI18n")
    override fun onResume() {
        super.onResume()
        // Without setData, the name and price keep the layout's defaults.
        subscribeDataListBean?.let {
            mBinding.tvName.text = it.name
            // The promotion price is used only for a first purchase with a non-null promotion.
            // Otherwise the real price is used. For example, a pay label of "Pay" and a price of
            // 4.99 give "Pay 4.99".
            if (it.isFirst && it.hasPromotion != null) {
                mBinding.tvPrice.text = it.hasPromotion?.firstGooglePrice.toString()
                mBinding.tvPay.text = "$pay " + it.hasPromotion?.firstGooglePrice
            } else {
                mBinding.tvPrice.text = it.realGooglePrice
                mBinding.tvPay.text = "$pay " + it.realGooglePrice
            }
        }
    }

    override fun onStart() {
        super.onStart()
        dialog?.run {
            window?.run {
                val params = attributes
                // Full width with wrap-content height and bottom gravity make the dialog sit as a
                // bottom sheet.
                params.width = WindowManager.LayoutParams.MATCH_PARENT
                params.height = WindowManager.LayoutParams.WRAP_CONTENT
                params.gravity = Gravity.BOTTOM
                attributes = params
                val color = android.graphics.Color.TRANSPARENT
                setBackgroundDrawable(ColorDrawable(color))
                setWindowAnimations(R.style.BottomSelectSheet_Anim)
            }
        }
        dialog!!.setCanceledOnTouchOutside(true)
        dialog!!.setCancelable(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    @SuppressLint("SetTextI18n")
    fun setData(subscribeDataListBean: SubscribeDataListBean) {
        // This only stores the bean. The texts update in the next onResume.
        this.subscribeDataListBean = subscribeDataListBean
    }

    fun setListener(payTypeListener: PayTypeListener) {
        this.payTypeListener = payTypeListener
    }

    interface PayTypeListener {
        /**
         * Receives one of the codes "7", "4", "10" or "11".
         */
        fun selectPayType(payType: String)
    }
}
