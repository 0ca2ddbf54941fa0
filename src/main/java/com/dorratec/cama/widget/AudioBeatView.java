/*
 * Keeps beat markers for one music segment in a TreeMap keyed by relative time in µs, with the
 * source time (musicStartTime plus the relative time) as value. The beats are drawn as dots on a
 * track that scrolls under a fixed playhead at firstRectLeft. scrollOffset maps to the playhead
 * time at PX_PER_US. After every move or beat change, updateState tells the listener whether a
 * beat can be added, removed or neither, and whether beats lie before and after the playhead.
 * Lookups snap to the nearest stored beat within a distance of 4 dp. setMusicStartTime must run
 * before setMusicBeats and addBeat, because both use it to convert times.
 */
package com.dorratec.cama.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorratec.common.util.DensityUtils;

import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

/**
 * Beat marker track of a music segment. Times are relative to the segment start, in µs, shown at
 * 0.0004 px per µs; the content scrolls under a fixed centre playhead. Stored beats carry the
 * source time (segment start in the music file plus the relative time) keyed by their pixel
 * offset.
 */
public class AudioBeatView extends View {

    public interface ScrollListener {
        void onStateChanged(int state);

        void onEdgeChanged(boolean isStart, boolean isEnd);

        void onOffsetChanged(int offset, boolean fromUser);
    }

    public static final int STATE_ADD = 0;
    public static final int STATE_REMOVE = 1;
    public static final int STATE_DISABLED = 2;

    /**
     * For example, 1,000,000 µs (one second) spans 400 px.
     */
    private static final double PX_PER_US = 0.0004;

    /** Relative time (µs) to source time (µs). */
    private final TreeMap<Long, Long> beats = new TreeMap<>();
    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint beatPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint playheadPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float beatRadius;
    /**
     * Snap tolerance in pixels; findBeat converts it to µs.
     */
    private final float snapDistance;

    private ScrollListener scrollListener;
    private long musicStartTime;
    /**
     * A value of 0 or less turns off clamping in shiftBeat and the disabled state in updateState.
     */
    private long rangeDuration;
    /**
     * Together with lastRectRight, this pads the content width returned by
     * computeHorizontalScrollRange; it is also the playhead's x position.
     */
    private int firstRectLeft;
    private int lastRectRight;
    private int drawableWidth;
    private int scrollOffset;
    private float lastTouchX;

    public AudioBeatView(@NonNull Context context) {
        this(context, null);
    }

