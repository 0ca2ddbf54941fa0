/*
 * An observable bitrate setting that starts unset and can derive a rate from the frame size and
 * frame rate.
 */
package app.camera.params;

import android.util.Size;

import androidx.annotation.RestrictTo;

import app.observable.ObservableValue;

/**
 * Video bitrate in bits per second. Zero or below means none was chosen, and the recorder computes
 * one from the size and frame rate.
 */
public class PopupParams extends ObservableValue<Integer> {
    /**
     * Bits per pixel per frame; 1920x1080 at 30 fps gives about 12.4 Mbps.
     */
    public static final float BITS_PER_PIXEL = 0.2f;

    @RestrictTo(RestrictTo.Scope.LIBRARY)
    public PopupParams() {
        value = 0;
    }

    public int computeBitRate(Size size, int fps) {
        // The long cast keeps width times height times fps from overflowing int; for example,
        // 3840x2160 at 60 fps gives 99,532,800 bits per second.
        return (int) (size.getWidth() * (long) size.getHeight() * fps * BITS_PER_PIXEL);
    }
}
