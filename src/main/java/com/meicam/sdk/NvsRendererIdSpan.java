/*
 * Caption span of type SPAN_TYPE_RENDER_ID, whose string value is "rendererId", that holds a
 * renderer id String alongside the inherited start and end.
 */
package com.meicam.sdk;

// 渲染id
public class NvsRendererIdSpan extends NvsCaptionSpan {

    // 渲染id
    private String rendererId;

    /**
     * rendererId stays null until set.
     */
    public NvsRendererIdSpan(int start, int end) {
        super(SPAN_TYPE_RENDER_ID,start,end);
    }

    public NvsRendererIdSpan(int start, int end,String rendererId) {
        super(SPAN_TYPE_RENDER_ID,start,end);
        this.rendererId = rendererId;
    }

    public String getRendererId() {
        return rendererId;
    }

    public void setRendererId(String rendererId) {
        this.rendererId = rendererId;
    }

    @Override
    public String toString() {
        // A null id prints as rendererId='null'.
        return super.toString() + " NvsRendererIdSpan{" +
                "rendererId='" + rendererId + '\'' +
                '}';
    }
}
