package app.codec;

import visitor.AvatarPicker;

/**
 * {@link KeyedItem KeyedItem} 0x020E
 *
 * <pre>
 *
 * void accept({@link AvatarPicker AvatarPicker} visitor);

 * 智能跟踪:
 *         退出 0x00
 *         打开 0x01
 *         循环开关 0x02 （切换）
 * </pre>
 *
 */
public class TrackEvent implements KeyedItem, ValuedItem {
    /**
     * Intelligent tracking event. value 0x00 exits, 0x01 opens and 0x02 toggles.
     */
    public static final int KEY = 0x020E;

    public static final int TRACK_EXIT   = 0x00;
    public static final int TRACK_OPEN   = 0x01;
    public static final int TRACK_SWITCH = 0x02;

    /**
     * 智能跟踪:
     *         退出 0x00
     *         打开 0x01
     *         循环开关 0x02 （切换）
     */
    public int value;

    public TrackEvent(int value) {
        this.value = value;
    }

    // region 交互方法
    @Override public void setValue(int value)          { this.value = value; }
    @Override public void accept(AvatarPicker visitor) { visitor.onTrack(this); }
    @Override public int getKey()                      { return KEY; }
    @Override public int getValue()                    { return value; }
    // endregion

    @Override public String toString() {
        // Values outside 0x00 to 0x02 are shown as undefined.
        switch (value) {
            case TRACK_OPEN:   return "智能跟踪：打开";
            case TRACK_SWITCH: return "智能跟踪：切换";
            case TRACK_EXIT:   return "智能跟踪：退出";
            default:           return "智能跟踪：未定义";
        }
    }
}
