/*
 * Adds showRotated, which passes an integer rotation through to showRotatedToast.
 */
package com.dorratec.common.util;

/**
 * ToastUtils under the name some callers import.
 */
public class ToastUtil extends ToastUtils {

    public static void showRotated(CharSequence message, int rotation) {
        showRotatedToast(message, rotation);
    }
}
