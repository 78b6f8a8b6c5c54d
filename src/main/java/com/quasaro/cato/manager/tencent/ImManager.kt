/*
 * Keeps one process-wide ImManager that wraps IM SDK setup, login, logout and teardown. initSdk
 * must run first, because login() does nothing until initSuccess is true, and initSdk calls login
 * itself when a user token exists. The two listeners are created lazily once and reused, so the
 * removals in onDestroy target the same objects that login registered. onDestroy clears both
 * flags, removes the listeners and uninitialises the SDK, after which initSdk is needed again.
 */
package com.quasaro.cato.manager.tencent

import android.content.Context
import com.quasaro.cloudgame.utils.CommonHelper
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMManager

class ImManager private constructor() {

    private val TAG = "ImManager"
    private val sdkAppId = 0 // 腾讯云IM的 SDKAppID
    private val v2TIMSDKListener by lazy { ImSdkListener(this) }
    private val v2TIMAdvancedMsgListener by lazy { ImAdvancedMsgListener() }
    var initSuccess = false
        private set
    var loginSuccess = false
        private set

    companion object {
        val instance: ImManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            ImManager()
        }
    }

    fun addAdvancedMsgListener() {
        V2TIMManager.getMessageManager().addAdvancedMsgListener(v2TIMAdvancedMsgListener)
    }

    fun addConnectListener() {
        V2TIMManager.getInstance().addIMSDKListener(v2TIMSDKListener)
    }


    fun initSdk(context: Context) {
        try {
            // If initSDK throws, initSuccess keeps its previous value and login is not attempted.
            initSuccess = V2TIMManager.getInstance()
                .initSDK(context, sdkAppId, null)
            if (CommonHelper.getUserToken() != null) {
                login()
            }
        } catch (e: Exception) {
        }
    }

    fun login() {
        if (initSuccess) {
            // Both listeners are added on every call, before the loginSuccess check, even when
            // already logged in.
            addConnectListener()
            addAdvancedMsgListener()
            val userId = CommonHelper.getImUserId()
            val usersig = CommonHelper.getImUserSig()

            if (!loginSuccess) {
                // Set before the asynchronous call, so a second login() while the first is pending
                // is skipped; onError clears it to allow a retry.
                loginSuccess = true
                V2TIMManager.getInstance().login(userId, usersig, object : V2TIMCallback {

                    override fun onError(code: Int, desc: String) {
                        loginSuccess = false
                    }

                    override fun onSuccess() {
                    }
                })
            }

        }
    }

    fun logout() {
        V2TIMManager.getInstance().logout(object : V2TIMCallback {
            override fun onSuccess() {
                // Cleared only on a successful logout; if logout fails it stays true, and login()
                // will not log in again.
                loginSuccess = false
            }

            override fun onError(code: Int, desc: String?) {

            }

        })
    }


    fun onDestroy() {
        // Clearing the flags first makes login() a no-op until initSdk succeeds again.
        initSuccess = false
        loginSuccess = false
        removeAddAdvancedMsgListener()
        removeAddConnectListener()
        unInitSDK()
    }

    fun removeAddAdvancedMsgListener() {
        V2TIMManager.getMessageManager().removeAdvancedMsgListener(v2TIMAdvancedMsgListener)
    }

    fun removeAddConnectListener() {
        V2TIMManager.getInstance().removeIMSDKListener(v2TIMSDKListener)
    }

    fun unInitSDK() {
        try {
            V2TIMManager.getInstance().unInitSDK()
        } catch (e: Exception) {
        }
    }


}
