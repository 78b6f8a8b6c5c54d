/*
 * Shows a loading message, reads the Stripe client secret and jump flag from its intent, loads
 * localized payment status texts, and then finishes within the same initView call. The launch
 * helper writes the extras under the same keys that initView reads them back from.
 */
package com.quasaro.cato.ui.pay

import android.app.Application
import android.content.Context
import android.content.Intent
import com.quasaro.cato.manager.CatoLanguageDataManager
import com.quasaro.cloudgame.databinding.LoadingActivityBinding
import com.quasaro.mylibrary.base.activity.BaseMVVMActivity

class StripePayActivity : BaseMVVMActivity<LoadingActivityBinding, StripePayViewModel>() {

    override fun buildViewModel(): StripePayViewModel {
        return StripePayViewModel()
    }

    private var stripeClientSecret = ""
    private var isJump = false
    override fun LoadingActivityBinding.initView() {
        setLanguageData()
        // A missing extra becomes the text "null" here, because toString on a null String? returns
        // that string.
        stripeClientSecret = (intent.getStringExtra("stripeClientSecret") as String?).toString()
        isJump = intent.getBooleanExtra("isJump", false)
        tvMessage.setText(CatoLanguageDataManager.getLanguageHashMap("loading"))
        finish()

    }

    override fun initLiveDataObserve() {

    }

    override fun initRequestData() {


    }

    /**
     * These English defaults stay in place only until setLanguageData replaces them, and initView
     * calls it first.
     */
    private var payCancel = "Pay Cancel"
    private var payWait = "Payment successful, waiting for order confirmation"
    private var payFail = ""

    private fun setLanguageData() {
        payCancel = CatoLanguageDataManager.getLanguageHashMap("cancel_payment")
        payWait = CatoLanguageDataManager.getLanguageHashMap("pay_wait")
        payFail = CatoLanguageDataManager.getLanguageHashMap("paymentFailure")
    }

    companion object {
        @JvmStatic
        fun launch(context: Context, stripeClientSecret: String?, isJump: Boolean) {
            val intent = Intent(context, StripePayActivity::class.java)
            if (context is Application) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            // These key names must match the ones read in initView.
            intent.putExtra("stripeClientSecret", stripeClientSecret)
            intent.putExtra("isJump", isJump)
            context.startActivity(intent)
        }
    }
}
