/*
 * Closes itself right after passing the intent it was started or resumed with to
 * RuStoreIntentHandler, so it serves only as an entry point for RuStore payment intents. Setting
 * its loading text is the only view work it does.
 */
package com.quasaro.cato.ui.pay

import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.quasaro.cato.manager.CatoLanguageDataManager
import com.quasaro.cloudgame.databinding.LoadingActivityBinding
import com.quasaro.mylibrary.base.activity.BaseMVVMActivity
import payment.RuStoreIntentHandler

class RuStorePayActivity : BaseMVVMActivity<LoadingActivityBinding, StripePayViewModel>() {

    /**
     * StripePayViewModel is reused here because it holds no state.
     */
    override fun buildViewModel(): StripePayViewModel {
        return StripePayViewModel()
    }

    override fun LoadingActivityBinding.initView() {
        setLanguageData()
    }


    private fun setLanguageData() {
        mBinding?.tvMessage?.setText(CatoLanguageDataManager.getLanguageHashMap("loading"))
    }

    override fun initLiveDataObserve() {

    }

    override fun initRequestData() {


    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only the first launch hands its intent to the RuStore handler; a recreated activity just closes
        if (savedInstanceState == null) {
            RuStoreIntentHandler.handleIntent(intent)
        }
        finish()
    }

    /**
     * An instance that is still alive gets later intents here instead of in onCreate, so each one
     * is forwarded and the activity closes again.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        RuStoreIntentHandler.handleIntent(intent)
        finish()
    }

    companion object {
        /**
         *  Starts RuStorePayActivity
         */
        @JvmStatic
        fun launch(context: Context) {
            val intent = Intent(context, RuStorePayActivity::class.java)
            // A non-activity context has no task of its own, so Android requires
            // FLAG_ACTIVITY_NEW_TASK when an activity is started from the Application.
            if (context is Application) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }

}
