/*
 * Hands the whole response to the optional callback only when status is 200 and data is non-null;
 * any other response is dropped with no toast.
 */
package com.quasaro.cloudgame.module.live.api

import com.quasaro.cloudgame.bean.ArcListNewResposne
import network.ApiObserver

internal class RequestArcListObserver(
        private val block: ((ArcListNewResposne) -> Unit)?
) : ApiObserver<ArcListNewResposne>() {

    override fun onSuccess(data: ArcListNewResposne?) {
        if (data?.status == 200 && data.data != null) {
            block?.invoke(data)
        }
    }

}
