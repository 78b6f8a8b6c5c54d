/*
 * Holds one OkHttpClient, created when the enum constant is first used. It has 30-second read and
 * connect timeouts and retries on connection failure. RetrofitClientGoogle takes its transport
 * from here.
 */
package com.quasaro.cloudgame.api.google;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

/**
 * 创建okhttp
 */
public enum OKHttpFactoryGoogle {
    INSTANCE;
    private final OkHttpClient okHttpClient;

    private static final int TIMEOUT_READ = 30;
    private static final int TIMEOUT_CONNECTION = 30;

    OKHttpFactoryGoogle() {
        final OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.retryOnConnectionFailure(true)
                .readTimeout(TIMEOUT_READ, TimeUnit.SECONDS)//设置读取超时时间
                .connectTimeout(TIMEOUT_CONNECTION, TimeUnit.SECONDS)//设置连接超时
                .build();
        // The stored client comes from the configured builder, and getOkHttpClient hands this same
        // instance to every caller.
        okHttpClient = builder.build();
    }

    public OkHttpClient getOkHttpClient() {
        return okHttpClient;
    }

}
