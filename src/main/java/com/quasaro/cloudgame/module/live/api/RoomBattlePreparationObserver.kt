/*
 * Runs the optional callback when the preparation response has status 200; any other result,
 * including null, toasts the server message with the app context.
 */
package com.quasaro.cloudgame.module.live.api

import com.android.common.base.BaseRespose
import com.blankj.utilcode.util.Utils
import toast.ToastUtils2
import network.ApiObserver

internal class RoomBattlePreparationObserver(
        private val block: (() -> Unit)?
) : ApiObserver<BaseRespose<*>>() {

    override fun onSuccess(data: BaseRespose<*>?) {
        if (data?.status == 200) {
            block?.invoke()
        } else {
            ToastUtils2.showToastWithContext(Utils.getApp(), data?.msg)
        }
    }
}
