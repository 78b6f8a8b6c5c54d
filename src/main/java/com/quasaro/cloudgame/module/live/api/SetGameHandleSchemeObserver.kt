/*
 * Maps a response onto two callbacks: errorBlock for a thrown error, a null body or a non-200
 * status, and block for status 200.
 */
package com.quasaro.cloudgame.module.live.api

import com.android.common.base.BaseRespose
import network.ApiObserver

class SetGameHandleSchemeObserver(
    private val errorBlock: () -> Unit,
    private val block: () -> Unit
) : ApiObserver<BaseRespose<*>>() {
    override fun onError(e: Throwable) {
        super.onError(e)
        errorBlock()
    }

    override fun onSuccess(data: BaseRespose<*>?) {
        if (data?.status == 200) {
            // Status 200 with null data runs neither callback.
            if (data.data != null) {
                block()
            }
        } else {
            errorBlock()
        }
    }
}
