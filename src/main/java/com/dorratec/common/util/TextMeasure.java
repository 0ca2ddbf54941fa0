/*
 * Measures text with a Paint's current font. Null text measures as zero width, and getTextWidth
 * makes the same call as measureText.
 */
package com.dorratec.common.util;

import android.graphics.Paint;

/**
 * Text sizes with a paint's current font.
 */
public class TextMeasure {

    /** Height of a line: from the font's top to its bottom. */
    public static float getTextHeight(Paint paint) {
        Paint.FontMetrics metrics = paint.getFontMetrics();
        // Top is negative and bottom positive, so their difference is the font's full extent.
        return metrics.bottom - metrics.top;
    }

    public static float measureText(Paint paint, String text) {
        return text == null ? 0f : paint.measureText(text);
    }

    public static float getTextWidth(Paint paint, String text) {
        return measureText(paint, text);
    }
}
