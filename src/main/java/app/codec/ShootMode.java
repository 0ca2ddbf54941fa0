/*
 * Keyed, valued item for key 0x0208 whose value picks a shooting mode or steps to the previous or
 * next one. createItem builds it from a decoded pair, build writes its value as a 16-bit word, and
 * accept routes it to the visitor's shoot-mode method. The value is public and can also be changed
 * through setValue before building.
 */
package app.codec;

import visitor.AvatarPicker;

public class ShootMode implements KeyedItem, ValuedItem {
    public static final int KEY = 0x0208;
    public static final int VALUE_0 = 0x00;
    public static final int VALUE_1 = 0x01;
    public static final int VALUE_2 = 0x02;
    public static final int VALUE_3 = 0x03;
    public static final int VALUE_4 = 0x04;
    public static final int VALUE_5 = 0x05;
    public static final int VALUE_6 = 0x06;
    public static final int VALUE_7 = 0x07;
    public static final int VALUE_8 = 0x08;
    public static final int VALUE_9 = 0x09;

    public int value;

    public ShootMode(int value) {
        this.value = value;
    }

    @Override
    public void setValue(int value) {
        this.value = value;
    }

    @Override
    public void accept(AvatarPicker visitor) {
        visitor.visitShootMode(this);
    }

    @Override
    public int getKey() {
        return KEY;
    }

    @Override
    public int getValue() {
        return value;
    }

    @Override
    public String toString() {
        String description;
        // Values 0 to 9 map to fixed Chinese labels. Anything else, including -1 from single-word
        // blocks or a sign-extended word above 0x7FFF, falls to a separate unsupported label
        // rather than the unknown-parameter wording used by the focus and lens items.
        switch (value) {
            case VALUE_0:
                description = "切换摄模式: 上一个模式";
                break;
            case VALUE_1:
                description = "切换摄模式: 下一个模式";
                break;
            case VALUE_2:
                description = "切换摄模式: 拍照";
                break;
            case VALUE_3:
                description = "切换摄模式: 视频";
                break;
            case VALUE_4:
                description = "切换摄模式: 全景";
                break;
            case VALUE_5:
                description = "切换摄模式: 慢动作";
                break;
            case VALUE_6:
                description = "切换摄模式: 希区柯克";
                break;
            case VALUE_7:
                description = "切换摄模式: 延时摄影";
                break;
            case VALUE_8:
                description = "切换摄模式: AI LIVE";
                break;
            case VALUE_9:
                description = "切换摄模式: 运动延时";
                break;
            default:
                description = "不支持";
                break;
        }
        return description;
    }
}
