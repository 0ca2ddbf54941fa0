/*
 * put keeps the first holder made for a key and only changes its value later, so a holder taken
 * from asMap stays current for that key. get returns null both for an absent key and for a stored
 * null.
 */
package app.collection;

import java.util.HashMap;
import java.util.Map;

import holder.ValueHolder;

/**
 * A map whose values each sit in a ValueHolder, so a key's holder can be shared and its value
 * replaced in place.
 */
public class ValueHolderMap<K, V> {

    private final Map<K, ValueHolder<V>> map = new HashMap<>();

    public V get(K key) {
        ValueHolder<V> holder = map.get(key);
        return holder == null ? null : holder.get();
    }

    public void put(K key, V value) {
        ValueHolder<V> holder = map.get(key);
        if (holder == null) {
            map.put(key, new ValueHolder<>(value));
        } else {
            holder.set(value);
        }
    }

    /**
     * The backing map itself, not a copy; entries changed through it skip the holder reuse that
     * put keeps.
     */
    public Map<K, ValueHolder<V>> asMap() {
        return map;
    }
}
