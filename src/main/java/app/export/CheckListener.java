/*
 * Callback that receives an int and four strings, only the first non-null, and answers true or
 * false.
 */
package app.export;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface CheckListener {
    boolean check(int i, @NotNull String str, @Nullable String str2, @Nullable String str3, @Nullable String str4);
}
