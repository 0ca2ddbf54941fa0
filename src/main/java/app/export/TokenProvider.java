package app.export;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface TokenProvider {
    /**
     * Result and the first two strings are never null; the rest may be null.
     */
    @NotNull
    String provide(int i, @NotNull String str, @NotNull String str2, @Nullable String str3, @Nullable String str4, @Nullable String str5, @Nullable Integer num);
}
