/*
 * Value-less entry for key 535; createItem ignores the decoded value and build writes 0 in pair
 * blocks.
 */
package app.codec;

import visitor.AvatarPicker;

public class PrevOption implements KeyedItem {
    public static final int KEY = 535;

    @Override
    public void accept(AvatarPicker visitor) {
        visitor.visitPrevOption(this);
    }

    @Override
    public int getKey() {
        return KEY;
    }

    @Override
    public String toString() {
        return "上一选项";
    }
}
