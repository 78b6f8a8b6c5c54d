/*
 * Declares the MVP contract for loading a game-account platform list: the Model turns a
 * RequestBody into an rx Observable of AccountAssistantPlatFormResponse, and the abstract
 * Presenter, typed on this View and Model, exposes the same request as a void method.
 */
package com.quasaro.cloudgame.ui.contract;

import com.android.common.base.BasePresenter;
import com.android.common.base.BaseView;
import com.quasaro.cloudgame.bean.AccountAssistantPlatFormResponse;

import okhttp3.RequestBody;

import rx.Observable;

public interface AccountAssistantStreamGameChooseContract {

    interface View extends BaseView {
        void showEmptyTip();

        void showErrorTip(String msg);

        void fail(String msg);

        void stopLoading();

        void getGameAccountPlatFormSuc(AccountAssistantPlatFormResponse response);
    }

    interface Model {
        Observable<AccountAssistantPlatFormResponse> getGameAccountPlatForm(RequestBody body);
    }

    abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void getGameAccountPlatForm(RequestBody body);
    }
}
