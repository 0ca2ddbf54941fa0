/*
 * A horizontal slider view that turns touch x-coordinates into a value, either an integer in
 * [minValue, maxValue] or a float in [floatMin, floatMax] stepped by floatUnit. It draws a track,
 * a filled segment, a thumb, optional min/max labels and an optional progress label. onMeasure
 * sizes the bar, sets barLeft and barRight, and calls computeUnitScale, which derives unitPixels
 * and the tickPositions table that the x-to-value methods use. onTouchEvent writes progress,
 * floatProgress or touchProgress, invalidates the view and notifies listeners, and onDraw paints
 * from those same public fields. Once a touch ends, a 3-second timer hides the progress label;
 * barLeft, barRight, barWidth and unitPixels stay zero until the first measure pass.
 */
package com.dorratec.cama.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.HapticFeedbackConstants;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;

import com.dorratec.cama.R;
import com.dorratec.cama.ResourceIds;
import com.dorratec.common.util.ColorUtils;
import com.dorratec.common.util.DensityUtils;
import com.dorratec.common.util.LifecycleTaskRunner;

public class DoubleSeekBar extends View {

    /**
     * Vertical padding in pixels. It is added to the measured height, and the bottom label
     * baseline is drawn this far above the view's bottom edge.
     */
    public static final int BASE_PADDING_DP = DensityUtils.dpToPx(6);
    /**
     * Static, so every constructor overwrites it from the progress_hor_gap attribute and all
     * instances share the last value read. It is the space left of the bar (after the min label)
     * and right of the bar (before the max label).
     */
    public static int horizontalGap = DensityUtils.dpToPx(12);
    public int bgColor;
    public int progressColor;
    public Drawable thumbDrawable;
    public Drawable activeThumbDrawable;
    /**
     * Height in pixels of the bar area. The track, thumb and min/max labels are centred on
     * barHeight / 2.
     */
    public int barHeight;
    /**
     * Track thickness when sameLineHeight is false and no touch is active. It is also the
     * thickness drawTouchLine uses.
     */
    public float lineHeight;
    /**
     * Pixel widths of the min and max label strings, measured in measureBarWidth. They stay 0 when
     * maxTextVisible is false, and barLeft then equals horizontalGap.
     */
    public float minTextWidth;
    public float maxTextWidth;
    /**
     * X coordinate of each step from barLeft to barRight, rebuilt by computeTickPositions whenever
     * the scale changes.
     */
    public Float[] tickPositions;
    public int maxValue;
    public int minValue;
    public int barWidth;
    /**
     * Pixels per integer step, or per floatUnit step in float mode. Positions throughout are
     * barLeft + steps * unitPixels.
     */
    public float unitPixels;
    public boolean progressTextEnabled = true;
    /**
     * When true, a rounded box is drawn behind the label and the thumb is drawn as a square
     * centred in barHeight instead of filling its full height.
     */
    public boolean progressTextBg = false;
    public int progressTextBgWidth = DensityUtils.dpToPx(40);
    /**
     * A negative value here or in progressTextBgMarginTb turns off sizing the label box from the
     * text bounds, so the stored width or height is used as is.
     */
    public int progressTextBgMarginLr = DensityUtils.dpToPx(-1);
    public int progressTextBgHeight = DensityUtils.dpToPx(20);
    public int progressTextBgMarginTb = DensityUtils.dpToPx(3.5f);
    public int progressTextBgRadius = DensityUtils.dpToPx(8);
    public int progressTextBgColor = Color.WHITE;


    /**
     * Handle of the pending hide-label task. It is disposed before a new one starts and on each
     * touch down.
     */
    public LifecycleTaskRunner.DisposableHolder hideTimer;

    /**
     * Runtime switch set by touches and cleared by the timer. The label is drawn only when this
     * and progressTextEnabled, the caller's switch, are both true.
     */
    public boolean progressTextVisible;
    public int progressTextColor;
    public float progressTextSize;

    public final boolean maxTextVisible;
    public final int maxTextColor;
    public final float maxTextSize;
    public Paint paint;
    /**
     * Committed integer value. setProgress refuses values outside [minValue, maxValue], so this
     * stays inside that range unless assigned directly.
     */
    public int progress = 0;
    /**
     * Fractional drag position used when thumbShownFlag is false. onDraw draws the drag overlay
     * only while it is non-zero, and touch up or cancel resets it to 0.
     */
    public float touchProgress = 0;
    public OnSeekChangeListener seekChangeListener;
    public OnFloatProgressListener progressChangeListener;
    /**
     * Read from the progress_text_move_follow attribute. When true, drags snap progress directly.
     * When false, the exact position goes into touchProgress and the normal thumb and fill stay
     * hidden until release.
     */
    public boolean thumbShownFlag = false;
    public boolean forceThumbVisible = true;
    public boolean progressEnabled = true;
    public boolean thumbShown = true;
    /**
     * True only during ACTION_DOWN and ACTION_MOVE. It thickens the track to 6dp, enlarges the
     * thumb to 24dp and selects activeThumbDrawable.
     */
    public boolean touching = false;
    public int barLeft;
    public int barRight;
    /**
     * When true, onProgressChanged is also reported during DOWN/MOVE, not only on ACTION_UP.
     */
    public boolean callbackOnMove;
    /**
     * When true, the measured height is barHeight alone, with no room for the label row below.
     */
    public boolean layoutCenterVertical = false;
    public boolean showTextOnSeek = false;
    public boolean zyFont = false;
    public boolean sameLineHeight;
    public boolean drawLineWithRadius = true;
    /**
     * When true, the thumb at the minimum starts at barLeft instead of being centred on it.
     */
    public boolean thumbLeftOffset = false;
    /**
     * Selects the float fields (floatMin, floatMax, floatUnit, floatProgress) for measuring,
     * mapping, drawing and touch handling.
     */
    public boolean floatMode = false;
    public float floatUnit = 0.1f;
    public float floatMin;
    public float floatMax;
    public float floatProgress = 0;

