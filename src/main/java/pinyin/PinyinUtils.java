package pinyin;

import android.icu.text.Transliterator;

/**
 * Pinyin of Chinese characters, through the platform's ICU Han-to-Latin transliteration.
 */
public class PinyinUtils {

    private static Transliterator transliterator;

    private static synchronized Transliterator transliterator() {
        if (transliterator == null) {
            transliterator = Transliterator.getInstance("Han-Latin; Latin-ASCII");
        }
        return transliterator;
    }

    /** The toneless pinyin of a Chinese character; any other character comes back as it is. */
    public static String toPinyin(char c) {
        String text = String.valueOf(c);
        String latin = transliterator().transliterate(text).trim();
        return latin.isEmpty() ? text : latin;
    }
}
