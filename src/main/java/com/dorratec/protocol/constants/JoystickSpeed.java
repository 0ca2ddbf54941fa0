/*
 * Maps joystick speed codes to constants, falling back to MEDIUM.
 */
package com.dorratec.protocol.constants;

/**
 * Speed at which the joystick moves the gimbal. The names are the tags of the speed buttons.
 */
public enum JoystickSpeed {
    LOW(0),
    MEDIUM(1),
    HIGH(2);

    public final int code;

    JoystickSpeed(int code) {
        this.code = code;
    }

    /**
     * Overloads the enum's valueOf(String). Any code other than 0 to 2, for example 7, returns
     * MEDIUM instead of throwing.
     */
    public static JoystickSpeed valueOf(int code) {
        for (JoystickSpeed speed : values()) {
            if (speed.code == code) {
                return speed;
            }
        }
        return MEDIUM;
    }
}
