/*
 * Wraps the backend calls used by the main screen. Each method builds a request body with
 * RequestParams, sends it through the ApiFactory service, and uses RxSchedulers.ioToMain so the
 * ApiObserver callbacks run on the main thread. Results go either into a MutableLiveData supplied
 * by the caller, or into shared stores through CommonHelper and CommonPrefUtils and global flags
 * such as CatoApplication.isNeedRestartNet. The class keeps no state of its own, and every call
 * discards its subscription, so requests are independent and cannot be cancelled from here.
 */
package com.quasaro.cato.ui.main

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.lifecycle.MutableLiveData

import com.quasaro.cato.bean.ActivityConfBean
import com.quasaro.cato.bean.BeVipInfoBean
import com.quasaro.cato.bean.BlacklistBean
import com.quasaro.cato.bean.CatoConfigBean
import com.quasaro.cato.bean.SystemNounConfigBean
import com.quasaro.cato.bean.UpdateBean
import com.quasaro.cato.floatball.CatoFloatBallManager
import com.quasaro.cato.manager.CatoEventBusManager
import com.quasaro.cato.manager.analysys.AnalysysConfigUtils
import com.quasaro.cato.ui.update.UpdateManager
import com.quasaro.cato.utils.CatoChannelsUtils
import com.quasaro.cato.utils.PayMethodUtils
import com.quasaro.cloudgame.api.ApiFactory
import com.quasaro.cloudgame.api.HttpManager
import com.quasaro.cloudgame.api.RequestParams
import com.quasaro.cloudgame.base.CatoApplication
import com.quasaro.cloudgame.module.floatball.FloatBallStatusResp
import com.quasaro.cloudgame.module.index.entity.IndexRecommendRespEntity
import com.quasaro.cloudgame.tools.SysTools
import com.quasaro.cloudgame.utils.CommonHelper
import com.quasaro.cloudgame.utils.CommonPrefUtils

import com.android.common.base.BaseRespose

import com.blankj.utilcode.util.ActivityUtils

import com.blankj.utilcode.util.GsonUtils

import network.ApiObserver
import network.RxSchedulers

class MainRepository {
    /**
     * 获取潜在用户页面配置方法
     */
    fun activityConf(activityConfBean: MutableLiveData<ActivityConfBean>) {
        // Sends table_type "users" with limit "-1". On success the config is cached as JSON
        // through CommonHelper before it is published, so LiveData observers that read the cache
        // already see the new value.
        ApiFactory.gitApiService().activityConf(
            RequestParams().apply {
                this.put("table_type","users")
                this.put("limit","-1")
            }.requestBody,
        ).compose(RxSchedulers.ioToMain())
            .subscribe(object : ApiObserver<ActivityConfBean?>() {
                override fun onError(e: Throwable) {
                    super.onError(e)
                    // setValue must run on the main thread, which ioToMain provides. Observers get
                    // null on failure, so they must treat null as an error.
                    activityConfBean.value = null
                }

                override fun onSuccess(data: ActivityConfBean?) {
                    // A null body is not cached but is still published as null, just as on error.
                    data?.let { CommonHelper.updateActivityConf(GsonUtils.toJson(data)) }
                    activityConfBean.value = data
                }
            })
    }

    /**
     * 获取Antom支付方式
     */
    fun antomConsult() {
        // Only delegates; this repository neither returns nor publishes anything for payment
        // methods.
        PayMethodUtils.getAntomPayMethod()
    }

    /**
     * 获取VIP信息
     */
    fun beVipInfo(beVipInfoBean: MutableLiveData<BeVipInfoBean>) {
        // Sends an empty request and publishes the body exactly as received, with no status check,
        // unlike systemNounConfig and versionRetval.
        ApiFactory.gitApiService().beVipInfo(
            RequestParams().requestBody,
        )
            .compose(RxSchedulers.ioToMain())
            .subscribe(object : ApiObserver<BeVipInfoBean?>() {
                override fun onError(e: Throwable) {
                    super.onError(e)
                    beVipInfoBean.value = null
                }

                override fun onSuccess(data: BeVipInfoBean?) {
                    beVipInfoBean.value = data
                }
            })
    }

