/*
 * Every public setter leads into resolve, which turns an Integer id, an "@string/" reference, a
 * CharSequence or any other object into the text shown. The alias methods differ only in name and
 * pass their arguments unchanged to the four-argument setText.
 */
package app.text;

import android.content.res.Resources;
import android.text.TextUtils;
import android.widget.TextView;

/**
 * Binds a text to a TextView: a string resource id, an "@string/name" reference or plain text,
 * formatted with up to two arguments when they are given. Resources are read through
 * LocalizedStrings, so downloaded translations apply.
 */
public class TextBindingAdapter {

    public static final String STRING_PREFIX = "@string/";

    public static void setText(TextView view, Object text, Object arg1, Object arg2) {
        view.setText(resolve(view, text, arg1, arg2));
    }

    /** Sets the text, resolving an "@string/name" reference first when resolve is true. */
    public static void setText(TextView view, CharSequence text, boolean resolve) {
        // With resolve false the text is set as given, null included; with resolve true a null
        // becomes an empty string.
        view.setText(resolve ? resolve(view, text, null, null) : text);
    }

    public static void bindText(TextView view, Object text, Object arg1, Object arg2) {
        setText(view, text, arg1, arg2);
    }

    public static void setTextRes(TextView view, Object text, Object arg1, Object arg2) {
        setText(view, text, arg1, arg2);
    }

    public static void setFormattedText(TextView view, Object text, Object arg1, Object arg2) {
        setText(view, text, arg1, arg2);
    }

    public static void setFormatText(TextView view, Object text, Object arg1, Object arg2) {
        setText(view, text, arg1, arg2);
    }

    public static void setViewText(TextView view, Object text, Object arg1, Object arg2) {
        setText(view, text, arg1, arg2);
    }

    public static void setBindingText(TextView view, Object text, Object arg1, Object arg2) {
        setText(view, text, arg1, arg2);
    }

    public static void TextVRes(TextView view, Object text, Object arg1, Object arg2) {
        setText(view, text, arg1, arg2);
    }

    public static CharSequence resolve(TextView view, Object text, Object arg1, Object arg2) {
        if (text == null) {
            return "";
        }
        // Arguments are packed from the right: a non-null arg2 sends both, even when arg1 is null;
        // arg1 alone sends one; neither sends none, which selects the unformatted lookup.
        Object[] args = arg2 != null ? new Object[]{arg1, arg2} : arg1 != null ? new Object[]{arg1} : new Object[0];
        Resources res = view.getResources();
        int resId = 0;
        if (text instanceof Integer) {
            resId = (Integer) text;
            // A zero id means no resource, so it shows as empty instead of reaching the resource
            // lookup.
            if (resId == 0) {
                return "";
            }
        } else if (text instanceof String && ((String) text).startsWith(STRING_PREFIX)) {
            String name = ((String) text).substring(STRING_PREFIX.length());
            resId = ResourceUtils.getStringResourceId(view.getContext(), name);
            // An unknown name is shown bare: "@string/missing_label" with no such resource
            // displays "missing_label".
            if (resId == 0) {
                return name;
            }
        }
        if (resId != 0) {
            return args.length == 0 ? LocalizedStrings.getString(res, resId)
                    : LocalizedStrings.getFormattedString(res, resId, args);
        }
        // Plain strings, including ones without the prefix, land here: "%d items" with arg1 3
        // gives "3 items".
        if (text instanceof CharSequence) {
            CharSequence chars = (CharSequence) text;
            if (args.length == 0 || TextUtils.isEmpty(chars)) {
                return chars;
            }
            try {
                return String.format(chars.toString(), args);
            } catch (RuntimeException e) {
                return chars;
            }
        }
        // Other objects are shown by their string form, unformatted: a Long 42 gives "42".
        return String.valueOf(text);
    }
}
