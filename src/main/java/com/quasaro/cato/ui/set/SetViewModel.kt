/*
 * Holds the settings screen's LiveData and starts the SetRepository requests that fill it. Each
 * request method passes one private MutableLiveData to the repository, and the UI observes the
 * matching public getter. The coroutine each one launches ends as soon as the Rx subscription is
 * set up, and the result arrives later through the LiveData.
 */
package com.quasaro.cato.ui.set

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.android.common.base.BaseRespose
import com.quasaro.cato.bean.CatoConfigBean
import com.quasaro.cato.bean.UpdateBean
import com.quasaro.cato.manager.CatoEventBusManager
import com.quasaro.cloudgame.module.index.entity.IndexMineRespEntity
import com.quasaro.cloudgame.utils.CommonHelper
import kotlinx.coroutines.launch

class SetViewModel : ViewModel() {
    private val setRepository: SetRepository = SetRepository()
    private val indexMineRespEntity = MutableLiveData<IndexMineRespEntity>()
    /**
     * The getter returns the same mutable instance, not a read-only view, so code outside this
     * class can also set values on it.
     */
    val nowIndexMineRespEntity: MutableLiveData<IndexMineRespEntity>
        get() = indexMineRespEntity

    private val outResponse = MutableLiveData<BaseRespose<*>>()
    val nowOutResponse: MutableLiveData<BaseRespose<*>>
        get() = outResponse


    private val _catoConfigBean = MutableLiveData<CatoConfigBean>()
    val catoConfigBean: MutableLiveData<CatoConfigBean>
        get() = _catoConfigBean

    fun catoVersionConfig() {
        viewModelScope.launch {
            setRepository.catoVersionConfig(_catoConfigBean)
        }
    }


    fun getLogout() {
        viewModelScope.launch {
            setRepository.getLogout(outResponse)
        }
    }

    /**
     * Clears the stored token and user data and then raises the logout event, so listeners already
     * see the cleared state. It makes no request; getLogout is the separate server call.
     */
    fun logout() {
        CommonHelper.updateUserToken("")
        CommonHelper.updateUserData("")
        CatoEventBusManager.logoutSuccess()
    }


    fun userAccountV2() {
        viewModelScope.launch {
            setRepository.userAccountV2(indexMineRespEntity)
        }
    }

    private val _updateBean = MutableLiveData<UpdateBean>()
    val updateBean: MutableLiveData<UpdateBean>
        get() = _updateBean

    fun versionRetval() {
        viewModelScope.launch {
            setRepository.versionRetval(_updateBean)
        }
    }
}
