/*
 * Carries an album command under key 0x0207; accept routes it to the visitor's onAlbum, and
 * toString turns the value into a readable label.
 */
package app.codec;

import visitor.AvatarPicker;

public class AlbumEvent implements KeyedItem, ValuedItem {
    public static final int KEY = 0x0207;

    public static final int ALBUM_EXIT   = 0x00; // 相册::退出
    public static final int ALBUM_OPEN   = 0x01; // 相册::打开
    public static final int ALBUM_LOOP   = 0x02; // 相册::循环开关

    /**
     * 0x00 - 相册::退出
     * 0x01 - 相册::打开
     * 0x02 - 相册::循环开关
     */
    public int value;

    public AlbumEvent(int value) {
        this.value = value;
    }

    /**
     * Replaces the value in place, so one instance can carry a different command.
     */
    @Override public void setValue(int value)          { this.value = value; }
    @Override public void accept(AvatarPicker visitor) { visitor.onAlbum(this); }
    @Override public int getKey()                      { return KEY; }
    @Override public int getValue()                    { return value; }

    @Override public String toString() {
        switch (value) {
            case ALBUM_EXIT: return "相册：退出";
            case ALBUM_OPEN: return "相册：打开";
            case ALBUM_LOOP: return "相册：循环开关";
            // Any value other than 0, 1 or 2, such as 3, falls here, and the label leaves out the
            // number.
            default: return "相册：未定义参数";
        }
    }
}
