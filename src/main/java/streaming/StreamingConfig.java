/*
 * Holds constants only. Both classes have private constructors, and the fx names sit in Keys as
 * string arrays read by the callers named in their comments.
 */
package streaming;

/**
 * Names of the engine's builtin fx that the editor applies by name.
 */
public final class StreamingConfig {
    private StreamingConfig() {
    }

    public static final class Keys {
        private Keys() {
        }

        /** Builtin fx behind an effect of type 0 (see brarovel.ClipEffectUtils, brarovel.FilterUtil). */
        public static final String[] EFFECT_NAMES = {"Lut"};

        /** Builtin adjustment fx behind the frame effect slots (see app.effect2.FrameEffectManager). */
        public static final String[] FRAME_NAMES = {"Color Property", "BasicImageAdjust", "Tint", "Noise",
                "Vignette", "Sharpen"};
    }
}
