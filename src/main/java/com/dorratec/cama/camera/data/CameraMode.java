/*
 * Maps each shooting mode to a persisted id and two drawables, and rebuilds a mode from a stored
 * id. Several modes share images: story and live reuse the video switch icon, live shares video's
 * shutter background, and sport_delay uses the delayed shutter background of delay_video. Ids run
 * 0 to 8 in declaration order, so a new mode needs the next free id.
 */
package com.dorratec.cama.camera.data;

import com.dorratec.cama.ResourceIds.DrawableIds;

/**
 * Shooting modes of the camera screen. id is the persisted key; drawableRes is the mode's switch
 * icon and actionDrawableRes the shutter button background shown in that mode.
 */
public enum CameraMode {
    photograph(0, DrawableIds.ic_zf_xj_switchicon_photograph, DrawableIds.selector_action_photograph),
    video(1, DrawableIds.ic_zf_xj_switchicon_video, DrawableIds.selector_action_video),
    delay_video(2, DrawableIds.ic_zf_xj_switchicon_delayed, DrawableIds.selector_action_delayed),
    sport_delay(3, DrawableIds.ic_zf_xj_switchicon_movement, DrawableIds.selector_action_delayed),
    slow_motion(4, DrawableIds.ic_zf_xj_switchicon_slowmotion, DrawableIds.selector_action_slowmotion),
    panorama(5, DrawableIds.ic_zf_xj_switchicon_panorama_180, DrawableIds.selector_action_panorama),
    dolly_zoom(6, DrawableIds.ic_zf_xj_switchicon_hitchcock, DrawableIds.selector_action_dolly_zoom),
    story(7, DrawableIds.ic_zf_xj_switchicon_video, DrawableIds.selector_action_story),
    live(8, DrawableIds.ic_zf_xj_switchicon_video, DrawableIds.selector_action_video),
    ;

    private final int id;
    private final int drawableRes;
    private final int actionDrawableRes;

    CameraMode(int id, int drawableRes, int actionDrawableRes) {
        this.id = id;
        this.drawableRes = drawableRes;
        this.actionDrawableRes = actionDrawableRes;
    }

    /**
     * Unknown ids, including stale stored values, fall back to video.
     */
    public static CameraMode fromId(int id) {
        // Linear scan over the nine constants; for example, fromId(5) gives panorama, and
        // fromId(9) gives video.
        for (CameraMode mode : values()) {
            if (mode.id == id) {
                return mode;
            }
        }
        return video;
    }

    public int getId() {
        return id;
    }

    public int getDrawableRes() {
        return drawableRes;
    }

    public int getActionDrawableRes() {
        return actionDrawableRes;
    }
}
