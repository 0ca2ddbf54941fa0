/*
 * Handles parameters whose hardware offers a list of values. refreshSupported fetches that list
 * once from getRealValues. From it, it derives the UI values the list contains, plus a pairing of
 * every UI value with an availability flag. A UI value counts as supported when valueToReal of it
 * is contained in the hardware list.
 */
package camera.setting;

import androidx.core.util.Pair;

import org.jetbrains.annotations.NotNull;

import com.dorratec.android.CameraFacade;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import logging.Logger;
import app.observable.ListValue;

/**
 * 支持离散值的相机参数的基类
 *
 * @param <RealT> 硬件层用到的值
 * @param <UiT>   UI层用到的值
 */
public abstract class DiscreteParam<RealT, UiT> extends ParamBase<RealT, UiT> {
    public DiscreteParam(CameraFacade cameraSet) {
        super(cameraSet);
    }

    @Override
    public void refreshSupported() {
        // One read feeds both lists, so they agree. Example: UI values A, B, C map to 1, 2, 3 and
        // the hardware gives [3, 1]. That yields supported [A, C] and pairs A true, B false, C
        // true.
        List<RealT> rawValues = getRealValues();
        Logger.i("支持的参数值: %s, %s", rawValues, getDisplayName());
        setSupportedValues(filterSupported(rawValues));
        setSupportedPairs(mapSupported(rawValues));
    }

    @Override
    public ListValue<RealT> getValueSource() {
        // Subclasses must override this, because observeCamera and refreshState both call it.
        throw new UnsupportedOperationException();
    }

    public abstract List<RealT> getRealValues();

    public List<UiT> getSupportedValues() {
        // Before the first refresh the field is null, so callers get an empty list instead.
        return supportedValues == null ? Collections.emptyList() : supportedValues;
    }

    /**
     * 判断一个UI对象值UiT 是否支持
     *
     * @param rawValues 硬件获取到的支持的值
     * @param tag       代表UI的对象
     * @return true 表示可用
     */
    public final boolean isSupported(List<RealT> rawValues, UiT tag) {
        // With no hardware list every UI value is unsupported. That gives an empty filtered list
        // and all-false pairs.
        if (rawValues == null) {
            return false;
        }
        return rawValues.contains(valueToReal(tag));
    }

    /**
     * 取可用项
     *
     * @param rawValues 硬件支持的值
     * @return 值对应的UI对象
     */
    @NotNull
    public final List<UiT> filterSupported(List<RealT> rawValues) {
        return Arrays.stream(getAllValues())
                .filter(value -> isSupported(rawValues, value))
                .collect(Collectors.toList());
    }

    /**
     * 所有UI值及其是否可用
     *
     * @param rawValues 硬件支持的值
     * @return 是否可用的UI对象
     */
    @NotNull
    public final List<Pair<UiT, Boolean>> mapSupported(List<RealT> rawValues) {
        return Arrays.stream(getAllValues())
                .map(value -> pairSupported(rawValues, value))
                .collect(Collectors.toList());
    }

    public static boolean checkSupported(DiscreteParam param, List list, Object value) {
        return param.isSupported(list, value);
    }

    private boolean isSupportedValue(List<RealT> rawValues, Object o) {
        return isSupported(rawValues, (UiT) o);
    }

    private Pair<UiT, Boolean> pairSupported(List<RealT> rawValues, Object o) {
        return Pair.create((UiT) o, isSupported(rawValues, (UiT) o));
    }
}
