/*
 * Draws a multi-track timeline of bars and lets the user drag the selected bar vertically onto
 * another track. Collapsed, all non-empty tracks share the view height. In edit mode with more
 * than one non-empty track, expand() grows the view and its grandparent to fixed-height rows,
 * placing each row at (EXPANDED_BAR_GAP + EXPANDED_BAR_HEIGHT) times its visible row index. A drag
 * builds up a y offset on the selected item through shiftSelection; findTrackForOffset turns that
 * offset into a target track, drawSelection previews the drop, and moveToTrack asks the edit
 * listener to carry it out. Scroll callbacks report where the selection sits inside the enclosing
 * ScrollView.
 */
package app.widget2;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.HorizontalScrollView;
import android.widget.ScrollView;

import androidx.annotation.Nullable;
import androidx.core.util.Pair;
import androidx.core.util.Supplier;

import app.resource3.SelectedItemData;
import app.resource3.TrackItemData;

import util.IntUtils;

import com.dorratec.cama.ResourceIds;
import com.dorratec.common.util.DensityUtils;

import java.util.List;
import java.util.Objects;
import java.util.function.IntConsumer;

/**
 * Generic over the item type so callers keep their own TrackItemData subclass; tracks is a list of
 * rows, and null or empty rows are skipped wherever visible rows are counted.
 */
public class TrackTimelineView<UiData extends TrackItemData> extends TimelineBaseView<UiData> {
    /**
     * Fixed pixel sizes converted from dp once at class load; one row pitch is gap plus height,
     * 12dp + 32dp = 44dp.
     */
    public static final int EXPANDED_BAR_GAP = DensityUtils.dpToPx(12.0F);
    public static final int EXPANDED_BAR_HEIGHT = DensityUtils.dpToPx(32.0F);

    /**
     * Switches getBarGap, getTrackHeight, getItemRect, drawBackground and hit testing between the
     * shared-height layout and the fixed-row layout.
     */
    public boolean isExpanded = false;
    public Paint fillPaint;
    /**
     * Non-empty track count from the previous setData, compared on the next call to decide whether
     * expansion animates.
     */
    public int lastTrackNumber;

    public Paint selectedPaint;
    public StateListener activeListener;
    public StateListener selectedItemHideListener;
    public StateListener dragListener;
    public Supplier<Integer> scrollableOffsetSupplier;

    public IntConsumer popActionBottomListener;
    /**
     * Last y value sent to popActionBottomListener; scrollToTrack sets it absolutely and each
     * parent scroll then shifts it by the scroll delta.
     */
    public int scrollTargetY;
    /**
     * Set after the first posted expand or collapse request; while false, collapseIfPending
     * collapses unconditionally.
     */
    public boolean layoutPending;
    /**
     * True from shiftSelection until endOffsetAdjust; while set, updateHandleRects clears the
     * handle rectangles instead of computing them.
     */
    public boolean isAdjusting;

    public TrackTimelineView(Context context) {
        super(context);
    }

    public TrackTimelineView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TrackTimelineView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onDragStarted() {
        super.onDragStarted();
        // Notifies the drag listener only after the base class has handled the drag start.
        if (dragListener != null) dragListener.onActiveChanged(true);
    }

    @Override
    public void onDragEnded() {
        super.onDragEnded();
        if (dragListener != null) dragListener.onActiveChanged(false);
    }

    private float getBarGap() {
        // Collapsed layout keeps the inherited barGap; expanded layout always uses the fixed 12dp
        // gap.
        return isExpanded ? EXPANDED_BAR_GAP : barGap;
    }

