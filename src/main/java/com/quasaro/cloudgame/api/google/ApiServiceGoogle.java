/*
 * Retrofit service for the Google login call: it posts a caller-built request body to
 * users/googleLogin and emits the parsed GoogleLoginResponse as an Observable.
 */
package com.quasaro.cloudgame.api.google;

import com.quasaro.cloudgame.bean.GoogleLoginResponse;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

public interface ApiServiceGoogle {

    //google_登录
    @POST("users/googleLogin")
    Observable<GoogleLoginResponse> getGoogleLogin(@Body RequestBody body);
}
