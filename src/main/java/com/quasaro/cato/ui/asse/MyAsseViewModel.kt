/*
 * Holds the goods-order LiveData for the screen and hands that same instance to the repository,
 * which fills it asynchronously.
 */
package com.quasaro.cato.ui.asse

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.quasaro.cato.bean.GoodsOrderBean

class MyAsseViewModel : ViewModel() {

    private val myAsseRepository = MyAsseRepository()

    private val goodsOrderBean = MutableLiveData<GoodsOrderBean>()
    val nowGoodsOrderBean: MutableLiveData<GoodsOrderBean>
        get() = goodsOrderBean



    /**
     * Each call starts a new request, and any result overwrites the current value.
     */
    fun goodsOrder(){
        myAsseRepository.goodsOrder(goodsOrderBean)
    }


}
