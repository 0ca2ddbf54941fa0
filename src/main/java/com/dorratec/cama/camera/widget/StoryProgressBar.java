/*
 * Keeps per-clip arrays (recorded flags, durations, progress 0..100 and widths) that setup
 * rebuilds together, so every array length matches storyCount and later calls check indices
 * against that count. The widths drive measuring, drawing, scrolling and hit testing, and each of
 * these walks the clips left to right with a gap between them. progress mirrors the selected
 * clip's entry in itemProgress. The view measures to its content, and scrollTo asks a scrolling
 * parent to bring a clip on screen.
 */
package com.dorratec.cama.camera.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

import app.theme.ThemeResourceHelper;

import com.dorratec.cama.R;
import com.dorratec.common.util.DensityUtils;

/**
 * Story timeline: one segment per template clip, sized by clip duration. Recorded clips are
 * filled, the selected clip shows its progress, the outer border marks the remote-focused clip.
 */
public class StoryProgressBar extends View {

    public interface OnStoryItemClickListener {
        void onStoryItemClick(int index);
    }

    /**
     * Data-binding listener form of {@link OnStoryItemClickListener}: the clicked index arrives
     * as onStoryProgress.
     */
    public interface ProgressListener extends OnStoryItemClickListener {
        void onStoryProgress(int progress);

        @Override
        default void onStoryItemClick(int index) {
            onStoryProgress(index);
        }
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    /**
     * Icons are stored by clip index. A clip with a usable icon shows it instead of its number.
     */
    private final SparseArray<Bitmap> trackIcons = new SparseArray<>();

    private final float gapWidth;
    private final float perMaxWidth;
    private final float perMinWidth;
    private final float innerBorderWidth;
    private final float outerBorderWidth;
    private final float corner;

    private int progressBg = 0x4DFFFFFF;
    private int progressColor = 0xFFFFFFFF;
    private int selectedColor = 0xFFFFC300;
    private int outerBorderColor = 0xFFFFC300;
    private int textColor = 0xFFFFFFFF;
    private int textShadowColor = 0x80000000;

    private int storyCount;
    /**
     * -1 means none. Every setter keeps selectedIndex and outerIndex in range.
     */
    private int selectedIndex = -1;
    private int outerIndex = -1;
    private boolean outerEnable = true;
    private boolean recordMode;
    /**
     * Progress of the selected clip, clamped to 0..100.
     */
    private int progress;
    private boolean[] recorded = new boolean[0];
    private long[] durations = new long[0];
    private int[] itemProgress = new int[0];
    private float[] itemWidths = new float[0];

    @Nullable
    private OnStoryItemClickListener onStoryItemClickListener;

    public StoryProgressBar(Context context) {
        this(context, null);
    }

    public StoryProgressBar(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StoryProgressBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        gapWidth = DensityUtils.dpToPx(4.0F);
        perMaxWidth = DensityUtils.dpToPx(64.0F);
        perMinWidth = DensityUtils.dpToPx(24.0F);
        innerBorderWidth = DensityUtils.dpToPx(1.5F);
        outerBorderWidth = DensityUtils.dpToPx(2.0F);
        corner = DensityUtils.dpToPx(4.0F);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(DensityUtils.dpToPx(12.0F));
        textPaint.setShadowLayer(3.0F, 0, 0, textShadowColor);
    }

    public void setOnStoryItemClickListener(@Nullable OnStoryItemClickListener listener) {
        this.onStoryItemClickListener = listener;
    }

    /**
     * @param count          number of clips
     * @param selectedIndex  clip to select, -1 for none
     * @param recordMode     recorded clips are drawn full; otherwise they show playback progress
     * @param recordedIndices clips that already hold a recording
     * @param durations      clip durations in ms, used for the segment widths
     */
    public void setup(int count, int selectedIndex, boolean recordMode, @Nullable int[] recordedIndices,
                      @Nullable long[] durations) {
        // A negative count is treated as zero clips.
        this.storyCount = Math.max(count, 0);
        this.recordMode = recordMode;
        this.recorded = new boolean[storyCount];
        this.itemProgress = new int[storyCount];
        this.durations = new long[storyCount];
        if (recordedIndices != null) {
            for (int index : recordedIndices) {
                if (index >= 0 && index < storyCount) {
                    recorded[index] = true;
                    itemProgress[index] = 100;
                }
            }
        }
        if (durations != null) {
            // Extra durations are ignored, and missing ones stay 0, which gives those clips the
            // minimum width.
            System.arraycopy(durations, 0, this.durations, 0, Math.min(durations.length, storyCount));
        }
        // Unlike the progress, which is reset, the remote-focus border survives a new setup when
        // its clip still exists.
        if (outerIndex >= storyCount) {
            outerIndex = -1;
        }
        this.selectedIndex = selectedIndex >= 0 && selectedIndex < storyCount ? selectedIndex : -1;
        this.progress = 0;
        computeWidths();
        // Widths may change, so the view is measured again before it is redrawn.
        requestLayout();
        invalidate();
    }

