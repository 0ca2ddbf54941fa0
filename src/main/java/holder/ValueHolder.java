package holder;

/**
 * Holds one value that a view model shares between its screens; it can be replaced and read at any
 * time and starts out null.
 */
public class ValueHolder<T> {

    private volatile T value;

    public ValueHolder() {
    }

    public ValueHolder(T value) {
        this.value = value;
    }

    public T get() {
        return value;
    }

    public void set(T value) {
        this.value = value;
    }

    public T getValue() {
        return value;
    }

    public void setValue(T value) {
        this.value = value;
    }
}
