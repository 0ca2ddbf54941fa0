package app.codec;

import visitor.AvatarPicker;

/**
 * {@link KeyedItem KeyedItem} 0x0215
 *
 * <pre>
 *
 * void accept({@link AvatarPicker AvatarPicker} visitor);

 * Back(返回)
 * </pre>
 *
 */
public class BackEvent implements KeyedItem {
    /**
     * Key 0x0215 carries no value; the visitor receives it through onBack.
     */
    public static final int KEY = 0x0215;

    // region 交互方法
    @Override public void accept(AvatarPicker visitor) { visitor.onBack(this); }
    @Override public int getKey()                      { return KEY; }
    // endregion

    @Override public String toString() { return "返回"; }
}
