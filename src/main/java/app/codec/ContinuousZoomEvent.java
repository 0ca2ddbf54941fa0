package app.codec;

import visitor.AvatarPicker;

/**
 * {@link KeyedItem KeyedItem} 0x0213
 *
 * <pre>
 *
 * void accept({@link AvatarPicker AvatarPicker} visitor);
 *
 * 连续变焦
 * </pre>
 *
 */
public class ContinuousZoomEvent implements KeyedItem, ValuedItem {
    /**
     * No named values are defined. value is passed as is to onContinuousZoom.
     */
    public static final int KEY = 0x0213;

    /**
     * 连续变焦
     */
    public int value;

    public ContinuousZoomEvent(int value) {
        this.value = value;
    }

    // region 交互方法
    @Override public void setValue(int value)          { this.value = value; }
    @Override public void accept(AvatarPicker visitor) { visitor.onContinuousZoom(this); }
    @Override public int getKey()                      { return KEY; }
    @Override public int getValue()                    { return value; }
    // endregion

    @Override public String toString() {
        // Shows the raw value, for example 2 gives "连续变焦: 2".
        return String.format("连续变焦: %d", value);
    }
}
