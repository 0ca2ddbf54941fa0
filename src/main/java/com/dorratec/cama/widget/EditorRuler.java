/*
 * Draws a time ruler over the visible part of a timeline. Tick indexes come from dividing the
 * visible pixel bounds by the pixel length of one tick. Even ticks get a seconds label centred on
 * the tick, and odd ticks get a small dot at mid-height. Each constructor sets up the paint and
 * its cached text height once through init, and every draw pass goes through drawRuler.
 */
package com.dorratec.cama.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.annotation.ColorRes;
import androidx.core.content.res.ResourcesCompat;

import com.dorratec.cama.ResourceIds;
import com.dorratec.common.util.DisplayUtils;
import com.dorratec.common.util.TextMeasure;
import com.dorratec.common.util.TimeFormatUtils;

import app.widget2.TimelineView;

public class EditorRuler extends TimelineView {

    public float dotRadius = DisplayUtils.dpToPx(1f);
    public static final int TEXT_SIZE = DisplayUtils.dpToPx(10f);

    public Paint paint;
    public float textHeight;

    public @ColorRes int textColorRes = ResourceIds.ColorIds.com_color_white_30;

    public EditorRuler(Context context) {
        super(context);
        init();
    }

    public EditorRuler(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public EditorRuler(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        initPaint();
        setupLayout();
    }


    @Override
    public void drawContent(Canvas canvas) {
        drawRuler(canvas);
    }

    public final void drawRuler(Canvas canvas) {
        // Tick range is clamped to [0, end]. Example: lengthMinimum 40, visible left -30, right
        // 500, visible end 400. Then l = floor(-0.75) = -1, which becomes 0, and r = floor(12.5) =
        // 12, which becomes min(10, 12) = 10. Ticks 0 to 10 are drawn.
        int end = (int) Math.floor(getVisibleEnd() / getLengthMinimum());
        int l = (int) Math.floor(visibleRect.left / getLengthMinimum());
        int r = (int) Math.floor(visibleRect.right / getLengthMinimum());
        l = Math.max(0, l);
        r = Math.min(end, r);

        // Baseline at mid-height plus half the text height, so the label is roughly centred
        // vertically.
        float y = (getHeight() + textHeight)/2;
        // 绘制刻度
        for (int i = l; i <= r; i++) {
            // The label shows tick i's time, getTimeMinimum() * i, and is shifted left by half its
            // measured width to centre it on the tick.
            if (i % 2 == 0) {
                String text = formatTime(getTimeMinimum() * i);
                float length = TextMeasure.measureText(paint, text);
                canvas.drawText(text, getLengthMinimum() * i - length / 2, y, paint);
            } else {
                canvas.drawCircle(getLengthMinimum() * i, getHeight() / 2f, dotRadius, paint);
            }
        }
    }

    public final String formatTime(long microSeconds) {
        // The time is formatted in seconds and followed by a double quote as the seconds mark.
        return TimeFormatUtils.microsToSeconds(microSeconds, 2) + "\"";
    }

    public final void setupLayout() { }

    public final void initPaint() {
        Typeface typeface = ResourcesCompat.getFont(getContext(), ResourceIds.FontIds.zy_font);
        paint = new Paint();
        // textColorRes is a field initializer, so it is already set when init runs after super.
        // Changing it later does not recolour the paint unless initPaint runs again.
        paint.setColor(this.getColorInt(textColorRes));
        paint.setTextSize(TEXT_SIZE);
        paint.setTypeface(typeface);
        paint.setAntiAlias(true);
        // Cached here and used by drawRuler to place the label baseline.
        textHeight = TextMeasure.getTextHeight(paint);
    }
}
