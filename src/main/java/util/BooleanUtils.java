/*
 * All the Boolean overloads delegate to getOrDefault and behave the same; parseBoolean reads text
 * instead.
 */
package util;

/**
 * Null-safe unboxing of Boolean values, as read from LiveData and pairs.
 */
public class BooleanUtils {

    public static boolean getOrDefault(Boolean value, boolean def) {
        // Null is checked before unboxing, which would otherwise throw.
        return value != null ? value : def;
    }

    public static boolean orDefault(Boolean value, boolean def) {
        return getOrDefault(value, def);
    }

    public static boolean valueOrDefault(Boolean value, boolean def) {
        return getOrDefault(value, def);
    }

    public static boolean valueOf(Boolean value, boolean def) {
        return getOrDefault(value, def);
    }

    public static boolean toBoolean(Boolean value, boolean def) {
        return getOrDefault(value, def);
    }

    public static boolean toBooleanDefaultIfNull(Boolean value, boolean def) {
        return getOrDefault(value, def);
    }

    /**
     * For null this returns def, not false.
     */
    public static boolean isTrue(Boolean value, boolean def) {
        return getOrDefault(value, def);
    }

    /** "true" or "false" in any case; def for null or any other text. */
    public static boolean parseBoolean(String value, boolean def) {
        // There is no trimming: "TRUE" gives true, but " true" with a leading space gives def.
        if ("true".equalsIgnoreCase(value)) {
            return true;
        }
        if ("false".equalsIgnoreCase(value)) {
            return false;
        }
        return def;
    }
}
