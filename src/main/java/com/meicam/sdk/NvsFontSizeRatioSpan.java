/*
 * Caption span of type SPAN_TYPE_FONT_SIZE_RATIO holding one float ratio next to the inherited
 * start and end; the ratio is stored as passed, without any bounds check.
 */
package com.meicam.sdk;

// 文字大小比例
public class NvsFontSizeRatioSpan extends NvsCaptionSpan {

    private float fontSizeRatio;

    /**
     * fontSizeRatio stays 0.0f until setFontSizeRatio is called.
     */
    public NvsFontSizeRatioSpan(int start, int end) {
        super(SPAN_TYPE_FONT_SIZE_RATIO, start, end);
    }

    public NvsFontSizeRatioSpan(int start, int end, float fontSizeRatio) {
        super(SPAN_TYPE_FONT_SIZE_RATIO, start, end);
        this.fontSizeRatio = fontSizeRatio;
    }

    public float getFontSizeRatio() {
        return fontSizeRatio;
    }

    public void setFontSizeRatio(float fontSizeRatio) {
        this.fontSizeRatio = fontSizeRatio;
    }

    @Override
    public String toString() {
        return super.toString()   + " NvsFontSizeRatioSpan{" +
                "fontSizeRatio=" + fontSizeRatio +
                '}';
    }
}
