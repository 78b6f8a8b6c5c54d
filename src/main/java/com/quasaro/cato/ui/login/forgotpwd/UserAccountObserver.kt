/*
 * Copies the account response into the caller's LiveData; an error shows a toast and posts null,
 * the same value a null success result delivers.
 */
package com.quasaro.cato.ui.login.forgotpwd

import androidx.lifecycle.MutableLiveData

import com.quasaro.cloudgame.bean.UserAccountResponse

import toast.ToastUtils2

import network.ApiObserver

class UserAccountObserver(private val userAccountResponse: MutableLiveData<UserAccountResponse?>) : ApiObserver<UserAccountResponse?>() {
    override fun onError(e: Throwable) {
        super.onError(e)
        ToastUtils2.show("Net error")
        userAccountResponse.value = null
    }

    override fun onSuccess(data: UserAccountResponse?) {
        userAccountResponse.value = data
    }

}
