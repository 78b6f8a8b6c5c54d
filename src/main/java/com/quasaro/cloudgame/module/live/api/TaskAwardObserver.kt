/*
 * Passes a task award reply to the callback on status 200 and otherwise toasts its message with
 * the application context.
 */
package com.quasaro.cloudgame.module.live.api

import com.blankj.utilcode.util.Utils
import com.quasaro.cloudgame.module.task.TaskAwardRespEntity
import toast.ToastUtils2
import network.ApiObserver

class TaskAwardObserver(private val succeedBlock: (data: TaskAwardRespEntity) -> Unit) : ApiObserver<TaskAwardRespEntity>() {
    override fun onSuccess(data: TaskAwardRespEntity?) {
        if (data?.status == 200) {
            succeedBlock.invoke(data)
        } else {
            // A null reply reaches here with a null message.
            ToastUtils2.showToast(Utils.getApp(), data?.msg)
        }
    }
}
