/*
 * Holds string keys naming transform properties: base scale, rotation and translation, plus extra
 * rotation and scale values kept under separate keys.
 */
package app.audio;

public class AnimationProperties {
    public static final String SCALE_X = "scaleX";
    public static final String SCALE_Y = "scaleY";
    public static final String ROTATION_Z = "rotationZ";
    public static final String TRANS_X = "transX";
    public static final String TRANS_Y = "transY";
    public static final String EXTRA_ROTATION_Z = "extraRotationZ";
    public static final String EXTRA_SCALE_X = "extraScaleX";
    public static final String EXTRA_SCALE_Y = "extraScaleY";
}
