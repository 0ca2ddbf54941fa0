/*
 * Static and not instantiable; its values can jump when the device clock is changed.
 */
package timing;

public final class Clock {
    private Clock() {
    }

    /** Wall-clock time in milliseconds. */
    public static long now() {
        return System.currentTimeMillis();
    }
}
