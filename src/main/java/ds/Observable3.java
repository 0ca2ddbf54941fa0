package ds;

/**
 * reactive.Observable3 (RxJava's Observable) under the name some callers import.
 */
public abstract class Observable3<T> extends reactive.Observable3<T> {
}
