/*
 * Turns raw values into display text: a numeric duration string into formatted time, a
 * comma-separated pair of URLs into one of its two parts, and a play count into a short figure
 * whose unit depends on the locale. All methods are static and keep no state.
 */
package com.dorratec.cama.data.me;

import android.content.Context;
import android.text.TextUtils;

import com.dorratec.cama.utils.AppUtils;
import com.dorratec.common.util.TimeUtils;

/**
 * 工具类，提供格式化显示数据的方法。
 *
 */
public class MeFormatUtils {
    /**
     * 解析并格式化时长文本。
     *
     * @param duration 时长字符串
     * @return 格式化后的时间字符串，时长为空或不大于 0 时返回空串
     */
    public static String parseDurationText(String duration) {
        if (!TextUtils.isEmpty(duration)) {
            // Text that is not a number makes Integer.parseInt throw NumberFormatException, which
            // is not caught here and reaches the caller. A value of zero or less falls through to
            // the empty string.
            int parseInt = Integer.parseInt(duration);
            if (parseInt > 0) {
                return TimeUtils.formatDuration(parseInt);
            }
        }
        return "";
    }

    /**
     * 获取两个URL中的第一个
     *
     * @param sourceUrls 包含两个URL的字符串，以逗号分隔
     * @return 第一个URL地址，不是恰好两个时返回空串
     */
    public static String getFirstUrl(String sourceUrls) {
        if (!TextUtils.isEmpty(sourceUrls)) {
            String[] videoUrls = TextUtils.split(sourceUrls, ",");
            // Only exactly one comma gives two parts. For example, "a.mp4,b.mp4" returns "a.mp4",
            // while "a.mp4" alone or three comma-separated URLs return "".
            if (videoUrls.length == 2) {
                return videoUrls[0];
            }
        }
        return "";
    }

    /**
     * 根据播放次数格式化为字符串（如 1.2w, 3.5k）
     *
     * @param context   用于判断语言环境
     * @param playCount 播放次数
     * @return 格式化后的字符串
     */
    public static String formatPlayCount(Context context, int playCount) {
        boolean isChinese = AppUtils.isChineseLocale(context);
        String result;
        if (isChinese) {
            if (playCount < 10000) {
                result = String.valueOf(playCount);
            } else {
                // Chinese locales count in units of ten thousand. For example, 12345 becomes
                // 1.2345, which is shown as "1.2w".
                result = String.format("%.1f", playCount / 10000f) + "w";
            }
        } else {
            if (playCount < 1000) {
                result = String.valueOf(playCount);
            } else if (playCount < 1000000) {
                // Other locales use thousands up to 999999. For example, 3456 becomes 3.456, shown
                // as "3.5k".
                result = String.format("%.1f", playCount / 1000f) + "k";
            } else {
                // For one million and above, 2500000 divides to 2.5 and is shown as "2.5m".
                result = String.format("%.1f", playCount / 1000000f) + "m";
            }
        }
        return result;
    }

    /**
     * 获取两个URL中的第二个
     *
     * @param sourceUrls 包含两个URL的字符串，以逗号分隔
     * @return 第二个URL地址，不是恰好两个时返回空串
     */
    public static String getSecondUrl(String sourceUrls) {
        if (!TextUtils.isEmpty(sourceUrls)) {
            String[] urls = TextUtils.split(sourceUrls, ",");
            // This follows the same two-part rule as getFirstUrl but returns the second part. For
            // example, "a,b" returns "b".
            return 2 == urls.length ? urls[1] : "";
        }
        return "";
    }
}
