/*
 * Fetches the remote version config in the background. When the response has status 200 and a
 * non-null data body, its delayed value goes to CommonHelper.updateDelayedThreshold; errors and
 * other statuses leave the current threshold unchanged.
 */
package com.quasaro.cato.manager

import com.quasaro.cato.bean.CatoConfigBean
import com.quasaro.cloudgame.api.ApiFactory
import com.quasaro.cloudgame.api.RequestParams
import com.quasaro.cloudgame.utils.CommonHelper

import network.ApiObserver
import network.RxSchedulers

object CatoVersionConfigManager {
    /**
     * 获取新的配置
     */
    fun getNewConfig() {
        ApiFactory.gitApiService().catoVersionConfig(RequestParams().requestBody).compose(RxSchedulers.applySchedulers()).subscribe(
            object : ApiObserver<CatoConfigBean>() {
                override fun onError(e: Throwable) {
                    super.onError(e)
                }
                override fun onSuccess(t: CatoConfigBean?) {
                    // A null response or null data returns before the status is checked.
                    t ?: return
                    val data = t.data ?: return
                    if (t.status == 200) {
                        val delayed = data.delayed
                        CommonHelper.updateDelayedThreshold(delayed)
                    }
                }
            })
    }


}
