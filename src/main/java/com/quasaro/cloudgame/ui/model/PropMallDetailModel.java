/*
 * Handles item detail and purchase requests: detail lookup, coin purchase and three
 * payment-channel orders, each with its own response type. Every method forwards the caller's
 * RequestBody to the ApiFactory service and returns its typed Observable composed with
 * RxSchedulers.applySchedulers(). Nothing is cached or shared, so each request runs independently
 * of the others.
 */
package com.quasaro.cloudgame.ui.model;

import com.quasaro.cloudgame.api.ApiFactory;
import com.quasaro.cloudgame.bean.CoinBuyCardResponse;
import com.quasaro.cloudgame.bean.PropBuyAliPayResponse;
import com.quasaro.cloudgame.bean.PropBuyPayPalResponse;
import com.quasaro.cloudgame.bean.PropBuyWxPayResponse;
import com.quasaro.cloudgame.bean.PropMallGoodDetailResponse;
import com.quasaro.cloudgame.ui.contract.PropMallDetailContract;

import okhttp3.RequestBody;

import rx.Observable;

import network.RxSchedulers;

public class PropMallDetailModel implements PropMallDetailContract.Model{

    /**
     * Coin purchase returns a CoinBuyCardResponse, unlike the payment-channel calls below, which
     * each return their own order response type.
     */
    @Override
    public Observable<CoinBuyCardResponse> getCoinBuy(RequestBody body) {
        return ApiFactory.gitApiService().getCoinBuy(body)
                .compose(RxSchedulers.applySchedulers());
    }

    @Override
    public Observable<PropBuyAliPayResponse> getPropBuyAliPay(RequestBody body) {
        return ApiFactory.gitApiService().getPropBuyAliPay(body)
                .compose(RxSchedulers.applySchedulers());
    }

    @Override
    public Observable<PropBuyPayPalResponse> getPropBuyPayPal(RequestBody body) {
        return ApiFactory.gitApiService().getPropBuyPayPal(body)
                .compose(RxSchedulers.applySchedulers());
    }

    @Override
    public Observable<PropBuyWxPayResponse> getPropBuyWxPay(RequestBody body, String code_type) {
        return ApiFactory.gitApiService().getPropBuyWxPay(body)
                .compose(RxSchedulers.applySchedulers());
    }

    /**
     * Detail lookup is separate from buying, and none of the purchase methods call it themselves.
     */
    @Override
    public Observable<PropMallGoodDetailResponse> getPropMallDetail(RequestBody body) {
        return ApiFactory.gitApiService().getPropMallDetail(body)
                .compose(RxSchedulers.applySchedulers());
    }
}
