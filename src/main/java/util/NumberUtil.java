/*
 * Long, Integer and String inputs all map failure to zero, so a result of 0 cannot tell a real
 * zero from a null or unreadable value.
 */
package util;

/**
 * Null-safe unboxing and parsing of numbers: null and unreadable text count as zero.
 */
public class NumberUtil {

    public static long orZero(Long value) {
        return value == null ? 0L : value;
    }

    public static long toLongValue(Long value) {
        return orZero(value);
    }

    public static long toLong(Long value) {
        return orZero(value);
    }

    public static long toPrimitive(Long value) {
        return orZero(value);
    }

    public static int toPrimitive(Integer value) {
        return value == null ? 0 : value;
    }

    public static long unbox(Long value) {
        return orZero(value);
    }

    public static long parseLong(String text) {
        if (text == null) {
            return 0L;
        }
        try {
            // Text is trimmed: " -7 " gives -7, while "" or text past the long range gives 0.
            return Long.parseLong(text.trim());
        } catch (NumberFormatException e) {
            return 0L;
        }
    }
}
