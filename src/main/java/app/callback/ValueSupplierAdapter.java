/*
 * Implements a raw Supplier by asking the receiver for an Integer keyed by the integer tag set at
 * construction. Each get call queries the receiver afresh and caches nothing.
 */
package app.callback;

import androidx.core.util.Supplier;

public final class ValueSupplierAdapter implements Supplier {

    public interface ValueSupplierReceiver {
        Integer provideValue(int sourceId);
    }

    public final ValueSupplierReceiver listener;
    public final int sourceId;

    public ValueSupplierAdapter(ValueSupplierReceiver listener, int sourceId) {
        this.listener = listener;
        this.sourceId = sourceId;
    }

    @Override
    public Integer get() {
        return listener.provideValue(sourceId);
    }
}
