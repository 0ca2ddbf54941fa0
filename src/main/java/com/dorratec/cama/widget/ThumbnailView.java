/*
 * Wraps the inherited thumbnail strip: the setup and load methods pass their arguments to the
 * inherited ones. setOnThumbnailScrollListener adapts a ScrollListener to the inherited listener
 * type, rounding each reported time down to a whole frame when optimizeTime is set and clamping it
 * at zero.
 */
package com.dorratec.cama.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Video thumbnail strip for picking a frame. With optimizeTime on, reported times are rounded
 * down to whole frames (30 fps), so hand scrolls within one frame report the same time.
 */
public class ThumbnailView extends CropThumbnailView {

    /**
     * Integer division gives 33333 per frame, so frame boundaries fall at multiples of 33333.
     */
    private static final long FRAME_TIME = 1000L * 1000L / 30L;

    public interface ScrollListener {
        void onScrollEnd();

        void onScrollStart();

        void onScrolled(@NonNull RecyclerView recyclerView, long time);
    }

    private boolean optimizeTime;

    public ThumbnailView(@NonNull Context context) {
        super(context);
    }

    public ThumbnailView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ThumbnailView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Read on each scroll event, so changing it takes effect immediately without setting the
     * listener again.
     */
    public void setOptimizeTime(boolean optimizeTime) {
        this.optimizeTime = optimizeTime;
    }

    /** Shadows the strip outside the edges, which sit placeHolderWidth in from each side. */
    public void setupScroll(boolean drawShadow, int placeHolderWidth) {
        setDrawShadow(drawShadow);
        // Writes the inherited spacing field directly, then redraws.
        spacing = placeHolderWidth;
        invalidate();
    }

    public void loadVideo(String videoPath, long oneScreenTime, int placeHolderWidth) {
        loadMedia(videoPath, oneScreenTime, 0L, placeHolderWidth);
    }

    public void setOnThumbnailScrollListener(final ScrollListener listener) {
        if (listener == null) {
            // The cast selects the inherited overload; a bare null would be ambiguous between the
            // two methods.
            setOnThumbnailScrollListener((ThumbnailScrollListener) null);
            return;
        }
        setOnThumbnailScrollListener(new ThumbnailScrollListener() {
            @Override
            public void onScrollStart() {
                listener.onScrollStart();
            }

            @Override
            public void onScrollEnd() {
                listener.onScrollEnd();
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, long timeOffset) {
                // Divide then multiply floors to a frame start; e.g. 100000 gives 3 * 33333 =
                // 99999, and a negative offset such as -50000 gives -33333, which Math.max then
                // raises to 0.
                long time = optimizeTime ? timeOffset / FRAME_TIME * FRAME_TIME : timeOffset;
                listener.onScrolled(recyclerView, Math.max(0L, time));
            }
        });
    }
}
