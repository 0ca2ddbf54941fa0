// Stand-in for the Meishe video engine's NvsTrackVideoFx (com.meicam.sdk): keeps what the editor sets and answers it back.
package com.meicam.sdk;

public class NvsTrackVideoFx extends NvsFx {
    private final String name;
    long inPoint;
    long outPoint;

    NvsTrackVideoFx(String name, long inPoint, long outPoint) {
        this.name = name;
        this.inPoint = inPoint;
        this.outPoint = outPoint;
    }

    public String getBuiltinTrackVideoFxName() {
        return name;
    }

    public long changeInPoint(long newInPoint) {
        if (newInPoint >= 0 && newInPoint < outPoint) {
            inPoint = newInPoint;
        }
        return inPoint;
    }

    public long changeOutPoint(long newOutPoint) {
        if (newOutPoint > inPoint) {
            outPoint = newOutPoint;
        }
        return outPoint;
    }

    public long getInPoint() {
        return inPoint;
    }

    public long getOutPoint() {
        return outPoint;
    }
}
