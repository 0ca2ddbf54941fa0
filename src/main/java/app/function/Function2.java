package app.function;

/**
 * functions.Function2 under the name some callers import.
 */
public interface Function2<T, R> extends functions.Function2<T, R> {
}
