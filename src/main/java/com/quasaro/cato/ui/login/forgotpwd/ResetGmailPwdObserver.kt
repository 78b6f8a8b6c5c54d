/*
 * Writes the reset result into the caller's LiveData; on error it shows a toast and posts null,
 * the same value a null success result also produces.
 */
package com.quasaro.cato.ui.login.forgotpwd

import androidx.lifecycle.MutableLiveData

import com.quasaro.cato.bean.CatoEMailLoginBean

import toast.ToastUtils2

import network.ApiObserver

class ResetGmailPwdObserver(private val catoEMailLoginBean: MutableLiveData<CatoEMailLoginBean?>) : ApiObserver<CatoEMailLoginBean?>() {
    override fun onError(e: Throwable) {
        super.onError(e)
        ToastUtils2.show("Net error")
        catoEMailLoginBean.value = null
    }

    override fun onSuccess(data: CatoEMailLoginBean?) {
        catoEMailLoginBean.value = data
    }

}
