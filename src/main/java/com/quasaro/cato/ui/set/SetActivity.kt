/*
 * Shows the settings screen and ties its rows to login, cache, account, web-page and update
 * actions. initView first loads translated labels and dialog text, then wires the click handlers,
 * then fills the account rows from cached user data and the version row from the cached version.
 * View-model LiveData and event-bus messages re-run those same fill methods, so the screen follows
 * login, logout, email binding and language changes. The isUpdate and versionBean fields are
 * written only by setVersionData, and the version row's click handler reads them.
 */
package com.quasaro.cato.ui.set

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import com.quasaro.cato.bean.CatoEventBusBean
import com.quasaro.cato.bean.UpdateDataBean
import com.quasaro.cato.dialog.changapp.ChangeAppDialog
import com.quasaro.cato.dialog.gameaccouttip.GameAccountTipDialog
import com.quasaro.cato.manager.CatoLanguageDataManager
import com.quasaro.cato.manager.CatoLoginManager
import com.quasaro.cato.manager.CatoUpdateManager
import com.quasaro.cato.ui.bindemail.BindEmailActivity
import com.quasaro.cato.ui.deleteaccount.DeleteAccountActivity
import com.quasaro.cato.ui.gameaccout.GameAccountActivity
import com.quasaro.cato.ui.language.LanguageActivity
import com.quasaro.cato.ui.login.logintype.LoginTypeActivity
import com.quasaro.cato.utils.AnalysysUtils
import com.quasaro.cato.utils.CatoChannelsUtils
import com.quasaro.cloudgame.C
import com.quasaro.cloudgame.databinding.SetActivityBinding
import com.quasaro.cloudgame.module.index.entity.IndexMineAccountInfo
import com.quasaro.cloudgame.module.web.WebFragment
import com.quasaro.cloudgame.module.web.WebParams
import com.quasaro.cloudgame.tools.SysTools
import com.quasaro.cloudgame.utils.CommonHelper
import com.quasaro.mylibrary.base.activity.BaseMVVMActivity
import com.quasaro.mylibrary.base.utils.DataCleanManager
import com.quasaro.mylibrary.utils.entension.setOnDebouncedClickListener

import org.greenrobot.eventbus.Subscribe

import toast.ToastUtils2

import org.greenrobot.eventbus.ThreadMode

/**
 * The dialog texts and the login and logout labels below start as English defaults, and
 * setLanguageData replaces them with translated strings.
 */
class SetActivity : BaseMVVMActivity<SetActivityBinding, SetViewModel>() {
    private var isUpdate = false
    private var logout = false
    private var versionBean: UpdateDataBean? = null
    private var buttonNameCancel = "Cancel"
    private var sure = "Sure"
    private var cleanCacheTip = "Are you sure you want to clear the cache?"
    private var logOutTip = "Are you sure to log out?"
    private var logOut = "Log out"
    private var login = "Login"

