/*
 * Describes one keyframe of an animated element: a time, a scale on each axis, an integer rotation
 * and an x/y translation held in transferX and transferY. The setters return this for chaining,
 * and toString prints every field for logging.
 */
package decoration;

import androidx.annotation.NonNull;

public class KeyframesInfo {
    public long time;
    public float scaleX;
    public float scaleY;
    /**
     * Rotation is an int here, while Decoration keeps its rotation as a float.
     */
    public int rotation;
    public float transferX;
    public float transferY;


    /**
     * Starts as an identity keyframe at time 0, with scale 1 on both axes and no rotation or
     * translation: the values that describe no transform.
     */
    public KeyframesInfo() {
        this.time = 0;
        this.scaleX = 1;
        this.scaleY = 1;
        this.rotation = 0;
        this.transferX = 0;
        this.transferY = 0;
    }

    public int getRotation() {
        return rotation;
    }

    public float getScaleX() {
        return scaleX;
    }

    public float getScaleY() {
        return scaleY;
    }

    public long getTime() {
        return time;
    }

    public float getTransferX() {
        return transferX;
    }

    public float getTransferY() {
        return transferY;
    }

    public KeyframesInfo setRotation(int rotation) {
        this.rotation = rotation;
        return this;
    }

    public KeyframesInfo setScaleX(float scaleX) {
        this.scaleX = scaleX;
        return this;
    }

    public KeyframesInfo setScaleY(float scaleY) {
        this.scaleY = scaleY;
        return this;
    }

    public KeyframesInfo setTime(long time) {
        this.time = time;
        return this;
    }

    public KeyframesInfo setTransferX(float transferX) {
        this.transferX = transferX;
        return this;
    }

    public KeyframesInfo setTransferY(float transferY) {
        this.transferY = transferY;
        return this;
    }

    @NonNull
    @Override
    public String toString() {
        return "KeyframesInfo{" +
                "time=" + time +
                ", scaleX=" + scaleX +
                ", scaleY=" + scaleY +
                ", rotation=" + rotation +
                ", transferX=" + transferX +
                ", transferY=" + transferY +
                '}';
    }
}
