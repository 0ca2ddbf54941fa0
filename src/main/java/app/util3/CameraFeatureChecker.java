/*
 * Holds static checks the camera code uses to choose workarounds. Version checks compare SDK_INT
 * with Android 9, and phone checks match upper-cased manufacturer and model prefixes.
 */
package app.util3;

import android.os.Build;

import java.util.Locale;

/**
 * Phone-specific camera quirks, decided from Build.MANUFACTURER, Build.MODEL and the Android
 * version.
 */
public class CameraFeatureChecker {

    /**
     * A missing model becomes an empty string, so the prefix checks fail instead of throwing.
     * Locale.US keeps upper-casing independent of the phone's language, where a Turkish locale
     * would map "i" to a dotted capital.
     */
    private static String model() {
        return Build.MODEL == null ? "" : Build.MODEL.toUpperCase(Locale.US);
    }

    private static String manufacturer() {
        return Build.MANUFACTURER == null ? "" : Build.MANUFACTURER.toUpperCase(Locale.US);
    }

    /**
     * Physical camera ids can be bound to session outputs only from Android 9 on; before that a
     * composite lens is opened by its physical id directly.
     */
    public static boolean usePhysicalId() {
        // True below Android 9, the same test as useBaseCameraIds, so both workarounds switch
        // together.
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.P;
    }

    /** Before Android 9 the logical multi-camera ids are not reported, so only the base ids are used. */
    public static boolean useBaseCameraIds() {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.P;
    }

    /** Pixel 7 phones drop the constrained high-speed ranges. */
    public static boolean isPixel7p4k() {
        // Prefix match: "Pixel 7 Pro" and "Pixel 7a" both upper-case to a "PIXEL 7" start and
        // match.
        return manufacturer().equals("GOOGLE") && model().startsWith("PIXEL 7");
    }

    /** Samsung Galaxy A52 (SM-A525 / SM-A526 / SM-A528) has no high-speed HD. */
    public static boolean isSamsungA52() {
        // "SM-A525F" matches, as does any model beginning "SM-A52", such as "SM-A528B".
        return manufacturer().equals("SAMSUNG") && model().startsWith("SM-A52");
    }

    /** Phones whose stabilization modes are not used. */
    public static boolean isBlacklisted() {
        return false;
    }

    /** Phones that offer flash although the lens reports no flash unit. */
    public static boolean isFlashForced() {
        return false;
    }

    /** Phones whose manual white balance (AWB off) is not offered. */
    public static boolean isAwbOffBlocked() {
        return false;
    }

    /** Phones whose front lens is a super-wide one with no white balance modes. */
    public static boolean isSuperWideCamera() {
        return false;
    }

    /** Phones that report no exposure time or colour gains in their capture results. */
    public static boolean isAutoDefaultEnabled() {
        return false;
    }
}
