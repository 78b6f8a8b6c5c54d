/*
 * Leaves all handling to the caller and shows no toast here. A null response yields two null
 * arguments.
 */
package com.quasaro.cloudgame.module.live.api

import com.android.common.base.BaseRespose
import network.ApiObserver

/**
 * 将校验结果的状态码和消息交给回调
 */
class ContentChatCheckObserver(private val block: ((Int?, String?) -> Unit)?) : ApiObserver<BaseRespose<*>>(){
    override fun onSuccess(t: BaseRespose<*>?) {
        block?.invoke(t?.status, t?.msg)
    }
}
