/*
 * copyFrom overwrites both flags from another instance, which must not be null; the fields are
 * public and start false.
 */
package app.connection;

/**
 * Which gimbal axes are mirrored (reversed) for joystick control: pitch and yaw.
 */
public class By {
    public boolean pitch;
    public boolean yaw;

    public boolean isPitch() {
        return pitch;
    }

    public boolean isYaw() {
        return yaw;
    }

    public void copyFrom(By other) {
        this.pitch = other.pitch;
        this.yaw = other.yaw;
    }
}
