/*
 * Holds default values shared by the streaming engine's objects, such as an unscaled factor.
 */
package app.streaming;

/**
 * Defaults of the streaming (editing) engine's objects.
 */
public final class StreamingDefaults {
    /**
     * Unscaled x and y.
     */
    public static final float[] DEFAULT_SCALE = {1f, 1f};

    private StreamingDefaults() {
    }
}
