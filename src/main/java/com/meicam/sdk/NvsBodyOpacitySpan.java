/*
 * Caption span of type SPAN_TYPE_BODY_OPACITY that adds one float opacity to the start and end
 * range held by NvsCaptionSpan; nothing checks the range of the value.
 */
package com.meicam.sdk;

// 文字主体不透明度
public class NvsBodyOpacitySpan extends NvsCaptionSpan {
    // 不透明度系数
    private float opacity;

    /**
     * Leaves opacity at the float default 0.0f until setOpacity is called.
     */
    public NvsBodyOpacitySpan(int start, int end){
        super(SPAN_TYPE_BODY_OPACITY,start,end);
    }

    public NvsBodyOpacitySpan(int start, int end, float opacity ){
        super(SPAN_TYPE_BODY_OPACITY,start,end);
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
        return super.toString()  + " NvsBodyOpacitySpan{" +
                "opacity=" + opacity +
                '}';
    }
}
