/*
 * Carries a zoom-out step under key 0x0201, with value 0 ending, 1 starting and 2 continuing the
 * zoom; accept routes it to the visitor's onZoomOut, and toString labels the phase.
 */
package app.codec;

import visitor.AvatarPicker;

/**
 * {@link KeyedItem KeyedItem} 0x0201
 *
 * <pre>
 *
 * void accept({@link AvatarPicker AvatarPicker} visitor);
 *
 * 变焦-
 * </pre>
 *
 */
public class ZoomOutEvent implements KeyedItem, ValuedItem {
    public static final int KEY = 0x0201;

    public static final int ZOOM_OUT_END          = 0x00;
    public static final int ZOOM_OUT_START        = 0x01;
    public static final int ZOOM_OUT_CONTINUOUS   = 0x02;

    /**
     * <pre>
     * 变焦- 结束 0x00
     *      开始 0x01
     *      持续 0x02
     * </pre>
     */
    public int value;

    /**
     * The value is stored unchecked; an out-of-range number is kept and only shows up in toString.
     */
    public ZoomOutEvent(int value) {
        this.value = value;
    }

    // region 交互方法
    @Override public void setValue(int value)          { this.value = value; }
    @Override public void accept(AvatarPicker visitor) { visitor.onZoomOut(this); }
    @Override public int getKey()                      { return KEY; }
    @Override public int getValue()                    { return value; }
    // endregion

    @Override public String toString() {
        switch (value) {
            case ZOOM_OUT_END:          return "变焦- 结束";
            case ZOOM_OUT_START:        return "变焦- 开始";
            case ZOOM_OUT_CONTINUOUS:   return "变焦- 持续";
            // Unknown values are formatted into the label, so value 5 yields a string ending in 5.
            default:                    return String.format("变焦- 未知参数 %d", value);
        }
    }
}
