/*
 * Runs the screen for resetting a password by email: the user enters an address, requests a
 * verification code, types the new password twice, and submits. Text watchers and focus listeners
 * keep the reset button's state and each field's background in step with shared flags: codeError,
 * emailError and pwdError for errors, and pwdFocus and rePwdFocus for focus. Button handlers
 * validate input, show a loading dialog and call the ViewModel. The observers in
 * initLiveDataObserve dismiss that dialog and route each response to a tip, a toast or the next
 * request. A successful reset yields a token that is used to fetch the account; only after that
 * succeeds are the token and account stored and the screen finished.
 */
package com.quasaro.cato.ui.login.forgotpwd

import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.widget.ImageView

import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat

import com.quasaro.cato.manager.CatoEventBusManager
import com.quasaro.cato.manager.CatoLanguageDataManager
import com.quasaro.cato.utils.UTCTimeUtils
import com.quasaro.cloudgame.R
import com.quasaro.cloudgame.databinding.LoginForgotPwdActivityBinding
import com.quasaro.cloudgame.module.login.entity.LoginEntity
import com.quasaro.cloudgame.module.user.UserAccountManager
import com.quasaro.cloudgame.utils.CommonHelper
import com.quasaro.mylibrary.base.activity.BaseMVVMActivity
import com.quasaro.mylibrary.utils.entension.setOnDebouncedClickListener

import toast.ToastUtils2

/**
 * Builds on BaseMVVMActivity, which supplies mBinding and mViewModel. buildViewModel supplies the
 * ViewModel, initView wires the UI, and initLiveDataObserve handles results.
 */
class ForgotPwdActivity : BaseMVVMActivity<LoginForgotPwdActivityBinding, ForgotPwdViewModel>() {
    /**
     * Set by showCodeErrorTip and cleared by hindCodeErrorTip on the next code edit. While it is
     * true, the code field keeps its error background through focus changes.
     */
    private var codeError = false
    private var emailError = false
    /**
     * Data from a successful reset response, kept so the account observer can read its register
     * flag after the second request returns.
     */
    private var loginEntity: LoginEntity? = null
    /**
     * A single flag covers both password fields, because a mismatch is an error of the pair rather
     * than of one field.
     */
    private var pwdError = false

    /**
     * Updated by the password focus listeners and read by setPwdShow, so that toggling visibility
     * does not reset the background of the field being typed in.
     */
    private var pwdFocus = false
    private var rePwdFocus = false
    /**
     * Toggled before it is read in setPwdShow, so the first tap on an eye icon switches that field
     * to plain text.
     */
    private var showPwd = false
    private var showRePwd = false
    /**
     * Token from the reset response, held here and saved through CommonHelper only once the
     * account fetch returns status 200.
     */
    private var userToken = ""
    /**
     * Enables the reset button only when the trimmed email and code are non-empty and both trimmed
     * passwords have at least 6 characters. For example, a 5-character password keeps it disabled.
     * Whether the two passwords match is checked only on submit, in resetGmailPwd.
     */
    private fun canLogin() {
        val email = mBinding?.etEmail?.text.toString().trim()
        val pwd = mBinding?.etEmailPwd?.text.toString().trim()
        val rePwd = mBinding?.etEmailRePwd?.text.toString().trim()
        val code = mBinding?.etEmailCode?.text.toString().trim()
        mBinding?.tvEmailReset?.isEnabled = !TextUtils.isEmpty(email) && !TextUtils.isEmpty(code)
                && pwd.length >= 6 && rePwd.length >= 6
        // The text colour follows the enabled state just computed: white when enabled, the
        // translucent colour otherwise.
        if (mBinding?.tvEmailReset?.isEnabled == true) {
            mBinding?.tvEmailReset?.setTextColor(ContextCompat.getColor(this, com.quasaro.cloudgame.R.color.white))
        } else {
            mBinding?.tvEmailReset?.setTextColor(
                ContextCompat.getColor(
                    this,
                    com.quasaro.cloudgame.R.color._4dffffff
                )
            )
        }
    }

    /**
     * Runs on every code edit. It clears the flag, gives the field the typing background on the
     * assumption that it is being edited, and hides the tip.
     */
    private fun hindCodeErrorTip() {
        codeError = false
        mBinding?.etEmailCode?.let { setEditTextBg(it, "input_entering") }
        if (mBinding?.gCodeTip?.visibility == android.view.View.VISIBLE) {
            mBinding?.gCodeTip?.visibility = android.view.View.GONE
        }
    }