    public AudioBeatView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AudioBeatView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        beatRadius = DensityUtils.dpToPx(3.0F);
        snapDistance = DensityUtils.dpToPx(4.0F);
        trackPaint.setColor(0x4DFFFFFF);
        trackPaint.setStrokeWidth(DensityUtils.dpToPx(2.0F));
        beatPaint.setColor(0xFFFFC83D);
        playheadPaint.setColor(Color.WHITE);
        playheadPaint.setStrokeWidth(DensityUtils.dpToPx(1.5F));
    }

    public void setOnScrollListener(ScrollListener listener) {
        this.scrollListener = listener;
    }

    public void setMusicStartTime(long musicStartTime) {
        this.musicStartTime = musicStartTime;
    }

    public void setRange(long start, long duration) {
        this.rangeDuration = duration;
        invalidate();
    }

    public void setFirstRectLeft(int firstRectLeft) {
        this.firstRectLeft = firstRectLeft;
        invalidate();
    }

    public void setLastRectRight(int lastRectRight) {
        this.lastRectRight = lastRectRight;
        invalidate();
    }

    public void setDrawableWidth(int drawableWidth) {
        this.drawableWidth = Math.max(0, drawableWidth);
        invalidate();
    }

    /** Loads saved beats (pixel offset to source time). */
    public void setMusicBeats(HashMap<Float, Long> beatMaps) {
        // Only the source times are read; the pixel keys are ignored and the relative times are
        // recomputed from musicStartTime. Two sources that map to the same relative time collapse
        // into one entry.
        beats.clear();
        if (beatMaps != null) {
            for (Long source : beatMaps.values()) {
                if (source != null) {
                    beats.put(source - musicStartTime, source);
                }
            }
        }
        updateState();
        invalidate();
    }

    public HashMap<Float, Long> getBeatData() {
        HashMap<Float, Long> data = new HashMap<>();
        for (Map.Entry<Long, Long> entry : beats.entrySet()) {
            // The key is the pixel offset: 2,500,000 µs becomes 1000.0 px.
            data.put((float) (entry.getKey() * PX_PER_US), entry.getValue());
        }
        return data;
    }

    public void addBeat(long time) {
        // A time within snapping distance of an existing beat adds nothing, so every beat added
        // here lies more than the tolerance away from the existing beats.
        if (findBeat(time) == null) {
            beats.put(time, musicStartTime + time);
        }
        updateState();
        invalidate();
    }

    public void removeBeat(long time) {
        // Removes the nearest beat within tolerance, not only an exact match.
        Long beat = findBeat(time);
        if (beat != null) {
            beats.remove(beat);
        }
        updateState();
        invalidate();
    }

    public void reset() {
        beats.clear();
        updateState();
        invalidate();
    }

    /** The beat time within snapping distance of the given time, or the time itself. */
    public long snapToBeat(long time) {
        Long beat = findBeat(time);
        return beat != null ? beat : time;
    }

    /** Moves the beat at the given time by offset µs, kept inside the segment. */
    public void shiftBeat(long time, long offset) {
        Long beat = findBeat(time);
        if (beat == null) {
            return;
        }
        // The old key is removed first, so the beat is replaced rather than kept twice.
        beats.remove(beat);
        long moved = beat + offset;
        if (rangeDuration > 0) {
            // For example, with duration 5,000,000 a beat at 100,000 shifted by -200,000 lands on
            // 0.
            moved = Math.max(0L, Math.min(moved, rangeDuration));
        }
        beats.put(moved, musicStartTime + moved);
        updateState();
        invalidate();
    }

    public void setPlayOffset(int offset) {
        moveTo(offset, false);
    }

    public void updatePlayhead(long time) {
        // For example, 2,500,000 µs gives offset 1000 px, which moveTo then clamps to
        // drawableWidth.
        moveTo((int) (time * PX_PER_US), false);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastTouchX = event.getX();
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                // Dragging left raises the offset. Each move is reported with fromUser true, even
                // when the clamped offset has not changed.
                float dx = lastTouchX - event.getX();
                lastTouchX = event.getX();
                moveTo(scrollOffset + Math.round(dx), true);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    protected int computeHorizontalScrollRange() {
        return firstRectLeft + drawableWidth + lastRectRight;
    }

    @Override
    protected int computeHorizontalScrollOffset() {
        return scrollOffset;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float centerY = getHeight() / 2.0F;
        // At offset 0 the track starts at the playhead and shifts left as the offset grows, so the
        // playhead sits scrollOffset px into the track.
        float startX = firstRectLeft - scrollOffset;
        float endX = startX + drawableWidth;
        canvas.drawLine(startX, centerY, endX, centerY, trackPaint);
        for (Long time : beats.keySet()) {
            float x = startX + (float) (time * PX_PER_US);
            // Dots whose circles would lie entirely outside the view are skipped.
            if (x >= -beatRadius && x <= getWidth() + beatRadius) {
                canvas.drawCircle(x, centerY, beatRadius, beatPaint);
            }
        }
        float playX = firstRectLeft;
        canvas.drawLine(playX, 0, playX, getHeight(), playheadPaint);
    }

    private void moveTo(int offset, boolean fromUser) {
        int clamped = Math.max(0, Math.min(offset, drawableWidth));
        // A programmatic move to the same offset skips the redraw and the offset callback but
        // still refreshes the state.
        if (clamped == scrollOffset && !fromUser) {
            updateState();
            return;
        }
        scrollOffset = clamped;
        invalidate();
        if (scrollListener != null) {
            scrollListener.onOffsetChanged(clamped, fromUser);
        }
        updateState();
    }

    private long playheadTime() {
        // For example, offset 400 px gives 1,000,000 µs.
        return (long) (scrollOffset / PX_PER_US);
    }

    private Long findBeat(long time) {
        // For example, if 4 dp is 12 px, the tolerance is 30,000 µs.
        long tolerance = (long) (snapDistance / PX_PER_US);
        Long floor = beats.floorKey(time);
        Long ceil = beats.ceilingKey(time);
        Long best = null;
        if (floor != null && time - floor <= tolerance) {
            best = floor;
        }
        // The ceiling wins only when it is strictly closer, so a tie keeps the floor; when time
        // equals a key, both candidates are that key.
        if (ceil != null && ceil - time <= tolerance && (best == null || ceil - time < time - best)) {
            best = ceil;
        }
        return best;
    }

    private void updateState() {
        if (scrollListener == null) {
            return;
        }
        long time = playheadTime();
        int state;
        if (rangeDuration > 0 && (time < 0 || time > rangeDuration)) {
            state = STATE_DISABLED;
        } else {
            state = findBeat(time) != null ? STATE_REMOVE : STATE_ADD;
        }
        scrollListener.onStateChanged(state);
        // lowerKey and higherKey are strict, so a beat exactly at the playhead counts toward
        // neither edge.
        scrollListener.onEdgeChanged(beats.lowerKey(time) != null, beats.higherKey(time) != null);
    }
}
