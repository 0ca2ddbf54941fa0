package app.codec;

import visitor.AvatarPicker;

/**
 * {@link KeyedItem KeyedItem} 0x020A
 *
 * <pre>
 *
 * void accept({@link AvatarPicker AvatarPicker} visitor);
 *
 * 上
 * </pre>
 *
 */
public class UpEvent implements KeyedItem {
    /**
     * Key 0x020A carries no value; the visitor receives it through onUp.
     */
    public static final int KEY = 0x020A;

    public UpEvent() { }

    // region 交互方法
    @Override public void accept(AvatarPicker visitor) { visitor.onUp(this); }
    @Override public int getKey()                      { return KEY; }
    // endregion

    @Override public String toString() { return "上"; }
}
