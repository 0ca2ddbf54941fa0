/*
 * Turns the locale kept by the parent class into resource tags and lower-case server codes, and
 * reads the system's first locale. It also reports whether the user has saved a language choice in
 * private preferences.
 */
package com.dorratec.common.util;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;

import java.util.Locale;

/**
 * The app's current language, in the forms the server and the screens compare against
 * (app.text.LocaleUtils keeps the current tag).
 */
public class LocaleUtils extends app.text.LocaleUtils {

    private static final String SP_FILE_NAME = "app_language_sp";
    private static final String SP_KEY_LANGUAGE = "app_language";

    /** The current locale as a resource tag, such as "zh_CN" or "en_US". */
    public static String getLocale() {
        return toResourceTag(currentLocale(null));
    }

    /** The system's first locale. */
    public static Locale getLocale(Resources resources) {
        return resources.getConfiguration().getLocales().get(0);
    }

    /** The current locale tag in lower case, such as "zh_cn"; sent to the server as lang. */
    public static String getLanguage() {
        // Locale.ROOT keeps the lowercasing independent of the device language, so "zh_CN" always
        // becomes "zh_cn".
        return getLocale().toLowerCase(Locale.ROOT);
    }

    /** The system's language as a resource tag. */
    public static String getSystemLanguage() {
        return toResourceTag(getLocale(Resources.getSystem()));
    }

    /** "auto" while the user follows the system language, else the current tag. */
    public static String getAppLanguage(Context context) {
        // A missing key and an empty saved value both mean no choice was made; any non-empty value
        // leads to the current tag, not to the saved text itself.
        String saved = context.getSharedPreferences(SP_FILE_NAME, Context.MODE_PRIVATE)
                .getString(SP_KEY_LANGUAGE, "");
        if (TextUtils.isEmpty(saved)) {
            return AUTO;
        }
        return getLocale();
    }
}
