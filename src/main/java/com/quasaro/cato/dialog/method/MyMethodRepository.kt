/*
 * Sends gamepad program requests and hands the results back through MutableLiveData supplied by
 * the caller. Each method builds a RequestParams body, subscribes on the io scheduler and observes
 * on the main thread, so callbacks can set LiveData values directly. Each onError posts null and
 * shows a toast, so observers must read null as "no result". The list call also caches some
 * responses in CatoGameManager.
 */
package com.quasaro.cato.dialog.method

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.android.common.base.BaseApplication
import com.blankj.utilcode.util.Utils
import com.quasaro.cato.manager.CatoGameManager
import com.quasaro.cloudgame.api.ApiFactory
import com.quasaro.cloudgame.api.ApiService
import com.quasaro.cloudgame.api.ContentType
import com.quasaro.cloudgame.api.RequestParams
import com.quasaro.cloudgame.api.RetrofitClient
import com.quasaro.cloudgame.bean.AddGamePadLayoutResponse
import com.quasaro.cloudgame.bean.customLayout.CustomLayoutBean
import com.quasaro.cloudgame.bean.program.ProgramDetailRespEntity
import com.quasaro.cloudgame.bean.program.ProgramItemEntity
import com.quasaro.cloudgame.bean.program.ProgramListRespEntity
import com.blankj.utilcode.util.ObjectUtils
import toast.ToastUtils2
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import subscriber.PaymentPresenter

class MyMethodRepository {

    /**
     * Sends the program's id and name as form data, with a null programName sent as an empty
     * string. The response, or null on error, goes to changeNameMsg.
     */
    fun getAddHandleV2(program : CustomLayoutBean.Program, changeNameMsg : MutableLiveData<AddGamePadLayoutResponse>) {
        val mParams = RequestParams(ContentType.FORM_DATA)
        mParams.put("id", program.id.toString())
        mParams.put("name", program.programName ?: "")
        ApiFactory.gitApiService().getAddHandleV2(
            mParams.requestBody
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : PaymentPresenter<AddGamePadLayoutResponse>(
                BaseApplication.getAppContext(), false
            ) {
                override fun onSuccess(t: AddGamePadLayoutResponse?) {
                    changeNameMsg.value = t
                }

                // The toast falls back to the text "error" when msg is null.
                override fun onError(msg: String?) {
                    ToastUtils2.showMessage(msg ?: "error")
                    changeNameMsg.value = null
                }

            })
    }

    /**
     * Requests one program's details by id. Unlike the other methods, its error toast shows the
     * fixed text "Net error" rather than the server message.
     */
    fun getProgramDetail(
        id: String,
        programDetailRespEntity: MutableLiveData<ProgramDetailRespEntity>
    ) {
        val mParams = RequestParams(ContentType.FORM_DATA)
        mParams.put("id", id)
        RetrofitClient.INSTANCE.retrofit
            .create(ApiService::class.java)
            .getHandleDetail(mParams.requestBody)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : PaymentPresenter<ProgramDetailRespEntity>(
                BaseApplication.getAppContext(), false
            ) {
                override fun onError(msg: String) {
                    programDetailRespEntity.value = null
                    ToastUtils2.showToast(Utils.getApp(), "Net error")
                }

                override fun onSuccess(data: ProgramDetailRespEntity?) {
                    programDetailRespEntity.value = data
                }
            })
    }


    /**
     * Always sends type, but sends search and game_key only when they are non-empty, so empty
     * strings are left out of the body entirely. This request uses the default RequestParams
     * content type rather than form data.
     */
    fun getRecommendProgram(
        gameKey: String,
        type : String,
        search: String,
        recommendItemEntity: MutableLiveData<List<ProgramItemEntity>>,
        customItemEntity: MutableLiveData<List<ProgramItemEntity>>
    ) {
        val mParams = RequestParams()
        mParams.put("type", type)
        if (!TextUtils.isEmpty(search)) {
            mParams.put("search", search)
        }
        if (!TextUtils.isEmpty(gameKey)) {
            mParams.put("game_key", gameKey)
        }
        RetrofitClient.INSTANCE.retrofit
            .create(ApiService::class.java)
            .getHandleListV2(mParams.requestBody)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : PaymentPresenter<ProgramListRespEntity>(
                BaseApplication.getAppContext(), false
            ) {
                // A null response posts nothing, so both LiveData keep their previous values.
                override fun onSuccess(t: ProgramListRespEntity?) {
                    if (t != null) {
                        if (t.status == 200) {
                            // Only a response to an empty search is cached, so search results
                            // never replace the cached response.
                            if (TextUtils.isEmpty(search)) {
                                CatoGameManager.setProgramListRespEntity(t)
                            }
                            // An empty or null list is posted as null, so observers see the same
                            // value for "no programs" as for a failed request. For example, a 200
                            // response with three defaults and no user programs posts those three
                            // to recommend and null to custom.
                            if (t.data != null) {
                                if (!ObjectUtils.isEmpty(t.data.defaultProgramList)) {
                                    recommendItemEntity.value = t.data.defaultProgramList
                                } else {
                                    recommendItemEntity.value = null
                                }
                                if (!ObjectUtils.isEmpty(t.data.userProgramList)) {
                                    customItemEntity.value = t.data.userProgramList
                                } else {
                                    customItemEntity.value = null
                                }
                            } else {
                                recommendItemEntity.value = null
                                customItemEntity.value = null
                            }
                        } else {
                            // A non-200 status shows the server's msg and clears both lists.
                            ToastUtils2.showToast(Utils.getApp(), t.msg)
                            recommendItemEntity.value = null
                            customItemEntity.value = null
                        }
                    }
                }

                override fun onError(msg: String) {
                    ToastUtils2.showToast(Utils.getApp(), msg)
                    recommendItemEntity.value = null
                    customItemEntity.value = null
                }

            })

    }

}
