/*
 * Runs a Facebook sign-in inside an activity that only shows a loading message. It initialises the
 * Facebook SDK, starts a read-permission login and sends the returned access token to the view
 * model's facebookLogin call. Server replies come back through the LiveData observers registered
 * in initLiveDataObserve. A 200 reply goes to loginBack, which either fetches the user account or,
 * for status 41, asks for the time of a pending account deletion. Confirming the deletion dialog
 * withdraws that request, and its reply loops back into loginBack.
 */
package com.quasaro.cato.ui.login.loginback

import android.app.Application
import android.content.Context
import android.content.Intent
import androidx.core.content.ContextCompat
import com.quasaro.cato.bean.CancelDestroyBean
import com.quasaro.cato.dialog.tip.CatoDarkTipDialog
import com.quasaro.cato.language.LanguageDateUtil
import com.quasaro.cato.manager.CatoEventBusManager
import com.quasaro.cato.manager.CatoLanguageDataManager
import com.quasaro.cato.manager.CatoLoginManager
import com.quasaro.cato.utils.UTCTimeUtils
import com.quasaro.cloudgame.R
import com.quasaro.cloudgame.bean.AccountDestroyGetTimeResponse
import com.quasaro.cloudgame.bean.GoogleLoginResponse
import com.quasaro.cloudgame.bean.UserAccountResponse
import com.quasaro.cloudgame.databinding.LoadingActivityBinding
import com.quasaro.cloudgame.module.login.entity.LoginEntity
import com.quasaro.cloudgame.utils.CommonHelper
import com.quasaro.mylibrary.base.activity.BaseMVVMActivity
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.FacebookSdk
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import toast.ToastUtils2

