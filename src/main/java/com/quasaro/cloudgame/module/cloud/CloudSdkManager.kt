/*
 * Gets a cloud-game token from the backend, then uses it to start the WhaleCloud SDK, and reports
 * success or failure through an optional callback. Control passes from init to a getGameToken
 * request, then to initCloudSdk, then to the SDK listener. The three flags are shared by every
 * caller through the one holder instance. onLogout clears them, and onSdkLoadingError clears them
 * before calling init again, so the whole token-then-SDK sequence runs anew.
 */
package com.quasaro.cloudgame.module.cloud

import android.content.Context
import android.text.TextUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.Utils
import com.quasaro.cloudgame.C
import com.quasaro.cloudgame.api.ApiFactory
import com.quasaro.cloudgame.api.ContentType
import com.quasaro.cloudgame.api.RequestParams
import com.quasaro.cloudgame.bean.GameTokenResponse
import com.quasaro.cloudgame.tools.SysTools
import com.tencent.bugly.crashreport.CrashReport
import com.briteto.jyengine.WhaleCloud
import toast.ToastUtils2
import subscriber.PaymentPresenter
import network.RxSchedulers

/**
 * Single instance held by SingletonHolder. isRequestToken, isLoading and isInitSuccess together keep
 * a second init from starting while one is running or after the SDK is up.
 */
class CloudSdkManager private constructor() {
    /**
     * Becomes true only in onSdkSucc; onSdkFail and onLogout clear it.
     */
    private var isInitSuccess = false
    /**
     * Set just before sdkLoading starts; only the SDK listener or onLogout clears it.
     */
    private var isLoading = false
    /**
     * Set while the token request is in flight; both onSuccess and onError clear it.
     */
    private var isRequestToken = false

    object SingletonHolder {
        val instance = CloudSdkManager()
    }

    companion object {
        /**
         * Kept in the companion, so every caller shares it; setShowLog writes it and sends the
         * same value to WhaleCloud.
         */
        private var isShowLog = false
        @JvmStatic
        fun setShowLog(show: Boolean) {
            isShowLog = show
            WhaleCloud.getInstance().isShowLog(show)
            // File logging follows the same switch and writes to the path built by logFilePath.
            WhaleCloud.getInstance().logToFile(show, logFilePath())
        }

        fun isShowLog() = isShowLog

        /**
         * Passes no callback, so a caller using this entry point gets no success or failure
         * result.
         */
        fun init(context: Context) {
            SingletonHolder.instance.init(context)
        }

        fun isInit(): Boolean = SingletonHolder.instance.isInitSuccess

        fun isLoading(): Boolean = SingletonHolder.instance.isLoading

        @JvmStatic
        fun logFilePath(): String {
            // The result looks like "<external cache dir>/whaleCloud/log/<SN>.txt", one file per
            // serial number from SysTools.generateSN.
            return String.format("%s/whaleCloud/log/%s.txt", Utils.getApp().externalCacheDir, SysTools.generateSN())
        }

        @JvmStatic
        fun log2File() {
            // Only ever turns logging on; once it is on, further calls do nothing.
            if (!isShowLog()) {
                setShowLog(true)
            }
        }

        fun logout() {
            SingletonHolder.instance.onLogout()
        }

        // 进行 sdk loading 时返回错误需要重新初始化SDK
        fun onErrorNeedSdkLoading(block: ((Boolean) -> Unit)? = null) {
            SingletonHolder.instance.onSdkLoadingError(block)
        }

    }

    fun init(context: Context, block: ((Boolean) -> Unit)? = null) {
        // With no user token, no request is made and the callback is never invoked.
        if (SysTools.getTOKEN() == null) {
            return
        }
        // This early return also skips the callback, so a caller who arrives while a start is in
        // progress gets no result.
        if (isRequestToken || isInitSuccess || isLoading) {
            return
        }
        // Set before the request so that a second call made before the response arrives stops at
        // the check above.
        isRequestToken = true
        val params = RequestParams(ContentType.FORM_DATA)
        ApiFactory.gitApiService().getGameToken(params.requestBody).compose(RxSchedulers.compose())
            .subscribe(object : PaymentPresenter<GameTokenResponse?>(context, false) {
                override fun onSuccess(response: GameTokenResponse?) {
                    response?.run {
                        // Status 200 with a token goes on to start the SDK; status 200 without a
                        // token, or any other status, reports false, and the other statuses also
                        // toast the server message.
                        when (status) {
                            200 -> {
                                data?.token?.let { token ->
                                    initCloudSdk(token, block)
                                } ?: kotlin.run { block?.invoke(false) }
                            }
                            else -> {
                                block?.invoke(false)
                                if (!msg.isNullOrEmpty()) {
                                    ToastUtils2.show(msg)
                                }
                            }
                        }
                    }
                    // This also runs when the response is null, which clears the flag without
                    // invoking the callback; after a 200, isLoading from initCloudSdk keeps later
                    // inits out instead.
                    isRequestToken = false
                }

                override fun onError(message: String?) {
                    if (!message.isNullOrEmpty()) {
                        ToastUtils2.show(message)
                    }
                    block?.invoke(false)
                    isRequestToken = false
                }
            })
    }

    private fun initCloudSdk(token: String, block: ((Boolean) -> Unit)?) {
        // An empty token or an SDK that is already up returns without invoking the callback.
        if (isInitSuccess || TextUtils.isEmpty(token)) {
            return
        }
        val sn: String = SysTools.generateSN()
        isLoading = true
        WhaleCloud.getInstance().isShowLog(false)

        // The result arrives only through the listener, which is the only place this path clears
        // isLoading.
        WhaleCloud.getInstance().sdkLoading(Utils.getApp(),"", C.AD_AS, token, sn,
            object : WhaleCloud.OnSdkListener {
                override fun onSdkSucc() {
                    isInitSuccess = true
                    isLoading = false
                    block?.invoke(true)
                }

                // The failure is logged and sent to the crash report as a caught exception;
                // clearing both flags lets a later init try again.
                override fun onSdkFail(errCode: Int, msg: String) {
                    isInitSuccess = false
                    isLoading = false
                    LogUtils.i("onSdkFail 鲸云 SDK 初始化失败 errorCode = $errCode, msg = $msg")
                    CrashReport.postCatchedException(Throwable("鲸云SDK 初始化失败, errCode = $errCode, msg = $msg"))
                    block?.invoke(false)
                }

            })
    }

    /**
     * Clears only local state and makes no WhaleCloud call, so the next init starts again from the
     * token request.
     */
    fun onLogout(){
        isInitSuccess = false
        isRequestToken = false
        isLoading = false
    }

    fun onSdkLoadingError(block: ((Boolean) -> Unit)? = null) {
        // Flags must be reset first; otherwise init would return early on isInitSuccess,
        // isRequestToken or isLoading.
        onLogout()
        // The application context is used because no caller context is available here.
        init(Utils.getApp(), block)
    }
}
