/*
 * Caption span of type SPAN_TYPE_SHADOW_OPACITY holding one float opacity next to the inherited
 * start and end, with no range check on the value.
 */
package com.meicam.sdk;

// 阴影不透明度
public class NvsShadowOpacitySpan extends NvsCaptionSpan {
    // 阴影不透明度的系数
    private float opacity;

    /**
     * opacity keeps the float default 0.0f here.
     */
    public NvsShadowOpacitySpan(int start, int end){
        super(SPAN_TYPE_SHADOW_OPACITY,start,end);
    }

    public NvsShadowOpacitySpan(int start, int end,float opacity){
        super(SPAN_TYPE_SHADOW_OPACITY,start,end);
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
        return super.toString()   + " NvsShadowOpacitySpan{" +
                "opacity=" + opacity +
                '}';
    }
}
