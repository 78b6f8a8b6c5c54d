/*
 * Fetches index game theme data in two response shapes, IndexGameThemeResponse and
 * IndexGameThemeListResponse. It passes each RequestBody to the ApiFactory service unchanged and
 * applies RxSchedulers.applySchedulers().
 */
package com.quasaro.cloudgame.ui.model;

import com.quasaro.cloudgame.api.ApiFactory;
import com.quasaro.cloudgame.bean.IndexGameThemeListResponse;
import com.quasaro.cloudgame.bean.IndexGameThemeResponse;
import com.quasaro.cloudgame.ui.contract.IndexGameMoreDetailListContract;

import okhttp3.RequestBody;

import rx.Observable;

import network.RxSchedulers;

public class IndexGameMoreDetailListModel implements IndexGameMoreDetailListContract.Model{
    @Override
    public Observable<IndexGameThemeResponse> getIndexGameTheme(RequestBody body) {
        return ApiFactory.gitApiService().getIndexGameTheme(body)
                .compose(RxSchedulers.applySchedulers());
    }

    /**
     * Independent of getIndexGameTheme. Neither call reads the other's result here, so the caller
     * decides the order.
     */
    @Override
    public Observable<IndexGameThemeListResponse> getIndexGameThemeList(RequestBody body) {
        return ApiFactory.gitApiService().getIndexGameThemeList(body)
                .compose(RxSchedulers.applySchedulers());
    }
}
