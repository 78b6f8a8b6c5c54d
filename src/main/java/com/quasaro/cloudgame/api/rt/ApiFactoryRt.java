/*
 * Creates the ApiServiceRt proxy from RetrofitClientRt on the first call and returns that cached
 * proxy afterwards.
 */
package com.quasaro.cloudgame.api.rt;

public enum ApiFactoryRt {

    INSTANCE;

    private static ApiServiceRt apiService;

    public static ApiServiceRt gitApiServiceRt() {
        if (apiService == null) {
            apiService = RetrofitClientRt.INSTANCE.getRetrofit().create(ApiServiceRt.class);
        }
        return apiService;
    }

}