    /**
     * 获取黑名单列表
     */
    fun blacklistList(blacklistBean: MutableLiveData<BlacklistBean>) {
        // Uses the same users/limit parameters as activityConf. On error it publishes null, and on
        // success it publishes the body unchecked.
        ApiFactory.gitApiService().blacklistList(
            RequestParams().apply {
                this.put("table_type","users")
                this.put("limit","-1")
            }.requestBody,
        ).compose(RxSchedulers.ioToMain())
            .subscribe(object : ApiObserver<BlacklistBean?>() {
                override fun onError(e: Throwable) {
                    super.onError(e)
                    blacklistBean.value = null
                }

                override fun onSuccess(data: BlacklistBean?) {
                    blacklistBean.value = data
                }
            })
    }

    /**
     * 获取统计配置
     */
    fun catoAnalyseConfig(getAnalyse: MutableLiveData<Boolean>) {
        // Calls the same endpoint as catoVersionConfig but keeps only the analytics settings. For
        // example, status 200 with data stores the config and emits true, status 500 with data
        // emits false, and a missing body or missing data emits nothing, so an observer may never
        // get a value.
        ApiFactory.gitApiService().catoVersionConfig(
            RequestParams().requestBody,
        )
            .compose(RxSchedulers.ioToMain())
            .subscribe(object : ApiObserver<CatoConfigBean?>() {
                override fun onError(e: Throwable) {
                    super.onError(e)
                    getAnalyse.value = false
                }

                override fun onSuccess(data: CatoConfigBean?) {
                    data?.data?.let {
                        if (data.status == 200) {
                            CommonHelper.updateAnalysysConfigData(GsonUtils.toJson(data))
                            // The config is saved first so that initAnalysys runs after the new
                            // analytics data is in place.
                            AnalysysConfigUtils.initAnalysys()
                            getAnalyse.value = true
                        } else {
                            getAnalyse.value = false
                        }
                    }
                }
            })
    }

    /**
     * 获取版本配置信息
     */
    fun catoVersionConfig() {
        ApiFactory.gitApiService().catoVersionConfig(
            RequestParams().requestBody,
        )
            .compose(RxSchedulers.ioToMain())
            .subscribe(object : ApiObserver<CatoConfigBean?>() {
                override fun onError(e: Throwable) {
                    super.onError(e)
                }

                // Nothing is applied unless the body, its data and status 200 are all present;
                // otherwise every stored setting keeps its earlier value.
                override fun onSuccess(data: CatoConfigBean?) {
                    if (data != null) {
                        val catoConfigData = data.data
                        catoConfigData?.let {
                            if (data.status == 200) {
                                catoConfigData.localServer?.let { CommonHelper.updateLocalServerEntity(it) }
                                catoConfigData.share?.let { CommonHelper.updateShareLink(it.url) }
                                CommonHelper.updateAndroidMode(catoConfigData.androidMode)
                                GsonUtils.toJson(catoConfigData.version)
                                CommonHelper.updateRestartTime(catoConfigData.restartAppInterval)

                                // The stored certificate config is read before
                                // onVersionConfigChanged receives the new one, so the comparison
                                // below sees the earlier value.
                                val serverCertOld = CommonPrefUtils.loadServerCertConfig()
                                val serverCertNew = catoConfigData.serverCert
                                CommonPrefUtils.onVersionConfigChanged(catoConfigData.serverCert)
                                // The network is flagged for restart when a certificate appears,
                                // disappears, or changes status or hash. For example, old hash A
                                // and new hash B with the same status sets the flag, while both
                                // being null leaves it untouched.
                                if (serverCertNew == null && serverCertOld != null) {
                                    CatoApplication.isNeedRestartNet = true
                                } else if (serverCertNew != null && serverCertOld == null) {
                                    CatoApplication.isNeedRestartNet = true
                                } else if (serverCertNew != null && serverCertOld != null) {
                                    if (serverCertNew.status != serverCertOld.status || serverCertNew.hash != serverCertOld.hash) {
                                        CatoApplication.isNeedRestartNet = true
                                    }
                                }
                                // This method only ever sets the flag and never clears it, so a
                                // true value set earlier also causes refreshNet here.
                                if (CatoApplication.isNeedRestartNet) {
                                    HttpManager.refreshNet()
                                }
                                //设置评论时间
                                catoConfigData.googleData?.let { CommonHelper.updateReviewsInterval(it.reviewsInterval) }
                                //延迟阈值
                                CommonHelper.updateDelayedThreshold(catoConfigData.delayed)
                            }
                        }
                    }
                }
            })
    }

