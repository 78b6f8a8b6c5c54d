/*
 * Forwards the login-sign response, possibly null, straight to the optional callback without
 * checking its status.
 */
package com.quasaro.cloudgame.module.live.api

import com.quasaro.cloudgame.module.sign.LoginSignRespEntity
import network.ApiObserver

class CheckLoginSignObserver(
    private val block: ((LoginSignRespEntity?) -> Unit)?
) :
    ApiObserver<LoginSignRespEntity>() {
    override fun onSuccess(data: LoginSignRespEntity?) {
        block?.invoke(data)
    }
}
