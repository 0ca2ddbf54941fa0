/*
 * Picks the ordered list of axis positions for a panorama mode from a PanoramaAxisSet. modeOf maps
 * a PanoramaSate to one of the MODE_ constants. buildAxes turns that mode, the lens side and a
 * clone count into a fresh list. It reverses the list for the front lens except in the grid mode,
 * which has its own mirrored list instead.
 */
package com.dorratec.cama.camera.ble;

import androidx.annotation.NonNull;

import com.dorratec.cama.camera.data.PanoramaSate;
import com.dorratec.protocol.utils.Axis;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class PanoramaAxes {
    public static final int MODE_NONE = 0;
    public static final int MODE_240 = 1;
    public static final int MODE_3X3 = 2;
    public static final int MODE_CLONE = 3;

    /**
     * Kept only in source, so it marks int mode values for readers and tools but is gone at run
     * time.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface PanoramaModeMarker {
    }

    public static List<Axis> buildAxes(@NonNull PanoramaAxisSet panorama,
                                       @PanoramaModeMarker int mode,
                                       boolean isFrontLens,
                                       int cloneTimes) {
        List<Axis> axes;
        switch (mode) {
            case MODE_240: // 240 全景
                // Each case copies into a new list, so the reverse below never reorders the shared
                // lists in the set.
                axes = new ArrayList<>(panorama.axes120);
                break;

            case MODE_3X3: // 3x3网格
                axes = new ArrayList<>(isFrontLens ? panorama.gridRight : panorama.gridLeft);
                break;

            case MODE_CLONE: // 克隆星网
                axes = new ArrayList<>(cloneAxes(panorama, cloneTimes));
                break;

            default: // 90 全景 / 无全景
                axes = new ArrayList<>(panorama.axes90);
                break;
        }

        // For example, the 240 mode from the front lens runs from the 120 entry down to the -120
        // entry.
        if (isFrontLens && mode != MODE_3X3) {
            Collections.reverse(axes);
        }

        return axes;
    }

    public static List<Axis> cloneAxes(PanoramaAxisSet panorama, int cloneTimes) {
        switch (cloneTimes) {
            case 2:
            case 3:
                return panorama.axes30;
            case 4:
                return panorama.axes45;
            case 5:
                return panorama.axes60;
            case 6:
                return panorama.axes75;
            case 7:
                return panorama.axesFull;
            // Counts outside 2 to 7, such as 0, 1 or 8, fall back to the three-entry axes30 list,
            // the same as 2 and 3.
            default:
                return panorama.axes30;
        }
    }

    @PanoramaModeMarker
    public static int modeOf(PanoramaSate panoramaSate) {
        switch (panoramaSate) {
            case P_240:
                return MODE_240;
            case P_3x3:
                return MODE_3X3;
            case P_CLONE:
                return MODE_CLONE;
            default:
                return MODE_NONE;
        }
    }
}
