/*
 * Same decoder contract as ImageDecoder but fixed to FrameEffect items, with a matching callback
 * whose onDecoded carries the FrameEffect. The callback methods are annotated to run on the main
 * thread.
 */
package app.image.decode;

import android.graphics.Bitmap;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

import app.effect2.FrameEffect;

public interface LegacyImageDecoder {

    interface LegacyDecodeCallback {
        @MainThread
        void onStarted();

        @MainThread
        void onDecoded(@NonNull Bitmap bitmap, FrameEffect effect);

        @MainThread
        void onError(@Nullable Exception exception, @Nullable String message);
    }

    boolean init(@NonNull String path);

    boolean createThumbnail(@NonNull String path, int width, int height);

    boolean isSizeSupported(int width, int height);

    Bitmap decode(FrameEffect effect);

    void decodeBatch(List<FrameEffect> effects, LegacyDecodeCallback callback);

    void release();
}
