/*
 * Serves string and array overrides, held per language, in place of Android resource values.
 * putEntries fills entriesByLanguage and setLanguage sets the wanted language. Each getString,
 * getFormattedString or getStringArray call resolves that language against the loaded keys through
 * resolveLanguage, memoises the pick in selectedLanguages, and then looks up the resource's entry
 * name in that language's StringsData list. Overrides are unescaped before use; a missing override
 * falls back to the Resources value, and for single strings so does an empty one. All state is
 * static and shared.
 */
package app.text;

import android.content.res.Resources;
import android.text.TextUtils;

import androidx.annotation.ArrayRes;
import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 语言文本
 */
public final class LocalizedStrings {

    /**
     * Maps a language key such as zh_TW to its override entries; while this map is empty every
     * getter skips resolution and reads Resources directly.
     */
    public static final Map<String, List<StringsData>> entriesByLanguage = new HashMap<>();

    /**
     * Memo from the current top wanted language to the loaded key chosen for it; resolveLanguage
     * trusts the memo only while that language is still first.
     */
    public static final Map<String, String> selectedLanguages = new HashMap<>();

    /**
     * Extra language that resolveLanguage adds to the candidate keys even when no entries are
     * loaded for it.
     */
    public static String overrideLanguage;

    /**
     * Wanted languages in priority order; setLanguage always replaces this with a single element,
     * and resolveLanguage reads index 0, so it must not be empty.
     */
    public static String[] currentLanguages = {"en"};

    public LocalizedStrings() {
        throw new AssertionError("no instance");
    }

    public static boolean hasNoEntries() {
        return entriesByLanguage.isEmpty();
    }

    /**
     * 清理已加载的语言
     */
    public static void clearCache() {
        entriesByLanguage.clear();
        selectedLanguages.clear();
        // 不清除覆盖语言
    }

    /**
     * 选择匹配的语言
     *
     * @param languages   语言列表
     * @param lang        当前语言
     * @param prefLanguage 首选语言
     * @return 匹配结果
     */
    public static boolean matchLanguage(List<String> languages, String lang, String prefLanguage) {
        // On the first exact hit, records prefLanguage -> lang so later resolutions reuse it; a
        // miss leaves the memo untouched.
        for (String language : languages) {
            if (lang.equals(language)) {
                selectedLanguages.put(prefLanguage, lang);
                return true;
            }
        }
        return false;
    }

    /**
     * 获取当前优先语言
     */
    public static String resolveLanguage(Resources r) {
        String[] languages = currentLanguages;
        ArrayList<String> selected = new ArrayList<>(selectedLanguages.keySet());

        // Every put below happens after the clear in the else branch and uses languages[0], so the
        // memo never holds more than one key and selected.get(0) is that key. A memoised pick,
        // even an empty one, is returned without checking entriesByLanguage, so entries put later
        // are only seen after clearCache or a change of top language.
        if (!selected.isEmpty() &&
                languages[0].equals(selected.get(0)) &&
                selectedLanguages.get(languages[0]) != null) {
            return selectedLanguages.get(languages[0]);
        } else {
            selectedLanguages.clear();
        }

        // Candidates are the loaded keys plus the override language; because this is HashMap
        // order, the prefix step below may choose any one of several matching keys.
        ArrayList<String> available = new ArrayList<>(entriesByLanguage.keySet());
        if (!TextUtils.isEmpty(overrideLanguage)) {
            available.add(overrideLanguage);
        }
        String topLanguage = "";
        // Each wanted language is tried from strict to loose before the next one: exact tag,
        // language_region, zh_TW for a traditional Chinese region, bare language, then any
        // candidate starting with that language.
        for (String language : languages) {
            if (matchLanguage(available, language, languages[0])) {
                return language;
            }

            // Hyphen and underscore forms both become an underscore key, so zh-HK is tried as
            // zh_HK; tags with three or more parts skip straight to the bare-language steps.
            String[] parts = language.split("[_-]");
            if (parts.length == 2) {
                String regionKey = parts[0] + "_" + parts[1];
                if (matchLanguage(available, regionKey, languages[0])) {
                    return regionKey;
                }
                // Example: zh_HK with only zh_TW loaded misses both earlier checks and resolves to
                // zh_TW here.
                if (LocaleUtils.LANG_ZH.equals(parts[0])) {
                    String region = parts[1];
                    if (LocaleUtils.isTraditionalRegion(region)) {
                        if (matchLanguage(available, LocaleUtils.LANG_ZH_TW, languages[0])) {
                            return LocaleUtils.LANG_ZH_TW;
                        }
                    }
                }
            }

            // 选择非地区语言，比如 zh
            String prefix = parts[0];
            if (matchLanguage(available, prefix, languages[0])) {
                return prefix;
            }

            // Loosest step: plain zh with zh_CN and zh_TW both loaded matches neither exactly and
            // takes whichever of them the map yields first.
            topLanguage = available.stream()
                    .filter(item -> LocalizedStrings.matchesPrefix(prefix, item))
                    .findFirst().orElse("");
            if (!TextUtils.isEmpty(topLanguage)) {
                selectedLanguages.put(languages[0], topLanguage);
                return topLanguage;
            }
        }
        // Reached only when nothing matched, so topLanguage is empty here; the empty pick is
        // memoised and makes getEntries return an empty list.
        selectedLanguages.put(languages[0], topLanguage);
        return topLanguage;
    }

    public static boolean matchesPrefix(String prefix, String language) {
        return language.startsWith(prefix);
    }

