/*
 * Declares the MVP contract for a game theme screen with a theme-list request and a single-theme
 * request; the Model returns rx Observables built from a RequestBody, and the abstract Presenter,
 * bound to this View and Model, mirrors both as void methods.
 */
package com.quasaro.cloudgame.ui.contract;

import com.android.common.base.BasePresenter;
import com.android.common.base.BaseView;
import com.quasaro.cloudgame.bean.IndexGameThemeListResponse;
import com.quasaro.cloudgame.bean.IndexGameThemeResponse;

import okhttp3.RequestBody;

import rx.Observable;

public interface IndexGameMoreDetailListContract {

    interface View extends BaseView {
        void showEmptyTip();

        void showErrorTip(String msg);

        void fail(String msg);

        void stopLoading();

        void getIndexGameThemeListSuc(IndexGameThemeListResponse response);

        void getIndexGameThemeSuc(IndexGameThemeResponse response);

    }

    interface Model {

        /**
         * The two requests have distinct response types and distinct success callbacks on the
         * View.
         */
        Observable<IndexGameThemeListResponse> getIndexGameThemeList(RequestBody body);

        Observable<IndexGameThemeResponse> getIndexGameTheme(RequestBody body);
    }

    abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void getIndexGameThemeList(RequestBody body);

        public abstract void getIndexGameTheme(RequestBody body);
    }
}
