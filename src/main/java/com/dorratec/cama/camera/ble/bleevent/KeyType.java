/*
 * Kinds of key events, ten constants in all.
 */
package com.dorratec.cama.camera.ble.bleevent;

public enum KeyType {
    NONE,
    EVENT,
    /** 一些操作关联多个按键 */
    SOME_INTERFACES_EVENT,
    /** 切换功能或参数选项 */
    SWITCH_FUNCTION_PARAM_OPTION_EVENT,
    /** 切换对焦方式 */
    SWITCH_FOCUS_OPTION_EVENT,
    /** 移动对焦 */
    MOVE_FOCUS_EVENT,
    /** 通用事件*/
    COMMON_EVENT,
    /** 切换显示模式*/
    SWITCH_SHOW_MENU_EVENT,
    /**打开菜单*/
    OPEN_MENU_EVENT,

    CLOSE_MENU_EVENT,
    ;


    KeyType() {
    }

    /**
     * The same ten constants as values(), in declaration order, in a new array on each call.
     */
    public static KeyType[] all() {
        return new KeyType[]{NONE, EVENT, SOME_INTERFACES_EVENT, SWITCH_FUNCTION_PARAM_OPTION_EVENT, SWITCH_FOCUS_OPTION_EVENT, MOVE_FOCUS_EVENT, COMMON_EVENT, SWITCH_SHOW_MENU_EVENT, OPEN_MENU_EVENT, CLOSE_MENU_EVENT};
    }
}
