/*
 * Gson target for a Weibo profile that keeps only screen_name and profile_image_url; any other
 * keys in the reply are ignored.
 */
package com.dorratec.share.weibo;

import com.google.gson.annotations.SerializedName;

/**
 * A Weibo user's public profile (users/show): display name and avatar.
 */
public class WeiboUserInfo {

    @SerializedName("screen_name")
    private String displayName;

    @SerializedName("profile_image_url")
    private String profileImageUrl;

    public String getDisplayName() {
        return displayName;
    }

    public String getProfileImageUrl() {
        return profileImageUrl;
    }
}
