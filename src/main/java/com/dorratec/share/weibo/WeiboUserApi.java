/*
 * Retrofit interface for Weibo's user profile. The shared api field is built by ApiClient and
 * sends uid and access token as query parameters.
 */
package com.dorratec.share.weibo;

import app.net3.ApiClient;
import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Query;

/**
 * Weibo's open API for the signed-in user's profile.
 */
public interface WeiboUserApi {

    WeiboUserApi api = ApiClient.createService(WeiboUserApi.class);

    @GET("https://api.weibo.com/2/users/show.json")
    @Headers("static:host")
    Call<WeiboUserInfo> getUserInfo(@Query("uid") String uid, @Query("access_token") String accessToken);
}
