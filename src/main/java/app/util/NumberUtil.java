package app.util;

/**
 * util.NumberUtil under the name some callers import.
 */
public class NumberUtil extends util.NumberUtil {
}
