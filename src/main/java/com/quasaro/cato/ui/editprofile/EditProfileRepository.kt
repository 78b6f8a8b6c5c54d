/*
 * Sends profile edits and avatar uploads to the API service and reports each result by writing to
 * a MutableLiveData that the caller passes in. Both methods build a RequestParams body and
 * subscribe once. On success they set the caller's LiveData to the response, and on error they set
 * it to null, so observers treat null as failure. Nothing is returned, and the result arrives only
 * after subscribe has returned.
 */
package com.quasaro.cato.ui.editprofile

import androidx.lifecycle.MutableLiveData
import com.android.common.base.BaseRespose
import com.quasaro.cato.bean.UploadHeadImageBean
import com.quasaro.cloudgame.api.ApiFactory
import com.quasaro.cloudgame.api.RequestParams
import java.io.File
import network.ApiObserver
import network.RxSchedulers

class EditProfileRepository {
    fun update(avatar: String, nickname: String, updateBean:  MutableLiveData<BaseRespose<*>?>) {
        val apiServer = ApiFactory.gitApiService()

        val requestParams = RequestParams()
        // An empty avatar leaves headimg out of the body, so update("", "Ann") sends only
        // nickname=Ann.
        if (avatar != "") {
            requestParams.put("headimg", avatar)
        }
        requestParams.put("nickname", nickname)

        apiServer.update(requestParams.requestBody).compose(RxSchedulers.ioToMain()).subscribe(object : ApiObserver<BaseRespose<*>?>() {
            public override fun onSuccess(updateInfo: BaseRespose<*>?) {
                // The value is set directly rather than posted, which LiveData allows only on the
                // main thread, so this relies on the scheduler composition applied before
                // subscribe.
                updateBean.value = updateInfo
            }

            public override fun onError(e: Throwable?) {
                super.onError(e)
                updateBean.value = null
            }
        })
    }

    fun uploadHeadImage(file: File, headImage:  MutableLiveData<UploadHeadImageBean?>) {
        val apiServer = ApiFactory.gitApiService()

        val requestParams = RequestParams()
        requestParams.put("headimg", file)
        apiServer.uploadHeadImage(requestParams.requestBody).compose(RxSchedulers.ioToMain()).subscribe(object : ApiObserver<UploadHeadImageBean?>() {
            public override fun onSuccess(updateInfo: UploadHeadImageBean?) {
                headImage.value = updateInfo
            }

            public override fun onError(e: Throwable?) {
                super.onError(e)
                headImage.value = null
            }
        })
    }
}
