package app.export;

import xv.DescriptorMarker;
import annotations.NullableAnnotation;

public interface TokenProvider {
    /**
     * Result and the first two strings are marked with the descriptor annotation; the rest may be
     * null.
     */
    @DescriptorMarker
    String provide(int i, @DescriptorMarker String str, @DescriptorMarker String str2, @NullableAnnotation String str3, @NullableAnnotation String str4, @NullableAnnotation String str5, @NullableAnnotation Integer num);
}
