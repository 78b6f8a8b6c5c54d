/*
 * Sends archive list, delete and rename requests through the API service and reports each result
 * by setting a LiveData the caller passes in. Every method builds a RequestParams body, applies
 * RxSchedulers.transformer(), and subscribes with an ApiObserver. In that observer, onSuccess
 * stores the response and onError stores null, so observers must treat null as failure. Delete and
 * rename show the server message on success, while a failed list request shows a network-error
 * toast.
 */
package com.quasaro.cato.dialog.archives

import androidx.lifecycle.MutableLiveData
import com.android.common.base.BaseRespose
import com.quasaro.cloudgame.api.ApiFactory
import com.quasaro.cloudgame.api.RequestParams
import com.quasaro.cloudgame.bean.ArcListNewResposne
import toast.ToastUtils2
import network.ApiObserver
import network.RxSchedulers

class GameArchiveRepository {

    fun getArcListNew(
        gameId: String,
        gameKey: String,
        arcListNewResponse: MutableLiveData<ArcListNewResposne>,
    ) {
        ApiFactory.gitApiService().getArcListNew(
            RequestParams().apply {
                put("game_id", gameId)
                put("game_key", gameKey)
                put("is_return_try", "0")
            }.requestBody
        ).compose(RxSchedulers.transformer())
            .subscribe(object : ApiObserver<ArcListNewResposne>() {
                override fun onError(e: Throwable?) {
                    super.onError(e)
                    ToastUtils2.show("Net error")
                    // Null is the failure signal for the list observer, so the previous list is
                    // replaced rather than kept.
                    arcListNewResponse.value = null
                }

                override fun onSuccess(data: ArcListNewResposne?) {
                    arcListNewResponse.value = data
                }

            })
    }

    fun deleteArchive(
        gameKey: String?,
        version: String?,
        deleteArchive: MutableLiveData<BaseRespose<*>?>,
    ) {
        ApiFactory.gitApiService().getCDFileDel(
            RequestParams().apply {
                // Null keys and versions are sent as empty strings instead of being left out of
                // the body.
                put("game_key", gameKey ?: "")
                put("version", version ?: "")
            }.requestBody
        ).compose(RxSchedulers.transformer())
            .subscribe(object : ApiObserver<BaseRespose<*>>() {
                override fun onError(e: Throwable?) {
                    super.onError(e)
                    deleteArchive.value = null
                }

                override fun onSuccess(t: BaseRespose<*>?) {
                    // The message is shown only when a response arrived, but the LiveData is set
                    // either way, possibly to null.
                    t?.let {
                        ToastUtils2.show(t.msg)
                    }
                    deleteArchive.value = t
                }

            })
    }

    fun getCDFileEditNoSaleState(
        gameKey: String?,
        version: String?,
        name: String,
        deleteArchive: MutableLiveData<BaseRespose<*>?>,
    ) {
        // This follows the same flow as deleteArchive and adds the new name. Despite the parameter
        // name, GameArchiveViewModel passes its rename LiveData here.
        ApiFactory.gitApiService().getCDFileEditNoSaleState(
            RequestParams().apply {
                put("game_key", gameKey ?: "")
                put("version", version ?: "")
                put("name", name)
            }.requestBody
        ).compose(RxSchedulers.transformer())
            .subscribe(object : ApiObserver<BaseRespose<*>>() {
                override fun onError(e: Throwable?) {
                    super.onError(e)
                    deleteArchive.value = null
                }

                override fun onSuccess(t: BaseRespose<*>?) {
                    t?.let {
                        ToastUtils2.show(t.msg)
                    }
                    deleteArchive.value = t
                }

            })
    }
}
