/*
 * Handles IM SDK connection events: each successful connection registers ImManager's message
 * listener again, while failures only reach the base class.
 */
package com.quasaro.cato.manager.tencent

import com.tencent.imsdk.v2.V2TIMSDKListener

class ImSdkListener(private val imManager: ImManager) : V2TIMSDKListener() {

    override fun onConnectFailed(code: Int, error: String?) {
        super.onConnectFailed(code, error)
    }

    override fun onConnectSuccess() {
        super.onConnectSuccess()
        imManager.addAdvancedMsgListener()
    }

}
