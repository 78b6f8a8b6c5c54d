/*
 * Posts the discover key and page number to the discover API and reports the outcome through the
 * LiveData passed in by the caller. A successful response becomes its value. An error shows a
 * toast and sets null, which the fragment reads as a failed load.
 */
package com.quasaro.cato.ui.main.fragment.home.fragment

import androidx.lifecycle.MutableLiveData
import com.quasaro.cato.bean.DiscoverBean
import com.quasaro.cloudgame.api.ApiFactory
import com.quasaro.cloudgame.api.RequestParams
import network.ApiObserver
import network.RxSchedulers
import toast.ToastUtils2

class DiscoveryRepository {

    fun discover(discoverKey: String, page: String, discoverBean: MutableLiveData<DiscoverBean?>) {
        ApiFactory.gitApiService().discover(RequestParams().apply {
            put("discover_key", discoverKey)
            put("page", page)
        }.requestBody).compose(RxSchedulers.applySchedulers())
            .subscribe(object : ApiObserver<DiscoverBean>() {
                override fun onError(e: Throwable) {
                    super.onError(e)
                    ToastUtils2.show("Net error")
                    discoverBean.value = null
                }

                override fun onSuccess(data: DiscoverBean) {
                    discoverBean.value = data
                }

            })


    }
}
