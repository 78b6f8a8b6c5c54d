/*
 * Delivers the pay types from a PayTypeV3Rep response, built by CommonHelper.getPayTypeList for
 * payType, preselecting the entry matching lastPayKey or else the first one. Null data or a null
 * list delivers nothing.
 */
package com.quasaro.cloudgame.utils

import com.quasaro.cloudgame.bean.PayTypeV3InnerBean
import com.quasaro.cloudgame.bean.PayTypeV3Rep
import network.ApiObserver

class PayTypeListObserver(private val payType: Int, private val block: (List<PayTypeV3InnerBean>, PayTypeV3InnerBean?) -> Unit) : ApiObserver<PayTypeV3Rep?>() {
    override fun onSuccess(t: PayTypeV3Rep?) {
        val payResp = t?.data ?: return
        val list = CommonHelper.getPayTypeList(payType, payResp) ?: return
        // Prefer the last used pay type, otherwise the first one
        val selectedItem = list.find { it.pay_key == payResp.lastPayKey } ?: list.getOrNull(0)
        block.invoke(list, selectedItem)
    }

}
