/*
 * Fixed list of self-timer settings, each pairing a countdown length in seconds with the icon for
 * its button; OFF carries a time of 0.
 */
package com.dorratec.cama.camera.data;

import com.dorratec.cama.ResourceIds.DrawableIds;

/**
 * Self-timer choices; time is the countdown in seconds and drawableRes the button icon.
 */
public enum CountDownTime {
    OFF(0, DrawableIds.ic_zf_xj_countdown),
    THREE(3, DrawableIds.ic_zf_xj_countdown_3),
    FIVE(5, DrawableIds.ic_zf_xj_countdown_5),
    SEVEN(7, DrawableIds.ic_zf_xj_countdown_7),
    ;

    private final int time;
    private final int drawableRes;

    CountDownTime(int time, int drawableRes) {
        this.time = time;
        this.drawableRes = drawableRes;
    }

    /**
     * Seconds to count down before the shot, 0 for OFF.
     */
    public int getTime() {
        return time;
    }

    public int getDrawableRes() {
        return drawableRes;
    }
}
