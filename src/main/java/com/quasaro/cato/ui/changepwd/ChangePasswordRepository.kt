/*
 * Sends the new password to the reset endpoint on the IO scheduler and reports the result to the
 * main thread through the caller's LiveData. A failure shows a toast and posts null, and a success
 * posts the response only when it is non-null.
 */
package com.quasaro.cato.ui.changepwd

import androidx.lifecycle.MutableLiveData
import com.android.common.base.BaseRespose
import com.quasaro.cloudgame.api.ApiFactory
import com.quasaro.cloudgame.api.RequestParams
import network.ApiObserver
import network.RxSchedulers
import toast.ToastUtils2

class ChangePasswordRepository {
    fun emailReset(password: String, codeStatus: MutableLiveData<BaseRespose<*>?>) {
        ApiFactory.gitApiService().emailReset(
            RequestParams().apply {
                // The request body holds only the "password" key.
                put("password", password)
            }.requestBody
        )
            .compose(RxSchedulers.ioMain())
            .subscribe(object : ApiObserver<BaseRespose<*>?>() {

                override fun onError(e: Throwable) {
                    super.onError(e)
                    ToastUtils2.show("Net error")
                    // Posting null lets the screen close its loading dialog even though no
                    // response arrived.
                    codeStatus.value = null
                }

                override fun onSuccess(value: BaseRespose<*>?) {
                    if (value != null) {
                        codeStatus.value = value
                    }
                }
            })
    }
}
