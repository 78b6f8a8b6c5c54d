/*
 * Holds the subscription screen's data as LiveData: banner ads, the goods list, personal info, the
 * pay-management config and a version-config flag. Each private MutableLiveData is exposed through
 * a getter that returns that same instance. Each fetch method launches a coroutine in
 * viewModelScope and hands the matching LiveData to one shared SubscriptionRepository. Screens
 * observe the exposed properties and call the fetch methods, and results reach them only through
 * the LiveData, never as return values.
 */
package com.quasaro.cato.ui.subscription

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quasaro.cato.bean.PayManageConfigBean
import com.quasaro.cato.bean.SubscribeBean
import com.quasaro.cloudgame.module.banner.BannerAdsRespEntity
import com.quasaro.cloudgame.module.index.entity.IndexMineRespEntity
import kotlinx.coroutines.launch

class SubscriptionViewModel : ViewModel() {

    /**
     * Repository
     */
    private val subscriptionRepository: SubscriptionRepository =
        SubscriptionRepository()

    /**
     * 订阅数据
     */
    private val subscribeBean: MutableLiveData<SubscribeBean> = MutableLiveData()
    /**
     * Returns the backing object itself, not a copy, so an observer of this property sees whatever
     * is put into subscribeBean.
     */
    val nowSubscribeBean: MutableLiveData<SubscribeBean>
        get() {
            return subscribeBean
        }

    /**
     * 充值banner
     */
    private val bannerAdsRespEntity: MutableLiveData<BannerAdsRespEntity> = MutableLiveData()
    val nowBannerAdsRespEntity: MutableLiveData<BannerAdsRespEntity>
        get() {
            return bannerAdsRespEntity
        }

    /**
     * 首页个人信息
     */
    private val indexMineRespEntity: MutableLiveData<IndexMineRespEntity> = MutableLiveData()
    val nowIndexMineRespEntity: MutableLiveData<IndexMineRespEntity>
        get() {
            return indexMineRespEntity
        }

    private val _payManageConfigBean = MutableLiveData<PayManageConfigBean>()
    val payManageConfigBean: MutableLiveData<PayManageConfigBean>
        get() {
            return _payManageConfigBean
        }

    private val _getConfig = MutableLiveData<Boolean>()
    /**
     * Filled only through catoVersionConfig, which passes the backing LiveData to the repository.
     */
    val getConfig: MutableLiveData<Boolean>
        get() {
            return _getConfig
        }

    fun catoVersionConfig() {
        viewModelScope.launch {
            subscriptionRepository.catoVersionConfig(_getConfig)
        }
    }

    /**
     * 获取充值brannerAd
     */
    fun getBannerAds() {
        viewModelScope.launch {
            subscriptionRepository.getBannerAds(
                bannerAdsRespEntity
            )
        }
    }

    /**
     * 获取订阅数据
     */
    fun goodsList() {
        viewModelScope.launch {
            subscriptionRepository.goodsList(subscribeBean)
        }
    }

    /**
     * 获取支付管理
     */
    fun payManage() {
        viewModelScope.launch {
            subscriptionRepository.payManage(_payManageConfigBean)
        }
    }

    /**
     * 获取首页个人信息
     */
    fun userAccountV2() {
        // Launched in viewModelScope, so the coroutine is cancelled when this ViewModel is
        // cleared.
        viewModelScope.launch {
            subscriptionRepository.userAccountV2(indexMineRespEntity)
        }
    }
}
