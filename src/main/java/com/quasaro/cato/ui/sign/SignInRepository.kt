/*
 * Sends two task requests through the API service from ApiFactory and reports each outcome by
 * writing to a MutableLiveData that the caller passes in. A success stores the response, and a
 * failure stores null, so observers must treat null as a failed call.
 */
package com.quasaro.cato.ui.sign

import androidx.lifecycle.MutableLiveData
import com.android.common.base.BaseRespose
import com.quasaro.cloudgame.api.ApiFactory
import com.quasaro.cloudgame.api.RequestParams
import com.quasaro.cloudgame.module.task.TaskListRespEntity
import network.ApiObserver
import network.RxSchedulers

class SignInRepository {
    /**
     * Puts taskId in the request body under task_id. The caller's LiveData then receives the award
     * response, or null if the call fails.
     */
    fun catoAward(taskId: String, taskListRespEntity: MutableLiveData<BaseRespose<*>>              ){
        ApiFactory.gitApiService().run {
            val params = RequestParams()
            params.put("task_id",taskId)
            this.catoAward(params.requestBody)
                .compose(RxSchedulers.compose())
                .subscribe(object : ApiObserver<BaseRespose<*>>() {
                    override fun onError(e: Throwable) {
                        super.onError(e)
                        // Writing value directly only works when this callback runs on the main
                        // thread, which LiveData requires.
                        taskListRespEntity.value = null
                    }

                    override fun onSuccess(data: BaseRespose<*>) {
                        taskListRespEntity.value = data
                    }
                })
        }
    }
    /**
     * Requests the task list with no parameters added. Observers get the list entity, or null when
     * the request fails.
     */
    fun catoTaskList(taskListRespEntity: MutableLiveData<TaskListRespEntity>                ){
        ApiFactory.gitApiService().run {
            val params = RequestParams()
            this.catoTaskList(params.requestBody)
                .compose(RxSchedulers.compose())
                .subscribe(object : ApiObserver<TaskListRespEntity>() {
                    override fun onError(e: Throwable) {
                        super.onError(e)
                        taskListRespEntity.value = null
                    }

                    // data is nullable here, so a success without a body also leaves null in the
                    // LiveData, and observers cannot tell it apart from an error.
                    override fun onSuccess(data: TaskListRespEntity?) {
                        taskListRespEntity.value = data
                        // Payload is read but not used further
                        data?.data
                    }
                })
        }
    }
}
