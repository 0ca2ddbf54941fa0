/*
 * Gson fills each field from the JSON key named in its SerializedName and leaves it null when the
 * key is absent. sex is held as a String, so the numeric codes arrive as text, such as "1".
 */
package app.wechat;

import com.google.gson.annotations.SerializedName;

/**
 * The WeChat user behind an access token: open id, nickname, sex (1 male, 2 female, 0 unknown) and
 * avatar url.
 */
public class UserInfoResponse {

    @SerializedName("openid")
    private String openId;

    @SerializedName("nickname")
    private String nickname;

    @SerializedName("sex")
    private String sex;

    @SerializedName("headimgurl")
    private String headImgUrl;

    public String getOpenId() {
        return openId;
    }

    public String getNickname() {
        return nickname;
    }

    public String getSex() {
        return sex;
    }

    public String getHeadImgUrl() {
        return headImgUrl;
    }
}
