/*
 * Caption span of type SPAN_TYPE_FONT_FAMILY that carries a font family name as a String alongside
 * the inherited start and end.
 */
package com.meicam.sdk;

// 字体
public class NvsFontFamilySpan extends NvsCaptionSpan {

    // 字体
    private String fontFamily;

    /**
     * fontFamily stays null here until setFontFamily is called.
     */
    public NvsFontFamilySpan(int start, int end) {
        super(SPAN_TYPE_FONT_FAMILY, start, end);
    }

    public NvsFontFamilySpan(int start, int end, String fontFamily) {
        super(SPAN_TYPE_FONT_FAMILY, start, end);
        this.fontFamily = fontFamily;
    }

    public String getFontFamily() {
        return fontFamily;
    }

    public void setFontFamily(String fontFamily) {
        this.fontFamily = fontFamily;
    }

    @Override
    public String toString() {
        // A null name prints as fontFamily='null'.
        return super.toString() + " NvsFontFamilySpan{" +
                "fontFamily='" + fontFamily + '\'' +
                '}';
    }
}
