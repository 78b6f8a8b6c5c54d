/*
 * Builds one Retrofit instance for Google login. It joins the OKHttpFactoryGoogle client, the
 * GOOGLE_LOGIN base URL, MGsonConverterFactory for bodies and the RxJava adapter, so that
 * ApiServiceGoogle methods can return Observables.
 */
package com.quasaro.cloudgame.api.google;

import com.android.common.api.convert.MGsonConverterFactory;
import com.quasaro.cloudgame.C;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;

public enum RetrofitClientGoogle {
    INSTANCE;

    private final Retrofit retrofit;


    RetrofitClientGoogle() {
        retrofit = new Retrofit.Builder()
                .client(OKHttpFactoryGoogle.INSTANCE.getOkHttpClient())
                .baseUrl(C.GOOGLE_LOGIN)
                .addConverterFactory(MGsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
    }

    public Retrofit getRetrofit() {
        return retrofit;
    }
}