    /**
     * Scans from the last track toward the first, so it returns the highest-index null or empty
     * track, or -1 when every track has items.
     */
    private int getFirstEmptyTrackIndex() {
        for (int i = tracks.size() - 1; i >= 0; i--) {
            List<UiData> row = tracks.get(i);
            if (row == null || row.isEmpty()) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Returns the first non-null item of the highest-index non-empty track together with its track
     * and column indexes, or null when no such item exists.
     */
    private SelectedItemData<UiData> getFirstTrackUiData() {
        for (int i = tracks.size() - 1; i >= 0; i--) {
            List<UiData> row = tracks.get(i);
            if (row == null || row.isEmpty()) {
                continue;
            }
            for (int j = 0; j < row.size(); j++) {
                UiData uiData = row.get(j);
                if (uiData != null) {
                    return new SelectedItemData<>(i, j, uiData);
                }
            }
        }
        return null;
    }

    /**
     * Counts only non-empty tracks, so [[a], [], [b, c]] gives 2; this is the number of rows
     * actually drawn.
     */
    private int getTrackNumber() {
        if (tracks == null) {
            return 0;
        }
        int result = 0;
        for (List<UiData> row : tracks) {
            if (row != null && !row.isEmpty()) {
                result++;
            }
        }
        return result;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Hooks scrolling only when the grandparent is a ScrollView; setOnScrollChangeListener
        // replaces any listener already set on it.
        if (getParent().getParent() instanceof ScrollView) {
            ScrollView scrollView = (ScrollView) getParent().getParent();
            scrollView.setOnScrollChangeListener((v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
                onParentScrolled(v, scrollX, scrollY, oldScrollX, oldScrollY);
            });
        }
    }

    /**
     * First shifts the reported position by the scroll delta (a scroll from 100 to 140 adds 40 to
     * scrollTargetY), then reports the selected bar as hidden unless its expanded row lies wholly
     * inside [scrollY, scrollY + height].
     */
    private void onParentScrolled(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        if (popActionBottomListener != null) {
            scrollTargetY = scrollTargetY + (scrollY - oldScrollY);
            popActionBottomListener.accept(scrollTargetY);
        }
        UiData selected = getSelectedData();
        if (selected == null) {
            return;
        }
        int row = getRowOf(selected);
        if (selectedItemHideListener != null) {
            // Row 2 gives minPos = 2 * 44dp = 88dp and maxPos = 88dp + 32dp = 120dp.
            int minPos = (EXPANDED_BAR_GAP + EXPANDED_BAR_HEIGHT) * row;
            int maxPos = minPos + EXPANDED_BAR_HEIGHT;
            boolean visible = minPos >= scrollY && maxPos <= scrollY + v.getHeight();
            selectedItemHideListener.onActiveChanged(!visible);
        }
    }

    @Override
    public void drawBackground(Canvas canvas) {
        // When expanded, no base background is drawn; drawItem instead covers each non-selected
        // bar with fillPaint.
        if (isExpanded) {
            return;
        }
        super.drawBackground(canvas);
    }

    @Nullable
    @Override
    public Rect getItemRect(UiData data) {
        // Keeps the base horizontal extent and, when expanded, replaces the vertical extent with
        // the fixed slot of the item's visible row.
        Rect rect = super.getItemRect(data);
        if (isExpanded && rect != null) {
            int row = getRowOf(data);
            rect.top = (EXPANDED_BAR_GAP + EXPANDED_BAR_HEIGHT) * row;
            rect.bottom = rect.top + EXPANDED_BAR_HEIGHT;
        }
        return rect;
    }

    @Override
    public void updateHandleRects() {
        // Handles are computed only while editing and not during a vertical shift; otherwise all
        // three rectangles are cleared.
        if (isEditMode() && !isAdjusting) {
            selectedRect = getItemRect(getSelectedData());
            if (selectedRect != null) {
                // left handle, vertically centered on the selected bar
                int leftWidth = leftHandleDrawable.getIntrinsicWidth();
                int leftHeight = leftHandleDrawable.getIntrinsicHeight();
                // Centers the handle on the bar: bar top 44, bottom 76 and a 20-pixel handle give
                // 16 + 44 - 10 = 50.
                int leftTop = (selectedRect.bottom - selectedRect.top) / 2 + selectedRect.top - leftHeight / 2;
                int left = selectedRect.left;
                // The left handle ends at the bar's left edge and the right handle starts at its
                // right edge, so both sit outside the bar.
                leftHandleRect = new Rect(left - leftWidth, leftTop, left, leftHeight + leftTop);
                // right handle, vertically centered on the selected bar
                int rightWidth = rightHandleDrawable.getIntrinsicWidth();
                int rightHeight = rightHandleDrawable.getIntrinsicHeight();
                int rightTop = (selectedRect.bottom - selectedRect.top) / 2 + selectedRect.top - rightHeight / 2;
                int right = selectedRect.right;
                rightHandleRect = new Rect(right, rightTop, rightWidth + right, rightHeight + rightTop);
            }
        } else {
            selectedRect = null;
            leftHandleRect = null;
            rightHandleRect = null;
        }
    }

    @Override
    public SelectedItemData<UiData> getDataAt(float x, float y) {
        // Expanded mode uses the base hit test; collapsed, only the x position in time units is
        // compared and y is ignored.
        if (isExpanded) {
            return super.getDataAt(x, y);
        }
        // Divides by the scale to turn pixels into time units, the inverse of drawItem's startTime
        // * scale.
        x /= getScale();
        // Searching from the last track means a time covered on several tracks resolves to the
        // highest track index.
        for (int i = tracks.size() - 1; i >= 0; i--) {
            List<UiData> row = tracks.get(i);
            if (row == null || row.isEmpty()) {
                continue;
            }
            for (int j = 0; j < row.size(); j++) {
                UiData uiData = row.get(j);
                if (x >= uiData.getStartTime() && x <= uiData.getEndTime()) {
                    return new SelectedItemData<>(i, j, uiData);
                }
            }
        }
        return null;
    }

    @Override
    public void drawTracks(Canvas canvas) {
        if (tracks == null) {
            return;
        }
        for (int i = 0; i < tracks.size(); i++) {
            List<UiData> row = tracks.get(i);
            if (row == null || row.isEmpty()) {
                continue;
            }
            for (UiData uiData : row) {
                // The selected item is skipped in this pass so it can be painted after the other
                // bars of the row.
                if (uiData == getSelectedData()) {
                    continue;
                }
                drawItem(canvas, uiData, i);
            }
            drawItem(canvas, getSelectedData(), getSelectedRowIndex());
        }
        // Background and the drop preview are painted after the bars, so they appear over them.
        drawBackground(canvas);
        drawSelection(canvas);
    }

    public final float getTrackHeight(int
                                         barNumber) {
        // Collapsed, the view height is split among barNumber rows minus the gaps between them:
        // height 100, gap 4 and 3 rows give (100 - 8) / 3 ≈ 30.7.
        return isExpanded ? EXPANDED_BAR_HEIGHT : (getHeight() - barGap * (barNumber - 1)) / barNumber;
    }

    @Override
    public void setData(List<List<UiData>> tracks) {
        super.setData(tracks);
        // Compares against the previous count before overwriting it, so only a change in the
        // number of non-empty tracks animates.
        boolean shouldAnimate = lastTrackNumber != getTrackNumber();
        lastTrackNumber = getTrackNumber();
        // Posted so the expand or collapse runs later on the UI thread, after setData has
        // returned; non-edit mode or a single track collapses.
        if (isEditMode() && getTrackNumber() > 1) {
            post(() -> requestExpand(shouldAnimate));
        } else {
            post(() -> requestCollapse());
        }
    }

    public final int indexOfTrack(UiData
                                     uiData) {
        // Returns the raw track index, with empty tracks still counted, of the first item whose
        // title equals the given one; -1 when no title matches.
        for (int i = 0; i < tracks.size(); i++) {
            List<UiData> row = tracks.get(i);
            if (row == null || row.isEmpty()) {
                continue;
            }
            for (UiData data : row) {
                if (Objects.equals(data.getTitle(), uiData.getTitle())) {
                    return i;
                }
            }
        }
        return -1;
    }

    public final void drawItem(Canvas canvas, UiData
            uiData, int index) {
        if (uiData == null) {
            return;
        }
        // bar height
        float height = getTrackHeight(getTrackNumber());
        // 增加选中滑动后的偏移量
        float top = (getBarGap() + height) * getRowOf(uiData);
        // Only when expanded does the selected bar follow its drag offset: row 1 with yOffset -20
        // draws 20 pixels above its 44dp slot.
        if (isExpanded && getSelectedData() != null && Objects.equals(uiData.getTitle(), getSelectedData().getTitle())) {
            top += uiData.getYOffset();
        }

        float bottom = top + height;
        // bar x
        float scale = getScale();
        float left = uiData.getStartTime() * scale;
        float right = scale * uiData.getEndTime();
        drawBar(canvas, top, bottom, startX(left, uiData), endX(right, uiData), uiData, getTrackNumber() <= 1 || isExpanded);

        // When expanded, every bar except the selected one is covered by fillPaint, which sets the
        // selected bar apart.
        if (isExpanded && uiData != getSelectedData()) {
            float rectLeft = startX(left, uiData);
            float rectRight = endX(right, uiData);

            // 绘制背景矩形，使用圆角进行绘制
            canvas.drawRoundRect(rectLeft, top, rectRight, bottom, CORNER_RADIUS, CORNER_RADIUS, fillPaint);
        }
    }

    public final void drawSelection(Canvas canvas) {
        UiData selectedData = getSelectedData();
        if (selectedData == null) {
            return;
        }
        // Nothing is drawn until the drag offset maps onto another track.
        int selectedTrack = findTrackForOffset(selectedData);
        if (selectedTrack == -1) {
            return;
        }
        // If the target track has room, the preview is selectionDrawable over the possibly trimmed
        // time range in that track's row; if not, and an empty track exists, a thin line marks
        // where a new track would be inserted.
        Pair<Boolean, Pair<Long, Long>> newRangePair = findFreeRange(selectedData, selectedTrack);
        if (newRangePair.first && newRangePair.second != null) {
            // Target track has room: draw the drop area on it
            int selectedRowIndex = 0;
            // Turns the raw track index into a visible row by counting the non-empty tracks before
            // it: tracks [[a], [], [b]] with target 2 give row 1.
            for (int i = 0; i < selectedTrack; i++) {
                List<UiData> row = tracks.get(i);
                if (row == null || row.isEmpty()) {
                    continue;
                }
                selectedRowIndex++;
            }

            // A null bound means no neighbor limits that side, so the item's own time is kept
            // there.
            long startTime = newRangePair.second.first == null ? selectedData.getStartTime() : newRangePair.second.first;
            long endTime = newRangePair.second.second == null ? selectedData.getEndTime() : newRangePair.second.second;

            float scale = getScale();
            float top = (EXPANDED_BAR_GAP + EXPANDED_BAR_HEIGHT) * selectedRowIndex;
            float bottom = top + EXPANDED_BAR_HEIGHT;

            // 计算选区的矩形区域
            Rect itemRect = new Rect((int) (startTime * scale), (int) top, (int) (endTime * scale), (int) (bottom));

            // 绘制选中区域
            if (selectionDrawable != null) {
                selectionDrawable.setBounds(itemRect);
                selectionDrawable.draw(canvas);
            }
        } else if (getFirstEmptyTrackIndex() != -1) {
            // Draw the insertion line above or below the target track
            int selectedRowIndex = 0;
            for (int i = 0; i < selectedTrack; i++) {
                List<UiData> row = tracks.get(i);
                if (row == null || row.isEmpty()) {
                    continue;
                }
                selectedRowIndex++;
            }
            // Six raw pixels, not converted from dp, used both as the line thickness and as its
            // corner radius.
            final int strokeHeight = 6;
            int top;
            // Dragging up marks the top edge of the target row; dragging down marks its bottom
            // edge, moved up by the stroke height so the line stays inside the row.
            if (selectedData.getYOffset() < 0) {
                top = (EXPANDED_BAR_GAP + EXPANDED_BAR_HEIGHT) * selectedRowIndex;
            } else {
                top = (EXPANDED_BAR_GAP + EXPANDED_BAR_HEIGHT) * selectedRowIndex + EXPANDED_BAR_HEIGHT - (strokeHeight);
            }
            int bottom = top + strokeHeight;
            canvas.drawRoundRect((int) (selectedData.getStartTime() * getScale()), top, (int) (selectedData.getEndTime() * getScale()), bottom, strokeHeight, strokeHeight, selectedPaint);
        }
    }


    public final int findTrackForOffset(UiData selectedData) {
        // 计算选中项在拖动后应该移动到的轨道
        int yOffset = selectedData.getYOffset();
        // a negative offset means dragging up
        boolean forceDragUp = yOffset < 0;
        if (forceDragUp) {
            yOffset = Math.abs(yOffset);
        }
        // Rounds the distance to the nearest row pitch: with a 44-pixel pitch, an offset of 70 is
        // 1 row plus a remainder of 26, which exceeds 22, so 2 rows; exactly half rounds down, and
        // an offset of 20 gives 0, which returns -1.
        int trackOffset = yOffset / (EXPANDED_BAR_HEIGHT + EXPANDED_BAR_GAP);
        trackOffset += yOffset - trackOffset * (EXPANDED_BAR_HEIGHT + EXPANDED_BAR_GAP) > (EXPANDED_BAR_HEIGHT + EXPANDED_BAR_GAP) / 2 ? 1 : 0;
        if (trackOffset == 0) {
            return -1;
        }
        // Starts from the raw index of the item's own track and steps past empty tracks, so the
        // result is the raw index reached after trackOffset non-empty tracks.
        int selectedRow = indexOfTrack(selectedData);

        // 处理向上或向下移动的情况
        if (forceDragUp) {
            selectedRow--;
            // 向上移动
            while (selectedRow >= 0) {
                List<UiData> row = tracks.get(selectedRow);
                if (row == null || row.isEmpty()) {
                    selectedRow--;
                    continue;
                }
                if (--trackOffset == 0) {
                    break;
                }
                selectedRow--;
            }
            // Running off the start of the list means the offset points beyond the first track.
            if (selectedRow < 0) {
                return -1;
            }
        } else {
            selectedRow++;
            // 向下移动
            while (selectedRow < tracks.size()) {
                List<UiData> row = tracks.get(selectedRow);
                if (row == null || row.isEmpty()) {
                    selectedRow++;
                    continue;
                }
                if (--trackOffset == 0) {
                    break;
                }
                selectedRow++;
            }
            // Running off the end of the list means the offset points beyond the last track.
            if (selectedRow >= tracks.size()) {
                return -1;
            }
        }
        return selectedRow;
    }

    @Override
    public void setSelectedItem(SelectedItemData<UiData> selectedItemData) {
        if (tracks != null && !tracks.isEmpty()) {
            if (selectedItemData != null && getTrackNumber() > 1) {
                post(() -> expand());
            } else {
                post(() -> collapseIfPending());
            }
        }
        super.setSelectedItem(selectedItemData);
        if (selectedItemHideListener != null) {
            // A new selection starts out reported as visible.
            selectedItemHideListener.onActiveChanged(false);
        }
        post(this::scrollSelectionIntoView);
    }

    @Override
    public void initPaints() {
        super.initPaints();
        // fillPaint covers non-selected bars in expanded mode; selectedPaint draws the insertion
        // line in drawSelection.
        fillPaint = new Paint();
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setAntiAlias(true);
        fillPaint.setColor(getColor(ResourceIds.ColorIds.com_color_black_40));
        selectedPaint = new Paint();
        selectedPaint.setStyle(Paint.Style.FILL);
        selectedPaint.setAntiAlias(true);
        selectedPaint.setColor(getColor(ResourceIds.ColorIds.com_color_white));
    }

    @Override
    public HorizontalScrollView getParentScrollViewGroup() {
        return getAncestor(4);
    }

    /**
     * Returns a fits flag plus an optional range. Fits with a null range when there is no target,
     * or the target is the current track. Otherwise the item is rejected if it covers, or is
     * covered by, any item on the target track. Partial overlaps trim it to start after the latest
     * item overlapping its start and to end before the earliest item overlapping its end.
     */
    public final Pair<Boolean, Pair<Long, Long>> findFreeRange(UiData target, int newTrack) {
        if (target == null || newTrack == -1 || getSelectedRowIndex() == newTrack) {
            return Pair.create(true, null);
        }
        if (tracks == null || newTrack < 0 || newTrack >= tracks.size()) {
            return Pair.create(false, null);
        }
        TrackItemData right = null;
        TrackItemData left = null;
        for (UiData trackCoodinate : tracks.get(newTrack)) {
            if (target.getStartTime() <= trackCoodinate.getStartTime() && target.getEndTime() >= trackCoodinate.getEndTime()) {
                return Pair.create(false, null); // Target covers the item
            }
            if (target.getStartTime() >= trackCoodinate.getStartTime() && target.getEndTime() <= trackCoodinate.getEndTime()) {
                return Pair.create(false, null); // Item covers the target
            }
            if (target.getEndTime() < trackCoodinate.getEndTime() && target.getEndTime() >= trackCoodinate.getStartTime()) {
                // Earliest item overlapping the end of the target
                if (left == null || trackCoodinate.getStartTime() < left.getStartTime()) {
                    left = trackCoodinate;
                }
            } else if (target.getStartTime() > trackCoodinate.getStartTime() && target.getStartTime() <= trackCoodinate.getEndTime()) {
                // Latest item overlapping the start of the target
                if (right == null || trackCoodinate.getEndTime() > right.getEndTime()) {
                    right = trackCoodinate;
                }
            }
        }
        // Rejects the move if less than 500000 time units remain after the start-side neighbor up
        // to the total time, before the end-side neighbor from zero, or between the two neighbors.
        if (right != null && (getTotalTime() - right.getEndTime() < 500000L) ||
                left != null && left.getStartTime() < 500000L ||
                right != null && left != null && (left.getStartTime() - right.getEndTime() < 500000L)
        ) {
            return Pair.create(false, null);
        }
        // The +1 and -1 keep the trimmed span from touching its neighbors.
        Long newStartTime = right == null ? null : right.getEndTime() + 1;
        Long newEndTime = left == null ? null : left.getStartTime() - 1;
        // Rejects a trimmed span under 500000 units: target 1000000..3000000 with a neighbor
        // ending at 2700000 starts at 2700001, leaving only 299999.
        if (newStartTime != null && target.getEndTime() - newStartTime < 500000L || newEndTime != null && newEndTime - target.getStartTime() < 500000L) {
            return Pair.create(false, null);
        }
        return Pair.create(true, Pair.create(newStartTime, newEndTime));
    }

    public final void scrollToSelectedAfterLayout() {
        TrackItemData trackItemData = getSelectedData();
        if (trackItemData == null) {
            return;
        }
        if (getParent().getParent() instanceof ScrollView) {
            ScrollView scrollView = (ScrollView) getParent().getParent();
            // Posted to the ScrollView so the position is computed after it has laid out with its
            // new height.
            scrollView.post(() -> scrollToTrack(scrollView, trackItemData));
        }
    }

    private void scrollToTrack(ScrollView scrollView, TrackItemData selectedData) {
        ViewParent grandParent = scrollView.getParent().getParent();
        if (grandParent instanceof View) {
            View parent = (View) grandParent;
            // Space below the ScrollView within its own grandparent.
            int parentBelow = parent.getHeight() - scrollView.getBottom();
            int row = getRowOf((UiData) selectedData);
            int y = row * (EXPANDED_BAR_HEIGHT + EXPANDED_BAR_GAP);
            // The distance from the selected row's top down to the bottom of the outer container,
            // plus 24dp, is added to the current scroll and reported as the new target.
            int scrollY = DensityUtils.dpToPx(24.0F) + (scrollView.getHeight() - y) + parentBelow;
            scrollTargetY = scrollView.getScrollY() + scrollY;
            if (popActionBottomListener != null) {
                popActionBottomListener.accept(scrollTargetY);
            }
        }
    }

    /**
     * Visible row of the first item whose title matches; when nothing matches it returns the
     * number of non-empty tracks, one past the last row.
     */
    public final int getRowOf(UiData uiData) {
        int row = 0;
        for (List<UiData> datas : tracks) {
            if (datas == null || datas.isEmpty()) {
                continue;
            }
            for (UiData data : datas) {
                if (Objects.equals(data.getTitle(), uiData.getTitle())) {
                    return row;
                }
            }
            row++;
        }
        return row;
    }

    @Override
    public void moveToTrack(int newTrack) {
        if (editListener == null) {
            return;
        }
        UiData selectedData = getSelectedData();
        if (selectedData == null) {
            return;
        }
        // Either moves the item straight to newTrack with a possibly trimmed range, or, when there
        // is no room, shifts whole tracks one step toward the highest-index empty track to free a
        // track beside newTrack.
        Pair<Boolean, Pair<Long, Long>> newRangePair = findFreeRange(selectedData, newTrack);
        Pair<Integer, Pair<Long, Long>> tuple;
        // Changed below if the selected item's own track is among those shifted.
        int oldTrack = getSelectedRowIndex();
        int column = getSelectedColumnIndex();
        if (newRangePair.first) {
            // just change the time and track
            tuple = Pair.create(newTrack, newRangePair.second);
        } else {
            // No room on the target track: shift tracks into the first empty one to make a new track
            int firstEmptyTrackIndex = getFirstEmptyTrackIndex();
            if (firstEmptyTrackIndex == -1) {
                return;
            }
            // Dragging up places the item in a freed track just above newTrack's contents;
            // dragging down places it just below them.
            if (selectedData.isDragUp()) {
                if (firstEmptyTrackIndex <= newTrack) {
                    // Move the track linkage up one lattice
                    for (int i = firstEmptyTrackIndex + 1; i <= newTrack - 1; i++) {
                        // Empty track 1, newTrack 4: tracks 2 and 3 move to 1 and 2, leaving track
                        // 3 free for the item. The loop below repeats until row is empty, so each
                        // moveTrackItem call must take the column-0 item out of this list.
                        List<UiData> row = tracks.get(i);
                        // 移动轨道
                        while (!row.isEmpty()) {
                            // 其余的向上移动
                            editListener.moveTrackItem(i, 0, Pair.create(i - 1, null), selectedData);
                        }
                    }
                    tuple = Pair.create(newTrack - 1, null);
                } else {
                    // Move the track link down one lattice
                    for (int i = firstEmptyTrackIndex; i >= newTrack; i--) {
                        // Walks downward from the empty track, so each track moves into a slot
                        // already vacated and newTrack ends up free.
                        List<UiData> row = tracks.get(i);
                        // 移动轨道
                        while (!row.isEmpty()) {
                            // Records the new index of the selected item's own track when it is
                            // shifted down.
                            if (Objects.equals(row.get(0).getTitle(), selectedData.getTitle())) {
                                oldTrack = i + 1;
                            }
                            editListener.moveTrackItem(i, 0, Pair.create(i + 1, null), selectedData);
                        }
                    }
                    tuple = Pair.create(newTrack, null);
                }
            } else {
                // when dragging down
                if (firstEmptyTrackIndex > newTrack) {
                    // Move the track link down one lattice
                    for (int i = firstEmptyTrackIndex - 1; i >= newTrack + 1; i--) {
                        // Shifts the tracks between newTrack and the empty track down by one,
                        // freeing newTrack + 1.
                        List<UiData> row = tracks.get(i);
                        // 移动轨道
                        while (!row.isEmpty()) {
                            editListener.moveTrackItem(i, 0, Pair.create(i + 1, null), selectedData);
                        }
                    }
                    tuple = Pair.create(newTrack + 1, null);
                } else {
                    // Move the track linkage up one lattice
                    for (int i = firstEmptyTrackIndex + 1; i <= newTrack; i++) {
                        List<UiData> row = tracks.get(i);
                        // 移动轨道
                        while (!row.isEmpty()) {
                            // Records the new index of the selected item's own track when it is
                            // shifted up.
                            if (Objects.equals(row.get(0).getTitle(), selectedData.getTitle())) {
                                oldTrack = i - 1;
                            }
                            editListener.moveTrackItem(i, 0, Pair.create(i - 1, null), selectedData);
                        }
                    }
                    tuple = Pair.create(newTrack, null);
                }
            }
        }
        // Reports the move from (old track, column) to (target track, optional new range).
        editListener.changeTrack(oldTrack, column, tuple, selectedData);
    }

    @Override
    public void notifyMoved() {
        if (editListener != null) {
            // Passes the current selection position and the inherited dragState to the edit
            // listener.
            editListener.onItemMoved(getSelectedRowIndex(), getSelectedColumnIndex(), getSelectedData(), dragState);
        }
    }

    @Override
    public void notifyChanged(boolean needRefresh) {
        if (editListener != null) {
            editListener.onItemChanged(getSelectedRowIndex(), getSelectedColumnIndex(), getSelectedData(), needRefresh);
        }
    }

    private void requestExpand(boolean shouldAnimate) {
        // On a track count change it first collapses, then expands 200 ms later; layoutPending is
        // set only after this call.
        if (shouldAnimate) {
            collapseIfPending();
            postDelayed(this::expand, 200);
        } else {
            expand();
        }
        layoutPending = true;
    }

    private void requestCollapse() {
        collapseIfPending();
        layoutPending = true;
    }

    public void collapseIfPending() {
        // Collapses unconditionally before the first request, and afterwards only when currently
        // expanded.
        if (!layoutPending || isExpanded) {
            collapse();
        }
    }

    public void expand() {
        // Skips only when already expanded after the first request; at least two non-empty tracks
        // are needed.
        if (layoutPending && isExpanded) {
            return;
        }
        int targetRow = getTrackNumber();
        if (targetRow <= 1) {
            return;
        }
        isExpanded = true;
        if (activeListener != null) activeListener.onActiveChanged(true);

        int heightBase = EXPANDED_BAR_HEIGHT * targetRow;
        // Three rows give 3 * 32dp + 2 * 12dp = 120dp.
        int height = heightBase + (targetRow - 1) * EXPANDED_BAR_GAP;
        if (getParent().getParent() instanceof ViewGroup) {
            ViewGroup root = (ViewGroup) getParent().getParent();
            int rootY = root.getBottom();
            if (scrollableOffsetSupplier != null) {
                rootY += IntUtils.valueOrDefault(scrollableOffsetSupplier.get(), 0);
            }
            // The grandparent is capped at its bottom edge plus the scrollable offset, so taller
            // content must scroll inside it; adjustHeight gets the change from the current height.
            adjustHeight(Math.min(height, rootY) - getHeight());
            ViewGroup.LayoutParams layoutParams = root.getLayoutParams();
            layoutParams.height = Math.min(height, rootY);
            root.setLayoutParams(layoutParams);
        }
        ViewGroup.LayoutParams layoutParams = getLayoutParams();
        layoutParams.height = height;
        setLayoutParams(layoutParams);
    }

    /**
     * Empty here; subclasses may override it to react to the height change.
     */
    public void adjustHeight(int height) {
    }

    public final void collapse() {
        isExpanded = false;
        if (activeListener != null) activeListener.onActiveChanged(false);
        int heightBase = EXPANDED_BAR_HEIGHT;
        // Called before the layout params change, so it sees the old height.
        adjustHeight(heightBase - getLayoutParams().height);
        if (getParent().getParent() instanceof ViewGroup) {
            ViewGroup root = (ViewGroup) getParent().getParent();
            ViewGroup.LayoutParams layoutParams = root.getLayoutParams();
            layoutParams.height = heightBase;
            root.setLayoutParams(layoutParams);
        }

        ViewGroup.LayoutParams layoutParams = getLayoutParams();
        layoutParams.height = heightBase;
        setLayoutParams(layoutParams);
    }

    private void scrollSelectionIntoView() {
        scrollSelectionVisible();
        scrollToSelectedAfterLayout();
    }

    public final void scrollSelectionVisible() {
        TrackItemData trackItemData = getSelectedData();
        if (trackItemData == null) {
            return;
        }
        if (!(getParent().getParent() instanceof ScrollView)) {
            return;
        }
        ScrollView scrollView = (ScrollView) getParent().getParent();
        int height = scrollView.getLayoutParams().height;
        // Returns early when the ScrollView height already equals the full expanded content
        // height.
        if (height == (EXPANDED_BAR_GAP + EXPANDED_BAR_HEIGHT) * getTrackNumber() - EXPANDED_BAR_GAP) {
            return;
        }
        int row = getRowOf((UiData) trackItemData);
        int tempY = scrollView.getScrollY();

        // If the dragged bar's top is above the visible window, it scrolls up to it at once.
        if (trackItemData.getYOffset() + (row * (EXPANDED_BAR_HEIGHT + EXPANDED_BAR_GAP)) < tempY) { // 上部校准
            scrollView.scrollTo(0, trackItemData.getYOffset() + (row * (EXPANDED_BAR_HEIGHT + EXPANDED_BAR_GAP)));
        } else if (trackItemData.getYOffset() + (row * (EXPANDED_BAR_HEIGHT + EXPANDED_BAR_GAP) + EXPANDED_BAR_HEIGHT) > height + tempY) { // 下部校准
            // Overshoot below the window: height 200, scrollY 0 and bar bottom 230 scroll down by
            // 30 in a posted call.
            int offset = trackItemData.getYOffset() + (row * (EXPANDED_BAR_HEIGHT + EXPANDED_BAR_GAP) + EXPANDED_BAR_HEIGHT) - height - tempY;
            scrollView.post(() -> scrollViewBy(scrollView, offset));
        }
    }

    public static void scrollViewBy(ScrollView scrollView, int offset) {
        scrollView.scrollBy(0, offset);
    }

    @Override
    public void shiftSelection(int distance) {
        if (distance == 0) {
            return;
        }
        isAdjusting = true;
        TrackItemData trackItemData = getSelectedData();
        if (trackItemData == null) {
            return;
        }
        int offset = trackItemData.getYOffset();
        offset = offset + distance;
        if (distance < 0) {
            int maxUp = -getRowOf((UiData) trackItemData);
            // Clamps the offset so the bar cannot pass the first or last row: row 1 of 3 with a
            // 44-pixel pitch allows -44 to +44.
            offset = Math.max(offset, (EXPANDED_BAR_HEIGHT + EXPANDED_BAR_GAP) * maxUp);
        } else {
            int maxDown = getTrackNumber() - getRowOf((UiData) trackItemData) - 1;
            offset = Math.min(offset, (EXPANDED_BAR_HEIGHT + EXPANDED_BAR_GAP) * maxDown);
        }
        trackItemData.setYOffset(offset);
        // The direction stored here is read by moveToTrack to choose where a new track goes.
        trackItemData.setDragUp(offset < 0);
        // repaint
        postInvalidateOnAnimation();
        scrollSelectionVisible();
    }

    @Override
    public int endOffsetAdjust() {
        // Returns the target track for the accumulated offset, or -1, then clears the offset so
        // the bar redraws in its own row.
        isAdjusting = false;
        UiData selectedData = getSelectedData();
        if (selectedData == null) {
            return -1;
        }
        int targetTrackIndex = findTrackForOffset(selectedData);
        selectedData.setYOffset(0);
        return targetTrackIndex;
    }

    public void setSelectedItemHideListener(StateListener selectedItemHideListener) {
        this.selectedItemHideListener = selectedItemHideListener;
    }

    public void setPopActionBottomListener(IntConsumer popActionBottomListener) {
        this.popActionBottomListener = popActionBottomListener;
    }

    public void setDragListener(StateListener dragListener) {
        this.dragListener = dragListener;
    }

    public void setScrollableOffsetSupplier(Supplier<Integer> scrollableOffsetSupplier) {
        this.scrollableOffsetSupplier = scrollableOffsetSupplier;
    }

    public void setActiveListener(StateListener activeListener) {
        this.activeListener = activeListener;
    }

    /**
     * One boolean callback shared by the active, drag and hide listeners.
     */
    public interface StateListener {
        void onActiveChanged(boolean active);
    }
}
