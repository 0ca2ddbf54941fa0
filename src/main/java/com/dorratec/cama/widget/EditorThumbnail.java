/*
 * Lays the clips out left to right, each given a width in proportion to its duration over the sum
 * of all durations, and draws their frame bitmaps inside that span. The same running-sum layout is
 * recomputed by onDraw, clipArea, clipIndexAt and boundaryAt, so they agree on where a clip sits.
 * Touches go first to an active long-press drag, then to the trim handles of the picked clip, and
 * only then to the GestureDetector for taps and long presses. Frames whose bitmap is not ready
 * make the view redraw itself until they all are.
 */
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
import track.EditTrackView;

/**
 * Main video track of the editor: the clips side by side over the view's width, each as long as
 * its duration, filled with its frames. A long press on a clip hands it to the listener, which
 * then gets the rest of the gesture until the finger lifts; a tap on the mark between two clips goes to
 * the thumbnail listener, and a tap on a clip picks it, whose handles then trim it.
 */
public class EditorThumbnail extends View {

    /**
     * After onItemLongPressed, every later event of the gesture is handed to onTouchEvent, and
     * onStop follows on UP or CANCEL.
     */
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

    /**
     * Delay between redraws while a frame bitmap is still null.
     */
    private static final long FRAME_RETRY_DELAY = 100L;

    private final List<VideoClipData> clips = new ArrayList<>();
    private final Paint clipPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint bitmapPaint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private final Rect srcRect = new Rect();
    private final RectF dstRect = new RectF();
    private final RectF clipRect = new RectF();
    private final GestureDetector gestureDetector;
    /**
     * Gap cut from the right of each clip's drawn rect; hit tests still count it as part of the
     * clip.
     */
    private final float clipGap;

    private final Paint markerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Side of the transition mark; handles are drawn half this wide, and it is the touch tolerance
     * for marks and handles.
     */
    private final float markerSize;

