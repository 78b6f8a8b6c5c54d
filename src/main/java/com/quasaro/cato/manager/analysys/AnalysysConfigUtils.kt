/*
 * Fetches the remote analytics config, caches the whole response as JSON, starts the analytics SDK
 * if it is not running yet and picks an app language from the system locale when the user has not
 * chosen one. It then always hands control back through the caller's block. initAnalysys reads the
 * cached config rather than the response, so it only works after a successful catoAnalyseConfig,
 * or after a config stored earlier. Once the SDK finishes init, its callback pulls user properties
 * for a logged-in user and reports any stored crash record once.
 */
package com.quasaro.cato.manager.analysys

import analytics.AnalyticsManager
import com.blankj.utilcode.util.LanguageUtils
import com.blankj.utilcode.util.LogUtils
import com.quasaro.cato.bean.CatoConfigBean
import com.quasaro.cato.bean.UsersYgPropertiesBean
import com.quasaro.cato.utils.AnalysysUtils
import com.quasaro.cato.utils.CatoChannelsUtils
import com.quasaro.cato.utils.UTCTimeUtils
import com.quasaro.cloudgame.C
import com.quasaro.cloudgame.api.ApiFactory
import com.quasaro.cloudgame.api.RequestParams
import com.quasaro.cloudgame.base.CatoApplication
import com.quasaro.cloudgame.utils.CommonHelper
import com.blankj.utilcode.util.GsonUtils
import network.ApiObserver
import network.RxSchedulers

object AnalysysConfigUtils {

    /**
     * block runs from onError and at the end of onSuccess, so the caller proceeds whether the
     * request fails, returns null data or returns a non-200 status.
     */
    fun catoAnalyseConfig(block: () -> Unit){
        ApiFactory.gitApiService().catoVersionConfig(RequestParams().getRequestBody())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(object : ApiObserver<CatoConfigBean>() {
                    override fun onError(e: Throwable) {
                        super.onError(e)
                        block()
                    }

                    override fun onSuccess(data: CatoConfigBean?) {
                        data?.let {
                            it.data?.let { configData->
                                if (it.status == 200) {
                                    // The whole response bean is stored, not just configData,
                                    // because initAnalysys reads it back and takes its data field.
                                    val configJson = GsonUtils.toJson(it)
                                    CommonHelper.updateAnalysysConfigData(configJson)
                                    // Prevents a second init on later fetches; the new config is
                                    // still cached, but a running SDK keeps the analyse URL it
                                    // started with.
                                    if (!AnalyticsManager.isInitialized()){
                                        initAnalysys()
                                    }

                                    LogUtils.i("catoAnalyseConfig==isSetLanguage==${CommonHelper.isSetLanguage()}")
                                    //如果用户未自己设置语言-根据系统语言设置
                                    if (!CommonHelper.isSetLanguage()){
                                        LogUtils.i("catoAnalyseConfig==未设置语言，根据系统设置语言")
                                        // language is the bare code, such as "pt". languageTag,
                                        // such as "pt-BR", is only logged.
                                        val sysLanguage = LanguageUtils.getSystemLanguage().language
                                        LogUtils.i("catoAnalyseConfig==sysLanguage==$sysLanguage")
                                        val languageTag = LanguageUtils.getSystemLanguage().toLanguageTag()
                                        LogUtils.i("catoAnalyseConfig==languageTag==$languageTag")
                                        var language = "en"
                                        configData.langs?.let {
                                            // deviceCode is split on "/" and matched exactly, so
                                            // "pt-BR/pt" matches system language "pt", but "zh-TW"
                                            // alone does not match "zh". No match, or null langs,
                                            // leaves "en".
                                            language = it.firstOrNull {bean->
                                                    bean.deviceCode.isNotEmpty() && bean.deviceCode.split("/").contains(sysLanguage)
                                                }?.langKey ?: "en"
                                        }
                                        LogUtils.i("catoAnalyseConfig==language==$language")
                                        CommonHelper.updateLanguages(language)
                                    }
                                }
                            }
                        }
                        // This sits outside every let, so it also runs for null or non-200
                        // responses.
                        block()
                    }
                })
    }


    /**
     * 获取用户属性
     */
     fun getUsersYgProperties() {
        ApiFactory.gitApiService().usersYgProperties(RequestParams().getRequestBody())
            .compose(RxSchedulers.applySchedulers())
            .subscribe(object : ApiObserver<UsersYgPropertiesBean>() {
                override fun onError(e: Throwable) {
                    super.onError(e)

                }
                // Errors are only passed to base handling, and a non-200 status is ignored.
                override fun onSuccess(userInfo : UsersYgPropertiesBean?) {
                    userInfo?.let {
                        if (it.status == 200) {
                            try {
                                AnalysysUtils.profileSet(CatoApplication.getApplication(),it)
                                // This runs only if profileSet did not throw, so the stored time
                                // marks the last push that succeeded.
                                CommonHelper.updateAnalysysProfileSetTime(UTCTimeUtils.currentTime)
                            }catch (e: Exception){

                            }
                        }
                    }
                }
            })
    }

    /**
     * 初始化数据统计sdk
     */
    fun initAnalysys() {
        // Does nothing when no config is cached, so the SDK stays uninitialized until
        // catoAnalyseConfig has stored one.
        CommonHelper.getAnalysysConfigData()?.let { config ->
            config.data?.let { data ->
                var channel = CatoChannelsUtils.getChannel()
                // When there is no user data, an empty userKey is passed.
                AnalyticsManager.init(CatoApplication.getApplication() /* 上下文 */,
                        data.analyse /* 接收数据的 URL */,
                        C.isDebug() /* 是否开启日志 */,
                        channel,
                        CommonHelper.getUserData()?.userKey ?: ""
                ) {
                    // This runs in the SDK's init callback; user properties are fetched only when
                    // a token exists.
                    if (CommonHelper.getUserToken() != null){
                        getUsersYgProperties()
                    }
                    // An empty string means no pending crash. After reporting, the record is reset
                    // to "" so the next init does not send it again.
                    CommonHelper.getAppCrash().let {
                        if (it.isNotEmpty()){
                            AnalysysUtils.appCrash(CatoApplication.getApplication(), it)
                            CommonHelper.updateAppCrash("")
                        }
                    }
                }
            }
        }
    }

}
