package app.codec;

import visitor.AvatarPicker;

/**
 * {@link KeyedItem KeyedItem} 0x0220
 *
 * <pre>
 *
 * void accept({@link AvatarPicker AvatarPicker} visitor);
 *
 * 设置成自动对焦
 * </pre>
 *
 */
public class AutoFocusEvent implements KeyedItem {
    /**
     * Key 0x0220 carries no value, so this class implements only KeyedItem.
     */
    public static final int KEY = 0x0220;

    public AutoFocusEvent() { }

    // region 交互方法
    @Override public void accept(AvatarPicker visitor) { visitor.onAutoFocus(this); }
    @Override public int getKey()                      { return KEY; }
    // endregion

    @Override public String toString() { return "设置成自动对焦"; }
}
