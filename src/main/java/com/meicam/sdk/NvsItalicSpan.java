/*
 * Caption span of type SPAN_TYPE_ITALIC that flags whether its start to end range is italic, using
 * a plain boolean whose default is false.
 */
package com.meicam.sdk;

// 字体样式(斜体)
public class NvsItalicSpan extends NvsCaptionSpan {

    // 斜体(true,false)
    private boolean isItalic;

    /**
     * isItalic stays false with this constructor until setItalic is called.
     */
    public NvsItalicSpan(int start, int end){
        super(SPAN_TYPE_ITALIC,start,end);
    }

    public NvsItalicSpan(int start, int end,boolean isItalic){
        super(SPAN_TYPE_ITALIC,start,end);
        this.isItalic = isItalic;
    }

    public boolean isItalic() {
        return isItalic;
    }

    public void setItalic(boolean italic) {
        isItalic = italic;
    }

    @Override
    public String toString() {
        return super.toString() + " NvsItalicSpan{" +
                "isItalic=" + isItalic +
                '}';
    }
}
