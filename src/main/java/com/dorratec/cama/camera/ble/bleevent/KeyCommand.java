/*
 * Defines the key commands, each pairing an integer code with a KeyType category and a flag that
 * marks whether the command counts as valid. Most constants use the two-argument constructor,
 * which hands off to the three-argument one with validCommand set to true. Only SWALLOW and the
 * two dial-turn commands pass false. The fields are public and final, so callers read code,
 * keyType and validCommand directly.
 */
package com.dorratec.cama.camera.ble.bleevent;

public enum KeyCommand {
    // 吞并
    SWALLOW(-1, KeyType.NONE, false),

    DPAD_OK(0x00, KeyType.COMMON_EVENT),
    //上下左右
    DPAD_UP(0x01, KeyType.MOVE_FOCUS_EVENT),
    DPAD_DOWN(0x02, KeyType.MOVE_FOCUS_EVENT),
    DPAD_LEFT(0x03, KeyType.MOVE_FOCUS_EVENT),
    DPAD_RIGHT(0x04, KeyType.MOVE_FOCUS_EVENT),
    /**
     * Both dial-turn commands are built with validCommand false, like SWALLOW, even though they
     * have ordinary codes.
     */
    DPAD_TURN_CLOCKWISE(0x05, KeyType.NONE, false),
    DPAD_TURN_ANTICLOCKWISE(0x06, KeyType.NONE, false),
    // ZOOM_IN
    ZOOM_IN_START(0x07, KeyType.OPEN_MENU_EVENT),
    ZOOM_IN_ING(0x08, KeyType.SOME_INTERFACES_EVENT),
    ZOOM_IN_STOP(0x09, KeyType.CLOSE_MENU_EVENT),
    // ZOOM_OUT
    ZOOM_OUT_START(0x0a, KeyType.OPEN_MENU_EVENT),
    ZOOM_OUT_ING(0x0b, KeyType.SOME_INTERFACES_EVENT),
    ZOOM_OUT_STOP(0x0c, KeyType.CLOSE_MENU_EVENT),
    // 顺拨
    MANUAL_FOCUS_INCREASE_START(0x0D, KeyType.OPEN_MENU_EVENT),
    MANUAL_FOCUS_INCREASE_STOP(0x0E, KeyType.CLOSE_MENU_EVENT),
    AUTO_FOCUS(0x0F, KeyType.EVENT),
    FOCUS_VALUE_INCREASE(0x10, KeyType.SOME_INTERFACES_EVENT),
    // 逆拨
    MANUAL_FOCUS_REDUCE_START(0x43, KeyType.OPEN_MENU_EVENT),
    MANUAL_FOCUS_REDUCE_STOP(0x44, KeyType.CLOSE_MENU_EVENT),
    FOCUS_VALUE_REDUCE(0x11, KeyType.SOME_INTERFACES_EVENT),
    // 上下切换镜头
    PREVIOUS_LENS(0x12, KeyType.SWITCH_FUNCTION_PARAM_OPTION_EVENT),
    NEXT_LENS(0x13, KeyType.SWITCH_FUNCTION_PARAM_OPTION_EVENT),
    //前后置镜头
    FRONT_LENS(0x14, KeyType.EVENT),
    BACK_LENS(0x15, KeyType.EVENT),
    // 拍照录像
    SHOT_PHOTO(0x16, KeyType.EVENT),
    SHOT_VIDEO(0x17, KeyType.EVENT),
    // SMART_ALBUM
    SMART_OPEN(0x18, KeyType.NONE),
    SMART_QUIT(0x19, KeyType.NONE),
    SMART_SWITCH(0x1A, KeyType.NONE),
    // ALBUM
    ALBUM_OPEN(0x3A, KeyType.OPEN_MENU_EVENT),
    ALBUM_QUIT(0x1B, KeyType.CLOSE_MENU_EVENT),
    ALBUM_SWITCH(0x1C, KeyType.SWITCH_SHOW_MENU_EVENT),
    // 切换模式
    PREVIOUS_MODE(0x1D, KeyType.SWITCH_FUNCTION_PARAM_OPTION_EVENT),
    NEXT_MODE(0x1E, KeyType.SWITCH_FUNCTION_PARAM_OPTION_EVENT),
    // 各种拍摄模式切换
    PHOTO_MODE(0x1F, KeyType.EVENT),
    VIDEO_MODE(0x20, KeyType.EVENT),
    PANORAMIC_MODE(0x21, KeyType.EVENT),
    SLOW_MOTION_MODE(0x22, KeyType.EVENT),
    DOLLY_ZOOM_MODE(0x23, KeyType.EVENT),
    TIMELAPSE_MODE(0x24, KeyType.EVENT),
    TIMELAPSE_SPORT_MODE(0x25, KeyType.EVENT),
    AI_LIVE_MODE(0x26, KeyType.EVENT),
    //APP
    CUSTOM_MENU_OPEN(0x27, KeyType.OPEN_MENU_EVENT),
    CUSTOM_MENU_QUIT(0x28, KeyType.CLOSE_MENU_EVENT),
    CUSTOM_MENU_SWITCH(0x29, KeyType.SWITCH_SHOW_MENU_EVENT),
    //刀片检测
    TRACKING_OPEN(0x2A, KeyType.NONE),
    TRACKING_QUIT(0x2B, KeyType.NONE),
    TRACKING_SWITCH(0x2C, KeyType.NONE),

