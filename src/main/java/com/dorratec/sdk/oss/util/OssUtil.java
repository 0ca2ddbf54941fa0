/*
 * Static helper that cannot be instantiated.
 */
package com.dorratec.sdk.oss.util;

/**
 * Names for objects uploaded to OSS.
 */
public final class OssUtil {

    private OssUtil() {
    }

    /**
     * A unique object name: the upload time in milliseconds, the caller's random number and the
     * extension (given with its dot), for example "1700000000000_42.jpg".
     */
    public static String generateOssFileName(String extension, int random) {
        // Widening to long before Math.abs keeps the minimum int positive: -2147483648 becomes
        // 2147483648 instead of staying negative.
        return System.currentTimeMillis() + "_" + Math.abs((long) random) + extension;
    }
}