    /**
     * Same steps as hindCodeErrorTip, applied to the email field and its flag.
     */
    private fun hindGmailErrorTip() {
        emailError = false
        mBinding?.etEmail?.let { setEditTextBg(it, "input_entering") }
        if (mBinding?.gEmailTip?.visibility == android.view.View.VISIBLE) {
            mBinding?.gEmailTip?.visibility = android.view.View.GONE
        }
    }

    /**
     * Because pwdError is shared, editing either password hides the tips under both. The edited
     * field gets the typing background and the other gets the normal one.
     */
    private fun hindPwdErrorTip(et: AppCompatEditText) {
        pwdError = false
        if (mBinding?.gPwdTip?.visibility == android.view.View.VISIBLE) {
            mBinding?.gPwdTip?.visibility = android.view.View.GONE
        }
        if (mBinding?.gRePwdTip?.visibility == android.view.View.VISIBLE) {
            mBinding?.gRePwdTip?.visibility = android.view.View.GONE
        }
        if (et == mBinding?.etEmailRePwd) {
            mBinding?.etEmailRePwd?.let { setEditTextBg(it, "input_entering") }
            mBinding?.etEmailPwd?.let { setEditTextBg(it, "input_normal") }
        } else {
            mBinding?.etEmailPwd?.let { setEditTextBg(it, "input_entering") }
            mBinding?.etEmailRePwd?.let { setEditTextBg(it, "input_normal") }
        }
    }

    // true when the two passwords differ
    private fun pwdCheck(): Boolean {
        // Both sides are trimmed, so "abc123 " and "abc123" count as equal, matching the trimmed
        // values canLogin measures and the trimmed password that is sent.
        return mBinding?.etEmailPwd?.text.toString().trim() != mBinding?.etEmailRePwd?.text.toString()
            .trim()
    }

    /**
     * Checks run in order: email format, email suffix, then password match. The first failure
     * shows its tip and returns before any request is made. On success the loading dialog opened
     * here is dismissed by the nowCatoEMailLoginBean observer.
     */
    private fun resetGmailPwd() {
        mBinding?.run {
            var email = etEmail.text.toString().trim()
            email += ""
            if (!mViewModel.checkEmailValid(email)) {
                showGmailErrorTip(emailErrorTip)
                return
            }
            if(!mViewModel.checkEmailSuffix(email)){
                showGmailErrorTip(emailSuffixTip)
                return
            }
            if (pwdCheck()) {
                showPwdErrorTip(pwdInconsistent)
                return
            }
            // The password is trimmed before sending, the same form that canLogin and pwdCheck
            // judged.
            val pwd = etEmailPwd.text.toString().trim()
            val code = etEmailCode.text.toString().trim()
            showLoadingTipDialog()
            mViewModel.resetGmailPwd(email, pwd, code)
        }
    }

    /**
     * Does no validation itself; the send button's listener in initView runs the format and suffix
     * checks first. The nowCodeStatus observer dismisses the loading dialog.
     */
    private fun sendEmailCode() {
        mBinding?.run {
            var email = etEmail.text.toString().trim()
            email += ""
            showLoadingTipDialog()
            mViewModel.sendEmail(email)
        }
    }

    /**
     * Maps a state name to a background drawable. A name that matches none of the three cases
     * leaves the background unchanged.
     */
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
     * These start empty and are filled by setLanguageData. initView calls it before wiring any
     * listener, so the handlers see the loaded texts.
     */
    private var resend = ""
    private var emailErrorTip = ""
    private var pwdInconsistent = ""
    /**
     * Reads localized texts by key from CatoLanguageDataManager and applies them to titles, hints
     * and buttons. Both password inputs share the "password" hint; only their titles differ.
     */
    private fun setLanguageData(){
        val forgotPassword = CatoLanguageDataManager.getLanguageHashMap("forgot_password")
        val forgotPasswordDescription =
            CatoLanguageDataManager.getLanguageDescribeHashMap("forgot_password")


        val email = CatoLanguageDataManager.getLanguageHashMap("email")

        val code = CatoLanguageDataManager.getLanguageHashMap("code")
        val newPassword = CatoLanguageDataManager.getLanguageHashMap("new_password")
        val reEnterPassword = CatoLanguageDataManager.getLanguageHashMap("re_enter_password")

        val password = CatoLanguageDataManager.getLanguageHashMap("password")
        val reset = CatoLanguageDataManager.getLanguageHashMap("reset")
        val send = CatoLanguageDataManager.getLanguageHashMap("send")
        // Kept in a field because the countdown observer shows it once the count reaches "0".
        resend = CatoLanguageDataManager.getLanguageHashMap("resend")

        emailErrorTip =
            CatoLanguageDataManager.getLanguageHashMap("correct_email_tip")

        pwdInconsistent =
            CatoLanguageDataManager.getLanguageHashMap("passwords_inconsistent")
        // Replaces the English default given at the field's declaration with the localized text.
        emailSuffixTip =
            CatoLanguageDataManager.getLanguageHashMap("emailNoSupported")

        mBinding?.run {
            tvTitle.text = forgotPassword
            tvTip.text = forgotPasswordDescription

            tvEmailTitle.text = email
            etEmail.hint = email


            tvCodeTitle.text = code
            etEmailCode.hint = code

            tvNewPasswordTitle.text =newPassword
            tvRePasswordTitle.text = reEnterPassword

            etEmailPwd.hint = password
            etEmailRePwd.hint = password

            tvEmailReset.text = reset
            tvSendEmailCode.text = send


        }
    }

