package app.codec;

import visitor.AvatarPicker;

/**
 * {@link KeyedItem KeyedItem} 0x0210
 *
 * <pre>
 *
 * void accept({@link AvatarPicker AvatarPicker} visitor);
 *
 * 清屏
 * 1. value = 0x0000 : 常规状态
 * 2. value = 0x0001 : 仅预览
 * 3. value = 0x0002 : 预览+安全线
 * 4. value = 0x0003 : 预览+图像分析
 * 5. value = 0x0004 : 预览+安全线+图像分析
 * 6. value = 0x0010 : 上一个模式
 * 7. value = 0x0011 : 下一个模式
 * </pre>
 *
 */
public class ClearScreenEvent implements KeyedItem, ValuedItem {
    /**
     * Clear-screen event. 0x0000 to 0x0004 pick a display state directly; 0x0010 and 0x0011 step
     * to the previous or next mode.
     */
    public static final int KEY                 = 0x0210;

    public static final int NORMAL                     = 0x0000;
    public static final int PREVIEW                    = 0x0001; // 仅预览
    public static final int PREVIEW_SAFE_LINE          = 0x0002; // 预览+安全线
    public static final int PREVIEW_ANALYSIS           = 0x0003; // 预览+图像分析
    public static final int PREVIEW_SAFE_LINE_ANALYSIS = 0x0004; // 预览+安全线+图像分析

    /**
     * Stepping values start at 0x0010, so they sit apart from the direct states 0x0000 to 0x0004.
     */
    public static final int PREVIOUS_MODE       = 0x0010; // 上一个模式
    public static final int NEXT_MODE           = 0x0011; // 下一个模式

    /**
     *  清屏
     *     0x0000 - 常规状态
     *     0x0001 - 仅预览
     *     0x0002 - 预览+安全线
     *     0x0003 - 预览+图像分析
     *     0x0004 - 预览+安全线+图像分析
     *
     *     0x0010 - 上一个模式
     *     0x0011 - 下一个模式
     */
    public int value;

    public ClearScreenEvent(int value) {
        this.value = value;
    }

    // region 交互方法
    @Override public void setValue(int value)          { this.value = value; }
    @Override public void accept(AvatarPicker visitor) { visitor.onClearScreen(this); }
    @Override public int  getKey()                     { return KEY; }
    @Override public int  getValue()                   { return value; }
    // endregion

    @Override public String toString() {
        // Any value between 0x0005 and 0x000F is shown as undefined with its number.
        switch (value) {
            case NORMAL: return "清屏：常规状态";
            case PREVIEW: return "清屏：仅预览";
            case PREVIEW_SAFE_LINE: return "清屏：预览+安全线";
            case PREVIEW_ANALYSIS: return "清屏：预览+图像分析";
            case PREVIEW_SAFE_LINE_ANALYSIS: return "清屏：预览+安全线+图像分析";
            case PREVIOUS_MODE: return "清屏：上一个模式";
            case NEXT_MODE: return "清屏：下一个模式";
            default: return String.format("清屏：未定义参数 %d", value);
        }
    }
}
