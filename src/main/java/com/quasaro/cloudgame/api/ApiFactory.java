/*
 * Lazily creates one ApiService from the shared Retrofit and keeps it in a static field, and
 * reset() clears it so the next gitApiService() call builds it again.
 */
package com.quasaro.cloudgame.api;

public enum ApiFactory {
    INSTANCE;

    private static ApiService apiService;

    public static ApiService gitApiService() {
        if (apiService == null) {
            apiService = RetrofitClient.INSTANCE.getRetrofit().create(ApiService.class);
        }
        return apiService;
    }

    public static void reset() {
        apiService = null;
    }
}
