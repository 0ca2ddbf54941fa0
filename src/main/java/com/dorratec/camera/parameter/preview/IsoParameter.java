/*
 * Holds an ISO value whose allowed range is stored per lens type, and selectRange makes one lens's
 * range current and sets the active flag from it. The value changed through set is kept apart from
 * useValue, which setManualValue updates before calling the listener, if one is set.
 */
package com.dorratec.camera.parameter.preview;

import android.util.ArrayMap;
import android.util.Range;

import androidx.annotation.RestrictTo;
import app.observable.RangeValue;
import app.util3.Log2;

public class IsoParameter extends RangeValue<Integer> {
    public static final int DEFAULT_ISO = 100;
    public IsoListener listener;

    public Range<Integer> currentRange;
    // ISO 范围按镜头类型保存
    public final ArrayMap<PreviewId.LensType, Range<Integer>> rangesByLens = new ArrayMap<>(10);
    public int useValue;

    @RestrictTo(RestrictTo.Scope.LIBRARY)
    public IsoParameter() {
        super();
        value = DEFAULT_ISO;
        useValue = value;
    }

    @Override
    public void destroy() {
        super.destroy();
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
        Log2.logVerbose("addIsoRange ,range=" + range);
        // currentRange is not touched here, so a range added for the lens already in use takes
        // effect only on the next selectRange call.
        rangesByLens.put(type, range);
    }

    @Override
    public Integer get() {
        Log2.logVerbose("preview iso get mt=" + value);
        return value;
    }

    /**
     * 获取iso范围
     *
     * @return Range<Integer>
     */
    public Range<Integer> getRangeFor(PreviewId.LensType type) {
        return rangesByLens.get(type);
    }

    public int getUseValue() {
        Log2.logVerbose("preview iso getUseValue mUseValue=" + useValue);
        return useValue;
    }

    @Override
    @RestrictTo(RestrictTo.Scope.LIBRARY)
    public void set(Integer integer) {
        // Skips super.set when the new ISO equals the current one.
        if (value.equals(integer)) {
            return;
        }
        super.set(integer);
    }

    public void setListener(IsoListener listener) {
        this.listener = listener;
    }

    @RestrictTo(RestrictTo.Scope.LIBRARY)
    public void setManualValue(int integer) {
        Log2.logVerbose("preview iso set manual value=" + integer);
        this.useValue = integer;

        if (listener != null) {
            listener.onValueChanged(integer);
        }
    }

    public void selectRange(PreviewId.LensType type) {
        Range<Integer> range = rangesByLens.get(type);
        currentRange = range;
        // Active only when a range was stored for this lens and its upper bound is above zero.
        setActive(null != range && range.getUpper() > 0);
    }

    public interface IsoListener {
        void onValueChanged(int integer);
    }
}
