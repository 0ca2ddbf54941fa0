/*
 * Mask width and height are the stored size itself, with 0 returned instead of failing when the
 * value is null.
 */
package mask;

import android.util.Size;

import app.observable.ObservableValue;

/**
 * Size in pixels of the mask overlay, which follows the preview; 0 x 0 until the preview is laid
 * out.
 */
public class MaskSize extends ObservableValue<Size> {
    public MaskSize() {
        value = new Size(0, 0);
    }

    /**
     * Null is guarded although the constructor starts at 0 x 0.
     */
    public int getWidth() {
        return value == null ? 0 : value.getWidth();
    }

    public int getHeight() {
        return value == null ? 0 : value.getHeight();
    }

    public int getMaskWidth() {
        return getWidth();
    }

    public int getMaskHeight() {
        return getHeight();
    }
}
