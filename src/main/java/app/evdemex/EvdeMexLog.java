/*
 * Sends hot-update log lines to EventLogger under one of two fixed codes: 30011 for the info
 * methods and 30010 for the error methods. The format variants pass the template and arguments
 * through unchanged.
 */
package app.evdemex;

import eventlog.EventLogger;

/**
 * 热更新资源相关日志封装，按日志代码通过 {@link EventLogger} 输出。
 */
public class EvdeMexLog {

    /** 日志代码 30010 */
    public static final int ERROR_LOG_CODE = 30010;

    /** 日志代码 30011 */
    public static final int INFO_LOG_CODE = 30011;

    /**
     * 以日志代码 {@value #INFO_LOG_CODE} 输出日志。
     *
     * @param message 日志内容
     */
    public static void logInfo(String message) {
        EventLogger.log(INFO_LOG_CODE,message);
    }

    /**
     * 以日志代码 {@value #INFO_LOG_CODE} 输出日志，内容支持格式化占位符 {@code %s}。
     *
     * @param format 格式化模板
     * @param params 格式化参数
     */
    public static void logInfoFormat(String format, Object... params) {
        EventLogger.logFormat(INFO_LOG_CODE,format,params);
    }

    /**
     * 以日志代码 {@value #ERROR_LOG_CODE} 输出日志。
     *
     * @param message 日志内容
     */
    public static void logError(String message) {
        EventLogger.log(ERROR_LOG_CODE,message);
    }

    /**
     * 以日志代码 {@value #ERROR_LOG_CODE} 输出日志，内容支持格式化占位符 {@code %s}。
     *
     * @param format 格式化模板
     * @param params 格式化参数
     */
    public static void logErrorFormat(String format, Object... params) {
        // The downloader's three-minute progress log goes through here, so progress lines share
        // the error code with real failures.
        EventLogger.logFormat(ERROR_LOG_CODE,format,params);
    }
}
