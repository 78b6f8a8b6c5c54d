/*
 * Declares the MVP contract for choosing a game from the library, with search, label-list and
 * full-list requests: the Model returns rx Observables built from a RequestBody, and the abstract
 * Presenter, bound to this View and Model through BasePresenter, mirrors them as void methods.
 */
package com.quasaro.cloudgame.ui.contract;

import com.android.common.base.BasePresenter;
import com.android.common.base.BaseView;
import com.quasaro.cloudgame.bean.GameLibraryLabelResponse;
import com.quasaro.cloudgame.bean.GameLibraryResponse;

import okhttp3.RequestBody;

import rx.Observable;

public interface ChooseLibraryGameContract {

    interface View extends BaseView {
        void showEmptyTip();

        void showErrorTip(String msg);

        void fail(String msg);

        void stopLoading();

        void getGameLibraryListSuc(GameLibraryResponse response);

        void getGameLabelListSuc(GameLibraryLabelResponse response);

        void getSearchGameListSuc(GameLibraryResponse response);

    }

    interface Model {
        /**
         * Search and the full library list share the GameLibraryResponse type, yet each has its
         * own success callback on the View.
         */
        Observable<GameLibraryResponse> getSearchGameList(RequestBody body);

        Observable<GameLibraryLabelResponse> getGameLabelList(RequestBody body);

        Observable<GameLibraryResponse> getGameLibraryList(RequestBody body);
    }

    abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void getSearchGameList(RequestBody body);

        public abstract void getGameLabelList(RequestBody body);

        public abstract void getGameLibraryList(RequestBody body);
    }
}
