/*
 * Requests the VIP channel recommendations and posts the result into the LiveData the caller
 * passes in, with the caller's type copied onto it.
 */
package com.quasaro.cato.ui.main.fragment.vip

import androidx.lifecycle.MutableLiveData
import com.quasaro.cloudgame.api.ApiFactory
import com.quasaro.cloudgame.api.RequestParams
import com.quasaro.cloudgame.module.index.entity.IndexRecommendRespEntity
import network.ApiObserver
import network.RxSchedulers

class HomeVipRepository {

    /**
     * 首页Vip频道
     */
 fun indexRecommendV2(type : Int , indexRecommendRespEntity : MutableLiveData<IndexRecommendRespEntity>) {
        val service = ApiFactory.gitApiService()
        val params = RequestParams()
        // The body always carries page_id "2"; type is never sent, only stamped on the reply.
        params.put("page_id", "2")
        val body = params.requestBody

        service.indexRecommendV2(body)
            .compose(RxSchedulers.applySchedulers())
            .subscribe(object : ApiObserver<IndexRecommendRespEntity>() {
                override fun onSuccess(data: IndexRecommendRespEntity?) {
                    // Only a non-null reply with status 200 counts as success.
                    if (data != null && data.status == 200) {
                        data.type = type
                        indexRecommendRespEntity.value = data

                    } else {
                        // Failures post null only for type 0; other types leave the LiveData
                        // unchanged, so observers aren't notified.
                        if (type == 0) {
                            indexRecommendRespEntity.value = null;
                        }
                    }
                }

                override fun onError(throwable: Throwable) {
                    super.onError(throwable)
                    if (type == 0) {
                        indexRecommendRespEntity.value = null;
                    }
                }


            })
    }


}
