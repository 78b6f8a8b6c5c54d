/*
 * Runs one screen in two modes, chosen by the "type" extra. In bind mode the user links an email
 * to the account using an emailed code. In password mode a code sent to the stored email is
 * checked before the change-password screen opens. Button handlers check the email's format and
 * then its suffix through the view model, show a loading dialog and start a view-model request;
 * the LiveData observers close the dialog and send each response status to a toast or an inline
 * tip. The emailError and codeError flags are shared by the tip helpers and the focus listeners,
 * so an error background stays until the field is edited.
 */
package com.quasaro.cato.ui.bindemail

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View

import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat

import com.quasaro.cato.manager.CatoEventBusManager
import com.quasaro.cato.manager.CatoLanguageDataManager
import com.quasaro.cato.ui.changepwd.ChangePasswordActivity
import com.quasaro.cloudgame.R
import com.quasaro.cloudgame.databinding.BindEmailActivityBinding
import com.quasaro.cloudgame.utils.CommonHelper
import com.quasaro.mylibrary.base.activity.BaseMVVMActivity
import com.quasaro.mylibrary.utils.entension.setOnDebouncedClickListener

import toast.ToastUtils2

class BindEmailActivity : BaseMVVMActivity<BindEmailActivityBinding, BindEmailViewModel>() {

    /**
     * Set by showCodeErrorTip and showGmailErrorTip, and cleared by the hind*ErrorTip helpers on
     * every text change; the focus listeners read them to choose the background.
     */
    private var codeError: Boolean = false
    private var emailError: Boolean = false

    /**
     * Decides the title, the submit button text, which submit path runs and the purpose string
     * passed to sendEmail.
     */
    private var type: String = ""
    /**
     * Email captured at submit time; the bind observer passes this value, not the live field text,
     * to bindEmailSuccess.
     */
    private var sendEmail: String = ""

    /**
     * English defaults that setLanguageData overwrites with localized text; emailTip is not
     * reassigned there, so it always keeps this default.
     */
    private var bindEmailTitle = "Bind Email"
    private var emailTitle = "Email"
    private var btnContent = "Bind"
    private var btnNext = "Next"
    private var emailTip = "Please enter your email"
    private var codeTip = "Input code"
    private var resend = "Resend"
    private var emailErrorTip = "Please enter the correct email address."
    private var emailSuffixTip = "This e-mail address not supported, try another."
    private var password = "Password"

    override fun buildViewModel(): BindEmailViewModel {
        return BindEmailViewModel()
    }

    override fun paddingTopEnable(): Boolean {
        return true
    }

    override fun BindEmailActivityBinding.initView() {
        apply {
            icTop.ivSubscriptionsBack.setOnDebouncedClickListener {
                finish()
            }

            // Must run before the mode branch below, because that branch reads bindEmailTitle,
            // btnContent, password and btnNext.
            setLanguageData()

            // types "0" and "2" open the screen in bind mode, any other type in password mode
            if (type == "0" || type == "2") {
                icTop.tvSubscriptionTitle.text = bindEmailTitle
                tvEmailReset.text = btnContent
            } else {
                icTop.tvSubscriptionTitle.text = password
                tvEmailReset.text = btnNext
                // In password mode the email can't be edited and is filled from the stored user
                // data; if getUserData returns null the field stays empty, and sending a code then
                // fails the format check.
                etEmail.isEnabled = false
                val mUserData = CommonHelper.getUserData()
                if (mUserData != null) {
                    etEmail.setText(mUserData.email)
                }
            }

            // Bind mode goes through resetGmailPwd to emailBind; every other type goes through
            // checkCode to emailCodeCheck.
            tvEmailReset.setOnDebouncedClickListener {
                if (type == "0" || type == "2") {
                    resetGmailPwd()
                } else {
                    checkCode()
                }
            }

            // The format check runs before the suffix check, and a request is sent only when both
            // pass, so an empty field shows emailErrorTip.
            tvSendEmailCode.setOnDebouncedClickListener {
                val email = "${etEmail?.text.toString().trim()}"
                val emailCheckValid = mViewModel.checkEmailValid(email)
                if (!emailCheckValid) {
                    showGmailErrorTip(emailErrorTip)
                    return@setOnDebouncedClickListener
                }
                val emailCheckSuffix = mViewModel.checkEmailSuffix(email)
                if (!emailCheckSuffix) {
                    showGmailErrorTip(emailSuffixTip)
                    return@setOnDebouncedClickListener
                }
                sendEmailCode()
            }

            etEmail.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    p0: CharSequence?,
                    p1: Int,
                    p2: Int,
                    p3: Int
                ) {
                }

                override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                }

