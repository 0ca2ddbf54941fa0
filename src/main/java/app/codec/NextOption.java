/*
 * Value-less entry for key 536, dispatched to the visitor's next-option method and labelled with a
 * fixed string.
 */
package app.codec;

import visitor.AvatarPicker;

public class NextOption implements KeyedItem {
    public static final int KEY = 536;

    @Override
    public void accept(AvatarPicker visitor) {
        visitor.visitNextOption(this);
    }

    @Override
    public int getKey() {
        return KEY;
    }

    @Override
    public String toString() {
        return "下一选项";
    }
}
