/*
 * Lists the sign-in and share platforms. Each pairs the lowercase name that the server and share
 * pages use with a string resource for its display name, and a share name can be mapped back to
 * its platform.
 */
package com.dorratec.accountcore.thirdlogin;

import androidx.annotation.StringRes;

import com.dorratec.cama.R;

/**
 * Third-party platforms used for sign-in, binding and sharing. The api name is the platform name
 * the account server and the share pages use.
 */
public enum ThirdPlatform {
    WE_CHAT("wechat", R.string.share_we_chat),
    MOMENT("moment", R.string.share_moment),
    WEIBO("weibo", R.string.share_weibo),
    QQ("qq", R.string.share_qq),
    QQ_ZONE("qzone", R.string.share_qq_zone),
    FACEBOOK("facebook", R.string.share_facebook),
    TWITTER("twitter", R.string.share_twitter),
    KWAI_UPLOAD("kwai", R.string.share_kwai_upload);

    private final String apiName;
    @StringRes
    private final int appName;
    /**
     * Each enum constant is a single instance, so setting this flag on one platform changes it for
     * every user of that platform for the rest of the process.
     */
    private boolean webLogin;

    ThirdPlatform(String apiName, @StringRes int appName) {
        this.apiName = apiName;
        this.appName = appName;
    }

    public String getApiName() {
        return apiName;
    }

    @StringRes
    public int getAppName() {
        return appName;
    }

    /**
     * Sign in through the platform's web page rather than its app.
     */
    public void setWebLogin(boolean webLogin) {
        this.webLogin = webLogin;
    }

    /**
     * Maps a share name from a web page to its platform; null when no platform has that name.
     */
    public static ThirdPlatform shareTypeToPlatformName(String shareName) {
        // The match ignores case, so "WeChat" finds WE_CHAT. A null shareName matches nothing,
        // because equalsIgnoreCase returns false for null, so the method returns null.
        for (ThirdPlatform platform : values()) {
            if (platform.apiName.equalsIgnoreCase(shareName)) {
                return platform;
            }
        }
        return null;
    }
}
