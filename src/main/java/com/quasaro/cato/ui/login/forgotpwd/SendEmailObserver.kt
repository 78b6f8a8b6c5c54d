/*
 * Posts a non-null code-sending response to the caller's LiveData and ignores a null one, so null
 * there signals only a network error, which also shows a toast.
 */
package com.quasaro.cato.ui.login.forgotpwd

import androidx.lifecycle.MutableLiveData

import com.android.common.base.BaseRespose

import toast.ToastUtils2

import network.ApiObserver

class SendEmailObserver(private val codeStatus: MutableLiveData<BaseRespose<*>?>) : ApiObserver<BaseRespose<*>?>() {
    override fun onError(e: Throwable) {
        super.onError(e)
        ToastUtils2.show("Net error")
        codeStatus.value = null
    }

    override fun onSuccess(t: BaseRespose<*>?) {
        if (t != null) {
            codeStatus.value = t
        }
    }

}
