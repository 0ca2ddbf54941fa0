package app.codec;

import visitor.AvatarPicker;

/**
 * {@link KeyedItem KeyedItem} 0x0212
 *
 * <pre>
 * 拍摄参数
 * value :
 *       上一个参数(选择): 0x00
 *       下一个参数(选择): 0x01
 *       ISO 0x02
 *       快门 0x03
 *       白平衡 0x04
 *       视频 0x05
 *
 * void accept({@link AvatarPicker AvatarPicker} visitor);
 *
 * </pre>
 *
 */
public class ShootParamEvent implements KeyedItem, ValuedItem {
    /**
     * Selects a shooting parameter. 0x00 and 0x01 step to the previous or next one; 0x02 to 0x05
     * pick one directly.
     */
    public static final int KEY = 0x0212;
    
    public static final int PARAM_PREVIOUS      = 0x00; // 上一个参数
    public static final int PARAM_NEXT          = 0x01; // 下一个参数
    public static final int PARAM_ISO           = 0x02; // ISO 参数
    public static final int PARAM_SHUTTER       = 0x03; // 快门参数
    public static final int PARAM_WHITE_BALANCE = 0x04; // 白平衡参数
    public static final int PARAM_VIDEO         = 0x05; // 视频参数

    /**
     * 拍摄参数
     * 0x00 - 上一个参数
     * 0x01 - 下一个参数
     * 0x02 - ISO
     * 0x03 - 快门
     * 0x04 - 白平衡
     * 0x05 - 视频
     */
    public int value;

    public ShootParamEvent(int value) {
        this.value = value;
    }

    @Override public void setValue(int value)          { this.value = value; }
    @Override public void accept(AvatarPicker visitor) { visitor.onShootParam(this); }
    @Override public int getKey()                      { return KEY; }
    @Override public int getValue()                    { return value; }

    /**
     * For unknown values the number is shown in the text, for example 7 gives "未定义的参数 7".
     */
    @Override public String toString() {
        switch (value) {
            case PARAM_PREVIOUS:      return "拍摄参数：选择上一个参数";
            case PARAM_NEXT:          return "拍摄参数：选择下一个参数";
            case PARAM_ISO:           return "拍摄参数：选择ISO参数";
            case PARAM_SHUTTER:       return "拍摄参数：选择快门参数";
            case PARAM_WHITE_BALANCE: return "拍摄参数：选择白平衡参数";
            case PARAM_VIDEO:         return "拍摄参数：选择视频参数";
            default:                  return String.format("拍摄参数：未定义的参数 %d", value);
        }
    }
}
