/*
 * Value-less entry for key 525, routed to the visitor's right-key method; pair blocks write it
 * with value 0.
 */
package app.codec;

import visitor.AvatarPicker;

public class RightKey implements KeyedItem {
    public static final int KEY = 525;

    @Override
    public void accept(AvatarPicker visitor) {
        visitor.visitRightKey(this);
    }

    @Override
    public int getKey() {
        return KEY;
    }

    @Override
    public String toString() {
        return "右";
    }
}
