/*
 * Declares the MVP contract for a prop-mall item page: loading item details, buying with coins,
 * and three payment requests. The Model returns rx Observables built from a RequestBody, and the
 * abstract Presenter, bound to this View and Model through BasePresenter, mirrors them as void
 * methods.
 */
package com.quasaro.cloudgame.ui.contract;

import com.android.common.base.BasePresenter;
import com.android.common.base.BaseView;
import com.quasaro.cloudgame.bean.CoinBuyCardResponse;
import com.quasaro.cloudgame.bean.PropBuyAliPayResponse;
import com.quasaro.cloudgame.bean.PropBuyPayPalResponse;
import com.quasaro.cloudgame.bean.PropBuyWxPayResponse;
import com.quasaro.cloudgame.bean.PropMallGoodDetailResponse;

import okhttp3.RequestBody;

import rx.Observable;

public interface PropMallDetailContract {

    interface View extends BaseView {
        void showEmptyTip();

        void showErrorTip(String msg);

        void fail(String msg);

        void stopLoading();

        void getPropMallDetailSuc(PropMallGoodDetailResponse response);

        /**
         * Takes no data even though the Model's getCoinBuy yields a CoinBuyCardResponse; running
         * short of coins has its own failure callback.
         */
        void getCoinBuySuc();

        void getCoinBuyFailedNoEnoughCoin(String msg);

        /**
         * payWay passes through the Model, the Presenter and this callback for the Wx pay request,
         * while the PayPal and Ali pay requests take only the body.
         */
        void getPropBuyWxPaySuc(PropBuyWxPayResponse response, String payWay);

        void getPropBuyPayPalSuc(PropBuyPayPalResponse response);

        void getPropBuyAliPaySuc(PropBuyAliPayResponse response);
    }

    interface Model {

        Observable<PropMallGoodDetailResponse> getPropMallDetail(RequestBody body);

        Observable<CoinBuyCardResponse> getCoinBuy(RequestBody body);

        Observable<PropBuyWxPayResponse> getPropBuyWxPay(RequestBody body, String payWay);

        Observable<PropBuyPayPalResponse> getPropBuyPayPal(RequestBody body);

        Observable<PropBuyAliPayResponse> getPropBuyAliPay(RequestBody body);
    }

    abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void getPropMallDetail(RequestBody body);

        public abstract void getCoinBuy(RequestBody body);

        public abstract void getPropBuyWxPay(RequestBody body, String payWay);

        public abstract void getPropBuyPayPal(RequestBody body);

        public abstract void getPropBuyAliPay(RequestBody body);
    }
}