    /**
     * Flips the visibility flag of whichever field is passed, swaps its transformation method and
     * eye icon, then re-applies the background. Fields are matched by identity with mBinding, so
     * any field other than etEmailRePwd is treated as the first password.
     */
    private fun setPwdShow(et: AppCompatEditText, iv: ImageView) {
        var isRePwd = false
        if (et == mBinding?.etEmailRePwd) {
            isRePwd = true
            showRePwd = !showRePwd
        } else {
            showPwd = !showPwd
        }
        val show = if (isRePwd) {
            showRePwd
        } else {
            showPwd
        }
        val focus = if (isRePwd) {
            rePwdFocus
        } else {
            pwdFocus
        }
        // The cursor position is read before the transformation changes and restored afterwards.
        // For example, a cursor at 3 in "abc123" stays at 3. Restoring is skipped for empty text.
        val pos = et.selectionStart
        et.transformationMethod = if (!show) {
            PasswordTransformationMethod.getInstance()
        } else {
            HideReturnsTransformationMethod.getInstance()
        }
        et.text?.toString()?.takeIf { it.isNotEmpty() }?.let {
            et.setSelection(pos)
        }
        if (show) {
            iv.setImageResource(R.mipmap.icon_pwd_view)
        } else {
            iv.setImageResource(R.mipmap.icon_pwd_no_view)
        }
        // An error background takes priority. Otherwise only an unfocused field drops to the
        // normal background, and a focused one keeps its current look.
        if (pwdError) {
            setEditTextBg(et, "input_error")
        } else {
            if (!focus) {
                setEditTextBg(et, "input_normal")
            }
        }
    }

    /**
     * Marks the code field as in error. The flag keeps the red background through later focus
     * changes until the next code edit.
     */
    private fun showCodeErrorTip(tip: String) {
        codeError = true
        mBinding?.etEmailCode?.let { setEditTextBg(it, "input_error") }
        mBinding?.gCodeTip?.visibility = android.view.View.VISIBLE
        mBinding?.tvTipCode?.text = tip
    }

    private fun showGmailErrorTip(tip: String) {
        emailError = true
        mBinding?.etEmail?.let { setEditTextBg(it, "input_error") }
        mBinding?.gEmailTip?.visibility = android.view.View.VISIBLE
        mBinding?.tvTipEmail?.text = tip
    }
    /**
     * English default used until setLanguageData overwrites it with the localized text.
     */
    private var emailSuffixTip = "This e-mail address not supported, try another."
    /**
     * Both password fields get the error background and the same tip, since a mismatch concerns
     * the pair; one shared flag records this.
     */
    private fun showPwdErrorTip(tip: String) {
        pwdError = true
        mBinding?.etEmailPwd?.let { setEditTextBg(it, "input_error") }
        mBinding?.etEmailRePwd?.let { setEditTextBg(it, "input_error") }
        mBinding?.gPwdTip?.visibility = android.view.View.VISIBLE
        mBinding?.tvTipPwd?.text = tip
        mBinding?.gRePwdTip?.visibility = android.view.View.VISIBLE
        mBinding?.tvTipRePwd?.text = tip
    }

