/*
 * Draws sticker items on a track timeline. Each item shows a thumbnail scaled to the row height
 * and its duration, plus a label bitmap for GIF stickers and, for the selected item, its keyframe
 * markers. Thumbnails load through each item with bitmapCallback, which asks for a redraw when a
 * bitmap arrives. drawItem records every item it draws. After the base drawContent pass,
 * commitPendingStickers releases the items that were pending and not drawn again. setUiData swaps
 * the row lists, and setCurrentTime moves the keyframe highlight.
 */
package com.dorratec.cama.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.RectF;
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

import app.resource3.DecorationItemData;

import callback.BitmapCallback;

import decoration.KeyframesInfo;

import decoration.StickerDecoration;

import org.jetbrains.annotations.NotNull;

public class EditorStickerBar extends TrackTimelineView<DecorationItemData> {
    public Bitmap labelBitmap;
    public Bitmap unselectFrame;
    public Bitmap selectFrame;
    /**
     * Playhead time in microseconds, compared against keyframe times to pick the highlighted
     * frame.
     */
    public long currentTime;

    public IntConsumer topExpandListener;
    /**
     * Items drawn in the previous pass that have not yet been drawn in this one; whatever is left
     * at commit time is released.
     */
    public List<DecorationItemData> pendingStickers = new ArrayList<>();
    /**
     * Items drawn in the current pass; they become the pending set at commit.
     */
    public List<DecorationItemData> drawnStickers = new ArrayList<>();

    public EditorStickerBar(Context context) {
        super(context);
    }

    public EditorStickerBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EditorStickerBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void loadBitmaps() {
        labelBitmap = loadBitmap(ResourceIds.DrawableIds.ic_zf_bjq_label_gif);
        unselectFrame = loadBitmap(ResourceIds.DrawableIds.ic_zf_bjq_sticker_unselect_frame);
        selectFrame = loadBitmap(ResourceIds.DrawableIds.ic_zf_bjq_sticker_select_frame);
    }

    @Override
    public void initPaints() {
        super.initPaints();
        durationPaint.setColor(getColorInt(ResourceIds.ColorIds.com_color_white_80));
    }

    @Override
    public void drawContent(Canvas canvas) {
        super.drawContent(canvas);
        // Must run after super.drawContent so that every drawItem call of this pass has already
        // updated the two lists.
        commitPendingStickers();
    }

    @Override
    public void adjustHeight(int oldHeight) {
        if (topExpandListener != null) {
            // The pixel height is converted to dp before reaching the listener, and a non-positive
            // height is sent as 0.
            int height = oldHeight > 0 ? DisplayUtils.pxToDp(oldHeight) : 0;
            topExpandListener.accept(height);
        }
    }

    @Override
    public void drawItem(Canvas canvas, float top, float bottom, float left, float right, DecorationItemData data) {
        float p = TimelineBaseView.ITEM_PADDING;
        float x = left + p;

        // May return null while the image is loading; bitmapCallback then triggers a later redraw.
        Bitmap bitmap = data.loadBitmap(getContext(), bitmapCallback);
        if (bitmap != null) {
            Rect rect = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
            // 6 px inset on each side, only when a thumbnail exists, so the duration text is
            // centred in the inset bounds in that case.
            top += 6;
            bottom -= 6;

            // Scales the thumbnail to the inset height and keeps its aspect ratio. Example: a 60
            // px row becomes 48 after the inset, and a 96x64 bitmap gives r 0.75, so it is drawn
            // 72x48. x then moves past it plus padding.
            float r = (bottom - top) / bitmap.getHeight();
            float w = r * bitmap.getWidth();
            RectF rectF = new RectF(x, top, x + w, bottom);
            canvas.drawBitmap(bitmap, rect, rectF, bitmapPaint);
            x = rectF.right + p;
        }

        // Adds one more padding, so the text starts two paddings after the thumbnail, or two after
        // the left edge when there is none.
        x += p;
        String interval = formatDuration(data.getDuration());
        float height = TextMeasure.getTextHeight(durationPaint);

        drawText(interval, x, top + ((bottom - top) + height) / 2, durationPaint, canvas, height);

        if (data.isGifPaster()) {
            // The GIF label sits at the item's right edge, measured from the view's top rather
            // than the row top.
            RectF rect = new RectF(right - labelBitmap.getWidth(), 0, right, labelBitmap.getHeight());
            canvas.drawBitmap(labelBitmap, null, rect, bitmapPaint);
        }

        drawSelectionFrames(canvas, top, bottom, left, right, data);

        drawnStickers.add(data);
        // Removing it from pending keeps commitPendingStickers from releasing an item that is
        // still visible.
        pendingStickers.remove(data);
    }

