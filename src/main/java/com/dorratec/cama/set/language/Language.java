/*
 * Maps each selectable app language to a language tag and a server code, and reads, saves and
 * applies the user's choice. Below Android 13 the choice is kept as the constant's name in a
 * private SharedPreferences file. From Android 13 on it is handed to LocaleManager, and current()
 * reads it back from there. PRESET has an empty tag and stands for following the system;
 * currentNotPreset turns it into a concrete language through fromLocale. save() stores first and
 * then calls applyLocales, which also updates LocaleUtils' current locale on every version.
 */
package com.dorratec.cama.set.language;

import android.annotation.SuppressLint;
import android.app.LocaleManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.LocaleList;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.os.BuildCompat;
import androidx.core.os.LocaleListCompat;

import com.dorratec.common.util.LocaleUtils;

import app.AppContextHolder;

import java.util.Arrays;
import java.util.Locale;
import java.util.Objects;

import logging.Logger;

/**
 * 语言模式
 *
 */
public enum Language {
    /**
     * 跟随系统
     */
    PRESET("", "auto"),

    /**
     * 中文 - 简体中文
     */
    ZH_HANS("zh-Hans", "zh_CN"),

    /**
     * 中文 - 繁體中文
     */
    ZH_HANT("zh-Hant", "zh_TW"),

    /**
     * English
     */
    EN("en", "en"),

    /**
     * 한국어
     */
    KO("ko", "ko"),

    /**
     * Deutsch
     */
    DE("de", "de"),

    /**
     * Français
     */
    FR("fr", "fr"),

    /**
     * Русский
     */
    RU("ru", "ru"),

    /**
     * Español
     */
    ES("es", "es"),

    /**
     * 日本語
     */
    JA("ja", "ja"),

    /**
     * Português
     */
    PT("pt", "pt"),

    /**
     * 泰国语
     */
    TH("th", "th"),

    /**
     * 荷兰语
     */
    NL("nl", "nl"),

    /**
     * 意大利语
     */
    IT("it", "it"),

    /**
     * 印尼语
     */
    IN("in", "id"),

    /**
     * 阿拉伯语
     */
    AR("ar", "ar"),
    /**
     * Declaration order matters: fromLanguageTag and fromLocale take the first constant in
     * values() that matches, so an earlier constant wins over a later one that would also match.
     */
    ;

    /**
     *  保存的文件名
     */
    public static final String SP_FILE_NAME = "app_language_sp";
    /**
     *  保存的key
     */
    public static final String SP_KEY_LANGUAGE = "app_language";

    /**
     * 在Android 13 之前需要自行保存 App语言，并应用
     * 在Android 13 及其后，系统会自动保存App语言
     */
    @SuppressLint("UnsafeOptInUsageError")
    public static final boolean NEED_CUSTOM_STORAGE_LANGUAGE = !BuildCompat.isAtLeastT();

    /**
     * Builds a new array on each call, in the same order as the constant declarations, so a caller
     * that changes it affects no one else.
     */
    public static Language[] getAllLanguages() {
        return new Language[]{
                PRESET,
                ZH_HANS,
                ZH_HANT,
                EN,
                KO,
                DE,
                FR,
                RU,
                ES,
                JA,
                PT,
                TH,
                NL,
                IT,
                IN,
                AR,
        };
    }


    /**
     * 获取当前App选择的语言
     */
    @NonNull
    public static Language current(Context context) {
        Language language;
        // Below Android 13 the choice is read from the app's own preferences; from Android 13 on,
        // LocaleManager reports the per-app locales kept by the system.
        if (NEED_CUSTOM_STORAGE_LANGUAGE) {
            language = readSavedLanguage(context);
        } else { // Android 13 及之后，可以从系统获取 App语言
            LocaleListCompat localeListCompat = LocaleListCompat.wrap(context.getSystemService(LocaleManager.class).getApplicationLocales());
            // With no per-app locale set the list is empty, so get(0) yields null,
            // getLanguageWithScript returns an empty tag and fromLanguageTag maps that to PRESET.
            language = fromLocaleList(localeListCompat);
        }
        Logger.log("当前应用语言是: %s", language);
        return language;

    }


    /**
     * 获取当前App选择的语言，如果从App内部没有选择语言，则获取当前系统语言对应的App语言
     */
    @NonNull
    public static Language currentNotPreset(Context context) {
        Resources resources = context.getResources();
        Locale systemLocale = LocaleUtils.getLocale(resources);
        return currentNotPreset(context, systemLocale);
    }


    /**
     * 获取当前App选择的语言，如果从App内部没有选择语言，则获取当前系统语言对应的App语言
     */
    @NonNull
    public static Language currentNotPreset(Context context, Locale systemLocale) {
        Language language = current(context);
        if (language != PRESET) {
            Logger.log("当前语言是: %s", language);
            return language;
        }

        // Reached only when the stored or system-held choice is PRESET; a null locale falls back
        // to EN through getDefaultLanguage.
        if (systemLocale != null) {
            language = fromLocale(systemLocale);
            Logger.log("当前语言是系统语言: %s, tag: %s", language, systemLocale.getLanguage());
            return language;
        }
        Logger.log("当前语言是未知语言");
        return getDefaultLanguage();
    }


