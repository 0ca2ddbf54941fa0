package app.codec;

import visitor.AvatarPicker;

/**
 * {@link KeyedItem KeyedItem} 0x020F
 *
 * <pre>
 *
 * void accept({@link AvatarPicker AvatarPicker} visitor);
 * 确认
 * </pre>
 *
 */
public class ConfirmEvent implements KeyedItem {
    /**
     * Key 0x020F carries no value; the visitor receives it through onConfirm.
     */
    public static final int KEY = 0x020F;

    // region 交互方法
    @Override public void accept(AvatarPicker visitor) { visitor.onConfirm(this); }
    @Override public int getKey()                      { return KEY; }
    // endregion

    @Override public String toString() { return "确认"; }
}
