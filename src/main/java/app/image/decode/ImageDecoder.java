/*
 * Decoder contract over items of type T: init with a path, check size support, create thumbnails,
 * decode one item to a Bitmap, or decode a list with progress reported through DecodeCallback on
 * the main thread.
 */
package app.image.decode;

import android.graphics.Bitmap;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

public interface ImageDecoder<T> {

    interface DecodeCallback<T> {
        @MainThread
        void onStarted();

        @MainThread
        void onDecoded(@NonNull Bitmap bitmap, T item);

        @MainThread
        void onError(@Nullable Exception exception, @Nullable String message);
    }

    boolean init(@NonNull String path);

    boolean createThumbnail(@NonNull String path, int width, int height);

    boolean isSizeSupported(int width, int height);

    Bitmap decode(T item);

    void decodeBatch(List<T> items, DecodeCallback<T> callback);

    void release();
}
