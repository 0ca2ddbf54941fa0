/*
 * Lists every platform the share and sign-in code can be asked for, plus UNKNOWN.
 */
package com.dorratec.share.common.constant;

/**
 * Platforms the share and sign-in layer can reach.
 */
public enum SupportedPlatformEnum {
    UNKNOWN,
    WE_CHAT,
    WE_CHAT_MOMENTS,
    SINA_WEIBO,
    QQ,
    QQ_ZONE,
    FACEBOOK,
    TWITTER
}
