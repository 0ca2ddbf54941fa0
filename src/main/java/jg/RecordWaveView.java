/*
 * Draws a recorded-audio waveform as vertical bars over a rounded gradient background. Samples in
 * the range 0 to 1 arrive through addSample or addShortSample, or replace the list wholesale, and
 * each sample takes one pixel of width: drawWaves reads the list by x position and drawBackground
 * sizes the background to the sample count. relayoutToData resizes the view to that count and
 * converts width to duration at a factor of 0.0004. fillWaveData applies the inverse factor to cut
 * or pad the list to match duration. startTime plus duration gives the span that getEndTime
 * reports.
 */
package jg;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.dorratec.cama.R;
import com.dorratec.cama.ResourceIds;
import com.dorratec.common.util.ColorUtils;
import com.dorratec.common.util.DisplayUtils;

import java.util.ArrayList;
import java.util.List;

public class RecordWaveView extends View {

    /**
     * Divisor that maps an absolute 16-bit sample to 0..1; for example, 16384 gives about 0.5.
     */
    public static short maxShort = Short.MAX_VALUE;
    public int waveColor;
    public Paint wavePaint;
    public int backgroundStartColor;
    public int backgroundEndColor;
    public Paint backgroundPaint;
    /**
     * Corner radius for the background rectangle, passed to drawRoundRect as pixels without
     * density scaling.
     */
    public int cornerRadius = 6;
    public int waveWidth;
    public int waveInterval;
    public int waveTopPadding;
    public int waveBottomPadding;
    public int waveLeftPadding;
    public int waveRightPadding;
    public long startTime;
    public long duration;

    /**
     * Minimum gap in milliseconds between redraw requests while samples stream in, which allows
     * about 25 redraws per second at most.
     */
    public int refreshIntervalMs = 40;

    public RectF waveRect = new RectF();
    /**
     * Bar heights as fractions of the content height, with one entry per horizontal pixel.
     */
    public List<Float> waveData = new ArrayList<>();//波峰带下高度的数据 0~1

    public RecordWaveView(Context context) {
        this(context, null, 0);
    }

