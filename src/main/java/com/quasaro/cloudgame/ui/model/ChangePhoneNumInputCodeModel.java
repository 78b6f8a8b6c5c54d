/*
 * Wraps four verification-code and account requests (destroy account, check a code, send a code to
 * a phone, and get a code without a phone number) as thin pass-throughs to the ApiFactory service.
 * Each returns the service's BaseRespose Observable composed with RxSchedulers.applySchedulers().
 * The class keeps no fields and enforces no sequence, so the caller's flow must order sending and
 * checking a code.
 */
package com.quasaro.cloudgame.ui.model;

import com.android.common.base.BaseRespose;
import com.quasaro.cloudgame.api.ApiFactory;
import com.quasaro.cloudgame.ui.contract.ChangePhoneNumInputCodeContract;

import okhttp3.RequestBody;

import rx.Observable;

import network.RxSchedulers;

public class ChangePhoneNumInputCodeModel implements ChangePhoneNumInputCodeContract.Model{
    @Override
    public Observable<BaseRespose> getAccountDestroy(RequestBody body) {
        return ApiFactory.gitApiService().getAccountDestroy(body)
                .compose(RxSchedulers.applySchedulers());
    }

    @Override
    public Observable<BaseRespose> getCodeCheck(RequestBody body) {
        return ApiFactory.gitApiService().getCodeCheck(body)
                .compose(RxSchedulers.applySchedulers());
    }

    @Override
    public Observable<BaseRespose> getPhoneSendVerCode(RequestBody body) {
        return ApiFactory.gitApiService().getPhoneSendVerCode(body)
                .compose(RxSchedulers.applySchedulers());
    }

    @Override
    public Observable<BaseRespose> getVerCodeNoPhoneNum(RequestBody body) {
        return ApiFactory.gitApiService().getVerCodeNoPhoneNum(body)
                .compose(RxSchedulers.applySchedulers());
    }
}
