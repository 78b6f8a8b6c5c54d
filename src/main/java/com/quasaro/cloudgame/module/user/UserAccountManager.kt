/*
 * Keeps the signed-in user's account, ornament data and a member flag in process-wide memory, and
 * saves account changes to CommonPrefUtils after most updates. Account fields arrive from several
 * sources: a login response, the mine-page info, cost results and the property observer. Most
 * updates write into the existing UserAccount instance in place. Network refreshes go through
 * ApiFactory with RxSchedulers and hand their results to UserAccountPropertyObserver and
 * UserOrnamentObserver, which write back into this object.
 */
package com.quasaro.cloudgame.module.user

import android.text.TextUtils

import com.quasaro.cloudgame.api.ApiFactory
import com.quasaro.cloudgame.api.RequestParams
import com.quasaro.cloudgame.bean.GameCostResponse
import com.quasaro.cloudgame.bean.UserAccountResponse
import com.quasaro.cloudgame.event.TeenModeStatueChangedEvent
import com.quasaro.cloudgame.module.index.entity.IndexMineAccountInfo
import com.quasaro.cloudgame.module.live.gift.entity.UserAccountPropertyEntity
import com.quasaro.cloudgame.module.live.ornament.UserCommOrnament
import com.quasaro.cloudgame.module.live.ornament.UserOrnamentDataEntity
import com.quasaro.cloudgame.tools.SysTools
import com.quasaro.cloudgame.utils.CommonPrefUtils

import org.greenrobot.eventbus.EventBus

import network.RxSchedulers

object UserAccountManager {

    /**
     * Anyone can read it, but only this object reassigns it; other classes such as the observers
     * change its fields directly, so callers holding the reference see those changes.
     */
    var userAccount: UserAccount? = null
        private set

    /**
     * Null means no ornament data is cached, which lets updateUserOrnament fetch again without
     * forcing.
     */
    var userOrnament: UserOrnamentDataEntity? = null

    /**
     * 代表当前是否有会员
     */
    var isMember: Boolean = false

    @JvmStatic
    fun onUserLogout() {
        CommonPrefUtils.onLogout()
        userAccount = null
        userOrnament = null
    }

    @JvmStatic
    fun updateUserAccount(account: UserAccountResponse.DataDTO?) {
        if (account != null) {
            // A missing account is created once; an existing one is overwritten field by field
            // rather than replaced.
            if (userAccount == null)
                userAccount = UserAccount()
            userAccount?.apply {
                nickName = account.nickname
                userKey = account.userKey
                createdAt = account.createdAt
                area = account.area
                avatar = account.avatar
                identify = account.identify
                needIdentify = account.need_identify
                // diamond takes the response's coins field and coins takes its gold field.
                diamond = account.coins
                coins = account.gold
                age = account.real_age
                vipStatus = account.isExpire
                teenMode = account.teen_mode
                // Only the value 1 counts as an ordinary user; any other value gives false.
                isOrdinaryUser = account.isOrdinaryUser == 1
                memberType = account.memberType
                ornament = account.ornament
                // Saved once, after every field has been copied.
                CommonPrefUtils.updateUserAccountInfo(this)
            }
        }
    }

    @JvmStatic
    fun updateUserAccount(account: UserAccount) {
        // Replaces the instance outright, then fetches ornaments only if none are cached yet,
        // since forceUpdate stays false.
        userAccount = account
        updateUserOrnament()
    }

    @JvmStatic
    fun updateUserIdentity(identify: Boolean, realAge: Int) {
        userAccount?.let {
            it.identify = identify
            it.age = realAge
            CommonPrefUtils.updateUserAccountInfo(it)
        }
    }

    @JvmStatic
    fun updateVipStatus(vipStatus: Int) {
        userAccount?.let {
            it.vipStatus = vipStatus
            CommonPrefUtils.updateUserAccountInfo(it)
        }
        // Set even when no account is loaded; for example status 1 gives true, while 0 or 2 give
        // false.
        isMember = if (vipStatus == USER_VIP_STATUS_VALIDITY) true else {
            false
        }
    }

