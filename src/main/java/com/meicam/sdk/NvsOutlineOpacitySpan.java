/*
 * Caption span of type SPAN_TYPE_OUTLINE_OPACITY with one float opacity; it differs from
 * NvsOpacitySpan and NvsShadowOpacitySpan only by the type string it passes up.
 */
package com.meicam.sdk;

// 描边的颜色不透明度
public class NvsOutlineOpacitySpan extends NvsCaptionSpan {
    // 不透明度系数
    private float opacity;

    /**
     * opacity keeps the float default 0.0f here.
     */
    public NvsOutlineOpacitySpan(int start, int end){
        super(SPAN_TYPE_OUTLINE_OPACITY,start,end);
    }

    public NvsOutlineOpacitySpan(int start, int end, float opacity ){
        super(SPAN_TYPE_OUTLINE_OPACITY,start,end);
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
        return super.toString()  + " NvsOutlineOpacitySpan{" +
                "opacity=" + opacity +
                '}';
    }
}
