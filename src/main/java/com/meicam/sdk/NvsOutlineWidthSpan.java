/*
 * Caption span of type SPAN_TYPE_OUTLINE_WIDTH carrying a float outlineWidth for its start to end
 * range; the value is kept exactly as passed, negatives included.
 */
package com.meicam.sdk;

// 描边宽度
public class NvsOutlineWidthSpan extends NvsCaptionSpan {
    // 描边宽度的系数
    private float outlineWidth;

    /**
     * outlineWidth stays 0.0f until setOutlineWidth is called.
     */
    public NvsOutlineWidthSpan(int start, int end){
        super(SPAN_TYPE_OUTLINE_WIDTH, start,end);
    }

    public NvsOutlineWidthSpan(int start, int end, float outlineWidth){
        super(SPAN_TYPE_OUTLINE_WIDTH, start,end);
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
        return super.toString()   + " NvsOutlineWidthSpan{" +
                "outlineWidth=" + outlineWidth +
                '}';
    }
}
