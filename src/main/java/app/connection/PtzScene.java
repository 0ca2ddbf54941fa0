/*
 * Mutable holder for gimbal tuning values on the pitch, roll and yaw axes. Each axis has a
 * deadband, a control max rate, a follow max rate and a smoothness; a Reverse object holds the
 * axis reversal flags. The fields are public and are only set, never checked, so no range is
 * enforced, and the getters and setters do nothing but read and write the fields.
 */
package app.connection;

public class PtzScene {

    /**
     * Deadbands are floats, while the rates and smoothness values on every axis are ints.
     */
    public float pitchDeadband;
    public int pitchControlMaxRate;
    public int pitchFollowMaxRate;
    public int pitchSmoothness;
    public float rollDeadband;
    public int rollControlMaxRate;
    public int rollFollowMaxRate;
    public int rollSmoothness;
    public float yawDeadband;
    public int yawControlMaxRate;
    public int yawFollowMaxRate;
    public int yawSmoothness;
    /**
     * Starts out null, so getReverse returns null and toString prints reverse=null until a Reverse
     * is set.
     */
    public Reverse reverse;

    /**
     * Leaves every number at zero and reverse at null.
     */
    public PtzScene() {
    }

    public int getPitchControlMaxRate() {
        return pitchControlMaxRate;
    }

    public float getPitchDeadband() {
        return pitchDeadband;
    }

    public int getPitchFollowMaxRate() {
        return pitchFollowMaxRate;
    }

    public int getPitchSmoothness() {
        return pitchSmoothness;
    }

    /**
     * Returns the stored object itself, so changing the flags through it also changes this scene.
     */
    public Reverse getReverse() {
        return reverse;
    }

    public int getRollControlMaxRate() {
        return rollControlMaxRate;
    }

    public float getRollDeadband() {
        return rollDeadband;
    }

    public int getRollFollowMaxRate() {
        return rollFollowMaxRate;
    }

    public int getRollSmoothness() {
        return rollSmoothness;
    }

    public int getYawControlMaxRate() {
        return yawControlMaxRate;
    }

    public float getYawDeadband() {
        return yawDeadband;
    }

    public int getYawFollowMaxRate() {
        return yawFollowMaxRate;
    }

    public int getYawSmoothness() {
        return yawSmoothness;
    }

    public void setPitchControlMaxRate(int pitchControlMaxRate) {
        this.pitchControlMaxRate = pitchControlMaxRate;
    }

    public void setPitchDeadband(float pitchDeadband) {
        this.pitchDeadband = pitchDeadband;
    }

    public void setPitchFollowMaxRate(int pitchFollowMaxRate) {
        this.pitchFollowMaxRate = pitchFollowMaxRate;
    }

    public void setPitchSmoothness(int pitchSmoothness) {
        this.pitchSmoothness = pitchSmoothness;
    }

    /**
     * Stores the reference, not a copy; Reverse.copyFrom can be used to copy the flag values
     * instead.
     */
    public void setReverse(Reverse reverse) {
        this.reverse = reverse;
    }

    public void setRollControlMaxRate(int rollControlMaxRate) {
        this.rollControlMaxRate = rollControlMaxRate;
    }

    public void setRollDeadband(float rollDeadband) {
        this.rollDeadband = rollDeadband;
    }

    public void setRollFollowMaxRate(int rollFollowMaxRate) {
        this.rollFollowMaxRate = rollFollowMaxRate;
    }

    public void setRollSmoothness(int rollSmoothness) {
        this.rollSmoothness = rollSmoothness;
    }

    public void setYawControlMaxRate(int yawControlMaxRate) {
        this.yawControlMaxRate = yawControlMaxRate;
    }

    public void setYawDeadband(float yawDeadband) {
        this.yawDeadband = yawDeadband;
    }

    public void setYawFollowMaxRate(int yawFollowMaxRate) {
        this.yawFollowMaxRate = yawFollowMaxRate;
    }

    public void setYawSmoothness(int yawSmoothness) {
        this.yawSmoothness = yawSmoothness;
    }

    /**
     * Lists the values grouped by kind rather than by axis, in this order: follow rates, control
     * rates, smoothness, deadbands, then reverse.
     */
    public String toString() {
        return "PtzScene{pitchFollowMaxRate=" + this.pitchFollowMaxRate + ", rollFollowMaxRate=" + this.rollFollowMaxRate + ", yawFollowMaxRate=" + this.yawFollowMaxRate + ", pitchControlMaxRate=" + this.pitchControlMaxRate + ", rollControlMaxRate=" + this.rollControlMaxRate + ", yawControlMaxRate=" + this.yawControlMaxRate + ", pitchSmoothness=" + this.pitchSmoothness + ", rollSmoothness=" + this.rollSmoothness + ", yawSmoothness=" + this.yawSmoothness + ", pitchDeadband=" + this.pitchDeadband + ", rollDeadband=" + this.rollDeadband + ", yawDeadband=" + this.yawDeadband + ", reverse=" + this.reverse + "}";
    }
}
