/*
 * Hands the UserGameRemainTime payload to block only when status is 200 and data is non-null;
 * every other case, including errors, gets no callback.
 */
package com.quasaro.cloudgame.module.live.api

import com.quasaro.cloudgame.module.entity.UserGameRemainTime
import com.quasaro.cloudgame.module.entity.UserGameRemainTimeRespEntity
import network.ApiObserver

class UserGameRemainTimesObserver(private val block: ((UserGameRemainTime) -> Unit)?) :
    ApiObserver<UserGameRemainTimeRespEntity>() {
    override fun onSuccess(data: UserGameRemainTimeRespEntity?) {
        if (data?.status == 200) {
            data.data?.run {
                block?.invoke(this)
            }
        }
    }
}
