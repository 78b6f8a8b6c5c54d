/*
 * Requests room live end data by passing the RequestBody to the ApiFactory service and returning
 * the RoomLiveEndResponse Observable composed with RxSchedulers.applySchedulers(), with no mapping
 * and no state.
 */
package com.quasaro.cloudgame.ui.model;

import com.quasaro.cloudgame.api.ApiFactory;
import com.quasaro.cloudgame.bean.together.RoomLiveEndResponse;
import com.quasaro.cloudgame.ui.contract.LiveEndContract;

import okhttp3.RequestBody;

import rx.Observable;

import network.RxSchedulers;

public class LiveEndModel implements LiveEndContract.Model {
    @Override
    public Observable<RoomLiveEndResponse> getRoomLiveEnd(RequestBody body) {
        return ApiFactory.gitApiService().getRoomLiveEnd(body)
                .compose(RxSchedulers.applySchedulers());
    }
}
