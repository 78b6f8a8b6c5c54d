/*
 * Sends the two game library requests and reports each result through a MutableLiveData the caller
 * passes in, not a return value. Each call builds a RequestParams body, composes
 * RxSchedulers.io_main onto the stream and then writes either the response or null to the
 * LiveData, so observers read null as failure.
 */
package com.quasaro.cato.ui.main.fragment.library

import androidx.lifecycle.MutableLiveData
import com.quasaro.cloudgame.api.ApiFactory
import com.quasaro.cloudgame.api.RequestParams
import com.quasaro.cloudgame.bean.GameLibraryLabelResponse
import com.quasaro.cloudgame.bean.GameLibraryResponse
import network.ApiObserver
import network.RxSchedulers

class LibraryRepository {
    fun getGameLabelList(gameLibraryLabelResponse: MutableLiveData<GameLibraryLabelResponse?>){
        ApiFactory.gitApiService()
            .getGameLabelList(RequestParams().apply {
                put("page", "1")
                // Int.MAX_VALUE as page_size asks for every label in a single first page.
                put("page_size", Int.MAX_VALUE.toString())
            }.requestBody)
            .compose(RxSchedulers.io_main())
            .subscribe(object : ApiObserver<GameLibraryLabelResponse?>() {
                override fun onError(e: Throwable) {
                    super.onError(e)
                    // Any request error clears the LiveData to null.
                    gameLibraryLabelResponse.value = null
                }

                override fun onSuccess(data: GameLibraryLabelResponse?) {
                    // A null body or a status other than 200 is reported as null, the same as an
                    // error.
                    data?.let {
                        if (it.status == 200){
                            gameLibraryLabelResponse.value = it
                        }else{
                            gameLibraryLabelResponse.value = null
                        }
                    }?: kotlin.run {
                        gameLibraryLabelResponse.value = null
                    }
                }

            })
    }


    /**
     * pageNum is sent as page_size and page as page.
     */
    fun getGameLibraryList(labelId:String,page:String,pageNum:String,gameLibraryResponse: MutableLiveData<GameLibraryResponse?>){
        ApiFactory.gitApiService()
            .getGameLibraryList(RequestParams().apply {
                put("label_id", labelId)
                put("page_size", pageNum)
                put("page", page)
            }.requestBody)
            .compose(RxSchedulers.io_main())
            .subscribe(object : ApiObserver<GameLibraryResponse?>() {
                override fun onError(e: Throwable) {
                    super.onError(e)
                    gameLibraryResponse.value = null
                }

                override fun onSuccess(data: GameLibraryResponse?) {
                    // Stores on the response the label id this request was made for; unlike the
                    // label call, no status check is made and the body is posted as received.
                    data!!.labelId = labelId
                    gameLibraryResponse.value = data
                }

            })
    }


}
