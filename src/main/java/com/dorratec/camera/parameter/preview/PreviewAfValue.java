package com.dorratec.camera.parameter.preview;

import android.util.ArrayMap;
import android.util.Range;

import androidx.annotation.RestrictTo;

import app.observable.RangeValue;
import app.util3.Log2;

/**
 * camera af value model
 *
 */
public class PreviewAfValue extends RangeValue<Float> {

    public static final float DEFAULT_VALUE = 0.0f;

    /**
     * Notified only by setManualValue, never by set().
     */
    public interface ValueListener {
        void onValueChanged(float value);
    }

    public Range<Float> currentRange;

    /**
     * Stored separately from value. The manual value changes only through setManualValue.
     */
    public float manualValue = DEFAULT_VALUE;
    public ValueListener listener;
    public final ArrayMap<PreviewId.LensType, Range<Float>> rangesByLens = new ArrayMap<>(10);

    @RestrictTo(RestrictTo.Scope.LIBRARY)
    public PreviewAfValue() {
        value = DEFAULT_VALUE;
        manualValue = DEFAULT_VALUE;
    }

    @Override
    public void destroy() {
        super.destroy();
        listener = null;
    }

    @Override
    public void setActive(boolean support) {
        Log2.logVerbose("setSupport"
                + "----" + "support=" + support);

        // Flag bit 1 records whether AF is supported.
        setFlag(support, 1);
    }

    @Override
    public Range<Float> getRange() {
        // Stays null until useLensRange finds a range for the selected lens.
        return currentRange;
    }

    /**
     * set the af range for the {@link PreviewId.LensType}
     *
     * @param range available af range ,for manual focus mode
     * @param lensType the {@link PreviewId.LensType} for
     */
    public void setRangeForLens(Range<Float> range, PreviewId.LensType lensType) {
        if (range == null || lensType == null)
            return;

        Log2.logVerbose("addAfRange "
                + ",range=" + range
        );

        rangesByLens.put(lensType, range);
    }

    /**
     * get the af value range for the given lens type
     *
     * @return the af range
     */
    public Range<Float> getRangeForLens(PreviewId.LensType lensType) {
        return rangesByLens.get(lensType);
    }

    /**
     * get the present manual value for the af
     * @return the current manual af value
     */
    public float getUsedValue() {
        Log2.logVerbose("preview af getUseValue mUseValue=" + manualValue);
        return manualValue;
    }

    /**
     * set the af value to a new value ,
     * suggest use the value in the range {@link PreviewAfValue#rangesByLens}
     *
     * @param afValue the new af value
     */
    @RestrictTo(RestrictTo.Scope.LIBRARY)
    @Override
    public void set(Float afValue) {
        // The value is not checked against currentRange.
        super.set(afValue);
    }

    /**
     * Register a listener to call back on manual value changes
     *
     * @param listener see {@link ValueListener}
     */
    public void setListener(ValueListener listener) {
        this.listener = listener;
    }

    /**
     * set the present manual value to newValue
     * this will callback the {@link ValueListener} after value change
     *
     * @param value the new value to set directly , not the normal value range
     */
    @RestrictTo(RestrictTo.Scope.LIBRARY)
    public void setManualValue(float value) {
        Log2.logVerbose("preview af set manual value=" + value);
        this.manualValue = value;
        // The listener is called every time, even when the value has not changed.
        if (listener != null) {
            listener.onValueChanged(manualValue);
        }
    }

    /**
     * use the af range of the given lens type and update the support state
     *
     * @param lensType the new lens type
     */
    public void useLensRange(PreviewId.LensType lensType) {
        currentRange = rangesByLens.get(lensType);
        // A range whose upper bound is 0 or less, or a lens with no range, marks manual focus as
        // unsupported.
        setActive(currentRange != null && currentRange.getUpper() > 0.0f);
    }
}
