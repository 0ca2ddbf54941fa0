/*
 * Core of a camera parameter with a hardware value type and a UI value type. Binding subscribes to
 * getValueSource. Hardware changes then flow through onRealValueChanged into currentRealValue,
 * currentValue, applyValue and the LiveData fields. A UI selection flows the other way, through
 * selectValue into applyRealValue. Each time preview is reported on, refreshState recomputes
 * support, the supported lists and the initial value. While paused, both directions are ignored.
 */
package camera.setting;

import androidx.core.util.Pair;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.dorratec.android.CameraFacade;
import com.dorratec.cama.utils.RangeSelectUtils;
import com.dorratec.common.util.AppExecutors;

import java.util.List;

import app.livedata.LiveDataUpdater;
import logging.Logger;
import app.observable.ObservableValue;
import app.observable.Observable2;
import util.BooleanUtils;

/**
 * 参数的抽象基类。如果某个参数支持了，此类负责刷新支持项，监听当前值变化同步
 *
 * @param <RealT> 硬件层用到的值
 * @param <UiT>   UI层用到的值
 */
@SuppressWarnings("unchecked")
public abstract class ParamBase<RealT, UiT> extends DeviceParamBase {

    // 相机是否支持这个参数功能
    public boolean featureSupported;

    // 是否暂停响应数值
    public boolean paused;

    // 当前相机的真实参数值
    public RealT currentRealValue;

    // 当前选中的UI值
    public UiT currentValue;

    // 所有支持的参数输入值
    public List<UiT> supportedValues;
    // 所有值和是否可用的配对
    public List<Pair<UiT, Boolean>> supportedPairs;

    // 是否支持
    public final MutableLiveData<Boolean> supportedLive = new MutableLiveData<>();
    // 可用的参数列表
    public final MutableLiveData<List<UiT>> valuesLive = new MutableLiveData<>();
    // 所有参数值及是否可用
    public final MutableLiveData<List<Pair<UiT, Boolean>>> pairsLive = new MutableLiveData<>();

    // 当前相机的真实参数值
    public final MutableLiveData<RealT> realLive = new MutableLiveData<>();
    // 当前UI对应的参数对象，而不是参数列表的index
    public final MutableLiveData<UiT> valueLive = new MutableLiveData<>();

    public ParamBase(CameraFacade cameraSet) {
        super(cameraSet);
    }

    /**
     * 刷新所有的参数值
     */
    public abstract void refreshSupported();

    /**
     * 监听属性中的数值变化
     *
     * @return 被监听数值的对象
     */
    public abstract ObservableValue<RealT> getValueSource();

    /**
     * @param realParam 硬件层用到的值
     * @return UI对象
     */
    public abstract UiT realToValue(RealT realParam);

    /**
     * UI对象转硬件值
     *
     * @param value UI对象
     * @return 真实值
     */
    public abstract RealT valueToReal(UiT value);

    /**
     * @return 所有UI层面支持的值
     */
    public abstract UiT[] getAllValues();

    /**
     * 当获取到硬件真实数值转为自定义数值
     *
     * @param realValue 硬件真实值
     * @return 用于比较的UI对象的数值
     */
    public abstract Number realToNumber(RealT realValue);

    /**
     * @param value UI对象
     * @return 用于比较的UI对象的数值
     */
    public abstract Number valueToNumber(UiT value);

    /**
     * 当前UI值变化时调用
     *
     * @param value 当前UI值
     */
    public abstract void applyValue(UiT value);

    /**
     * 将UI对象转换成真实值之后，应该应用到硬件上
     *
     * @param value 真实值
     * @see #valueToReal(Object)
     */
    public abstract void applyRealValue(RealT value);

    /**
     * @return 获取相机当前已经设置的数值
     */
    public abstract UiT getDeviceValue();

    /**
     * 查找与硬件值最接近的可用UI值
     *
     * @param realValue 硬件值
     * @return UI对象
     */
    public UiT findValueByReal(RealT realValue) {
        // Hardware and UI values are compared as Numbers from realToNumber and valueToNumber, so
        // both conversions must use one scale. supportedValues must already be filled by
        // refreshSupported.
        return RangeSelectUtils.closestValue(supportedValues, realToNumber(realValue), this::valueToNumber);
    }

    /**
     * 查询最接近的UI参数值
     *
     * @param mapValue 查询数值
     * @return 最接近的可用值
     */
    public UiT findValueByValue(UiT mapValue) {
        return RangeSelectUtils.closestValue(supportedValues, valueToNumber(mapValue), this::valueToNumber);
    }

    /**
     * 硬件参数值变化时回调
     */
    public void onRealValueChanged(RealT newValue) {
        // Pausing drops hardware updates rather than queueing them. The listener still records
        // lastValue, so the same value arriving again after resume is filtered out before reaching
        // here.
        if (paused) return;
        setRealValue(newValue);
        UiT value = realToValue(newValue);
        setCurrentValue(value);
    }

    /**
     * 刷新是否支持、支持项和初始值
     */
    public void refreshState() {
        // Order matters: refreshSupported fills supportedValues, which applyInitialValue then
        // searches for the match to the device value.
        setSupported(getValueSource().isActive());
        refreshSupported();
        applyInitialValue();
    }


