/*
 * init decodes the file into one source bitmap, and createThumbnail then scales it to the
 * requested size, replacing the original. decode and decodeBatch only read that source, so init or
 * createThumbnail must run first. decodeBatch works on the calling thread and posts every callback
 * to the main thread, in order. release, which init also calls, recycles the source.
 */
package thumb;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import java.util.List;

import app.effect2.FrameEffect;
import app.image.decode.ImageDecoder;

/**
 * Stand-in for the editing engine's filter thumbnail renderer: it scales the source image to the
 * thumbnail size and hands out copies of it; the engine would draw each filter over it.
 */
public class FilterThumbDecoder implements ImageDecoder<FrameEffect> {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private Bitmap source;
    private int width;
    private int height;

    @Override
    public boolean init(@NonNull String path) {
        // The previous bitmap is recycled before a new one is decoded.
        release();
        source = BitmapFactory.decodeFile(path);
        return source != null;
    }

    @Override
    public boolean createThumbnail(@NonNull String path, int width, int height) {
        // The size is checked before decoding, so a zero or negative size never loads the file.
        if (!isSizeSupported(width, height) || !init(path)) {
            return false;
        }
        this.width = width;
        this.height = height;
        Bitmap scaled = Bitmap.createScaledBitmap(source, width, height, true);
        // createScaledBitmap can return the source itself when the size already matches; recycling
        // it then would destroy the result.
        if (scaled != source) {
            source.recycle();
            source = scaled;
        }
        return true;
    }

    @Override
    public boolean isSizeSupported(int width, int height) {
        return width > 0 && height > 0;
    }

    @Override
    public Bitmap decode(FrameEffect item) {
        if (source == null || item == null) {
            return null;
        }
        // Every item gets its own immutable copy, so a caller may recycle it without touching the
        // source.
        return source.copy(Bitmap.Config.ARGB_8888, false);
    }

    @Override
    public void decodeBatch(List<FrameEffect> items, DecodeCallback<FrameEffect> callback) {
        if (callback == null) {
            return;
        }
        mainHandler.post(callback::onStarted);
        if (source == null) {
            // The error names the thumbnail size and no item; onStarted has already been posted.
            mainHandler.post(() -> callback.onError(null, "no thumbnail source " + width + "x" + height));
            return;
        }
        for (FrameEffect item : items) {
            Bitmap bitmap = decode(item);
            // A null item yields a null bitmap, which is still posted for that item.
            mainHandler.post(() -> callback.onDecoded(bitmap, item));
        }
    }

    @Override
    public void release() {
        if (source != null) {
            source.recycle();
            source = null;
        }
    }
}