    override fun initLiveDataObserve() {
        // A status of 200 toasts the message, disables the send button and starts the countdown. A
        // status of 403 shows the message under the email field. Anything else toasts the message,
        // or "error" when there is no response.
        mViewModel.nowCodeStatus.observe(this@ForgotPwdActivity) {
            dismissLoadingTipDialog()
            if (it != null && it.status == 200) {
                ToastUtils2.showToast(it.msg ?: "success")
                // The send button stays disabled until the countdown observer receives "0".
                mBinding?.tvSendEmailCode?.isEnabled = false
                mViewModel.startCountDownTimer()
            } else {
                if (it != null && it.status == 403) {
                    showGmailErrorTip(it.msg ?: "error")
                } else {
                    if (it != null) {
                        ToastUtils2.showToast(it.msg ?: "error")
                    } else {
                        ToastUtils2.showToast("error")
                    }
                }
            }
        }
        // Routes the reset result by status. On 200 the flow continues to the account fetch.
        // Statuses 429 and 415/430/452 show the message under the email field and the code field
        // respectively, when a message is present. Any other status toasts the message.
        mViewModel.nowCatoEMailLoginBean.observe(this) {
            dismissLoadingTipDialog()
            if (it != null) {
                when (it.status) {
                    200 -> {
                        val data = it.data
                        // With no data, or a data status of 41, the observer returns quietly. The
                        // loading dialog is already gone and no state changes.
                        if (data == null || data.status == 41) {
                            return@observe
                        }
                        loginEntity = data
                        // When no token is present, nothing further happens. Otherwise a second
                        // loading dialog covers the account request, and the token is kept for
                        // storing later.
                        data.asUserToken?.let { token ->
                            showLoadingTipDialog()
                            userToken = token
                            mViewModel.getUserAccount(token)
                        }
                    }
                    429 -> {
                        it.msg?.let { it1 -> showGmailErrorTip(it1) }

                    }
                    415,
                    430,
                    452 -> {
                        it.msg?.let { it1 -> showCodeErrorTip(it1) }
                    }
                    else -> {
                        ToastUtils2.showToast(it.msg)
                    }
                }
            }
        }
        // Only a 200 response completes the login. Any other result just dismisses the dialog,
        // leaving the user on this screen.
        mViewModel.nowUserAccountResponse.observe(this@ForgotPwdActivity) {
            dismissLoadingTipDialog()
            if (it != null && it.status == 200) {
                val logTime = UTCTimeUtils.nowTime().toString()
                // isNew is true only when register equals 1. A missing loginEntity yields null,
                // which is turned into false.
                var isNew = loginEntity?.run {
                    this.register == 1
                }
                if (isNew == null) {
                    isNew = false
                }
                // The analytics parameters are, in order: the login time, the fixed method
                // "Email", and isNew as text, such as "false".
                val params = ArrayList<String>().also {
                    it.add(logTime)
                    it.add("Email")
                    it.add(isNew.toString())
                }
                CatoEventBusManager.loginSuccessUpAnalyse("忘记密码", params)

                val userAccountResponse = it?.data

                if (userAccountResponse != null) {
                    CommonHelper.onReceivedChannelKey(userAccountResponse.channelKey)
                    CommonHelper.updateVipStatus(userAccountResponse.isExpire)
                }
                // The order of steps is: channel key and VIP status from the response, then the
                // saved token, then the account, then the loginSuccess event, and only then
                // finish.
                CommonHelper.updateUserToken(userToken)
                UserAccountManager.updateUserAccount(it.data)
                CatoEventBusManager.loginSuccess()
                finish()
            }
        }
        // The timer emits text. "0" re-enables the send button with the resend label; any other
        // value is shown as the button text.
        mViewModel.nowCountDownTimerStr.observe(this@ForgotPwdActivity) {
            if (it.equals("0")) {
                mBinding?.tvSendEmailCode?.isEnabled = true
                mBinding?.tvSendEmailCode?.text = resend
            } else {
                mBinding?.tvSendEmailCode?.text = it
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onDestroy() {
        // Stops the ViewModel's countdown when the screen is destroyed, before the base class's
        // teardown.
        mViewModel.stopCountDownTimer()
        super.onDestroy()
    }

    override fun initRequestData() {
    }

    override fun buildViewModel(): ForgotPwdViewModel {
        return ForgotPwdViewModel()
    }

    /**
     * setLanguageData runs first, so the tips are loaded before any listener can show them. The
     * reset button starts disabled and stays so until an edit triggers canLogin.
     */
    override fun LoginForgotPwdActivityBinding.initView() {
        setLanguageData()
        if (mBinding != null) {
            tvEmailReset.isEnabled = false
            ivBack.setOnDebouncedClickListener { finish() }
            tvEmailReset.setOnDebouncedClickListener {
                resetGmailPwd()
            }
            // Applies the same format-then-suffix checks, in the same order, as resetGmailPwd
            // before requesting a code. A failure only shows the tip.
            tvSendEmailCode.setOnDebouncedClickListener {
                var email = mBinding?.etEmail?.text.toString().trim()
                email += ""
                if (!mViewModel.checkEmailValid(email)) {
                    showGmailErrorTip(emailErrorTip)
                } else if (!mViewModel.checkEmailSuffix(email)) {
                    showGmailErrorTip(emailSuffixTip)
                } else {
                    sendEmailCode()
                }
            }
            ivEmailPwdView.setOnDebouncedClickListener {
                setPwdShow(etEmailPwd, ivEmailPwdView)
            }
            ivEmailRePwdView.setOnDebouncedClickListener {
                setPwdShow(etEmailRePwd, ivEmailRePwdView)
            }

            // Any email edit clears the email error and re-evaluates the reset button.
            etEmail.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

                }

                override fun afterTextChanged(s: Editable) {
                    hindGmailErrorTip()
                    canLogin()
                }

            })
            // An error background persists across focus changes. Without an error, the field shows
            // the typing background when focused and the normal one otherwise.
            etEmail.onFocusChangeListener =
                View.OnFocusChangeListener { v, hasFocus ->
                    if (hasFocus) {
                        if (emailError) {
                            setEditTextBg(
                                etEmail,
                                "input_error"
                            )
                        } else {
                            setEditTextBg(
                                etEmail,
                                "input_entering"
                            )
                        }
                    } else {
                        if (emailError) {
                            setEditTextBg(
                                etEmail,
                                "input_error"
                            )
                        } else {
                            setEditTextBg(
                                etEmail,
                                "input_normal"
                            )
                        }
                    }
                }
            // Any code edit clears the code error and re-evaluates the reset button.
            etEmailCode.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

                }

                override fun afterTextChanged(s: Editable) {
                    hindCodeErrorTip()
                    canLogin()
                }

            })
            // Same rule as the email field, keyed on codeError.
            etEmailCode.onFocusChangeListener =
                View.OnFocusChangeListener { v, hasFocus ->
                    if (hasFocus) {
                        if (codeError) {
                            setEditTextBg(
                                etEmailCode,
                                "input_error"
                            )
                        } else {
                            setEditTextBg(
                                etEmailCode,
                                "input_entering"
                            )
                        }
                    } else {
                        if (codeError) {
                            setEditTextBg(
                                etEmailCode,
                                "input_error"
                            )
                        } else {
                            setEditTextBg(
                                etEmailCode,
                                "input_normal"
                            )
                        }
                    }
                }

            // Passes its own field so hindPwdErrorTip knows which password field gets the typing
            // background.
            etEmailPwd.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

                }

                override fun afterTextChanged(s: Editable) {
                    hindPwdErrorTip(etEmailPwd)
                    canLogin()
                }

            })
            // Records focus for setPwdShow, then applies the same error-first background rule as
            // the other fields, using the shared pwdError.
            etEmailPwd.onFocusChangeListener =
                View.OnFocusChangeListener { v, hasFocus ->
                    pwdFocus = hasFocus
                    if (hasFocus) {
                        if (pwdError) {
                            setEditTextBg(
                                etEmailPwd,
                                "input_error"
                            )
                        } else {
                            setEditTextBg(
                                etEmailPwd,
                                "input_entering"
                            )
                        }
                    } else {
                        if (pwdError) {
                            setEditTextBg(
                                etEmailPwd,
                                "input_error"
                            )
                        } else {
                            setEditTextBg(
                                etEmailPwd,
                                "input_normal"
                            )
                        }
                    }
                }

            // Mirrors the first password watcher for the confirmation field.
            etEmailRePwd.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

                }

                override fun afterTextChanged(s: Editable) {
                    hindPwdErrorTip(etEmailRePwd)
                    canLogin()
                }

            })
            // Records rePwdFocus for setPwdShow and applies the shared pwdError background rule to
            // the confirmation field.
            etEmailRePwd.onFocusChangeListener =
                View.OnFocusChangeListener { v, hasFocus ->
                    rePwdFocus = hasFocus
                    if (hasFocus) {
                        if (pwdError) {
                            setEditTextBg(
                                etEmailRePwd,
                                "input_error"
                            )
                        } else {
                            setEditTextBg(
                                etEmailRePwd,
                                "input_entering"
                            )
                        }
                    } else {
                        if (pwdError) {
                            setEditTextBg(
                                etEmailRePwd,
                                "input_error"
                            )
                        } else {
                            setEditTextBg(
                                etEmailRePwd,
                                "input_normal"
                            )
                        }
                    }
                }
        }
    }

    companion object {
        @JvmStatic
        fun launch(context: Context) {
            // Only an Application context adds the flag. Android requires a new task when an
            // activity is started from a non-Activity context, while an Activity context opens the
            // screen in its own task.
            context.startActivity(Intent(context, ForgotPwdActivity::class.java).also {
                // new task flag when started from the Application context
                if (context is Application) {
                    it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
            })
        }
    }
}
