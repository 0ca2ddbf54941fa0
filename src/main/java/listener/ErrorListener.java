package listener;

import androidx.annotation.Nullable;

/**
 * Told when a media task fails: where (tag), why (throwable, if any) and the error code.
 */
public interface ErrorListener {
    void onError(@Nullable String tag, @Nullable Throwable throwable, int errorCode);
}