    public RecordWaveView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RecordWaveView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Attributes must be loaded before initPaints, which copies waveColor and waveWidth into
        // wavePaint.
        loadAttributes(attrs, defStyleAttr);
        initPaints();
    }

    public final void loadAttributes(AttributeSet attrs, int defStyleAttr) {
        TypedArray typedArray = getContext()
                .obtainStyledAttributes(attrs, R.styleable.RecordWaveView,
                        defStyleAttr, 0);

        this.waveColor = typedArray.getColor(R.styleable.RecordWaveView_waveColor,
                ColorUtils.getColor(getResources(), ResourceIds.ColorIds.com_color_white_60, null));

        this.backgroundStartColor = typedArray.getColor(R.styleable.RecordWaveView_backgroundStartColor,
                ColorUtils.getColor(getResources(), ResourceIds.ColorIds.com_edit_color_record_start_60, null));

        this.backgroundEndColor = typedArray.getColor(R.styleable.RecordWaveView_backgroundEndColor,
                ColorUtils.getColor(getResources(), ResourceIds.ColorIds.com_edit_color_record_end_60, null));

        // Defaults are dp values converted to pixels; getDimensionPixelOffset truncates XML values
        // to whole pixels.
        this.waveWidth = typedArray.getDimensionPixelOffset(R.styleable.RecordWaveView_waveWidth,
                DisplayUtils.dpToPx(1.0F));

        this.waveInterval = typedArray.getDimensionPixelOffset(R.styleable.RecordWaveView_waveInterval,
                DisplayUtils.dpToPx(2.0F));

        this.waveTopPadding = typedArray.getDimensionPixelOffset(R.styleable.RecordWaveView_waveTopPadding,
                DisplayUtils.dpToPx(2.0F));

        this.waveBottomPadding = typedArray.getDimensionPixelOffset(R.styleable.RecordWaveView_waveBottomPadding,
                DisplayUtils.dpToPx(2.0F));

        this.waveLeftPadding = typedArray.getDimensionPixelOffset(R.styleable.RecordWaveView_waveLeftPadding,
                DisplayUtils.dpToPx(3.0F));

        this.waveRightPadding = typedArray.getDimensionPixelOffset(R.styleable.RecordWaveView_waveRightPadding,
                DisplayUtils.dpToPx(3.0F));

        typedArray.recycle();
    }

    public final void initPaints() {
        this.wavePaint = new Paint();
        wavePaint.setAntiAlias(true);
        wavePaint.setColor(waveColor);
        wavePaint.setStrokeWidth(waveWidth);
        wavePaint.setStyle(Paint.Style.FILL);

        // The background paint gets no colour here; drawBackground assigns a gradient shader on
        // every draw.
        this.backgroundPaint = new Paint();
        backgroundPaint.setAntiAlias(true);
        backgroundPaint.setStrokeWidth(1);
        backgroundPaint.setStyle(Paint.Style.FILL);
    }

    /**
     * These setters only store the value and return this for chaining; none of them requests a
     * redraw.
     */
    public RecordWaveView setWaveColor(int waveColor) {
        this.waveColor = waveColor;
        return this;
    }

    public RecordWaveView setBackgroundStartColor(int backgroundStartColor) {
        this.backgroundStartColor = backgroundStartColor;
        return this;
    }

    public RecordWaveView setBackgroundEndColor(int backgroundEndColor) {
        this.backgroundEndColor = backgroundEndColor;
        return this;
    }

    public RecordWaveView setWaveWidth(int waveWidth) {
        this.waveWidth = waveWidth;
        return this;
    }

    public RecordWaveView setWaveInterval(int waveInterval) {
        this.waveInterval = waveInterval;
        return this;
    }

    public RecordWaveView setWaveTopPadding(int waveTopPadding) {
        this.waveTopPadding = waveTopPadding;
        return this;
    }

    public RecordWaveView setWaveBottomPadding(int waveBottomPadding) {
        this.waveBottomPadding = waveBottomPadding;
        return this;
    }

    public RecordWaveView setWaveLeftPadding(int waveLeftPadding) {
        this.waveLeftPadding = waveLeftPadding;
        return this;
    }

    public RecordWaveView setWaveRightPadding(int waveRightPadding) {
        this.waveRightPadding = waveRightPadding;
        return this;
    }

    public void addSample(float data) {
        waveData.add(data);
        long currentTime = System.currentTimeMillis();
        // Each sample is stored, but a redraw is requested at most once per refreshIntervalMs;
        // samples that arrive in between appear on a later redraw.
        if (currentTime - lastInvalidateTime > refreshIntervalMs) {
            postInvalidate();
            lastInvalidateTime = currentTime;
        }
    }

    /**
     * Wall-clock time of the last postInvalidate from addSample; it starts at 0, so the first
     * sample triggers a redraw.
     */
    public long lastInvalidateTime;

    public void addShortSample(short data) {
        // Negative samples are mirrored so the bar height reflects magnitude only.
        if (data < 0) {
            data = (short) -data;
        }
        addSample((float) data / maxShort);
    }

    public void setWaveDataList(List<Float> waveDataList) {
        waveData.clear();
        // The caller's elements are copied into this view's own list, so later changes to the
        // caller's list do not reach the view.
        waveData.addAll(waveDataList);
        postInvalidate();
    }

    public void clearData() {
        waveData.clear();
        postInvalidate();
    }

    public void relayoutToData() {
        int start = getLeft();
        int size = waveData.size();
        // Width becomes one pixel per sample, keeping the left, top and bottom edges. Duration is
        // derived back from width: 400 samples give 400 / 0.0004 = 1,000,000.
        int end = start + size;
        layout(start, getTop(), end, getBottom());
        duration = (long) ((end - start) / 0.0004);
    }

    public void onRecordStopped() {
    }

    public final void drawBackground(Canvas canvas) {
        int size = waveData.size();
        // The background spans the sample count in width rather than the whole view, so it grows
        // with the data.
        RectF rectF = new RectF(0, 0, size, getHeight());
        // The gradient runs from x = 0 to the right edge along y = 0, so it is horizontal; MIRROR
        // reflects it beyond that span.
        LinearGradient linearGradient = new LinearGradient(0, 0, rectF.right, rectF.top,
                backgroundStartColor, backgroundEndColor, Shader.TileMode.MIRROR);
        backgroundPaint.setShader(linearGradient);
        canvas.drawRoundRect(rectF, cornerRadius, cornerRadius, backgroundPaint);
    }

    public final void drawWaves(Canvas canvas) {
        // Example: a height of 40 with 2 px top and bottom padding leaves 36, and a value of 0.5
        // gives a bar from y = 20 to y = 38, anchored at the bottom of the content area.
        int contentHeight = getHeight() - waveTopPadding - waveBottomPadding;
        // Bars start waveLeftPadding samples in and step by width plus interval, stopping
        // waveRightPadding before the end. With a width of 1 and an interval of 2 px, only every
        // third sample is drawn (indices 3, 6, 9 and so on when the left padding is 3).
        for (int pos = waveLeftPadding;
             pos < waveData.size() - waveRightPadding;
             pos += (waveWidth + waveInterval)) {
            Float value = waveData.get(pos);
            float wavePos = (1 - value) * contentHeight;
            waveRect.set(pos, (int) wavePos + waveTopPadding,
                    pos + waveWidth, contentHeight + waveTopPadding);
            canvas.drawRect(waveRect, wavePaint);
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The background is drawn first so the bars paint over it.
        drawBackground(canvas);
        drawWaves(canvas);
    }

    public long getEndTime() {
        return startTime + duration;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void fillWaveData(List<Float> waveData, long audioDuration, long timelineDuration) {
        // A null list keeps the current data and skips the redraw.
        if (waveData == null) {
            return;
        }
        this.waveData.clear();

        // Inverse of relayoutToData: a duration of 1,000,000 allows 400 samples. Longer input is
        // cut to that size, and shorter input is padded with 1/maxShort, the smallest nonzero
        // level, so the strip reaches full length.
        long maxWaveDataSize = (long) (this.duration * 0.0004);
        if (maxWaveDataSize < waveData.size()) {
            for (int i = 0; i < maxWaveDataSize; i++) {
                this.waveData.add(waveData.get(i));
            }
        } else {
            this.waveData.addAll(waveData);
            long appendSize = maxWaveDataSize - waveData.size();
            for (int i = 0; i < appendSize; i++) {
                this.waveData.add((float) 1 / maxShort);
            }
        }
        postInvalidate();
    }
}
