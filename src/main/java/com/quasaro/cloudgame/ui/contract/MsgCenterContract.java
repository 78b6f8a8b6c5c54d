/*
 * Declares the MVP contract for a message center with list and read-all requests: the Model
 * returns rx Observables built from a RequestBody, and the abstract Presenter, bound to this View
 * and Model, mirrors both as void methods.
 */
package com.quasaro.cloudgame.ui.contract;

import com.android.common.base.BasePresenter;
import com.android.common.base.BaseRespose;
import com.android.common.base.BaseView;
import com.quasaro.cloudgame.bean.MsgListRep;

import okhttp3.RequestBody;

import rx.Observable;

public interface MsgCenterContract {

    interface View extends BaseView {
        void showEmptyTip();

        void showErrorTip(String msg);

        void fail(String msg);

        void stopLoading();

        void getMsgListSuc(MsgListRep response);

        void getMsgReadAllSuc();

        /**
         * A failed message-list load has its own callback besides the generic fail.
         */
        void getMsgListFail(String msg);
    }

    interface Model {

        Observable<MsgListRep> getMsgList(RequestBody body);

        Observable<BaseRespose> getMsgReadAll(RequestBody body);
    }

    abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void getMsgList(RequestBody body);

        public abstract void getMsgReadAll(RequestBody body);
    }
}
