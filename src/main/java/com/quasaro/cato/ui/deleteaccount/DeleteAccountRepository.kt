/*
 * Sends the account-destroy request through RxSchedulers.io_main, so the work runs off the main
 * thread and the result comes back on it. The response is written into the caller's LiveData.
 */
package com.quasaro.cato.ui.deleteaccount

import androidx.lifecycle.MutableLiveData
import com.android.common.base.BaseRespose
import com.quasaro.cloudgame.api.ApiFactory
import com.quasaro.cloudgame.api.RequestParams
import network.ApiObserver
import network.RxSchedulers

class DeleteAccountRepository {

    fun getAccountDestroy(deleteStatus:MutableLiveData<BaseRespose<*>>) {
        ApiFactory.gitApiService().getAccountDestroy(RequestParams().requestBody)
            .compose(RxSchedulers.io_main())
            .subscribe(object : ApiObserver<BaseRespose<*>>() {
                override fun onSuccess(data: BaseRespose<*>) {
                    deleteStatus.value = data
                }
                override fun onError(e: Throwable) {
                    super.onError(e)
                    // Posting null still wakes the screen's observer, so its loading dialog
                    // closes, while the missing status means no logout.
                    deleteStatus.value = null
                }
            })
    }
}
