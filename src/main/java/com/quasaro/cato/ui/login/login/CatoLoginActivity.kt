/*
 * This login screen offers email with password, email with verification code, and Google, TikTok
 * and Facebook sign-in. Click handlers validate input, show a loading dialog and call
 * CatoLoginViewModel. Results come back through the LiveData observers registered in
 * initLiveDataObserve, which branch on the response status. Successful email, Google and
 * cancel-destroy responses go to loginBack. loginBack either looks up the pending deletion time or
 * fetches the user account, and the account observer reports analytics and hands off to
 * CatoLoginManager.loginSuccess. loginType, selectType, the tokens, loginEntity and the two error
 * flags are shared by the handlers, observers and background helpers.
 */
package com.quasaro.cato.ui.login.login

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextPaint
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.text.style.ClickableSpan
import android.view.View

import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer

import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.SizeUtils
import com.quasaro.cato.dialog.tip.CatoDarkTipDialog
import com.quasaro.cato.language.LanguageDateUtil
import com.quasaro.cato.manager.CatoEventBusManager
import com.quasaro.cato.manager.CatoLanguageDataManager
import com.quasaro.cato.manager.CatoLoginManager
import com.quasaro.cato.ui.login.forgotpwd.ForgotPwdActivity
import com.quasaro.cato.ui.login.loginback.FacebookBackActivity
import com.quasaro.cato.utils.UTCTimeUtils
import com.quasaro.catologinlibrary.googlelogin.GoogleLoginManger
import com.quasaro.cloudgame.R
import com.quasaro.cloudgame.base.CatoApplication
import com.quasaro.cloudgame.databinding.CatoLoginActivityBinding
import com.quasaro.cloudgame.module.login.entity.LoginEntity
import com.quasaro.cloudgame.module.web.WebFragment
import com.quasaro.cloudgame.module.web.WebParams
import com.quasaro.cloudgame.utils.CommonHelper
import com.quasaro.mylibrary.base.activity.BaseMVVMActivity
import com.quasaro.mylibrary.utils.entension.setOnDebouncedClickListener

import java.lang.ref.WeakReference

import toast.ToastUtils2

import app.tiktok.sdk.TiktokConfig

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 输入连框正常状态
 * **/
const val INPUT_NORMAL = "input_normal"

/**
 * 输入连框正输入状态
 * **/
const val INPUT_ENTERING = "input_entering"

/**
 * 输入连框错误状态
 * **/
const val INPUT_ERROR = "input_error"

const val TYPE_GOOGLE = "google"
const val TYPE_TIKTOK = "tiktok"
const val TYPE_FACEBOOK = "facebook"
const val TYPE_EMAIL = "email"

/**
 * changeLoginType toggles loginType between these two values; canLogin, emailLogin and the
 * error-tip helpers branch on them.
 */
const val LOGIN_TYPE_PWD = "pwd"
const val LOGIN_TYPE_CODE = "code"


/**
 * Shows screen state through input backgrounds and error groups driven by emailError and
 * pwdOrCodeError. A finished login is signalled by the "login_success" EventBus string, which
 * closes the screen.
 */
