/*
 * Two orientations coded 0 and 1; getAll returns both, landscape first, in a new array.
 */
package com.dorratec.renderengine.business.display.record;

public enum Direction {
    LANDSCAPE(0x0), PORTRAIT(0x1);

    private int value;

    Direction(int value) {
        this.value = value;
    }

    public int value() {
        return value;
    }

    public static Direction[] getAll() {
        return new Direction[] {LANDSCAPE, PORTRAIT};
    }
}