    public DoubleSeekBar(Context context) {
        this(context, null);
    }

    /**
     * Callback for the timer started in scheduleHideText. Clearing the flag and invalidating
     * removes the label on the next frame.
     */
    private void hideTextOnTimeout() {
        progressTextVisible = false;
        invalidate();
    }

    /**
     * Rebuilds tickPositions from barLeft, barRight and unitPixels, so it must run after those are
     * set. In integer mode there is one entry per value, and the ends are pinned exactly to
     * barLeft and barRight. For example, minValue -5, maxValue 5, barLeft 30 and barWidth 200 give
     * unitPixels 20 and entries 30, 50, …, 230.
     */
    public final void computeTickPositions() {
        if (!floatMode) {
            tickPositions = new Float[maxValue - minValue + 1];
            for (int i = minValue; i <= maxValue; i++) {
                float x;
                if (i == minValue) {
                    x = barLeft;
                } else if (i == maxValue) {
                    x = barRight;
                } else {
                    x = unitPixels * (i - minValue) + barLeft;
                }
                tickPositions[i - minValue] = x;
            }
        } else {
            // The step count is truncated by the int cast. For example, floatMin 0, floatMax 2 and
            // floatUnit 0.5 give 4 + 1 = 5 entries, and any entry reaching barRight is clamped to
            // it.
            int length = (int) ((floatMax - floatMin) / floatUnit) + 1;
            tickPositions = new Float[length];
            for (int i = 0; i < length; i++) {
                tickPositions[i] = unitPixels * i + barLeft;
                if (tickPositions[i] >= barRight) {
                    tickPositions[i] = 1.0f * barRight;
                }
            }
        }
    }


    /**
     * Clamps x outside the bar to the range ends. The y argument is not read.
     */
    public final int xToProgress(float x, float y) {
        if (x <= barLeft) {
            return minValue;
        }
        if (x >= barRight) {
            return maxValue;
        }
        int i = 0;
        for (; i < tickPositions.length; i++) {
            if (x >= tickPositions[i] && x < tickPositions[i + 1]) {
                break;
            }
        }
        if (i >= tickPositions.length) {
            x = 0;
        }
        // The int cast truncates toward zero. With barLeft 30, unitPixels 20 and minValue -5, x =
        // 75 gives 45 / 20 - 5 = -2.75, which becomes -2.
        return (int) ((x - barLeft) / unitPixels + minValue);
    }

    /**
     * Maps x to a float value on the floatUnit grid. Positions left of barLeft give floatMin and
     * positions right of barRight give floatMax, exactly, which the equality checks in the float
     * draw methods depend on.
     */
    public final float xToFloatValue(float x, float y) {
        if (x <= barLeft) {
            return floatMin;
        }
        if (x >= barRight) {
            return floatMax;
        }
        for (int i = 0; i < tickPositions.length; i++) {
            if (i + 1 < tickPositions.length) {
                if (x >= tickPositions[i] && x < tickPositions[i + 1]) {
                    break;
                }
            } else {
                // If no pair of neighbouring ticks brackets x before the last entry is reached, x
                // is replaced by the last tick position.
                x = tickPositions[tickPositions.length - 1];
                break;
            }

        }
        // Whole steps are floored, then capped at floatMax. For example, barLeft 30, unitPixels
        // 40, floatUnit 0.5, floatMin 0 and x = 115 give 85 / 40 = 2.125, so count 2 and value
        // 1.0.
        int count = (int) ((x - barLeft) / unitPixels);
        float value = count * floatUnit + floatMin;
        return value >= floatMax ? floatMax : value;
    }


    /**
     * Same mapping as xToProgress but without the int cast, so it returns fractional positions
     * such as -2.75 for touchProgress during free dragging.
     */
    public final float xToProgressExact(float x, float y) {
        if (x <= barLeft) {
            return minValue;
        }
        if (x >= barRight) {
            return maxValue;
        }
        int i = 0;
        for (; i < tickPositions.length; i++) {
            if (x >= tickPositions[i] && x < tickPositions[i + 1]) {
                break;
            }
        }
        if (i >= tickPositions.length) {
            x = 0;
        }
        return (x - barLeft) / unitPixels + minValue;
    }

    /**
     * Returns the pixels left for the bar, which is widthSize minus two gaps and, when labels are
     * shown, minus both label widths measured at maxTextSize. For example, 400 - 20 - 30 - 2 * 24
     * = 302. It also caches minTextWidth and maxTextWidth, which onMeasure and drawMinMaxText read
     * afterwards.
     */
    public final int measureBarWidth(int widthSize) {
        int width;
        if (!maxTextVisible) {
            width = widthSize - horizontalGap * 2;
        } else {
            paint.setTextSize(maxTextSize);
            // In float mode the labels are measured from Float.toString output, for example "0.0",
            // which is the same text drawMinMaxText draws.
            minTextWidth = !floatMode ? paint.measureText(minValue + "") : paint.measureText(floatMin + "");
            maxTextWidth = !floatMode ? paint.measureText(maxValue + "") : paint.measureText(floatMax + "");
            width = (int) (widthSize - minTextWidth - maxTextWidth - horizontalGap * 2);
        }
        return width;
    }

    /**
     * Needs barWidth set first. The range must not be empty: maxValue > minValue, or floatMax >
     * floatMin in float mode, or the division produces Infinity or NaN. The tick table is rebuilt
     * right after because its entries depend on unitPixels.
     */
    public final void computeUnitScale() {
        if (!floatMode) {
            unitPixels = 1.0f * barWidth / (maxValue - minValue);
        } else {
            unitPixels = 1.0f * barWidth / ((floatMax - floatMin) / floatUnit);
        }
        computeTickPositions();
    }

