/*
 * Declares the MVP contract for creating a room and updating its details: the Model maps a
 * RequestBody to rx Observables, and the abstract Presenter, bound to this View and Model, exposes
 * both as void methods.
 */
package com.quasaro.cloudgame.ui.contract;

import com.android.common.base.BasePresenter;
import com.android.common.base.BaseRespose;
import com.android.common.base.BaseView;
import com.quasaro.cloudgame.bean.CreateRoomResponse;

import okhttp3.RequestBody;

import rx.Observable;

public interface CreateRoomContract {

    interface View extends BaseView {
        void showEmptyTip();

        void showErrorTip(String msg);

        void fail(String msg);

        void stopLoading();

        void getCreateRoomSuc(CreateRoomResponse response);

        /**
         * Updating returns only a BaseRespose, so its success callback carries nothing, unlike
         * room creation.
         */
        void getUpdateRoomDetailSuc();
    }

    interface Model {
        Observable<CreateRoomResponse> getCreateRoom(RequestBody body);

        Observable<BaseRespose> getUpdateRoomDetail(RequestBody body);
    }

    abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void getCreateRoom(RequestBody body);

        public abstract void getUpdateRoomDetail(RequestBody body);
    }
}
