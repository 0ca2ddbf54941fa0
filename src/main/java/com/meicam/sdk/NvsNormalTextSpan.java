/*
 * Caption span of type SPAN_TYPE_NORMAL_TEXT that carries a float named outlineWidth beside the
 * inherited start and end; apart from the type string its shape matches NvsOutlineWidthSpan.
 */
package com.meicam.sdk;

// 文字正常
public class NvsNormalTextSpan extends NvsCaptionSpan {

    // 描边宽度
    private float outlineWidth;

    /**
     * outlineWidth stays 0.0f until setOutlineWidth is called.
     */
    public NvsNormalTextSpan(int start, int end) {
        super(SPAN_TYPE_NORMAL_TEXT, start, end);
    }

    public NvsNormalTextSpan(int start, int end, float outlineWidth) {
        super(SPAN_TYPE_NORMAL_TEXT, start, end);
        this.outlineWidth = outlineWidth;
    }

    public float getOutlineWidth() {
        return outlineWidth;
    }

    public void setOutlineWidth(float outlineWidth) {
        this.outlineWidth = outlineWidth;
    }

    @Override
    public String toString() {
        return super.toString()   + " NvsNormalTextSpan{" +
                "outlineWidth=" + outlineWidth +
                '}';
    }
}
