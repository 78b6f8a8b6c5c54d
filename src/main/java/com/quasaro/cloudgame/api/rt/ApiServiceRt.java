/*
 * Retrofit endpoints for fetching user info, modifying the user and changing the head image. Each
 * posts a caller-built RequestBody and emits its parsed response as an Observable on
 * RetrofitClientRt's base URL.
 */
package com.quasaro.cloudgame.api.rt;

import com.quasaro.cloudgame.bean.ModifyUserInfoResponse;
import com.quasaro.cloudgame.bean.UploadImgResposne;
import com.quasaro.cloudgame.bean.UserInfoResponse;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

public interface ApiServiceRt {

    @POST("api/user/info")
    Observable<UserInfoResponse> getUserInfo(@Body RequestBody body);


    @POST("api/user/modifyUser")
    Observable<ModifyUserInfoResponse> ModifyUserInfo(@Body RequestBody body);

    @POST("api/user/headimgChange")
    Observable<UploadImgResposne> UploadHead(@Body RequestBody body);

}
