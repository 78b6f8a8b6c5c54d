/*
 * Fetches settings-screen data from the API and publishes each result into a MutableLiveData that
 * the caller passes in and owns, so the repository itself keeps no state. Each method builds a
 * request body from a fresh RequestParams, applies RxSchedulers, and subscribes an ApiObserver
 * whose callbacks write the result. catoVersionConfig and versionRetval publish only when the
 * response status is 200, and they first save parts of the payload through CommonHelper or
 * CommonPrefUtils. getLogout and userAccountV2 publish any successful payload and set null on
 * error.
 */
package com.quasaro.cato.ui.set

import androidx.lifecycle.MutableLiveData
import com.android.common.base.BaseRespose
import com.quasaro.cato.bean.CatoConfigBean
import com.quasaro.cato.bean.UpdateBean
import com.quasaro.cloudgame.api.ApiFactory
import com.quasaro.cloudgame.api.RequestParams
import com.quasaro.cloudgame.module.index.entity.IndexMineRespEntity
import com.quasaro.cloudgame.utils.CommonHelper
import com.quasaro.cloudgame.utils.CommonPrefUtils
import com.blankj.utilcode.util.GsonUtils
import network.ApiObserver
import network.RxSchedulers

class SetRepository {

    /**
     * A value is published only when the response, its data and a status of 200 are all present;
     * in any other case observers get no new value. Settings are saved before setValue, so an
     * observer that reads CommonHelper when notified sees the new values.
     */
    fun catoVersionConfig(catoConfigBean: MutableLiveData<CatoConfigBean>) {
        ApiFactory.gitApiService().catoVersionConfig(RequestParams().requestBody)
            .compose(RxSchedulers.applySchedulers())
            .subscribe(object : ApiObserver<CatoConfigBean>() {
                override fun onSuccess(data: CatoConfigBean?) {
                    data?.let {
                        it.data?.let { dataVersionConfig ->
                            when (it.status) {
                                200 -> {
                                    // The inner it here is the share object, not the response, so
                                    // it.url is the share link; the link is left unchanged when
                                    // share is absent.
                                    dataVersionConfig.share?.let {
                                        CommonHelper.updateShareLink(it.url)
                                    }
                                    CommonHelper.updateAndroidMode(dataVersionConfig.androidMode)
                                    GsonUtils.toJson(dataVersionConfig.version)
                                    CommonHelper.updateRestartTime(dataVersionConfig.restartAppInterval)
                                    CommonPrefUtils.onVersionConfigChanged(dataVersionConfig.serverCert)
                                    // setValue, unlike postValue, must run on the main thread, so
                                    // this callback has to be delivered there.
                                    catoConfigBean.setValue(it)
                                }

                                else -> {

                                }
                            }
                        }
                    }
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                }
            })
    }


    /**
     * The caller gets the raw response on success and null on failure, so its observer must treat
     * null as a failed logout.
     */
    fun getLogout(outResponse: MutableLiveData<BaseRespose<*>>) {
        ApiFactory.gitApiService().getLogout(RequestParams().requestBody)
            .compose(RxSchedulers.applySchedulers())
            .subscribe(object : ApiObserver<BaseRespose<Any>>() {
                override fun onSuccess(data: BaseRespose<Any>?) {
                    outResponse.setValue(data)
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    outResponse.setValue(null)
                }
            })
    }

    /**
     * As with getLogout, null marks a failed request, and a successful payload is published
     * without any status check.
     */
    fun userAccountV2(indexMineRespEntity: MutableLiveData<IndexMineRespEntity>) {
        ApiFactory.gitApiService().userAccountV2(RequestParams().requestBody)
            .compose(RxSchedulers.applySchedulers())
            .subscribe(object : ApiObserver<IndexMineRespEntity>() {
                override fun onSuccess(data: IndexMineRespEntity?) {
                    indexMineRespEntity.setValue(data)
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    indexMineRespEntity.setValue(null)
                }
            })
    }


    /**
     * Unlike catoVersionConfig, this publishes whenever the status is 200, even when data.data is
     * null; in that case the stored version is left as it was.
     */
    fun versionRetval(updateBean: MutableLiveData<UpdateBean>) {
        ApiFactory.gitApiService().versionRetval(RequestParams().requestBody)
            .compose(RxSchedulers.applySchedulers())
            .subscribe(object : ApiObserver<UpdateBean>() {
                override fun onSuccess(data: UpdateBean?) {
                    data?.let {
                        when (it.status) {
                            200 -> {
                                data.data?.let {
                                    // The version payload is stored as a JSON string, and the !!
                                    // throws if toJson returns null.
                                    CommonHelper.updateVersion(GsonUtils.toJson(it)!!)
                                }
                                updateBean.setValue(data)
                            }

                            else -> {

                            }
                        }
                    }
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                }
            })
    }


}
