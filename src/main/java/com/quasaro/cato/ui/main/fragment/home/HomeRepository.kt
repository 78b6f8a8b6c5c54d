/*
 * Sends the home screen's network requests and hands each result to a LiveData that the caller
 * passes in. Each method builds a body from RequestParams, runs the call through
 * RxSchedulers.applySchedulers and subscribes an ApiObserver whose callbacks write into that
 * LiveData. Observers therefore see the outcome later, not when the method returns. On failure
 * most methods post null, but discover posts a placeholder bean, and indexRecommendV2 also posts
 * null for any reply whose status is not 200. The repository keeps no state of its own.
 */
package com.quasaro.cato.ui.main.fragment.home

import androidx.lifecycle.MutableLiveData
import com.quasaro.cato.bean.ActivityBuoyBean
import com.quasaro.cato.bean.DiscoverBean
import com.quasaro.cato.bean.SystemRedDotBean
import com.quasaro.cato.bean.TaskConfigBean
import com.quasaro.cloudgame.api.ApiFactory
import com.quasaro.cloudgame.api.RequestParams
import com.quasaro.cloudgame.module.index.entity.IndexRecommendRespEntity
import network.ApiObserver
import network.RxSchedulers

class HomeRepository() {

    /**
     * The requested key is written into every bean this method posts, on success and on failure,
     * so observers can match a reply to its request.
     */
    fun discover(discoverKey: String, page: String, discoverBean: MutableLiveData<DiscoverBean>) {
        ApiFactory.gitApiService().discover(RequestParams().apply {
            put("discover_key", discoverKey)
            put("page", page)
        }.requestBody).compose(RxSchedulers.applySchedulers())
            .subscribe(object : ApiObserver<DiscoverBean>() {
                override fun onError(e: Throwable) {
                    super.onError(e)
                    // A failure posts a bean with status 400 that carries the requested key,
                    // rather than null, so observers still learn which key failed.
                    discoverBean.value = DiscoverBean(400, discoverKey = discoverKey)
                }

                override fun onSuccess(data: DiscoverBean?) {
                    // A null reply is posted as null, because the key is only set on a non-null
                    // bean.
                    data?.discoverKey = discoverKey
                    discoverBean.value = data
                }
            })
    }

    fun getActivityBuoy(activityBuoyBean: MutableLiveData<ActivityBuoyBean>) {
        ApiFactory.gitApiService()
            .getActivityBuoy(RequestParams().requestBody).compose(RxSchedulers.applySchedulers())
            .subscribe(object : ApiObserver<ActivityBuoyBean>() {
                override fun onError(e: Throwable) {
                    super.onError(e)
                    // An error posts null, so observers must treat null as failure, and any
                    // earlier value is replaced.
                    activityBuoyBean.value = null
                }

                override fun onSuccess(bean: ActivityBuoyBean?) {
                    activityBuoyBean.value = bean
                }
            })
    }

    fun getTaskConfig(taskConfigBean: MutableLiveData<TaskConfigBean>) {
        ApiFactory.gitApiService()
            .getTaskConfig(RequestParams().requestBody).compose(RxSchedulers.applySchedulers())
            .subscribe(object : ApiObserver<TaskConfigBean>() {
                override fun onError(e: Throwable) {
                    super.onError(e)
                    taskConfigBean.value = null
                }

                override fun onSuccess(bean: TaskConfigBean?) {
                    taskConfigBean.value = bean
                }
            })
    }

    fun indexRecommendV2(
        type: Int,
        indexRecommendRespEntity: MutableLiveData<IndexRecommendRespEntity>
    ) {
        ApiFactory.gitApiService()
            .indexRecommendV2(RequestParams().requestBody)
            .compose(RxSchedulers.applySchedulers())
            .subscribe(object : ApiObserver<IndexRecommendRespEntity>() {
                override fun onError(e: Throwable) {
                    super.onError(e)
                    indexRecommendRespEntity.value = null
                }

                override fun onSuccess(data: IndexRecommendRespEntity?) {
                    // Only a non-null reply with status 200 is tagged with the caller's type and
                    // posted. Any other status, a null reply or an exception thrown while tagging
                    // or posting leads to null being posted instead.
                    if (data != null && data.status == 200) {
                        try {
                            data.type = type
                            indexRecommendRespEntity.value = data
                        } catch (e: Exception) {
                            indexRecommendRespEntity.value = null
                        }
                    } else {
                        indexRecommendRespEntity.value = null
                    }
                }
            })
    }

    fun systemRedDot(systemRedDotBean: MutableLiveData<SystemRedDotBean>) {
        ApiFactory.gitApiService()
            .systemRedDot(RequestParams().requestBody).compose(RxSchedulers.applySchedulers())
            .subscribe(object : ApiObserver<SystemRedDotBean>() {
                override fun onError(e: Throwable) {
                    super.onError(e)
                    systemRedDotBean.value = null
                }

                override fun onSuccess(bean: SystemRedDotBean?) {
                    systemRedDotBean.value = bean
                }
            })
    }

}