    /**
     * An empty pick, or a pick with no stored list such as an override language that has no
     * entries, yields an empty list, so lookups fall back to Resources.
     */
    public static List<StringsData> getEntries(Resources r) {
        String language = resolveLanguage(r);
        if (TextUtils.isEmpty(language)) {
            return Collections.emptyList();
        }
        List<StringsData> entries = entriesByLanguage.get(language);
        return entries != null ? entries : Collections.emptyList();
    }

    public static Set<String> getLanguages() {
        return entriesByLanguage.keySet();
    }

    public static String[] getCurrentLanguages() {
        return currentLanguages;
    }

    /**
     * @param resId 资源 ID
     * @return null 表示未匹配到
     */
    public static String getStringOverride(Resources r, @StringRes int resId) {
        // Overrides match by resource entry name, so an entry named app_name replaces
        // R.string.app_name; with duplicate names the first entry wins, and each call runs
        // resolveLanguage again and scans the list linearly.
        String key = r.getResourceEntryName(resId);
        if (TextUtils.isEmpty(key)) {
            return null;
        }
        List<StringsData> entries = getEntries(r);

        for (StringsData entry : entries) {
            String name = entry.getName();
            if (key.equals(name)) {
                return entry.getValue();
            }
        }
        return null;
    }

    public static String[] getArrayOverride(Resources r, @ArrayRes int resId) {
        String key = r.getResourceEntryName(resId);
        if (TextUtils.isEmpty(key)) {
            return null;
        }
        List<StringsData> entries = getEntries(r);

        for (StringsData entry : entries) {
            String name = entry.getName();
            if (key.equals(name)) {
                // Passing a zero-length array makes toArray allocate a String[] sized to the list.
                return entry.getValues().toArray(newStringArrayOf(0));
            }
        }
        return null;
    }

    public static String[] newStringArrayOf(int length) {
        return new String[length];
    }

    @NonNull
    public static String getString(Resources r, @StringRes int resId) {
        // A missing resource yields an empty string instead of an exception; getResourceEntryName
        // inside the override lookup throws the same exception for an unknown ID, and that is
        // caught here too.
        try {
            if (hasNoEntries()) {
                return r.getString(resId);
            }
            String value = getStringOverride(r, resId);
            // An empty override counts as absent, so the resource text is used.
            if (!TextUtils.isEmpty(value)) {
                return unescape(value);
            } else {
                return r.getString(resId);
            }
        } catch (Resources.NotFoundException e) {
            return "";
        }
    }

    @NonNull
    public static String getFormattedString(Resources r, @StringRes int resId, Object... args) {
        try {
            if (hasNoEntries()) {
                return r.getString(resId, args);
            }

            String value = getStringOverride(r, resId);
            if (!TextUtils.isEmpty(value)) {
                value = unescape(value);
                // Overrides are formatted with the Locale built from LocaleUtils.currentTag, not
                // with the Resources configuration that the fallback branch uses.
                return String.format(LocaleUtils.currentLocale(r), value, args);
            } else {
                return r.getString(resId, args);
            }
        } catch (Resources.NotFoundException e) {
            return "";
        }
    }

    @NonNull
    public static String[] getStringArray(Resources r, @ArrayRes int resId) {
        try {
            if (hasNoEntries()) {
                return r.getStringArray(resId);
            }
            String[] values = getArrayOverride(r, resId);
            if (values != null) {
                // Unlike single strings, an empty override array is returned as is rather than
                // falling back; each element is unescaped.
                return Arrays.stream(values)
                        .map(LocalizedStrings::unescape)
                        .toArray(LocalizedStrings::newStringArrayOf);
            } else {
                return r.getStringArray(resId);
            }
        } catch (Resources.NotFoundException e) {
            return new String[0];
        }
    }

    public static void putEntries(@NonNull String language, @NonNull List<StringsData> stringsList) {
        // A null or empty language, or a null list, is ignored; a repeated language replaces the
        // earlier list, and the list reference is stored as given.
        if (TextUtils.isEmpty(language) || stringsList == null) {
            return;
        }
        entriesByLanguage.put(language, stringsList);
    }

    public static String unescape(String text) {
        if (TextUtils.isEmpty(text)) {
            return text;
        }
        // Order matters: the known escapes are rewritten first, then every remaining backslash is
        // dropped, so \q becomes q and a doubled backslash disappears entirely.
        return text
                .replace("\\n", "\n")
                .replace("\\f", "\f")
                .replace("\\r", "\r")
                .replace("\\t", "\t")
                .replace("\\\"", "\"")
                .replace("\\", "");
    }

    /**
     * 设置强制语言
     *
     * @param overrideLanguage 强制语言
     *                         为空时取消强制
     */
    public static void setOverrideLanguage(String overrideLanguage) {
        LocalizedStrings.overrideLanguage = overrideLanguage;
    }

    public static boolean setLanguage(String language) {
        if (TextUtils.isEmpty(language)) {
            return false;
        }
        // Script tags are mapped to the app's underscore keys, so zh-Hans-CN becomes zh_CN and
        // zh-Hant-HK becomes zh_TW; every other tag is stored unchanged, hyphens included.
        if (language.startsWith("zh-Hans")) {
            language = LocaleUtils.LANG_ZH_CN;
        }
        if (language.startsWith("zh-Hant")) {
            language = LocaleUtils.LANG_ZH_TW;
        }
        // The lookup list and LocaleUtils.currentTag receive the same single tag;
        // selectedLanguages is left alone, and resolveLanguage drops it once the top language
        // differs.
        currentLanguages = new String[]{language};
        LocaleUtils.setCurrentLocale(language);
        return true;
    }
}
