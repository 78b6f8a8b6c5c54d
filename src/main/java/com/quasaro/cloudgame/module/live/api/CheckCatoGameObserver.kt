/*
 * Passes the game check result to block and calls errorBlock after the base error handling.
 */
package com.quasaro.cloudgame.module.live.api

import com.quasaro.cato.bean.CheckGameBean
import com.quasaro.cloudgame.module.user.UserAccountManager
import network.ApiObserver

class CheckCatoGameObserver(
    private val block: ((CheckGameBean?) -> Unit)?,
    private val errorBlock: (() -> Unit)?
) :
    ApiObserver<CheckGameBean>() {
    override fun onError(e: Throwable) {
        super.onError(e)
        errorBlock?.invoke()
    }

    override fun onSuccess(data: CheckGameBean?) {
        // Only a status-200 response with non-null data writes the shared membership flag. An
        // isMember of 1 means member, and any other value clears it.
        data?.takeIf { it.status == 200 }?.data?.let {
            UserAccountManager.isMember = it.isMember == 1
        }
        block?.invoke(data)
    }
}
