/*
 * Gson fills each field from the JSON key named in its SerializedName; an absent key leaves the
 * field null, or 0 for expiresIn. The refresh_token value is kept as well and read through
 * getRefreshToken.
 */
package app.wechat;

import com.google.gson.annotations.SerializedName;

/**
 * WeChat's answer to exchanging a sign-in code: the access token, its lifetime in seconds and the
 * user's open id.
 */
public class AccessTokenResponse {

    @SerializedName("access_token")
    private String accessToken;

    @SerializedName("expires_in")
    private long expiresIn;

    @SerializedName("refresh_token")
    private String refreshToken;

    @SerializedName("openid")
    private String openId;

    public String getAccessToken() {
        return accessToken;
    }

    public long getExpiresIn() {
        return expiresIn;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public String getOpenId() {
        return openId;
    }
}
