/*
 * Forwards game library queries (label list, library list and search) to the ApiFactory service
 * with the caller's RequestBody unchanged, and returns each Observable after applying
 * RxSchedulers.applySchedulers().
 */
package com.quasaro.cloudgame.ui.model;

import com.quasaro.cloudgame.api.ApiFactory;
import com.quasaro.cloudgame.bean.GameLibraryLabelResponse;
import com.quasaro.cloudgame.bean.GameLibraryResponse;
import com.quasaro.cloudgame.ui.contract.ChooseLibraryGameContract;

import okhttp3.RequestBody;

import rx.Observable;

import network.RxSchedulers;

public class ChooseLibraryGameModel implements ChooseLibraryGameContract.Model{

    @Override
    public Observable<GameLibraryLabelResponse> getGameLabelList(RequestBody body) {
        return ApiFactory.gitApiService().getGameLabelList(body)
                .compose(RxSchedulers.applySchedulers());
    }

    @Override
    public Observable<GameLibraryResponse> getGameLibraryList(RequestBody body) {
        return ApiFactory.gitApiService().getGameLibraryList(body)
                .compose(RxSchedulers.applySchedulers());
    }

    /**
     * Search returns the same GameLibraryResponse type as the library list, so one response type
     * covers both the full list and search results.
     */
    @Override
    public Observable<GameLibraryResponse> getSearchGameList(RequestBody body) {
        return ApiFactory.gitApiService().getSearchGameList(body)
                .compose(RxSchedulers.applySchedulers());
    }
}
