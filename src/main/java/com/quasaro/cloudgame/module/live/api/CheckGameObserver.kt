/*
 * Gives block the game check response in every onSuccess call, and calls errorBlock after the base
 * error handling.
 */
package com.quasaro.cloudgame.module.live.api

import com.quasaro.cloudgame.bean.CheckGameResponse
import com.quasaro.cloudgame.module.user.UserAccountManager
import network.ApiObserver

class CheckGameObserver(
    private val block: ((CheckGameResponse?) -> Unit)?,
    private val errorBlock: (() -> Unit)?
) :
    ApiObserver<CheckGameResponse>() {
    override fun onError(e: Throwable) {
        super.onError(e)
        errorBlock?.invoke()
    }

    override fun onSuccess(data: CheckGameResponse?) {
        // Membership is written only when the status is 200 and isMember is non-null. A missing
        // field leaves the previous shared value in place.
        data?.takeIf { it.status == 200 }?.data?.isMember?.let {
            UserAccountManager.isMember = it
        }
        block?.invoke(data)
    }
}
