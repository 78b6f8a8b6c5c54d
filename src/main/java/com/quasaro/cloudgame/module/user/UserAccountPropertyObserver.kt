/*
 * Handles the account property response. It copies the remaining coins, the gold and the
 * ordinary-user flag into the cached UserAccountManager account and saves it. It then passes the
 * expiry value to CommonHelper.updateVipStatus and posts a RefreshDiamondEvent carrying the
 * current account. Finally it calls the optional callback.
 */
package com.quasaro.cloudgame.module.user

import com.quasaro.cloudgame.event.RefreshDiamondEvent
import com.quasaro.cloudgame.module.live.gift.entity.UserAccountPropertyEntity
import com.quasaro.cloudgame.module.live.gift.entity.UserAccountPropertyRespEntity
import com.quasaro.cloudgame.utils.CommonHelper
import com.quasaro.cloudgame.utils.CommonPrefUtils

import org.greenrobot.eventbus.EventBus

import network.ApiObserver

class UserAccountPropertyObserver(private val block: ((UserAccountPropertyEntity?) -> Unit)?) : ApiObserver<UserAccountPropertyRespEntity>() {

    override fun onSuccess(data: UserAccountPropertyRespEntity?) {
        data?.data?.let {
            UserAccountManager.userAccount?.apply {
                diamond = it.remainCoins
                coins = it.remainGold
                isOrdinaryUser = it.isOrdinaryUser == 1
                CommonPrefUtils.updateUserAccountInfo(this)
            }
            CommonHelper.updateVipStatus(it.isExpired)
            EventBus.getDefault().post(RefreshDiamondEvent(UserAccountManager.userAccount))
        }
        // Called even when the response or its data is null, in which case the callback receives
        // null.
        block?.invoke(data?.data)
    }

}
