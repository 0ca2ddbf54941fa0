/*
 * Maps an on/off stabilization switch onto the device's numeric stabilization modes. getRealValues
 * offers 1 or 2 as the on mode and 0 as off, depending on which pair the device lists, and the
 * converters translate between the boolean and that mode. The switch is cached in enabled, which
 * getDeviceValue fills on first use and applyValue replaces, and toggleStabilize selects its
 * opposite.
 */
package app.camera.viewmodel;

import static util.BooleanUtils.valueOrDefault;

import androidx.annotation.NonNull;

import com.dorratec.android.CameraFacade;

import app.parameter.ParameterInfo;

import camera.setting.DiscreteParam;

import app.observable.ListValue;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * 电子增稳
 */
public class StabilizeViewModel extends DiscreteParam<Integer, Boolean> {

    public StabilizeViewModel(CameraFacade cameraSet) {
        super(cameraSet);
    }

    @NonNull
    @Override
    public List<Integer> getRealValues() {
        final Set<Integer> currentStabilize = new HashSet<>(cameraSet.getRecordStabilize().getList());

        // The pair 1 and 0 is preferred over 2 and 0. The on mode comes first, matching the order
        // of getAllValues, and an empty list means neither pair is available.
        List<Integer> stabilizes = Arrays.asList(1, 0);
        if (currentStabilize.containsAll(stabilizes)) {
            return stabilizes;
        }

        stabilizes = Arrays.asList(2, 0);
        if (currentStabilize.containsAll(stabilizes)) {
            return stabilizes;
        }

        return Collections.emptyList();
    }

    @Override
    public ListValue<Integer> getValueSource() {
        return cameraSet.getRecordStabilize();
    }

    @Override
    public Boolean[] getAllValues() {
        return new Boolean[]{true, false};
    }

    public Boolean enabled;

    @Override
    public Boolean getDeviceValue() {
        // Computed once from the support flag and the user's saved switch (on until turned off),
        // then only replaced by applyValue.
        if (enabled == null) {
            enabled = featureSupported && cameraController.isStabilizeSupported();
        }
        return enabled;
    }

    @NonNull
    public final Integer getStabilizeValue() {
        // The on mode, 1 or 2, or 0 when neither pair is available.
        return getRealValues().stream().findFirst().orElse(0);
    }

    @Override
    public void applyRealValue(Integer stabilize) {
        new ParameterInfo.ParameterInfoBuilder().setRecordStabilize(stabilize)
                .applyTo(cameraSet);
    }

    @Override
    public void applyValue(Boolean value2) {
        // Stores the switch and forwards it to the controller; the camera mode is sent separately
        // by applyRealValue.
        enabled = value2;
        cameraController.setStabilize(value2);
    }

    @Override
    public Number realToNumber(Integer value) {
        return value;
    }

    @Override
    public Boolean realToValue(Integer value) {
        // Any non-zero mode counts as on.
        return value != 0;
    }

    @Override
    public Number valueToNumber(Boolean value) {
        return valueOrDefault(value, false) ? getStabilizeValue() : 0;
    }

    @Override
    public Integer valueToReal(Boolean value) {
        // Null counts as off and maps to mode 0.
        return valueOrDefault(value, false) ? getStabilizeValue() : 0;
    }

    public void toggleStabilize() {
        // A null enabled counts as off, so the first toggle turns stabilization on.
        selectValue(!valueOrDefault(enabled, false));
    }
}
