/*
 * Retrofit calls for the WeChat OAuth flow: trade a login code for an access token, then fetch the
 * user's profile with an access token and openid.
 */
package app.wechat;

import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Query;

import app.net3.ApiClient;
import retrofit2.Call;

public interface WeChatApi {
    /**
     * A shared instance, built once through ApiClient when the interface is initialized.
     */
    WeChatApi api = ApiClient.createService(WeChatApi.class);

    @GET("https://api.weixin.qq.com/sns/oauth2/access_token")
    @Headers("static:host")
    Call<AccessTokenResponse> getAccessToken(
        @Query("appid") String appId,
        @Query("secret") String secret,
        @Query("code") String code,
        @Query("grant_type") String grantType
    );

    @GET("https://api.weixin.qq.com/sns/userinfo")
    @Headers("static:host")
    Call<UserInfoResponse> requestUserInfo(
        @Query("access_token") String accessToken,
        @Query("openid") String openId
    );
}
