/*
 * Declares the MVP contract for logging out: the Model sends a RequestBody and returns an rx
 * Observable of BaseRespose, the abstract Presenter exposes it as a void method, and the View adds
 * logout success and failure callbacks to the shared hooks.
 */
package com.quasaro.cloudgame.ui.contract;

import com.android.common.base.BasePresenter;
import com.android.common.base.BaseRespose;
import com.android.common.base.BaseView;

import okhttp3.RequestBody;

import rx.Observable;

public interface SettingContract {

    interface View extends BaseView {
        void showEmptyTip();

        void showErrorTip(String msg);

        void fail(String msg);

        void stopLoading();

        void getLogoutSuc();

        void getLogoutFail(String msg);
    }

    interface Model {
        Observable<BaseRespose> getLogout(RequestBody body);
    }

    abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void getLogout(RequestBody body);
    }
}
