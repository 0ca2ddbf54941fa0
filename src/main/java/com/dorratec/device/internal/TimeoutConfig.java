/*
 * Immutable timeout and retry settings that WriteCommand applies to each attempt; unspecified
 * values default to milliseconds and 2 retries.
 */
package com.dorratec.device.internal;

import java.util.concurrent.TimeUnit;

public class TimeoutConfig {

    /**
     * 500 ms per attempt with 2 retries, which allows up to three attempts.
     */
    public static final TimeoutConfig DEFAULT = new TimeoutConfig(500);
    public final TimeUnit unit;
    public final long duration;
    public final int retries;

    public TimeoutConfig(long duration) {
        this(duration, TimeUnit.MILLISECONDS, 2);
    }

    public TimeoutConfig(long duration, TimeUnit unit, int retries) {
        this.duration = duration;
        this.unit = unit;
        this.retries = retries;
    }

    public TimeoutConfig(long duration, TimeUnit unit) {
        this(duration, unit, 2);
    }

    /**
     * Copies the duration and unit from base but replaces its retry count.
     */
    public TimeoutConfig(TimeoutConfig base, int retries) {
        this(
                base.duration,
                base.unit,
                retries);
    }
}
