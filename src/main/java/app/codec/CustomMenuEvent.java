package app.codec;

import visitor.AvatarPicker;

/**
 * {@link KeyedItem KeyedItem} 0x0209
 *
 * <pre>
 *
 * void accept({@link AvatarPicker AvatarPicker} visitor);
 *
 * 自定义菜单:
 *         退出 0x00
 *         打开 0x01
 *         循环开关 0x02 （切换）
 * </pre>
 *
 */
public class CustomMenuEvent implements KeyedItem, ValuedItem {
    /**
     * Custom menu event. value 0x00 exits, 0x01 opens and 0x02 toggles.
     */
    public static final int KEY = 0x0209;

    public static final int CUSTOM_MENU_EXIT   = 0x00;
    public static final int CUSTOM_MENU_OPEN   = 0x01;
    public static final int CUSTOM_MENU_SWITCH = 0x02;

    /**
     * 自定义菜单:
     *         退出 0x00
     *         打开 0x01
     *         循环开关 0x02 （切换）
     */
    public int value;

    public CustomMenuEvent(int value) {
        this.value = value;
    }

    // region 交互方法
    @Override public void setValue(int value)          { this.value = value; }
    @Override public void accept(AvatarPicker visitor) { visitor.onCustomMenu(this); }
    @Override public int getKey()                      { return KEY; }
    @Override public int getValue()                    { return value; }
    // endregion

    @Override public String toString() {
        // Unknown values are shown as exit, because the default case shares CUSTOM_MENU_EXIT's
        // text.
        switch (value) {
            case CUSTOM_MENU_OPEN:   return "自定义菜单：打开";
            case CUSTOM_MENU_SWITCH: return "自定义菜单：开/关";
            case CUSTOM_MENU_EXIT:
            default: return "自定义菜单：退出";
        }
    }
}
