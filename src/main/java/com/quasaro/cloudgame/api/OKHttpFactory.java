/*
 * Holds one OkHttpClient, built when the enum constant is first used and rebuilt on reset(). The
 * client gets optional certificate pinning, the custom UA interceptor, retry on connection failure
 * and 30-second connect, read and write timeouts.
 */
package com.quasaro.cloudgame.api;

import com.quasaro.cloudgame.api.interceptor.CustomUAInterceptor;

import java.util.concurrent.TimeUnit;

import okhttp3.CertificatePinner;
import okhttp3.OkHttpClient;

public enum OKHttpFactory {
    INSTANCE;

    private static final int TIMEOUT_CONNECTION = 30;// 连接超时时间
    private static final int TIMEOUT_READ = 30;// 读取超时时间

    private volatile OkHttpClient okHttpClient;

    OKHttpFactory() {
        initOKHttpFactory();
    }

    /**
     * 构建 OkHttpClient
     */
    private synchronized void initOKHttpFactory() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        CertificatePinner mCertificatePinner = HttpManager.INSTANCE.generateCertificatePinner();
        // Pinning is applied only when HttpManager returns a pinner; with null the client is built
        // without pinning.
        if (mCertificatePinner != null) {
            builder.certificatePinner(mCertificatePinner);
        }

        builder.retryOnConnectionFailure(true)
                .addInterceptor(new CustomUAInterceptor())
                .readTimeout(TIMEOUT_READ, TimeUnit.SECONDS)
                .writeTimeout(TIMEOUT_READ, TimeUnit.SECONDS)
                .connectTimeout(TIMEOUT_CONNECTION, TimeUnit.SECONDS)
                .build();

        okHttpClient = builder.build();
    }

    public OkHttpClient getOkHttpClient() {
        return okHttpClient;
    }

    /**
     * 重置 okHttpClient
     */
    public synchronized void reset() {
        // Only the field is replaced; RetrofitClient keeps the client it was built with until its
        // own reset() runs.
        initOKHttpFactory();
    }
}