    companion object {
        @JvmStatic
        fun launch(context: Context) {
            val intent = Intent(context, SetActivity::class.java)
            // An Application context is not an activity, so starting an activity from it needs
            // FLAG_ACTIVITY_NEW_TASK.
            if (context is Application) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }

    override fun buildViewModel(): SetViewModel {
        return SetViewModel()
    }

    @SuppressLint("SetTextI18n")
    override fun SetActivityBinding.initView() {
        icTop.ivSubscriptionsBack.setOnDebouncedClickListener {
            finish()
        }
        setLanguageData()

        tvLogout.setOnDebouncedClickListener {
            // With no stored token this row acts as a login button. Otherwise it asks for
            // confirmation before logging out.
            if (CommonHelper.getUserToken() == null) {
                LoginTypeActivity.launch(this@SetActivity, "设置页")
            } else {
                CommonHelper.showTipDialog(this@SetActivity, logOutTip, sure, buttonNameCancel, {
                    // The loading dialog stays up until the nowOutResponse observer dismisses it,
                    // whether the request succeeds or fails.
                    showLoadingTipDialog()
                    mViewModel.getLogout()
                }, null)
            }
        }

        tvLanguage.setOnDebouncedClickListener {
            LanguageActivity.launch(this@SetActivity)
        }

        tvGameAccoutAutofill.setOnDebouncedClickListener {
            if (CatoLoginManager.isLogin(this@SetActivity, "设置页")) {
                // The screen opens directly only when the stored tip flag equals "1". Any other
                // value, including null, shows the tip dialog first.
                if (CommonHelper.getGameAccountTip() == "1") {
                    GameAccountActivity.launch(this@SetActivity)
                } else {
                    // Any exception from showing the dialog is caught and ignored, so the screen
                    // stays as it was.
                    try {
                        val dialog = GameAccountTipDialog()
                        dialog.show(
                            supportFragmentManager,
                            "gameAccountTipDialog"
                        )
                    } catch (e: java.lang.Exception) {

                    }
                }
            }
        }

        tvClearCache.setOnDebouncedClickListener {
            CommonHelper.showTipDialog(this@SetActivity, cleanCacheTip, sure, buttonNameCancel, {

                DataCleanManager.clearAllCache(this@SetActivity)
                // The size is read again after clearing, so the label shows the new total, not the
                // one computed at start-up.
                tvClearCacheTip.text = DataCleanManager.getTotalCacheSize(this@SetActivity)
            }, null)
        }

        // Sets the initial cache size before any clearing happens.
        tvClearCacheTip.text = DataCleanManager.getTotalCacheSize(this@SetActivity)

        tvDeleteAccount.setOnDebouncedClickListener {
            if (CatoLoginManager.isLogin(this@SetActivity, "设置页")) {
                DeleteAccountActivity.launch(this@SetActivity)
            }
        }

        tvUserAgreement.setOnDebouncedClickListener {
            WebFragment.start(
                this@SetActivity, WebParams(
                    "https://www.app.example/userAgreement.html",
                    "",
                    null
                )
            )
        }

        tvPrivacyAgreement.setOnDebouncedClickListener {
            WebFragment.start(
                this@SetActivity, WebParams(
                    "https://www.app.example/privacyPolicy.html",
                    "",
                    null
                )
            )
        }

        tvPersonalInformationCollected.setOnDebouncedClickListener {
            WebFragment.start(
                this@SetActivity, WebParams(
                    C.URL_THIRD_PARTY_SDK_PRIVACY,
                    "",
                    null
                )
            )
        }

        tvEmail.setOnDebouncedClickListener {
            if(CatoLoginManager.isLogin(this@SetActivity, "设置页")){
            // If no user data is cached, the safe call yields null, null is not equal to "", and
            // nothing is launched.
            if (CommonHelper.getUserData()?.email == "") {
                BindEmailActivity.launch(this@SetActivity, "0")
            }

            }
        }

        tvPassword.setOnDebouncedClickListener {
            if (CatoLoginManager.isLogin(this@SetActivity, "设置页")) {
                val userData = CommonHelper.getUserData()
                if (userData != null) {
                    // The mode argument depends on the email: a user with no bound email gets "2",
                    // and a user with an email gets "1".
                    if (userData.email == "") {
                        BindEmailActivity.launch(this@SetActivity, "2")
                    } else {
                        BindEmailActivity.launch(this@SetActivity, "1")
                    }
                }
            }
        }

        //测试代码 换包
        tvTestChange.setOnDebouncedClickListener {
            val dialog = ChangeAppDialog()
            dialog.show(
                supportFragmentManager,
                "ChangeAppDialog"
            )
        }
        //get user install
        tvTestInstall.setOnDebouncedClickListener {
            // Only the "google" channel reads install data. Every other channel just shows a
            // toast.
            if(CatoChannelsUtils.getChannel() == "google"){
            val install =    CommonHelper.getSingularInstallMsg()
                if(install != null){
                    val response = "                                                                   \n"+
                            "安装来源渠道：${install.network}\n" +
                            "\n" +
                            "营销活动广告ID：${install.campaignId}\n" +
                            "\n" +
                            "源营销活动名称：${install.campaignName}\n" +
                            "\n" +
                            "Singular跟踪链接：${install.passthrough}\n" +
                            "\n" +
                            "归因方法：${install.matchType}\n" +
                            "\n" +
                            "广告点击时间点：${install.clickTimestamp}"
                    // The install details go into a tip dialog with an empty cancel label and no
                    // callbacks.
                    CommonHelper.showTipDialog(this@SetActivity,response, sure, "", null, null)
                }else{
                    ToastUtils2.show("获取安装来源失败")
                }
            }else{
                ToastUtils2.show("非谷歌渠道，无需获取安装来源")
            }
        }

        tvVersion.setOnDebouncedClickListener {
            // isUpdate and versionBean come from the last setVersionData call. A null versionUrl
            // is passed through as is.
            if (isUpdate) {
                CatoUpdateManager.startUpdate(this@SetActivity, versionBean?.versionUrl)
            }

        }

        tvVersion.setOnLongClickListener {
            ToastUtils2.show(CatoChannelsUtils.getChannel())
            // Returning false leaves the long press unconsumed, so the view's normal long-press
            // handling still runs after the toast.
            return@setOnLongClickListener false
        }

        icTop.tvSubscriptionTitle.setOnLongClickListener {
            return@setOnLongClickListener false
        }

        // Hides the gTest view whenever the screen is built.
        gTest.visibility = View.GONE

        //初始化数据
        setData()

        // Prefixes the version name with "V", so a version name of 2.3.1 displays as "V2.3.1".
        tvVersionTip.text = "V"+SysTools.getVersionName()
    }

    @SuppressLint("SetTextI18n")
    private fun outData() {

        mBinding?.tvEmaileTip?.text = ""
        mBinding?.vPasswordTip?.visibility = View.GONE
        mBinding?.ivEmailIn?.visibility = View.VISIBLE

    }


    /**
     * Refills the account rows from cached user data, and leaves them untouched when none is
     * cached. The version row is refreshed in either case.
     */
    private fun setData() {

        val data = CommonHelper.getUserData()
        if (data != null) {

            mBinding?.tvEmaileTip?.text = data.email

            // An empty email shows the arrow that invites binding. A bound email makes the arrow
            // INVISIBLE, which keeps its layout space, unlike GONE.
            if (data.email == "") {
                mBinding?.ivEmailIn?.visibility = View.VISIBLE
            } else {
                mBinding?.ivEmailIn?.visibility = View.INVISIBLE
            }


            // The red dot on the password row shows only for accounts with no password set.
            if (!data.hasPassword) {
                mBinding?.vPasswordTip?.visibility = View.VISIBLE
            } else {
                mBinding?.vPasswordTip?.visibility = View.GONE
            }
        }

        setVersionData()
    }

    /**
     * Looks up every label by key in the language data. It is called from initView and again on
     * "refresh_language".
     */
    private fun setLanguageData() {
        val langTitle = CatoLanguageDataManager.getLanguageHashMap("Game_Settings_Page")
        logOut = CatoLanguageDataManager.getLanguageHashMap("log_out")
        login = CatoLanguageDataManager.getLanguageHashMap("login")
        val language = CatoLanguageDataManager.getLanguageHashMap("language")
        val clearCache = CatoLanguageDataManager.getLanguageHashMap("clear_cache")
        val gameAccoutAutofill = CatoLanguageDataManager.getLanguageHashMap("game_accout_autofill")
        val email = CatoLanguageDataManager.getLanguageHashMap("email")
        val password = CatoLanguageDataManager.getLanguageHashMap("password")
        val deleteAccount = CatoLanguageDataManager.getLanguageHashMap("delete_account")
        val version = CatoLanguageDataManager.getLanguageHashMap("version")
        val userAgreement = CatoLanguageDataManager.getLanguageHashMap("user_agreement")
        val privacyAgreement = CatoLanguageDataManager.getLanguageHashMap("privacy_agreement")
        val personalInformationCollected =
            CatoLanguageDataManager.getLanguageHashMap("personal_info_collected")
        val common = CatoLanguageDataManager.getLanguageHashMap("common")
        val account = CatoLanguageDataManager.getLanguageHashMap("account")
        val about = CatoLanguageDataManager.getLanguageHashMap("about")
        // These four strings are kept in fields so that later confirmation dialogs use the current
        // language.
        buttonNameCancel = CatoLanguageDataManager.getLanguageHashMap("ButtonName_Cancel")
        sure = CatoLanguageDataManager.getLanguageHashMap("sure")
        cleanCacheTip = CatoLanguageDataManager.getLanguageHashMap("cache_tip")
        logOutTip = CatoLanguageDataManager.getLanguageHashMap("log_out_tip")


        // If the binding is null, no view text changes, but the dialog strings above are still
        // updated.
        mBinding?.let {
            it.icTop.tvSubscriptionTitle.text = langTitle
            it.tvLanguage.text = language
            it.tvClearCache.text = clearCache
            it.tvGameAccoutAutofill.text = gameAccoutAutofill
            it.tvEmail.text = email
            it.tvPassword.text = password
            it.tvDeleteAccount.text = deleteAccount
            it.tvVersion.text = version
            it.tvUserAgreement.text = userAgreement
            it.tvPrivacyAgreement.text = privacyAgreement
            it.tvPersonalInformationCollected.text = personalInformationCollected
            it.tvCommonTitle.text = common
            it.tvAccountTitle.text = account
            it.tvAboutTitle.text = about

            // The logout row's text depends on whether a token exists: no token shows the login
            // label.
            if (CommonHelper.getUserToken() == null) {
                logout = true
                it.tvLogout.text = login
            } else {
                logout = false
                it.tvLogout.text = logOut
            }
        }

    }


    //获取版本信息并设置红点
    private fun setVersionData() {

        // Reads the cached version info. If it is null, the red dot and isUpdate keep their
        // earlier values.
        versionBean = CommonHelper.getVersion()

        versionBean?.let {
            // A newer server code turns the dot on. For example, installed code 10 against cached
            // code 12 shows the dot and sets isUpdate, while 12 against 12 hides it.
            if (SysTools.getVersionCode() < it.versionCode) {
                mBinding?.vVersionTip?.visibility = View.VISIBLE
                isUpdate = true
            } else {
                mBinding?.vVersionTip?.visibility = View.GONE
                isUpdate = false
            }
        }

    }

    //初始化liveData
    override fun initLiveDataObserve() {
        mViewModel.nowIndexMineRespEntity.observe(this) {
            if (it != null) {
                // Only a response that carries account info is written into the cached user and
                // redrawn. Responses without it are ignored.
                if (it.data != null && it.data?.accountInfo != null) {
                    CommonHelper.updateUserWithTimeData(
                        it.data?.accountInfo as IndexMineAccountInfo
                    )
                    setData()
                }
            }
        }


        mViewModel.nowOutResponse.observe(this) {
            // Dismisses the loading dialog first, so it closes on success, on a server error and
            // on a null response alike.
            dismissLoadingTipDialog()
            if (it != null) {
                // Only status 200 clears the local login state through the view model. Other
                // statuses show the server message, and a null response shows "Net Error".
                if (it.status == 200) {
                    mViewModel.logout()
                    mBinding?.tvLogout?.text = login
                } else {
                    ToastUtils2.show(it.msg)
                }
            } else {
                ToastUtils2.show("Net Error")
            }
        }

        mViewModel.updateBean.observe(this) {
            // Both observers re-read the version from CommonHelper and do not use the emitted
            // value.
            setVersionData()
        }

        mViewModel.catoConfigBean.observe(this) {
            setVersionData()
        }


    }


    //初始化数据
    override fun initRequestData() {
        // Asks for version data. Its results arrive through the updateBean and catoConfigBean
        // observers above.
        mViewModel.versionRetval()
    }

    override fun paddingTopEnable(): Boolean {
        return true
    }

    //设置需要监听 eventBus
    override fun applyEventBus(): Boolean {
        return true
    }

    /**
     * Handles plain string events on the main thread. Each string is matched exactly, and any
     * other string is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun messageEventBus(msg: String?) {
        if (msg != null) {
            when (msg) {
                "login_success" -> {
                    logout = false

                    // Without cached user data the account is fetched from the server. Otherwise
                    // the rows are refilled from the cache right away.
                    if (CommonHelper.getUserData() == null) {
                        mViewModel.userAccountV2()
                    } else {
                        setData()
                    }

                    mBinding?.let {
                        it.tvLogout.text = logOut
                    }
                }

                "refresh_language" -> {
                    setLanguageData()
                }

                "logout_success" -> {
                    logout = true
                    // Clears the account rows and sets the login label before the activity closes.
                    outData()
                    mBinding?.let {
                        it.tvLogout.text = login
                    }
                    //退出登录的时候 关闭这个activity
                    finish()
                }

                "change_pwd_success" -> {
                    // Hides the password dot once a password has been set.
                    mBinding?.vPasswordTip?.visibility = View.GONE
                }
            }
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        // Records the page view after the base onCreate has run.
        super.onCreate(savedInstanceState)
        //设置页的统计数据
        AnalysysUtils.pageView(
            this,
            SetActivity::class.java,
            "Setting"
        )
    }


    //接收外部发送eventBus
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun messageEventBus(msg: CatoEventBusBean?) {
        // Handles typed events separately from the string overload. For "bind_email_success", the
        // event message is shown as the email and the bind arrow is hidden.
        if (msg != null) {
            when (msg.type) {
                "bind_email_success" -> {
                    mBinding?.tvEmaileTip?.text = msg.message
                    mBinding?.ivEmailIn?.visibility = View.INVISIBLE
                }
            }
        }


    }
}
