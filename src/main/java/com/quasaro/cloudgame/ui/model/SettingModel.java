/*
 * Sends the logout request body to the ApiFactory service and returns the BaseRespose Observable
 * composed with RxSchedulers.applySchedulers(). This class does no local cleanup itself.
 */
package com.quasaro.cloudgame.ui.model;

import com.android.common.base.BaseRespose;
import com.quasaro.cloudgame.api.ApiFactory;
import com.quasaro.cloudgame.ui.contract.SettingContract;

import okhttp3.RequestBody;

import rx.Observable;

import network.RxSchedulers;

public class SettingModel implements SettingContract.Model{
    @Override
    public Observable<BaseRespose> getLogout(RequestBody body) {
        return ApiFactory.gitApiService().getLogout(body)
                .compose(RxSchedulers.applySchedulers());
    }
}
