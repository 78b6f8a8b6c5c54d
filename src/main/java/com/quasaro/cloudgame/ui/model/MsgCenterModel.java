/*
 * Reads the message list and marks all messages read through the ApiFactory service, returning
 * each call's Observable composed with RxSchedulers.applySchedulers().
 */
package com.quasaro.cloudgame.ui.model;

import com.android.common.base.BaseRespose;
import com.quasaro.cloudgame.api.ApiFactory;
import com.quasaro.cloudgame.bean.MsgListRep;
import com.quasaro.cloudgame.ui.contract.MsgCenterContract;

import okhttp3.RequestBody;

import rx.Observable;

import network.RxSchedulers;

public class MsgCenterModel implements MsgCenterContract.Model{

    @Override
    public Observable<MsgListRep> getMsgList(RequestBody body) {
        return ApiFactory.gitApiService().getMsgList(body)
                .compose(RxSchedulers.applySchedulers());
    }

    /**
     * Returns only a BaseRespose status. This class does not refetch the list afterwards.
     */
    @Override
    public Observable<BaseRespose> getMsgReadAll(RequestBody body) {
        return ApiFactory.gitApiService().getMsgReadAll(body)
                .compose(RxSchedulers.applySchedulers());
    }
}
