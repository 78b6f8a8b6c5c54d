/*
 * Builds one Retrofit instance on the AD_RT base URL over the OKHttpFactoryRt client. It uses
 * MGsonConverterFactory and the RxJava adapter, so ApiServiceRt methods return Observables.
 * ApiFactoryRt creates its service from it.
 */
package com.quasaro.cloudgame.api.rt;

import com.android.common.api.convert.MGsonConverterFactory;
import com.quasaro.cloudgame.C;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;

public enum RetrofitClientRt {
    INSTANCE;

    private final Retrofit retrofit;


    RetrofitClientRt() {
        retrofit = new Retrofit.Builder()
                .client(OKHttpFactoryRt.INSTANCE.getOkHttpClient())
                .baseUrl(C.AD_RT)
                .addConverterFactory(MGsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
    }

    public Retrofit getRetrofit() {
        return retrofit;
    }
}
