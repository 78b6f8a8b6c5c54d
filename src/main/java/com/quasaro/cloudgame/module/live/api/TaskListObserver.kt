/*
 * Unwraps the task list data and hands it to the optional callback without looking at the reply
 * status.
 */
package com.quasaro.cloudgame.module.live.api

import com.quasaro.cloudgame.module.task.TaskListDataEntity
import com.quasaro.cloudgame.module.task.TaskListRespEntity
import network.ApiObserver

class TaskListObserver(private val block: ((data: TaskListDataEntity) -> Unit)?) : ApiObserver<TaskListRespEntity>() {
    override fun onSuccess(data: TaskListRespEntity?) {
        data?.let {
            // Any reply with a non-null payload reaches the callback, even a non-200 one.
            data.data?.let { listData ->
                block?.invoke(listData)
            }
        }
    }
}
