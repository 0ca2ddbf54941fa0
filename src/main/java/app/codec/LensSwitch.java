/*
 * Keyed, valued item for key 0x0204 that createItem builds from a decoded pair and build writes
 * back as a 16-bit value. accept sends it to the visitor's lens-switch method. toString labels
 * values 0 and 1 as stepping to the previous or next lens, and 2 and 3 as choosing the front or
 * rear lens. Other values, such as -1 from single-word blocks, get the unknown-parameter label.
 */
package app.codec;

import visitor.AvatarPicker;

public class LensSwitch implements KeyedItem, ValuedItem {
    public static final int KEY = 0x0204;
    public static final int VALUE_0 = 0;
    public static final int VALUE_1 = 1;
    public static final int VALUE_2 = 2;
    public static final int VALUE_3 = 3;

    public int value;

    public LensSwitch(int value) {
        this.value = value;
    }

    @Override
    public void setValue(int value) {
        this.value = value;
    }

    @Override
    public void accept(AvatarPicker visitor) {
        visitor.visitLensSwitch(this);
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
                description = "切换镜头：上一个镜头";
                break;
            case VALUE_1:
                description = "切换镜头：下一个镜头";
                break;
            case VALUE_2:
                description = "切换镜头：前置镜头";
                break;
            case VALUE_3:
                description = "切换镜头：后置镜头";
                break;
            default:
                description = "切换镜头：未知参数";
                break;
        }
        return description;
    }
}
