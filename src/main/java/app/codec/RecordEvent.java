package app.codec;

import visitor.AvatarPicker;

/**
 * {@link KeyedItem KeyedItem} 0x0101
 *
 * <pre>
 *
 * void accept({@link AvatarPicker AvatarPicker} visitor);
 * 录像
 * </pre>
 *
 */
public class RecordEvent implements KeyedItem {
    /**
     * Key 0x0101 carries no value.
     */
    public static final int KEY = 0x0101;

    // region 交互方法
    @Override public void accept(AvatarPicker visitor) { }
    @Override public int getKey()                 { return KEY; }
    // endregion

    @Override public String toString() { return "录像"; }
}
