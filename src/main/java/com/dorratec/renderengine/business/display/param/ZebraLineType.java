/*
 * Three density levels coded 1 to 3; getAll returns them in ascending order in a new array on each
 * call.
 */
package com.dorratec.renderengine.business.display.param;

public enum ZebraLineType {
    LINE_SPARSE(1),
    LINE_MODERATE(2),
    LINE_DENSE(3);

    private final int value;

    ZebraLineType(int value) {
        this.value = value;
    }

    public int value() {
        return value;
    }

    public static ZebraLineType[] getAll() {
        return new ZebraLineType[] {LINE_SPARSE, LINE_MODERATE, LINE_DENSE};
    }
}
