/*
 * Converts between the app's underscore-joined language tags, such as zh_TW, and Locale objects.
 * setCurrentLocale stores a tag in the shared static currentTag, and currentLocale later splits
 * that tag back into a Locale. toResourceTag goes the other way and maps every Chinese locale to
 * zh_CN or zh_TW through isTraditionalChinese and isTraditionalRegion. The Resources parameters of
 * currentLocale and getDefaultLanguages are never read.
 */
package app.text;

import android.content.res.Resources;
import android.text.TextUtils;

import androidx.core.os.LocaleListCompat;

import java.util.Locale;
import java.util.stream.IntStream;

public class LocaleUtils {

    public static final String SEPARATOR = "_";

    public static final String AUTO = "auto";

    public static final String LANG_ZH = "zh";
    public static final String LANG_ZH_CN = "zh_CN";
    public static final String LANG_ZH_TW = "zh_TW";
    public static final String LANG_EN = "en";
    public static final String LANG_KO = "ko";
    public static final String LANG_DE = "de";
    public static final String LANG_FR = "fr";
    public static final String LANG_RU = "ru";
    public static final String LANG_ES = "es";
    public static final String LANG_JA = "ja";
    public static final String LANG_PT = "pt";
    public static final String LANG_AR = "ar";
    public static final String LANG_IN = "in";
    public static final String LANG_IT = "it";
    public static final String LANG_NL = "nl";
    public static final String LANG_TH = "th";
    public static final String LANG_PT_BR = "pt_BR";

    /**
     * Shared mutable tag that starts as en_US; currentLocale reads it and setCurrentLocale
     * replaces it, which LocalizedStrings.setLanguage does on every successful call.
     */
    public static String currentTag = "en_US";

    public static String[] newStringArray(int length) {
        return new String[length];
    }

    /**
     * Underscore tags are split first, so en_US gives language en with country US; a tag with any
     * part count other than two keeps only its first part, and a tag with no separator becomes a
     * language-only Locale.
     */
    public static Locale currentLocale(Resources r) {
        if (currentTag.contains(SEPARATOR)) {
            String[] parts = currentTag.split(SEPARATOR);
            if (parts.length == 2) {
                String language = parts[0];
                String country = parts[1];
                return new Locale(language, country);
            } else {
                return new Locale(parts[0]);
            }
        } else if (currentTag.contains("-")) {
            // These two script tags go through forLanguageTag so that Hans or Hant is kept as a
            // script rather than being split off and used as a country.
            if ("zh-Hans".equalsIgnoreCase(currentTag) ||
                    "zh-Hant".equalsIgnoreCase(currentTag)) {
                return Locale.forLanguageTag(currentTag);
            } else {
                String[] parts = currentTag.split("-");
                if (parts.length == 2) {
                    String language = parts[0];
                    String country = parts[1];
                    return new Locale(language, country);
                } else {
                    return new Locale(parts[0]);
                }
            }
        } else {
            return new Locale(currentTag);
        }
    }

    @Deprecated
    public static String[] getDefaultLanguages(Resources r) {
        LocaleListCompat locales = LocaleListCompat.getDefault();
        // The range covers only index 0, so the array always has length one and holds the top
        // default locale in resource-tag form.
        return IntStream.range(0, 1)
                .mapToObj(value -> getLocaleTagAt(locales, value))
                .toArray(LocaleUtils::newStringArray);
    }

    public static String getLocaleTagAt(LocaleListCompat locales, int index) {
        return toResourceTag(locales.get(index));
    }

    /**
     * Returns language_country, or just the language when the country is empty; any zh locale is
     * forced to a country, so zh-Hant-HK becomes zh_TW and plain zh becomes zh_CN.
     */
    public static String toResourceTag(Locale locale) {
        String language = locale.getLanguage();
        String country = locale.getCountry();
        if (LANG_ZH.equals(language)) {
            if (isTraditionalChinese(locale.toLanguageTag(), country)) {
                language = LANG_ZH;
                country = "TW";
            } else {
                language = LANG_ZH;
                country = "CN";
            }
        }

        if (TextUtils.isEmpty(country)) {
            return language;
        } else {
            return language + SEPARATOR + country;
        }
    }

    /**
     * An explicit Hant script decides at once; otherwise a Hans script rules it out, because &&
     * binds tighter than ||, so zh-Hans-HK counts as simplified. Failing both, an HK, TW or MO
     * substring anywhere in the tag, or a traditional country, marks it traditional.
     */
    public static boolean isTraditionalChinese(String languageTag, String country) {
        return languageTag.startsWith("zh-Hant") ||
                !languageTag.startsWith("zh-Hans") && (languageTag.contains("HK") ||
                        languageTag.contains("TW") || languageTag.contains("MO") || isTraditionalRegion(country));
    }

    /**
     * Exact, case-sensitive match on three codes; a null region makes the string switch throw
     * NullPointerException.
     */
    public static boolean isTraditionalRegion(String region) {
        switch (region) {
            case "TW":
            case "HK":
            case "MO":
                return true;
            default:
                return false;
        }
    }

    public static void setCurrentLocale(String currentTag) {
        LocaleUtils.currentTag = currentTag;
    }
}
