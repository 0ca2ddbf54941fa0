package com.dorratec.camera.parameter.preview;

import android.util.ArrayMap;

import androidx.annotation.RestrictTo;

import app.observable.ListValue;
import app.util3.Log2;

import java.util.ArrayList;
import java.util.List;

/**
 * camera ae mode model
 * the current supported list for preview id
 *
 */
public class PreviewAeMode extends ListValue<PreviewAeMode.AeMode> {

    /**
     * The constants AE_LOCK and AE_LOCK_CANCEL are kept in the same enum as the auto and off
     * modes.
     */
    public enum AeMode {
        AE_AUTO,
        AE_OFF,
        AE_LOCK,
        AE_LOCK_CANCEL,;

        public static AeMode[] all() {
            return new AeMode[]{
                    AE_AUTO,
                    AE_OFF,
                    AE_LOCK,
                    AE_LOCK_CANCEL
            };
        }
    }

    /**
     * Swapped for the selected lens's list by useLensModes, or for an empty list when that lens has
     * no entry.
     */
    public List<AeMode> supportedModes = new ArrayList<>();
    /**
     * Holds one list per lens. The caller's list is stored as given, so later edits to it show
     * through here.
     */
    public final ArrayMap<PreviewId.LensType, List<AeMode>> modesByLens = new ArrayMap<>(10);

    @RestrictTo(RestrictTo.Scope.LIBRARY)
    public PreviewAeMode() {
        value = AeMode.AE_AUTO;
    }

    @Override
    public List<AeMode> getList() {
        return supportedModes;
    }

    /**
     * set the available ae modes for the {@link PreviewId.LensType}
     *
     * @param modes  a {@link List} of {@link AeMode} available
     * @param lensType the {@link PreviewId.LensType} built for
     */
    public void setModesForLens(List<AeMode> modes, PreviewId.LensType lensType) {
        // Null arguments are ignored without any message. Passing an empty list is allowed and
        // leaves that lens with no usable modes.
        if (modes == null || lensType == null)
            return;

        Log2.logVerbose("addAeModeList "
                        + ",aeModeList=" + modes
        );

        modesByLens.put(lensType, modes);
    }

    /**
     * get the list of ae mode for the given lens type
     *
     * @return the list of ae mode
     */
    public List<AeMode> getModesForLens(PreviewId.LensType lensType) {
        return modesByLens.get(lensType);
    }

    /**
     * @return true if the ae value in Auto mode
     */
    public boolean isAutoMode() {
        return AeMode.AE_AUTO == value;
    }

    /**
     * @return true if the ae value is in locked state
     */
    public boolean isLocked() {
        return AeMode.AE_LOCK == value;
    }

    /**
     * @return true if the ae value is in cancel lock state
     */
    public boolean isLockCancelled() {
        return AeMode.AE_LOCK_CANCEL == value;
    }

    /**
     * @return true if the ae value is in OFF
     */
    public boolean isOff() {
        return AeMode.AE_OFF == value;
    }

    /**
     * set a new value for the ae
     * the value may be off, auto, locked or unlocked/cancelled lock
     *
     * @param aeMode new value for the ae
     */
    @RestrictTo(RestrictTo.Scope.LIBRARY)
    @Override
    public void set(AeMode aeMode) {
        Log2.logVerbose("set ae mode=" + aeMode + ",mT=" + value);

        // A mode outside the current lens's list is dropped without notifying listeners. Until
        // useLensModes runs, the list is empty, so every set is rejected.
        if (!supportedModes.contains(aeMode)) {
            Log2.logVerbose("current is invalid value ,return");
            return;
        }

        super.set(aeMode);
    }

    /**
     * Must be called after setModesForLens for that lens, otherwise supportedModes becomes empty.
     */
    public void useLensModes(PreviewId.LensType lensType) {
        List<AeMode> modes = modesByLens.get(lensType);
        supportedModes = modes != null ? modes : new ArrayList<>();
    }
}
