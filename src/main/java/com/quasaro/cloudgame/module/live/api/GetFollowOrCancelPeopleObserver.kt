/*
 * When showToast is set, the server message is toasted for every response. The callback then
 * receives the data only when the status is 200.
 */
package com.quasaro.cloudgame.module.live.api

import com.blankj.utilcode.util.Utils
import com.quasaro.cloudgame.bean.together.FollowOrCancelPeopleResponse
import toast.ToastUtils2
import network.ApiObserver

class GetFollowOrCancelPeopleObserver(
    private val showToast:Boolean,
    private val block: (data:FollowOrCancelPeopleResponse.DataBean) -> Unit
) : ApiObserver<FollowOrCancelPeopleResponse>() {
    override fun onSuccess(data: FollowOrCancelPeopleResponse?) {
        if (showToast) {
            ToastUtils2.toast(Utils.getApp(), data?.msg)
        }
        if (data?.status == 200) {
            // The status check already proves that data is non-null here.
            block.invoke(data.data)
        }
    }
}
