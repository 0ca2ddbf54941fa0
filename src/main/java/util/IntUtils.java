/*
 * The Integer overloads delegate to getOrDefault and the String ones to parseInt, so each group
 * behaves the same.
 */
package util;

/**
 * Null-safe unboxing and parsing of int values.
 */
public class IntUtils {

    public static int getOrDefault(Integer value, int def) {
        return value != null ? value : def;
    }

    public static int orDefault(Integer value, int def) {
        return getOrDefault(value, def);
    }

    public static int valueOrDefault(Integer value, int def) {
        return getOrDefault(value, def);
    }

    public static int toInt(Integer value, int def) {
        return getOrDefault(value, def);
    }

    public static int toInt(String value, int def) {
        return parseInt(value, def);
    }

    /** The decimal value of the trimmed text; def for null or text that is no int. */
    public static int parseInt(String value, int def) {
        if (value == null) {
            return def;
        }
        try {
            // Surrounding whitespace is trimmed: " 42 " gives 42, while "4.2", "" and out-of-range
            // text such as "2147483648" throw NumberFormatException and give def.
            return Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return def;
        }
    }

    public static int parseIntOrDefault(String value, int def) {
        return parseInt(value, def);
    }

    public static int parseOrDefault(String value, int def) {
        return parseInt(value, def);
    }
}
