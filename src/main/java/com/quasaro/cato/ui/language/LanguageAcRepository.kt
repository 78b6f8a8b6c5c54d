/*
 * Sends three requests: the version config, a language change, and the word list for a language
 * key. Each result goes to a MutableLiveData that the caller owns. Each request body is built from
 * RequestParams, with one key added where the call needs a parameter, and the response passes
 * through the ioToMain transformer before subscription. A failed call always ends by setting null,
 * so observers see failure as a null value rather than as a missing emission.
 */
package com.quasaro.cato.ui.language

import androidx.lifecycle.MutableLiveData
import com.android.common.base.BaseRespose
import com.quasaro.cato.bean.CatoConfigBean
import com.quasaro.cato.bean.SystemNounConfigBean
import com.quasaro.cloudgame.api.ApiFactory
import com.quasaro.cloudgame.api.RequestParams
import toast.ToastUtils2
import network.ApiObserver
import network.RxSchedulers

/**
 * 语言切换界面 Repository
 */
class LanguageAcRepository {
    fun catoVersionConfig(catoConfigBean: MutableLiveData<CatoConfigBean>) {
        ApiFactory.gitApiService()
            .catoVersionConfig(RequestParams().requestBody)
            .compose(RxSchedulers.ioToMain())
            .subscribe(object : ApiObserver<CatoConfigBean?>() {
                override fun onSuccess(result: CatoConfigBean?) {
                    // setValue is used here, not postValue, so this callback must already be
                    // running on the main thread.
                    catoConfigBean.setValue(result)
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    // Unlike the other two calls, a failure here shows no toast; the null value
                    // alone reports it.
                    catoConfigBean.setValue(null)
                }
            })
    }

    fun systemLangChange(
        language: String,
        baseRepose: MutableLiveData<BaseRespose<*>?>
    ) {
        val observable = ApiFactory.gitApiService()
            .systemLangChange(
                RequestParams()
                    .apply { put("language", language) }.requestBody
            )
        observable.compose(RxSchedulers.ioToMain())
            .subscribe(object : ApiObserver<BaseRespose<*>?>() {
                override fun onSuccess(result: BaseRespose<*>?) {
                    baseRepose.setValue(result)
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    ToastUtils2.show("Net error")
                    baseRepose.setValue(null)
                }
            })
    }

    fun systemNounConfig(
        langKey: String,
        systemNounConfigBean: MutableLiveData<SystemNounConfigBean?>
    ) {
        val observable = ApiFactory.gitApiService()
            .systemNounConfig(
                RequestParams()
                    .apply { put("lang_key", langKey) }.requestBody
            )
        observable.compose(RxSchedulers.ioToMain())
            .subscribe(object : ApiObserver<SystemNounConfigBean?>() {
                override fun onSuccess(result: SystemNounConfigBean?) {
                    systemNounConfigBean.setValue(result)
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    ToastUtils2.show("Net error")
                    systemNounConfigBean.setValue(null)
                }
            })
    }
}
