/*
 * Shows the login-method screen and makes the user accept the agreement before any method starts.
 * It then starts the chosen login through Google, TikTok, a Facebook screen or the email screen. A
 * Google token from GoogleLoginManger goes to LoginTypeViewModel.googleLogin, and the observed
 * response reaches loginBack. For status 41, loginBack fetches the account-destroy time and offers
 * to cancel the destroy; otherwise it fetches the user account, and that result ends in
 * CatoLoginManager.loginSuccess. Texts come from CatoLanguageDataManager in initView before the
 * click handlers run. onDestroy releases the dialog, the Google manager and the TikTok session.
 */
package com.quasaro.cato.ui.login.logintype

import android.app.Application
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import androidx.lifecycle.Observer
import app.tiktok.sdk.TiktokConfig
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.SizeUtils
import com.quasaro.cato.bean.CancelDestroyBean
import com.quasaro.cato.dialog.tip.CatoDarkTipDialog
import com.quasaro.cato.language.LanguageDateUtil
import com.quasaro.cato.manager.CatoEventBusManager
import com.quasaro.cato.manager.CatoLanguageDataManager
import com.quasaro.cato.manager.CatoLoginManager
import com.quasaro.cato.ui.login.login.CatoLoginActivity
import com.quasaro.cato.ui.login.loginback.FacebookBackActivity
import com.quasaro.cato.utils.AnalysysUtils
import com.quasaro.cato.utils.UTCTimeUtils
import com.quasaro.catologinlibrary.googlelogin.GoogleLoginManger
import com.quasaro.cloudgame.R
import com.quasaro.cloudgame.bean.AccountDestroyGetTimeResponse
import com.quasaro.cloudgame.bean.GoogleLoginResponse
import com.quasaro.cloudgame.bean.UserAccountResponse
import com.quasaro.cloudgame.databinding.LoginTypeActivityBinding
import com.quasaro.cloudgame.module.login.entity.LoginEntity
import com.quasaro.cloudgame.module.web.WebFragment
import com.quasaro.cloudgame.module.web.WebParams
import com.quasaro.cloudgame.utils.CommonHelper
import com.quasaro.mylibrary.base.activity.BaseMVVMActivity
import com.quasaro.mylibrary.utils.entension.setOnDebouncedClickListener
import org.greenrobot.eventbus.Subscribe
import java.lang.ref.WeakReference
import toast.ToastUtils2
import org.greenrobot.eventbus.ThreadMode

/**
 * Login type keys; the click handlers and go2Login compare against the same literal strings
 * instead of these constants.
 */
const val TYPE_GOOGLE = "google"

const val TYPE_EMAIL = "email"

const val TYPE_FACEBOOK = "facebook"

const val TYPE_TIKTOK = "tiktok"


class LoginTypeActivity : BaseMVVMActivity<LoginTypeActivityBinding, LoginTypeViewModel>() {

    /**
     * Whether the agreement checkbox is ticked; selectLoginType starts a login directly only while
     * this is true.
     */
    private var agree: Boolean = false
    private var catoDarkTipDialog: CatoDarkTipDialog? = null
    private var googleLoginManager: GoogleLoginManger? = null
    /**
     * Last value passed to loginBack; the account observer reads its register flag for analytics
     * and passes it with !! to loginSuccess.
     */
    private var loginEntity: LoginEntity? = null
    /**
     * Token from a login whose status is not 41, set in loginBack and used for getUserAccount and
     * loginSuccess.
     */
    private var userToken: String = ""
    /**
     * Token from a status-41 login in loginBack; used for the destroy-time request and for the
     * cancel-destroy request.
     */
    var token = ""
    /**
     * Google token from the last successful Google sign-in, kept so the retry dialog can resend it
     * with force_login "1".
     */
    private var googleToken = ""

