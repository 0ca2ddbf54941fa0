package state;

/**
 * wrapper.Box under the name some callers import.
 */
public class Box<T> extends wrapper.Box<T> {
}
