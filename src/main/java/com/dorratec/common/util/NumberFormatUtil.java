/*
 * Rounds floats half up through BigDecimal, and scales byte counts to the largest unit below 1024
 * as decimal text.
 */
package com.dorratec.common.util;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Locale;

/**
 * Number rounding (half up) and byte-size texts.
 */
public class NumberFormatUtil {

    private static final String[] SIZE_UNITS = {"B", "KB", "MB", "GB", "TB"};

    public static float round(float value, int decimals) {
        if (Float.isNaN(value) || Float.isInfinite(value)) {
            return value;
        }
        // Going through Float.toString rounds the shortest decimal text rather than the binary
        // value, so 2.675f with two decimals gives 2.68; halves round away from zero, so -1.25
        // gives -1.3.
        return new BigDecimal(Float.toString(value)).setScale(decimals, RoundingMode.HALF_UP).floatValue();
    }

    public static float roundTo(float value, int decimals) {
        return round(value, decimals);
    }

    /** For example 1536 bytes with one decimal gives "1.5KB". */
    public static String formatSize(long bytes, int decimals) {
        double value = Math.max(bytes, 0L);
        int unit = 0;
        // Division stops at TB, so very large counts stay in TB with a number above 1024; negative
        // input was clamped to 0 and gives "0.0B" with one decimal.
        while (value >= 1024 && unit < SIZE_UNITS.length - 1) {
            value /= 1024;
            unit++;
        }
        String number = new BigDecimal(value).setScale(decimals, RoundingMode.HALF_UP).toPlainString();
        return String.format(Locale.US, "%s%s", number, SIZE_UNITS[unit]);
    }
}