    public int getProgress() {
        return progress;
    }

    /**
     * Disposing the pending timer stops it from hiding the label while a new touch is under way.
     */
    public final void cancelHideTimer() {
        if (hideTimer != null && !hideTimer.isDisposed()) {
            hideTimer.dispose();
        }
    }

    /**
     * Public way to hide the label at once. It does not touch the pending timer.
     */
    public void hideProgressText() {
        progressTextVisible = false;
        invalidate();
    }



    /**
     * One Paint is shared by every draw method. Each method sets the colour and size it needs, but
     * values it leaves alone, such as typeface, carry over from whichever method ran before.
     */
    public final void initPaint() {
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
    }

    /**
     * The track runs from horizontalGap + minTextWidth for barWidth pixels, which matches
     * barLeft..barRight from onMeasure. It is centred on barHeight / 2; barHeight 60 and thickness
     * 6 give top 27 and bottom 33. A corner radius of half the thickness gives round ends.
     */
    public final void drawBackgroundLine(Canvas canvas, float lineHeight) {
        paint.setColor(bgColor);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeWidth(lineHeight);
        RectF rectF = new RectF();
        rectF.left = horizontalGap + minTextWidth;
        rectF.right = horizontalGap + minTextWidth + barWidth;
        rectF.top = barHeight / 2.0f - lineHeight / 2.0f;
        rectF.bottom = barHeight / 2.0f + lineHeight / 2.0f;
        if (drawLineWithRadius) {
            canvas.drawRoundRect(rectF, lineHeight / 2.0f, lineHeight / 2.0f, paint);
        } else {
            canvas.drawRect(rectF, paint);
        }
    }

    /**
     * baselineOffset places the text's vertical centre on barHeight / 2. With ascent -20, descent
     * 5 and top -22, textHeight is 25 and the offset is 12.5 - 2 = 10.5. The min label starts at x
     * 0, and the max label ends at the view's right edge.
     */
    public final void drawMinMaxText(Canvas canvas) {
        paint.setTextSize(maxTextSize);
        paint.setColor(maxTextColor);
        Paint.FontMetrics fontMetrics = paint.getFontMetrics();
        float textHeight = fontMetrics.descent - fontMetrics.ascent;
        float baselineOffset = textHeight / 2 - (fontMetrics.ascent - fontMetrics.top);
        canvas.drawText(!floatMode ? minValue + "" : floatMin + "", 0, barHeight * 1.0f / 2 + baselineOffset, paint);
        canvas.drawText(!floatMode ? maxValue + "" : floatMax + "", getWidth() - maxTextWidth, barHeight * 1.0f / 2 + baselineOffset, paint);
    }

    /**
     * Fills from the x of value 0 to the x of progress, so with a range spanning zero the fill
     * grows outward from zero in either direction. For example, minValue -5, unitPixels 20 and
     * barLeft 30 put zero at 130; progress -2 fills 90..130 and progress 3 fills 130..190.
     */
    public final void drawProgressLine(Canvas canvas, float lineHeight) {
        paint.setColor(progressColor);
        paint.setStrokeCap(Paint.Cap.ROUND);
        RectF rectF = new RectF();
        float left, right;
        if (progress < 0) {
            left = (progress - minValue) * unitPixels + barLeft;
            right = (0 - minValue) * unitPixels + barLeft;
        } else {
            right = (progress - minValue) * unitPixels + barLeft;
            left = (0 - minValue) * unitPixels + barLeft;
        }

        rectF.left = left;
        rectF.right = right;
        rectF.top = barHeight / 2.0f - lineHeight / 2.0f;
        rectF.bottom = barHeight / 2.0f + lineHeight / 2.0f;
        if (drawLineWithRadius) {
            canvas.drawRoundRect(rectF, lineHeight / 2.0f, lineHeight / 2.0f, paint);
        } else {
            canvas.drawRect(rectF, paint);
        }

    }

    /**
     * Negative values fill from the value to the zero point. Non-negative values fill from
     * barLeft. For example, floatMin 0, floatUnit 0.5, unitPixels 40, barLeft 30 and floatProgress
     * 1.0 give right = 2 * 40 + 30 = 110.
     */
    public final void drawFloatProgressLine(Canvas canvas, float lineHeight) {
        paint.setColor(progressColor);
        paint.setStrokeCap(Paint.Cap.ROUND);
        RectF rectF = new RectF();
        float left, right;
        if (floatProgress < 0) {
            left = (floatProgress - floatMin) / floatUnit * unitPixels + barLeft;
            right = (0 - floatMin) / floatUnit * unitPixels + barLeft;
        } else {
            right = (floatProgress - floatMin) / floatUnit * unitPixels + barLeft;
            left = barLeft;
        }

        rectF.left = left;
        rectF.right = right;
        rectF.top = barHeight / 2.0f - lineHeight / 2.0f;
        rectF.bottom = barHeight / 2.0f + lineHeight / 2.0f;
        if (drawLineWithRadius) {
            canvas.drawRoundRect(rectF, lineHeight / 2.0f, lineHeight / 2.0f, paint);
        } else {
            canvas.drawRect(rectF, paint);
        }

    }


