/*
 * Holds server API error codes: expired token, login elsewhere, version update, and real name not
 * verified.
 */
package com.quasaro.cloudgame.api

/**
 * 接口返回错误码
 */
interface ResponseErrorCode {

    companion object {

        /**
         * token过期
         */
        const val LOGIN_TOKEN_EXPIRED: Int = 100

        /**
         * 在其他地方登录
         */
        const val LOGIN_OTHER: Int = 12003

        const val VERSION_UPDATE: Int = 206

        /**
         * 用户未实名
         */
        const val REAL_NAME_AUTH: Int = 4006
    }


}
