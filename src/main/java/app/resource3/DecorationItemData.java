/*
 * Wraps a text decoration as timeline track data and lazily builds a bitmap loader whose model is
 * the decoration's text value. getLoader creates the loader on first use and loadBitmap goes
 * through it. release or recycle hands the loader back and clears the field, so the next load
 * builds a fresh one.
 */
package app.resource3;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.Nullable;

import com.dorratec.editorinterface.decoration.DecorationType;

import org.jetbrains.annotations.NotNull;
import app.timing.ParamResourceAction;
import decoration.TextDecoration;
import media.resource.BitmapTarget;
import media.resource.Recyclable;

/** 特效数据 */
public class DecorationItemData extends TrackItemData<TextDecoration> implements Recyclable {
    public String thumbnailPath;
    public BitmapTarget<String> loader;

    public DecorationItemData(TextDecoration data) {
        super(data);
        // The loader model is read from the decoration once, here; later text changes on the
        // decoration do not reach it.
        this.thumbnailPath = data.getText();
    }

    public void release() {
        if (loader != null) {
            loader.release();
            loader = null;
        }
    }

    @Nullable
    public Bitmap loadBitmap(Context context, ParamResourceAction<String, Bitmap> onResourceListener) {
        return getLoader().loadBitmap(context, onResourceListener);
    }

    @NotNull
    public final BitmapTarget<String> getLoader() {
        if (loader == null) {
            loader = new BitmapTarget<>(thumbnailPath, null, null);
        }
        return loader;
    }

    public boolean isGifPaster() {
        return getData() != null && getData().getType() == DecorationType.GIF_PASTER;
    }

    @Override
    public void recycle() {
        if (loader != null) {
            loader.recycle();
            loader = null;
        }
    }

    @Override
    public boolean isValid() {
        // Stays false until getLoader has run at least once, and again after release or recycle.
        return loader != null && loader.isValid();
    }
}
