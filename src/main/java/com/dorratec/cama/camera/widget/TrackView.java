/*
 * Draws a selection box over the view and turns touch gestures into tracking requests. A drag from
 * ACTION_DOWN to ACTION_UP builds selectRect in view coordinates, clips it to the view, widens it
 * to a default box when too small, and reports it together with the current tracking area. Once
 * tracking is enabled, onDraw also paints a close button on the box's top-right corner and stores
 * its bounds in closeRect, which onTouchEvent tests on down and up; a tap there calls clear and
 * the close listener. areaEnabled, onlyEnableClose and frameEnabled decide whether a new box may
 * be drawn, which touches count, and whether the box shows outside a drag.
 */
package com.dorratec.cama.camera.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

import com.dorratec.common.util.DensityUtils;

/**
 * Tracking overlay over the camera preview: the user drags a box around the target, the view
 * reports it and then shows the tracked box with a close button.
 */
public class TrackView extends View {

    public interface OnAreaSelectedListener {
        void onSelectionStarted();

        /**
         * trackArea is the area tracking works in (the whole view when none is set) and objArea is
         * the chosen box; both arrive as new RectF copies.
         */
        void onAreaSelected(RectF trackArea, RectF objArea);

        void onSelectionCleared();
    }

    public interface OnCloseClickListener {
        void onCloseClick();
    }

    /**
     * Shared by the box outline and by the close button's fill and cross; onDraw sets style and
     * colour again each time.
     */
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Empty until setTrackArea, and emptied again by clear; getTrackArea treats empty as the whole
     * view.
     */
    private final RectF trackArea = new RectF();
    private final RectF selectRect = new RectF();
    /**
     * Written only by onDraw, so hit tests use the button position from the last frame drawn;
     * empty while tracking is off.
     */
    private final RectF closeRect = new RectF();
    /**
     * These sizes are converted from dp once in the constructor.
     */
    private final float minSelectSize;
    private final float closeSize;
    private final float strokeWidth;

    private boolean areaEnabled = true;
    private boolean frameEnabled = true;
    private boolean trackEnabled;
    private boolean selectRectRed;
    private boolean onlyEnableClose;
    /**
     * Whether a box may be drawn; set when a box is dragged or set, cleared by reset and by a
     * cancelled drag.
     */
    private boolean shown;
    /**
     * True from an accepted ACTION_DOWN until its UP or CANCEL; MOVE and UP change the box only
     * while it is set.
     */
    private boolean selecting;
    private float downX;
    private float downY;

    @Nullable
    private OnAreaSelectedListener onAreaSelectedListener;
    @Nullable
    private OnCloseClickListener onCloseClickListener;

    public TrackView(Context context) {
        this(context, null);
    }

