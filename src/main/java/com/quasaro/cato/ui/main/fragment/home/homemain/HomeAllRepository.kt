/*
 * Fetches the task configuration and the system red-dot state from the API service and pushes each
 * result into a LiveData that the caller passes in. Each method builds a fresh request body and
 * applies the shared RxSchedulers transformer. It then subscribes with an ApiObserver whose
 * onSuccess publishes the bean and whose onError publishes null, so observers must treat null as a
 * failed load.
 */
package com.quasaro.cato.ui.main.fragment.home.homemain

import androidx.lifecycle.MutableLiveData
import com.quasaro.cato.bean.SystemRedDotBean
import com.quasaro.cato.bean.TaskConfigBean
import com.quasaro.cloudgame.api.ApiFactory
import com.quasaro.cloudgame.api.RequestParams
import network.ApiObserver
import network.RxSchedulers

class HomeAllRepository {

    fun getTaskConfig(taskConfigBean: MutableLiveData<TaskConfigBean>) {
        ApiFactory.gitApiService().getTaskConfig(RequestParams().getRequestBody())
            .compose(RxSchedulers.applySchedulers())
            .subscribe(object : ApiObserver<TaskConfigBean>() {
                // super.onError runs first so the base observer's own error handling still happens
                // before null is published.
                override fun onError(e: Throwable) {
                    super.onError(e)
                    taskConfigBean.value = (null)
                }

                override fun onSuccess(any: TaskConfigBean) {
                    taskConfigBean.value = (any)
                }
            })
    }

    fun systemRedDot(systemRedDotBean: MutableLiveData<SystemRedDotBean>) {
        ApiFactory.gitApiService().systemRedDot(RequestParams().getRequestBody())
            .compose(RxSchedulers.applySchedulers())
            .subscribe(object : ApiObserver<SystemRedDotBean>() {
                override fun onError(e: Throwable) {
                    super.onError(e)
                    systemRedDotBean.value = (null)
                }

                override fun onSuccess(any: SystemRedDotBean) {
                    systemRedDotBean.value = (any)
                }
            })
    }
}
