/*
 * Sends room creation and room detail update requests to the ApiFactory service, returning each
 * service Observable composed with RxSchedulers.applySchedulers().
 */
package com.quasaro.cloudgame.ui.model;

import com.android.common.base.BaseRespose;
import com.quasaro.cloudgame.api.ApiFactory;
import com.quasaro.cloudgame.bean.CreateRoomResponse;
import com.quasaro.cloudgame.ui.contract.CreateRoomContract;

import okhttp3.RequestBody;

import rx.Observable;

import network.RxSchedulers;

public class CreateRoomModel implements CreateRoomContract.Model{

    @Override
    public Observable<CreateRoomResponse> getCreateRoom(RequestBody body) {
        return ApiFactory.gitApiService().getCreateRoom(body)
                .compose(RxSchedulers.applySchedulers());
    }

    /**
     * Creation yields a CreateRoomResponse, but the update returns only the base response status.
     */
    @Override
    public Observable<BaseRespose> getUpdateRoomDetail(RequestBody body) {
        return ApiFactory.gitApiService().getUpdateRoomDetail(body)
                .compose(RxSchedulers.applySchedulers());
    }
}
