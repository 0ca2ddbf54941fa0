package com.dorratec.share.weibo;

import com.google.gson.annotations.SerializedName;

/**
 * A Weibo user's public profile (users/show): display name, avatar and gender.
 */
public class WeiboUserInfo {

    @SerializedName("screen_name")
    private String displayName;

    @SerializedName("profile_image_url")
    private String profileImageUrl;

    @SerializedName("gender")
    private String gender;

    public String getDisplayName() {
        return displayName;
    }

    public String getProfileImageUrl() {
        return profileImageUrl;
    }

    public String getGender() {
        return gender;
    }
}
