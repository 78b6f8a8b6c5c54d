/*
 * Screen where the user types or pastes a redeem code, sends it through ExchangeCodeViewModel and
 * then sees either an award dialog or an error line. initView loads localized labels and wires the
 * buttons, and the confirm button stays disabled while the trimmed input is blank.
 * sendExchangeCode shows a loading dialog and starts the request. The observer in
 * initLiveDataObserve closes that dialog and shows the result. Callers open the screen through
 * launch, whose from extra is passed to analytics.
 */
package com.quasaro.cato.ui.exchange

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.content.ContextCompat
import com.quasaro.cato.dialog.task.TaskSuccessDialog
import com.quasaro.cato.manager.CatoLanguageDataManager
import com.quasaro.cato.utils.AnalysysUtils
import com.quasaro.cloudgame.R
import com.quasaro.cloudgame.databinding.ExchangeCodeActivityBinding
import com.quasaro.cloudgame.tools.SysTools
import com.quasaro.mylibrary.base.activity.BaseMVVMActivity
import com.quasaro.mylibrary.utils.entension.setOnDebouncedClickListener

class ExchangeCodeActivity : BaseMVVMActivity<ExchangeCodeActivityBinding, ExchangeCodeViewModel>() {
    /**
     * Read lazily from the launching intent and may be null, which onCreate turns into an empty
     * string for analytics.
     */
    private val from by lazy { intent.getStringExtra("from") }

    /**
     * Filled by setLanguageData during initView and read later when the award dialog opens, so it
     * holds the localized text before any result can arrive.
     */
    private var exchangeSucceeded:String=""

    override fun buildViewModel(): ExchangeCodeViewModel {
        return ExchangeCodeViewModel()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AnalysysUtils.pageView(this,ExchangeCodeActivity::class.java,"ExchangeCode")
        AnalysysUtils.activeLandingPage(this,"ExchangeCode", from ?: "")
    }

    override fun ExchangeCodeActivityBinding.initView() {
        setLanguageData()
        icTop.ivSubscriptionsBack.setOnDebouncedClickListener {
            finish()
        }
        // Pastes the clipboard's first item and moves the cursor to the end. The setText call
        // triggers the watcher below, which enables confirm if the pasted text is not blank.
        ivInputCode.setOnDebouncedClickListener {
            val copyFirstContent = SysTools.getCopyFirstContent(this@ExchangeCodeActivity)
            etCode.setText(copyFirstContent)
            etCode.setSelection(etCode.text.length)
        }
        etCode.addTextChangedListener(object :android.text.TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: android.text.Editable?) {
                // Whitespace-only input counts as empty, so "   " keeps the button disabled and
                // dimmed.
                if(mBinding?.etCode?.text?.trim().toString().isEmpty()){
                    tvExchangeConfirm.isEnabled=false
                    tvExchangeConfirm.setTextColor(ContextCompat.getColor(this@ExchangeCodeActivity,R.color._4dffffff))
                }else{
                    tvExchangeConfirm.isEnabled=true
                    tvExchangeConfirm.setTextColor(ContextCompat.getColor(this@ExchangeCodeActivity,com.quasaro.cloudgame.R.color.white))
                }
            }
        })
        // Starts disabled because the watcher runs only when the text changes, not for the empty
        // field at startup.
        tvExchangeConfirm.isEnabled=false
        tvExchangeConfirm.setOnDebouncedClickListener {
            sendExchangeCode()
        }
    }

    @SuppressLint("SetTextI18n")
    private fun sendExchangeCode(){
        // The trimmed code is sent, so " AB12 " goes out as "AB12".
        val code=mBinding?.etCode?.text?.trim().toString()
        showLoadingTipDialog()
        // Clears any earlier error so that only the outcome of this request is shown.
        mBinding?.tvError?.text = ""
        mViewModel.cashPrize(code)
    }

    override fun paddingTopEnable(): Boolean {
        return true
    }

    override fun initRequestData() {

    }

    private fun setLanguageData(){
        val fmt = "%s"
        val enterYour: String = CatoLanguageDataManager.getLanguageHashMap("enter_your")
        val exchangeCode: String = CatoLanguageDataManager.getLanguageHashMap("exchange_code")
        val confirm: String = CatoLanguageDataManager.getLanguageHashMap("ButtonName_Confirm")
        exchangeSucceeded= CatoLanguageDataManager.getLanguageHashMap("exchange_successed")

        // Every literal "%s" in the template is replaced, so "Enter your %s" with "exchange code"
        // becomes "Enter your exchange code".
        val title = enterYour.replace(fmt,exchangeCode)
        val exchangeCodeTip: String = CatoLanguageDataManager.getLanguageHashMap("exchange_code_tip")

        mBinding?.let {
            it.tvTitle.text=title
            it.etCode.hint=exchangeCodeTip
            it.tvExchangeConfirm.text=confirm
        }
    }

    @SuppressLint("SetTextI18n")
    override fun initLiveDataObserve() {
        mViewModel.exchangeCodeBean.observe(this) {
            dismissLoadingTipDialog()
            // The repository posts null on any request error, which is shown here as a network
            // error.
            if (it == null) {
                mBinding?.tvError?.text = "Net error"
                return@observe
            }
            if (it.status == 200) {
                mBinding?.tvError?.text = ""
                // Clearing the field fires the watcher, which disables confirm again until a new
                // code is entered.
                mBinding?.etCode?.setText("")
                // A success with no award clears the form but shows no dialog.
                val award = it.data?.award ?: return@observe
                val dialog = TaskSuccessDialog.newInstance()
                dialog.setAward(exchangeSucceeded,award)
                dialog.show(supportFragmentManager,"ExchangeCodeActivity")
            } else {
                // For any status other than 200, the server's message is shown as the error.
                mBinding?.tvError?.text = it.msg
            }
        }
    }

    companion object {
        @JvmStatic
        fun launch(context: Context,from: String) {
            val intent = Intent(context, ExchangeCodeActivity::class.java)
            // Starting an activity from an Application context needs a new task, while an Activity
            // context opens it in the current task.
            if (context is Application) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            intent.putExtra("from",from)
            context.startActivity(intent)
        }
    }
}
