/*
 * Retrofit declaration of the call that trades the encrypted secret, platform, pass name and token
 * for an encrypted STS reply. api is created once, when the interface is first used.
 */
package com.dorratec.sdk.oss;

import com.dorratec.net.RetrofitService;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

interface OssNet {
    OssNet api = RetrofitService.create(OssNet.class);

    @GET("oss/sts")
    Observable<Result> getSts(
            @Query("platform") String platform,
            @Query("pass_name") String passName,
            @Query("secret") String secret,
            @Query("token") String token
    );
}
