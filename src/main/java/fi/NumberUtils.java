package fi;

/**
 * Number parsing that gives 0 for text that is no number.
 */
public final class NumberUtils {
    private NumberUtils() {
    }

    public static double parse(String text) {
        if (text == null) {
            return 0.0;
        }
        try {
            return Double.parseDouble(text.trim());
        } catch (NumberFormatException e) {
            return 0.0;
        }
    }
}
