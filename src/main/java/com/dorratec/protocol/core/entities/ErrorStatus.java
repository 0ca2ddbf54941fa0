/*
 * Holds the raw error code together with one flag per bit, printing only the named flags.
 */
package com.dorratec.protocol.core.entities;

/**
 * Hardware error bits that the stabilizer reports with its heartbeat, bit 7 first.
 */
public class ErrorStatus {
    public final int code;
    public boolean axislock;
    public boolean overheat;
    public boolean lowpos;
    public boolean noload;
    public boolean bit3;
    public boolean bit2;
    public boolean bit1;
    public boolean bit0;

    public ErrorStatus(int code) {
        // Only the raw code is stored here. All eight flags start false and are filled in by
        // whoever decodes the code.
        this.code = code;
    }

    @Override
    public String toString() {
        // bit0 to bit3 are left out of the text; the raw code still shows them.
        return "ErrorStatus{axislock=" + axislock + ", overheat=" + overheat + ", lowpos=" + lowpos
                + ", noload=" + noload + ", code=" + code + '}';
    }
}
