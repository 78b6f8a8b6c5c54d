/*
 * Declares the MVP contract for game-session server calls covering stopping play, save archives,
 * cost, display grade, gamepad layouts, account platforms and CD file consignment with its cancel.
 * The Model returns each call as an rx Observable built from a RequestBody. The abstract Presenter
 * exposes them as void methods bound to this View and Model through BasePresenter. The View adds
 * success and failure callbacks to the shared tip, fail and stopLoading hooks.
 */
package com.quasaro.cloudgame.ui.contract;

import com.android.common.base.BasePresenter;
import com.android.common.base.BaseRespose;
import com.android.common.base.BaseView;
import com.quasaro.cloudgame.bean.AccountAssistantPlatFormResponse;
import com.quasaro.cloudgame.bean.ChangeDisplayLevelResponse;
import com.quasaro.cloudgame.bean.GameCostResponse;
import com.quasaro.cloudgame.bean.UploadArchiveReponse;

import okhttp3.RequestBody;

import rx.Observable;

public interface CloudGameContract {

    interface View extends BaseView {
        void showEmptyTip();

        void showErrorTip(String msg);

        void fail(String msg);

        void stopLoading();


        void getReloadArchiveSuc();

        void getCostGameSuc(GameCostResponse response);

        /**
         * The failure callbacks with an int here, in upload and in consignment pass a code or
         * identifier along with the message, unlike the generic fail.
         */
        void getCostGameFailed(int code, String msg);

        /**
         * Carries a Boolean with the response, matching the Boolean that the Presenter's
         * getDisplayGradeLevel takes and the Model's version does not.
         */
        void getDisplayGradeLevelSuc(ChangeDisplayLevelResponse response, Boolean isRest);


        void getDelGamePadLayoutSuc(String layoutId);


        void uploadArchiveSuc(UploadArchiveReponse response);

        void uploadArchiveFail(int identify, String msg);

        /**
         * Stopping a game reports through three callbacks: success with a cloud key, and two
         * separate failure paths.
         */
        void getStopGameSuc(String cloudKey);

        void getStopGameFail(String msg);

        void getStopGameFinishFail(String msg);

        void setGameDefaultArchiveStartUpSuc();

        void getGameAccountPlatFormSuc(AccountAssistantPlatFormResponse response);


        void getCDFileConsignment(BaseRespose base);

        void getCDFileConsignmentFailed(int code, String msg);


        void getCDFileConsignmentCancelSuc(BaseRespose base);
    }

    interface Model {

        Observable<BaseRespose> getStopGame(RequestBody body);

        Observable<BaseRespose> getReloadArchive(RequestBody body);

        Observable<BaseRespose> setGameDefaultArchiveStartUp(RequestBody body);

        /**
         * This is the only Model method that takes more than a body; layoutId also comes back in
         * the View's success callback.
         */
        Observable<BaseRespose> getDelGamePadLayout(RequestBody body, String layoutId);

        Observable<ChangeDisplayLevelResponse> getDisplayGradeLevel(RequestBody body);

        Observable<GameCostResponse> getCostGame(RequestBody body);

        Observable<UploadArchiveReponse> uploadArchive(RequestBody body);

        Observable<AccountAssistantPlatFormResponse> getGameAccountPlatForm(RequestBody body);


        Observable<BaseRespose> getCDFileConsignment(RequestBody body);


        Observable<BaseRespose> getCDFileConsignmentCancel(RequestBody body);
    }

    abstract class Presenter extends BasePresenter<View, Model> {

        /**
         * Takes an identify string that the Model's getStopGame does not take.
         */
        public abstract void getStopGame(RequestBody body, String identify);

        public abstract void getReloadArchive(RequestBody body);

        public abstract void getCostGame(RequestBody body);

        public abstract void getDisplayGradeLevel(RequestBody body, Boolean withRestartPlay);

        public abstract void getDelGamePadLayout(RequestBody body, String layoutId);

        public abstract void uploadArchive(RequestBody body);

        public abstract void setGameDefaultArchiveStartUp(RequestBody body);

        public abstract void getGameAccountPlatForm(RequestBody body);

        public abstract void getCDFileConsignment(RequestBody body);

        public abstract void getCDFileConsignmentCancel(RequestBody body);
    }
}
