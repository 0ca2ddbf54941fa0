package app.codec;

import visitor.AvatarPicker;

/**
 * {@link KeyedItem KeyedItem} 0x0219
 *
 * <pre>
 *
 * void accept({@link AvatarPicker AvatarPicker} visitor);
 * 设置参数模式:
 *         ISO_AUTO  0x00
 *         ISO_MANUAL 0x01
 *         ISO_SWITCH 0x02
 *         WB_AUTO 0x03
 *         WB_MANUAL 0x04
 *         WB_SWITCH 0x05
 *         AUTO 0x06
 *         MANUAL 0x07
 *         SWITCH 0x08
 * </pre>
 *
 */
public class ParamModeEvent implements KeyedItem, ValuedItem {
    /**
     * Sets the parameter mode in groups of three: ISO 0x00 to 0x02, WB 0x03 to 0x05, general 0x06
     * to 0x08. Each group is auto, manual, then switch.
     */
    public static final int KEY = 0x0219;

    public static final int ISO_AUTO      = 0x00;
    public static final int ISO_MANUAL    = 0x01;
    public static final int ISO_SWITCH    = 0x02;
    public static final int WB_AUTO       = 0x03;
    public static final int WB_MANUAL     = 0x04;
    public static final int WB_SWITCH     = 0x05;
    public static final int AUTO          = 0x06;
    public static final int MANUAL        = 0x07;
    public static final int SWITCH        = 0x08;

    /**
     * 设置参数模式
     * 0x00 - ISO模式(自动)
     * 0x01 - ISO模式(手动)
     * 0x02 - ISO模式(切换)
     * 0x03 - WB模式(自动)
     * 0x04 - WB模式(手动)
     * 0x05 - WB模式(切换)
     * 0x06 - 自动
     * 0x07 - 手动
     * 0x08 - 切换
     */
    public int value;

    public ParamModeEvent(int value) {
        this.value = value;
    }

    // region 交互方法
    @Override public void setValue(int value)          { this.value = value; }
    @Override public void accept(AvatarPicker visitor) { visitor.onParamMode(this); }
    @Override public int getKey()                      { return KEY; }
    @Override public int getValue()                    { return value; }
    // endregion

    @Override public String toString() {
        // The default text uses the "设置拍摄参数" prefix, not "设置参数模式", so log searches for this key
        // can miss unknown values.
        switch (value) {
            case ISO_AUTO:   return "设置参数模式: ISO_AUTO";
            case ISO_MANUAL: return "设置参数模式: ISO_MANUAL";
            case ISO_SWITCH: return "设置参数模式: ISO_SWITCH";
            case WB_AUTO:    return "设置参数模式: WB_AUTO";
            case WB_MANUAL:  return "设置参数模式: WB_MANUAL";
            case WB_SWITCH:  return "设置参数模式: WB_SWITCH";
            case AUTO:       return "设置参数模式: AUTO";
            case MANUAL:     return "设置参数模式: MANUAL";
            case SWITCH:     return "设置参数模式: SWITCH";
            default:         return String.format("设置拍摄参数：未定义的参数 %d", value);
        }
    }
}
