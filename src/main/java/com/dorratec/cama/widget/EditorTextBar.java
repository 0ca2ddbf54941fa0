/*
 * Draws text items on a track timeline. Each item shows its label followed by its duration, and a
 * selected item without material also shows its keyframe markers, with those near currentTime
 * highlighted. adjustHeight splits an expanded height between a bottom and a top listener.
 * setUiData replaces the row data, while setCurrentTime and setKeyFrameData request redraws.
 * createShader writes the text gradient colours into each item before the base shader is built.
 */
package com.dorratec.cama.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;

import com.dorratec.cama.ResourceIds;
import com.dorratec.common.util.ColorUtils;
import com.dorratec.common.util.DisplayUtils;
import com.dorratec.common.util.TextMeasure;

import java.util.ArrayList;
import java.util.List;
import java.util.function.IntConsumer;

import app.widget2.TimelineBaseView;

import app.widget2.TrackTimelineView;

import app.resource3.DefaultTrackItemData;

import decoration.KeyframesInfo;

import decoration.TextDecoration;

import org.jetbrains.annotations.NotNull;

public class EditorTextBar extends TrackTimelineView<DefaultTrackItemData> {

    public Bitmap unselectFrame;
    public Bitmap selectFrame;
    public long currentTime;

    public IntConsumer topExpandListener;
    /**
     * Receives the fixed bottom share from adjustHeight and is called before topExpandListener.
     */
    public IntConsumer bottomExpandListener;

    public List<List<DefaultTrackItemData>> uiList;

    public EditorTextBar(Context context) {
        super(context);
    }

    public EditorTextBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EditorTextBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void loadBitmaps() {
        unselectFrame = loadBitmap(ResourceIds.DrawableIds.ic_zf_bjq_sticker_unselect_frame);
        selectFrame = loadBitmap(ResourceIds.DrawableIds.ic_zf_bjq_sticker_select_frame);
    }

    @Override
    public void initPaints() {
        super.initPaints();
        durationPaint.setColor(getColorInt(ResourceIds.ColorIds.com_color_white_60));
        labelPaint.setColor(getColorInt(ResourceIds.ColorIds.com_color_white_80));
    }

    @Override
    public void adjustHeight(int oldHeight) {
        // The bottom part takes a fixed 44 dp, the top part gets the rest
        boolean resize = oldHeight > 0;
        // Example: an old height that converts to 120 dp gives bottom 44 and top 76. An old height
        // of 0 sends 0 to both listeners.
        int top = resize ? DisplayUtils.pxToDp(oldHeight) : 0;
        int bottom = resize ? 44 : 0;

        if (bottomExpandListener != null) {
            bottomExpandListener.accept(bottom);
        }

        if (topExpandListener != null) {
            topExpandListener.accept(top - bottom);
        }
    }

    @Override
    public void drawItem(Canvas canvas, float top, float bottom, float left, float right, DefaultTrackItemData data) {
        Paint labelPaint = this.labelPaint;
        String label = data.getData().getLabel();

        float p = TimelineBaseView.ITEM_PADDING;
        float x = left + p;
        float height = TextMeasure.getTextHeight(labelPaint);

        // Baseline at top + (row height + text height) / 2, which centres the label vertically.
        drawText(label, x, top + ((bottom - top) + height) / 2, labelPaint, canvas, height);

        // The duration starts after the label's measured width plus one padding.
        x = TextMeasure.measureText(labelPaint, label) + x + p;

        Paint durationPaint = this.durationPaint;
        label = formatDuration(data.getDuration());
        height = TextMeasure.getTextHeight(durationPaint);

        drawText(label, x, top + ((bottom - top) + height) / 2, durationPaint, canvas, height);

        drawSelectionFrames(canvas, top, bottom, left, right, data);
    }

    public final void drawSelectionFrames(Canvas canvas, float top, float bottom, float left, float right, DefaultTrackItemData data) {
        if (getSelectedData() != data) {
            return;
        }

        // Items that have material never show keyframe markers.
        if (data.getData().hasMaterial()) {
            return;
        }

        // Assumes non-material items wrap a TextDecoration; any other type would throw
        // ClassCastException here.
        TextDecoration decoration = (TextDecoration) data.getData();
        List<KeyframesInfo> list = decoration.getKeyframes();
        if (list.isEmpty()) {
            return;
        }

        for (KeyframesInfo info : list) {
            // Keyframes within 50 ms (50,000 µs) of currentTime use the selected frame, and all
            // others use the unselected one.
            if (Math.abs(info.getTime() - currentTime) < 50 * 1000) {
                float y = top + (bottom - top) / 2 - selectFrame.getHeight() / 2f;
                // The marker is centred on the keyframe's absolute timeline position, keyframe
                // time times pixels per microsecond, not offset by the item's left edge.
                float x = getPixelsPerMicro() * info.getTime() - selectFrame.getWidth() / 2f;
                canvas.drawBitmap(selectFrame, x, y, bitmapPaint);
            } else {
                float y = top + (bottom - top) / 2 - unselectFrame.getHeight() / 2f;
                float x = getPixelsPerMicro() * info.getTime() - unselectFrame.getWidth() / 2f;
                canvas.drawBitmap(unselectFrame, x, y, bitmapPaint);
            }
        }
    }

    public void setKeyFrameData(boolean dirty) {
        // Without the dirty flag nothing is redrawn.
        if (!dirty) {
            return;
        }
        invalidate();
    }

    public void setOnBottomExpandHeightListener(IntConsumer action) {
        this.bottomExpandListener = action;
    }

    public void setOnTopExpandHeightListener(IntConsumer action) {
        this.topExpandListener = action;
    }

    public void setUiData(List<List<DefaultTrackItemData>> data) {
        this.uiList = data;
        // The base's list object is reused: it is cleared and refilled from data, and null data
        // leaves it empty.
        List<List<DefaultTrackItemData>> list = getData();
        if (list == null) {
            list = new ArrayList<>();
        } else {
            list.clear();
        }

        if (data != null) {
            list.addAll(uiList);
        }
        setData(list);
        invalidate();
    }

    @Override
    @NotNull
    public Shader createShader(float top, float bottom, float left, float right, DefaultTrackItemData data) {
        // Sets the text gradient colours on the item so that super.createShader builds the
        // gradient from them.
        data.setStartColor(ColorUtils.getColor(getResources(), ResourceIds.ColorIds.com_edit_color_text_start, null));
        data.setEndColor(ColorUtils.getColor(getResources(), ResourceIds.ColorIds.com_edit_color_text_end, null));
        return super.createShader(top, bottom, left, right, data);
    }

    public void setCurrentTime(long time) {
        currentTime = time;
        invalidate();
    }
}
