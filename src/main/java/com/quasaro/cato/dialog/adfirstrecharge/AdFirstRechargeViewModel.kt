/*
 * Gives the first-recharge dialog two LiveData streams, one for the offer info and one for the
 * created order, and forwards each request to the repository. The launched coroutines only start
 * the Rx calls, which return at once. Results arrive later through the LiveData.
 */
package com.quasaro.cato.dialog.adfirstrecharge

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quasaro.cato.bean.AdFirstRechargeBean
import com.quasaro.cato.bean.CreateOrderBean
import kotlinx.coroutines.launch

class AdFirstRechargeViewModel : ViewModel() {
    private val adFirstRechargeRepository = AdFirstRechargeRepository()
    private val _adFirstRechargeBean = MutableLiveData<AdFirstRechargeBean>()
    val adFirstRechargeBean = _adFirstRechargeBean

    private val createOrderBean = MutableLiveData<CreateOrderBean>()
    val nowCreateOrderBean = createOrderBean
    fun adFirstRechargeInfo(){
        viewModelScope.launch {
            adFirstRechargeRepository.adFirstRechargeInfo(_adFirstRechargeBean)
        }
    }

    fun goodsList(goodsId: String, payType: String,price:String,payMethodType:String,payKey:String,entry:String){
        viewModelScope.launch {
            // The parameter order differs between the two methods: payMethodType comes before
            // payKey here but after it in the repository method.
            adFirstRechargeRepository.goodsList(goodsId, payType,price,createOrderBean,payKey,payMethodType,entry)
        }
    }
}
