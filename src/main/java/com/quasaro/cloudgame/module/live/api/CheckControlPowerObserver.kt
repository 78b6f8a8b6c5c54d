/*
 * Hands a non-null control-power response to the callback. A null response is dropped and nothing
 * is called.
 */
package com.quasaro.cloudgame.module.live.api

import com.quasaro.cloudgame.bean.together.CheckControlPowerReponse
import network.ApiObserver

class CheckControlPowerObserver(private val block:(response:CheckControlPowerReponse) -> Unit):ApiObserver<CheckControlPowerReponse>() {

    override fun onSuccess(t: CheckControlPowerReponse?) {
        if (t != null) {
            block.invoke(t)
        }
    }
}
