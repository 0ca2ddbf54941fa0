/*
 * Caption span of type SPAN_TYPE_UNDERLINE that flags whether its start to end range is
 * underlined, using a plain boolean.
 */
package com.meicam.sdk;

// 字体样式(下划线)
public class NvsUnderlineSpan extends NvsCaptionSpan {

    // 下划线(true,false)
    private boolean isUnderline;

    /**
     * isUnderline defaults to false with this constructor.
     */
    public NvsUnderlineSpan(int start, int end) {
        super(SPAN_TYPE_UNDERLINE,start,end);
    }

    public NvsUnderlineSpan(int start, int end,boolean isUnderline) {
        super(SPAN_TYPE_UNDERLINE,start,end);
        this.isUnderline = isUnderline;
    }

    public boolean isUnderline() {
        return isUnderline;
    }

    public void setUnderline(boolean underline) {
        isUnderline = underline;
    }

    @Override
    public String toString() {
        // Adds, for example, NvsUnderlineSpan{isUnderline=true} after the base text.
        return super.toString() + " NvsUnderlineSpan{" +
                "isUnderline=" + isUnderline +
                '}';
    }
}
