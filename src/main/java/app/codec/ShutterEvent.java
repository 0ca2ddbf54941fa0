/*
 * Key 0x0102 with no value; accept calls nothing on the visitor, since there is nothing to hand
 * it.
 */
package app.codec;

import visitor.AvatarPicker;

/**
 * {@link KeyedItem KeyedItem} 0x0102: take a photo. Carries no value.
 */
public class ShutterEvent implements KeyedItem {
    public static final int KEY = 0x0102;

    @Override public void accept(AvatarPicker visitor) { }
    @Override public int getKey()                 { return KEY; }

    @Override public String toString() { return "拍照"; }
}
