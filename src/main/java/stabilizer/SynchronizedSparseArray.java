package stabilizer;

import android.util.SparseArray;

/**
 * A thread-safe wrapper implementation of a {@link
 * android.util.SparseArray}; wrapper methods must be
 * synchronized to provide thread safety.
 *
 * @param <E> The objects in this {@code SparseArray}.
 *            <p>
 */
@SuppressWarnings("unused")
public class SynchronizedSparseArray<E> {

  /**
   * Mutators, size and the reads get, indexOfKey, indexOfValue, keyAt and valueAt all run under
   * the lock.
   */
  private final SparseArray<E> values;
  private final Object lock;

  /**
   * Default constructor.
   */
  public SynchronizedSparseArray() {
    this(10);
  }

  /**
   * Constructor specifying initial capacity.
   *
   * @param initialCapacity The initial capacity, if not 10.
   */
  public SynchronizedSparseArray(int initialCapacity) {
    this.values = new SparseArray<>(initialCapacity);
    // Locking on this lets outside code synchronise on the wrapper to group several calls.
    this.lock = this;
  }

  /**
   * Synchronized version of {@link SparseArray#clear()}.
   */
  public void clear() {
    synchronized (lock) {
      values.clear();
    }
  }

  /**
   * Removes the value for {@code key} and returns it, or null if there was none.
   */
  public E removeAndGet(int key) {
    // Get and delete run under one lock so no other locked call can slip in between them.
    synchronized (lock) {
      E loadedObject = values.get(key);
      // Null values are never deleted, so a key stored with null stays present.
      if (loadedObject != null) {
        values.delete(key);
      }
      return loadedObject;
    }
  }

  /**
   * {@link SparseArray#get(int)}.
   *
   * @param key The key to look up.
   */
  public E get(int key) {
    synchronized (lock) {
      return values.get(key);
    }
  }

  /**
   * {@link SparseArray#get(int, Object)}.
   *
   * @param key          The key to look up.
   * @param valueIfMissing The value to return if {@code key} is missing.
   */
  public E get(int key, E valueIfMissing) {
    synchronized (lock) {
      return values.get(key, valueIfMissing);
    }
  }

  /**
   * {@link SparseArray#indexOfKey(int)}.
   *
   * @param key The key to look up.
   */
  public int indexOfKey(int key) {
    synchronized (lock) {
      return values.indexOfKey(key);
    }
  }

  /**
   * {@link SparseArray#indexOfValue(Object)}.
   *
   * @param value The value to look up.
   */
  public int indexOfValue(E value) {
    synchronized (lock) {
      return values.indexOfValue(value);
    }
  }

  /**
   * {@link SparseArray#keyAt(int)}.
   *
   * @param index The index to look up.
   */
  public int keyAt(int index) {
    synchronized (lock) {
      return values.keyAt(index);
    }
  }

  /**
   * Synchronized version of {@link SparseArray#put(int, Object)}.
   *
   * @param key   The new key.
   * @param value The new value.
   */
  public void put(int key, E value) {
    synchronized (lock) {
      values.put(key, value);
    }
  }

  /**
   * Same as {@link #removeAndGet(int)}: returns the object removed, or null if no object with
   * that key was found.
   *
   * @param key The key to remove.
   * @return The object removed, or null if no object was removed.
   */
  public E remove(int key) {
    return removeAndGet(key);
  }

  /**
   * Synchronized version of {@link SparseArray#removeAt(int)}.
   *
   * @param index The index to remove.
   */
  public void removeAt(int index) {
    synchronized (lock) {
      values.removeAt(index);
    }
  }

  /**
   * Synchronized version of {@link SparseArray#removeAtRange(int, int)}.
   *
   * @param index The index to remove.
   * @param size  The number of elements to remove.
   */
  public void removeRange(int index, int size) {
    // Removes size entries starting at index, not up to an end index.
    synchronized (lock) {
      values.removeAtRange(index, size);
    }
  }

  /**
   * Synchronized version of {@link SparseArray#setValueAt(int, Object)}.
   *
   * @param index The index to look up.
   * @param value The value to place at that index.
   */
  public void setValue(int index, E value) {
    synchronized (lock) {
      values.setValueAt(index, value);
    }
  }

  /**
   * {@link SparseArray#size()}.
   */
  public int size() {
    synchronized (lock) {
      return values.size();
    }
  }

  /**
   * {@link SparseArray#valueAt(int)}.
   *
   * @param index The index to look up.
   */
  public E valueAt(int index) {
    synchronized (lock) {
      return values.valueAt(index);
    }
  }

}
