/*
 * Adds string and color lookups by resource id, delegating to the inherited getString and to
 * ColorUtils.
 */
package com.dorratec.component.util;

import android.content.Context;

import com.dorratec.common.util.ColorUtils;

/**
 * resources.ResourceUtils under the name some callers import, with colors.
 */
public class ResourceUtil extends resources.ResourceUtils {

    public static String loadString(Context context, int stringId) {
        return getString(context, stringId);
    }

    public static int getColor(Context context, int colorId) {
        return ColorUtils.getColor(context, colorId);
    }
}