    public void setRealValue(RealT realValue) {
        currentRealValue = realValue;
        LiveDataUpdater.setValueIfChanged(realLive, realValue);
    }

    public void setSupported(boolean supportFunction) {
        Logger.i("功能是否支持: %s, %s", supportFunction, getDisplayName());
        featureSupported = supportFunction;
        LiveDataUpdater.setValueIfChanged(supportedLive, supportFunction);
    }

    public void setSupportedPairs(List<Pair<UiT, Boolean>> supportValuePairs) {
        this.supportedPairs = supportValuePairs;
        LiveDataUpdater.setValueIfChanged(pairsLive, supportValuePairs);
    }

    public void setSupportedValues(List<UiT> supportValues) {
        this.supportedValues = supportValues;
        // Unlike the other setters, this posts through a thread pool and then to the main thread.
        // So valuesLive changes after the supportedValues field and after pairsLive.
        postLiveValueAsync(valuesLive, supportValues);
    }

    public void setCurrentValue(UiT currentValue) {
        this.currentValue = currentValue;
        // applyValue runs before valueLive changes, so observers of valueLive see a value the
        // subclass has already applied.
        applyValue(currentValue);
        LiveDataUpdater.setValueIfChanged(valueLive, this.currentValue);
    }

    public static void postToLiveData(MutableLiveData liveData, Object value) {
        // postValue hands the value to the main thread later. If several posts happen before it
        // runs, observers see only the last one.
        liveData.postValue(value);
    }

    public static void postToLiveDataNow(MutableLiveData liveData, Object value) {
        liveData.postValue(value);
    }

    /**
     * 通过线程池异步发送
     *
     * @param liveData 当前 MutableLiveData
     * @param value    发射值
     * @param <T>     元素类型
     */
    public final <T> void postLiveValueAsync(MutableLiveData<T> liveData, T value) {
        AppExecutors.getInstance().executor().execute(() -> LiveDataUpdater.postValueOnMain(liveData, value));
    }

    @Override
    public void observeCamera(CameraFacade cameraSet) {
        getValueSource().addListener(new Observable2.Listener<RealT>() {
            // 上一次收到的值，相同的值不重复处理
            public RealT lastValue;

            @Override
            public void onChanged(RealT value, int status) {
                // Repeated identical values are skipped. The first value always passes, because
                // lastValue starts null and nothing equals null.
                if (value.equals(lastValue)) {
                    return;
                }
                lastValue = value;
                ParamBase.this.onRealValueChanged(value);
            }
        });
    }

    @Override
    public void onPreviewingChanged(Boolean previewing) {
    }

    @Override
    public void onPreviewChanged(Boolean preview) {
        // 处于预览状态时刷新
        if (BooleanUtils.orDefault(preview, false)) {
            refreshState();
        }
    }

    /**
     * 当{@link #setPaused} 变化时
     * @param paused 暂停状态或者恢复
     */
    public void onPauseChanged(boolean paused) {
    }

    /**
     * 点击了一个值
     *
     * @param uiVale UI值
     */
    public void selectValue(UiT uiVale) {
        if (paused) return;
        // The hardware value is computed first and written with applyRealValue last. So the UI
        // state and LiveData change before the device does.
        RealT realValue = valueToReal(uiVale);
        Logger.debug("selectedValue: %s, %s, %s", uiVale, realValue, getDisplayName());
        setCurrentValue(uiVale);
        applyRealValue(realValue);
    }

    /**
     * 点击了某个索引
     *
     * @param index 可用值列表中的索引
     */
    public void selectByIndex(int index) {
        // Requires refreshSupported to have filled supportedValues, and an index within it.
        selectValue(supportedValues.get(index));
    }

    public void setPaused(boolean paused) {
        if (cameraSet == null) return;
        // In both directions onPauseChanged runs while this.paused is false. When pausing, it runs
        // before the flag is set; when resuming, after the flag is cleared. So selectValue calls
        // made from the callback still take effect.
        if (paused != this.paused) {
            if (paused) {
                onPauseChanged(paused);
                this.paused = paused;
            } else {
                this.paused = paused;
                onPauseChanged(paused);
            }
        }
    }

    /**
     * 应用该参数的初始值
     */
    public void applyInitialValue() {
        // The device value is matched to a supported UI value through findValueByValue and
        // selected again, which also writes it back through applyRealValue. A null at either step
        // leaves all state unchanged.
        UiT driveMode = getDeviceValue();
        if (driveMode == null) return;
        UiT initValue = findValueByValue(driveMode);
        if (initValue == null) return;
        Logger.i("initValue: %s, %s", initValue, getDisplayName());
        selectValue(initValue);
    }

    public LiveData<RealT> getRealValueLive() {
        return realLive;
    }

    public LiveData<Boolean> getSupportedLive() {
        return supportedLive;
    }

    public LiveData<List<UiT>> getValuesLive() {
        return valuesLive;
    }

    public int indexOfCurrent() {
        // Gives -1 when the current value is not among the supported values.
        return supportedValues.indexOf(currentValue);
    }

    public LiveData<UiT> getCurrentValueLive() {
        return valueLive;
    }

}