    companion object {
        @JvmStatic
        fun launch(context: Context, from: String? = null) {
            // Delegates with go2Main set to false.
            launch(context, false, from)
        }

        @JvmStatic
        fun launch(context: Context, go2Main: Boolean, from: String? = "") {
            context.startActivity(Intent(context, LoginTypeActivity::class.java).apply {
                // Starting an activity from an Application context needs FLAG_ACTIVITY_NEW_TASK
                // because there is no calling task to join.
                if (context is Application) {
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                this.putExtra("go2main", go2Main)
                this.putExtra("extra_from", from)
            })
        }
    }

    /**
     * Login type last clicked; the agreement dialog's sure callback starts it, and the account
     * observer turns it into the analytics label.
     */
    private var selectType = ""
    private var from = ""

    /**
     * TiktokConfig is used as a value of its own type, so it is an object, and this lazy delegate
     * just returns that singleton.
     */
    private val tiktokManager: TiktokConfig by lazy {
        TiktokConfig
    }

    /**
     * English defaults; setLanguageData overwrites them. setAgreementData only turns a text into
     * links when it holds %s before %n.
     */
    private var agreementTip =
        "To use this product,you need to read and agree to the User Agreement and Privacy Agreemen,you can click to veiw."
    private var cancelBtn = "Cancel"
    private var agreeBtn = "Agree"
    private var agreementBottom =
        "By signing up, you agree to our User Agreement & Privacy Agreement"
    private var userAgreement = ""
    private var privacyAgreement = ""

    private var deleteAccount = "Delete account"
    private var delete = "Delete"
    private var buttonNameCancel = "Cancel"
    private var cancellationTip = ""
    private var sure = "Sure"
    private var googleCancel = "Google login cancel!"
    private var googleError = "Google login error!"
    private var noFindGoogleAccount = ""

    override fun buildViewModel(): LoginTypeViewModel {
        return LoginTypeViewModel()
    }

    override fun initLiveDataObserve() {
        // Google login result. A null value, which the repository writes on a network error, only
        // hides the loading dialog.
        mViewModel.nowGoogleLoginResponse.observe(this, Observer {
            it?.let {
                when (it.status) {
                    // The loading dialog stays up here, because loginBack starts the next request
                    // and that observer dismisses it.
                    200 -> {
                        loginBack(it.data)
                    }
                    // For these two statuses the server message is shown with sure and cancel
                    // buttons. Sure repeats googleLogin with the saved googleToken and force_login
                    // "1" instead of "0".
                    12000, 12001 -> {
                        dismissLoadingTipDialog()
                        CommonHelper.showTipDialog(this, it.msg!!, sure, buttonNameCancel, {
                            showLoadingTipDialog()
                            mViewModel.googleLogin(googleToken, "1")
                        }, null)
                    }
                    else -> {
                        dismissLoadingTipDialog()
                        ToastUtils2.show(it.msg)
                    }
                }
            } ?: dismissLoadingTipDialog()

        })
        // Last step of the login chain. The loading dialog is dismissed in every case. Only a
        // status of 200 with non-null data logs the analytics event and hands the account,
        // userToken and loginEntity to CatoLoginManager.
        mViewModel.nowUserAccountResponse.observe(this, Observer {
            dismissLoadingTipDialog()
            it?.let {
                if (it.status == 200) {
                    val userAccount = it.data ?: return@Observer

                    val time = UTCTimeUtils.nowTime()

                    // Maps selectType to the label sent with the analytics event; any other value,
                    // such as "email", gives an empty label.
                    val type = when (selectType) {
                        "tiktok" -> {
                            "Tiktok"
                        }
                        "facebook" -> {
                            "Facebook"
                        }
                        "google" -> {
                            "Google"
                        }
                        else -> ""
                    }

                    // The third analytics value is "true" only when loginEntity.register is 1; a
                    // null loginEntity gives "false".
                    val isRegister = if (loginEntity != null) {
                        loginEntity!!.register == 1
                    } else false

                    // Parameters are ordered time, login label, register flag; for example [now,
                    // "Google", "false"].
                    val para = arrayListOf<String>().apply {
                        add(time)
                        add(type)
                        add(isRegister.toString())
                    }
                    CatoEventBusManager.loginSuccessUpAnalyse("登录方式选择", para)
                    CatoLoginManager.loginSuccess(userAccount, userToken, loginEntity!!)
                }
            }
        })

        // Reached only through loginBack's status-41 branch. The dialog's sure callback sends the
        // cancel-destroy request with token. sure is paired with delete, the label passed after
        // buttonNameCancel.
        mViewModel.nowAccountDestroyGetTimeResponse.observe(this, Observer {
            dismissLoadingTipDialog()
            it?.let {
                if (it.status == 200) {
                    val time = it.data.apply_destroy_at

                    // apply_destroy_at is converted to the language-specific format; !! requires
                    // the server to send it.
                    val destroyTime =
                        LanguageDateUtil.UTCTimeToLanguage(time!!, "yyyy-MM-dd HH:mm:ss")

                    // Replaces every %s, case-sensitive; for example "Deletes at %s" becomes
                    // "Deletes at " followed by destroyTime.
                    val tips = cancellationTip.replace("%s", destroyTime, false)
                    CatoDarkTipDialog(
                        this,
                        deleteAccount,
                        tips,
                        buttonNameCancel,
                        delete,
                        false,
                        false,
                        object : CatoDarkTipDialog.SimpleCall {

                            override fun OnDismissListener() {
                                super.OnDismissListener()
                            }

                            override fun sure() {
                                showLoadingTipDialog()
                                mViewModel.getAccountFangQiDestroy(token)
                            }

                            override fun cancel() {}
                        })
                } else {
                    ToastUtils2.show(it.msg)
                }
            }
        })

        // Cancel-destroy result. On 200, its LoginEntity goes back through loginBack, which
        // fetches the account unless the status is 41 again.
        mViewModel.nowCancelDestroyBean.observe(this, Observer {
            dismissLoadingTipDialog()
            it?.let {
                if (it.status == 200) {
                    loginBack(it.data)
                } else {
                    ToastUtils2.show(it.msg)
                }
            }

        })
    }

    //谷歌自动登录的第一步获取到google token后调用此接口,重新登录
    private var googleListener : GoogleLoginManger.LoginCallback? = object : GoogleLoginManger.LoginCallback {
        // Callback given to GoogleLoginManger in initView and set to null in onDestroy. success
        // starts the backend login with force_login "0". The failure paths dismiss the loading
        // dialog and post a toast with runOnUiThread, but only while the activity behind this weak
        // reference is not destroyed.
        private val weakReference = WeakReference<LoginTypeActivity>(this@LoginTypeActivity)
        override fun success(token: String) {
            // Stored so the observer's forced-login retry can send the same token again.
            googleToken = token
            mViewModel.googleLogin(googleToken, "0")
        }

        override fun failed() {
            dismissLoadingTipDialog()
            weakReference.get()?.let {
                if (!it.isDestroyed) it.runOnUiThread {
                    ToastUtils2.show(noFindGoogleAccount)
                }
            }

        }

        override fun loginFailed(message: String) {
            weakReference.get()?.let {
                it.dismissLoadingTipDialog()
            }
            weakReference.get()?.let {
                if (!it.isDestroyed) it.runOnUiThread {
                    ToastUtils2.show(message)
                }
            }

        }

        override fun cancel() {
            weakReference.get()?.let {
                it.dismissLoadingTipDialog()
            }

            weakReference.get()?.let {
                if (!it.isDestroyed) it.runOnUiThread {
                    ToastUtils2.show(googleCancel)
                }
            }
        }
    }


    /**
     * EventBus delivers this on the main thread. A "login_success" string closes the screen; any
     * other string, or null, is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun messageEventBus(str: String?) {
        str?.let {
            if (it == "login_success") {
                finish()
            }
        }

    }


    /**
     * Does nothing once the activity is finishing or destroyed. An exception thrown while starting
     * any login method is caught and ignored.
     */
    private fun go2Login(type: String?) {
        if (!this.isFinishing && !isDestroyed) {
            try {
                when (type) {
                    "google" -> {
                        // googleLoginManager is null until the end of initView, so a Google start
                        // before that only shows the loading dialog.
                        showLoadingTipDialog()
                        googleLoginManager?.startLogin()
                    }
                    "tiktok" -> {
                        // authState is reset to "0" before each TikTok start. The callback shows a
                        // toast only when it gets false; null and true are ignored.
                        TiktokConfig.authState = "0"
                        tiktokManager.startLogin(this) { success ->
                            if (success != null && !success) {
                                ToastUtils2.show("TikTok is not installed")
                            }
                        }
                    }
                    "facebook" -> {
                        // 获取fb授权信息
                        FacebookBackActivity.launch(this, "登录方式选择")
                    }
                    "email" -> {
                        CatoLoginActivity.launch(this)
                    }
                }
            } catch (e: Exception) {
            }
        }
    }

    /**
     * Routes a backend LoginEntity. Status 41 stores asUserToken in token and asks for the destroy
     * time. Any other status stores it in userToken and asks for the account. loginEntity is saved
     * even when it is null, and a null asUserToken stops the chain without a request.
     */
    private fun loginBack(loginEntity: LoginEntity?) {
        this.loginEntity = loginEntity
        loginEntity?.let {
            if (it.status == 41) {
                it.asUserToken?.let { asUserToken ->
                    token = asUserToken
                    mViewModel.getDestroyTime(token)
                }
            } else {
                it.asUserToken?.let { asUserToken ->
                    userToken = asUserToken
                    mViewModel.getUserAccount(userToken)
                }
            }
        }
    }

    /**
     * Without agreement, shows the agreement dialog, created on first use and shown again with
     * show() afterwards. Its sure callback ticks agree and starts the saved selectType. With
     * agreement, the login starts at once.
     */
    private fun selectLoginType(type: String) {
        selectType = type
        if (!agree) {
            if (catoDarkTipDialog == null) {
                catoDarkTipDialog = CatoDarkTipDialog(
                    this@LoginTypeActivity,
                    "",
                    agreementTip,
                    cancelBtn,
                    agreeBtn,
                    false,
                    false,
                    object : CatoDarkTipDialog.SimpleCall {

                        override fun OnDismissListener() {
                            super.OnDismissListener()
                        }

                        override fun sure() {
                            // !agree is true here because the dialog is only offered while agree
                            // is false.
                            setAgreement(!agree)
                            go2Login(selectType)
                        }

                        override fun cancel() {

                        }
                    })
            } else {
                catoDarkTipDialog?.show()
            }
            // Runs on every prompt, so the dialog text gets clickable agreement links when
            // agreementTip contains the markers.
            catoDarkTipDialog?.getText()?.let { setAgreementData(agreementTip, it) }
        } else {
            go2Login(type)
        }

    }


    /**
     * Keeps the agree flag and the checkbox image in step; both the checkbox click and the
     * agreement dialog go through here.
     */
    private fun setAgreement(select: Boolean) {
        agree = select
        if (agree) {
            mBinding?.ivAgreement?.setBackgroundResource(R.mipmap.icon_login_agree)
        } else {
            mBinding?.ivAgreement?.setBackgroundResource(R.mipmap.ic_game_keyboard_edit_mode_normal)
        }
    }

    private fun setAgreementData(tip: String, tvMsg: TextView) {
        // The template must contain %s before %n. For "Agree to %s and %n." the parts are a =
        // "Agree to ", b = " and ", c = ".". userAgreement goes in place of %s and
        // privacyAgreement in place of %n. If either marker is missing or %n comes first, tvMsg is
        // left unchanged.
        if (tip.contains("%s") && tip.contains("%n") && tip.indexOf("%s") < tip.indexOf("%n")) {
            val a = tip.split("%s")[0]
            val b = tip.split("%s")[1].split("%n")[0]
            val c = tip.split("%s")[1].split("%n")[1]

            // Builds three plain parts and two links. In SpanUtils, each size and colour setter
            // applies to the text appended just before it. Each link opens its agreement page in
            // WebFragment and draws without an underline.
            var ss = SpanUtils.with(tvMsg)
            tvMsg!!.highlightColor = 0x000000

            ss.append(a).setFontSize(SizeUtils.sp2px(12f)).setForegroundColor(Color.parseColor("#525255"))
                .append(userAgreement).setFontSize(SizeUtils.sp2px(12f))
                .setClickSpan(object : ClickableSpan() {
                    override fun onClick(view: View) {
                        WebFragment.start(
                            this@LoginTypeActivity,
                            WebParams(
                                "https://www.appsite.example/userAgreement.html", "", null
                            )
                        )
                    }

                    override fun updateDrawState(paint: TextPaint) {
                        super.updateDrawState(paint)

                        // 去除下划线
                        paint!!.setColor(Color.parseColor("#835AF7"))
                        paint!!.setUnderlineText(false)
                        paint!!.bgColor = Color.parseColor("#00000000")
                    }
                }).setForegroundColor(Color.parseColor("#835AF7")).append(b)
                .setFontSize(SizeUtils.sp2px(12f)).setForegroundColor(Color.parseColor("#525255"))
                .append(privacyAgreement).setFontSize(SizeUtils.sp2px(12f))
                .setClickSpan(object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        WebFragment.start(
                            this@LoginTypeActivity,
                            WebParams(
                                "https://www.appsite.example/privacyPolicy.html", "", null
                            )
                        )
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        super.updateDrawState(ds)
                        // 去除下划线
                        ds!!.setColor(Color.parseColor("#835AF7"))
                        ds!!.setUnderlineText(false)
                        ds!!.bgColor = Color.parseColor("#00000000")

                    }
                }).setForegroundColor(Color.parseColor("#835AF7")).append(c)
                .setFontSize(SizeUtils.sp2px(12f)).setForegroundColor(Color.parseColor("#525255"))
            // create() puts the built text into tvMsg.
            ss.create()
        }
    }

    /**
     * Loads every label from CatoLanguageDataManager, overwriting the English defaults, and sets
     * the screen texts. login_agreement is read twice: the describe map gives the dialog template
     * agreementTip, and the plain map gives the bottom line agreementBottom.
     */
    private fun setLanguageData() {
        cancelBtn =
            CatoLanguageDataManager.getLanguageHashMap("ButtonName_Cancel")
        agreeBtn =
            CatoLanguageDataManager.getLanguageHashMap("agree")
        agreementTip = CatoLanguageDataManager.getLanguageDescribeHashMap(
            "login_agreement"
        )

        val title =
            CatoLanguageDataManager.getLanguageHashMap("welcome_cato")

        val tip = CatoLanguageDataManager.getLanguageDescribeHashMap(
            "welcome_cato"
        )

        val google = CatoLanguageDataManager.getLanguageHashMap(
            "login_google"
        )

        val email = CatoLanguageDataManager.getLanguageHashMap(
            "login_email"
        )

        val tiktok = CatoLanguageDataManager.getLanguageHashMap(
            "login_with_tikTok"
        )

        val facebook = CatoLanguageDataManager.getLanguageHashMap(
            "login_with_facebook"
        )
        agreementBottom =
            CatoLanguageDataManager.getLanguageHashMap("login_agreement")
        userAgreement =
            CatoLanguageDataManager.getLanguageHashMap("user_agreement")
        privacyAgreement =
            CatoLanguageDataManager.getLanguageHashMap("privacy_agreement")

        deleteAccount =
            CatoLanguageDataManager.getLanguageHashMap("delete_account")

        delete = CatoLanguageDataManager.getLanguageHashMap("delete")
        buttonNameCancel =
            CatoLanguageDataManager.getLanguageHashMap("ButtonName_Cancel")
        cancellationTip =
            CatoLanguageDataManager.getLanguageHashMap("cancellation_tip")
        sure = CatoLanguageDataManager.getLanguageHashMap("sure")

        googleCancel =
            CatoLanguageDataManager.getLanguageHashMap("google_login_cancel")
        googleError =
            CatoLanguageDataManager.getLanguageHashMap("google_login_error")

        noFindGoogleAccount =
            CatoLanguageDataManager.getLanguageHashMap("noFindGoogleAccount")


        mBinding?.apply {
            tvLoginTitle.text = title
            tvLoginTip.text = tip
            tvGoogle.text = google
            tvEmail.text = email
            tvTiktok.text = tiktok
            tvFacebook.text = facebook
        }
    }

    override fun applyEventBus(): Boolean {
        return true
    }

    /**
     * Order matters. setLanguageData runs first, so agreementBottom and the link labels are loaded
     * before setAgreementData builds tvAgreement. googleLoginManager is created last.
     */
    override fun LoginTypeActivityBinding.initView() {
        setLanguageData()
        // A missing extra becomes the string "null" through toString(), not an empty value.
        from = (intent.getStringExtra("extra_from") as String?).toString()
        AnalysysUtils.enterLoginPage(this@LoginTypeActivity, from)


        mBinding?.let {
            ivBack.setOnDebouncedClickListener {
                finish()
            }
            vLoginGoogle.setOnDebouncedClickListener {
                selectLoginType("google")
            }

            vLoginTiktok.setOnDebouncedClickListener {
                selectLoginType("tiktok")
            }

            vLoginFacebook.setOnDebouncedClickListener {
                selectLoginType("facebook")
            }

            vLoginEmail.setOnDebouncedClickListener {
                selectLoginType("email")
            }

            ivAgreement.setOnDebouncedClickListener {
                setAgreement(!agree)
            }
        }

        mBinding?.tvAgreement?.let {
            setAgreementData(agreementBottom, it)
        }

        var weakReference = WeakReference<Context>(this@LoginTypeActivity)
        // The same context is passed twice; googleListener receives the token or the failure.
        googleLoginManager = GoogleLoginManger(weakReference.get(), googleListener, weakReference.get())


    }

    override fun initRequestData() {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    /**
     * Dismisses and releases the agreement dialog, drops the listener and the Google manager, and
     * logs out of TikTok before the base onDestroy.
     */
    override fun onDestroy() {
        catoDarkTipDialog?.let {
            it.dismiss()
        }
        catoDarkTipDialog?.let {
            it.release()
        }
        catoDarkTipDialog = null
        loginEntity = null
        googleListener = null
        googleLoginManager?.clear()
        googleLoginManager = null
        TiktokConfig.logout()
        super.onDestroy()
    }


}