                // Every edit clears the email tip and its flag, then re-evaluates whether the
                // submit button may be enabled.
                override fun afterTextChanged(p0: Editable?) {
                    hindGmailErrorTip()
                    canLogin()
                }

            })

            // While emailError is set the error background is kept on both gaining and losing
            // focus; otherwise focus picks the entering or the normal background.
            etEmail.onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
                when (hasFocus) {
                    true -> {
                        if (emailError) {
                            setEditTextBg(etEmail, "input_error")
                        } else {
                            setEditTextBg(etEmail, "input_entering")
                        }
                    }
                    false -> {
                        if (emailError) {
                            setEditTextBg(etEmail, "input_error")
                        } else {
                            setEditTextBg(etEmail, "input_normal")
                        }
                    }
                }
            }

            etEmailCode.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    p0: CharSequence?,
                    p1: Int,
                    p2: Int,
                    p3: Int
                ) {
                }

                override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                }

                // Every edit to the code clears the code tip and rechecks the submit button, just
                // as for the email field.
                override fun afterTextChanged(p0: Editable?) {
                    hindCodeErrorTip()
                    canLogin()
                }

            })

            etEmailCode.onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
                when (hasFocus) {
                    true -> {
                        if (codeError) {
                            setEditTextBg(etEmailCode, "input_error")
                        } else {
                            setEditTextBg(etEmailCode, "input_entering")
                        }
                    }
                    false -> {
                        if (codeError) {
                            setEditTextBg(etEmailCode, "input_error")
                        } else {
                            setEditTextBg(etEmailCode, "input_normal")
                        }
                    }
                }
            }
        }
    }

    override fun initRequestData() {
    }

    override fun initLiveDataObserve() {
        // Status 200 disables the send button until the countdown reaches "0"; 403 is shown inline
        // under the email; any other status is toasted, falling back to "error" when the response
        // or its msg is null.
        mViewModel.nowCodeStatus.observe(this) {
            dismissLoadingTipDialog()
            if (it?.status == 200) {
                ToastUtils2.show(it.msg ?: "success")
                mBinding?.tvSendEmailCode?.isEnabled = false
                mViewModel.startCountDownTimer()
            } else {
                if (it?.status == 403) {
                    showGmailErrorTip(it.msg ?: "error")
                } else {
                    if (it != null) {
                        ToastUtils2.show(it.msg ?: "error")
                    } else {
                        ToastUtils2.show("error")
                    }
                }
            }
        }

        // The countdown publishes strings; "0" re-enables the button and shows the resend label,
        // and any other value replaces the button text.
        mViewModel.nowCountDownTimerStr.observe(this) {
            if (it == "0") {
                mBinding?.tvSendEmailCode?.apply {
                    isEnabled = true
                    text =  resend
                }
            } else {
                mBinding?.tvSendEmailCode?.text = it
            }
        }

        // Status 200 posts both success events and finishes; for type "2" it also opens the
        // change-password screen first. 429 goes to the email tip and 415, 452 or 430 to the code
        // tip; in those branches a null msg shows nothing.
        mViewModel.nowBindStatus.observe(this) {
            dismissLoadingTipDialog()
            if (it == null) return@observe
            when (it.status) {
                200 -> {
                    CatoEventBusManager.editSuccess()
                    CatoEventBusManager.bindEmailSuccess(sendEmail)
                    if (type == "2") {
                        ChangePasswordActivity.launch(this)
                    }
                    finish()
                }
                429 -> {
                    it.msg?.let {
                        showGmailErrorTip(it)
                    }
                }

                415,452,430 -> {
                    it.msg?.let {
                        showCodeErrorTip(it)
                    }
                }
                else -> {
                    ToastUtils2.show(it.msg)
                }
            }
        }

        // Password-mode result: 200 replaces this screen with the change-password screen; error
        // statuses are routed the same way as in the bind observer.
        mViewModel.nowCheckStatus.observe(this) {
            dismissLoadingTipDialog()
            if (it == null) return@observe
            when (it.status) {
                200 -> {
                    ChangePasswordActivity.launch(this)
                    finish()
                }

                429 -> {
                    it.msg?.let {
                        showGmailErrorTip(it)
                    }
                }

                415,452,430 -> {
                    it.msg?.let {
                        showCodeErrorTip(it)
                    }
                }

                else -> {

                    ToastUtils2.show(it.msg)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Read before super.onCreate, which runs initView. A missing extra becomes the string
        // "null" rather than null, so the screen then opens in password mode like any other type
        // that is neither "0" nor "2".
        type = (intent.getStringExtra("type") as String?).toString()
        super.onCreate(savedInstanceState)
    }

    /**
     * The local codeTip shadows the field, so the field is assigned through this.codeTip; both
     * read the "code" key, so the hint and the code title show the same text.
     */
    private fun setLanguageData() {
        bindEmailTitle = CatoLanguageDataManager.getLanguageHashMap("bind_email")
        emailTitle = CatoLanguageDataManager.getLanguageHashMap("email")
        btnContent = CatoLanguageDataManager.getLanguageHashMap("bind")
        btnNext = CatoLanguageDataManager.getLanguageHashMap("next")
        val codeTip = CatoLanguageDataManager.getLanguageHashMap("code")
        val sendTip = CatoLanguageDataManager.getLanguageHashMap("send")
        resend = CatoLanguageDataManager.getLanguageHashMap("resend")
        emailErrorTip = CatoLanguageDataManager.getLanguageHashMap("correct_email_tip")
        emailSuffixTip = CatoLanguageDataManager.getLanguageHashMap("emailNoSupported")
        this.codeTip = CatoLanguageDataManager.getLanguageHashMap("code")
        password = CatoLanguageDataManager.getLanguageHashMap("password")

        // Texts reach the views only if the binding already exists at this point.
        mBinding?.apply {
            tvEmailTitle.text = emailTitle
            etEmail.hint = emailTip
            etEmailCode.hint = this@BindEmailActivity.codeTip
            tvCodeTitle.text = codeTip
            tvSendEmailCode.text = sendTip
        }
    }

    @SuppressLint("UseCompatLoadingForColorStateLists")
    private fun canLogin() {
        val gmailStr = mBinding?.etEmail?.text.toString().trim()
        val codeStr = mBinding?.etEmailCode?.text.toString().trim()
        mBinding?.tvEmailReset?.isEnabled = !gmailStr.isNullOrEmpty() && !codeStr.isNullOrEmpty()
        if (mBinding?.tvEmailReset?.isEnabled == true) {
            mBinding?.tvEmailReset?.setTextColor(ContextCompat.getColor(this, com.quasaro.cloudgame.R.color.white))
        } else {
            mBinding?.tvEmailReset?.setTextColor(ContextCompat.getColor(this, R.color._4dffffff))
        }
    }

    /**
     * Stops the view model's countdown when the screen is destroyed, before the base class
     * teardown.
     */
    override fun onDestroy() {
        mViewModel.stopCountDownTimer()
        super.onDestroy()
    }

    /**
     * Called only after the click handler's email checks have passed; bind modes ask for a "bind"
     * code and other modes ask for a "reset" code.
     */
    private fun sendEmailCode() {
        mBinding?.apply {
            val gmail = "${etEmail.text.toString().trim()}"
            showLoadingTipDialog()
            if (type == "0" || type == "2") {
                mViewModel.sendEmail(gmail, "bind")
            } else {
                mViewModel.sendEmail(gmail, "reset")
            }
        }

    }

    /**
     * Password-mode submit: it repeats both email checks on the field content, records sendEmail
     * and asks the view model to verify the code; the result arrives in nowCheckStatus.
     */
    private fun checkCode() {
        mBinding?.apply {
            val gmail = "${etEmail.text.toString().trim()}"
            val emailCheckValid = mViewModel.checkEmailValid(gmail)
            if (!emailCheckValid) {
                showGmailErrorTip(emailErrorTip)
                return
            }
            val emailCheckSuffix = mViewModel.checkEmailSuffix(gmail)
            if (!emailCheckSuffix) {
                showGmailErrorTip(emailSuffixTip)
                return
            }
            val code = etEmailCode.text.toString().trim()
            showLoadingTipDialog()
            sendEmail = gmail
            mViewModel.emailCodeCheck(gmail,code)
        }
    }

    /**
     * Maps the three state keys to drawables; any other key leaves the background unchanged.
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    private fun setEditTextBg(et: AppCompatEditText, inputType: String) {
        when (inputType) {
            "input_normal" -> {
                et.setBackgroundResource(R.drawable.bg_login_input)
            }
            "input_entering" -> {
                et.setBackgroundResource(R.drawable.bg_login_inputing)
            }
            "input_error" -> {
                et.setBackgroundResource(R.drawable.bg_login_input_error)
            }
        }
    }

    /**
     * Bind-mode submit: after the same two email checks it records sendEmail and calls emailBind
     * with the trimmed code; the result arrives in nowBindStatus.
     */
    private fun resetGmailPwd() {
        mBinding?.apply {
            val gmail = "${etEmail.text.toString().trim()}"
            val emailCheckValid = mViewModel.checkEmailValid(gmail)
            if (!emailCheckValid) {
                showGmailErrorTip(emailErrorTip)
                return
            }
            val emailCheckSuffix = mViewModel.checkEmailSuffix(gmail)
            if (!emailCheckSuffix) {
                showGmailErrorTip(emailSuffixTip)
                return
            }
            val code = etEmailCode.text.toString().trim()
            sendEmail = gmail
            showLoadingTipDialog()
            mViewModel.emailBind(gmail, code)
        }
    }

    /**
     * The flag is set together with the error background, so a later focus change keeps showing
     * the error state.
     */
    private fun showGmailErrorTip(errorTip: String) {
        emailError = true
        mBinding?.apply {
            mBinding?.etEmail?.let { setEditTextBg(it, "input_error") }
            gEmailTip.visibility = View.VISIBLE
            tvTipEmail.text = errorTip
        }
    }

    /**
     * Uses the entering background rather than the normal one, since it is only reached from text
     * changes while the user is typing.
     */
    private fun hindGmailErrorTip() {
        emailError = false
        mBinding?.apply {
            mBinding?.etEmail?.let { setEditTextBg(it, "input_entering") }
            if (gEmailTip.visibility == View.VISIBLE) {
                gEmailTip.visibility = View.GONE
            }
        }
    }

    /**
     * Same pattern as showGmailErrorTip, applied to the code field and its tip group.
     */
    private fun showCodeErrorTip(errorTip: String) {
        codeError = true
        mBinding?.apply {
            mBinding?.etEmailCode?.let { setEditTextBg(it, "input_error") }
            gCodeTip.visibility = View.VISIBLE
            tvTipCode.text = errorTip
        }
    }

    private fun hindCodeErrorTip() {
        codeError = false
        mBinding?.apply {
            setEditTextBg(etEmailCode, "input_entering")
            if (gCodeTip.visibility == View.VISIBLE) {
                gCodeTip.visibility = View.GONE
            }
        }
    }

    companion object {
        @JvmStatic
        fun launch(context: Context, type: String) {
            val intent = Intent(context, BindEmailActivity::class.java)
            if (context is Application) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            intent.putExtra("type", type)
            context.startActivity(intent)
        }
    }
}
