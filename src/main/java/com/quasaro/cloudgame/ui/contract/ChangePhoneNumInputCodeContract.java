/*
 * Declares the MVP contract for four verification-code and account-destroy requests: the Model
 * turns each RequestBody into an rx Observable, and the abstract Presenter, bound to this View and
 * Model through BasePresenter, exposes the same requests as void methods.
 */
package com.quasaro.cloudgame.ui.contract;

import com.android.common.base.BasePresenter;
import com.android.common.base.BaseRespose;
import com.android.common.base.BaseView;

import okhttp3.RequestBody;

import rx.Observable;

public interface ChangePhoneNumInputCodeContract {

    interface View extends BaseView {
        void showEmptyTip();

        void showErrorTip(String msg);

        void fail(String msg);

        void stopLoading();

        void getVerCodeNoPhoneNumSuc();

        void getAccountDestroySuc();

        void getPhoneSendVerCodeSuc();

        void getCodeCheckSuc();
    }

    /**
     * All four requests return a plain BaseRespose, so the View's matching success callbacks carry
     * no data.
     */
    interface Model {

        Observable<BaseRespose> getVerCodeNoPhoneNum(RequestBody body);

        Observable<BaseRespose> getAccountDestroy(RequestBody body);

        Observable<BaseRespose> getPhoneSendVerCode(RequestBody body);

        Observable<BaseRespose> getCodeCheck(RequestBody body);
    }

    abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void getVerCodeNoPhoneNum(RequestBody body);

        public abstract void getAccountDestroy(RequestBody body);

        public abstract void getPhoneSendVerCode(RequestBody body);

        public abstract void getCodeCheck(RequestBody body);
    }
}
