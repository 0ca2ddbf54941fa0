/*
 * Token response parsed by its SerializedName keys. ThirdLoginHelper treats a null accessToken as
 * a failed login.
 */
package com.dorratec.live.data.api.entity;

import com.dorratec.net.BaseEntity;
import com.google.gson.annotations.SerializedName;

/**
 * Third-party access token issued after the login flow; expiresAt is the expiry time.
 */
public class ThirdpartyAccessTokenInfo extends BaseEntity {
    @SerializedName("access_token")
    public String accessToken;
    public String openid;
    @SerializedName("expires_at")
    public long expiresAt;
}
