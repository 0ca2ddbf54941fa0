/*
 * Builds full URLs for the follow-shot tutorial and guide videos by appending a Chinese or English
 * file path to a base URL. Both bases read the same system property with the same fallback, once
 * at class load, so setting the property later has no effect on them.
 */
package app.follow;

import com.dorratec.common.util.LocaleUtils;

public class FollowGuideUrls {
    /** 跟拍拍摄教程BaseUrl */
    private static final String SHOT_GUIDE_BASE_URL = System.getProperty("cama.server", "https://oss.vendor.example/") + "public/inner/cami/";
    /** 跟拍指引BaseUrl */
    private static final String FOLLOW_GUIDE_BASE_URL = System.getProperty("cama.server", "https://oss.vendor.example/") + "public/inner/cami/";
    /** 跟拍拍摄教程中文 */
    public static final String SHOT_GUIDE_ZH_CN_PATH = "guide/follow/shot_guide_zh_cn.mp4";
    /** 跟拍拍摄教程英文 */
    public static final String SHOT_GUIDE_EN_PATH = "guide/follow/shot_guide_en.mp4";
    /** 跟拍指引中文 */
    public static final String FOLLOW_GUIDE_ZH_CN_PATH = "guide/follow/follow_guide_zh_cn.mp4";
    /** 跟拍指引英文 */
    public static final String FOLLOW_GUIDE_EN_PATH = "guide/follow/follow_guide_en.mp4";

    /** 获取最终跟拍拍摄教程地址 */
    public static String getShotGuideUrl() {
        if (isChineseLocale()) {
            return SHOT_GUIDE_BASE_URL.concat(SHOT_GUIDE_ZH_CN_PATH);
        } else {
            return SHOT_GUIDE_BASE_URL.concat(SHOT_GUIDE_EN_PATH);
        }
    }

    /** 获取最终跟拍指引地址 */
    public static String getFollowGuideUrl() {
        if (isChineseLocale()) {
            return FOLLOW_GUIDE_BASE_URL.concat(FOLLOW_GUIDE_ZH_CN_PATH);
        } else {
            return FOLLOW_GUIDE_BASE_URL.concat(FOLLOW_GUIDE_EN_PATH);
        }
    }

    /**
     * Matches only the exact tags zh_CN and zh_TW, ignoring case; a bare zh or zh_HK gets the
     * English video. If getLanguage returned null this call would throw.
     */
    public static boolean isChineseLocale() {
        String locale = LocaleUtils.getLanguage();
        return locale.equalsIgnoreCase("zh_CN") || locale.equalsIgnoreCase("zh_TW");
    }
}
