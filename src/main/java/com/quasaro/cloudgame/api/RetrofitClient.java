/*
 * Builds one Retrofit when the enum is first used, over OKHttpFactory's current client, the base
 * URL, the business Gson converter and the RxJava call adapter.
 */
package com.quasaro.cloudgame.api;

import com.quasaro.cloudgame.C;
import com.quasaro.cloudgame.api.convert.BizGsonConverterFactory;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;

public enum RetrofitClient {
    INSTANCE;

    private volatile Retrofit retrofit;

    RetrofitClient() {
        initRetrofit();
    }

    private synchronized void initRetrofit() {
        retrofit = new Retrofit.Builder()
                .client(OKHttpFactory.INSTANCE.getOkHttpClient())
                .baseUrl(C.BASE_URL)
                .addConverterFactory(BizGsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
    }

    public Retrofit getRetrofit() {
        return retrofit;
    }

    /**
     * 重置 Retrofit
     */
    public synchronized void reset() {
        // Call after OKHttpFactory.reset() to pick up the new client; ApiFactory's cached service
        // still refers to the old Retrofit until ApiFactory.reset().
        initRetrofit();
    }
}
