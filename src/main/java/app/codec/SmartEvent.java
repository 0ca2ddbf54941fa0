package app.codec;

import visitor.AvatarPicker;

/**
 * {@link KeyedItem KeyedItem} 0x0206
 *
 * <pre>
 *
 * void accept({@link AvatarPicker AvatarPicker} visitor);
 *
 * 智能：
 *        退出 0x00
 *        打开 0x01
 *        循环开关 0x02
 * </pre>
 *
 */
public class SmartEvent implements KeyedItem, ValuedItem {
    /**
     * The visitor receives this object through onSmart, so value can be read there.
     */
    public static final int KEY = 0x0206;

    public static final int SMART_EXIT       = 0x00;
    public static final int SMART_OPEN       = 0x01;
    public static final int SMART_SWITCH     = 0x02;

    /**
     * <pre>
     * 智能：
     *        退出 0x00
     *        打开 0x01
     *        循环开关 0x02 （切换）
     * </pre>
     */
    public int value;

    public SmartEvent(int value) {
        this.value = value;
    }

    // region 交互方法
    @Override public void setValue(int value)          { this.value = value; }
    @Override public void accept(AvatarPicker visitor) { visitor.onSmart(this); }
    @Override public int getKey()                      { return KEY; }
    @Override public int getValue()                    { return value; }
    // endregion

    @Override public String toString() {
        // Any unknown value is shown as exit, because the default case shares SMART_EXIT's text.
        switch (value) {
            case SMART_OPEN:   return "SMART 打开";
            case SMART_SWITCH: return "SMART 开/关";
            case SMART_EXIT:
            default:           return "SMART 退出";
        }
    }
}