    /**
     * Free-drag fill that ends at touchProgress instead of progress. Its thickness is always the
     * lineHeight field, not the height onDraw passes to the other lines.
     */
    public final void drawTouchLine(Canvas canvas) {
        paint.setColor(progressColor);
        paint.setStrokeCap(Paint.Cap.ROUND);
        RectF rectF = new RectF();
        float left, right;
        if (progress < 0) {
            left = (touchProgress - minValue) * unitPixels + barLeft;
            right = (0 - minValue) * unitPixels + barLeft;
        } else {
            right = (touchProgress - minValue) * unitPixels + barLeft;
            left = (0 - minValue) * unitPixels + barLeft;
        }

        rectF.left = left;
        rectF.right = right;
        rectF.top = barHeight / 2.0f - lineHeight / 2.0f;
        rectF.bottom = barHeight / 2.0f + lineHeight / 2.0f;
        if (drawLineWithRadius) {
            canvas.drawRoundRect(rectF, lineHeight / 2.0f, lineHeight / 2.0f, paint);
        } else {
            canvas.drawRect(rectF, paint);
        }

    }

    /**
     * Draws a 1dp vertical mark at every integer value, spanning from the top to barHeight +
     * padding + label size, which is the full unclamped measured height. The end marks are drawn
     * inside barLeft and barRight.
     */
    public final void drawTicks(Canvas canvas) {
        paint.setColor(progressTextColor);
        int lineWidth = DensityUtils.dpToPx(1);
        for (int i = minValue; i <= maxValue; i++) {
            float left, right;
            RectF rectF = new RectF();
            if (i == minValue) {
                left = barLeft;
                right = left + lineWidth;
            } else if (i == maxValue) {
                right = barRight;
                left = right - lineWidth;
            } else {
                left = unitPixels * (i - minValue) + barLeft;
                right = left + lineWidth;
            }
            rectF.left = left;
            rectF.right = right;
            rectF.top = 0;
            rectF.bottom = (int) (barHeight + BASE_PADDING_DP + progressTextSize);
            canvas.drawRect(rectF, paint);
        }
    }

    /**
     * Centres the integer label horizontally on the thumb's x. At the minimum the text starts at
     * barLeft, and at the maximum it is centred half a thumb width left of barRight. For example,
     * barLeft 30, unitPixels 20, minValue -5, progress 0 and text width 16 give x = 30 + 100 - 8 =
     * 122.
     */
    public final void drawProgressText(Canvas canvas) {
        paint.setColor(progressTextColor);
        paint.setTextSize(progressTextSize);
        if (zyFont) {
            Typeface font = ResourcesCompat.getFont(getContext(), ResourceIds.FontIds.zy_font);
            paint.setTypeface(font);
        } else {
            paint.setTypeface(Typeface.DEFAULT_BOLD);
        }
        paint.setStrokeWidth(lineHeight);
        Typeface font = ResourcesCompat.getFont(getContext(), ResourceIds.FontIds.zy_font);
        paint.setTypeface(font);
        float measureText = paint.measureText(progress + "");
        int x;
        if (progress < 0) {
            x = (int) (barLeft + unitPixels * (progress - minValue) - measureText / 2);
        } else {
            x = (int) (barLeft + unitPixels * (progress - minValue) - measureText / 2);
        }
        if (progress == minValue) {
            x = barLeft;
        }
        if (progress == maxValue) {
            x = (int) (barRight - thumbDrawable.getIntrinsicWidth() / 2 - measureText / 2);//character in the middle
        }
        // Without a background the baseline sits BASE_PADDING_DP above the bottom, in the row
        // onMeasure reserves below the bar.
        int y = getHeight() + 0 - BASE_PADDING_DP;
        if (progressTextBg) {
            //draw mask
            Rect rect = new Rect();
            final String text1 = progress + "";
            paint.getTextBounds(text1, 0, text1.length(), rect);
            // The box height follows the text bounds plus twice the margin only when the margin is
            // non-negative. The result is written back into the field, so it persists for later
            // frames.
            if (progressTextBgMarginTb >= 0) {
                progressTextBgHeight = rect.height() + progressTextBgMarginTb * 2;
            }
            // With a background, the baseline moves up to the box height, or the padding if
            // larger, so the label sits near the top instead.
            y = Math.max(progressTextBgHeight, BASE_PADDING_DP);
            int bgLeft = (int) (barLeft + unitPixels * (progress - minValue) - progressTextBgWidth / 2);
            if (progressTextBgMarginLr >= 0) {
                // A single-character label gets a fixed 31dp box. Longer labels use the text width
                // plus twice the side margin.
                if (text1.length() < 2) {
                    progressTextBgWidth = DensityUtils.dpToPx(31);
                } else {
                    progressTextBgWidth = rect.width() + progressTextBgMarginLr * 2;
                }
            }
            if (progress == minValue) {
                bgLeft = (int) (measureText / 2 + barLeft - progressTextBgWidth / 2.0f);
            }
            if (progress == maxValue) {
                bgLeft = (int) (barRight - thumbDrawable.getIntrinsicWidth() / 2 - progressTextBgWidth / 2.0f);
            }
            // Centres the text bounds vertically inside the box. For example, y 24, text height 12
            // and box height 24 give bgTop 6, so the box spans 6..30 and the text spans 12..24,
            // both centred on 18.
            int bgTop = y - rect.height() - (progressTextBgHeight - rect.height()) / 2;
            paint.setColor(progressTextBgColor);
            canvas.drawRoundRect(bgLeft, bgTop, bgLeft + progressTextBgWidth, (bgTop + progressTextBgHeight), progressTextBgRadius, progressTextBgRadius, paint);
            paint.setColor(progressTextColor);
        }
        canvas.drawText(progress + "", x, y, paint);
    }

