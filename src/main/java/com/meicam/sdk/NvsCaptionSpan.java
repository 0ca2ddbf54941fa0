/*
 * Base record for caption style spans: a type string plus start and end ints, with type fixed once
 * built since it has no setter. Each subclass shown passes one SPAN_TYPE_ constant to the
 * three-argument constructor and adds one value field.
 */
package com.meicam.sdk;

//The base class of caption style.
public class NvsCaptionSpan {
    //Initialize by ***SPAN_TYPE_*** type in constant strings of this class.
    private String type;

    public static final String SPAN_TYPE_COLOR = "color";
    public static final String SPAN_TYPE_OPACITY = "opacity";
    public static final String SPAN_TYPE_WEIGHT = "weight";
    public static final String SPAN_TYPE_ITALIC = "italic";
    public static final String SPAN_TYPE_OUTLINE_WIDTH = "outlineWidth";
    public static final String SPAN_TYPE_OUTLINE_COLOR = "outlineColor";
    public static final String SPAN_TYPE_OUTLINE_OPACITY = "outlineOpacity";
    public static final String SPAN_TYPE_SHADOW_OPACITY = "shadowOpacity";
    public static final String SPAN_TYPE_FONT_FAMILY = "fontFamily";
    public static final String SPAN_TYPE_NORMAL_TEXT = "normalText";
    public static final String SPAN_TYPE_UNDERLINE = "underline";
    public static final String SPAN_TYPE_FONT_SIZE_RATIO = "fontSizeRatio";
    public static final String SPAN_TYPE_BODY_OPACITY = "bodyOpacity";
    public static final String SPAN_TYPE_RENDER_ID = "rendererId";

    private int start;
    private int end;

    /**
     * Leaves type null and start and end at 0.
     */
    public NvsCaptionSpan() {}

    public int getEnd() {
        return end;
    }

    public int getStart() {
        return start;
    }

    public String getType(){
        return type;
    }

    public void setEnd(int end) {
        this.end = end;
    }
    public void setStart(int start) {
        this.start = start;
    }

    /**
     * start and end are stored as given; nothing checks that start is not above end or that type
     * is one of the constants.
     */
    public NvsCaptionSpan(String type,int start, int end){
        this.type = type;
        this.start = start;
        this.end = end;
    }

    @Override
    public String toString() {
        // For type "color", start 0 and end 5 this yields NvsCaptionSpan{start=0, end=5,
        // type='color'}.
        return "NvsCaptionSpan{" +
                "start=" + start +
                ", end=" + end +
                ", type='" + type + '\'' +
                '}';
    }
}
