package com.dorratec.cama.data.database.model;

/**
 * The camera parameters saved for one lens facing in one camera mode: the facing itself and the
 * white balance index.
 */
public class CameraParam {
    private int facing;
    private int mode;
    private int whiteBalance;

    public CameraParam(int facing, int mode, int whiteBalance) {
        this.facing = facing;
        this.mode = mode;
        this.whiteBalance = whiteBalance;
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
