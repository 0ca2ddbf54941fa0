package app.holder;

/**
 * holder.ValueHolder under the name some callers import.
 */
public class ValueHolder<T> extends holder.ValueHolder<T> {
}