    /**
     * Float version of the label. It is formatted with "%.1f", which uses the default locale's
     * decimal separator. The box width starts as the text width plus 9dp on each side before the
     * margin rules may replace it.
     */
    public final void drawFloatText(Canvas canvas) {
        paint.setColor(progressTextColor);
        paint.setTextSize(progressTextSize);
        if (zyFont) {
            Typeface font = ResourcesCompat.getFont(getContext(), ResourceIds.FontIds.zy_font);
            paint.setTypeface(font);
        } else {
            paint.setTypeface(Typeface.DEFAULT_BOLD);
        }
        paint.setStrokeWidth(lineHeight);
        Typeface font = ResourcesCompat.getFont(getContext(), ResourceIds.FontIds.zy_font);
        paint.setTypeface(font);
        float measureText = paint.measureText(String.format("%.1f", floatProgress));
        progressTextBgWidth = (int) (measureText + DensityUtils.dpToPx(9) * 2);
        int x;
        if (floatProgress < 0) {
            x = (int) (barLeft + unitPixels * (floatProgress - floatMin) / floatUnit - measureText / 2);
        } else {
            x = (int) (barLeft + unitPixels * (floatProgress - floatMin) / floatUnit - measureText / 2);
        }
        if (floatProgress == floatMin) {
            x = barLeft;
        }
        if (floatProgress == floatMax) {
            x = (int) (barRight - thumbDrawable.getIntrinsicWidth() / 2 - measureText / 2);//character in the middle
        }
        int y = getHeight() + 0 - BASE_PADDING_DP;
        if (progressTextBg) {
            //draw mask
            Rect rect = new Rect();
            final String text1 = floatProgress + "";
            paint.getTextBounds(text1, 0, text1.length(), rect);
            if (progressTextBgMarginTb >= 0) {
                progressTextBgHeight = rect.height() + progressTextBgMarginTb * 2;
            }
            // The extra 5 pixels push the baseline below where the integer version puts it.
            y = Math.max(progressTextBgHeight, BASE_PADDING_DP) + 5;
            int bgLeft = (int) (barLeft + unitPixels * (floatProgress - floatMin) / floatUnit - progressTextBgWidth / 2);
            if (progressTextBgMarginLr >= 0) {
                if (text1.length() < 2) {
                    progressTextBgWidth = DensityUtils.dpToPx(31);
                } else {
                    progressTextBgWidth = rect.width() + progressTextBgMarginLr * 2;
                }
            }
            if (floatProgress == floatMin) {
                bgLeft = (int) (measureText / 2 + barLeft - progressTextBgWidth / 2.0f);
            }
            if (floatProgress == floatMax) {
                bgLeft = (int) (barRight - thumbDrawable.getIntrinsicWidth() / 2 - progressTextBgWidth / 2.0f);
            }
            int bgTop = y - rect.height() - (progressTextBgHeight - rect.height()) / 2;
            paint.setColor(progressTextBgColor);
            canvas.drawRoundRect(bgLeft, bgTop, bgLeft + progressTextBgWidth, (bgTop + progressTextBgHeight), progressTextBgRadius, progressTextBgRadius, paint);
            paint.setColor(progressTextColor);
        }
        canvas.drawText(String.format("%.1f", floatProgress), x, y, paint);
    }

    /**
     * thumbRadius is used as the thumb's full width: the thumb spans x ± thumbRadius / 2 (integer
     * division). For example, barLeft 30, unitPixels 20, minValue -5, progress -2 and size 54 give
     * centre 90, left 63 and right 117.
     */
    public final void drawThumb(Canvas canvas, int thumbRadius) {
        int left = (int) (barLeft + unitPixels * (progress - minValue) - thumbRadius / 2);
        int right = (int) (barLeft + unitPixels * (progress - minValue) + thumbRadius / 2);
        if (progress == minValue) {
            // At the minimum the thumb is centred on barLeft unless thumbLeftOffset pins its left
            // edge to barLeft. At the maximum it is pinned inside barRight.
            left = barLeft - thumbRadius / 2;
            right = barLeft + thumbRadius / 2;
            if (thumbLeftOffset) {
                left = barLeft;
                right = barLeft + thumbRadius;
            }
        }
        if (progress == maxValue) {
            left = barRight - thumbRadius;
            right = barRight;
        }
        int top = 0;
        int bottom = barHeight;
        // A thumb 54 pixels wide in a 60-pixel bar becomes a square from top 3 to bottom 57.
        // Without a background it stretches over the whole barHeight.
        if (progressTextBg) {
            int thumbWidth = right - left;
            top = (int) ((barHeight - thumbWidth) / 2f);
            bottom = top + thumbWidth;
        }
        // The active drawable is drawn only during DOWN/MOVE.
        if (touching) {
            activeThumbDrawable.setBounds(left, top, right, bottom);
            activeThumbDrawable.draw(canvas);
        } else {
            thumbDrawable.setBounds(left, top, right, bottom);
            thumbDrawable.draw(canvas);
        }
    }

    /**
     * Same as drawThumb but counts steps as (floatProgress - floatMin) / floatUnit. The exact
     * equality checks work because the clamps in xToFloatValue return floatMin and floatMax
     * themselves.
     */
    public final void drawFloatThumb(Canvas canvas, int thumbRadius) {
        int left = (int) (barLeft + unitPixels * (floatProgress - floatMin) / floatUnit - thumbRadius / 2);
        int right = (int) (barLeft + unitPixels * (floatProgress - floatMin) / floatUnit + thumbRadius / 2);
        if (floatProgress == floatMin) {
            left = barLeft - thumbRadius / 2;
            right = barLeft + thumbRadius / 2;
            if (thumbLeftOffset) {
                left = barLeft;
                right = barLeft + thumbRadius;
            }
        }
        if (floatProgress == floatMax) {
            left = barRight - thumbRadius;
            right = barRight;
        }
        int top = 0;
        int bottom = barHeight;
        if (progressTextBg) {
            int thumbWidth = right - left;
            top = (int) ((barHeight - thumbWidth) / 2f);
            bottom = top + thumbWidth;
        }
        if (touching) {
            activeThumbDrawable.setBounds(left, top, right, bottom);
            activeThumbDrawable.draw(canvas);
        } else {
            thumbDrawable.setBounds(left, top, right, bottom);
            thumbDrawable.draw(canvas);
        }
    }


