package nullsafe;

/**
 * util.IntUtils under the name some callers import.
 */
public class IntUtils extends util.IntUtils {
}
