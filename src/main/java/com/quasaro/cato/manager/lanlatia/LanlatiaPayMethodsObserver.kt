/*
 * Caches a status-200 payment-methods response in LanlatiaPayManager and clears the cache for any
 * other success result. block then gets the raw data, or null after an error, which leaves the
 * cache unchanged.
 */
package com.quasaro.cato.manager.lanlatia

import com.quasaro.cato.bean.LanlatiaPayMethodBean

import network.ApiObserver

class LanlatiaPayMethodsObserver(
    private val block: ((LanlatiaPayMethodBean?) -> Unit),
) : ApiObserver<LanlatiaPayMethodBean>() {

    override fun onSuccess(data: LanlatiaPayMethodBean?) {
        data?.takeIf {
            it.status==200
        }?.let {
            LanlatiaPayManager.lanlatiaPayMethodBean = it
        } ?: kotlin.run {
            LanlatiaPayManager.lanlatiaPayMethodBean = null
        }
        block.invoke(data)
    }

    override fun onError(e1: Throwable?) {
        super.onError(e1)
        block.invoke(null)
    }
}