    /**
     * 查询悬浮球状态
     */
    fun getFloatStatus() {
        // Without a token no request is sent, and the float balls stay as they are.
        if (SysTools.getTOKEN() == null){
            return
        }
        ApiFactory.gitApiService().checkFloatBallStatus(
            RequestParams().requestBody,
        )
            .compose(RxSchedulers.ioToMain())
            .subscribe(object : ApiObserver<FloatBallStatusResp?>() {
                override fun onError(e: Throwable) {
                    super.onError(e)
                }

                override fun onSuccess(data: FloatBallStatusResp?) {
                    data?.let {
                        // Only status 200 is used. Any other status is treated like an empty body,
                        // so neither ball is shown or dismissed.
                        val floatData = if (data.status == 200) data else null
                        floatData?.data?.let {
                            // The queue state is checked first, so a response with both inQueue
                            // and inGame true takes the queuing branch. In both branches the
                            // response is stored in CatoFloatBallManager before the event bus
                            // calls that rely on it.
                            if (floatData.data?.inQueue == true) {
                                data.data?.let {
                                    CatoFloatBallManager.setFloatBallStatusResp(it)
                                    CatoEventBusManager.getQueuingData()
                                }
                            } else if (floatData.data?.inGame == true) {
                                val activity = ActivityUtils.getTopActivity()
                                data.data?.let {
                                    CatoFloatBallManager.setFloatBallStatusResp(it)
                                    CatoFloatBallManager.showInGameFloatBall(activity!!)
                                    CatoEventBusManager.checkFloatBall()
                                }
                            } else {
                                // When data is present but the user is neither queuing nor in
                                // game, the ball type is reset to 0 and both kinds of ball are
                                // hidden.
                                CatoFloatBallManager.ballType = 0
                                CatoFloatBallManager.dismissAllQueuingFloatBall()
                                CatoFloatBallManager.dismissAllGameFloatBall()
                            }
                        }
                    }
                }
            })
    }

    /**
     * 获取首页推荐数据
     */
    fun indexRecommendV2() {
        // The whole response is cached as JSON only when the status is 200 and the list is
        // non-null. Otherwise the home data cached earlier is kept.
        ApiFactory.gitApiService().indexRecommendV2(
            RequestParams().requestBody,
        )
            .compose(RxSchedulers.ioToMain())
            .subscribe(object : ApiObserver<IndexRecommendRespEntity?>() {
                override fun onError(e: Throwable) {
                    super.onError(e)
                }

                override fun onSuccess(data: IndexRecommendRespEntity?) {
                    data?.let {
                        if (data.status == 200 && data.data?.list != null) {
                            CommonHelper.updateHomeData(GsonUtils.toJson(data))
                        }
                    }
                }
            })
    }
    /**
     * 谷歌充值回调
     */
    fun payCallBackGoogle(receipt: String) {
        // Reports the purchase receipt to the server. The response is ignored and errors go only
        // to the base ApiObserver handling, so the caller is never told the outcome.
        ApiFactory.gitApiService().payCallBackGoogle(
            RequestParams().apply {
                this.put("receipt", receipt)

            }.requestBody,
        )
            .compose(RxSchedulers.ioToMain())
            .subscribe(object : ApiObserver<BaseRespose<Any?>?>() {
                override fun onError(e: Throwable) {
                    super.onError(e)
                }

                override fun onSuccess(data: BaseRespose<Any?>?) {
                }
            })
    }

