/*
 * Enumerates failure kinds for getting a download address, downloading, unzipping, file data and
 * copying, plus a no-error value, each tied to a fixed message string. getErrorTypeByMsg maps a
 * string back to its constant.
 */
package com.dorratec.evdemex;

import java.util.Arrays;
import java.util.Objects;

public enum ErrorType {

    /**
     * 获取对应资源文件下载地址失败
     */
    ERROR_TYPE_GET_URL_FAIL("get_download_url_fail"),

    /**
     * 下载失败
     */
    ERROR_TYPE_DOWNLOAD_FAIL("download_fail"),

    /**
     * 解压失败
     */
    ERROR_TYPE_UNZIP_FAIL("unzip_fail"),

    /**
     * 文件数据有错
     */
    ERROR_TYPE_FILE_DATA_FAIL("file_data_error"),

    /**
     * 文件拷贝出错
     */
    ERROR_TYPE_COPY_FILE_FAIL("copy_file_fail"),

    /**
     * 没有异常
     */
    ERROR_TYPE_NONE("none"),

    ;

    private final String errorMsg;

    ErrorType(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    /**
     * Returns a new array each call, listing the same six constants in declaration order.
     */
    public static ErrorType[] allValues() {
        return new ErrorType[]{
                ERROR_TYPE_GET_URL_FAIL,
                ERROR_TYPE_DOWNLOAD_FAIL,
                ERROR_TYPE_UNZIP_FAIL,
                ERROR_TYPE_FILE_DATA_FAIL,
                ERROR_TYPE_COPY_FILE_FAIL,
                ERROR_TYPE_NONE
        };
    }

    /**
     * Compares with Objects.equals, so msg may be null, but a null type throws
     * NullPointerException.
     */
    public static boolean matchesMsg(String msg, ErrorType type) {
        return Objects.equals(type.errorMsg, msg);
    }

    /**
     * Scans values() for the first constant whose message equals msg. A null or unknown msg gives
     * ERROR_TYPE_NONE, and "unzip_fail" gives ERROR_TYPE_UNZIP_FAIL.
     */
    public static ErrorType getErrorTypeByMsg(final String msg) {
        return Arrays.stream(values())
                .filter(it -> matchesMsg(msg, it))
                .findFirst()
                .orElse(ErrorType.ERROR_TYPE_NONE);
    }

    public String errorMsg() {
        return errorMsg;
    }

}
