/*
 * Converts between kelvin and Camera2 RGGB gains through an approximate black-body RGB curve. It
 * keeps static state fed from capture results: the last colour transform and whether colour
 * results have arrived. isWbOffSupported turns true only after both setColorUpdated(true) and
 * setColorTransform. getColorGains marks the balance locked only once that update flag is set.
 */
package app.util3;

import android.hardware.camera2.params.ColorSpaceTransform;
import android.hardware.camera2.params.RggbChannelVector;
import android.util.Range;

/**
 * Manual white balance for Camera2: converts a colour temperature in kelvin to RGGB gains and
 * back, and keeps the colour correction transform last reported by the camera.
 */
public class CameraRanges {
    /** Colour temperatures offered for manual white balance, in kelvin. */
    public static final Range<Integer> awbRange = new Range<>(2000, 8000);

    /** Set once manual gains were applied after the camera reported its colour results. */
    public static volatile boolean wbLocked = false;

    /**
     * Nine numerator and denominator pairs, the form ColorSpaceTransform's int constructor takes,
     * giving ones on the diagonal and zeros elsewhere.
     */
    private static final int[] IDENTITY = {1, 1, 0, 1, 0, 1, 0, 1, 1, 1, 0, 1, 0, 1, 0, 1, 1, 1};

    private static volatile ColorSpaceTransform colorTransform;
    private static volatile boolean colorUpdated = false;

    public static boolean isWbLocked() {
        return wbLocked;
    }

    public static void setWbLocked(boolean locked) {
        wbLocked = locked;
    }

    public static void setColorTransform(ColorSpaceTransform transform) {
        colorTransform = transform;
    }

    /** The transform last reported by the camera, or the identity matrix before any. */
    public static ColorSpaceTransform getColorTransform() {
        ColorSpaceTransform transform = colorTransform;
        // While no transform is set, each call builds a new identity object; the local copy keeps
        // the null check and the return on the same value.
        return transform != null ? transform : new ColorSpaceTransform(IDENTITY);
    }

    public static void setColorUpdated(boolean updated) {
        colorUpdated = updated;
    }

    /** AWB off needs the camera's own colour transform, so it is used once one was reported. */
    public static boolean isWbOffSupported() {
        return colorUpdated && colorTransform != null;
    }

    /**
     * Gains that make light of the given colour temperature neutral: green stays 1, red and blue
     * are scaled by green over their own channel.
     */
    public static RggbChannelVector getColorGains(int kelvin) {
        // Example: 6600 K gives rgb 255, 255, 255 and so gains 1, 1, 1, 1; 2000 K gives about 255,
        // 137, 14, so red is about 0.54 and blue about 9.85.
        float[] rgb = kelvinToRgb(kelvin);
        float red = rgb[1] / rgb[0];
        float blue = rgb[1] / rgb[2];
        if (colorUpdated) {
            wbLocked = true;
        }
        return new RggbChannelVector(red, 1f, 1f, blue);
    }

    /** The colour temperature in awbRange whose gains come closest to the given ones. */
    public static int computeWhiteBalance(RggbChannelVector gains) {
        // The two greens are averaged, and a non-positive average counts as 1, so red and blue
        // become ratios to green, as getColorGains produces them.
        float green = (gains.getGreenEven() + gains.getGreenOdd()) / 2f;
        if (green <= 0) {
            green = 1f;
        }
        double red = gains.getRed() / green;
        double blue = gains.getBlue() / green;
        int best = awbRange.getLower();
        double bestDistance = Double.MAX_VALUE;
        // 121 candidates are tried, from 2000 to 8000 in steps of 50. Log ratios weigh a halved
        // and a doubled gain alike, and the strict comparison keeps the lower kelvin on a tie.
        // Gains of 1, 1, 1, 1 land on 6600. A zero or negative red or blue makes every distance
        // infinite or NaN, so 2000 is returned.
        for (int kelvin = awbRange.getLower(); kelvin <= awbRange.getUpper(); kelvin += 50) {
            float[] rgb = kelvinToRgb(kelvin);
            double dr = Math.log(red) - Math.log(rgb[1] / rgb[0]);
            double db = Math.log(blue) - Math.log(rgb[1] / rgb[2]);
            double distance = dr * dr + db * db;
            if (distance < bestDistance) {
                bestDistance = distance;
                best = kelvin;
            }
        }
        return best;
    }

    /** Approximate RGB (1..255 a channel) of a black body at the given temperature. */
    private static float[] kelvinToRgb(int kelvin) {
        double temp = kelvin / 100.0;
        double r;
        double g;
        double b;
        // The fit is split at 6600 K (temp 66). Below it red is full and green grows with the log
        // of temp; above it both fall as powers of temp minus 60. Blue is full from 66 up, zero up
        // to 19, and log-shaped between.
        if (temp <= 66) {
            r = 255;
            g = 99.4708025861 * Math.log(temp) - 161.1195681661;
        } else {
            r = 329.698727446 * Math.pow(temp - 60, -0.1332047592);
            g = 288.1221695283 * Math.pow(temp - 60, -0.0755148492);
        }
        if (temp >= 66) {
            b = 255;
        } else if (temp <= 19) {
            b = 0;
        } else {
            b = 138.5177312231 * Math.log(temp - 10) - 305.0447927307;
        }
        return new float[] {clamp(r), clamp(g), clamp(b)};
    }

    /**
     * The lower bound of 1 keeps the gain divisions finite, since blue is 0 at 1900 K and below.
     */
    private static float clamp(double value) {
        return (float) Math.max(1, Math.min(255, value));
    }
}