class FacebookBackActivity :
    BaseMVVMActivity<LoadingActivityBinding, TiktokLoginBackViewModel>() {
    /**
     * Created only inside startLogin, so it stays null until the SDK init callback runs;
     * onActivityResult and onDestroy both check for null for that reason.
     */
    private var callbackManager: CallbackManager? = null

    /**
     * Sent as a string to facebookLogin: "0" at first, then "1" once the user confirms the dialog
     * shown for status 12000 or 12001.
     */
    private var isForceLogin = 0
    /**
     * Holds the last entity passed to loginBack; the account observer reads its register flag and
     * hands it to CatoLoginManager.loginSuccess.
     */
    private var loginEntity: LoginEntity? = null
    /**
     * Set only on the non-41 branch of loginBack and passed with the user to
     * CatoLoginManager.loginSuccess.
     */
    private var userToken = ""
    /**
     * Set only on the status 41 branch, then reused when the user confirms withdrawing the pending
     * deletion.
     */
    var token = ""

    /**
     * Kept so the force-login retry can resend the same token without another Facebook login.
     */
    private var accessToken = ""
    private var from = ""

    /**
     * English defaults that setLanguageData overwrites during initView.
     */
    private var cancelBtn = "Cancel"
    private var agreeBtn = "Agree"
    private var deleteAccount = "Delete account"
    private var delete = "Delete"
    private var buttonNameCancel = "Cancel"
    private var cancellationTip = ""
    private var sure = "Sure"

    override fun buildViewModel(): TiktokLoginBackViewModel {
        return TiktokLoginBackViewModel()
    }


    override fun LoadingActivityBinding.initView() {
        // Casting to String? and calling toString turns a missing extra into the text "null"
        // rather than a null value.
        from = (intent.getStringExtra("from") as String?).toString()
        val message = CatoLanguageDataManager.getLanguageHashMap("loading")
        tvMessage.text = message
        setLanguageData()

        // The client token is set before sdkInitialize is called.
        FacebookSdk.setClientToken(
            //此处等于在string.xml里面配置的facebook_client_token属性
            ContextCompat.getString(
                this@FacebookBackActivity,
                R.string.facebook_client_token
            )
        )

        try {
            // The login starts only from the init callback. If this SDK method is absent at
            // runtime, the NoSuchMethodError is caught and the activity closes.
            FacebookSdk.sdkInitialize(applicationContext) {
                startLogin()
            }
        } catch (e: NoSuchMethodError) {
            finish()
        }

    }

    /**
     * Routes a login result. For example, status 41 with asUserToken "abc" stores it in token and
     * requests the deletion time, while any other status stores it in userToken and requests the
     * account. A null entity or a null asUserToken sends no request.
     */
    private fun loginBack(data: LoginEntity?) {
        this.loginEntity = data
        data?.let { loginData ->
            if (loginData.status == 41) {
                //有账号注销申请记录
                loginData.asUserToken?.let {
                    token = it
                    mViewModel.getDestroyTime(it)
                }
            } else {
                loginData.asUserToken?.let {
                    userToken = it
                    mViewModel.getUserAccount(it)
                }
            }
        }
    }

    override fun initRequestData() {

    }

    override fun initLiveDataObserve() {
        mViewModel.facebookLoginResponse.observe(this) {
            it?.let { response ->
                when (response.status) {
                    200 -> {
                        loginBack(response.data)
                    }
                    /**
                     * 用弹窗提示用户是否强制登录
                     * 点击OK 参数携带1，点击取消，结束当前Activity
                     */
                    12000, 12001 -> {
                        // The loading dialog is closed before the confirm dialog so both are not
                        // shown at once.
                        dismissLoadingTipDialog()

                        CommonHelper.showTipDialog(
                            this,
                            content = response.msg!!,
                            cancelText = buttonNameCancel,
                            sureBtnText = sure,
                            block = {
                                isForceLogin = 1
                                mViewModel.facebookLogin(accessToken, "$isForceLogin")
                            },
                            cancelBlock = {
                                finish()
                            }
                        )
                    }

                    else -> {
                        dismissLoadingTipDialog()
                        ToastUtils2.show(response.msg)
                        finish()
                    }
                }
            } ?: kotlin.run {
                // A null login reply closes the activity.
                dismissLoadingTipDialog()
                finish()
            }

        }

        mViewModel.nowUserAccountResponse.observe(this) {
            dismissLoadingTipDialog()
            // Only a 200 reply with non-null data records the login and finishes; any other reply
            // just hides the loading dialog and leaves the activity open.
            if (it?.status == 200) {
                it.data?.let { user ->
                    val time = UTCTimeUtils.nowTime()
                    // Counts as a new user only when the stored entity has register equal to 1.
                    val isNewUser = if (loginEntity != null && loginEntity!!.register == 1) {
                        true
                    } else {
                        false
                    }
                    CatoEventBusManager.loginSuccessUpAnalyse(
                        from, mutableListOf(
                            time,
                            "Facebook",
                            isNewUser.toString()
                        )
                    )
                    CatoLoginManager.loginSuccess(user, userToken, loginEntity!!)

                    finish()
                }
            }
        }

        mViewModel.nowAccountDestroyGetTimeResponse.observe(this) {
            dismissLoadingTipDialog()
            it?.let { account ->
                if (account.status == 200) {
                    // Converts the server's apply_destroy_at into the app language using the given
                    // pattern.
                    val applyDestroyDateTime = LanguageDateUtil.UTCTimeToLanguage(
                        account.data.apply_destroy_at, "yyyy-MM-dd HH:mm:ss"
                    )
                    // The localized tip carries a %s placeholder that receives the converted time.
                    val newDescContent =
                        cancellationTip.replace("%s", applyDestroyDateTime)
                    CatoDarkTipDialog(this, deleteAccount, newDescContent,
                        buttonNameCancel,
                        delete,
                        isOutCLose = false,
                        isShowCloseBtn = false,
                        object : CatoDarkTipDialog.SimpleCall {
                            override fun sure() {
                                showLoadingTipDialog()
                                // Withdraws the deletion with the token saved on the status 41
                                // branch; the reply reaches the nowCancelDestroyBean observer.
                                mViewModel.getAccountFangQiDestroy(token)
                            }

                            // Does nothing, so the activity stays open behind the dialog.
                            override fun cancel() {
                            }
                        })
                } else {
                    ToastUtils2.show(account.msg)
                }
            }
        }

        mViewModel.nowCancelDestroyBean.observe(this) {
            dismissLoadingTipDialog()
            it?.let { cancelDestroyBean ->
                if (cancelDestroyBean.status == 200) {
                    // A successful withdrawal feeds the returned entity back through loginBack,
                    // which routes it again by status.
                    loginBack(cancelDestroyBean.data)
                } else {
                    ToastUtils2.show(cancelDestroyBean.msg)
                }
            }
        }
    }

    /**
     * Reads each label from CatoLanguageDataManager by key, replacing the English defaults.
     */
    private fun setLanguageData() {
        cancelBtn = CatoLanguageDataManager.getLanguageHashMap("ButtonName_Cancel")
        agreeBtn = CatoLanguageDataManager.getLanguageHashMap("agree")
        deleteAccount = CatoLanguageDataManager.getLanguageHashMap("delete_account")
        delete = CatoLanguageDataManager.getLanguageHashMap("delete")
        buttonNameCancel = CatoLanguageDataManager.getLanguageHashMap("ButtonName_Cancel")
        cancellationTip = CatoLanguageDataManager.getLanguageHashMap("cancellation_tip")
        sure = CatoLanguageDataManager.getLanguageHashMap("sure")
    }

    private fun startLogin() {
        // The callback is registered before logInWithReadPermissions so that the login result has
        // a listener.
        callbackManager = CallbackManager.Factory.create()

        LoginManager.getInstance().registerCallback(callbackManager,
            object : FacebookCallback<LoginResult> {
                override fun onSuccess(result: LoginResult) {
                    // 用户成功登录并授权你的应用访问其 Facebook 数据
                    accessToken = result.accessToken.token
                    // Stores the token first so a later force-login retry can reuse it.
                    mViewModel.facebookLogin(accessToken, "$isForceLogin")
                }

                override fun onCancel() {
                    // 用户取消授权或登录过程
                    ToastUtils2.show("Cancel")
                    // A cancelled login shows a fixed English toast and closes the activity.
                    finish()
                }

                override fun onError(error: FacebookException) {
                    ToastUtils2.show(error.message)
                    finish()
                }
            })

        // 发起登录请求
        LoginManager.getInstance().logInWithReadPermissions(
            this,
            listOf("public_profile")
        )
    }

    /**
     * Forwards the result to CallbackManager, which dispatches it to the FacebookCallback
     * registered in startLogin.
     */
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // 传递 onActivityResult 方法给 CallbackManager 处理
        callbackManager?.onActivityResult(requestCode, resultCode, data)
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onDestroy() {
        // 注销登录回调
        if (callbackManager != null) {
            // Removes the login callback when the activity is destroyed.
            LoginManager.getInstance().unregisterCallback(callbackManager)
        }
        super.onDestroy()
    }

    companion object {
        @JvmStatic
        fun launch(context: Context, from: String) {
            val intent = Intent(context, FacebookBackActivity::class.java)
            if (context is Application) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            intent.putExtra("from", from)
            context.startActivity(intent)
        }
    }
}
