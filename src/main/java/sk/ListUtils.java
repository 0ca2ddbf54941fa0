/*
 * Null-to-empty helper for lists. The list from Collections.emptyList is immutable, so callers
 * must not add to the result.
 */
package sk;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Collections;
import java.util.List;

public final class ListUtils {

    private ListUtils() {
    }

    /** The list itself, or an empty list for null. */
    @NonNull
    public static <T> List<T> orEmpty(@Nullable List<T> list) {
        return list == null ? Collections.emptyList() : list;
    }
}