    /**
     * 返回语言tag的语言相似度结果，例如 zh-Hant+HK+zh-Hant-HK（Hong Kong）和 zh-Hans+CN+zh-Hans-CN（中国）是不同的语言。
     */
    public static boolean matchesLanguageTag(String target, String desired) {
        // Matching is by plain string prefix in either direction, not by subtag. For example,
        // target zh-Hant-HK and desired zh-Hant give true, and zh-Hans-CN and zh-Hant give false.
        // An empty side always gives false, so PRESET's empty tag never matches here.
        if (TextUtils.isEmpty(target) || TextUtils.isEmpty(desired)) {
            return false;
        }
        return target.equals(desired) || target.startsWith(desired) || desired.startsWith(target);
    }


    public static Language fromLocaleList(LocaleListCompat localeList) {
        Locale locale = localeList.get(0);
        // Only the first locale is used, and its language and script, without region, form the
        // tag, so en-US becomes en and zh-Hant-TW becomes zh-Hant.
        String tag = getLanguageWithScript(locale);
        return fromLanguageTag(tag);
    }

    /**
     * 将tag转换成对应的语言
     */
    public static Language fromLanguageTag(String languageTag) {
        // Exact equality only: zh-Hant finds ZH_HANT, but a plain zh (Chinese without a script) or
        // any unlisted tag finds nothing and yields PRESET, as does the empty tag.
        return Arrays.stream(values())
                .filter(language -> matchesTag(languageTag, language))
                .findFirst()
                .orElse(Language.PRESET);
    }


    public static Language readSavedLanguage(Context context) {
        SharedPreferences pref = getPreferences(context);
        // The value is a constant's name() as written by persistLanguage; a missing or empty value
        // means PRESET, and a name that no constant has makes valueOf throw
        // IllegalArgumentException.
        String name = pref.getString(SP_KEY_LANGUAGE, "");
        if (TextUtils.isEmpty(name)) {
            return PRESET;
        } else {
            return valueOf(name);
        }
    }


    /**
     * 将设备当前的语言转换成App内部的语言
     */
    @NonNull
    public static Language fromLocale(Locale locale) {
        final String systemLanguage = locale.getLanguage();
        final String systemLanguageTag = locale.toLanguageTag();
        Language language;
        // Chinese is decided here rather than by the generic match, because the script or region
        // must choose between ZH_HANT and ZH_HANS; any other zh locale becomes ZH_HANS.
        if ("zh".equals(systemLanguage)) {
            if (isTraditionalChinese(systemLanguageTag, locale.getCountry())) {
                language = Language.ZH_HANT;
            } else {
                language = Language.ZH_HANS;
            }
        } else {
            // Otherwise the first constant accepted by matchesLocale wins, and EN is used when
            // none is. For id-ID the tag starts with IN's server code id, so the result is IN; for
            // de-AT, DE matches because de-AT starts with de.
            language = Arrays.stream(Language.values())
                    .filter(app -> matchesLocale(locale, systemLanguageTag, systemLanguage, app))
                    .findFirst()
                    .orElse(Language.EN);
        }

        Logger.log("语言匹配,原始数据:%s\n转换后的数据:%s\n", describeLocale(locale), language);
        return language;
    }

