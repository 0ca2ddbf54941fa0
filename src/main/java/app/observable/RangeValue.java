/*
 * Observable numeric value that also reports its allowed Range.
 */
package app.observable;

import android.util.Range;

public abstract class RangeValue<T extends Number & Comparable<? super T>> extends ObservableValue<T> {
    public abstract Range<T> getRange();
}
