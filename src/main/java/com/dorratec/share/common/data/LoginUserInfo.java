/*
 * Plain holder for one signed-in user, with a getter and setter for each field and no checks.
 * Every String stays null, and expiresTime stays 0, until a sign-in fills it.
 */
package com.dorratec.share.common.data;

/**
 * The user a platform sign-in returns: its open id, access token and public profile.
 */
public class LoginUserInfo {

    private String openId;
    private String accessToken;
    private String nickName;
    private String avatar;
    private String gender;
    /**
     * Zero until setExpiresTime is called; no unit is fixed here.
     */
    private long expiresTime;

    public String getOpenId() {
        return openId;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public long getExpiresTime() {
        return expiresTime;
    }

    public void setExpiresTime(long expiresTime) {
        this.expiresTime = expiresTime;
    }
}
