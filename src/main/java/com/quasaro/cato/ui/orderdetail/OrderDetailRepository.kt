/*
 * Posts the order number to the order-detail API and delivers the parsed response through the
 * caller's LiveData. On error it sets null, which OrderDetailActivity treats as a load failure
 * without a server message.
 */
package com.quasaro.cato.ui.orderdetail

import androidx.lifecycle.MutableLiveData
import com.quasaro.cato.bean.OrderDetailBean
import com.quasaro.cloudgame.api.ApiFactory
import com.quasaro.cloudgame.api.RequestParams
import network.ApiObserver
import network.RxSchedulers

class OrderDetailRepository {
    /**
     *  获取App订单详情
     */
    fun orderDetail(orderId: String, goodsOrderBean: MutableLiveData<OrderDetailBean?>){
        val service = ApiFactory.gitApiService()
        val params = RequestParams()
        // The order number is sent under the "order_no" key in the request body.
        params.put("order_no",orderId)

        val observable = service.orderDetail(params.requestBody)
        observable.compose(RxSchedulers.applySchedulers()).subscribe(object : ApiObserver<OrderDetailBean>() {
            override fun onSuccess(data: OrderDetailBean) {
                goodsOrderBean.value = data
            }

            override fun onError(e: Throwable?) {
                goodsOrderBean.value = null
            }
        })
    }
}
