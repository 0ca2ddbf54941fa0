package app.codec;

import visitor.AvatarPicker;

/**
 * {@link KeyedItem KeyedItem} 0x0211
 *
 * <pre>
 *
 * void accept({@link AvatarPicker AvatarPicker} visitor);

 * 图像分析:
 *         退出 0x00
 *         打开 0x01
 * </pre>
 *
 */
public class ImageAnalysisEvent implements KeyedItem, ValuedItem {
    /**
     * LOOP_SWITCH 0x02 is defined here, although the class comment above lists only 0x00 and 0x01.
     */
    public static final int KEY = 0x0211;

    public static final int IMAGE_ANALYSIS_EXIT        = 0x00;
    public static final int IMAGE_ANALYSIS_OPEN        = 0x01;
    public static final int IMAGE_ANALYSIS_LOOP_SWITCH = 0x02;

    /**
     * <pre>
     * 图像分析:
     *         退出 0x00
     *         打开 0x01
     *         循环开关 0x02 （切换）
     * </pre>
     */
    public int value;

    public ImageAnalysisEvent(int value) {
        this.value = value;
    }

    // region 交互方法
    @Override public void setValue(int value)          { this.value = value; }
    @Override public void accept(AvatarPicker visitor) { visitor.onImageAnalysis(this); }
    @Override public int getKey()                      { return KEY; }
    @Override public int getValue()                    { return value; }
    // endregion

    @Override public String toString() {
        // Unknown values get their own "undefined" text and are not shown as exit.
        switch (value) {
            case IMAGE_ANALYSIS_OPEN:        return "图像分析：打开";
            case IMAGE_ANALYSIS_LOOP_SWITCH: return "图像分析：循环切换";
            case IMAGE_ANALYSIS_EXIT:        return "图像分析：退出";
            default:
                return "图像分析：未定义参数";
        }
    }
}
