/*
 * Both aliases delegate to getOrDefault; only null is replaced, so NaN passes through.
 */
package util;

/**
 * Null-safe unboxing of float values.
 */
public class FloatUtil {

    public static float getOrDefault(Float value, float def) {
        return value != null ? value : def;
    }

    public static float orDefault(Float value, float def) {
        return getOrDefault(value, def);
    }

    public static float valueOrDefault(Float value, float def) {
        return getOrDefault(value, def);
    }
}
