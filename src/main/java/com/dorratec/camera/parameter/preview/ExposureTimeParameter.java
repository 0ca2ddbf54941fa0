/*
 * Keeps an exposure time in nanoseconds, bounded by a range that depends on the lens. addRange
 * stores one range per lens type, and selectLens makes that lens's range current, marking the
 * parameter active only when the range exists with a positive upper bound. The value changed
 * through set is kept apart from useValue, which only setManualValue changes and passes to the
 * optional listener. Ranges added before selectLens are picked up when it runs.
 */
package com.dorratec.camera.parameter.preview;

import android.util.ArrayMap;
import android.util.Range;

import androidx.annotation.RestrictTo;
import app.observable.RangeValue;
import app.util3.Log2;

/**
 * 单位,ns 曝光时间
 */
public class ExposureTimeParameter extends RangeValue<Long> {
    /**
     * 1,000,000,000 / 25 = 40,000,000 ns, that is 40 ms or 1/25 s.
     */
    public static final long DEFAULT_EXPOSURE_NS = 1000000000L / 25;
    public static final long MIN_EXPOSURE_NS = 1250000L;


    public final ArrayMap<PreviewId.LensType, Range<Long>> rangesByLens = new ArrayMap<>(10);
    public PreviewId.LensType currentLens = null;
    public ExposureTimeListener listener;
    public Range<Long> currentRange;
    public long useValue;


    @RestrictTo(RestrictTo.Scope.LIBRARY)
    public ExposureTimeParameter() {
        super();
        value = DEFAULT_EXPOSURE_NS;
        useValue = value;
    }


    @Override
    public void destroy() {
        super.destroy();
        listener = null;
    }

    @Override
    public Range<Long> getRange() {
        return currentRange;
    }

    public void addRange(Range<Long> range, PreviewId.LensType type) {
        if (null == range || null == type) {
            return;
        }
        Log2.logVerbose("addSecRange ,range=" + range);
        rangesByLens.put(type, range);
        // Only the lens chosen by the last selectLens call updates currentRange at once; ranges
        // for other lenses wait until that lens is selected.
        if (currentLens != null && currentLens.equals(type)) {
            currentRange = range;
        }

    }

    @Override
    public Long get() {
        Log2.logVerbose("preview sec get mt=" + value);
        return value;
    }

    public long getUseValue() {
        Log2.logVerbose("preview sec aLong=" + useValue);
        return useValue;
    }

    /**
     * 获取快门范围
     *
     * @return Range<Long>
     */
    public Range<Long> getRangeFor(PreviewId.LensType type) {
        return rangesByLens.get(type);
    }

    @Override
    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    public void set(Long aLong) {
        // An equal value returns early, so super.set runs only for a real change.
        if (value.equals(aLong)) {
            return;
        }
        Log2.logVerbose("set sec aLong aLong=" + aLong + ",mT=" + value);
        super.set(aLong);
    }

    @RestrictTo(RestrictTo.Scope.LIBRARY)
    public void setManualValue(long aLong) {
        Log2.logVerbose("preview sec set manual value=" + aLong);
        this.useValue = aLong;
        if (listener != null) {
            listener.onValueChanged(aLong);
        }
    }

    public void setListener(ExposureTimeListener listener) {
        this.listener = listener;
    }

    public interface ExposureTimeListener {
        void onValueChanged(long integer);
    }

    public void selectLens(PreviewId.LensType type) {
        Range<Long> range = rangesByLens.get(type);
        currentRange = range;
        currentLens = type;
        // A missing range, or one like [0, 0], leaves the parameter inactive.
        setActive(null != range && range.getUpper() > 0);
    }
}
