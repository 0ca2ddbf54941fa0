/*
 * Gson target for QQ's user-info reply. Each field takes the JSON key named in its SerializedName;
 * absent keys leave null, or 0 for ret.
 */
package com.dorratec.share.qq.data;

import com.google.gson.annotations.SerializedName;

/**
 * The profile QQ's get_user_info answers with.
 */
public class QQUserInfo {

    @SerializedName("ret")
    private int ret;

    @SerializedName("nickname")
    private String nickName;

    @SerializedName("gender")
    private String gender;

    @SerializedName("figureurl_qq_2")
    private String avatar;

    public int getRet() {
        return ret;
    }

    public String getNickName() {
        return nickName;
    }

    public String getGender() {
        return gender;
    }

    public String getAvatar() {
        return avatar;
    }
}
