/*
 * Holds shared compile-time constants: integer return codes, byte sizes, time, video, frame-rate
 * and retry values, platform name strings with their app credentials, and authorization scope
 * strings. The class has no methods; other code reads its fields directly. Most fields are final,
 * but AUTH_SCOPES, USER_INFO_SCOPE and FIXED_PASSCODE are plain static fields, so any code can
 * reassign them, and every reader sees the change.
 */
package app.config2;

public class AppConstants {

    // 返回码
    public static final int CODE_2 = 2;
    public static final int CODE_10002 = 10002;
    public static final int CODE_10004 = 10004;
    public static final int CODE_20001 = 20001;
    public static final int CODE_20004 = 20004;
    public static final int CODE_20005 = 20005;
    public static final int CODE_20011 = 20011;
    public static final int CODE_374 = 374;
    public static final int CODE_375 = 375;
    public static final int CODE_376 = 376;
    public static final int CODE_377 = 377;
    /**
     * Unlike the codes around it, this one is a String whose value equals its own name, so it
     * cannot be compared against the int codes.
     */
    public static final String CODE_CANCEL_NO_APP = "CODE_CANCEL_NO_APP";
    public static final int CODE_378 = 378;
    public static final int CODE_379 = 379;

    // 文件大小常量
    public static final int FLAG_HIGH_BIT = 0x40000000; // 30th bit (bit index is 0-based)
    /**
     * 1024 * 1024 is 1,048,576 bytes, which is BYTES_PER_KB squared and the same value as
     * MAX_UPLOAD_SIZE.
     */
    public static final int MAX_BUFFER_SIZE = 1024 * 1024; // 最大缓冲区大小：1MB
    public static final int BYTES_PER_KB = 1024; // 每KB字节数
    public static final int MAX_UPLOAD_SIZE = 1024 * 1024; // 最大上传大小：1MB

    // 时间常量
    public static final int SECONDS_PER_HOUR = 3600; // 每小时秒数

    // 视频相关常量
    public static final int VIDEO_WIDTH_HD = 1280; // HD视频宽度
    /**
     * Paired with VIDEO_WIDTH_HD, 1280 by 720 gives a 16:9 frame.
     */
    public static final int VIDEO_HEIGHT_SD = 720; // SD视频高度

    // 标志位常量
    public static final int ENABLED_FLAG = 1; // 启用标志

    // 帧率设置
    public static final int FRAME_RATE = 30; // 目标帧率：30 FPS

    // 重试常量
    public static final int RETRY_COUNT = 5; // 重试次数
    /**
     * This value is separate from RETRY_COUNT, so the two limits can differ (3 versus 5).
     */
    public static final int MAX_RETRIES = 3;
    // 平台名称常量
    public static final String PLATFORM_CUSTOM = "custom";
    public static final String PLATFORM_WEIBO = "weibo";
    public static final String PLATFORM_FACEBOOK = "facebook";

    // 快手 APP
    public static final String PLATFORM_KUAISHOU = "kuaishou";
    public static final String KUAISHOU_APP_ID = "YOUR_KUAISHOU_APP_ID";
    public static final String KUAISHOU_APP_SECRET = "YOUR_KUAISHOU_APP_SECRET";

    public static final String PLATFORM_RESTREAM = "restream";
    public static final String PLATFORM_VISLIVE = "vislive";

    public static final String PLATFORM_VENDOR = "dorratec";
    public static final String KUAISHOU_WEB_APP_ID = "YOUR_KUAISHOU_WEB_APP_ID";
    public static final String KUAISHOU_WEB_APP_SECRET = "YOUR_KUAISHOU_WEB_APP_SECRET";
    public static final String PLATFORM_VENDOR_WEB = "zhiyunweb";

    // 默认值设置
    public static final Boolean DEFAULT_ENABLED = false; // 默认启用状态

    public static final String CLIENT_UUID = "YOUR_CLIENT_UUID"; // 客户端UUID
    public static final int CODE_20014 = 20014;

    /**
     * Scopes are comma-separated with no spaces, and the first entry matches USER_INFO_SCOPE.
     */
    public static String AUTH_SCOPES = "user_info,user_video_publish,user_video_live"; // 授权范围
    public static String USER_INFO_SCOPE = "user_info";
    public static String FIXED_PASSCODE = "1234";

}
