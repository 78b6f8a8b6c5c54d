/*
 * Holds three LiveData holders that a language screen observes and has LanguageAcRepository fill
 * them: each call passes the private MutableLiveData to the repository as the target for its
 * result. Version config and noun config are launched in viewModelScope, so they are cancelled
 * when the ViewModel is cleared; the language change call runs directly on the caller's thread.
 */
package com.quasaro.cato.ui.language

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.android.common.base.BaseRespose
import com.quasaro.cato.bean.CatoConfigBean
import com.quasaro.cato.bean.SystemNounConfigBean

import kotlinx.coroutines.launch

class LanguageViewModel : ViewModel() {

    private val languageRepository = LanguageAcRepository()

    //暴露可观察的数据
    private val baseRepose: MutableLiveData<BaseRespose<*>?> = MutableLiveData<BaseRespose<*>?>()
    /**
     * This is the same object as baseRepose, not a read-only view, so observers of either name see
     * the same values.
     */
    val nowBaseRepose: MutableLiveData<BaseRespose<*>?> = baseRepose


    private val systemNounConfigBean: MutableLiveData<SystemNounConfigBean?> =
        MutableLiveData<SystemNounConfigBean?>()
    val nowSystemNounConfigBean: MutableLiveData<SystemNounConfigBean?> = systemNounConfigBean

    private val _catoConfigBean: MutableLiveData<CatoConfigBean> =
        MutableLiveData<CatoConfigBean>()
    val catoConfigBean: MutableLiveData<CatoConfigBean> = _catoConfigBean

    /**
     *  app版本配置
     */
    fun catoVersionConfig() {
        viewModelScope.launch {
            languageRepository.catoVersionConfig(_catoConfigBean)
        }
    }

    /**
     *  系统语言切换 语言设置
     */
    fun systemLangChange(language: String) {
        // This call is not launched in viewModelScope here, unlike the other two requests.
        languageRepository.systemLangChange(language, baseRepose)

    }

    /**
     *  系统名词配置
     */
    fun systemNounConfig(langKey: String) {
        viewModelScope.launch {
            languageRepository.systemNounConfig(langKey, systemNounConfigBean)
        }
    }
}
