package app.wechat;

import mw.f_2;
import mw.k_2;
import mw.t_2;

import app.net3.ApiClient;
import oauth.AccessTokenResponse;
import oauth.UserInfoResponse;
import retrofit2.Call;

public interface WeChatApi {
    /**
     * Shared instance created once by ApiClient when this interface is first initialized.
     */
    WeChatApi api = ApiClient.createService(WeChatApi.class);

    @f_2("https://api.weixin.qq.com/sns/oauth2/access_token")
    @k_2("static:host")
    Call<AccessTokenResponse> getAccessToken(
        @t_2("appid") String appId,
        @t_2("secret") String secret,
        @t_2("code") String code,
        @t_2("grant_type") String grantType
    );

    /**
     * Expects the access token and openid obtained from getAccessToken.
     */
    @f_2("https://api.weixin.qq.com/sns/userinfo")
    @k_2("static:host")
    Call<UserInfoResponse> requestUserInfo(
        @t_2("access_token") String accessToken,
        @t_2("openid") String openId
    );
}
