/*
 * Fetches the list of account platforms from the API and posts the result into a LiveData that the
 * caller owns. Observers of that LiveData get either the parsed bean or null.
 */
package com.quasaro.cato.dialog.addaccount

import androidx.lifecycle.MutableLiveData
import com.quasaro.cato.bean.AccountPlatformBean
import com.quasaro.cloudgame.api.ApiFactory
import com.quasaro.cloudgame.api.RequestParams
import toast.ToastUtils2
import network.ApiObserver
import network.RxSchedulers

class AddAccountRepository {
    fun accountPlatformList(accountPlatformBean: MutableLiveData<AccountPlatformBean>){
        ApiFactory.gitApiService().accountPlatformList(RequestParams().getRequestBody())
            .compose(RxSchedulers.applySchedulers())
            .subscribe(object : ApiObserver<AccountPlatformBean>() {
                override fun onError(e: Throwable) {
                    super.onError(e)
                    ToastUtils2.showToast("Net error")
                    // Posting null on failure means observers must null-check the value and treat
                    // null as a failed load.
                    accountPlatformBean.value = null
                }
                override fun onSuccess(data: AccountPlatformBean) {
                    accountPlatformBean.value = data
                }
            })
    }
}
