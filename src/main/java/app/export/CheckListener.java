package app.export;

import xv.DescriptorMarker;
import annotations.NullableAnnotation;

public interface CheckListener {
    /**
     * Returns a boolean verdict for the given code and strings; three strings may be null.
     */
    boolean check(int i, @DescriptorMarker String str, @NullableAnnotation String str2, @NullableAnnotation String str3, @NullableAnnotation String str4);
}
