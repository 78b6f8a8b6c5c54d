/*
 * Observer that accepts any BaseRespose result and ignores it on success.
 */
package com.quasaro.cloudgame.utils

import com.android.common.base.BaseRespose
import network.ApiObserver

class AssistLogObserver : ApiObserver<BaseRespose<*>?>() {
    override fun onSuccess(t: BaseRespose<*>?) {
    }
}
