/*
 * Holds the app ids, keys, secrets and redirect URL for each supported share platform as public
 * fields. ShareSdk.init fills one instance from manifest meta-data and publishes it. Setters write
 * a platform's pair together while getters read single fields, and a platform that is never set
 * keeps null values.
 */
package app.share;

/**分享配置
 */
public class ShareConfig {
    /**
     * Returned by getQqAppId; ShareSdk.readQq stores it without the first two characters of the
     * manifest value.
     */
    public String qqId;
    public String qqSecret;
    /**
     * Returned by getWeChatAppId, and wxSecret by getWeChatAppSecret.
     */
    public String wxId;
    public String wxSecret;
    /**
     * ShareSdk.readWeibo stores it without the first two characters of the manifest value.
     */
    public String weiboKey;
    public String weiboSecret;
    /**
     * Set on its own by setWeiboRedirectUrl, not by setWeibo.
     */
    public String weiboRedirectUrl;
    public String facebookId;
    public String facebookToken;
    public String twitterKey;
    public String twitterSecret;

    public String getFacebookId() {
        return facebookId;
    }

    public String getFacebookToken() {
        return facebookToken;
    }

    public String getQqAppId() {
        return qqId;
    }

    public String getQqSecret() {
        return qqSecret;
    }

    public String getTwitterKey() {
        return twitterKey;
    }

    public String getTwitterSecret() {
        return twitterSecret;
    }

    public String getWeiboKey() {
        return weiboKey;
    }

    public String getWeiboRedirectUrl() {
        return weiboRedirectUrl;
    }

    public String getWeiboSecret() {
        return weiboSecret;
    }

    public String getWeChatAppId() {
        return wxId;
    }

    public String getWeChatAppSecret() {
        return wxSecret;
    }

    /**
     * facebook的参数
     */
    public void setFacebook(String facebookId, String token) {
        // Each platform setter replaces both values at once; passing nulls clears that platform.
        this.facebookId = facebookId;
        this.facebookToken = token;
    }

    /**
     * qq的参数
     */
    public void setQq(String qqId, String qqSecret) {
        this.qqId = qqId;
        this.qqSecret = qqSecret;
    }

    public void setTwitter(String twitterKey, String twitterSecret) {
        this.twitterKey = twitterKey;
        this.twitterSecret = twitterSecret;
    }

    /**
     * 设置微信的参数
     */
    public void setWx(String id, String secret) {
        this.wxId = id;
        this.wxSecret = secret;
    }

    /**
     * 设置微博的参数
     */
    public void setWeibo(String key, String secret) {
        this.weiboKey = key;
        this.weiboSecret = secret;
    }

    public void setWeiboRedirectUrl(String url) {
        this.weiboRedirectUrl = url;
    }

    @Override
    public String toString() {
        return "ShareConfig{" +
                "qqId='" + qqId + '\'' +
                ", qqSecret='" + qqSecret + '\'' +
                ", wxId='" + wxId + '\'' +
                ", wxSecret='" + wxSecret + '\'' +
                ", weiboKey='" + weiboKey + '\'' +
                ", weiboSecret='" + weiboSecret + '\'' +
                ", facebookId='" + facebookId + '\'' +
                ", facebookToken='" + facebookToken + '\'' +
                ", twitterKey='" + twitterKey + '\'' +
                ", twitterSecret='" + twitterSecret + '\'' +
                ", weiboRedirectUrl='" + weiboRedirectUrl + '\'' +
                '}';
    }
}
