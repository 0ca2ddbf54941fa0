package js;

/**
 * functions.Consumer2 under the name some callers import.
 */
public interface Consumer2<T> extends functions.Consumer2<T> {
}
