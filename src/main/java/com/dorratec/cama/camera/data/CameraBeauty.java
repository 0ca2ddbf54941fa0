/*
 * Maps each beauty effect to a stable int id, a label string and an icon drawable, and turns a
 * stored id back into an effect. The ids run 0 to 7 in declaration order, so a new constant needs
 * the next id for stored values and list positions to keep matching.
 */
package com.dorratec.cama.camera.data;

import com.dorratec.cama.ResourceIds.DrawableIds;
import com.dorratec.cama.ResourceIds.StringIds;

/**
 * Beauty effects in list order; id is both the persisted key and the position in the beauty list.
 */
public enum CameraBeauty {
    OFF(0, StringIds.beauty_off, DrawableIds.ic_zf_xj_beauty_without),
    AUTO(1, StringIds.beauty_auto, DrawableIds.ic_zf_xj_beauty_automatic),
    SHIN_FACE(2, StringIds.beauty_shin_face, DrawableIds.ic_zf_xj_beauty_thin_face),
    EYES_ENLARGED(3, StringIds.beauty_eyes_enlarged, DrawableIds.ic_zf_xj_beauty_eyes_magnified),
    WHITENING(4, StringIds.beauty_whitening, DrawableIds.ic_zf_xj_beauty_whitening),
    EXFOLIATING(5, StringIds.beauty_exfoliating, DrawableIds.ic_zf_xj_beauty_exfoliating),
    RUDDY(6, StringIds.beauty_ruddy, DrawableIds.ic_zf_xj_beauty_ruddy),
    LIGHT(7, StringIds.beauty_light, DrawableIds.ic_zf_xj_beauty_light),
    ;

    private final int id;
    private final int stringRes;
    private final int drawableRes;

    CameraBeauty(int id, int stringRes, int drawableRes) {
        this.id = id;
        this.stringRes = stringRes;
        this.drawableRes = drawableRes;
    }

    /**
     * Unknown ids, including stale stored values, fall back to OFF.
     */
    public static CameraBeauty fromId(int id) {
        // Linear scan over all constants; for example, fromId(4) gives WHITENING, and fromId(8)
        // gives OFF.
        for (CameraBeauty beauty : values()) {
            if (beauty.id == id) {
                return beauty;
            }
        }
        return OFF;
    }

    public int getId() {
        return id;
    }

    public int getStringRes() {
        return stringRes;
    }

    public int getDrawableRes() {
        return drawableRes;
    }
}
