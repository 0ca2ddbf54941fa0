/*
 * Sets the current locale through LocaleUtils and reads it back, then checks how toResourceTag
 * folds locales into resource tags.
 */
package app.text;

import static org.junit.Assert.assertEquals;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class LocaleUtilsTest {

    /**
     * setCurrentLocale changes static state that outlives one test, so each test ends on en_US.
     */
    @After
    public void restore() {
        LocaleUtils.setCurrentLocale("en_US");
    }

    /** The language the user picks is read back as the locale the screens and server use. */
    @Test
    public void chosenLanguageBecomesTheCurrentLocale() {
        LocaleUtils.setCurrentLocale(LocaleUtils.LANG_PT_BR);
        assertEquals(new Locale("pt", "BR"), LocaleUtils.currentLocale(null));
        // A tag with a script is compared through forLanguageTag, so the script survives. "de-AT"
        // and the pt_BR constant come back as language plus country, and LANG_JA as language
        // alone.
        LocaleUtils.setCurrentLocale("zh-Hant");
        assertEquals(Locale.forLanguageTag("zh-Hant"), LocaleUtils.currentLocale(null));
        LocaleUtils.setCurrentLocale("de-AT");
        assertEquals(new Locale("de", "AT"), LocaleUtils.currentLocale(null));
        LocaleUtils.setCurrentLocale(LocaleUtils.LANG_JA);
        assertEquals(new Locale("ja"), LocaleUtils.currentLocale(null));
    }

    /** Every Chinese locale folds to zh_CN or zh_TW; others keep language and country. */
    @Test
    public void resourceTagsFoldChineseVariants() {
        // The script decides before the country: Hant under CN still gives zh_TW and Hans under HK
        // gives zh_CN. Without a script, MO gives zh_TW and bare zh gives zh_CN.
        assertEquals("zh_TW", LocaleUtils.toResourceTag(Locale.forLanguageTag("zh-Hant-CN")));
        assertEquals("zh_CN", LocaleUtils.toResourceTag(Locale.forLanguageTag("zh-Hans-HK")));
        assertEquals("zh_TW", LocaleUtils.toResourceTag(new Locale("zh", "MO")));
        assertEquals("zh_CN", LocaleUtils.toResourceTag(new Locale("zh")));
        assertEquals("en_GB", LocaleUtils.toResourceTag(Locale.UK));
        assertEquals("fr", LocaleUtils.toResourceTag(new Locale("fr")));
    }
}