    private OnItemLongPressedListener itemLongPressedListener;
    private ThumbnailListener thumbnailListener;
    private EditTrackView.EditListener<VideoClipData> editListener;
    /** The clip picked by a tap, whose ends carry the trim handles, or -1. */
    private int selectedIndex = -1;
    /** The handle being dragged: 1 the start, 2 the end, 0 none. */
    private int trimHandle;
    /**
     * x of the DOWN that grabbed a handle; the trim is worked out from the distance to the UP.
     */
    private float trimDownX;
    private OnCurvesSpeedListener curvesSpeedListener;
    /**
     * True from a long press on a clip until UP or CANCEL; while set, onTouchEvent forwards
     * everything to the long-press listener.
     */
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
                // Claiming DOWN is what lets the detector see the rest of the gesture and report
                // taps and long presses.
                return true;
            }

            @Override
            public boolean onSingleTapUp(@NonNull MotionEvent e) {
                // A tap on the mark between two clips hands on the index of the clip after it.
                int index = boundaryAt(e.getX());
                if (index > 0 && thumbnailListener != null) {
                    thumbnailListener.onThumbnailValue(index);
                    return true;
                }
                // A tap on a clip picks it, and shows its trim handles; a second tap lets it go.
                int clip = clipIndexAt(e.getX());
                // E.g. with clip 2 picked, a tap on clip 2 clears it, a tap on clip 1 picks 1, and
                // a tap past the last clip gives -1.
                selectedIndex = clip == selectedIndex ? -1 : clip;
                invalidate();
                return clip >= 0;
            }

            @Override
            public void onLongPress(@NonNull MotionEvent e) {
                int index = clipIndexAt(e.getX());
                if (index < 0 || itemLongPressedListener == null) {
                    return;
                }
                dragging = true;
                // From here the parent may not steal the gesture, so the drag can run to UP.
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

    /** Told the trim a handle drag gives the picked clip, as its start and end in the source. */
    public void setEditListener(EditTrackView.EditListener<VideoClipData> listener) {
        this.editListener = listener;
    }

    public void setOnCurvesSpeedListener(OnCurvesSpeedListener listener) {
        this.curvesSpeedListener = listener;
    }

    public void setUiData(List<VideoClipData> data) {
        clips.clear();
        if (data != null) {
            clips.addAll(data);
        }
        // An index still inside the new list is kept, even if it now names another clip.
        if (selectedIndex >= clips.size()) {
            selectedIndex = -1;
        }
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A long-press drag owns the gesture, so the trim and tap paths never see its events.
        if (dragging) {
            itemLongPressedListener.onTouchEvent(event);
            int action = event.getActionMasked();
            if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                dragging = false;
                itemLongPressedListener.onStop();
            }
            return true;
        }
        // Handles come before the detector; a DOWN they take never reaches it, so grabbing a
        // handle cannot become a tap or long press.
        if (onTrimTouch(event)) {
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
        // Pixels per unit of duration: e.g. 1000 px of content and a total of 10_000_000 make a
        // 2_000_000 clip 200 px wide.
        float pxPerUs = contentWidth() / total;
        boolean pending = false;
        for (VideoClipData clip : clips) {
            float width = clip.getDuration() * pxPerUs;
            clipRect.set(left, top, left + width - clipGap, bottom);
            canvas.drawRect(clipRect, clipPaint);
            // Clips to the clip's rect, so frames that run past its end are cut off there.
            canvas.save();
            canvas.clipRect(clipRect);
            pending |= drawFrames(canvas, clip, clipRect, pxPerUs);
            canvas.restore();
            left += width;
            // Compared by reference, so no mark follows the last clip.
            if (clip != clips.get(clips.size() - 1)) {
                // The transition mark between this clip and the next.
                float middle = (top + bottom) / 2;
                // The mark is centred on the boundary, half over each clip.
                canvas.drawRect(left - markerSize / 2, middle - markerSize / 2, left + markerSize / 2, middle + markerSize / 2, markerPaint);
            }
        }
        if (selectedIndex >= 0) {
            // The picked clip's frame, with a handle at each end.
            RectF area = clipArea(selectedIndex);
            // Handles are half a mark wide; the right one ends at the clip's full width, gap
            // included.
            canvas.drawRect(area.left, top, area.left + markerSize / 2, bottom, markerPaint);
            canvas.drawRect(area.right - markerSize / 2, top, area.right, bottom, markerPaint);
        }
        if (pending) {
            // Keeps redrawing every FRAME_RETRY_DELAY until drawFrames finds no null bitmap.
            postInvalidateDelayed(FRAME_RETRY_DELAY);
        }
    }

    /** Where the clip lies on the view. */
    private RectF clipArea(int index) {
        // The max with 1 keeps an empty timeline from dividing by zero; the area spans the whole
        // view height and the clip's whole width, gap included.
        float pxPerUs = contentWidth() / Math.max(1L, totalDuration());
        float left = getPaddingLeft();
        for (int i = 0; i < index; i++) {
            left += clips.get(i).getDuration() * pxPerUs;
        }
        return new RectF(left, 0, left + clips.get(index).getDuration() * pxPerUs, getHeight());
    }

    /**
     * A drag that starts on a handle of the picked clip moves that end of its trim; on release the
     * edit listener gets the clip's new start and end in its source.
     */
    private boolean onTrimTouch(MotionEvent event) {
        // Only the picked clip has handles, and without an edit listener trimming is off.
        if (selectedIndex < 0 || editListener == null) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                RectF area = clipArea(selectedIndex);
                // A touch within one mark size of either end grabs a handle. The start is checked
                // first, so on a clip narrower than two marks, a touch near both ends trims the
                // start.
                if (Math.abs(event.getX() - area.left) <= markerSize) {
                    trimHandle = 1;
                } else if (Math.abs(event.getX() - area.right) <= markerSize) {
                    trimHandle = 2;
                } else {
                    return false;
                }
                trimDownX = event.getX();
                // Keeps a scrolling parent from taking the handle drag.
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                // Moves are only swallowed; the drawn handle does not follow the finger, and the
                // trim is applied at UP.
                return trimHandle != 0;
            case MotionEvent.ACTION_UP:
                if (trimHandle == 0) {
                    return false;
                }
                VideoClipData clip = clips.get(selectedIndex);
                // Converts pixels back to duration: with 10_000_000 over 1000 px, a 50 px drag
                // moves the end by 500_000, and a drag to the left gives a negative amount.
                long moved = (long) ((event.getX() - trimDownX) * Math.max(1L, totalDuration()) / Math.max(1f, contentWidth()));
                long in = clip.getData().getTrimIn();
                // A trimOut of 0 or less is read as the trim in plus the clip's duration.
                long out = clip.getData().getTrimOut() > 0 ? clip.getData().getTrimOut() : in + clip.getDuration();
                // The trim may not leave less than this between start and end.
                long shortest = 100_000L;
                // The start stays within 0..out − shortest and the end within in + shortest..the
                // source duration; e.g. in 0 and out 1_000_000 with the start moved 950_000 is
                // held at 900_000.
                if (trimHandle == 1) {
                    in = Math.max(0L, Math.min(out - shortest, in + moved));
                } else {
                    out = Math.max(in + shortest, Math.min(clip.getData().getDuration(), out + moved));
                }
                VideoClipData trimmed = new VideoClipData(clip.getData());
                trimmed.setStartTime(in);
                trimmed.setEndTime(out);
                // The third argument tells whether the start handle moved.
                editListener.onItemMoveEnd(selectedIndex, trimmed, trimHandle == 1);
                trimHandle = 0;
                return true;
            case MotionEvent.ACTION_CANCEL:
                // A cancelled handle drag changes nothing.
                boolean was = trimHandle != 0;
                trimHandle = 0;
                return was;
            default:
                return trimHandle != 0;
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
            // Offset of the frame from the clip start, then converted to timeline time below.
            long offset = frame.getTimePoint() - clip.getStartTime();
            if (clip.isCurveSpeed() && curvesSpeedListener != null) {
                // For curve speed, both times go through the listener, and their difference is the
                // frame's place on the timeline.
                offset = curvesSpeedListener.onCurvesSpeed(frame.getTimePoint()) - curvesSpeedListener.onCurvesSpeed(clip.getStartTime());
            } else if (clip.speed > 0) {
                // Constant speed: e.g. speed 2 turns 1_000_000 of source into 500_000 on the
                // timeline.
                offset = (long) (offset / clip.speed);
            }
            float x = area.left + offset * pxPerUs;
            // Frames are squares as wide as the track is high; those wholly outside the clip are
            // skipped.
            if (x > area.right || x + height < area.left) {
                continue;
            }
            // Centre square crop of the bitmap: a 160×90 frame uses x 35..125 and all rows.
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
            // The ranges are half-open, so a boundary x belongs to the clip on its right, and x at
            // the content's right edge or beyond matches none.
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
            // The first clip has no mark before it; the tolerance is a full mark size on each
            // side, twice the drawn half.
            if (i > 0 && Math.abs(x - left) <= markerSize) {
                return i;
            }
            left += clips.get(i).getDuration() * pxPerUs;
        }
        return -1;
    }

    private float contentWidth() {
        // Never negative, e.g. before layout, when the width is 0.
        return Math.max(0, getWidth() - getPaddingLeft() - getPaddingRight());
    }

    private long totalDuration() {
        long total = 0L;
        for (VideoClipData clip : clips) {
            // Negative durations count as 0 here.
            total += Math.max(0L, clip.getDuration());
        }
        return total;
    }
}