    fun checkIfMember(): Boolean {
        // Falls back to the saved account when memory is empty.
        if (userAccount == null) userAccount = CommonPrefUtils.getUserAccount()
        // Either source is enough: a stored vipStatus of 1 or the isMember flag.
        return userAccount?.isVip() == true || isMember
    }

    fun onUserTeenModeStatusChanged(open: Boolean) {
        userAccount?.teenMode = open
        // Posted whether or not there was an account to update.
        EventBus.getDefault().post(TeenModeStatueChangedEvent())
    }

    fun refreshUserCoins(block: ((UserAccountPropertyEntity?) -> Unit)? = null) {
        getUserAccountProperty {
            block?.invoke(it)
        }
    }

    private fun getUserAccountProperty(block: (UserAccountPropertyEntity?) -> Unit) {
        // With no account loaded, nothing is requested and the callback is never invoked.
        if (userAccount == null) return
        ApiFactory.gitApiService().userAccountProperty(RequestParams().getRequestBody())
            .compose(RxSchedulers.applySchedulers())
            .subscribe(UserAccountPropertyObserver(block))
    }

    fun refreshUserProperty() {

    }

    fun updateUserOrnament(forceUpdate: Boolean = false, block: ((UserOrnamentDataEntity) -> Unit)? = null) {
        // Requests only when forced or when nothing is cached, and only with a non-empty token.
        if ((forceUpdate || userOrnament == null) && !TextUtils.isEmpty(SysTools.getTOKEN())) {
            ApiFactory.gitApiService().userOrnaments(RequestParams().getRequestBody())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(UserOrnamentObserver(block))
        }
    }


    /**
     * The defaults describe a fresh account: expired VIP status, area 1 and zero balances.
     */
    data class UserAccount(
            var nickName: String? = null,
            var userKey: String? = null,
            var diamond: Int = 0,
            var coins: Int = 0,
            var createdAt: String? = null,
            var area: Int = 1,
            var avatar: String? = null,
            var identify: Boolean = false,
            var needIdentify: Int = 0,
            var age: Int = 0,
            var vipStatus: Int = USER_VIP_STATUS_EXPIRED,
            var teenMode: Boolean = false,
            var isOrdinaryUser: Boolean = false,
            var memberType: Int = 0,
            var ornament: UserCommOrnament? = null

    ) {

        fun isVip(): Boolean {
            return vipStatus == USER_VIP_STATUS_VALIDITY
        }

        fun checkIsOrdinaryUser(): Boolean {
            // For example, isOrdinaryUser true with vipStatus 1 returns false, since a VIP is
            // never treated as ordinary.
            return isOrdinaryUser && !this.isVip()
        }

    }


    fun updateAccountInfo(mineAccountInfo: IndexMineAccountInfo) {
        // Does nothing when no account is loaded; isMember is not changed here even though
        // vipStatus is.
        userAccount?.let {
            it.avatar = mineAccountInfo.avatar
            it.teenMode = mineAccountInfo.teenMode
            it.identify = mineAccountInfo.identify
            it.needIdentify = mineAccountInfo.needIdentify
            it.age = mineAccountInfo.realAge
            it.vipStatus = mineAccountInfo.isExpired
            it.memberType = mineAccountInfo.memberType
            it.ornament = mineAccountInfo.ornament
            // Values that fail to parse leave the previous amount untouched
            try {
                // A null gold string counts as 0.
                it.coins = (mineAccountInfo.gold ?: "0").toInt()
            } catch (e: Exception) {

            }
            try {
                it.diamond = (mineAccountInfo.coins ?: "0").toInt()
            } catch (e: Exception) {

            }
        }
    }

    @JvmStatic
    fun refreshUserCoinsWhenCost(data: GameCostResponse?) {
        // Skips the update when either the response or its data is null.
        data?.data?.let {
            UserAccountManager.userAccount?.apply {
                diamond = it.remain_coins
                coins = it.remain_golds
                CommonPrefUtils.updateUserAccountInfo(this)
            }
        }

    }

}
