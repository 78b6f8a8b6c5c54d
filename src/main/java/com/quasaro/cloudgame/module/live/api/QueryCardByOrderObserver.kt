/*
 * Passes the card data of an order query to the optional callback on status 200; any other status
 * or a null reply toasts the message.
 */
package com.quasaro.cloudgame.module.live.api

import com.blankj.utilcode.util.Utils
import com.quasaro.cloudgame.bean.QueryCardByOrderReponse
import toast.ToastUtils2
import network.ApiObserver

class QueryCardByOrderObserver(private val succeedBlock: ((data: QueryCardByOrderReponse.DataBean) -> Unit)?) : ApiObserver<QueryCardByOrderReponse>() {
    override fun onSuccess(data: QueryCardByOrderReponse?) {
        if (data?.status == 200) {
            // Status 200 with a null payload runs neither the callback nor the toast.
            data.data?.let {
                succeedBlock?.invoke(it)
            }
        } else {
            ToastUtils2.showToast(Utils.getApp(), data?.msg)
        }
    }
}
