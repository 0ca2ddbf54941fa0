/*
 * Maps camera modes to tutorial videos, each constant holding a mode id, a default video path and
 * an English video path. The six delay and panorama entries pass an empty English path; only the
 * clone and the two hitchcock entries have one. Both hitchcock entries use mode id 7, so a mode id
 * can match more than one guide.
 */
package com.dorratec.cama.camera.data;

public enum CameraModeGuide {


    CAMERA_MODE_GUIDE_DELAY(0,
            "https://assets.vendor.example/public/inner/cami/guide/延时/延时-固定小.mp4",
            ""),
    CAMERA_MODE_GUIDE_TRACK_DELAY(1,
            "https://assets.vendor.example/public/inner/cami/guide/延时/轨迹延时.mp4",
            ""),
    CAMERA_MODE_GUIDE_SPORT_DELAY(2,"https://assets.vendor.example/public/inner/cami/guide/延时/运动延时锦里.mp4",
            ""),
    CAMERA_MODE_GUIDE_PANORAMIC_180(3,"https://assets.vendor.example/public/inner/cami/guide/180全景.mp4",
            ""),
    CAMERA_MODE_GUIDE_PANORAMIC_240(4,"https://assets.vendor.example/public/inner/cami/guide/240全景.mp4",
            ""),
    CAMERA_MODE_GUIDE_PANORAMIC_3X3(5,"https://assets.vendor.example/public/inner/cami/guide/3X3全景.mp4",
            ""),
    CAMERA_MODE_GUIDE_PANORAMIC_CLONE(6,"https://assets.vendor.example/public/inner/cami/guide/希区柯克/全景分身教程.mp4",
            "https://assets.vendor.example/public/inner/cami/guide/希区柯克/全景分身教程EN.mp4"),
    CAMERA_MODE_GUIDE_HITCHCOCK_FAR_AWAY(7,"https://assets.vendor.example/public/inner/cami/guide/希区柯克/目标远离教程大.mp4",
            "https://assets.vendor.example/public/inner/cami/guide/目标远离教程大EN.mp4"),
    CAMERA_MODE_GUIDE_HITCHCOCK_NEAR(7,"https://assets.vendor.example/public/inner/cami/guide/希区柯克/目标靠近教程大.mp4",
    "https://assets.vendor.example/public/inner/cami/guide/希区柯克/目标靠近教程大EN.mp4");



    /**
     * Stores the values as given; the constructor does no checks on the paths.
     */
    CameraModeGuide(int modeId, String path, String pathEn) {
        this.modeId = modeId;
        this.path = path;
        this.pathEn = pathEn;
    }

    /**
     * Returns a new array of all nine guides, in declaration order, on each call.
     */
    public static CameraModeGuide[] getAll() {
        return new CameraModeGuide[]{
                CAMERA_MODE_GUIDE_DELAY,
                CAMERA_MODE_GUIDE_TRACK_DELAY,
                CAMERA_MODE_GUIDE_SPORT_DELAY,
                CAMERA_MODE_GUIDE_PANORAMIC_180,
                CAMERA_MODE_GUIDE_PANORAMIC_240,
                CAMERA_MODE_GUIDE_PANORAMIC_3X3,
                CAMERA_MODE_GUIDE_PANORAMIC_CLONE,
                CAMERA_MODE_GUIDE_HITCHCOCK_FAR_AWAY,
                CAMERA_MODE_GUIDE_HITCHCOCK_NEAR,
        };
    }

    /**
     * Returns 7 for both HITCHCOCK_FAR_AWAY and HITCHCOCK_NEAR.
     */
    public int getModeId() {
        return modeId;
    }


    public String getPath() {
        return path;
    }

    /**
     * Returns an empty string for the first six constants.
     */
    public String getPathEn() {
        return pathEn;
    }

    private final int modeId;

    private final String path;

    private final String pathEn;
}
