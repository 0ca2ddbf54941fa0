/*
 * Fixed list of panorama sub-modes, each holding only the drawable resource of its icon; callers
 * get them from values() in declared order.
 */
package com.dorratec.cama.camera.data;

import com.dorratec.cama.ResourceIds.DrawableIds;

/**
 * Panorama sub-modes; drawableRes is the icon shown for each in the mode switch and chooser.
 */
public enum PanoramaSate {
    P_180(DrawableIds.ic_zf_xj_switchicon_panorama_180),
    P_240(DrawableIds.ic_zf_xj_switchicon_panorama_240),
    P_3x3(DrawableIds.ic_zf_xj_switchicon_panorama_3x3),
    P_CLONE(DrawableIds.ic_zf_xj_switchicon_panorama_clone),
    ;

    /**
     * Drawable resource id, resolved by whoever shows the icon.
     */
    private final int drawableRes;

    PanoramaSate(int drawableRes) {
        this.drawableRes = drawableRes;
    }

    public int getDrawableRes() {
        return drawableRes;
    }
}