    private void computeWidths() {
        itemWidths = new float[storyCount];
        long max = 0;
        // Widths are relative to the longest clip. Durations of 10000 and 2000 ms give 64 dp and
        // 12.8 dp, and the second is raised to the 24 dp minimum. With all durations at 0, every
        // clip gets the full 64 dp.
        for (long d : durations) {
            max = Math.max(max, d);
        }
        for (int i = 0; i < storyCount; i++) {
            float w = max > 0 ? perMaxWidth * durations[i] / max : perMaxWidth;
            itemWidths[i] = Math.max(perMinWidth, w);
        }
    }

    public int getStoryCount() {
        return storyCount;
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    /**
     * Selects a clip and sets its progress; with scroll the view scrolls the clip into sight.
     */
    public void select(int index, boolean scroll, int progress) {
        if (index < 0 || index >= storyCount) {
            return;
        }
        selectedIndex = index;
        // setProgress runs after selectedIndex changes, so the progress lands on the new clip.
        setProgress(progress);
        if (scroll) {
            // Passing select as false stops scrollTo from repeating the selection.
            scrollTo(index, false, progress);
        }
    }

    /**
     * Scrolls the parent scroller so that the clip at index is visible.
     */
    public void scrollTo(int index, boolean select, int progress) {
        if (index < 0 || index >= storyCount) {
            return;
        }
        if (select) {
            selectedIndex = index;
            setProgress(progress);
        }
        float left = getPaddingLeft();
        // Finds the clip's left edge by summing the widths and gaps before it, as onDraw does.
        for (int i = 0; i < index; i++) {
            left += itemWidths[i] + gapWidth;
        }
        rect.set(left, 0, left + itemWidths[index], getHeight());
        android.graphics.Rect visible = new android.graphics.Rect();
        rect.roundOut(visible);
        // The rectangle is in this view's own coordinates; a scrolling parent scrolls so that it
        // is shown.
        requestRectangleOnScreen(visible);
        invalidate();
    }

    /**
     * Updates the playback progress (0..100) of one clip.
     */
    public void updateProgress(int index, boolean scroll, boolean select, int progress) {
        if (index < 0 || index >= storyCount) {
            return;
        }
        if (select) {
            selectedIndex = index;
        }
        // Unlike setProgress, this shows a recorded clip set to 0 as empty, even in record mode.
        itemProgress[index] = clamp(progress);
        if (index == selectedIndex) {
            this.progress = itemProgress[index];
        }
        if (scroll) {
            scrollTo(index, false, progress);
        }
        invalidate();
    }

    /**
     * Progress (0..100) of the selected clip.
     */
    public void setProgress(int progress) {
        this.progress = clamp(progress);
        if (selectedIndex >= 0 && selectedIndex < storyCount) {
            // In record mode a recorded clip never drops to empty on selection: progress 0 keeps
            // it at 100, and any other value is shown as given.
            itemProgress[selectedIndex] = recordMode && recorded[selectedIndex] && this.progress == 0
                    ? 100 : this.progress;
        }
        invalidate();
    }

    public int getOuterBorderIndex() {
        return outerIndex;
    }

    /**
     * Draws the outer border around one clip; -1 clears it.
     */
    public void setOuterIndex(int index) {
        // Out-of-range indices clear the border instead of being ignored.
        outerIndex = index >= 0 && index < storyCount ? index : -1;
        invalidate();
    }

    public void setOuterEnable(boolean enable) {
        this.outerEnable = enable;
        invalidate();
    }

    public void setTrackIcon(int index, @Nullable Bitmap icon) {
        if (icon == null) {
            trackIcons.remove(index);
        } else {
            trackIcons.put(index, icon);
        }
        invalidate();
    }

    public void clearTrackIcons() {
        trackIcons.clear();
        invalidate();
    }

    /**
     * Reloads the colours of the current theme.
     */
    public void updateTheme() {
        Context context = getContext();
        progressBg = ThemeResourceHelper.getColorById(context, R.color.smart_progress_story_progress_bg);
        progressColor = ThemeResourceHelper.getColorById(context, R.color.smart_progress_story_progress_color);
        selectedColor = ThemeResourceHelper.getColorById(context, R.color.smart_progress_story_selected_color);
        outerBorderColor = ThemeResourceHelper.getColorById(context, R.color.smart_progress_story_border_color);
        textShadowColor = ThemeResourceHelper.getColorById(context, R.color.smart_progress_story_text_shadow_color);
        textPaint.setShadowLayer(3.0F, 0, 0, textShadowColor);
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float width = getPaddingLeft() + getPaddingRight();
        for (int i = 0; i < storyCount; i++) {
            // Gaps fall only between clips: three 64 dp clips with 4 dp gaps measure 200 dp plus
            // padding.
            width += itemWidths[i] + (i > 0 ? gapWidth : 0);
        }
        int height = DensityUtils.dpToPx(40.0F) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize((int) Math.ceil(width), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Clip boxes are inset by the outer border width at top and bottom so that border fits
        // inside the view.
        float top = getPaddingTop() + outerBorderWidth;
        float bottom = getHeight() - getPaddingBottom() - outerBorderWidth;
        float left = getPaddingLeft();
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        for (int i = 0; i < storyCount; i++) {
            float right = left + itemWidths[i];
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(progressBg);
            rect.set(left, top, right, bottom);
            canvas.drawRoundRect(rect, corner, corner, paint);

            int p = itemProgress[i];
            if (p > 0) {
                paint.setColor(i == selectedIndex ? selectedColor : progressColor);
                canvas.save();
                // Clipping the full rounded box keeps its left corners round while the fill ends
                // square at p percent of the width.
                canvas.clipRect(left, top, left + itemWidths[i] * p / 100f, bottom);
                canvas.drawRoundRect(rect, corner, corner, paint);
                canvas.restore();
            }

            if (i == selectedIndex) {
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeWidth(innerBorderWidth);
                paint.setColor(selectedColor);
                // The inner stroke is inset by half its width so it stays inside the clip box.
                rect.set(left + innerBorderWidth / 2, top + innerBorderWidth / 2,
                        right - innerBorderWidth / 2, bottom - innerBorderWidth / 2);
                canvas.drawRoundRect(rect, corner, corner, paint);
            }
            if (outerEnable && i == outerIndex) {
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeWidth(outerBorderWidth);
                paint.setColor(outerBorderColor);
                // The outer stroke sits outside the box, so its corner radius grows by the stroke
                // width to follow the box's curve.
                rect.set(left - outerBorderWidth / 2, top - outerBorderWidth / 2,
                        right + outerBorderWidth / 2, bottom + outerBorderWidth / 2);
                canvas.drawRoundRect(rect, corner + outerBorderWidth, corner + outerBorderWidth, paint);
            }

            Bitmap icon = trackIcons.get(i);
            float cx = (left + right) / 2;
            float cy = (top + bottom) / 2;
            // A recycled icon falls back to the clip number.
            if (icon != null && !icon.isRecycled()) {
                // Icons take 60% of the box's shorter side and are centred in it.
                float size = Math.min(itemWidths[i], bottom - top) * 0.6f;
                rect.set(cx - size / 2, cy - size / 2, cx + size / 2, cy + size / 2);
                canvas.drawBitmap(icon, null, rect, null);
            } else {
                textPaint.setColor(textColor);
                // Offsetting by half of ascent plus descent centres the digits vertically on cy.
                canvas.drawText(String.valueOf(i + 1), cx, cy - (fm.ascent + fm.descent) / 2, textPaint);
            }
            left = right + gapWidth;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || storyCount == 0) {
            return false;
        }
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            // Claiming the down event is what lets the up event arrive.
            return true;
        }
        if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            // The clip is chosen where the finger lifts, with no check of where it went down.
            int index = indexAt(event.getX());
            if (index >= 0) {
                performClick();
                if (onStoryItemClickListener != null) {
                    onStoryItemClickListener.onStoryItemClick(index);
                }
            }
            return true;
        }
        return super.onTouchEvent(event);
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    private int indexAt(float x) {
        float left = getPaddingLeft();
        for (int i = 0; i < storyCount; i++) {
            float right = left + itemWidths[i];
            // Each clip also takes half of each neighbouring gap, and the first match wins. An x
            // beyond the outer half gaps gives -1.
            if (x >= left - gapWidth / 2 && x <= right + gapWidth / 2) {
                return i;
            }
            left = right + gapWidth;
        }
        return -1;
    }

    private static int clamp(int value) {
        // Every progress input passes through here, so 150 becomes 100 and -5 becomes 0.
        return Math.max(0, Math.min(100, value));
    }
}
