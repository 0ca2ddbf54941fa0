/*
 * Carries a shooting command under key 0x0205, where value 0 toggles looped video recording and 1
 * takes a photo; accept routes it to the visitor's onShootMode.
 */
package app.codec;

import visitor.AvatarPicker;

public class ShootModeEvent implements KeyedItem, ValuedItem {
    public static final int KEY = 0x0205;

    public static final int VIDEO_LOOP_SWITCH = 0x00; // 循环开关视频录制
    public static final int PHOTO             = 0x01; // 拍照

    /**
     * 0x00 - 循环开关视频录制
     * 0x01 - 拍照
     */
    public int value;

    public ShootModeEvent(int value) {
        this.value = value;
    }

    @Override public void setValue(int value) { this.value = value; }
    @Override public void accept(AvatarPicker visitor)     { visitor.onShootMode(this); }
    @Override public int getKey()                          { return KEY; }
    @Override public int getValue()                        { return value; }

    @Override public String toString() {
        switch (value) {
            case VIDEO_LOOP_SWITCH: return "拍摄：循环开关视频录制";
            case PHOTO:             return "拍摄：拍照";
            // Any other value, such as 2, gets a fixed label without the number.
            default: return "拍摄：未定义的参数";
        }
    }
}
