/*
 * Declares the MVP contract for fetching a room's live-end result: the Model turns a RequestBody
 * into an rx Observable of RoomLiveEndResponse, and the abstract Presenter, bound to this View and
 * Model through BasePresenter, exposes the same request as a void method.
 */
package com.quasaro.cloudgame.ui.contract;

import com.android.common.base.BasePresenter;
import com.android.common.base.BaseView;
import com.quasaro.cloudgame.bean.together.RoomLiveEndResponse;

import okhttp3.RequestBody;

import rx.Observable;

public interface LiveEndContract {

    interface View extends BaseView {
        void showEmptyTip();

        void showErrorTip(String msg);

        void fail(String msg);

        void stopLoading();

        void getRoomLiveEndSuc(RoomLiveEndResponse response);
    }

    interface Model {
        Observable<RoomLiveEndResponse> getRoomLiveEnd(RequestBody body);
    }

    abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void getRoomLiveEnd(RequestBody body);
    }
}
