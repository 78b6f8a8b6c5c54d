/*
 * Runs the optional callback on status 200; on any other status it shows the server message in a
 * tip dialog, and a null response does nothing.
 */
package com.quasaro.cloudgame.module.live.api

import com.android.common.base.BaseRespose
import com.quasaro.cloudgame.utils.CommonHelper
import network.ApiObserver

internal class RoomBattleStartObserver(
        private val block: (() -> Unit)?
) : ApiObserver<BaseRespose<*>>() {

    override fun onSuccess(data: BaseRespose<*>?) {
        if (data?.status == 200) {
            block?.invoke()
        } else if (data != null) {
            // A null or empty message shows no dialog, so that failure passes silently.
            data.msg?.takeIf { it.isNotEmpty() }?.let {
                CommonHelper.showTipDialog(null, it, "我知道了")
            }
        }
    }
}
