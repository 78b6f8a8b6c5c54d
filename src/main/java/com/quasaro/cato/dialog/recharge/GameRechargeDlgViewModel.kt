/*
 * Holds the recharge dialog's LiveData and fills it through SubscriptionRepository and
 * RechargeRepository. Each request method passes a private MutableLiveData to a repository call,
 * and observers read the results through getters that return those same instances. Every call
 * except payManage runs inside viewModelScope, so it is cancelled when the ViewModel is cleared.
 */
package com.quasaro.cato.dialog.recharge

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quasaro.cato.bean.CreateOrderBean
import com.quasaro.cato.bean.PayManageConfigBean
import com.quasaro.cato.bean.SubscribeBean
import com.quasaro.cato.ui.subscription.SubscriptionRepository
import com.quasaro.cato.ui.subscription.fragment.recharge.RechargeRepository
import kotlinx.coroutines.launch

class GameRechargeDlgViewModel : ViewModel() {

    private val subscriptionRepository = SubscriptionRepository()
    private val subscribeBean = MutableLiveData<SubscribeBean>()
    val nowSubscribeBean: MutableLiveData<SubscribeBean> get() = subscribeBean

    private val _getConfig = MutableLiveData<Boolean>()
    val getConfig: MutableLiveData<Boolean> get() = _getConfig

    fun catoVersionConfig(){
        viewModelScope.launch {
            subscriptionRepository.catoVersionConfig(_getConfig)
        }
    }

    private val rechargeRepository = RechargeRepository()
    private val createOrderBean = MutableLiveData<CreateOrderBean>()
    val nowCreateOrderBean: MutableLiveData<CreateOrderBean> get() = createOrderBean

    private val _payManageConfigBean = MutableLiveData<PayManageConfigBean>()
    val payManageConfigBean: MutableLiveData<PayManageConfigBean> get() = _payManageConfigBean


    /**
     * The order LiveData is the repository's fourth argument, between price and payMethodType, so
     * the argument order must match that signature.
     */
    fun createMoneyOrder(goodsId: String,payType: String,price: String,payMethodType: String,payKey: String,entry: String){
        viewModelScope.launch {
            rechargeRepository.goodsList(goodsId,payType,price,createOrderBean,payMethodType,payKey,entry)
        }
    }

    fun goodsList(){
        viewModelScope.launch {
            subscriptionRepository.goodsList(subscribeBean)
        }
    }
    /**
     * Runs directly on the caller's thread, not inside viewModelScope.
     */
    fun payManage(){
        subscriptionRepository.payManage(_payManageConfigBean)

    }
}
