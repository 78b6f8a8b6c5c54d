/*
 * Sends two form-data requests through the service from ApiFactory.gitApiService(), lets
 * RxSchedulers.applySchedulers() pick the threads, and hands results to caller lambdas.
 * getHandleDetail posts the id and splits outcomes between a success block and an error block.
 * getHandleProgramList posts a game key and passes on only the inner settings entity of a 200
 * answer. It gives no callback at all when the request fails or the status is not 200.
 */
package com.quasaro.cloudgame.module.cloud

import com.quasaro.cloudgame.api.ApiFactory
import com.quasaro.cloudgame.api.ContentType
import com.quasaro.cloudgame.api.RequestParams
import com.quasaro.cloudgame.bean.program.ProgramDetailRespEntity
import com.quasaro.cloudgame.module.cloud.setting.GameProgramSettingEntity
import com.quasaro.cloudgame.module.cloud.setting.GameProgramSettingRespEntity
import network.ApiObserver
import network.RxSchedulers

object CloudGameApiService {


    /**
     * 获取游戏配置信息
     */
    fun getHandleDetail(id: Int, block: ((ProgramDetailRespEntity)->Unit)?, errorBlock: (() -> Unit)?) {
        // An id of 0 sends nothing and calls neither block, so a caller waiting for one of them
        // gets no answer.
        if (id == 0) {
            return
        }
        ApiFactory.gitApiService()
            .getHandleDetail(
                RequestParams(ContentType.FORM_DATA)
                    .apply {
                        put("id", id.toString())
                    }.requestBody
            )
            .compose(RxSchedulers.applySchedulers())
            .subscribe(object : ApiObserver<ProgramDetailRespEntity>() {
                override fun onSuccess(data: ProgramDetailRespEntity?) {
                    // block runs only for status 200 with non-null data. Any other answer calls
                    // errorBlock, as a failed request does.
                    if (data?.status == 200 && data.data != null) {
                        block?.invoke(data)
                    } else {
                        errorBlock?.invoke()
                    }
                }

                override fun onError(e: Throwable?) { errorBlock?.invoke() }
            })
    }

    /**
     * 获取游戏配置列表信息
     */
    fun getHandleProgramList(gameKey: String?, block: ((GameProgramSettingEntity) -> Unit)?) {
        ApiFactory.gitApiService()
            .getHandleProgramList(
                RequestParams(ContentType.FORM_DATA)
                    .apply {
                        // A null key is sent as an empty string; the request is still made.
                        put("game_key", gameKey ?: "")
                    }.requestBody
            )
            .compose(RxSchedulers.applySchedulers())
            .subscribe(object : ApiObserver<GameProgramSettingRespEntity>() {
                override fun onSuccess(data: GameProgramSettingRespEntity?) {
                    if (data?.status == 200) {
                        data.data?.let { block?.invoke(it) }
                    }
                }

                override fun onError(e: Throwable?) { return }
            })
    }

}
