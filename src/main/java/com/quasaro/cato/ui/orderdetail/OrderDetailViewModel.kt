/*
 * Exposes an order's detail as LiveData and fills it by handing the order id and that same
 * LiveData to OrderDetailRepository in a coroutine tied to the ViewModel's lifetime.
 */
package com.quasaro.cato.ui.orderdetail

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quasaro.cato.bean.OrderDetailBean
import kotlinx.coroutines.launch

class OrderDetailViewModel : ViewModel() {
    private val orderDetailRepository: OrderDetailRepository = OrderDetailRepository()

    private val _orderDetailBean: MutableLiveData<OrderDetailBean?> = MutableLiveData<OrderDetailBean?>()

    /**
     * Returns the mutable holder itself, so observers and the repository share one instance.
     */
    fun getOrderDetailBean(): MutableLiveData<OrderDetailBean?>
    {
        return _orderDetailBean
    }

    fun orderDetail(orderId: String)
    {
        viewModelScope.launch {
            orderDetailRepository.orderDetail(orderId,_orderDetailBean)
        }
    }
}
