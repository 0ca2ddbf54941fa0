package app.codec;

import visitor.AvatarPicker;

/**
 * {@link KeyedItem KeyedItem} 0x0216
 *
 * <pre>
 *
 * void accept({@link AvatarPicker AvatarPicker} visitor);
 * 自定义功能
 *        KEY_CUSTOM_CAPTURE 0xB0 拍摄
 *        CUSTOM_MENU 0xB1 自定义菜单
 *        TRACK 0xB2 跟踪
 *        SWITCH_RECORD_MODE 0xB3 切换拍照/录像
 *        SWITCH_CAMERA 0xB4 切换摄像头
 *        ALBUM 0xB5 相册
 * </pre>
 *
 */
public class CustomFunctionEvent implements KeyedItem, ValuedItem {
    /**
     * Custom function codes run from 0xB0 to 0xB5 and do not overlap the small values used by
     * other events.
     */
    public final static int KEY_CUSTOM_CAPTURE = 0xB0;
    public final static int CUSTOM_MENU = 0xB1;
    public final static int TRACK = 0xB2;
    public final static int SWITCH_RECORD_MODE = 0xB3;
    public final static int SWITCH_CAMERA = 0xB4;
    public final static int ALBUM = 0xB5;
    /**
     * This is the event key; the constants above are values for this key, not keys.
     */
    public static final int KEY = 0x0216;
    public int value;

    public CustomFunctionEvent(int value) {
        this.value = value;
    }

    // region 交互方法
    @Override public void setValue(int value)          { this.value = value; }
    @Override public void accept(AvatarPicker visitor) { visitor.onCustomFunction(this); }
    @Override public int getKey()                      { return KEY; }
    @Override public int getValue()                    { return value; }
    // endregion

    @Override public String toString() {
        // Unknown values are shown in decimal, for example 0xB6 gives "未知事件 182".
        switch (value) {
            case KEY_CUSTOM_CAPTURE:    return "自定义功能： 拍摄";
            case CUSTOM_MENU:           return "自定义功能： 自定义菜单";
            case TRACK:                 return "自定义功能： 跟踪";
            case SWITCH_RECORD_MODE:    return "自定义功能： 切换拍照/录像";
            case SWITCH_CAMERA:         return "自定义功能： 切换摄像头";
            case ALBUM:                 return "自定义功能： 相册";
            default: return String.format("自定义功能： 未知事件 %d", value);
        }
    }

}
