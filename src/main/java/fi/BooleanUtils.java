package fi;

/**
 * util.BooleanUtils under the name some callers import.
 */
public class BooleanUtils extends util.BooleanUtils {
}
