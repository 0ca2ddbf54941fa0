package wrapper;

import android.util.SparseArray;

/**
 * Values kept per clip index, for an edit applied to several clips at once; a box holding one
 * value is a single edit.
 */
public class Box<T> {

    private final SparseArray<T> map = new SparseArray<>();

    public void put(int index, T value) {
        map.put(index, value);
    }

    public T get(int index) {
        return map.get(index);
    }

    public SparseArray<T> getMap() {
        return map;
    }

    public boolean isEmpty() {
        return map.size() == 0;
    }

    /** True when the box holds the value of one clip only. */
    public boolean isSingle() {
        return map.size() == 1;
    }

    /** The value of a single edit, or null when the box holds none or several. */
    public T getSingle() {
        return isSingle() ? map.valueAt(0) : null;
    }
}
