/*
 * Exposes weekly sign-in info and award results as LiveData and hands each request to
 * AdGameRepository, which writes straight into the private backing fields. The coroutine only
 * wraps a call that subscribes and returns, so results arrive later through the LiveData, not from
 * the launch.
 */
package com.quasaro.cato.ui.adgame

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quasaro.cato.bean.AdGameBean
import com.quasaro.cato.bean.WeekSignGetAwardBean
import kotlinx.coroutines.launch

class AdGameViewModel : ViewModel() {
    private val adGameRepository = AdGameRepository()

    private val _adGameBean = MutableLiveData<AdGameBean?>()
    val adGameBean: MutableLiveData<AdGameBean?> = _adGameBean

    private val _getAward = MutableLiveData<WeekSignGetAwardBean?>()
    val getAward: MutableLiveData<WeekSignGetAwardBean?> = _getAward

    fun weekSignGetAward(pos: Int) {
        viewModelScope.launch {
            adGameRepository.weekSignGetAward(pos,_getAward)
        }
    }

    fun weekSignInfo() {
        viewModelScope.launch {
            adGameRepository.weekSignInfo(_adGameBean)
        }
    }
}
