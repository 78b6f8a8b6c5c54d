package com.quasaro.cloudgame.module.login

/**
 * 登录切换接口
 */
interface LoginTypeListener {
    /**
     * 切换到一键登录
     */
    fun switchToOneKeyLogin()

    /**
     * 手机号登录
     */
    fun phoneLogin(phone: String, verificationCode: String)

    /**
     * 隐私协议检测
     */
    fun checkPrivacy(loginSource: String?):Boolean
}
