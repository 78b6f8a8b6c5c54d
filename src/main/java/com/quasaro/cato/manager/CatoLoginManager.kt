/*
 * Checks whether an action may go ahead behind login, and stores the session state returned by a
 * successful login.
 */
package com.quasaro.cato.manager

import android.app.Activity
import com.quasaro.cato.manager.attribution.AttributionManager
import com.quasaro.cato.ui.login.logintype.LoginTypeActivity
import com.quasaro.cato.utils.CatoChannelsUtils
import com.quasaro.cloudgame.bean.UserAccountResponse
import com.quasaro.cloudgame.module.login.entity.LoginEntity
import com.quasaro.cloudgame.utils.CommonHelper

object CatoLoginManager {
    /**
     * Only a null token counts as logged out. In that case it opens LoginTypeActivity, passing
     * from along, and returns false, so callers need not show a login screen themselves.
     */
    fun isLogin(activity: Activity,from: String): Boolean {
        if (CommonHelper.getUserToken() == null) {
            LoginTypeActivity.launch(activity,from)
            return false
        }
        return true
    }

    fun loginSuccess(data: UserAccountResponse.DataDTO, userToken: String, loginEntity: LoginEntity) {
        CommonHelper.onReceivedChannelKey(data.channelKey) //设置渠道id
        CommonHelper.updateVipStatus(data.isExpire)
        CommonHelper.updateUserToken(userToken) // 更新用户token
        CommonHelper.updateImData(loginEntity.im_userId,loginEntity.im_userSig)  // 更新im数据
        AttributionManager.setCustomUserId(loginEntity.userKey, CatoChannelsUtils.getChannel()) // 设置customId
        // Sent last, after the channel key, VIP status, token, IM data and attribution id have
        // been stored, so listeners find the new session state in place.
        CatoEventBusManager.loginSuccess()
    }
}
