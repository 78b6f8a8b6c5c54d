/*
 * Enumerates the six sign-in methods the login module distinguishes.
 */
package com.quasaro.cloudgame.module.login

enum class LoginType {
    ONE_KEY, PHONE, WECHAT, QQ, GOOGLE, GMAIL
}