    /**
     * Thumb for free dragging, sized by the idle drawable's intrinsic width. At the minimum its
     * left edge is pinned to barLeft, and at the maximum its right edge is pinned to barRight.
     */
    public final void drawTouchThumb(Canvas canvas) {
        int left;
        left = (int) ((touchProgress - minValue) * unitPixels + barLeft - thumbDrawable.getIntrinsicWidth() / 2);
        int right;
        right = (int) ((touchProgress - minValue) * unitPixels + barLeft + thumbDrawable.getIntrinsicWidth() / 2);
        if (touchProgress == minValue) {
            left = barLeft;
            right = barLeft + thumbDrawable.getIntrinsicWidth();
        }
        if (touchProgress == maxValue) {
            left = barRight - thumbDrawable.getIntrinsicWidth();
            right = barRight;
        }
        int top = 0;
        int bottom = barHeight;
        if (progressTextBg) {
            int thumbWidth = right - left;
            top = (int) ((barHeight - thumbWidth) / 2f);
            bottom = top + thumbWidth;
        }
        // Drawn with thumbDrawable even while touching.
        thumbDrawable.setBounds(left, top, right, bottom);
        thumbDrawable.draw(canvas);
    }

    public void setForceThumbVisible(boolean forceThumbVisible) {
        this.forceThumbVisible = forceThumbVisible;
    }

    /**
     * A maximum at or below floatMin resets floatMin to 0. The scale and ticks are recomputed from
     * the current barWidth, but floatProgress is not re-clamped.
     */
    public void setMaxF(float progressMaxF) {
        this.floatMax = progressMaxF;
        if (progressMaxF <= floatMin) {
            floatMin = 0;
        }
        computeUnitScale();
        invalidate();
    }

    public void setNeedProgressTextDisplay(boolean needProgressTextDisplay) {
        this.progressTextEnabled = needProgressTextDisplay;
    }

    public void setOnProgressChangeListener(OnFloatProgressListener progressChangeListener) {
        this.progressChangeListener = progressChangeListener;
    }

    /**
     * Silently ignores out-of-range values and notifies no listener. onTouchEvent reports to
     * listeners itself after calling this.
     */
    public void setProgress(int progress) {
        if (progress < minValue || progress > maxValue) {
            return;
        }
        this.progress = progress;
        invalidate();
    }

    /**
     * Float counterpart of setProgress. Values outside [floatMin, floatMax] are ignored, and no
     * listener is called.
     */
    public void setProgressF(float progress) {
        if (progress < floatMin || progress > floatMax) {
            return;
        }
        this.floatProgress = progress;
        invalidate();
    }

    /**
     * Stores the free-drag position. It is checked against the integer range because the overlay
     * is used only outside float mode.
     */
    public void setProgressing(float progressing) {
        if (progressing < minValue || progressing > maxValue) {
            return;
        }
        this.touchProgress = progressing;
        invalidate();
    }

    public void setSeekChangeListener(OnSeekChangeListener seekChangeListener) {
        this.seekChangeListener = seekChangeListener;
    }

    /**
     * OnSeekTouchListener extends OnSeekChangeListener, so it goes into the same field.
     * onTouchEvent detects it with instanceof to call onTouchStart and onTouchEnd.
     */
    public void setSeekChangeListener2(OnSeekTouchListener seekChangeListener1) {
        this.seekChangeListener = seekChangeListener1;
    }

    public void setSeekChangeListenerEnableOnMove(boolean callbackOnMove) {
        this.callbackOnMove = callbackOnMove;
    }

    /**
     * Turning this on hides the label until the next touch shows it.
     */
    public void setSeekChangeShowText(boolean showText) {
        this.showTextOnSeek = showText;
        if (showText) {
            progressTextVisible = false;
        }
    }

