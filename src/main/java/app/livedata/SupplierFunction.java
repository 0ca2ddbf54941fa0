package app.livedata;

import androidx.arch.core.util.Function;
import androidx.core.util.Supplier;

/** Ignores the input and returns the supplier's value. */
public final class SupplierFunction implements Function
{
    public final Supplier supplier;

    public SupplierFunction(Supplier supplier) {
        this.supplier = supplier;
    }

    @Override
    public final Object apply(Object obj) {
        return supplier.get();
    }
}
