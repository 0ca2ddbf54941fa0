/*
 * Enum that maps each live destination to a platform name from AppConstants. getPlatformName
 * supplies that name to server calls, such as ThirdLoginHelper's token requests.
 */
package com.dorratec.live.data;

import app.config2.AppConstants;

/**
 * The places a live stream can go: a custom RTMP address or one of the live platforms, each known
 * by the name its platform object and saved login are kept under.
 */
public enum LivePlatform {
    RTMP(AppConstants.PLATFORM_CUSTOM),
    WEIBO(AppConstants.PLATFORM_WEIBO),
    FACEBOOK(AppConstants.PLATFORM_FACEBOOK),
    KUAISHOU(AppConstants.PLATFORM_KUAISHOU),
    RESTREAM(AppConstants.PLATFORM_RESTREAM),
    VISLIVE(AppConstants.PLATFORM_VISLIVE);

    private final String platformName;

    LivePlatform(String platformName) {
        this.platformName = platformName;
    }

    public String getPlatformName() {
        return platformName;
    }
}
