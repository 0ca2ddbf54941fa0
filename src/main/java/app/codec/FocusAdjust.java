/*
 * Keyed, valued item for key 515, built by CommandBlock.createItem from a decoded pair and written
 * back by build with its value cut to 16 bits. accept hands the item to the visitor's focus-adjust
 * method. toString maps values 0 to 3 to fixed Chinese labels; any other value, including the -1
 * given in single-word blocks, falls to the unknown-parameter label.
 */
package app.codec;

import visitor.AvatarPicker;

public class FocusAdjust implements KeyedItem, ValuedItem {
    public static final int KEY = 515;
    public static final int VALUE_0 = 0;
    public static final int VALUE_1 = 1;
    public static final int VALUE_2 = 2;
    public static final int VALUE_3 = 3;
    public int value;

    public FocusAdjust(int value) {
        this.value = value;
    }

    @Override
    public void setValue(int value) {
        this.value = value;
    }

    @Override
    public void accept(AvatarPicker visitor) {
        visitor.visitFocusAdjust(this);
    }

    @Override
    public int getKey() {
        return KEY;
    }

    @Override
    public int getValue() {
        return value;
    }

    @Override
    public String toString() {
        String description;
        switch (value) {
            case VALUE_0:
                description = "对焦-：停止手动对焦";
                break;
            case VALUE_1:
                description = "对焦-：开始对焦";
                break;
            case VALUE_2:
                description = "对焦-：自动对焦";
                break;
            case VALUE_3:
                description = "对焦-：降低";
                break;
            default:
                description = "对焦-：未知参数";
                break;
        }
        return description;
    }
}
