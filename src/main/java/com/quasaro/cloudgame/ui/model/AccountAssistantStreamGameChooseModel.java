/*
 * Implements the contract's Model by forwarding one platform-list request body, as given, to the
 * service from ApiFactory.gitApiService() and returning its Observable after composing it with
 * RxSchedulers.applySchedulers().
 */
package com.quasaro.cloudgame.ui.model;

import com.quasaro.cloudgame.api.ApiFactory;
import com.quasaro.cloudgame.bean.AccountAssistantPlatFormResponse;
import com.quasaro.cloudgame.ui.contract.AccountAssistantStreamGameChooseContract;

import okhttp3.RequestBody;

import rx.Observable;

import network.RxSchedulers;

public class AccountAssistantStreamGameChooseModel implements AccountAssistantStreamGameChooseContract.Model{
    @Override
    public Observable<AccountAssistantPlatFormResponse> getGameAccountPlatForm(RequestBody body) {
        return ApiFactory.gitApiService().getGameAccountPlatForm(body).compose(RxSchedulers.applySchedulers());
    }
}
