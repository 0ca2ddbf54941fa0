package com.dorratec.cama.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorratec.common.util.DensityUtils;

import java.util.ArrayList;
import java.util.List;

import app.resource3.FrameItemData;
import app.resource3.SelectedItemData;
import app.resource3.VideoClipData;

/**
 * Main video track of the editor: the clips side by side over the view's width, each as long as
 * its duration, filled with its frames. A long press on a clip hands it to the listener, which
 * then gets the rest of the gesture until the finger lifts; a tap on the mark between two clips goes to
 * the thumbnail listener.
 */
public class EditorThumbnail extends View {

    public interface OnItemLongPressedListener {
        void onItemLongPressed(SelectedItemData<VideoClipData> data, float downX, float downY);

        void onStop();

        void onTouchEvent(MotionEvent event);
    }

    /** Maps a time inside a curve-speed clip to its offset on the timeline. */
    public interface OnCurvesSpeedListener {
        long onCurvesSpeed(long progress);
    }

    public interface ThumbnailListener {
        void onThumbnailValue(int value);
    }

    private static final long FRAME_RETRY_DELAY = 100L;

    private final List<VideoClipData> clips = new ArrayList<>();
    private final Paint clipPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint bitmapPaint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private final Rect srcRect = new Rect();
    private final RectF dstRect = new RectF();
    private final RectF clipRect = new RectF();
    private final GestureDetector gestureDetector;
    private final float clipGap;

    private final Paint markerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float markerSize;

    private OnItemLongPressedListener itemLongPressedListener;
    private ThumbnailListener thumbnailListener;
    private OnCurvesSpeedListener curvesSpeedListener;
    private boolean dragging;

    public EditorThumbnail(@NonNull Context context) {
        this(context, null);
    }

    public EditorThumbnail(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EditorThumbnail(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        clipGap = DensityUtils.dpToPx(2.0F);
        clipPaint.setColor(Color.DKGRAY);
        markerSize = DensityUtils.dpToPx(16.0F);
        markerPaint.setColor(Color.WHITE);
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(@NonNull MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapUp(@NonNull MotionEvent e) {
                // A tap on the mark between two clips hands on the index of the clip after it.
                int index = boundaryAt(e.getX());
                if (index <= 0 || thumbnailListener == null) {
                    return false;
                }
                thumbnailListener.onThumbnailValue(index);
                return true;
            }

            @Override
            public void onLongPress(@NonNull MotionEvent e) {
                int index = clipIndexAt(e.getX());
                if (index < 0 || itemLongPressedListener == null) {
                    return;
                }
                dragging = true;
                getParent().requestDisallowInterceptTouchEvent(true);
                itemLongPressedListener.onItemLongPressed(
                        new SelectedItemData<>(0, index, clips.get(index)), e.getX(), e.getY());
            }
        });
        gestureDetector.setIsLongpressEnabled(true);
    }

    public void setOnItemLongPressedListener(OnItemLongPressedListener listener) {
        this.itemLongPressedListener = listener;
    }

    /** Told the index of the clip after the transition mark that was tapped. */
    public void setThumbnailListener(ThumbnailListener listener) {
        this.thumbnailListener = listener;
    }

    public void setOnCurvesSpeedListener(OnCurvesSpeedListener listener) {
        this.curvesSpeedListener = listener;
    }

    public void setUiData(List<VideoClipData> data) {
        clips.clear();
        if (data != null) {
            clips.addAll(data);
        }
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (dragging) {
            itemLongPressedListener.onTouchEvent(event);
            int action = event.getActionMasked();
            if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                dragging = false;
                itemLongPressedListener.onStop();
            }
            return true;
        }
        return gestureDetector.onTouchEvent(event) || super.onTouchEvent(event);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        long total = totalDuration();
        if (total <= 0) {
            return;
        }
        float left = getPaddingLeft();
        float top = getPaddingTop();
        float bottom = getHeight() - getPaddingBottom();
        float pxPerUs = contentWidth() / total;
        boolean pending = false;
        for (VideoClipData clip : clips) {
            float width = clip.getDuration() * pxPerUs;
            clipRect.set(left, top, left + width - clipGap, bottom);
            canvas.drawRect(clipRect, clipPaint);
            canvas.save();
            canvas.clipRect(clipRect);
            pending |= drawFrames(canvas, clip, clipRect, pxPerUs);
            canvas.restore();
            left += width;
            if (clip != clips.get(clips.size() - 1)) {
                // The transition mark between this clip and the next.
                float middle = (top + bottom) / 2;
                canvas.drawRect(left - markerSize / 2, middle - markerSize / 2, left + markerSize / 2, middle + markerSize / 2, markerPaint);
            }
        }
        if (pending) {
            postInvalidateDelayed(FRAME_RETRY_DELAY);
        }
    }

    /** Returns true when a frame is still loading. */
    private boolean drawFrames(Canvas canvas, VideoClipData clip, RectF area, float pxPerUs) {
        boolean pending = false;
        float height = area.height();
        for (FrameItemData frame : clip.frames) {
            Bitmap bitmap = frame.getBitmap();
            if (bitmap == null) {
                pending = true;
                continue;
            }
            long offset = frame.getTimePoint() - clip.getStartTime();
            if (clip.isCurveSpeed() && curvesSpeedListener != null) {
                offset = curvesSpeedListener.onCurvesSpeed(frame.getTimePoint()) - curvesSpeedListener.onCurvesSpeed(clip.getStartTime());
            } else if (clip.speed > 0) {
                offset = (long) (offset / clip.speed);
            }
            float x = area.left + offset * pxPerUs;
            if (x > area.right || x + height < area.left) {
                continue;
            }
            int side = Math.min(bitmap.getWidth(), bitmap.getHeight());
            srcRect.set((bitmap.getWidth() - side) / 2, (bitmap.getHeight() - side) / 2,
                    (bitmap.getWidth() + side) / 2, (bitmap.getHeight() + side) / 2);
            dstRect.set(x, area.top, x + height, area.bottom);
            canvas.drawBitmap(bitmap, srcRect, dstRect, bitmapPaint);
        }
        return pending;
    }

    private int clipIndexAt(float x) {
        long total = totalDuration();
        if (total <= 0) {
            return -1;
        }
        float pxPerUs = contentWidth() / total;
        float left = getPaddingLeft();
        for (int i = 0; i < clips.size(); i++) {
            float right = left + clips.get(i).getDuration() * pxPerUs;
            if (x >= left && x < right) {
                return i;
            }
            left = right;
        }
        return -1;
    }

    /** The index of the clip whose start lies within a mark's width of x, or -1. */
    private int boundaryAt(float x) {
        long total = totalDuration();
        if (total <= 0) {
            return -1;
        }
        float pxPerUs = contentWidth() / total;
        float left = getPaddingLeft();
        for (int i = 0; i < clips.size(); i++) {
            if (i > 0 && Math.abs(x - left) <= markerSize) {
                return i;
            }
            left += clips.get(i).getDuration() * pxPerUs;
        }
        return -1;
    }

    private float contentWidth() {
        return Math.max(0, getWidth() - getPaddingLeft() - getPaddingRight());
    }

    private long totalDuration() {
        long total = 0L;
        for (VideoClipData clip : clips) {
            total += Math.max(0L, clip.getDuration());
        }
        return total;
    }
}
