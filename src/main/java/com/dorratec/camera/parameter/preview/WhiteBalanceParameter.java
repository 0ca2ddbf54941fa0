/*
 * Holds a white balance value with a range stored per lens type, and selectLens makes that lens's
 * range current and derives the active flag from it. The value changed through set stays separate
 * from useValue, which setManualValue updates before notifying the listener, if one is present.
 */
package com.dorratec.camera.parameter.preview;

import android.util.ArrayMap;
import android.util.Range;

import androidx.annotation.RestrictTo;
import app.observable.RangeValue;
import app.util3.Log2;

public class WhiteBalanceParameter extends RangeValue<Integer> {
    public static final int DEFAULT_WB = 5500;
    public WhiteBalanceListener listener;

    public Range<Integer> currentRange;
    public final ArrayMap<PreviewId.LensType, Range<Integer>> rangesByLens = new ArrayMap<>(10);
    public int useValue;

    @RestrictTo(RestrictTo.Scope.LIBRARY)
    public WhiteBalanceParameter() {
        super();
        value = DEFAULT_WB;
        useValue = value;
    }

    @Override
    public void destroy() {
        super.destroy();
        // Drops the listener so setManualValue no longer calls out after destroy.
        listener = null;
    }

    @Override
    public Range<Integer> getRange() {
        return currentRange;
    }

    public void addRange(Range<Integer> range, PreviewId.LensType type) {
        if (null == range || null == type) {
            return;
        }
        Log2.logVerbose("addWbRange ,range=" + range);
        // Only stores the range; currentRange changes on the next selectLens call.
        rangesByLens.put(type, range);
    }

    /**
     * 获取范围
     *
     * @return Range<Integer>
     */
    public Range<Integer> getRangeFor(PreviewId.LensType type) {
        return rangesByLens.get(type);
    }

    public int getUseValue() {
        return useValue;
    }

    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    @Override
    public void set(Integer integer) {
        // A repeated value returns before super.set.
        if (value.equals(integer)) {
            return;
        }
        super.set(integer);
    }

    public void setListener(WhiteBalanceListener listener) {
        this.listener = listener;
    }

    @RestrictTo(RestrictTo.Scope.LIBRARY)
    public void setManualValue(int integer) {
        this.useValue = integer;
        if (listener != null) {
            listener.onValueChanged(integer);
        }
    }

    public interface WhiteBalanceListener {
        void onValueChanged(int integer);
    }

    public void selectLens(PreviewId.LensType type) {
        Range<Integer> range = rangesByLens.get(type);
        currentRange = range;
        // A lens with no stored range, or a range whose upper bound is 0 or less, makes the
        // parameter inactive.
        setActive(null != range && range.getUpper() > 0);
    }
}
