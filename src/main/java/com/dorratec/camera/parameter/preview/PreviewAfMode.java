package com.dorratec.camera.parameter.preview;

import android.util.ArrayMap;

import androidx.annotation.RestrictTo;

import app.observable.ListValue;
import app.util3.Log2;

import java.util.ArrayList;
import java.util.List;

/**
 * camera af mode model
 *
 */
public class PreviewAfMode extends ListValue<PreviewAfMode.AfMode> {

    /**
     * Both continuous modes count as continuous in isContinuous.
     */
    public enum AfMode {
        AF_CONTINUE_PICTURE,
        AF_CONTINUE_VIDEO,
        AF_AUTO,
        AF_MACRO,
        AF_OFF,;

        public static AfMode[] all() {
            return new AfMode[]{
                    AF_CONTINUE_PICTURE,
                    AF_CONTINUE_VIDEO,
                    AF_AUTO,
                    AF_MACRO,
                    AF_OFF
            };
        }
    }

    public List<AfMode> supportedModes = new ArrayList<>();
    public final ArrayMap<PreviewId.LensType, List<AfMode>> modesByLens = new ArrayMap<>(10);

    /**
     * Unlike the other preview models, this one sets no initial value, so value stays at whatever
     * ListValue defaults to until the first set.
     */
    @RestrictTo(RestrictTo.Scope.LIBRARY)
    public PreviewAfMode() {
    }

    @Override
    public List<AfMode> getList() {
        return supportedModes;
    }

    /**
     * set the af mode list for the {@link PreviewId.LensType}
     *
     * @param modes  available af mode list
     * @param lensType the {@link PreviewId.LensType} built for
     */
    public void setModesForLens(List<AfMode> modes, PreviewId.LensType lensType) {
        if (modes == null || lensType == null)
            return;

        Log2.logVerbose("addAfModeList"
                + ",list=" + modes
        );

        modesByLens.put(lensType, modes);
    }

    /**
     * get the list of af mode for the given lens type
     *
     * @return the list of af mode
     */
    public List<AfMode> getModesForLens(PreviewId.LensType lensType) {
        return modesByLens.get(lensType);
    }

    /**
     * @return true if the af value is in continue mode
     */
    public boolean isContinuous() {
        return AfMode.AF_CONTINUE_VIDEO == value
                || AfMode.AF_CONTINUE_PICTURE == value;
    }

    /**
     * @return true if the af value is in auto mode
     */
    public boolean isAutoMode() {
        return AfMode.AF_AUTO == value;
    }

    /**
     * @return true if the value is in off state
     */
    public boolean isOff() {
        return AfMode.AF_OFF == value;
    }

    /**
     * set the af mode to new af mode
     * the mode may be AF_AUTO, AF_CONTINUE_PICTURE, AF_CONTINUE_VIDEO, AF_MACRO or AF_OFF
     *
     * @param afMode the new af value
     */
    @RestrictTo(RestrictTo.Scope.LIBRARY)
    @Override
    public void set(AfMode afMode) {
        Log2.logVerbose("set af mode =" + afMode);

        // The null check on value allows the first set to go through. Unlike the AE and WB models,
        // this set does not check the mode against supportedModes.
        if (value != null && value.equals(afMode)) {
            Log2.logVerbose("same af mode ,return");
            return;
        }

        super.set(afMode);
    }

    /**
     * Can set supportedModes to null for a lens that was never registered. Unlike the WB model, it
     * does not update the active state.
     */
    public void useLensModes(PreviewId.LensType lensType) {
        supportedModes = modesByLens.get(lensType);
    }
}
