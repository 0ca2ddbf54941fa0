/*
 * A single blank check, in a class with no instances.
 */
package util;

/**
 * String checks.
 */
public final class StringUtils {
    private StringUtils() {
    }

    public static boolean isNotBlank(CharSequence text) {
        if (text == null) {
            return false;
        }
        // The first non-whitespace character decides: "  \t" is blank, " a" is not, and null or
        // empty text is blank.
        for (int i = 0; i < text.length(); i++) {
            if (!Character.isWhitespace(text.charAt(i))) {
                return true;
            }
        }
        return false;
    }
}
