package app.codec;

import visitor.AvatarPicker;

/**
 * 无行为事件 {@link KeyedItem KeyedItem} 0x0100
 *
 */
public class NullActionEvent implements KeyedItem {
    /**
     * Key 0x0100 means no action.
     */
    public static final int KEY = 0x0100;

    // region 交互方法
    @Override public void accept(AvatarPicker visitor) { } // 无行为事件
    @Override public int getKey()                      { return KEY; }
    // endregion
}
