/*
 * Converts integer register codes to directions and back, with UNKNOWN used for unmatched codes
 * and for null.
 */
package app.connection;

/**
 * Joystick direction setting of the ROCKER_DIRECTION_CONFIG registers.
 */
public enum RockerDirection {
    NORMAL(0),
    REVERSED(1),
    UNKNOWN(-1);

    public final int code;

    RockerDirection(int code) {
        this.code = code;
    }

    /**
     * A linear search over values(); a code such as 5 matches nothing and yields UNKNOWN, whose
     * code is -1.
     */
    public static RockerDirection from(int code) {
        for (RockerDirection direction : values()) {
            if (direction.code == code) {
                return direction;
            }
        }
        return UNKNOWN;
    }

    public static int toCode(RockerDirection direction) {
        return direction == null ? UNKNOWN.code : direction.code;
    }
}
