/*
 * Caption span of type SPAN_TYPE_OPACITY holding one float opacity for its start to end range,
 * stored without range checks.
 */
package com.meicam.sdk;

// 不透明度
public class NvsOpacitySpan extends NvsCaptionSpan {
    // 不透明度系数
    private float opacity;

    /**
     * Leaves opacity at 0.0f; call setOpacity before use if another value is meant.
     */
    public NvsOpacitySpan(int start, int end){
        super(SPAN_TYPE_OPACITY,start,end);
    }

    public NvsOpacitySpan(int start, int end,float opacity){
        super(SPAN_TYPE_OPACITY,start,end);
        this.opacity = opacity;
    }

    public float getOpacity() {
        return opacity;
    }

    public void setOpacity(float opacity) {
        this.opacity = opacity;
    }

    @Override
    public String toString() {
        return super.toString()  + " NvsOpacitySpan{" +
                "opacity=" + opacity +
                '}';
    }
}
