/*
 * Draws rows of item bars on the timeline and turns touch gestures into edits of those items.
 * onTouchEvent sorts each gesture into a tap, a handle drag or a bar drag. It does this from the
 * rects that updateHandleRects derives from the tracks, the selection and the row geometry. A
 * handle drag rewrites the selected item's times through onDragHandle. A bar drag builds up a
 * vertical offset that endOffsetAdjust later turns into a row change. Each finished edit goes to
 * the OnEditListener. Layout uses getRowHeight everywhere, so drawing, hit tests and row changes
 * agree on where each row lies.
 */
package app.widget2;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewParent;
import android.widget.HorizontalScrollView;

import androidx.annotation.ColorRes;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.util.Pair;

import com.dorratec.cama.ResourceIds;
import com.dorratec.common.util.DensityUtils;
import com.dorratec.common.util.TimeFormatUtils;

import java.util.List;

import app.resource3.SelectedItemData;
import app.resource3.TrackItemData;

/**
 * Timeline of bars in rows: each row of tracks holds items placed by their start and end times.
 * A tap selects the bar under it; the selected bar shows a frame with a handle at each end, and
 * dragging a handle trims the bar through onDragHandle. Dragging the bar itself up or down moves
 * it to another row.
 */
public abstract class TimelineBaseView<UiData extends TrackItemData> extends TimelineView {
    public static final float ITEM_PADDING = DensityUtils.dpToPx(1f);
    public static final float TEXT_PADDING = DensityUtils.dpToPx(6f);
    public static final float CORNER_RADIUS = DensityUtils.dpToPx(4f);
    public static final float TEXT_SIZE = DensityUtils.dpToPx(10f);

    /**
     * Which part of the selection the current gesture holds: nothing, the left handle, the right
     * handle or the bar itself. It is set on ACTION_DOWN and reset to DRAG_NONE by onDragEnded.
     */
    public static final int DRAG_NONE = 0;
    public static final int DRAG_START = 1;
    public static final int DRAG_END = 2;
    public static final int DRAG_ITEM = 3;

    /** Receives the edits made on the timeline. */
    public interface OnEditListener<UiData> {
        /**
         * Each target pairs a row index with a time range; moveToTrack sends a null range.
         */
        void moveTrackItem(int row, int column, Pair<Integer, Pair<Long, Long>> target, UiData selectedData);

        void changeTrack(int row, int column, Pair<Integer, Pair<Long, Long>> target, UiData selectedData);

        void onItemMoved(int row, int column, UiData data, int dragState);

        void onItemChanged(int row, int column, UiData data, boolean needRefresh);
    }

    /**
     * Row-major: tracks.get(row).get(column). Null rows are skipped by drawing and hit tests.
     */
    public List<List<UiData>> tracks;
    @Nullable
    public SelectedItemData<UiData> selectedItem;
    public OnEditListener<UiData> editListener;

    public float barGap;
    public boolean expandEnabled;

    public Paint itemPaint;
    public Paint titleTextPaint;
    public Paint timeTextPaint;

    public Drawable leftHandleDrawable;
    public Drawable rightHandleDrawable;
    public Drawable selectionDrawable;
    @Nullable
    public Rect selectedRect;
    @Nullable
    public Rect leftHandleRect;
    @Nullable
    public Rect rightHandleRect;

    public int dragState = DRAG_NONE;
    /**
     * Last finger position that was acted on, used for the per-move deltas; downX and downY keep
     * the ACTION_DOWN point for the tap-versus-drag threshold.
     */
    public float lastTouchX;
    public float lastTouchY;
    public float downX;
    public float downY;
    public boolean moved;

    public TimelineBaseView(Context context) {
        super(context);
        init();
    }

