/*
 * Text view that shrinks its font until the text fits within its maximum line count, then
 * hard-wraps the text one character at a time to the available width. onMeasure records the width
 * left after compound padding, and onDraw uses it first in fitTextSize and then in wrapText. When
 * even the floor size is too large, the size is clamped to minTextSize and the line limit is
 * raised to 100 so the wrapped text can spill onto more lines.
 */
package com.dorratec.cama.main.home;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.dorratec.common.util.DensityUtils;

public class MeasureTextView extends AppCompatTextView {

    public Paint measurePaint;
    /**
     * Floor for the fitted size: 12sp converted to pixels when the view is created, and replaced
     * by setMinSize.
     */
    public float minTextSize = DensityUtils.spToPx(12.0F);
    /**
     * Content width in pixels; it stays 0 until the first onMeasure.
     */
    public int availableWidth;

    public MeasureTextView(Context context) {
        this(context, null);
    }

    public MeasureTextView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MeasureTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaint();
    }

    public final String wrapText(TextView t) {
        String text = t.getText().toString();
        Paint p = t.getPaint();

        // 原始文本按行拆分
        String[] originalLines = text.replaceAll("\r", "").split("\n");

        // 循环原始文本的每行
        StringBuilder sb = new StringBuilder();

        for (String originalLine : originalLines) {

            // 判断原始文本对应当前行内容的文本长度
            if (p.measureText(originalLine) <= availableWidth) {
                // 如果没有超出TextView的宽度，则直接拼接该原始文本中的内容
                sb.append(originalLine);
            } else {
                // 如果超出TextView宽度，则需要自动折行
                float lineWidth = 0;

                // Greedy break: with availableWidth 100 and characters 30 px wide, the running
                // widths 30, 60 and 90 are appended, 120 exceeds it, so a newline is written, the
                // width is reset and i steps back so the fourth character starts the next line.
                for (int i = 0; i != originalLine.length(); ++i) {
                    char ch = originalLine.charAt(i);

                    lineWidth += p.measureText(String.valueOf(ch));
                    // The second test lets the first character of a line through even when it
                    // alone is wider than availableWidth; without it the step-back would repeat
                    // forever.
                    if (lineWidth <= availableWidth || lineWidth == p.measureText(String.valueOf(ch))) {
                        sb.append(ch);
                    } else {
                        sb.append("\n");
                        lineWidth = 0;
                        --i;
                    }
                }
            }

            sb.append("\n");
        }
        // 把结尾多余的\n去掉
        if (!text.endsWith("\n")) {
            sb.deleteCharAt(sb.length() - 1);
        }

        return sb.toString();
    }

    public final float measureTextAtSize(String s, float textSize) {
        // Mutates the shared measurePaint, which keeps a default typeface, so widths may differ
        // from those of the view's own paint.
        measurePaint.setTextSize(textSize);
        return measurePaint.measureText(s);
    }

    public final void updateAvailableWidth() {
        // Compound padding also covers compound drawables, so icons beside the text are excluded
        // from the width.
        availableWidth = getMeasuredWidth() - getCompoundPaddingStart() - getCompoundPaddingEnd();
    }

    public final void initPaint() {
        measurePaint = new Paint();
    }

    /**
     * Steps down one pixel per call: at 40 px with 2 lines and 300 px available, text measuring
     * 700 px retries at 39, 38 and so on until it measures at most 600. Below 0 it returns
     * minTextSize. Only the total single-line width is compared, not where lines actually break.
     */
    public final float fitTextSize(float textSize, int lines, String text) {
        if (textSize < 0) {
            return minTextSize;
        }
        float textWidth = measureTextAtSize(text, textSize);
        if ((float) availableWidth * lines < textWidth) {
            return fitTextSize(textSize - 1, lines, text);
        } else {
            return textSize;
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        final float textSize = getTextSize();
        final int maxLines = getMaxLines();
        final String text = getText().toString();
        float newTextSize = fitTextSize(textSize, maxLines, text);
        boolean shouldSetMaxLines = newTextSize < minTextSize;
        setTextSize(TypedValue.COMPLEX_UNIT_PX, Math.max(newTextSize, minTextSize));
        if (shouldSetMaxLines) {
            setMaxLines(100);
        }

        final String warpText = wrapText(this);
        if (!TextUtils.isEmpty(warpText) && !text.equals(warpText)) {
            // 注意：setText方法内会触发requestLayout和invalidate方法
            // 所以此处需要判断内容如果未发生变化，则不需要再次调用setText，要不会触发死循环
            setText(warpText);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        updateAvailableWidth();
    }

    public void setMinSize(float minTextSize) {
        this.minTextSize = minTextSize;
    }

}
