package app.codec;

import visitor.AvatarPicker;

/**
 * {@link KeyedItem KeyedItem} 0x0214
 *
 * <pre>
 *
 * void accept({@link AvatarPicker AvatarPicker} visitor);
 *
 * 连续对焦
 * </pre>
 *
 */
public class ContinuousFocusEvent implements KeyedItem, ValuedItem {
    /**
     * No named values are defined. value is passed as is to onContinuousFocus.
     */
    public static final int KEY = 0x0214;

    /**
     * 连续对焦
     */
    public int value;

    public ContinuousFocusEvent(int value) {
        this.value = value;
    }

    // region 交互方法
    @Override public void setValue(int value)          { this.value = value; }
    @Override public void accept(AvatarPicker visitor) { visitor.onContinuousFocus(this); }
    @Override public int getKey()                      { return KEY; }
    @Override public int getValue()                    { return value; }
    // endregion

    @Override public String toString() {
        // Shows the raw value, for example 3 gives "连续对焦: 3".
        return String.format("连续对焦: %d", value);
    }
}
