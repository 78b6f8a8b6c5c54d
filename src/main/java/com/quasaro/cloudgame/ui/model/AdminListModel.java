/*
 * Forwards three room game manager requests (add, delete and list) to the service from
 * ApiFactory.gitApiService(), passing each caller-built RequestBody through as is. Every method
 * composes the service's Observable with RxSchedulers.applySchedulers() and returns it without
 * mapping or inspecting the response, so all result handling stays with the caller's subscriber.
 */
package com.quasaro.cloudgame.ui.model;

import com.android.common.base.BaseRespose;
import com.quasaro.cloudgame.api.ApiFactory;
import com.quasaro.cloudgame.bean.together.RoomGameManagerListResponse;
import com.quasaro.cloudgame.ui.contract.AdminListContract;

import okhttp3.RequestBody;

import rx.Observable;

import network.RxSchedulers;

public class AdminListModel implements AdminListContract.Model{

    @Override
    public Observable<BaseRespose> getRoomGameManagerAdd(RequestBody body) {
        return ApiFactory.gitApiService().getRoomGameManagerAdd(body)
                .compose(RxSchedulers.applySchedulers());
    }

    @Override
    public Observable<BaseRespose> getRoomGameManagerDel(RequestBody body) {
        return ApiFactory.gitApiService().getRoomGameManagerDel(body)
                .compose(RxSchedulers.applySchedulers());
    }

    /**
     * The list call returns a typed RoomGameManagerListResponse, while add and delete return only
     * the plain BaseRespose status.
     */
    @Override
    public Observable<RoomGameManagerListResponse> getRoomGameManagerList(RequestBody body) {
        return ApiFactory.gitApiService().getRoomGameManagerList(body)
                .compose(RxSchedulers.applySchedulers());
    }
}
