/*
 * Creates the Google login service proxy from the shared Retrofit client on the first call, then
 * returns that cached proxy on every later call.
 */
package com.quasaro.cloudgame.api.google;

//google登录
public enum ApiFactoryGoogle {

    INSTANCE;

    private static ApiServiceGoogle apiService;

    public static ApiServiceGoogle gitApiServiceGoogle() {
        if (apiService == null) {
            apiService = RetrofitClientGoogle.INSTANCE.getRetrofit().create(ApiServiceGoogle.class);
        }
        return apiService;
    }

}
