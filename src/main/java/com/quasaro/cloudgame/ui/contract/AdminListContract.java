/*
 * Declares the MVP contract for a room's game-manager list, with list, add and delete requests:
 * each Model method maps a RequestBody to an rx Observable, and the abstract Presenter, bound to
 * this View and Model through BasePresenter, mirrors them as void methods.
 */
package com.quasaro.cloudgame.ui.contract;

import com.android.common.base.BasePresenter;
import com.android.common.base.BaseRespose;
import com.android.common.base.BaseView;
import com.quasaro.cloudgame.bean.together.RoomGameManagerListResponse;

import okhttp3.RequestBody;

import rx.Observable;

public interface AdminListContract {

    interface View extends BaseView {
        void showEmptyTip();

        void showErrorTip(String msg);

        void fail(String msg);

        void stopLoading();

        void getRoomGameManagerListSuc(RoomGameManagerListResponse response);

        /**
         * Add and delete yield only a BaseRespose, and their success callbacks take no arguments;
         * only the list callback carries a parsed response.
         */
        void getRoomGameManagerAddSuc();

        void getRoomGameManagerDelSuc();
    }

    interface Model {

        Observable<BaseRespose> getRoomGameManagerAdd(RequestBody body);

        Observable<BaseRespose> getRoomGameManagerDel(RequestBody body);

        Observable<RoomGameManagerListResponse> getRoomGameManagerList(RequestBody body);
    }

    abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void getRoomGameManagerAdd(RequestBody body);

        public abstract void getRoomGameManagerDel(RequestBody body);

        public abstract void getRoomGameManagerList(RequestBody body);
    }
}
