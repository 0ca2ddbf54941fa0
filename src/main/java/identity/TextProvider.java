package identity;

import android.text.TextUtils;

import app.text.LocaleUtils;

/**
 * A text in English, simplified and traditional Chinese; getText picks the one for the app
 * language, falling back to English.
 */
public interface TextProvider {
    String getTextEn();

    String getTextZh();

    String getTextZhTw();

    default String getText() {
        String tag = LocaleUtils.toResourceTag(LocaleUtils.currentLocale(null));
        String text = null;
        if (LocaleUtils.LANG_ZH_CN.equals(tag)) {
            text = getTextZh();
        } else if (LocaleUtils.LANG_ZH_TW.equals(tag)) {
            text = getTextZhTw();
        }
        if (TextUtils.isEmpty(text)) {
            text = getTextEn();
        }
        return text == null ? "" : text;
    }
}