    //常规模式-隐藏菜单栏
    CLEAR_NORMAL_MODE(0x2D, KeyType.EVENT),
    //正常预览模式-退出常规模式-》引导线-》智能分析
    CLEAR_PREVIEW_MODE(0x2E, KeyType.EVENT),
    //引导线-退出正常预览模式-》引导线-》智能分析
    CLEAR_PREVIEW_GUIDELINES_MODE(0x2F, KeyType.EVENT),
    //智能分析-退出正常预览模式-》引导线-》智能分析
    CLEAR_PREVIEW_ANALYSIS_MODE(0x30, KeyType.EVENT),
    //引导线和智能分析同时打开:-退出正常预览模式-》引导线-》智能分析
    CLEAR_PREVIEW_GUIDELINES_ANALYSIS_MODE(0x31, KeyType.EVENT),
    //智能分析菜单
    ANALYSIS_OPEN(0x32, KeyType.OPEN_MENU_EVENT),
    ANALYSIS_QUIT(0x33, KeyType.CLOSE_MENU_EVENT),
    ANALYSIS_SWITCH(0x34, KeyType.SWITCH_SHOW_MENU_EVENT),
    PREVIOUS_PARAMS(0x35, KeyType.SOME_INTERFACES_EVENT),
    NEXT_PARAMS(0x36, KeyType.SOME_INTERFACES_EVENT),
    //ISO SHUTTER WB参数模式直接回退到正常预览模式：
    ISO_PARAMS(0x37, KeyType.OPEN_MENU_EVENT),
    SHUTTER_PARAMS(0x38, KeyType.OPEN_MENU_EVENT),
    WB_PARAMS(0x39, KeyType.OPEN_MENU_EVENT),
    //相机界面-滚轮缩放打开
    ZOOM_SCROLL_WHEEL(0x3B, KeyType.OPEN_MENU_EVENT),
    //相机界面-滚轮对焦打开
    FOCUS_SCROLL_WHEEL(0x3C, KeyType.OPEN_MENU_EVENT),
    //回退-退出到上级目录 打开->上级目录
    BACK(0x3D, KeyType.COMMON_EVENT),
    //上一个父级
    CLEAR_LAST_MODE(0x3E, KeyType.SWITCH_FUNCTION_PARAM_OPTION_EVENT),
    CLEAR_NEXT_MODE(0x3F, KeyType.SWITCH_FUNCTION_PARAM_OPTION_EVENT),
    //点击子级,设置子级为当前选择菜单
    //点击到相机界面
    VIDEO_PARAMS(0x40, KeyType.OPEN_MENU_EVENT),
    //上一个子级，不能再下一个子级
    MENU_ITEM_LAST(0x41, KeyType.SWITCH_FOCUS_OPTION_EVENT),
    //下一个子集，不能退出
    MENU_ITEM_NEXT(0x42, KeyType.SWITCH_FOCUS_OPTION_EVENT),
    //切换摄影和智能模式
    SWITCH_CAPTURE_MODE(0x45, KeyType.EVENT);

    /**
     * Every value from 0x00 through 0x45 is used by exactly one constant, so a code in that range
     * maps to a single command.
     */
    public final int code;
    /**
     * Category that decides how a command is grouped; start commands use OPEN_MENU_EVENT and the
     * matching stop commands use CLOSE_MENU_EVENT.
     */
    public final KeyType keyType;
    public final boolean validCommand;

    /**
     * Full constructor; stores its three arguments as given.
     */
    KeyCommand(int code, KeyType keyType, boolean validCommand) {
        this.code = code;
        this.keyType = keyType;
        this.validCommand = validCommand;
    }

    /**
     * Shorthand used by most constants, so validCommand defaults to true unless false is passed
     * explicitly.
     */
    KeyCommand(int code, KeyType keyType) {
        this(code, keyType, true);
    }
}
