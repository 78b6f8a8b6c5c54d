/*
 * Ignores every successful response body, so the caller gets nothing back.
 */
package com.quasaro.cloudgame.module.live.api

import com.android.common.base.BaseRespose
import network.ApiObserver

class ReportOnGameStartObserver : ApiObserver<BaseRespose<*>>() {
    override fun onSuccess(data: BaseRespose<*>?) {}
}
