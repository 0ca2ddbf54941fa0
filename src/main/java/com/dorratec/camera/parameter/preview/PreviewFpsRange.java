package com.dorratec.camera.parameter.preview;

import android.util.ArrayMap;
import android.util.Range;

import androidx.annotation.RestrictTo;

import app.observable.ObservableValue;
import app.util3.Log2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The value is a single frame rate and starts at 30. The ranges recorded for each lens are kept
 * separately.
 */
public class PreviewFpsRange extends ObservableValue<Integer> {

    public final ArrayMap<PreviewId.LensType, List<Range<Integer>>> rangesByLens = new ArrayMap<>(10);
    public List<Range<Integer>> supportedRanges = new ArrayList<>();
    public int fpsLimit;

    public PreviewFpsRange() {
        value = 30;
    }

    public void setRangesForLens(List<Range<Integer>> ranges, PreviewId.LensType lensType) {
        if (ranges == null || lensType == null)
            return;

        // Sorts the caller's list in place, ascending by upper bound. The subtraction cannot
        // overflow for realistic frame rates.
        Collections.sort(ranges, (l, r) -> l.getUpper() - r.getUpper());
        Log2.logVerbose("addFpsRangeList "
                + ",rangeList=" + ranges);
        rangesByLens.put(lensType, ranges);
    }

    @Override
    public Integer get() {
        Log2.logVerbose("get preview fps range=" + value);
        return value;
    }

    /**
     * get the preview supported fps ranges
     *
     * @return the supported preview ranges
     */
    public List<Range<Integer>> getSupportedRanges() {
        return supportedRanges;
    }

    /**
     * get available preview fps ranges for the {@link PreviewId.LensType}
     *
     * @param lensType the lens the ranges were set for
     */
    public List<Range<Integer>> getRangesForLens(PreviewId.LensType lensType) {
        return rangesByLens.get(lensType);
    }

    /**
     * Stays 0 until setFpsLimit is called.
     */
    public int getFpsLimit() {
        return fpsLimit;
    }

    @RestrictTo(RestrictTo.Scope.LIBRARY)
    @Override
    public void set(Integer fpsValue) {
        Log2.logVerbose("set preview fps range=" + fpsValue);
        super.set(fpsValue);
    }

    /**
     * set the preview frame rate limit
     *
     * @param fpsLimit the limit value
     */
    public void setFpsLimit(int fpsLimit) {
        this.fpsLimit = fpsLimit;
    }

    public void useLensRanges(PreviewId.LensType lensType) {
        // A lens that was never registered makes supportedRanges null.
        supportedRanges = rangesByLens.get(lensType);
    }
}
