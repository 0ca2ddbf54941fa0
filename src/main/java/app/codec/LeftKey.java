/*
 * Value-less entry for key 524 with visitor dispatch and a fixed label; pair blocks write it with
 * value 0.
 */
package app.codec;

import visitor.AvatarPicker;

public class LeftKey implements KeyedItem {
    public static final int KEY = 524;

    @Override
    public void accept(AvatarPicker visitor) {
        visitor.visitLeftKey(this);
    }

    @Override
    public int getKey() {
        return KEY;
    }

    @Override
    public String toString() {
        return "左";
    }
}