    public DoubleSeekBar(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Reads the styled attributes. minValue and maxValue both default to 0, so a usable integer
     * range must come from XML or be set directly. The active thumb always comes from a fixed
     * resource, and the idle thumb falls back to one when the attribute is missing.
     */
    public DoubleSeekBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.DoubleSeekBar);
        bgColor = typedArray.getColor(R.styleable.DoubleSeekBar_seek_bar_bg_color, ColorUtils.getColor(context.getResources(), ResourceIds.ColorIds.com_color_white, null));
        progressColor = typedArray.getColor(R.styleable.DoubleSeekBar_seek_bar_progress_color, ColorUtils.getColor(context.getResources(), ResourceIds.ColorIds.com_color_white, null));
        thumbDrawable = typedArray.getDrawable(R.styleable.DoubleSeekBar_seek_bar_thumb);
        if (thumbDrawable == null) {
            thumbDrawable = context.getResources().getDrawable(ResourceIds.DrawableIds.seekbar_thumb_layout_effect, null);
        }
        activeThumbDrawable = context.getResources().getDrawable(ResourceIds.DrawableIds.seekbar_thumb_layout_active, null);
        barHeight = (int) typedArray.getDimension(R.styleable.DoubleSeekBar_seek_bar_height, DensityUtils.dpToPx(20));
        lineHeight = typedArray.getDimension(R.styleable.DoubleSeekBar_line_height, DensityUtils.dpToPx(1));
        progressTextVisible = typedArray.getBoolean(R.styleable.DoubleSeekBar_progress_text_displayable, true);
        progressTextColor = typedArray.getColor(R.styleable.DoubleSeekBar_progress_text_color, ColorUtils.getColor(context.getResources(), ResourceIds.ColorIds.com_color_white, null));
        progressTextSize = typedArray.getDimension(R.styleable.DoubleSeekBar_progress_text_size, 0);
        // The label size ends up as 16sp in pixels, whatever progress_text_size holds.
        float spToPxSize = DensityUtils.spToPx(16);
        progressTextSize = spToPxSize;
        progressTextBg = typedArray.getBoolean(R.styleable.DoubleSeekBar_progress_text_bg_displayable, false);
        progressTextBgWidth = (int) typedArray.getDimension(R.styleable.DoubleSeekBar_progress_text_bg_width, DensityUtils.dpToPx(34));
        progressTextBgMarginLr = (int) typedArray.getDimension(R.styleable.DoubleSeekBar_progress_text_bg_margin_lr, -1.0f);
        progressTextBgHeight = (int) typedArray.getDimension(R.styleable.DoubleSeekBar_progress_text_bg_height, DensityUtils.dpToPx(24));
        progressTextBgMarginTb = (int) typedArray.getDimension(R.styleable.DoubleSeekBar_progress_text_bg_margin_tb, DensityUtils.dpToPx(-1));
        sameLineHeight = typedArray.getBoolean(R.styleable.DoubleSeekBar_seek_same_line_height, true);
        progressTextBgRadius = (int) typedArray.getDimension(R.styleable.DoubleSeekBar_progress_text_bg_radius, DensityUtils.dpToPx(15));
        progressTextBgColor = typedArray.getColor(R.styleable.DoubleSeekBar_progress_text_bg_color, Color.WHITE);
        thumbShownFlag = typedArray.getBoolean(R.styleable.DoubleSeekBar_progress_text_move_follow, false);
        zyFont = typedArray.getBoolean(R.styleable.DoubleSeekBar_progress_text_zy_font, false);
        maxValue = typedArray.getInteger(R.styleable.DoubleSeekBar_seek_bar_max, 0);
        minValue = typedArray.getInteger(R.styleable.DoubleSeekBar_seek_bar_min, 0);
        maxTextVisible = typedArray.getBoolean(R.styleable.DoubleSeekBar_max_text_displayable, true);
        maxTextColor = typedArray.getColor(R.styleable.DoubleSeekBar_max_text_color, ColorUtils.getColor(context.getResources(), ResourceIds.ColorIds.com_color_white, null));
        maxTextSize = typedArray.getDimension(R.styleable.DoubleSeekBar_max_text_size, 0);
        layoutCenterVertical = typedArray.getBoolean(R.styleable.DoubleSeekBar_progress_layout_style_center_vertical, false);
        horizontalGap = typedArray.getInteger(R.styleable.DoubleSeekBar_progress_hor_gap, DensityUtils.dpToPx(12));
        drawLineWithRadius = typedArray.getBoolean(R.styleable.DoubleSeekBar_progress_draw_line_with_radius, true);
        thumbLeftOffset = typedArray.getBoolean(R.styleable.DoubleSeekBar_progress_can_thumb_left_offset, false);
        floatMode = typedArray.getBoolean(R.styleable.DoubleSeekBar_seek_bar_support_float, false);
        floatMin = typedArray.getFloat(R.styleable.DoubleSeekBar_seek_bar_float_min, 0);
        floatMax = typedArray.getFloat(R.styleable.DoubleSeekBar_seek_bar_float_max, 0);
        floatUnit = typedArray.getFloat(R.styleable.DoubleSeekBar_seek_bar_float_unit, 0.1f);
        // The TypedArray is recycled once every attribute has been read, and the shared Paint is
        // created last.
        typedArray.recycle();
        initPaint();
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Draws in layers, each painted over the last: labels, track, fill, free-drag overlay,
        // thumb, then progress label.
        super.onDraw(canvas);
        if (maxTextVisible) {
            drawMinMaxText(canvas);
        }
        // With sameLineHeight the track and fill share one thickness, 3dp idle or 6dp while
        // touching. Otherwise the idle track uses lineHeight. The fill is skipped when the value
        // is exactly 0.
        if (sameLineHeight) {
            float height = touching ? DensityUtils.dpToPx(6) : DensityUtils.dpToPx(3);
            drawBackgroundLine(canvas, height);
            if (!floatMode) {
                if (progress != 0 && progressEnabled)
                    drawProgressLine(canvas, height);
            } else {
                if (floatProgress != 0 && progressEnabled)
                    drawFloatProgressLine(canvas, height);
            }
        } else {
            drawBackgroundLine(canvas, touching ? DensityUtils.dpToPx(6) : lineHeight);
            if (progress != 0 && progressEnabled && !floatMode) {
                drawProgressLine(canvas, touching ? DensityUtils.dpToPx(6) : DensityUtils.dpToPx(3));
            }
            if (floatProgress != 0 && progressEnabled && floatMode) {
                drawFloatProgressLine(canvas, touching ? DensityUtils.dpToPx(6) : DensityUtils.dpToPx(3));
            }
        }
        // The free-drag overlay is drawn only in integer mode while touchProgress is non-zero.
        // Resetting it to 0 on release removes it.
        if (touchProgress != 0 && !floatMode) {
            drawTouchLine(canvas);
            drawTouchThumb(canvas);
        }
        if (thumbShown) {
            if (forceThumbVisible) {
                // The thumb is 18dp idle and 24dp while touching. This argument is the thumb width
                // used by drawThumb and drawFloatThumb.
                int size = DensityUtils.dpToPx(touching ? 24 : 18);
                if (!floatMode) {
                    drawThumb(canvas, size);
                } else {
                    drawFloatThumb(canvas, size);
                }
            }
        }
        if (progressTextVisible) {
            if (progressTextEnabled) {
                if (!floatMode) {
                    drawProgressText(canvas);
                } else {
                    drawFloatText(canvas);
                }
            }
        }
    }

    @Override
    public void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
        // measureBarWidth must run before barLeft is set because it fills in minTextWidth. For
        // example, widthSize 400, gap 24 and label widths 20 and 30 give barWidth 302, barLeft 44
        // and barRight 346.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        barWidth = measureBarWidth(widthSize);
        barLeft = (int) (maxTextVisible ? horizontalGap + minTextWidth : horizontalGap);
        barRight = barLeft + barWidth;
        computeUnitScale();
        int h = (int) (BASE_PADDING_DP + barHeight + progressTextSize);
        if (layoutCenterVertical) {
            h = barHeight;
        }
        // The measured width is barWidth, not widthSize. The height reserves padding, bar and
        // label row unless layoutCenterVertical is set.
        setMeasuredDimension(barWidth, h);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Recomputed on every event, so UP and CANCEL clear it before any redraw.
        touching = event.getAction() == MotionEvent.ACTION_DOWN || event.getAction() == MotionEvent.ACTION_MOVE;
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            if (seekChangeListener != null && seekChangeListener instanceof OnSeekTouchListener) {
                ((OnSeekTouchListener) seekChangeListener).onTouchStart();
            }
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                cancelHideTimer();
                if (showTextOnSeek) {
                    progressTextVisible = true;
                }
            // ACTION_DOWN has no break and falls through here, so the press position takes effect
            // immediately, just as a move does.
            case MotionEvent.ACTION_MOVE:
                progressTextVisible = true;
                if (thumbShownFlag) {
                    progressEnabled = true;
                    thumbShown = true;
                    if (!floatMode) {
                        int touchProgress = xToProgress(event.getX(), event.getY());
                        // Fires on every DOWN or MOVE event whose snapped value is 0, not only
                        // when first reaching it.
                        if (touchProgress == 0) {//over zero
                            performHapticFeedback(HapticFeedbackConstants.LONG_PRESS, HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING);
                        }
                        // xToProgress clamps to [minValue, maxValue], so setProgress accepts this
                        // value.
                        setProgress(touchProgress);
                        if (callbackOnMove && seekChangeListener != null) {
                            seekChangeListener.onProgressChanged(touchProgress);
                        }

                    } else {
                        float touchProgress = xToFloatValue(event.getX(), event.getY());
                        setProgressF(touchProgress);
                    }
                } else {
                    // Free-drag mode hides the normal thumb and fill and records the exact
                    // fractional position for the overlay.
                    progressEnabled = false;
                    thumbShown = false;
                    if (!floatMode) {
                        setProgressing(xToProgressExact(event.getX(), event.getY()));
                    } else {
                        float touchProgress = xToFloatValue(event.getX(), event.getY());
                        setProgressF(touchProgress);
                    }
                    if (callbackOnMove) {
                        if (seekChangeListener != null) {
                            // touchProgress here is the field, and the int cast truncates toward
                            // zero, so -2.75 is reported as -2.
                            seekChangeListener.onProgressChanged((int) touchProgress);
                        }
                    }
                }
                break;
            // Cancel restores the normal thumb and fill and clears the overlay without changing
            // progress or calling onProgressChanged.
            case MotionEvent.ACTION_CANCEL:
                progressEnabled = true;
                thumbShown = true;
                this.touchProgress = 0;
                invalidate();
                if (seekChangeListener != null && seekChangeListener instanceof OnSeekTouchListener) {
                    ((OnSeekTouchListener) seekChangeListener).onTouchEnd();
                }
                scheduleHideText();
                return true;
            // On release, integer mode commits the snapped position and always notifies
            // seekChangeListener. Float mode reports floatProgress only to progressChangeListener.
            case MotionEvent.ACTION_UP:
                progressEnabled = true;
                thumbShown = true;
                if (!floatMode) {
                    this.touchProgress = 0;
                    int touchProgress = xToProgress(event.getX(), event.getY());
                    setProgress(touchProgress);
                    if (seekChangeListener != null) {
                        seekChangeListener.onProgressChanged(touchProgress);
                    }
                    if (seekChangeListener != null && seekChangeListener instanceof OnSeekTouchListener) {
                        ((OnSeekTouchListener) seekChangeListener).onTouchEnd();
                    }
                } else {
                    float touchProgress = xToFloatValue(event.getX(), event.getY());
                    setProgressF(touchProgress);
                    if (progressChangeListener != null) {
                        progressChangeListener.onFloatProgressChanged(floatProgress);
                    }
                    if (seekChangeListener != null && seekChangeListener instanceof OnSeekTouchListener) {
                        ((OnSeekTouchListener) seekChangeListener).onTouchEnd();
                    }
                }
                scheduleHideText();
                return true;
        }
        // Returning true for every action keeps this view receiving the remaining events of the
        // gesture.
        return true;
    }

    /**
     * Replaces any pending hide with a new 3000 ms timer that calls hideTextOnTimeout, so only the
     * latest release decides when the label disappears.
     */
    public final void scheduleHideText() {
        if (hideTimer != null && !hideTimer.isDisposed()) {
            hideTimer.dispose();
        }
        hideTimer = LifecycleTaskRunner.startTimer(3_000L, this::hideTextOnTimeout);
    }

    /**
     * Receives integer values on ACTION_UP, and during DOWN/MOVE as well when callbackOnMove is
     * set.
     */
    public interface OnSeekChangeListener {

        void onProgressChanged(int progress);
    }

    /**
     * Called only in float mode, once per ACTION_UP, with the resulting floatProgress.
     */
    public interface OnFloatProgressListener {

        void onFloatProgressChanged(float progress);
    }


    /**
     * Adds touch start and end hooks. onTouchEvent calls them only when the registered
     * seekChangeListener is an instance of this interface.
     */
    public interface OnSeekTouchListener extends OnSeekChangeListener {

        void onTouchStart();

        void onTouchEnd();
    }
}
