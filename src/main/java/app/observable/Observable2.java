/*
 * Contract for a single observed value whose listeners receive the value plus an int.
 */
package app.observable;

public interface Observable2<T> {
    void set(T value);

    T get();

    void addListener(Listener<T> listener);

    void removeListener(Listener<T> listener);

    interface Listener<T> {
        void onChanged(T value, int i);
    }

    void notifyListeners();

    void destroy();
}