class CatoLoginActivity :
    BaseMVVMActivity<CatoLoginActivityBinding, CatoLoginViewModel>() {

    /**
     *是否是验证码or密码
     * */
    private var loginType: String = "pwd"

    /**
     *邮箱
     * */
    private var loginEmail: String = ""

    /**
     *登录前的token
     * */
    internal var token: String = ""

    /**
     *谷歌回调返回的token
     * */
    internal var googleToken: String = ""

    //当前选择的是哪个登录类型
    private var selectType: String = ""
    //登录成功后返回的token
    private var userToken: String = ""
    /**
     * Set by loginBack before the account request starts. The account observer reads its register
     * flag and passes it with a non-null assertion to CatoLoginManager.loginSuccess.
     */
    private var loginEntity: LoginEntity? = null

    //邮箱输入框是否是报错状态
    private var emailError: Boolean = false
    /**
     * setPwdShow flips this before acting. changeLoginType therefore sets it to true first, so the
     * flip leaves the password hidden.
     */
    private var showPwd: Boolean = false
    /**
     * Tracks focus of the password field only; setPwdShow uses it to keep the entering background
     * while that field has focus.
     */
    private var isFocus: Boolean = false
    /**
     * Shared by the password and code fields; whichever one matches loginType shows the error
     * background.
     */
    private var pwdOrCodeError: Boolean = false
    //语言
    private var loginWithCode: String = "Login with Code >"
    /**
     * These English defaults last only until setLanguageData, called first in initView, replaces
     * them from CatoLanguageDataManager.
     */
    private var loginWithPwd: String = "Login with Password >"
    private var resend: String = "Resend"
    private var emailErrorTip: String = "Please enter the correct email address."
    private var emailSuffixTip: String = "This e-mail address not supported, try another."
    private var buttonNameCancel: String = "Cancel"
    private var sure: String = "Sure"
    internal var googleCancel: String = "Google login cancel!"
    private var googleError: String = "Google login error!"
    private var deleteAccount: String = "Delete account"
    private var delete: String = "Delete"
    /**
     * Stays empty until setLanguageData runs. setAgreementData styles it only when it contains
     * "%s" before "%n", so an empty value leaves tvAgreement untouched.
     */
    private var agreementBottom: String = ""
    private var userAgreement: String = ""
    private var privacyAgreement: String = ""
    private var cancellationTip: String = ""
    internal var noFindGoogleAccount: String = ""

    companion object {
        @JvmStatic
        fun launch(context: Context, from: String? = null) {
            // Delegates with go2Main set to false.
            launch(context, false, from)
        }

        @JvmStatic
        fun launch(context: Context, go2Main: Boolean, from: String?) {
            val intent = Intent(context, CatoLoginActivity::class.java)
            // An Application context has no activity task, so Android requires
            // FLAG_ACTIVITY_NEW_TASK there. Activity contexts start the screen in the caller's
            // task.
            if (context is Application) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            intent.putExtra("go2main", go2Main)
            intent.putExtra("extra_from", from)
            context.startActivity(intent)
        }
    }

    private val tiktokManager: TiktokConfig by lazy {
        TiktokConfig
    }

    /**
     * Built lazily on first use, normally the Google button. onDestroy calls clear() on it, so
     * that call creates the manager if no Google login was ever started.
     */
    private val googleLoginManager: GoogleLoginManger by lazy {
        val weak = WeakReference<Activity>(this)
        GoogleLoginManger(
            weak.get(),
            object : GoogleLoginManger.LoginCallback {
                //手动取消登录
                override fun cancel() {
                    dismissLoadingTipDialog()
                    // runOnUiThread runs the toast at once on the main thread and posts it there
                    // from any other thread.
                    runOnUiThread {
                        ToastUtils2.show(googleCancel)
                    }
                }

                //谷歌登录失败
                override fun failed() {
                    dismissLoadingTipDialog()
                    runOnUiThread {
                        ToastUtils2.show(noFindGoogleAccount)
                    }
                }

                //谷歌登录失败
                override fun loginFailed(error: String) {
                    dismissLoadingTipDialog()
                    runOnUiThread {
                        ToastUtils2.show(error)
                    }
                }

                //拿到登录凭证
                override fun success(token: String) {
                    // Kept so the force-login retry for status 12000 or 12001 can resend the same
                    // credential with "1". The first attempt always sends "0".
                    googleToken = token
                    mViewModel.googleLogin(token, "0")
                }
            },
            CatoApplication.application
        )
    }

    /**
     * Handles every successful login response: email, Google and cancel-destroy. Status 41 stores
     * the token in token, which the later cancel-destroy call needs, and asks for the deletion
     * time. Any other status stores userToken and requests the account, whose observer completes
     * the login. Null data or a null asUserToken makes no request.
     */
    private fun loginBack(data: LoginEntity?) {

        loginEntity = data
        if (data != null) {
            if (data.status == 41) {
                //说明该账号注销了
                data.asUserToken?.let {
                    //获取预删除时间
                    token = it
                    mViewModel.getDestroyTime(it)
                }
            } else {
                data.asUserToken?.let {
                    userToken = it
                    mViewModel.getUserAccount(it)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    @SuppressLint("SetTextI18n")
    override fun initLiveDataObserve() {

        mViewModel.nowCodeStatus.observe(this, Observer {
            dismissLoadingTipDialog()
            if (it != null && it.status == 200) {
                ToastUtils2.show(it.msg ?: "success")
                // The send button stays disabled until the countdown observer receives "0" and
                // turns it back into a resend button.
                mBinding?.tvSendEmailCode?.isEnabled = false
                mViewModel.startCountDownTimer()
            } else if (it != null && it.status == 403) {
                // A 403 reply is shown under the email field as an email error, not as a toast.
                showGmailErrorTip(it.msg ?: "error")
            } else {
                if (it != null) {
                    ToastUtils2.show(it.msg ?: "error")
                } else {
                    ToastUtils2.show("error")
                }
            }
        })
        mViewModel.nowCatoEMailLoginBean.observe(this, Observer {
            if (it != null) {
                when (it.status) {
                    //登录成功
                    200 -> {
                        loginBack(it.data)
                    }

                    12000, 12001 -> {
                        dismissLoadingTipDialog()
                        // The confirm action repeats the login in the current mode with forceLogin
                        // "1". It uses loginEmail saved by emailLogin and rereads the password or
                        // code from its field at that moment.
                        CommonHelper.showTipDialog(this, it.msg!!, sure, buttonNameCancel, {
                            if (loginType == "pwd") {
                                showLoadingTipDialog()
                                emailPwdLogin(loginEmail, "1")
                            } else if (loginType == "code") {
                                showLoadingTipDialog()
                                emailCodeLogin(loginEmail, "1")
                            }
                        }, null)
                    }

                    429 -> {
                        dismissLoadingTipDialog()
                        // Status 429 is shown as an email-field error; a null msg shows nothing
                        // beyond closing the dialog.
                        it.msg?.let { it1 -> showGmailErrorTip(it1) }
                    }

                    415, 430, 452 -> {
                        dismissLoadingTipDialog()

                        // These statuses mark the password or code field, whichever matches
                        // loginType, as wrong.
                        it.msg?.let { it1 -> showPwdOrCodeErrorTip(it1) }
                    }

                    else -> {
                        dismissLoadingTipDialog()
                        ToastUtils2.show(it.msg)
                    }
                }
            } else {
                // A null value is what the repository writes on a network error, after it has
                // already shown its own toast.
                dismissLoadingTipDialog()
            }
        })
        mViewModel.nowUserAccountResponse.observe(this, Observer {
            dismissLoadingTipDialog()
            if (it != null && it.status == 200) {
                it.data?.let {userData->
                    //成功 登录的时间、登录方式（Email/Google/Facebook/tiktok）、是否为注册用户
                    val nowTime = UTCTimeUtils.nowTime()
                    // selectType is set by the Email, Google, TikTok and Facebook click handlers;
                    // if none has run, the login way is an empty string.
                    val loginWay = when (selectType) {
                        "email" -> {
                            "Email"
                        }

                        "facebook" -> {
                            "Facebook"
                        }

                        "google" -> {
                            "Google"
                        }

                        "tiktok" -> {
                            "Tiktok"
                        }

                        else -> {
                            ""
                        }
                    }
                    // True only when register equals 1; a null loginEntity also yields false.
                    val registerIf = loginEntity?.`register` == 1

                    // The event name is the same fixed label for every login way; the way itself
                    // travels as the second list element.
                    CatoEventBusManager.loginSuccessUpAnalyse(
                        "邮箱登录",

                        arrayListOf(nowTime, loginWay, registerIf.toString())
                    )
                    CatoLoginManager.loginSuccess(userData, userToken, loginEntity!!)
                }

            }
        })
        mViewModel.nowCountDownTimerStr.observe(this, Observer {

            // "0" is the countdown's finish marker: the button is re-enabled and labelled with
            // resend. Any other value is a tick text such as "42s".
            if (it == "0") {
                mBinding?.tvSendEmailCode?.let {tv->
                    tv.isEnabled = true
                    tv.text = resend
                }

            } else {
                mBinding?.tvSendEmailCode?.let {tv->
                    tv.text = it
                }
            }

        })
        mViewModel.nowGoogleLoginResponse.observe(this, Observer {
            dismissLoadingTipDialog()
            if (it != null) {
                when (it.status) {
                    200 -> {
                        loginBack(it.data)
                    }

                    12000, 12001 -> {
                        // Retries the Google login with the saved googleToken and forceLogin "1";
                        // its response comes back through this same observer.
                        CommonHelper.showTipDialog(this, it.msg!!, sure, buttonNameCancel, {
                            showLoadingTipDialog()
                            mViewModel.googleLogin(googleToken, "1")
                        }, null)
                    }

                    else -> {
                        ToastUtils2.show(it.msg)
                        dismissLoadingTipDialog()
                    }

                }
            } else {
                dismissLoadingTipDialog()
            }
        })
        mViewModel.nowAccountDestroyGetTimeResponse.observe(this, Observer {
            dismissLoadingTipDialog()
            if (it != null) {
                if (it.status == 200) {
                    // Formats apply_destroy_at, a UTC time, into local language with the given
                    // pattern. Every "%s" in cancellationTip is then replaced with it; for example
                    // "Deletion on %s" becomes "Deletion on 2024-…".
                    val tipDestroy = LanguageDateUtil.UTCTimeToLanguage(
                        it.data.apply_destroy_at,
                        "yyyy-MM-dd HH:mm:ss"
                    )
                    val tip = cancellationTip.replace(
                        "%s",
                        tipDestroy
                    )

                    CatoDarkTipDialog(this, deleteAccount,
                        tip, buttonNameCancel, delete, false, false,
                        object : CatoDarkTipDialog.SimpleCall {
                            override fun sure() {
                                showLoadingTipDialog()
                                // Sends the pre-login token saved by loginBack. The response
                                // arrives in nowCancelDestroyBean.
                                mViewModel.getAccountFangQiDestroy(token)
                            }

                            override fun cancel() {
                            }
                        })
                } else {
                    ToastUtils2.show(it.msg)
                }
            } else {
                // The repository writes null on request failure without a toast, so the message is
                // shown here.
                ToastUtils2.show("Net error")
            }
        })
        mViewModel.nowCancelDestroyBean.observe(this, Observer {
            dismissLoadingTipDialog()
            if (it != null) {
                if (it.status == 200) {
                    // A successful cancel is fed back into loginBack. A status of 41 there would
                    // show the deletion dialog again, and any other status continues to the
                    // account fetch.
                    loginBack(it.data)
                } else {
                    ToastUtils2.show(it.msg)
                }
            } else {
                ToastUtils2.show("Net error")
            }
        })
    }

    override fun initRequestData() {
    }

    override fun buildViewModel(): CatoLoginViewModel {
        return CatoLoginViewModel()
    }

    //管理输入框的样式
    override fun CatoLoginActivityBinding.initView() {
        // Runs before the views are wired so that labels, tips and agreementBottom are loaded.
        // setAgreementData, at the end, depends on that.
        setLanguageData()
        if (mBinding != null) {
            // Starts disabled; canLogin enables it once the fields are filled.
            tvEmailLogin.isEnabled = false
            ivBack.setOnDebouncedClickListener {
                finish()
            }
            tvSendEmailCode.setOnDebouncedClickListener {

                var nowEmail = "" + mBinding?.etLoginEmail?.text.toString().trim()
                // Format is checked before suffix, as in emailLogin. An address that fails both
                // shows only emailErrorTip.
                if (!mViewModel.checkEmailValid(nowEmail)) {
                    showGmailErrorTip(emailErrorTip)
                    return@setOnDebouncedClickListener
                } else if (!mViewModel.checkEmailSuffix(nowEmail)) {
                    showGmailErrorTip(emailSuffixTip)
                    return@setOnDebouncedClickListener
                }
                sendEmailCode()
            }
            tvForgot.setOnDebouncedClickListener {
                ForgotPwdActivity.launch(this@CatoLoginActivity)
            }
            tvEmailLogin.setOnDebouncedClickListener {
                selectType = "email"
                emailLogin()
            }
            tvChange.setOnDebouncedClickListener {
                changeLoginType()
            }
            ivEmailPwdView.setOnDebouncedClickListener {
                setPwdShow()
            }
            ivAgreement.setOnDebouncedClickListener {
            }

            ivGoogle.setOnDebouncedClickListener {
                // The loading dialog is dismissed by a Google callback (cancel, failure) or by the
                // Google login observer.
                showLoadingTipDialog()
                selectType = "google"
                googleLoginManager.startLogin()
            }

            etLoginEmail.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }

                override fun afterTextChanged(s: Editable?) {
                    // Any edit clears the email error and re-evaluates whether login is allowed.
                    hindGmailErrorTip()
                    canLogin()
                }
            })
            etLoginEmail.setOnFocusChangeListener { v, hasFocus ->
                if (hasFocus) {
                    // While the error flag is set, the error background wins over both the focused
                    // and unfocused styles.
                    if (emailError) {
                        setEditTextBg(etLoginEmail, "input_error")
                    } else {
                        setEditTextBg(etLoginEmail, "input_entering")
                    }
                } else {
                    if (emailError) {
                        setEditTextBg(etLoginEmail, "input_error")
                    } else {
                        setEditTextBg(etLoginEmail, "input_normal")
                    }
                }
            }
            etEmailPwd.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }

                override fun afterTextChanged(s: Editable?) {
                    hindPwdOrCodeErrorTip()
                    canLogin()
                }
            })
            etEmailPwd.setOnFocusChangeListener { v, hasFocus ->
                isFocus = hasFocus
                if (hasFocus) {
                    if (pwdOrCodeError) {
                        setEditTextBg(etEmailPwd, "input_error")
                    } else {
                        setEditTextBg(etEmailPwd, "input_entering")
                    }

                } else {
                    if (pwdOrCodeError) {
                        setEditTextBg(etEmailPwd, "input_error")
                    } else {
                        setEditTextBg(etEmailPwd, "input_normal")
                    }
                }
            }
            // Mirrors the password field's listeners; both fields share pwdOrCodeError.
            etEmailCode.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }

                override fun afterTextChanged(s: Editable?) {
                    hindPwdOrCodeErrorTip()
                    canLogin()
                }
            })
            etEmailCode.setOnFocusChangeListener { v, hasFocus ->
                if (hasFocus) {
                    if (pwdOrCodeError) {
                        setEditTextBg(etEmailCode, "input_error")
                    } else {
                        setEditTextBg(etEmailCode, "input_entering")
                    }

                } else {
                    if (pwdOrCodeError) {
                        setEditTextBg(etEmailCode, "input_error")
                    } else {
                        setEditTextBg(etEmailCode, "input_normal")
                    }
                }
            }

            ivTittok.setOnDebouncedClickListener {
                selectType = "tiktok"
                tiktokManager.startLogin(
                    this@CatoLoginActivity
                ) {
                    // authState is reset to "0" before the install result is examined. A null
                    // result returns silently; false shows a not-installed toast.
                    TiktokConfig.authState = "0"
                    if (it == null) {//无法判断是否安装
                        return@startLogin
                    } else if (!it) {
                        ToastUtils2.show("TikTok is not installed")
                        return@startLogin
                    }
                }
            }
            ivFacebook.setOnDebouncedClickListener {
                selectType = "facebook"
                // The Facebook flow runs in FacebookBackActivity with this screen's label as its
                // source.
                FacebookBackActivity.launch(this@CatoLoginActivity, "邮箱登录")
            }
        }
        setAgreementData()
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun messageEventBus(str: String?) {
        when (str) {
            "login_success" -> {
                finish()
            }
        }
    }

    //设置协议 用户协议、隐私协议
    private fun setAgreementData() {

        // The template is used only when it holds both markers, %s first. It is cut into three
        // plain pieces: the text before %s, the text between %s and %n, and the text after %n. The
        // user agreement link goes in place of %s and the privacy link in place of %n. For "Read %s
        // and %n now" the pieces are "Read ", " and " and " now".
        if (agreementBottom.contains("%s") && agreementBottom.contains("%n") && agreementBottom.indexOf("%s") < agreementBottom.indexOf("%n")) {
            // Builds the spanned text into tvAgreement. The plain pieces are 12sp grey, and both
            // links are 12sp purple and clickable.
            val tv = SpanUtils.with(mBinding?.tvAgreement)
                .append(agreementBottom.split("%s")[0]).setFontSize(SizeUtils.sp2px(12f)).setForegroundColor((Color.parseColor("#525255")))
                .append(userAgreement).setFontSize(SizeUtils.sp2px(12f)).setClickSpan(object :
                    ClickableSpan() {
                    override fun onClick(view: View) {
                        //用户协议
                        WebFragment.start(
                            this@CatoLoginActivity,
                            WebParams("https://www.gamesite.example/userAgreement.html", "", null)
                        )
                    }


                    // Overrides ClickableSpan's default link styling: purple text, no underline
                    // and a transparent background.
                    override fun updateDrawState(textPaint: TextPaint) {
                        super.updateDrawState(textPaint)
                        textPaint.color = Color.parseColor("#835AF7")
                        textPaint.isUnderlineText = false
                        textPaint.bgColor = ContextCompat.getColor(
                            this@CatoLoginActivity,
                            R.color.transparent
                        )
                    }
                }).setForegroundColor(Color.parseColor("#835AF7"))
                .append(agreementBottom.split("%s")[1].split("%n")[0]).setFontSize(SizeUtils.sp2px(12f)).setForegroundColor((Color.parseColor("#525255")))

                .append(privacyAgreement).setFontSize(SizeUtils.sp2px(12f)).setClickSpan(object :
                    ClickableSpan() {
                    override fun onClick(view: View) {
                        WebFragment.start(
                            this@CatoLoginActivity,
                            WebParams("https://www.gamesite.example/privacyPolicy.html", "", null)
                        )
                    }

                    override fun updateDrawState(textPaint: TextPaint) {
                        super.updateDrawState(textPaint)
                        textPaint.color = Color.parseColor("#835AF7")
                        textPaint.isUnderlineText = false
                        textPaint.bgColor = ContextCompat.getColor(
                            this@CatoLoginActivity,
                            R.color.transparent
                        )
                    }
                }).setForegroundColor(Color.parseColor("#835AF7"))
                .append(agreementBottom.split("%s")[1].split("%n")[1]).setFontSize(SizeUtils.sp2px(12f)).setForegroundColor((Color.parseColor("#525255")))
            // create() applies the assembled spans to the TextView passed to with().
            tv.create()
        }
    }

    private fun setPwdShow() {
        // Reads focus before anything changes, so the background choice below reflects focus at
        // the click.
        val tempIs = isFocus
        //点击每次的显示隐藏的逻辑
        showPwd = !showPwd
        val cursorPos = mBinding?.etEmailPwd?.selectionStart
        // Swapping the transformation method resets the cursor. The saved selectionStart is
        // reapplied below, but only when the field has text.
        mBinding?.etEmailPwd?.transformationMethod =
            if (showPwd) HideReturnsTransformationMethod.getInstance() else PasswordTransformationMethod.getInstance()

        if (!mBinding?.etEmailPwd!!.text.isNullOrEmpty()) {
            mBinding?.etEmailPwd!!.setSelection(cursorPos!!)
        }
        // The open-eye icon means the password is visible; the closed-eye icon means it is masked.
        if (showPwd) mBinding?.ivEmailPwdView?.setImageResource(R.mipmap.icon_pwd_view) else mBinding?.ivEmailPwdView?.setImageResource(
            R.mipmap.icon_pwd_no_view
        )
        if (pwdOrCodeError) {
            setEditTextBg(mBinding?.etEmailPwd!!, "input_error")
        } else {
            // A focused field keeps its entering background; only an unfocused one returns to
            // normal.
            if (!tempIs) {
                setEditTextBg(mBinding?.etEmailPwd!!, "input_normal")
            }
        }
    }

    //设置input背景
    private fun setEditTextBg(et: AppCompatEditText, inputType: String) {
        // Unknown values leave the background unchanged.
        when (inputType) {
            "input_normal" -> {
                et.setBackgroundResource(R.drawable.bg_login_input)
            }

            "input_error" -> {
                et.setBackgroundResource(R.drawable.bg_login_input_error)
            }

            "input_entering" -> {
                et.setBackgroundResource(R.drawable.bg_login_inputing)
            }
        }
    }

    //显示和隐藏错误提示
    private fun showGmailErrorTip(tip: String) {
        // The focus listener reads this flag, so the error style survives focus changes until the
        // next edit calls hindGmailErrorTip.
        emailError = true
        mBinding?.apply {
            setEditTextBg(etLoginEmail, "input_error")
            //显示group
            gEmailTip.visibility = View.VISIBLE
            tvTipEmail.text = tip
        }
    }

    private fun hindGmailErrorTip() {
        emailError = false
        mBinding?.apply {
            // Called only from the email TextWatcher, so the field is being typed in and gets the
            // entering style.
            setEditTextBg(etLoginEmail, "input_entering")
            //隐藏group
            if (gEmailTip.visibility == View.VISIBLE) {
                gEmailTip.visibility = View.GONE
            }
        }
    }

    private fun showPwdOrCodeErrorTip(tip: String) {
        pwdOrCodeError = true
        mBinding?.apply {
            // Only the field for the current login mode is marked.
            if (loginType == "pwd") {
                setEditTextBg(etEmailPwd, "input_error")
            } else if (loginType == "code") {
                setEditTextBg(etEmailCode, "input_error")
            }
            //显示group
            gPwdTip.visibility = View.VISIBLE
            tvTipPwd.text = tip
        }
    }

    private fun hindPwdOrCodeErrorTip() {
        pwdOrCodeError = false
        mBinding?.apply {
            // Called from both TextWatchers, but it restyles only the field for the current
            // loginType.
            if (loginType == "pwd") {
                setEditTextBg(etEmailPwd, "input_entering")
            } else if (loginType == "code") {
                setEditTextBg(etEmailCode, "input_entering")
            }
            //隐藏group
            if (gPwdTip.visibility == View.VISIBLE) {
                gPwdTip.visibility = View.GONE
            }
        }
    }

    private fun sendEmailCode() {
        mBinding?.apply {
            val nowEmail = "" + etLoginEmail.text.toString().trim()
            showLoadingTipDialog()
            // The "login" type tells the server which flow the code is for; the reply lands in
            // nowCodeStatus.
            mViewModel.sendEmail(nowEmail, "login")
        }
    }

    private fun canLogin() {
        // Kotlin's toString on a null text yields "null", so the email here is never empty when
        // the binding is missing.
        var nowEmail = mBinding?.etLoginEmail?.text.toString().trim()
        if (loginType == "pwd") {
            //如果是邮箱和密码登录
            var nowPwd =
                mBinding?.etEmailPwd?.text.toString().trim()
            // Password mode needs a non-empty email and at least 6 trimmed characters: "abc12"
            // keeps the button disabled, "abc123" enables it.
            mBinding?.tvEmailLogin?.isEnabled = !TextUtils.isEmpty(nowEmail) && nowPwd.length >= 6
        } else if (loginType == "code") {
            //如果是邮箱和验证码登录
            var nowCode =
                mBinding?.etEmailCode?.text.toString().trim()
            // Code mode needs only a non-empty email and a non-empty code.
            mBinding?.tvEmailLogin?.isEnabled = !TextUtils.isEmpty(nowEmail) && !TextUtils.isEmpty(nowCode)
        }
        // The enabled state alone chooses between white and dimmed text.
        if (mBinding?.tvEmailLogin?.isEnabled == true) {
            mBinding?.tvEmailLogin?.setTextColor(ContextCompat.getColor(this, R.color.white))
        } else {
            mBinding?.tvEmailLogin?.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color._4dffffff
                )
            )
        }
    }

    private fun emailLogin() {
        mBinding?.apply {
            // Stored in the field so the force-login retry in the email observer can reuse the
            // same address.
            loginEmail = "" + etLoginEmail.text.toString().trim()
            if (!mViewModel.checkEmailValid(loginEmail)) {
                showGmailErrorTip(emailErrorTip)
                return
            } else if (!mViewModel.checkEmailSuffix(loginEmail)) {
                showGmailErrorTip(emailSuffixTip)
                return
            }
            if (loginType == "pwd") {
                // First attempts always send forceLogin "0"; only the confirm dialog sends "1".
                emailPwdLogin(loginEmail, "0")
            } else if (loginType == "code") {
                emailCodeLogin(loginEmail, "0")
            }
        }
    }

    private fun emailPwdLogin(gmail: String, forceLogin: String) {

        // Read at call time, so a retry sends whatever the field holds then.
        var pwd = mBinding?.etEmailPwd?.text.toString().trim()
        showLoadingTipDialog()
        mViewModel.emailPwdLogin(gmail, pwd, forceLogin)
    }

    private fun emailCodeLogin(gmail: String, forceLogin: String) {
        var code = mBinding?.etEmailCode?.text.toString().trim()
        showLoadingTipDialog()
        mViewModel.emailCodeLogin(gmail, code, forceLogin)
    }

    @SuppressLint("SetTextI18n")
    private fun changeLoginType() {
        // Any value other than "code" switches to "code".
        loginType = if (loginType == "code") {
            "pwd"
        } else {
            "code"
        }
        mBinding?.apply {
            if (loginType == "pwd") {
                // The toggle text always offers the other mode.
                tvChange.text = loginWithCode
                gPwd.visibility = View.VISIBLE
                gCode.visibility = View.GONE
                // setText runs the field's TextWatcher, which clears the error tip for the new
                // mode and recomputes canLogin.
                etEmailPwd.setText("")
                // Set to true so the flip inside setPwdShow leaves the password masked with the
                // closed-eye icon.
                showPwd = true
                setPwdShow()
                setEditTextBg(etEmailPwd, "input_normal")
            } else if (loginType == "code") {
                tvChange.text = loginWithPwd
                gCode.visibility = View.VISIBLE
                gPwd.visibility = View.GONE
                // Clearing the code field likewise runs its TextWatcher and updates the login
                // button.
                etEmailCode.setText("")
                setEditTextBg(etEmailCode, "input_normal")
            }
        }
    }

    private fun setLanguageData() {
        //text 有变化 其他的用英语
        var title: String =
            CatoLanguageDataManager.getLanguageHashMap("login_account")
        var tip: String =
            CatoLanguageDataManager.getLanguageHashMap("enter_login_information")
        var email: String =
            CatoLanguageDataManager.getLanguageHashMap("email")
        var code: String =
            CatoLanguageDataManager.getLanguageHashMap("code")
        var pwd: String =
            CatoLanguageDataManager.getLanguageHashMap("password")
        var forgot: String =
            CatoLanguageDataManager.getLanguageHashMap("forgot_password")
        loginWithCode =
            CatoLanguageDataManager.getLanguageHashMap("login_with_code") + " >"
        loginWithPwd =
            CatoLanguageDataManager.getLanguageHashMap("login_with_password") + " >"
        var or: String =
            CatoLanguageDataManager.getLanguageHashMap("or_login_with")
        var loginBtn: String =
            CatoLanguageDataManager.getLanguageHashMap("LOGIN_btn")
        buttonNameCancel =
            CatoLanguageDataManager.getLanguageHashMap("ButtonName_Cancel")
        sure = CatoLanguageDataManager.getLanguageHashMap("sure")
        resend = CatoLanguageDataManager.getLanguageHashMap("resend")
        emailErrorTip =
            CatoLanguageDataManager.getLanguageHashMap("correct_email_tip")
        googleCancel =
            CatoLanguageDataManager.getLanguageHashMap("google_login_cancel")
        googleError =
            CatoLanguageDataManager.getLanguageHashMap("google_login_error")
        deleteAccount =
            CatoLanguageDataManager.getLanguageHashMap("delete_account")
        delete = CatoLanguageDataManager.getLanguageHashMap("delete")
        var sendLanguage: String =
            CatoLanguageDataManager.getLanguageHashMap("send")

        // setAgreementData needs "%s" before "%n" in this template; otherwise it leaves
        // tvAgreement as it is.
        agreementBottom =
            CatoLanguageDataManager.getLanguageHashMap("login_agreement")
        userAgreement = CatoLanguageDataManager.getLanguageHashMap("user_agreement")
        privacyAgreement =
            CatoLanguageDataManager.getLanguageHashMap("privacy_agreement")
        // Its "%s" is replaced by the localized deletion time in the destroy-time observer.
        cancellationTip =
            CatoLanguageDataManager.getLanguageHashMap("cancellation_tip")
        emailSuffixTip =
            CatoLanguageDataManager.getLanguageHashMap("emailNoSupported")
        noFindGoogleAccount =
            CatoLanguageDataManager.getLanguageHashMap("noFindGoogleAccount")
        mBinding?.apply {
            tvTitle.text = title
            tvTip.text = tip
            etLoginEmail.hint = email
            etEmailCode.hint = code
            etEmailPwd.hint = pwd
            tvForgot.text = forgot
            tvChange.text = loginWithCode
            tvLoginWith.text = or
            tvEmailLogin.text = loginBtn
            tvSendEmailCode.text = sendLanguage
        }
    }

    override fun applyEventBus(): Boolean {
        return true
    }

    override fun onDestroy() {
        // Stops the ViewModel countdown so it posts no more ticks after the screen is gone.
        mViewModel.stopCountDownTimer()
        googleLoginManager.clear()
        super.onDestroy()
    }
}
