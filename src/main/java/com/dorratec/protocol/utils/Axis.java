/*
 * Mutable holder of target angles plus a duration. The constructor leaves duration at 0 until
 * setDuration is called, and toString lists all four values.
 */
package com.dorratec.protocol.utils;

/**
 * Gimbal angles in degrees (pitch, roll, yaw) and the time in milliseconds to reach them.
 */
public class Axis {
    public float pitch;
    public float roll;
    public float yaw;
    public int duration;

    public Axis(float pitch, float roll, float yaw) {
        this.pitch = pitch;
        this.roll = roll;
        this.yaw = yaw;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    @Override
    public String toString() {
        return "Axis{pitch=" + pitch + ", roll=" + roll + ", yaw=" + yaw + ", duration=" + duration + '}';
    }
}
