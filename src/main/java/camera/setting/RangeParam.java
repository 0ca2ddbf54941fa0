/*
 * Handles parameters whose hardware reports a continuous range. refreshSupported reads the lower
 * and upper bounds from the RangeValue source and stores them in min and max. It then marks each
 * UI value from getAllValues as inside or outside that range. The supported list is derived from
 * those same pairs, so both come from one range read.
 */
package camera.setting;

import android.util.Range;

import androidx.annotation.CallSuper;
import androidx.core.util.Pair;

import org.jetbrains.annotations.NotNull;

import com.dorratec.android.CameraFacade;
import com.dorratec.cama.utils.RangeSelectUtils;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import logging.Logger;
import app.observable.RangeValue;

/**
 * 包含区间的基类
 *
 * @param <RealT> 硬件层用的值
 * @param <UiT>   UI层用的值
 */
public abstract class RangeParam<RealT extends Number & Comparable<? super RealT>, UiT> extends ParamBase<RealT, UiT> {

    public RealT min;
    public RealT max;

    public RangeParam(CameraFacade cameraSet) {
        super(cameraSet);
    }

    @CallSuper
    @Override
    public void refreshSupported() {
        Range<RealT> range = getValueSource().getRange();
        // Without a range, the previous bounds and lists stay as they were.
        if (range == null) return;

        RealT min = this.min = range.getLower();
        RealT max = this.max = range.getUpper();
        Logger.i("支持的参数值: %s, %s, %s", min, max, getDisplayName());
        List<Pair<UiT, Boolean>> pairs = mapInRange(min, max);
        setSupportedValues(RangeSelectUtils.enabledValues(pairs));
        setSupportedPairs(pairs);
    }

    @Override
    public RangeValue<RealT> getValueSource() {
        // Subclasses must override this with their RangeValue, because binding and
        // refreshSupported both call it.
        throw new UnsupportedOperationException();
    }

    public RealT getMax() {
        return max;
    }

    public RealT getMin() {
        return min;
    }

    /**
     * 判断是否在区间内
     *
     * @param rawLower 最小值
     * @param rawUpper 最大值
     * @param t        要判断的值
     * @return 在区间内则为 true
     */
    public boolean isInRange(RealT rawLower, RealT rawUpper, UiT t) {
        // Both bounds and the UI value are compared as doubles, so integer and floating types can
        // mix. For example, 400 against a range of 100 to 3200 is tested as 400.0 against 100.0
        // and 3200.0.
        return RangeSelectUtils.isInDoubleRange(rawLower.doubleValue(), rawUpper.doubleValue(), valueToNumber(t).doubleValue());
    }

    @NotNull
    public final List<Pair<UiT, Boolean>> mapInRange(RealT rawLower, RealT rawUpper) {
        return Arrays.stream(getAllValues())
                .map(value -> pairInRange(rawLower, rawUpper, value))
                .collect(Collectors.toList());
    }

    private Pair<UiT, Boolean> pairInRange(Number rawLower, Number rawUpper, Object o) {
        return Pair.create((UiT) o, isInRange((RealT) rawLower, (RealT) rawUpper, (UiT) o));
    }

}
