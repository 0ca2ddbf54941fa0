package com.dorratec.camera.parameter.preview;

import android.util.ArrayMap;

import androidx.annotation.RestrictTo;

import app.observable.ListValue;
import app.util3.Log2;

import java.util.ArrayList;
import java.util.List;

/**
 * camera WbMode model
 * preview supported wb mode list various according to different previewId
 *
 */
public class PreviewWbMode extends ListValue<PreviewWbMode.WbMode> {

    /**
     * These are the raw integer codes behind WbMode.value and fromIndex.
     */
    public static final int WB_AUTO = 0;
    public static final int WB_DAYLIGHT = 1;
    public static final int WB_CLOUDY = 2;
    public static final int WB_INCANDESCENT = 3;
    public static final int WB_FLUORESCENT = 4;
    public static final int WB_TWILIGHT = 5;
    public static final int WB_SHADE = 6;
    public static final int WB_OFF = 7;

    public enum WbMode {
        AWB_MODE_AUTO(WB_AUTO),
        AWB_MODE_DAYLIGHT(WB_DAYLIGHT),
        AWB_MODE_CLOUDY(WB_CLOUDY),
        AWB_MODE_INCANDESCENT(WB_INCANDESCENT),
        AWB_MODE_FLUORESCENT(WB_FLUORESCENT),
        AWB_MODE_TWILIGHT(WB_TWILIGHT),
        AWB_MODE_SHADE(WB_SHADE),
        AWB_MODE_OFF(WB_OFF),;

        public int value;

        WbMode(int value) {
            this.value = value;
        }

        public static WbMode[] all() {
            return new WbMode[]{
                    AWB_MODE_AUTO,
                    AWB_MODE_DAYLIGHT,
                    AWB_MODE_CLOUDY,
                    AWB_MODE_INCANDESCENT,
                    AWB_MODE_FLUORESCENT,
                    AWB_MODE_TWILIGHT,
                    AWB_MODE_SHADE,
                    AWB_MODE_OFF
            };
        }
    }

    /**
     * @param index index of the mode
     * @return the matching {@link WbMode}, {@link WbMode#AWB_MODE_AUTO} for unknown indexes
     */
    public static WbMode fromIndex(int index) {
        // Maps a code to a mode. Codes 1 to 7 match the constants above, and 0 or any other value,
        // negatives included, gives AWB_MODE_AUTO.
        WbMode mode;
        switch (index) {
            case WB_DAYLIGHT:
                mode = WbMode.AWB_MODE_DAYLIGHT;
                break;
            case WB_CLOUDY:
                mode = WbMode.AWB_MODE_CLOUDY;
                break;
            case WB_INCANDESCENT:
                mode = WbMode.AWB_MODE_INCANDESCENT;
                break;
            case WB_FLUORESCENT:
                mode = WbMode.AWB_MODE_FLUORESCENT;
                break;
            case WB_TWILIGHT:
                mode = WbMode.AWB_MODE_TWILIGHT;
                break;
            case WB_SHADE:
                mode = WbMode.AWB_MODE_SHADE;
                break;
            case WB_OFF:
                mode = WbMode.AWB_MODE_OFF;
                break;
            case WB_AUTO:
            default:
                mode = WbMode.AWB_MODE_AUTO;
                break;
        }
        return mode;
    }

    public List<WbMode> supportedModes = new ArrayList<>();
    public final ArrayMap<PreviewId.LensType, List<WbMode>> modesByLens
            = new ArrayMap<>(10);

    @RestrictTo(RestrictTo.Scope.LIBRARY)
    public PreviewWbMode() {
        value = WbMode.AWB_MODE_AUTO;
    }

    @Override
    public List<WbMode> getList() {
        return supportedModes;
    }

    /**
     * set the preview supported Wb mode value for the {@link PreviewId.LensType}
     *
     * @param modes  available Wb mode list
     * @param lensType the {@link PreviewId.LensType} supported
     */
    public void setModesForLens(List<WbMode> modes, PreviewId.LensType lensType) {
        if (modes == null || lensType == null)
            return;

        Log2.logVerbose("addWbModeRangeList "
                + ",list=" + modes
        );

        modesByLens.put(lensType, modes);
    }

    /**
     * get the list of Wb modes for the given lens type
     *
     * @return the list of Wb modes
     */
    public List<WbMode> getModesForLens(PreviewId.LensType lensType) {
        return modesByLens.get(lensType);
    }

    /**
     * @return true if the Wb mode is off
     */
    public boolean isOff() {
        return WbMode.AWB_MODE_OFF == value;
    }

    /**
     * set a new value for the wb mode
     * mode may be AWB_MODE_AUTO, AWB_MODE_DAYLIGHT, AWB_MODE_CLOUDY, AWB_MODE_INCANDESCENT,
     * AWB_MODE_FLUORESCENT, AWB_MODE_TWILIGHT, AWB_MODE_SHADE, AWB_MODE_OFF
     *
     * @param wbMode new value for the wb mode
     */
    @RestrictTo(RestrictTo.Scope.LIBRARY)
    @Override
    public void set(WbMode wbMode) {
        Log2.logVerbose("set Wb type wbMode=" + wbMode + ",mT=" + value);

        // Compares by identity, which works here because enum constants are unique instances.
        if (wbMode == value) {
            return;
        }

        // A mode missing from the current lens's list is dropped without notifying listeners. A
        // lens with no entry has an empty list, so every mode is dropped.
        if (!supportedModes.contains(wbMode)) {
            Log2.logVerbose("current is invalid value ,return");
            return;
        }

        super.set(wbMode);
    }

    public void useLensModes(PreviewId.LensType lensType) {
        List<WbMode> modes = modesByLens.get(lensType);
        supportedModes = modes != null ? modes : new ArrayList<>();
        // The model is marked active only when the lens has a non-empty list. A lens with no entry
        // gets an empty supportedModes list.
        setActive(supportedModes != null && !supportedModes.isEmpty());
    }
}
