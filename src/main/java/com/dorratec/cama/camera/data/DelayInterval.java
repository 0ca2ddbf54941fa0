/*
 * Fixed list of time-lapse intervals, each pairing the gap between frames in milliseconds with the
 * label shown for it.
 */
package com.dorratec.cama.camera.data;

/**
 * Time-lapse shooting intervals, in picker order; millis is the time between two frames.
 */
public enum DelayInterval {
    i_0_5s(500, "0.5s"),
    i_1s(1000, "1s"),
    i_2s(2000, "2s"),
    i_3s(3000, "3s"),
    i_5s(5000, "5s"),
    i_10s(10000, "10s"),
    i_30s(30000, "30s"),
    i_60s(60000, "60s"),
    ;

    private final int millis;
    /**
     * Display label that matches millis, e.g. 500 shows as 0.5s.
     */
    private final String str;

    DelayInterval(int millis, String str) {
        this.millis = millis;
        this.str = str;
    }

    public int getMillis() {
        return millis;
    }

    public String getStr() {
        return str;
    }
}
