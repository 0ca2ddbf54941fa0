/*
 * Tracks a zoom factor together with a zoom type and range, stored per lens type as ZoomCause
 * pairs. addRange records a pair for a lens, selectCause makes that pair current, and getRange,
 * getWtType and isTele read it. When the selected lens has no pair, currentCause becomes null and
 * those readers fall back to a fixed 1.0 to 1.0 range, the default type and non-tele.
 */
package com.dorratec.camera.parameter.preview;

import android.util.ArrayMap;
import android.util.Range;

import androidx.annotation.RestrictTo;
import app.observable.RangeValue;
import app.util3.Log2;

public class ZoomParameter extends RangeValue<Float> {
    public static final float DEFAULT_ZOOM = 1.0f;
    public static final int WT_TYPE_DEFAULT = 1;
    public static final int WT_TYPE_SECOND = 2;

    public final ArrayMap<PreviewId.LensType, ZoomCause> causesByLens = new ArrayMap<>(10);
    /**
     * Until selectCause runs, the current cause is the default type with a range from 1.0 to 1.0.
     */
    public ZoomCause currentCause = new ZoomCause(WT_TYPE_DEFAULT, new Range<>(DEFAULT_ZOOM, DEFAULT_ZOOM));

    @RestrictTo(RestrictTo.Scope.LIBRARY)
    public ZoomParameter() {
        super();
        value = DEFAULT_ZOOM;
    }

    @Override
    public Range<Float> getRange() {
        if (null == currentCause) {
            return new Range<>(1.0f, 1.0f);
        }
        return currentCause.range;
    }

    /**
     * 按镜头类型保存变焦方式和变焦范围
     */
    public void addRange(Range<Float> range, int wtType, PreviewId.LensType type) {
        // Negative zoom types are ignored; a second call for the same lens replaces the earlier
        // pair without changing currentCause.
        if (null == range || null == type || wtType < 0) {
            return;
        }
        Log2.logVerbose("addWtRangeList ,range=" + range + ",wtType=" + wtType);
        causesByLens.put(type, new ZoomCause(wtType, range));

    }

    /**
     * 获取变焦范围
     *
     * @return Range<Float>
     */
    public Range<Float> getRangeFor(PreviewId.LensType type) {
        ZoomCause cause = causesByLens.get(type);
        if (null == cause) {
            return new Range<>(1.0f, 1.0f);
        }
        return cause.range;
    }

    /**
     * 获取变焦类型
     *
     * @return int
     */
    public int getWtType() {
        if (null == currentCause) {
            return WT_TYPE_DEFAULT;
        }
        return currentCause.type;
    }

    public boolean isTele() {
        if (null == currentCause) {
            return false;
        }
        return WT_TYPE_SECOND == currentCause.type;
    }

    @Override
    @RestrictTo(RestrictTo.Scope.LIBRARY)
    public void set(Float value) {
        Log2.logVerbose("wt  set  integer=" + value);
        // Float.equals compares bit patterns, so repeating the current factor returns before
        // super.set.
        if (value.equals(this.value)) {
            Log2.logVerbose("current is same value ,return");
            return;
        }
        super.set(value);
    }

    public void selectCause(PreviewId.LensType type) {
        // Sets currentCause to null when nothing was added for this lens; the null checks above
        // handle that case.
        this.currentCause = causesByLens.get(type);
    }

    public static class ZoomCause {
        public int type;
        public Range<Float> range;

        public ZoomCause(int mWtType, Range<Float> wtRange) {
            this.type = mWtType;
            this.range = wtRange;
        }

        @Override
        public String toString() {
            return "WtCause{" +
                    "mWtType=" + type +
                    ", mWtRange=" + range +
                    '}';
        }
    }
}
