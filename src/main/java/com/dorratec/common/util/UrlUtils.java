/*
 * Derives a plain name from the last element of a download URL.
 */
package com.dorratec.common.util;

/**
 * Helpers for download URLs.
 */
public class UrlUtils {

    /** The URL's file name without query and extension, e.g. ".../a/step1.mp4?v=2" gives "step1". */
    public static String toBaseName(String url) {
        String name = FileUtils.getFileName(url);
        int dot = name.lastIndexOf('.');
        // With dot > 0, a name that starts with its only dot, such as ".mp4", is kept whole.
        return dot > 0 ? name.substring(0, dot) : name;
    }
}
