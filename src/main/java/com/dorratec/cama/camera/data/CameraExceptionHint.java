/*
 * Lists camera warning hints, each pairing a title string with an optional clickable-text string,
 * a start-icon flag and a delay in milliseconds.
 */
package com.dorratec.cama.camera.data;

import androidx.annotation.StringRes;

import com.dorratec.cama.ResourceIds.StringIds;

import java.util.concurrent.TimeUnit;

public enum CameraExceptionHint {
    /**
     * The only hint with clickable text and the start icon, and its delay is 0 ms.
     */
    FW_UPDATE(StringIds.new_firmware_found_with_version,StringIds.update_now,true,0L),
    NO_LOAD(StringIds.ptz_e_no_mobile),
    LOW_BATTERY(StringIds.ptz_e_battery_too_low),
    LOW_OPS(StringIds.ptz_e_shoot_low_ing),
    OVER_HEAT(StringIds.ptz_e_over_heat),
    AXIS_LOCK(StringIds.ptz_e_axis_lock);

    private final int title;
    private final int clickableText;
    private final boolean showStartIcon;
    private final long delay;

    /**
     * The other hints get no clickable text (0), no start icon and a delay of 60,000 ms, one
     * minute.
     */
    CameraExceptionHint(@StringRes int title) {
        this(title,0,false, TimeUnit.MINUTES.toMillis(1L));
    }

    CameraExceptionHint(@StringRes int title, @StringRes int clickableText, boolean showStartIcon, long delay) {
        this.title = title;
        this.clickableText = clickableText;
        this.showStartIcon = showStartIcon;
        this.delay = delay;
    }

    /**
     * Builds a new array on each call, in declaration order, so a caller that edits it does not
     * affect other callers.
     */
    public static CameraExceptionHint[] getAll() {
        return new CameraExceptionHint[]{
                FW_UPDATE,
                NO_LOAD,
                LOW_BATTERY,
                LOW_OPS,
                OVER_HEAT,
                AXIS_LOCK
        };
    }

    public int getClickableText() {
        return clickableText;
    }

    public long getDelay() {
        return delay;
    }

    public int getTitle() {
        return title;
    }

    public boolean isShowStartIcon() {
        return showStartIcon;
    }
}
