/*
 * Toasts the message for any status other than 200, then passes the response on anyway. Errors get
 * only the base handling and no callback.
 */
package com.quasaro.cloudgame.module.live.api

import com.quasaro.cloudgame.bean.ArcListNewResposne
import toast.ToastUtils2
import network.ApiObserver

class GetArcListObserver(private val block: ((ArcListNewResposne?) -> Unit)?) : ApiObserver<ArcListNewResposne>() {

    override fun onError(e: Throwable) {
        super.onError(e)
    }

    override fun onSuccess(t: ArcListNewResposne?) {
        if (t?.status != 200) {
            ToastUtils2.showToast(t?.msg)
        }
        block?.invoke(t)
    }
}
