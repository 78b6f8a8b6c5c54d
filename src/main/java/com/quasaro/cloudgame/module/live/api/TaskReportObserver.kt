/*
 * Ignores every successful response; errors go to the onError it inherits from ApiObserver.
 */
package com.quasaro.cloudgame.module.live.api

import com.android.common.base.BaseRespose
import network.ApiObserver

class TaskReportObserver : ApiObserver<BaseRespose<*>>() {
    override fun onSuccess(data: BaseRespose<*>?) {
    }
}
