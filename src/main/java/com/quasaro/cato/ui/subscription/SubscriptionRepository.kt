/*
 * Each method sends one API request with a RequestParams body, moves the result to the main thread
 * with RxSchedulers.ioToMain, and reports it through the MutableLiveData the caller passes in.
 * Setting LiveData.value must happen on the main thread, so the compose step has to come before
 * subscribe. Some methods also store results in CommonHelper (share link, Android mode, pay type)
 * or send CatoEventBusManager refresh events. Failure handling differs between methods. Most post
 * null or false, but catoVersionConfig returns without posting when data is missing. payManage
 * posts nothing on error, non-200 or a missing list, so the LiveData keeps its previous value.
 */
package com.quasaro.cato.ui.subscription

import androidx.lifecycle.MutableLiveData

import com.quasaro.cato.bean.CatoConfigBean
import com.quasaro.cato.bean.PayManageConfigBean
import com.quasaro.cato.bean.SubscribeBean
import com.quasaro.cato.manager.CatoEventBusManager
import com.quasaro.cloudgame.api.ApiFactory
import com.quasaro.cloudgame.api.RequestParams
import com.quasaro.cloudgame.module.banner.BannerAdsRespEntity
import com.quasaro.cloudgame.module.index.entity.IndexMineRespEntity
import com.quasaro.cloudgame.utils.CommonHelper

import com.blankj.utilcode.util.GsonUtils

import network.ApiObserver
import network.RxSchedulers

class SubscriptionRepository {

    fun catoVersionConfig(getConfig: MutableLiveData<Boolean>) {
        ApiFactory.gitApiService().catoVersionConfig(
            RequestParams().requestBody
        )
            .compose(RxSchedulers.ioToMain())
            .subscribe(object : ApiObserver<CatoConfigBean?>() {
                override fun onSuccess(data: CatoConfigBean?) {
                    // A response with null data leaves getConfig untouched, so its observers
                    // receive no value at all in this case.
                    if (data?.data == null) return
                    if (data.status == 200) {
                        data.data.share?.let {
                            CommonHelper.updateShareLink(it.url)
                        }
                        // This runs on every 200 response; the Android mode is stored before
                        // getConfig turns true, so its observers read the new mode.
                        data.data.androidMode.let {
                            CommonHelper.updateAndroidMode(it)
                            getConfig.value=true
                        }
                    }else{
                        getConfig.value=false
                    }
                }

                override fun onError(e: Throwable) {
                    // ApiObserver's own error handling runs first, then observers are told the
                    // config load failed.
                    super.onError(e)
                    getConfig.value=false
                }
            })
    }

    fun getBannerAds(bannerAdsRespEntity: MutableLiveData<BannerAdsRespEntity>) {
        ApiFactory.gitApiService().getBannerAds(
            RequestParams().requestBody
        )
            .compose(RxSchedulers.ioToMain())
            .subscribe(object : ApiObserver<BannerAdsRespEntity?>() {
                override fun onSuccess(data: BannerAdsRespEntity?) {
                    // The banner result is posted only when the status is 200 and the mine list
                    // has at least one entry. Any other response posts null.
                    if (data?.status == 200&&data.data?.mine!=null&&data.data?.mine!!.isNotEmpty()) {
                        bannerAdsRespEntity.value = data
                    }else{
                        bannerAdsRespEntity.value = null
                    }
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    bannerAdsRespEntity.value = null
                }
            })
    }

    fun goodsList(subscribeBea: MutableLiveData<SubscribeBean>) {
        ApiFactory.gitApiService().goodsList(RequestParams().apply {
            // Sends type "0" as the only extra request field.
            put("type","0")
        }.requestBody)
            .compose(RxSchedulers.ioToMain())
            .subscribe(object : ApiObserver<SubscribeBean?>() {
                override fun onSuccess(data: SubscribeBean?) {
                    if (data?.status == 200) {
                        subscribeBea.value = data
                    }else{
                        subscribeBea.value = null
                    }
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    subscribeBea.value = null
                }
            })
    }

    fun payManage(payManageConfigBean: MutableLiveData<PayManageConfigBean>) {
        ApiFactory.gitApiService().payManage(
            RequestParams().requestBody
        )
            .compose(RxSchedulers.ioToMain())
            .subscribe(object : ApiObserver<PayManageConfigBean?>() {
                override fun onSuccess(data: PayManageConfigBean?) {
                    // A null list or a non-200 status stores nothing and posts nothing.
                    if (data?.data?.list == null) return
                    if (data.status == 200) {
                        // The whole response is serialized to JSON, so CommonHelper keeps the
                        // complete pay config as one string.
                        val payManageStr = GsonUtils.toJson(data)
                        CommonHelper.updatePayType(payManageStr)
                        payManageConfigBean.value = data
                    }
                }

                override fun onError(e: Throwable) {
                    // This only delegates to ApiObserver, so payManageConfigBean keeps whatever
                    // value it held before.
                    super.onError(e)
                }
            })
    }



    fun userAccountV2(indexMineRespEntity: MutableLiveData<IndexMineRespEntity>) {
        ApiFactory.gitApiService().userAccountV2(
            RequestParams().requestBody
        )
            .compose(RxSchedulers.ioToMain())
            .subscribe(object : ApiObserver<IndexMineRespEntity?>() {
                override fun onSuccess(data: IndexMineRespEntity?) {
                    // The response is posted before the status check, so observers also receive
                    // non-200 responses and must check the status themselves.
                    indexMineRespEntity.value = data
                    if (data?.status == 200) {
                        // The time and home-top refresh events fire only for a 200 response that
                        // includes accountInfo.
                        data.data?.accountInfo?.let {
                            CatoEventBusManager.refreshTimeData(it.remainDuration!!)
                            CatoEventBusManager.refreshHomeTop()
                        }
                    }
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    indexMineRespEntity.value = null
                }
            })
    }
}
