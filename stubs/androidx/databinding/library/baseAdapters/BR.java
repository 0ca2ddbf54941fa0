// Replacement of the BR class of the data binding adapters library (its AAR ships no BR).
package androidx.databinding.library.baseAdapters;

public class BR {
    public static final int _all = 0;
}
