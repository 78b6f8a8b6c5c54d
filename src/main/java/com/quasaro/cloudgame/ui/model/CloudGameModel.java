/*
 * Groups the in-game network calls behind CloudGameContract.Model: cost, stop, display level,
 * account platform, archive upload, reload and default startup, gamepad layout deletion, and file
 * consignment with its cancellation. Each method hands the caller's RequestBody to the service
 * from ApiFactory.gitApiService() and returns that Observable composed with
 * RxSchedulers.applySchedulers(). No fields are kept, so the class shares no state between calls
 * and imposes no call order itself.
 */
package com.quasaro.cloudgame.ui.model;

import com.android.common.base.BaseRespose;
import com.quasaro.cloudgame.api.ApiFactory;
import com.quasaro.cloudgame.bean.AccountAssistantPlatFormResponse;
import com.quasaro.cloudgame.bean.ChangeDisplayLevelResponse;
import com.quasaro.cloudgame.bean.GameCostResponse;
import com.quasaro.cloudgame.bean.UploadArchiveReponse;
import com.quasaro.cloudgame.ui.contract.CloudGameContract;

import okhttp3.RequestBody;

import rx.Observable;

import network.RxSchedulers;

public class CloudGameModel implements CloudGameContract.Model{
    @Override
    public Observable<BaseRespose> getCDFileConsignment(RequestBody body) {
        return ApiFactory.gitApiService().getCDFileConsignment(body)
                .compose(RxSchedulers.applySchedulers());
    }

    /**
     * Cancellation goes through a separate endpoint from the consignment call above. Both return
     * only a BaseRespose status.
     */
    @Override
    public Observable<BaseRespose> getCDFileConsignmentCancel(RequestBody body) {
        return ApiFactory.gitApiService().getCDFileConsignmentCancel(body)
                .compose(RxSchedulers.applySchedulers());
    }

    @Override
    public Observable<GameCostResponse> getCostGame(RequestBody body) {
        return ApiFactory.gitApiService().getCostGame(body)
                .compose(RxSchedulers.applySchedulers());
    }

    @Override
    public Observable<BaseRespose> getDelGamePadLayout(RequestBody body, String layoutId) {
        return ApiFactory.gitApiService().getDelGamePadLayout(body)
                .compose(RxSchedulers.applySchedulers());
    }

    @Override
    public Observable<ChangeDisplayLevelResponse> getDisplayGradeLevel(RequestBody body) {
        return ApiFactory.gitApiService().getDisplayGradeLevel(body)
                .compose(RxSchedulers.applySchedulers());

    }

    /**
     * Uses the same service call and scheduler composition as
     * AccountAssistantStreamGameChooseModel, implemented again here for this contract's Model.
     */
    @Override
    public Observable<AccountAssistantPlatFormResponse> getGameAccountPlatForm(RequestBody body) {
        return ApiFactory.gitApiService().getGameAccountPlatForm(body)
                .compose(RxSchedulers.applySchedulers());
    }

    @Override
    public Observable<BaseRespose> getReloadArchive(RequestBody body) {
        return ApiFactory.gitApiService().getReloadArchive(body)
                .compose(RxSchedulers.applySchedulers());
    }

    @Override
    public Observable<BaseRespose> getStopGame(RequestBody body) {
        return ApiFactory.gitApiService().getStopGame(body)
                .compose(RxSchedulers.applySchedulers());
    }

    @Override
    public Observable<BaseRespose> setGameDefaultArchiveStartUp(RequestBody body) {
        return ApiFactory.gitApiService().setGameDefaultArchiveStartUp(body)
                .compose(RxSchedulers.applySchedulers());
    }

    /**
     * Upload is the one archive call that returns a typed UploadArchiveReponse; reload and default
     * startup return only BaseRespose.
     */
    @Override
    public Observable<UploadArchiveReponse> uploadArchive(RequestBody body) {
        return ApiFactory.gitApiService().uploadArchive(body)
                .compose(RxSchedulers.applySchedulers());
    }
}
