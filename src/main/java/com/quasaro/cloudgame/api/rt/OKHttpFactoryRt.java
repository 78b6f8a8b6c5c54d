/*
 * Holds one OkHttpClient, created when the enum constant is first used. It has 60-second read,
 * write and connect timeouts and retries on connection failure. RetrofitClientRt sends its
 * requests through it.
 */
package com.quasaro.cloudgame.api.rt;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

/**
 * 创建okhttp
 */
public enum OKHttpFactoryRt {
    INSTANCE;
    private final OkHttpClient okHttpClient;

    private static final int TIMEOUT_READ = 60;
    private static final int TIMEOUT_CONNECTION = 60;

    OKHttpFactoryRt() {
        final OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.retryOnConnectionFailure(true)
                .readTimeout(TIMEOUT_READ, TimeUnit.SECONDS)//设置读取超时时间
                .writeTimeout(TIMEOUT_READ, TimeUnit.SECONDS)//写超时
                .connectTimeout(TIMEOUT_CONNECTION, TimeUnit.SECONDS)//设置连接超时
                .build();
        okHttpClient = builder.build();
    }

    public OkHttpClient getOkHttpClient() {
        return okHttpClient;
    }

}