    public static SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences(SP_FILE_NAME, Context.MODE_PRIVATE);
    }


    public static boolean isTraditionalChinese(String tag, String country) {
        // The script in the tag decides first, so zh-Hans-HK is simplified despite its region.
        // Without a script, HK, TW or MO anywhere in the tag or as the country means traditional,
        // so zh-TW gives true and zh-CN gives false.
        if (tag.startsWith(Language.ZH_HANT.systemLanguageTag)) {
            return true;
        } else if (tag.startsWith(Language.ZH_HANS.systemLanguageTag)) {
            return false;
        } else {
            // zh-Hant-TW
            if (tag.contains("HK") || tag.contains("TW") || tag.contains("MO")) {
                return true;
            }
            switch (country) {
                case "HK":
                case "TW":
                case "MO":
                    return true;
            }
            return false;
        }
    }

    public static boolean matchesTag(String tag, Language app) {
        return Objects.equals(app.systemLanguageTag, tag);
    }

    public static boolean matchesLocale(Locale locale, String tag, String language, Language app) {

        // Built from the tag alone, this locale has no country, so check 3 only holds for a device
        // locale that also has no country; for PRESET it is the empty locale.
        Locale systemLocale = new Locale(app.systemLanguageTag);
        // 1. 语言标签完全匹配 包括国家
        return locale.equals(systemLocale)
                // 2. 语言标签部分匹配
                || matchesLanguageTag(tag, app.serverLanguage)
                || matchesLanguageTag(tag, app.systemLanguageTag)
                || matchesLanguageTag(tag, systemLocale.toLanguageTag())
                // 3. 语言相同，国家相同
                || (language.equals(systemLocale.getLanguage()) && locale.getCountry().equals(systemLocale.getCountry()));
    }


    /**
     * 保存并应用用户选择的语言
     */
    public static void save(Context context, Language language) {
        // A null choice is ignored: nothing is stored or applied.
        if (language == null) {
            return;
        }
        // 保存用户选择的语言
        if (NEED_CUSTOM_STORAGE_LANGUAGE) {
            persistLanguage(context, language);
        }
        // Applied on every version, so the app's strings follow the choice. On Android 13 and later this
        // call is also what persists the choice.
        language.applyLocales();
    }

    public static void persistLanguage(Context context, Language newLanguage) {
        SharedPreferences pref = getPreferences(context);
        // apply() writes to disk in the background, but the new value is visible to
        // readSavedLanguage at once, before the write finishes.
        pref.edit()
                .putString(SP_KEY_LANGUAGE, newLanguage.name())
                .apply();
    }


    /**
     * Language tag as given to LocaleListCompat; it is empty for PRESET, which fromLanguageTag
     * relies on to map an empty tag to PRESET.
     */
    public final String systemLanguageTag;
    /**
     * Second code, equal to the tag except for ZH_HANS, ZH_HANT, PRESET and IN; matchesLocale also
     * matches against it, and getTranslateTag usually returns it.
     */
    public final String serverLanguage;
    /**
     * Locale list parsed once from the tag; it is empty for PRESET, and applyLocales turns an
     * empty list into following the system.
     */
    private final LocaleListCompat localList;

    Language(String systemLanguageTag, String serverLanguage) {
        this.systemLanguageTag = systemLanguageTag;
        this.serverLanguage = serverLanguage;
        this.localList = LocaleListCompat.forLanguageTags(systemLanguageTag);
    }

    /**
     * ZH_HANS gives zh, IN gives its tag in, and every other constant gives its server code, so
     * ZH_HANT gives zh_TW and PRESET gives auto.
     */
    public String getTranslateTag() {
        if (this == ZH_HANS) {
            return "zh";
        } else if (this == IN) {
            return systemLanguageTag;
        } else {
            return serverLanguage;
        }
    }

    public final void applyLocales() {
        // From Android 13 the system keeps the per-app locales; the app's own strings follow the
        // current tag on every version. An empty list follows the system language.
        if (!NEED_CUSTOM_STORAGE_LANGUAGE) {
            AppContextHolder.getInstance().getContext().getSystemService(LocaleManager.class)
                    .setApplicationLocales((LocaleList) localList.unwrap());
        }
        // Below Android 13 this LocaleUtils call is the only step that applies the choice.
        LocaleUtils.setCurrentLocale(localList.isEmpty() ? LocaleUtils.getSystemLanguage() : LocaleUtils.toResourceTag(localList.get(0)));
    }

    public static String describeLocale(@Nullable Locale locale) {
        if (locale == null) {
            return "语言环境 locale: null";
        }
        return String.format("语言环境 locale: %s, Language:%s, Country:%s, LanguageTag:%s",
                locale,
                locale.getLanguage(),
                locale.getCountry(),
                locale.toLanguageTag()
        );
    }

    @NonNull
    @Override
    public String toString() {
        // Uses describeLocale for the first locale because PRESET's empty list yields null there.
        return new StringBuilder()
                .append("Language{")
                .append("name='").append(name()).append('\'')
                .append(", systemLanguageTag='").append(systemLanguageTag.isEmpty() ? "Preset" : systemLanguageTag).append('\'')
                .append(", serverLanguage='").append(serverLanguage).append('\'')
                .append(", translateTag='").append(getTranslateTag()).append('\'')
                .append(", localList=").append(localList)
                .append(", firstLocal=").append(describeLocale(localList.get(0)))
                .append('}')
                .toString();
    }

    /**
     * 获取由语言和书写系统组成的语言标签
     *
     * @return 语言标签，例如（zh-Hant、zh-Hans)，没有书写系统时只返回语言
     */
    public static String getLanguageWithScript(@Nullable Locale locale) {
        // Examples: zh-Hant-TW gives zh-Hant, en-US gives en, and a null locale or one with no
        // language gives an empty string.
        if (locale == null) {
            return "";
        }
        String language = locale.getLanguage();
        String script = locale.getScript();
        if (TextUtils.isEmpty(language)) {
            return "";
        }
        if (TextUtils.isEmpty(script)) {
            return language;
        } else {
            return language + "-" + script;
        }
    }


    /**
     * Always the EN translate tag, en.
     */
    public static String getDefaultLangTranslateTag() {
        return getDefaultLanguage().getTranslateTag();
    }

    public static Language getDefaultLanguage() {
        return EN;
    }

}
