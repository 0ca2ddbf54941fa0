/*
 * Deprecated enum whose single constant LUT is coded 0x75.
 */
package com.dorratec.renderengine.business.display.record;

@Deprecated
public enum ExtraEffect {
    LUT(0x75);

    private int value;

    ExtraEffect(int value) {
        this.value = value;
    }

    public int value() {
        return value;
    }

    public static ExtraEffect[] getAll() {
        return new ExtraEffect[] {LUT};
    }

    /**
     * Maps the code 0x75 back to LUT and returns null for any other integer.
     */
    public static ExtraEffect getExtraEffectByValue(int value) {
        if (value == LUT.value) {
            return LUT;
        } else {
            return null;
        }
    }
}
