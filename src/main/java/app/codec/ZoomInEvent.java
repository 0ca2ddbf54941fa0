package app.codec;

import visitor.AvatarPicker;

/**
 * {@link KeyedItem KeyedItem} 0x0200
 *
 * <pre>
 *
 * void accept({@link AvatarPicker AvatarPicker} visitor);

 * 变焦+:
 *         结束 0x00
 *         开始 0x01
 *         持续 0x02
 * </pre>
 *
 */
public class ZoomInEvent implements KeyedItem, ValuedItem {
    /**
     * Zoom-in value gives the phase: 0x00 end, 0x01 start, 0x02 continuing.
     */
    public static final int KEY = 0x0200;

    public static final int ZOOM_IN_END        = 0x00;
    public static final int ZOOM_IN_START      = 0x01;
    public static final int ZOOM_IN_CONTINUOUS = 0x02;

    /**
     * <pre>
     * 变焦+:
     *         结束 0x00
     *         开始 0x01
     *         持续 0x02
     * </pre>
     */
    public int value;

    public ZoomInEvent(int value) {
        this.value = value;
    }

    // region 交互方法
    @Override public void setValue(int value)          { this.value = value; }
    @Override public void accept(AvatarPicker visitor) { visitor.onZoomIn(this); }
    @Override public int getKey()                      { return KEY; }
    @Override public int getValue()                    { return value; }
    // endregion

    @Override public String toString() {
        // Unknown values return an empty string, unlike the other events.
        switch (value) {
            case ZOOM_IN_END:      return "变焦+ 结束";
            case ZOOM_IN_START:    return "变焦+ 开始";
            case ZOOM_IN_CONTINUOUS:     return "变焦+ 持续";
            default: return "";
        }
    }
}
