/*
 * Handles the exit-room response. For a user who is not a super admin, it resets the in-room role
 * on FloatBallManager's float status, runs the callback with the 200 check and the message, then
 * toasts if success() is false; super admins skip both the reset and the toast.
 */
package com.quasaro.cloudgame.module.live.api

import com.android.common.base.BaseRespose
import com.quasaro.cloudgame.module.floatball.FloatBallManager
import toast.ToastUtils2
import network.ApiObserver

internal class RequestRoomGameExitRoomObserver(
        private val isSuperAdmin: Boolean,
        private val block: ((Boolean, String?) -> Unit)?
) : ApiObserver<BaseRespose<*>>() {

    override fun onSuccess(data: BaseRespose<*>?) {
        if (!isSuperAdmin) {
            // The reset runs before the status is checked, so it happens even when the exit fails.
            FloatBallManager.floatStatus.addInRoomRole(0)
        }
        block?.invoke(data?.status == 200, data?.msg)
        if (!isSuperAdmin && data != null && !data.success()) {
            ToastUtils2.showToast(data.msg)
        }
    }

    override fun onError(e: Throwable) {
        // Errors skip the role reset and pass a null message.
        block?.invoke(false, null)
    }
}