    public void setCurrentTime(long time) {
        this.currentTime = time;
        invalidate();
    }

    public void setKeyFrameData(boolean dirty) {
        // Redraws only when the keyframes changed.
        if (dirty) {
            invalidate();
        }
    }

    public void setOnTopExpandHeightListener(IntConsumer listener) {
        this.topExpandListener = listener;
    }

    public void setUiData(List<List<DecorationItemData>> data) {
        this.uiList = data;
        // The base's list object is reused: it is cleared and refilled from data, and null data
        // leaves it empty.
        List<List<DecorationItemData>> list = getData();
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

    public List<List<DecorationItemData>> uiList;

    public final void drawSelectionFrames(Canvas canvas, float top, float bottom, float left, float right, DecorationItemData data) {
        // Identity check, so markers appear only for the exact selected instance.
        if (getSelectedData() != data) {
            return;
        }

        // Assumes every item wraps a StickerDecoration; any other type would throw
        // ClassCastException here.
        StickerDecoration decoration = (StickerDecoration) data.getData();
        List<KeyframesInfo> list = decoration.getKeyframes();
        if (list.isEmpty()) {
            return;
        }

        for (KeyframesInfo info : list) {
            // Keyframes within 50,000 µs (50 ms) of currentTime get the selected frame. x uses the
            // keyframe time with no item offset and is centred by half the frame width. Example:
            // 0.0001 px per µs and a keyframe at 3,000,000 give 300 px, minus 10 for a 20 px
            // frame, so 290.
            if (Math.abs(info.getTime() - currentTime) < 50 * 1000) {
                float y = top + (bottom - top) / 2 - selectFrame.getHeight() / 2f;
                float x = getPixelsPerMicro() * info.getTime() - selectFrame.getWidth() / 2f;
                canvas.drawBitmap(selectFrame, x, y, bitmapPaint);
            } else {
                float y = top + (bottom - top) / 2 - unselectFrame.getHeight() / 2f;
                float x = getPixelsPerMicro() * info.getTime() - unselectFrame.getWidth() / 2f;
                canvas.drawBitmap(unselectFrame, x, y, bitmapPaint);
            }
        }
    }

    private void onBitmapUpdated(String url, Bitmap bitmap) {
        postInvalidateOnAnimation();
    }

    /**
     * Ignores the key and bitmap and schedules a redraw on the next animation frame, where
     * drawItem picks up the loaded bitmap.
     */
    public BitmapCallback<String, Bitmap> bitmapCallback = (s, bitmap) -> EditorStickerBar.this.postInvalidateOnAnimation();

    @Override
    @NotNull
    public Shader createShader(float top, float bottom, float left, float right, DecorationItemData data) {
        // Writes the sticker gradient colours into the item before the base class builds the
        // shader from them.
        data.setStartColor(ColorUtils.getColor(getResources(), ResourceIds.ColorIds.com_edit_color_sticker_start, null));
        data.setEndColor(ColorUtils.getColor(getResources(), ResourceIds.ColorIds.com_edit_color_sticker_end, null));
        return super.createShader(top, bottom, left, right, data);
    }

    // Releases the items that were not drawn in the last pass and keeps this pass's items for the next one
    public final void commitPendingStickers() {
        // Example: pass 1 draws A and B, so pending becomes {A, B}. Pass 2 draws only B, which
        // drawItem removes from pending. A is then released here, and pending becomes {B}.
        for (DecorationItemData oldData : pendingStickers) {
            oldData.release();
        }

        pendingStickers.clear();
        pendingStickers.addAll(drawnStickers);
        drawnStickers.clear();
    }

}
