/*
 * Declares a Retrofit call that fetches a QQ user's profile, sending the access token, app id and
 * open id as query parameters.
 */
package auth;

import com.dorratec.share.qq.data.QQUserInfo;

import app.net3.ApiClient;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Query;

public interface QQUserApi {

    /**
     * Created once when the interface is initialized, and shared by every caller that uses this
     * field.
     */
    QQUserApi service = ApiClient.createService(QQUserApi.class);

    @GET("https://graph.qq.com/user/get_user_info")
    @Headers("static:host")
    Call<QQUserInfo> getUserInfo(
            @Query("access_token") String accessToken,
            @Query("oauth_consumer_key") String appId,
            @Query("openid") String openId
    );
}
