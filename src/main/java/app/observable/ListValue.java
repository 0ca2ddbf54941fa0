/*
 * Observable value that also exposes its elements as a List.
 */
package app.observable;

import java.util.List;

public abstract class ListValue<T> extends ObservableValue<T> {
    public abstract List<T> getList();
}
