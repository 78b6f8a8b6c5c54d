/*
 * Holds the order-list LiveData and starts page requests. The coroutine only starts the
 * repository's Rx subscription and returns, so cancelling viewModelScope does not stop a request
 * already sent.
 */
package com.quasaro.cato.ui.invoice

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.quasaro.cato.bean.GoodsOrderBean

import kotlinx.coroutines.launch

class InvoiceViewModel : ViewModel() {
    private val invoiceRepository = InvoiceRepository()
    private val goodsOrderBean: MutableLiveData<GoodsOrderBean> = MutableLiveData<GoodsOrderBean>()

    val nowGoodsOrderBean: MutableLiveData<GoodsOrderBean> = goodsOrderBean

    fun goodsOrder(page: String, limit: String) {
        viewModelScope.launch(block = {
            invoiceRepository.goodsOrder(page,limit,goodsOrderBean)
        })
    }
}
