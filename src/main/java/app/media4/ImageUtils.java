package app.media4;

import com.dorratec.common.util.DensityUtils;

import java.math.BigDecimal;

/**
 * Sizes and steps for the camera's drawn overlays: dp and sp to pixels, and float steps added or
 * taken in decimal so that 1.1 + 0.1 gives 1.2 and not 1.2000000476.
 */
public final class ImageUtils {
    private ImageUtils() {
    }

    public static float roundedSum(float value, float step) {
        return new BigDecimal(Float.toString(value)).add(new BigDecimal(Float.toString(step))).floatValue();
    }

    public static float roundedDifference(float value, float step) {
        return new BigDecimal(Float.toString(value)).subtract(new BigDecimal(Float.toString(step))).floatValue();
    }

    public static int dpToPxInt(float dp) {
        return DensityUtils.dpToPx(dp);
    }

    public static float spToPx(float sp) {
        return DensityUtils.spToPx(sp);
    }
}
