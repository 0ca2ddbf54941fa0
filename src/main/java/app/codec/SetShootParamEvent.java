package app.codec;

import visitor.AvatarPicker;

/**
 * {@link KeyedItem KeyedItem} 0x0221
 *
 * <pre>
 *
 * void accept({@link AvatarPicker AvatarPicker} visitor);
 * 设置拍摄参数:
 *        激活--上一挡 0x00
 *        激活--下 0x01
 *        ISO--上 0x02
 *        ISO--下 0x03
 *        快门--上 0x04
 *        快门--下 0x05
 *        WB--上 0x06
 *        WB--下 0x07
 * </pre>
 *
 */
public class SetShootParamEvent implements KeyedItem, ValuedItem {
    /**
     * Steps a shooting parameter up or down. Even values step up and odd values step down, in
     * pairs: active, ISO, shutter, WB.
     */
    public static final int KEY = 0x0221;

    public static final int ACTIVE_UP    = 0x00; // 激活--上一挡
    public static final int ACTIVE_DOWN  = 0x01; // 激活--下
    public static final int ISO_UP       = 0x02; // ISO--上
    public static final int ISO_DOWN     = 0x03; // ISO--下
    public static final int SHUTTER_UP   = 0x04; // 快门--上
    public static final int SHUTTER_DOWN = 0x05; // 快门--下
    public static final int WB_UP        = 0x06; // WB--上
    /**
     * Values above 0x07 are not named.
     */
    public static final int WB_DOWN      = 0x07; // WB--下

    /**
     * 设置参数
     * 0x00 - 激活--上一挡
     * 0x01 - 激活--下
     * 0x02 - ISO--上
     * 0x03 - ISO--下
     * 0x04 - 快门--上
     * 0x05 - 快门--下
     * 0x06 - WB--上
     * 0x07 - WB--下
     */
    public int value;

    public SetShootParamEvent(int value) {
        this.value = value;
    }

    // region 交互方法
    @Override public void setValue(int value)          { this.value = value; }
    @Override public void accept(AvatarPicker visitor) { visitor.onSetShootParam(this); }
    @Override public int getKey()                      { return KEY; }
    @Override public int getValue()                    { return value; }
    // endregion

    @Override public String toString() {
        // For unknown values the number is shown, for example 8 gives "未定义的参数 8".
        switch (value) {
            case ACTIVE_UP:    return "设置拍摄参数：激活--上一挡";
            case ACTIVE_DOWN:  return "设置拍摄参数：激活--下";
            case ISO_UP:       return "设置拍摄参数：ISO--上";
            case ISO_DOWN:     return "设置拍摄参数：ISO--下";
            case SHUTTER_UP:   return "设置拍摄参数：快门--上";
            case SHUTTER_DOWN: return "设置拍摄参数：快门--下";
            case WB_UP:        return "设置拍摄参数：WB--上";
            case WB_DOWN:      return "设置拍摄参数：WB--下";
            default:           return String.format("设置拍摄参数：未定义的参数 %d", value);
        }
    }
}
