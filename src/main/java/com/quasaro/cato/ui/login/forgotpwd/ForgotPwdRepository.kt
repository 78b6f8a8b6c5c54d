/*
 * Sends the forgot-password network requests: fetching account info by token, sending a
 * verification email, and resetting the password with email, new password and code. Each call
 * builds a request body, runs the call through RxSchedulers.ioMain and subscribes a new observer
 * that writes the result into the LiveData the caller passed in, so the caller owns and observes
 * that LiveData. The observers set LiveData.value directly, which LiveData allows only on the main
 * thread.
 */
package com.quasaro.cato.ui.login.forgotpwd

import androidx.lifecycle.MutableLiveData

import com.android.common.base.BaseRespose
import com.quasaro.cato.bean.CatoEMailLoginBean
import com.quasaro.cloudgame.api.ApiFactory
import com.quasaro.cloudgame.api.ContentType
import com.quasaro.cloudgame.api.RequestParams
import com.quasaro.cloudgame.bean.UserAccountResponse

import network.RxSchedulers

class ForgotPwdRepository {

    /*
     * 获取用户账号信息
     */
    fun getUserAccount(userToken: String, userAccountResponse: MutableLiveData<UserAccountResponse?>) {
        val gitApiService = ApiFactory.gitApiService()
        val form = RequestParams(ContentType.FORM_DATA, userToken)
        gitApiService.getUserAccount(form.requestBody).compose(RxSchedulers.ioMain()).subscribe(UserAccountObserver(userAccountResponse))
    }

    /**
     * 重置邮箱登录密码
     */
    fun resetGmailPwd(
        gmail: String,
        pwd: String,
        code: String,
        catoEMailLoginBean: MutableLiveData<CatoEMailLoginBean?>
    ) {
        val service = ApiFactory.gitApiService()
        val params = RequestParams()
        params.put("email", gmail)
        params.put("password", pwd)
        params.put("code", code)
        service.forgetPassword(params.requestBody)
            .compose(RxSchedulers.ioMain())
            .subscribe(ResetGmailPwdObserver(catoEMailLoginBean))
    }

    fun sendEmail(email: String, codeStatus: MutableLiveData<BaseRespose<*>?>) {
        val service = ApiFactory.gitApiService()
        val params = RequestParams()
        params.put("email", email)
        // The type field is fixed to "reset" here, and resetGmailPwd later sends the code from
        // that email together with the new password.
        params.put("type", "reset")
        service.emailSendVerCode(params.requestBody)
            .compose(RxSchedulers.ioMain())
            .subscribe(SendEmailObserver(codeStatus))
    }

}
