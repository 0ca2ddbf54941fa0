/*
 * Wraps any code and value pair and passes it to the visitor's onGenericEvent; unlike the
 * fixed-key events, getKey returns the code chosen at construction, so the key varies per
 * instance.
 */
package app.codec;

import visitor.AvatarPicker;

public class GenericEvent implements KeyedItem, ValuedItem {
    public final int code;
    public int value;
    public GenericEvent(int code, int value) {
        this.code = code;
        this.value = value;
    }

    @Override public void setValue(int value)          { this.value = value; }
    @Override public void accept(AvatarPicker visitor) { visitor.onGenericEvent(this); }
    @Override public int getKey()                      { return code; }
    @Override public int getValue()                    { return value; }

    @Override public String toString() { return "未知事件 {code=" + code + ", value=" + value + '}'; }
}