    public TrackView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TrackView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        minSelectSize = DensityUtils.dpToPx(24.0F);
        closeSize = DensityUtils.dpToPx(20.0F);
        strokeWidth = DensityUtils.dpToPx(2.0F);
        paint.setStrokeWidth(strokeWidth);
    }

    public void setOnAreaSelectedListener(@Nullable OnAreaSelectedListener listener) {
        this.onAreaSelectedListener = listener;
    }

    public void setOnCloseClickListener(@Nullable OnCloseClickListener listener) {
        this.onCloseClickListener = listener;
    }

    /**
     * Allows the user to draw a selection box.
     */
    public void setAreaEnabled(boolean enabled) {
        this.areaEnabled = enabled;
    }

    /**
     * Shows or hides the box around the tracked area.
     */
    public void setFrameEnabled(boolean enabled) {
        this.frameEnabled = enabled;
        invalidate();
    }

    /**
     * Tracking is running: the box shows its close button.
     */
    public void setTrackEnabled(boolean enabled) {
        this.trackEnabled = enabled;
        invalidate();
    }

    public void setSelectRectRed(boolean red) {
        this.selectRectRed = red;
        invalidate();
    }

    /**
     * Only the close button reacts to touches.
     */
    public void setOnlyEnableClose(boolean onlyClose) {
        this.onlyEnableClose = onlyClose;
    }

    /**
     * Area tracking works in; the whole view until one is set.
     */
    public RectF getTrackArea() {
        // A copy is returned either way, so callers cannot alter the stored rect.
        if (trackArea.isEmpty()) {
            return new RectF(0, 0, getWidth(), getHeight());
        }
        return new RectF(trackArea);
    }

    public void setTrackArea(RectF area) {
        // The area also becomes the drawn box, so it shows at once.
        trackArea.set(area);
        selectRect.set(area);
        shown = true;
        invalidate();
    }

    /**
     * Middle third of the view, where a target is looked for first.
     */
    public RectF getCenterArea() {
        // Example: a 900×600 view gives the rect 300,200 to 600,400.
        float w = getWidth() / 3f;
        float h = getHeight() / 3f;
        return new RectF(w, h, w * 2, h * 2);
    }

    public void show() {
        shown = true;
        setVisibility(VISIBLE);
        invalidate();
    }

    /**
     * Drops the tracked box and the tracking state.
     */
    public void reset() {
        trackEnabled = false;
        selecting = false;
        selectRect.setEmpty();
        shown = false;
        invalidate();
    }

    /**
     * Like reset, and also forgets the tracking area and the red state.
     */
    public void clear() {
        reset();
        trackArea.setEmpty();
        selectRectRed = false;
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // The down on the close button is claimed so that its UP arrives; selecting stays
                // false, so the UP branch treats the gesture as a close tap.
                if (trackEnabled && shown && closeRect.contains(x, y)) {
                    return true;
                }
                // Returning false leaves the gesture to other views.
                if (onlyEnableClose || !areaEnabled) {
                    return false;
                }
                downX = x;
                downY = y;
                selecting = true;
                if (onAreaSelectedListener != null) {
                    onAreaSelectedListener.onSelectionStarted();
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                if (selecting) {
                    // Normalising the corners gives left ≤ right and top ≤ bottom whichever way
                    // the finger moves.
                    selectRect.set(Math.min(downX, x), Math.min(downY, y), Math.max(downX, x), Math.max(downY, y));
                    shown = true;
                    invalidate();
                }
                return selecting;
            case MotionEvent.ACTION_UP:
                if (!selecting) {
                    if (trackEnabled && shown && closeRect.contains(x, y)) {
                        clear();
                        if (onCloseClickListener != null) {
                            onCloseClickListener.onCloseClick();
                        }
                        return true;
                    }
                    return false;
                }
                selecting = false;
                selectRect.set(Math.min(downX, x), Math.min(downY, y), Math.max(downX, x), Math.max(downY, y));
                // The box is clipped before the size check, so a drag running off the edge is
                // measured by its visible part.
                selectRect.intersect(0, 0, getWidth(), getHeight());
                // With minSelectSize at 24 dp, half is 48 dp, so a short drag or tap gives a 96 dp
                // square centred on the lift point; a tap 10 dp from the left edge is clipped to a
                // box 58 dp wide.
                if (selectRect.width() < minSelectSize || selectRect.height() < minSelectSize) {
                    // A tap selects a default-sized box around the touch point.
                    float half = minSelectSize * 2;
                    selectRect.set(x - half, y - half, x + half, y + half);
                    selectRect.intersect(0, 0, getWidth(), getHeight());
                }
                shown = true;
                invalidate();
                if (onAreaSelectedListener != null) {
                    // The box is copied, so the listener cannot change the drawn rect.
                    onAreaSelectedListener.onAreaSelected(getTrackArea(), new RectF(selectRect));
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                if (selecting) {
                    selecting = false;
                    selectRect.setEmpty();
                    shown = false;
                    invalidate();
                    if (onAreaSelectedListener != null) {
                        onAreaSelectedListener.onSelectionCleared();
                    }
                }
                // CANCEL is consumed even when no drag was running.
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // With frameEnabled off the box is drawn only while the finger is dragging.
        if (!shown || selectRect.isEmpty() || (!frameEnabled && !selecting)) {
            return;
        }
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(selectRectRed ? 0xFFFF3B30 : 0xFFFFFFFF);
        canvas.drawRect(selectRect, paint);
        if (trackEnabled) {
            // The close button is closeSize across, centred on the box's top-right corner; its
            // bounds are kept for the hit tests in onTouchEvent.
            closeRect.set(selectRect.right - closeSize / 2, selectRect.top - closeSize / 2,
                    selectRect.right + closeSize / 2, selectRect.top + closeSize / 2);
            // The circle is filled in the box colour, then the colour is switched for the cross
            // drawn over it.
            paint.setStyle(Paint.Style.FILL);
            canvas.drawCircle(closeRect.centerX(), closeRect.centerY(), closeSize / 2, paint);
            paint.setColor(0xFF000000);
            // Each arm reaches d from the centre, so with a 20 dp button d is 4 dp and the cross
            // is 8 dp across.
            float d = closeSize / 5;
            canvas.drawLine(closeRect.centerX() - d, closeRect.centerY() - d, closeRect.centerX() + d, closeRect.centerY() + d, paint);
            canvas.drawLine(closeRect.centerX() + d, closeRect.centerY() - d, closeRect.centerX() - d, closeRect.centerY() + d, paint);
        } else {
            // Cleared when tracking is off so that a tap cannot hit bounds left over from an
            // earlier frame.
            closeRect.setEmpty();
        }
    }
}
