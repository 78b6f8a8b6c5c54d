/*
 * Decides whether the logged-in user can still claim today's gift and, if so, requests it from the
 * server. haseGetAward compares the cached catoSaveTime with today's yyyyMMdd string from
 * TimeUtil. A refreshTime event is posted whenever the cached day is empty or stale, and after
 * each successful award request.
 */
package com.quasaro.cato.manager

import com.android.common.base.BaseRespose
import com.quasaro.cloudgame.api.ApiFactory
import com.quasaro.cloudgame.api.RequestParams
import com.quasaro.cloudgame.utils.CommonHelper
import com.quasaro.cloudgame.utils.TimeUtil
import network.ApiObserver
import network.RxSchedulers

object CatoGifManager {
    fun getAward() {
        if (!haseGetAward()) {
            getGifData { status, msg ->
                // the result is not used here
            }
        }
    }

    // true when no user is logged in or today's gift has already been taken
    fun haseGetAward(): Boolean {
        // bl starts true, so a missing token returns true. With a token, only a cached day equal
        // to today with shareGift 1 returns true; every other path, null user data included,
        // reaches bl = false.
        var bl = true
        if (CommonHelper.getUserToken() != null) {
            val data = CommonHelper.getUserData()
            if (data != null) {
                if (data.catoSaveTime == "") {
                    CatoEventBusManager.refreshTime()
                } else {
                    if (TimeUtil.getBeijingNowTime("yyyyMMdd") == data.catoSaveTime) {
                        if (data.shareGift == 1) {
                            return bl
                        }
                    } else {
                        CatoEventBusManager.refreshTime()
                    }
                }
            }
            bl = false
        }
        return bl
    }

    fun getGifData(block: (Int, String) -> Unit) {
        // ioToMain moves the result to the main thread. block runs only on success, with the
        // server's status and msg, after refreshTime has been posted.
        ApiFactory.gitApiService().getAward(RequestParams().getRequestBody())
            .compose(RxSchedulers.ioToMain()).subscribe(object : ApiObserver<BaseRespose<*>>() {
                override fun onSuccess(data: BaseRespose<*>) {
                    CatoEventBusManager.refreshTime()
                    block.invoke(data.status, data.msg)
                }

                override fun onError(e: Throwable) {
                    // errors are ignored
                }
            })
    }

    /**
     * Runs the same staleness test as haseGetAward but skips the gift check and returns nothing.
     */
    fun refreshUserData() {
        if (CommonHelper.getUserToken() != null) {
            val data = CommonHelper.getUserData()
            if (data != null) {
                if (data.catoSaveTime == "") {
                    CatoEventBusManager.refreshTime()
                } else {
                    if (TimeUtil.getBeijingNowTime("yyyyMMdd") != data.catoSaveTime) {
                        CatoEventBusManager.refreshTime()
                    }
                }
            }
        }
    }
}
