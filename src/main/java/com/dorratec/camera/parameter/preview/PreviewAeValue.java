package com.dorratec.camera.parameter.preview;

import android.util.ArrayMap;
import android.util.Range;

import androidx.annotation.RestrictTo;

import app.observable.RangeValue;
import app.util3.Log2;

/**
 * camera exposure compensation model
 * the current supported list for preview id
 *
 */
public class PreviewAeValue extends RangeValue<Integer> {

    /**
     * The value is kept in whole compensation steps. Until a lens is chosen, the range is 0 to 0.
     */
    public static final int DEFAULT_VALUE = 0;

    /**
     * Holds the integer compensation range and the size of one step. For example, range -6 to 6
     * with step 0.5 gives -3 to +3 EV.
     */
    public static class AeSetting {
        public Range<Integer> range;
        public float step;

        public AeSetting(Range<Integer> range, float step) {
            this.range = range;
            this.step = step;
        }
    }

    public AeSetting currentSetting = new AeSetting(new Range<>(DEFAULT_VALUE, DEFAULT_VALUE), 0.1f);
    public final ArrayMap<PreviewId.LensType, AeSetting> settingsByLens = new ArrayMap<>(10);

    @RestrictTo(RestrictTo.Scope.LIBRARY)
    public PreviewAeValue() {
        this.value = DEFAULT_VALUE;
    }

    @Override
    public Range<Integer> getRange() {
        // Gives an empty range of 0 to 0 when the selected lens has no setting.
        return currentSetting == null ? new Range<>(0, 0) : currentSetting.range;
    }

    /**
     * set the ae compensation range and step for the {@link PreviewId.LensType}
     *
     * @param range  the supported ae compensation range
     * @param step   the ae compensation step
     * @param lensType the {@link PreviewId.LensType} built for
     */
    public void setSettingForLens(Range<Integer> range, float step, PreviewId.LensType lensType) {
        if (range == null || lensType == null)
            return;

        Log2.logVerbose("addAeRange "
                + ",range=" + range
        );

        settingsByLens.put(lensType, new AeSetting(range, step));
    }

    /**
     * get the ae compensation range for the given lens type
     *
     * @return the ae compensation range
     */
    public Range<Integer> getRangeForLens(PreviewId.LensType lensType) {
        AeSetting setting = settingsByLens.get(lensType);
        return setting == null ? new Range<>(0, 0) : setting.range;
    }

    /**
     * get the present step value ,0 for no set
     *
     * @return the current preview step value
     */
    public float getStepValue() {
        return currentSetting == null ? 0f : currentSetting.step;
    }

    /**
     * get the step value for the given lens type
     *
     * @return the step value of the present ae compensation range
     */
    public float getStepForLens(PreviewId.LensType lensType) {
        AeSetting setting = settingsByLens.get(lensType);
        return setting == null ? 0f : setting.step;
    }

    /**
     * set the new value for the ae
     *
     * @param aeValue the new value of the ae
     */
    @RestrictTo(RestrictTo.Scope.LIBRARY)
    @Override
    public void set(Integer aeValue) {
        Log2.logVerbose("ae set value=" + aeValue);

        // A null value throws here. Setting the current value again does not notify listeners.
        if (aeValue.equals(value)) {
            Log2.logVerbose("current is same value , return");
            return;
        }

        super.set(aeValue);
    }

    public void useLensSetting(PreviewId.LensType lensType) {
        // A lens with no setting makes currentSetting null. The getters then fall back to 0, and
        // the model becomes inactive.
        currentSetting = settingsByLens.get(lensType);
        // Checks the upper bound only, so a range of 0 to 0, or one that is entirely negative,
        // counts as unsupported.
        setActive(currentSetting != null
                && currentSetting.range != null
                && currentSetting.range.getUpper() > 0);
    }
}