    public TimelineBaseView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public TimelineBaseView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        barGap = DensityUtils.dpToPx(2f);
        leftHandleDrawable = ContextCompat.getDrawable(getContext(), ResourceIds.DrawableIds.ic_zf_bjq_left);
        rightHandleDrawable = ContextCompat.getDrawable(getContext(), ResourceIds.DrawableIds.ic_zf_bjq_right);
        GradientDrawable frame = new GradientDrawable();
        frame.setCornerRadius(CORNER_RADIUS);
        // The selection frame is a white rounded outline with no fill, so the bar's own colour
        // still shows through it.
        frame.setStroke(DensityUtils.dpToPx(1.5f), Color.WHITE);
        selectionDrawable = frame;
        initPaints();
    }

    public void initPaints() {
        itemPaint = new Paint();
        itemPaint.setAntiAlias(true);
        itemPaint.setStyle(Paint.Style.FILL);

        titleTextPaint = new Paint();
        titleTextPaint.setAntiAlias(true);
        titleTextPaint.setColor(Color.WHITE);
        titleTextPaint.setTextSize(TEXT_SIZE);

        timeTextPaint = new Paint();
        timeTextPaint.setAntiAlias(true);
        timeTextPaint.setColor(Color.WHITE);
        timeTextPaint.setTextSize(TEXT_SIZE);
    }

    public int resolveColor(@ColorRes int colorRes) {
        return getColorInt(colorRes);
    }

    public int getColor(@ColorRes int colorRes) {
        return getColorInt(colorRes);
    }

    // ---- data ----

    public List<List<UiData>> getData() {
        return tracks;
    }

    public void setData(List<List<UiData>> tracks) {
        this.tracks = tracks;
        // An edit can shift the selected item to another row or column, so its indices are looked
        // up again before layout.
        validateSelection();
        requestLayout();
        invalidate();
    }

    @Nullable
    public UiData getItemAt(int row, int column) {
        if (tracks == null || row < 0 || row >= tracks.size()) {
            return null;
        }
        List<UiData> items = tracks.get(row);
        if (items == null || column < 0 || column >= items.size()) {
            return null;
        }
        return items.get(column);
    }

    public boolean canExpand() {
        return expandEnabled;
    }

    /** Sets the gap between rows in pixels. */
    public void setHeightDivide(int gap) {
        barGap = gap;
        updateHandleRects();
        invalidate();
    }

    public void setEditListener(OnEditListener<UiData> editListener) {
        this.editListener = editListener;
    }

    // ---- scale ----

    public float getScale() {
        return getPixelsPerMicro();
    }

    public float getPixelPerTime() {
        return getPixelsPerMicro();
    }

    public float getTimePerPixel() {
        return timePerLength();
    }

    // ---- selection ----

    @Nullable
    public UiData getSelectedData() {
        return selectedItem == null ? null : selectedItem.getData();
    }

    public int getSelectedRowIndex() {
        return selectedItem == null ? SelectedItemData.NONE : selectedItem.getSelectedRowIndex();
    }

    public int getSelectedColumnIndex() {
        return selectedItem == null ? SelectedItemData.NONE : selectedItem.getSelectedColumnIndex();
    }

    public void setSelectedItem(@Nullable SelectedItemData<UiData> selectedItemData) {
        // A selection that carries no item counts as no selection.
        if (selectedItemData != null && !selectedItemData.hasData()) {
            selectedItemData = null;
        }
        this.selectedItem = selectedItemData;
        updateHandleRects();
        invalidate();
    }

    public boolean isEditMode() {
        return getSelectedData() != null;
    }

    /** Points the selection at the place its item now has, or drops it when the item is gone. */
    public void validateSelection() {
        // Items are matched with indexOf, so by equals, and the first row holding the item wins.
        // If no row holds it, selectedItem stays null and the selection is dropped.
        UiData data = getSelectedData();
        if (data != null) {
            selectedItem = null;
            if (tracks != null) {
                for (int i = 0; i < tracks.size() && selectedItem == null; i++) {
                    List<UiData> row = tracks.get(i);
                    int column = row == null ? -1 : row.indexOf(data);
                    if (column >= 0) {
                        selectedItem = new SelectedItemData<>(i, column, data);
                    }
                }
            }
        }
        updateHandleRects();
    }

    public boolean isDraggingStart() {
        return dragState == DRAG_START;
    }

    // ---- geometry ----

    private float getRowHeight() {
        // An empty or null track list is laid out as one row, which keeps the divisor above zero.
        int rows = tracks == null || tracks.isEmpty() ? 1 : tracks.size();
        // Rows share the height left after the gaps between them; for example, 100 px, 3 rows and
        // a 2 px gap give (100 - 4) / 3 = 32 px per row.
        return (getHeight() - barGap * (rows - 1)) / rows;
    }

    public float startX(float left, UiData data) {
        return left + ITEM_PADDING;
    }

    public float endX(float right, UiData data) {
        // The right edge never falls left of the padded start, so a bar whose end is at or before
        // its start still has a width of zero or more.
        return Math.max(right - ITEM_PADDING, left(data));
    }

    private float left(UiData data) {
        return data.getStartTime() * getScale() + ITEM_PADDING;
    }

    @Nullable
    public Rect getItemRect(UiData data) {
        if (data == null || tracks == null) {
            return null;
        }
        for (int i = 0; i < tracks.size(); i++) {
            List<UiData> row = tracks.get(i);
            if (row != null && row.contains(data)) {
                float height = getRowHeight();
                // Row i starts after i rows and i gaps; with 32 px rows and a 2 px gap, row 2
                // starts at 68.
                float top = (height + barGap) * i;
                float scale = getScale();
                return new Rect((int) startX(data.getStartTime() * scale, data), (int) top,
                        (int) endX(data.getEndTime() * scale, data), (int) (top + height));
            }
        }
        return null;
    }

    public void updateHandleRects() {
        selectedRect = isEditMode() ? getItemRect(getSelectedData()) : null;
        if (selectedRect == null) {
            leftHandleRect = null;
            rightHandleRect = null;
            return;
        }
        int height = selectedRect.height();
        // The handles sit just outside the bar's frame, one on each side, each as wide as its
        // drawable and as tall as the bar.
        leftHandleRect = new Rect(selectedRect.left - leftHandleDrawable.getIntrinsicWidth(), selectedRect.top,
                selectedRect.left, selectedRect.top + height);
        rightHandleRect = new Rect(selectedRect.right, selectedRect.top,
                selectedRect.right + rightHandleDrawable.getIntrinsicWidth(), selectedRect.top + height);
    }

    @Nullable
    public SelectedItemData<UiData> getDataAt(float x, float y) {
        if (tracks == null || tracks.isEmpty()) {
            return null;
        }
        float height = getRowHeight();
        // Each row owns the band of its height plus the gap below it, so a touch in a gap maps to
        // the row above. With 32 px rows and a 2 px gap, y = 70 gives 70 / 34 → row 2.
        int row = (int) (y / (height + barGap));
        if (row < 0 || row >= tracks.size() || tracks.get(row) == null) {
            return null;
        }
        // The hit test compares raw times and ignores ITEM_PADDING. Both ends are inclusive, so
        // where two items touch, the one earlier in the list wins.
        float time = x / getScale();
        List<UiData> items = tracks.get(row);
        for (int j = 0; j < items.size(); j++) {
            UiData data = items.get(j);
            if (time >= data.getStartTime() && time <= data.getEndTime()) {
                return new SelectedItemData<>(row, j, data);
            }
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    public <T> T getAncestor(int level) {
        ViewParent parent = getParent();
        for (int i = 1; i < level && parent != null; i++) {
            parent = parent.getParent();
        }
        return (T) parent;
    }

    @Nullable
    public HorizontalScrollView getParentScrollViewGroup() {
        ViewParent parent = getParent();
        // Climbs to the nearest HorizontalScrollView ancestor; null when there is none.
        while (parent != null && !(parent instanceof HorizontalScrollView)) {
            parent = parent.getParent();
        }
        return (HorizontalScrollView) parent;
    }

    public void scrollByOffset(int offset) {
        HorizontalScrollView scrollView = getParentScrollViewGroup();
        if (scrollView != null && offset != 0) {
            scrollView.scrollBy(offset, 0);
        }
    }

    // ---- drawing ----

    @Override
    public void drawContent(Canvas canvas) {
        // The rects are rebuilt on every draw so they follow changes in size, scale or data made
        // since the last edit.
        updateHandleRects();
        drawTracks(canvas);
    }

    public void drawTracks(Canvas canvas) {
        if (tracks == null) {
            return;
        }
        float height = getRowHeight();
        float scale = getScale();
        for (int i = 0; i < tracks.size(); i++) {
            List<UiData> row = tracks.get(i);
            if (row == null) {
                continue;
            }
            float top = (height + barGap) * i;
            for (UiData data : row) {
                float left = startX(data.getStartTime() * scale, data);
                float right = endX(data.getEndTime() * scale, data);
                // Bars wholly outside the on-screen part of the view are skipped.
                if (right < visibleRect.left || left > visibleRect.right) {
                    continue;
                }
                drawBar(canvas, top, top + height, left, right, data, true);
            }
        }
        // The selection frame and handles are drawn after all bars, so they stay on top of them.
        drawBackground(canvas);
    }

    /** Draws the frame and the two handles of the selected bar. */
    public void drawBackground(Canvas canvas) {
        if (selectedRect == null) {
            return;
        }
        selectionDrawable.setBounds(selectedRect);
        selectionDrawable.draw(canvas);
        if (leftHandleRect != null) {
            leftHandleDrawable.setBounds(leftHandleRect);
            leftHandleDrawable.draw(canvas);
        }
        if (rightHandleRect != null) {
            rightHandleDrawable.setBounds(rightHandleRect);
            rightHandleDrawable.draw(canvas);
        }
    }

    public void drawBar(Canvas canvas, float top, float bottom, float left, float right, UiData data, boolean drawContent) {
        Shader shader = createBarShader(top, bottom, left, right, data);
        // Setting the shader each time also clears one left over from the previous bar when this
        // bar has none.
        itemPaint.setShader(shader);
        if (shader == null) {
            itemPaint.setColor(data.getStartColor());
        }
        canvas.drawRoundRect(left, top, right, bottom, CORNER_RADIUS, CORNER_RADIUS, itemPaint);
        if (drawContent) {
            canvas.save();
            // The clip keeps the bar's content from spilling past its outline.
            canvas.clipRect(left, top, right, bottom);
            drawBarContent(canvas, top, bottom, left, right, data);
            canvas.restore();
        }
    }

    /** The fill of a bar; null fills it with the item's start colour. */
    @Nullable
    public Shader createBarShader(float top, float bottom, float left, float right, UiData data) {
        return null;
    }

    /** Draws what a bar shows inside its outline; bars show nothing more by default. */
    public void drawBarContent(Canvas canvas, float top, float bottom, float left, float right, UiData data) {
    }

    /** Draws a line of text, kept inside the visible part when the bar starts off screen. */
    public void drawBarText(String text, float x, float y, Paint paint, Canvas canvas, float textHeight) {
        // The baseline is pushed down to at least textHeight so the text is not cut off at the
        // view's top.
        if (y < textHeight) {
            y = textHeight;
        }
        canvas.drawText(text, Math.max(x, visibleRect.left + TEXT_PADDING), y, paint);
    }

    public String formatTime(long microseconds) {
        return TimeFormatUtils.toClockString(microseconds);
    }

    // ---- editing ----

    public void onDragStarted() {
        invalidate();
    }

    public void onDragEnded() {
        dragState = DRAG_NONE;
        invalidate();
    }

    /** Trims the selected bar by dx pixels at the dragged end. */
    public void onDragHandle(int dx, int scrollX) {
        UiData data = getSelectedData();
        if (data == null || dx == 0) {
            return;
        }
        // Pixels become microseconds, truncated toward zero; at 0.0001 px per µs, a 10 px drag is
        // 100,000 µs.
        long diff = (long) (dx / getPixelPerTime());
        if (isDraggingStart()) {
            // The start stays within 0 and the current end.
            data.setStartTime(Math.max(0, Math.min(data.getEndTime(), data.getStartTime() + diff)));
        } else {
            long end = Math.max(data.getStartTime(), data.getEndTime() + diff);
            // The end stays at or after the start, and at or before the total time when one is
            // set.
            data.setEndTime(getTotalTime() > 0 ? Math.min(getTotalTime(), end) : end);
        }
        validateSelection();
        postInvalidateOnAnimation();
        // onTouchEvent passes scrollX = 0, so on that path the offset is 0 and nothing scrolls.
        scrollByOffset(Math.round(dx * scrollX));
    }

    /** Moves the selected bar down (positive) or up by distance pixels while it is dragged. */
    public void shiftSelection(int distance) {
        UiData data = getSelectedData();
        if (data == null || distance == 0) {
            return;
        }
        // The offset builds up over the whole drag; dragUp records whether the bar sits above its
        // row.
        data.setYOffset(data.getYOffset() + distance);
        data.setDragUp(data.getYOffset() < 0);
        postInvalidateOnAnimation();
    }

    /** Ends a vertical drag and returns the row it ends on, or -1 when it stays on its row. */
    public int endOffsetAdjust() {
        UiData data = getSelectedData();
        if (data == null || tracks == null) {
            return -1;
        }
        // The offset is rounded to whole rows; with 32 px rows and a 2 px gap, 50 px gives
        // round(1.47) = 1 row down.
        int rows = Math.round(data.getYOffset() / (getRowHeight() + barGap));
        // The offset is cleared even when the row does not change, so the bar snaps back into
        // place.
        data.setYOffset(0);
        int target = getSelectedRowIndex() + rows;
        if (rows == 0 || target < 0 || target >= tracks.size()) {
            return -1;
        }
        return target;
    }

    public void moveToTrack(int newTrack) {
        if (editListener != null && getSelectedData() != null) {
            editListener.changeTrack(getSelectedRowIndex(), getSelectedColumnIndex(),
                    Pair.create(newTrack, null), getSelectedData());
        }
    }

    public void notifyMoved() {
        if (editListener != null) {
            editListener.onItemMoved(getSelectedRowIndex(), getSelectedColumnIndex(), getSelectedData(), dragState);
        }
    }

    public void notifyChanged(boolean needRefresh) {
        if (editListener != null) {
            editListener.onItemChanged(getSelectedRowIndex(), getSelectedColumnIndex(), getSelectedData(), needRefresh);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastTouchX = x;
                downY = lastTouchY = y;
                moved = false;
                // The handles are checked before the bar, so a touch on a handle trims rather than
                // moves.
                if (leftHandleRect != null && leftHandleRect.contains((int) x, (int) y)) {
                    dragState = DRAG_START;
                } else if (rightHandleRect != null && rightHandleRect.contains((int) x, (int) y)) {
                    dragState = DRAG_END;
                } else if (selectedRect != null && selectedRect.contains((int) x, (int) y)) {
                    dragState = DRAG_ITEM;
                } else {
                    dragState = DRAG_NONE;
                }
                if (dragState != DRAG_NONE) {
                    // Once a drag starts, the parent may not take the gesture over, for example
                    // for scrolling.
                    getParent().requestDisallowInterceptTouchEvent(true);
                    onDragStarted();
                }
                // Returning true on DOWN keeps the rest of the gesture coming to this view, taps
                // included.
                return true;
            case MotionEvent.ACTION_MOVE:
                // Deltas are truncated to whole pixels. lastTouchX and lastTouchY only move when a
                // whole pixel was used, so smaller motions add up instead of being lost.
                int dx = (int) (x - lastTouchX);
                int dy = (int) (y - lastTouchY);
                if (dragState == DRAG_START || dragState == DRAG_END) {
                    if (dx != 0) {
                        onDragHandle(dx, 0);
                        notifyMoved();
                        lastTouchX = x;
                    }
                } else if (dragState == DRAG_ITEM) {
                    if (dy != 0) {
                        shiftSelection(dy);
                        lastTouchY = y;
                    }
                }
                // Travel farther than barGap from the DOWN point makes the gesture a drag rather
                // than a tap.
                if (Math.abs(x - downX) > barGap || Math.abs(y - downY) > barGap) {
                    moved = true;
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (dragState == DRAG_START || dragState == DRAG_END) {
                    onDragEnded();
                    notifyChanged(true);
                } else if (dragState == DRAG_ITEM && moved) {
                    int target = endOffsetAdjust();
                    if (target != -1) {
                        moveToTrack(target);
                    }
                    onDragEnded();
                    notifyChanged(true);
                } else if (!moved) {
                    dragState = DRAG_NONE;
                    setSelectedItem(getDataAt(x, y));
                    performClick();
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                // A cancelled drag puts the bar back on its row and tells the listener nothing.
                if (dragState != DRAG_NONE) {
                    UiData data = getSelectedData();
                    if (data != null) {
                        data.setYOffset(0);
                    }
                    onDragEnded();
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
