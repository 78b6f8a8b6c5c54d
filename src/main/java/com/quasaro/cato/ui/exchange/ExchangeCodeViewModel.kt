/*
 * Lets a screen redeem a code: cashPrize starts a coroutine that passes the code and the private
 * LiveData to the repository, and observers read the result through exchangeCodeBean.
 */
package com.quasaro.cato.ui.exchange

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quasaro.cato.bean.ExchangeCodeBean
import kotlinx.coroutines.launch

class ExchangeCodeViewModel: ViewModel() {
    private val exchangeCodeRepository = ExchangeCodeRepository()

    private val _exchangeCodeBean = MutableLiveData<ExchangeCodeBean>()
    val exchangeCodeBean: MutableLiveData<ExchangeCodeBean>
        get() = _exchangeCodeBean
    fun cashPrize(code: String) {
        viewModelScope.launch {
            exchangeCodeRepository.cashPrize(code,_exchangeCodeBean)
        }
    }
}