    /**
     * Delegates the normal payment method lookup to PayMethodUtils.
     */
    fun payManage() {
        PayMethodUtils.getNormalPayMethod()
    }
    /**
     * 获取系统名词配置
     */
    fun systemNounConfig(langKey: String, systemNounConfigBean: MutableLiveData<SystemNounConfigBean>) {
        // Requests noun texts for langKey. Only status 200 is published; on error or any other
        // status nothing is posted, so the LiveData keeps its previous value.
        ApiFactory.gitApiService().systemNounConfig(
            RequestParams().apply {
                this.put("lang_key", langKey)
            }.requestBody,
        )
            .compose(RxSchedulers.ioToMain())
            .subscribe(object : ApiObserver<SystemNounConfigBean?>() {
                override fun onError(e: Throwable) {
                    super.onError(e)
                }

                override fun onSuccess(data: SystemNounConfigBean?) {
                    data?.let {
                        if (it.status == 200) {
                            systemNounConfigBean.value = data
                        }
                    }
                }
            })
    }
    /**
     * 更新google数据
     */
    fun updateDetail() {
        // Runs only on the "google" channel and only when install attribution data has been
        // stored; otherwise no request is made.
        if (CatoChannelsUtils.getChannel() == "google"){
            val singularInstallMsg = CommonHelper.getSingularInstallMsg()
            singularInstallMsg?.let {
                ApiFactory.gitApiService().updateDetail(
                    RequestParams().apply {
                        this.put("network", singularInstallMsg?.network)
                        this.put("campaign_id", singularInstallMsg?.campaignId)
                        this.put("campaign_name", singularInstallMsg?.campaignName)
                        this.put("passthrough", singularInstallMsg?.passthrough)
                        this.put("match_type", singularInstallMsg?.matchType)
                        // Calling toString on the nullable timestamp yields the text "null" when
                        // it is missing, while the other fields pass their raw values to put.
                        this.put("click_timestamp", singularInstallMsg?.clickTimestamp.toString())
                    }.requestBody,
                )
                    .compose(RxSchedulers.ioToMain())
                    .subscribe(object : ApiObserver<BaseRespose<Any?>?>() {
                        override fun onError(e: Throwable) {
                            super.onError(e)
                        }

                        override fun onSuccess(data: BaseRespose<Any?>?) {
                        }
                    })
            }
        }
    }
    /**
     * 获取版本更新信息
     */
    fun versionRetval(updateBean: MutableLiveData<UpdateBean>,updateActivityResultLauncher: ActivityResultLauncher<IntentSenderRequest>) {
        // On status 200 it publishes the response, caches the version data and compares version
        // codes. For example, an installed code of 40 against a server code of 42 hands the
        // response and the launcher to UpdateManager, while 42 against 42 only caches. A non-200
        // status or an error publishes nothing.
        ApiFactory.gitApiService().versionRetval(
            RequestParams().requestBody,
        )
            .compose(RxSchedulers.ioToMain())
            .subscribe(object : ApiObserver<UpdateBean?>() {
                override fun onError(e: Throwable) {
                    super.onError(e)
                }

                override fun onSuccess(data: UpdateBean?) {
                    data?.let {
                        if (data.status == 200) {
                            updateBean.value = data
                            data.data?.let {
                                CommonHelper.updateVersion(GsonUtils.toJson(data.data))
                                if (SysTools.getVersionCode() < data.data!!.versionCode) {
                                    UpdateManager.analysisData(data,updateActivityResultLauncher)
                                }
                            }
                        }
                    }
                }
            })
    }


}
