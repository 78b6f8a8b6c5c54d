package com.quasaro.cato.ui.main.fragment.me

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.quasaro.cato.manager.CatoEventBusManager
import com.quasaro.cato.utils.AnalysysUtils
import com.quasaro.cloudgame.api.ApiFactory
import com.quasaro.cloudgame.api.RequestParams
import com.quasaro.cloudgame.bean.MsgCenterUnReadNumResponse
import com.quasaro.cloudgame.module.banner.BannerAdsRespEntity
import com.quasaro.cloudgame.module.index.entity.IndexMineRespEntity
import com.quasaro.cloudgame.utils.CommonHelper
import network.ApiObserver
import network.RxSchedulers

/**
 * The "Me" tab: the account card (users/account), the banner ads of the tab (pages/getBannerAds)
 * and the unread message count (message/unread, sent on as the "unread_num_tip" event).
 */
class MeViewModel : ViewModel() {

    /**
     * 首页个人信息; null after a failed request.
     */
    private val indexMineRespEntity = MutableLiveData<IndexMineRespEntity?>()
    val nowIndexMineRespEntity: MutableLiveData<IndexMineRespEntity?>
        get() = indexMineRespEntity

    /**
     * 我的页 banner; null when there is no "mine" banner or the request failed.
     */
    private val bannerAdsRespEntity = MutableLiveData<BannerAdsRespEntity?>()
    val nowBannerAdsRespEntity: MutableLiveData<BannerAdsRespEntity?>
        get() = bannerAdsRespEntity

    /**
     * 获取用户信息. After a login (isLogin with the login's origin and its analytics data) the
     * login event is recorded once the account has arrived.
     */
    fun userAccountV2(
        isLogin: Boolean = false,
        context: Context? = null,
        loginFrom: String = "",
        aliasList: List<String> = emptyList()
    ) {
        ApiFactory.gitApiService().userAccountV2(RequestParams().requestBody)
            .compose(RxSchedulers.applySchedulers())
            .subscribe(object : ApiObserver<IndexMineRespEntity>() {
                override fun onSuccess(data: IndexMineRespEntity?) {
                    if (data?.status == 200) data.data?.accountInfo?.let { CommonHelper.updateUserWithTimeData(it) }
                    indexMineRespEntity.value = data
                    if (isLogin && context != null) {
                        AnalysysUtils.login(context, loginFrom, aliasList)
                    }
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    indexMineRespEntity.value = null
                }
            })
    }

    /**
     * 获取我的页 banner
     */
    fun getBannerAds() {
        ApiFactory.gitApiService().getBannerAds(RequestParams().requestBody)
            .compose(RxSchedulers.applySchedulers())
            .subscribe(object : ApiObserver<BannerAdsRespEntity?>() {
                override fun onSuccess(data: BannerAdsRespEntity?) {
                    bannerAdsRespEntity.value = if (data?.status == 200 && !data.data?.mine.isNullOrEmpty()) data else null
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    bannerAdsRespEntity.value = null
                }
            })
    }

    /**
     * 获取未读消息数
     */
    fun getMsgUnReadNum() {
        ApiFactory.gitApiService().getMsgUnReadNum(RequestParams().requestBody)
            .compose(RxSchedulers.applySchedulers())
            .subscribe(object : ApiObserver<MsgCenterUnReadNumResponse>() {
                override fun onSuccess(data: MsgCenterUnReadNumResponse?) {
                    if (data?.status == 200) {
                        CatoEventBusManager.unreadTip(data.data.toString())
                    }
                }
            })
    }
}
