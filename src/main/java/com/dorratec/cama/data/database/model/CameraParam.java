/*
 * Groups one saved camera setup: the lens facing, the mode, the white balance index and,
 * optionally, a size and frame-rate case. Only facing and white balance can change after
 * construction, so mode stays fixed.
 */
package com.dorratec.cama.data.database.model;

import app.camera.params.FpsSizeSetting;

/**
 * The camera parameters saved for one lens facing in one camera mode: the facing itself, the
 * recording size and frame rate and the white balance index.
 */
public class CameraParam {
    private int facing;
    private int mode;
    private int whiteBalance;
    /**
     * Null when the three-int constructor is used.
     */
    private FpsSizeSetting.FpsSizeCase videoResolution;

    public CameraParam(int facing, int mode, int whiteBalance) {
        this.facing = facing;
        this.mode = mode;
        this.whiteBalance = whiteBalance;
    }

    /**
     * Takes mode before facing, the reverse of the other constructor, and swaps them back when it
     * forwards. Both are plain ints, so passing them in the wrong order compiles and silently
     * mixes them up.
     */
    public CameraParam(int mode, int facing, FpsSizeSetting.FpsSizeCase videoResolution, int whiteBalance) {
        this(facing, mode, whiteBalance);
        this.videoResolution = videoResolution;
    }

    public FpsSizeSetting.FpsSizeCase getVideoResolution() {
        return videoResolution;
    }

    public int getFacing() {
        return facing;
    }

    public void setFacing(int facing) {
        this.facing = facing;
    }

    public int getMode() {
        return mode;
    }

    public int getWhiteBalance() {
        return whiteBalance;
    }

    public void setWhiteBalance(int whiteBalance) {
        this.whiteBalance = whiteBalance;
    }
}
