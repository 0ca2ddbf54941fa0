package app.codec;

import visitor.AvatarPicker;

/**
 * {@link KeyedItem KeyedItem} 0x020B
 *
 * <pre>
 *
 * void accept({@link AvatarPicker AvatarPicker} visitor);
 *
 * 下
 * </pre>
 *
 */
public class DownEvent implements KeyedItem {
    /**
     * Key 0x020B carries no value; the visitor receives it through onDown.
     */
    public static final int KEY = 0x020B;

    public DownEvent() { }

    // region 交互方法
    @Override public void accept(AvatarPicker visitor) { visitor.onDown(this); }
    @Override public int getKey()                      { return KEY; }

    @Override public String toString() { return "下"; }
    // endregion
}
