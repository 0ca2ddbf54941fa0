/*
 * Mutable holder with public fields: a caller sets single and singleValue directly and fills
 * per-clip values with put. Nothing ties the two, so isEmpty looks only at the per-clip map.
 */
package wrapper;

import android.util.SparseArray;

/**
 * Snapshot of an edit taken when its panel opens, so cancel can restore it: either one value
 * applied to every clip (the panel's global switch was on) or the values kept per clip index.
 */
public class Box<T> {

    /** True when one value stood for every clip. */
    public boolean single;

    /** The value applied to every clip while single. */
    public T singleValue;

    private final SparseArray<T> map = new SparseArray<>();

    public void put(int index, T value) {
        map.put(index, value);
    }

    public T get(int index) {
        // Null for a clip index that was never put.
        return map.get(index);
    }

    public SparseArray<T> getMap() {
        // Returns the live map, not a copy, so changes made through it show in get.
        return map;
    }

    public boolean isEmpty() {
        return map.size() == 0;
    }

    public boolean isSingle() {
        return single;
    }

    public T getSingle() {
        return singleValue;
    }
}
