/*
 * Turns the response into a yes/no callback. Status 200 reports true. Any other status, or a null
 * response, reports false after toasting the message on the top activity.
 */
package com.quasaro.cloudgame.module.live.api

import com.android.common.base.BaseRespose
import com.blankj.utilcode.util.ActivityUtils
import toast.ToastUtils2
import network.ApiObserver

class AgreeGameControlObserver(private val block: (status:Boolean) -> Unit) :
    ApiObserver<BaseRespose<*>>() {
    override fun onSuccess(data: BaseRespose<*>?) {
        if (data?.status==200){
            block.invoke(true)
        }else{
            // The toast is skipped when msg is null, but false is still reported.
            data?.msg?.let {
                ToastUtils2.toast(ActivityUtils.getTopActivity(), it)
            }
            block.invoke(false)
        }
    }

}
