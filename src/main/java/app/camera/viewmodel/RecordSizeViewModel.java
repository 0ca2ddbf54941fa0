/*
 * Keeps the camera's recording size and frame rate in line with the saved per-lens settings and
 * publishes them for the UI. When preview starts, applyCameraSettings restores a size, prefers an
 * HD-class size, and then falls back to 30 fps if the rate cannot be recorded. applyRecordSize and
 * applyDefaultParams each save a CameraParam and cache the choice by lens facing in sizeByCamera.
 * The record-size listener set in observeCamera logs the change, reruns the preferred-size check
 * and republishes recordSizeLive and previewInfo. Methods that read cameraSet2 need observeCamera
 * to have run first.
 */
package app.camera.viewmodel;

import static app.livedata.LiveDataUpdater.setValueIfChanged;
import static util.BooleanUtils.valueOrDefault;

import android.annotation.SuppressLint;
import android.util.Range;
import android.util.Size;
import android.util.SparseArray;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import account.AccountManager2;

import app.camera.params.FpsSizeSetting;
import app.camera3.FeatureSwitch;
import app.camera.params.FpsSizeSetting.FpsSizeCase;
import app.camera.ui.CameraOptions;
import app.camera.ui.DipUIData;
import app.eventtrack.EventTracker;
import app.livedata.LiveDataUpdater;

import camera.setting.DeviceParamBase;

import pellebex.CameraParamLogger;

import com.dorratec.android.CameraFacade;
import com.dorratec.cama.data.database.model.CameraParam;
import com.dorratec.camera.parameter.preview.PreviewId;

import logging.Logger;

import java.util.List;
import java.util.Optional;

/**
 * 录像尺寸和帧率
 */
public class RecordSizeViewModel extends DeviceParamBase {

    /**
     * Its enabled value switches checkFpsSupport to the lenient experiment rule.
     */
    public final FeatureSwitch experimentUseCase;

    /**
     * Loaded in observeCamera, saved by setSportMultiple and included in previewInfo.
     */
    public String sportMultiple;

    public final MutableLiveData<DipUIData> previewInfo = new MutableLiveData<>();

    public final MutableLiveData<FpsSizeCase> recordSizeLive = new MutableLiveData<>();

    /**
     * Assigned only in observeCamera, so it is null before then.
     */
    public CameraFacade cameraSet2;

    public RecordSizeViewModel(CameraFacade cameraSet,
                               FeatureSwitch experimentFunctionUseCase) {
        super(cameraSet);
        this.experimentUseCase = experimentFunctionUseCase;
        // observeForever has no lifecycle owner, so this observer stays registered for the life of
        // that LiveData.
        experimentFunctionUseCase.getEnabled().observeForever(this::onExperimentValue);
    }

    public boolean canRecordAt(double fps) {
        Size size = getRecordSize().getSize();
        PreviewId.LensType lensType = cameraSet.getPreviewId().get();
        boolean isExperiment = valueOrDefault(experimentUseCase.getEnabled().getValue(), false);
        return checkFpsSupport(cameraSet, lensType, size, fps, isExperiment);
    }

    private void onExperimentValue(Boolean valid) {
        // Changes that arrive while the camera is closed are ignored.
        if (!isOpen()) {
            return;
        }
        // Null counts as enabled; only an explicit false runs the fallback check, which keeps the
        // current rate if the normal rule still allows it.
        if (!valueOrDefault(valid, true)) {
            applyDefaultParams(true);
        }
    }

    /**
     * 录像尺寸或帧率改变时回调
     */
    private void onChanged(CameraFacade cameraSet2, FpsSizeCase value, int flags) {
        CameraParamLogger.logRecordSize(cameraSet2);

        // May replace the size with a preferred one; the replacement is HD-class, so a later pass
        // through here sends nothing more.
        tryApplyPreferredSize(getRecordSizeProvider().get());

        setValueIfChanged(recordSizeLive, value);
        postPreviewInfo();
    }

    public int getFps() {
        if (getRecordSize() == null) {
            // 30 is the default when no record size is known.
            return 30;
        }
        return getRecordSize().getFps();
    }

    public LiveData<FpsSizeCase> getRecordSizeLive() {
        return recordSizeLive;
    }

    public FpsSizeCase getRecordSize() {
        return cameraSet2.getRecordSize().get();
    }

    public LiveData<DipUIData> getPreviewInfo() {
        return previewInfo;
    }

    public FpsSizeSetting getRecordSizeProvider() {
        return cameraSet2.getRecordSize();
    }

    public String getSportMultiple() {
        return sportMultiple;
    }

    public int getSportMultipleIndex() {
        return CameraOptions.getSportMultipleValue(sportMultiple);
    }

    /**
     * 应用新的录像设置
     */
    public void applyRecordSize(FpsSizeCase fpsSizeCase) {
        // Choosing the current case again returns early, so nothing is saved or cached.
        if (cameraSet2.getRecordSize().get().equals(fpsSizeCase)) {
            return;
        }
        //保存录像参数
        CameraParam cameraParam = new CameraParam(
                CameraSettings.getCameraMode().getId(),
                CameraSettings.getLensFacing(),
                fpsSizeCase,
                cameraSet.getPreviewWbMode().get().value
        );
        CameraSettings.saveCameraParam(cameraParam);
        // Cached by lens facing so applyCameraSettings can restore this choice for that camera.
        sizeByCamera.put(CameraSettings.getLensFacing(), fpsSizeCase);
        Logger.info("设置相机帧率: %s", fpsSizeCase);
        //更新相机
        newBuilder().setRecordFpsSize(fpsSizeCase)
                .applyTo(cameraSet2);
    }

    @SuppressLint("CheckResult")
    public final void applyCameraSettings() {

        final CameraParam param = CameraSettings.getCameraParam(CameraSettings.getLensFacing(), CameraSettings.getCameraMode());

        final FpsSizeCase cacheSize = sizeByCamera.get(CameraSettings.getLensFacing());

        FpsSizeCase fpsSize;
        // If the camera already holds the saved or cached choice, only the preferred-size check
        // runs. Otherwise the cached value wins over the saved one, and it is applied directly
        // only when the preferred-size check did not already replace the size.
        if (param.getVideoResolution().equals(cameraSet2.getRecordSize().get())
                || (cacheSize != null && cacheSize.equals(cameraSet2.getRecordSize().get()))) {
            fpsSize = getRecordSizeProvider().get();
            tryApplyPreferredSize(fpsSize);
        } else {
            fpsSize = cacheSize != null ? cacheSize : param.getVideoResolution();
            boolean applied = tryApplyPreferredSize(fpsSize);
            if (!applied) {
                applyRecordSize(fpsSize);
            }
        }
        // Runs after any size change, so a rate that cannot be recorded drops to 30.
        applyDefaultParams(true);

        postPreviewInfo();
    }

    public void applyDefaultParams(boolean checkFpsFailAutoSwitch) {
        FpsSizeCase fpsSizeCase = getRecordSize();
        Size size = fpsSizeCase.getSize();
        if (checkFpsFailAutoSwitch) {
            // With the check on, a recordable rate is kept and nothing is saved; with it off, the
            // reset always happens.
            if (canRecordAt(fpsSizeCase.getFps())) {
                return;
            }
        }

        // Keeps the current size and passes 30 for both rate arguments.
        final FpsSizeCase sizeCase = new FpsSizeCase(size, 30, 30.0);
        sizeByCamera.put(CameraSettings.getLensFacing(), sizeCase);
        Logger.info("设置默认相机帧率: %s", sizeCase);
        newBuilder().setRecordFpsSize(sizeCase)
                .applyTo(cameraSet2);

        // Saved with the current camera mode.
        CameraParam cameraParam = new CameraParam(
                CameraSettings.getCameraMode().getId(),
                CameraSettings.getLensFacing(),
                sizeCase,
                cameraSet.getPreviewWbMode().get().value
        );
        CameraSettings.saveCameraParam(cameraParam);
    }

    public final void postPreviewInfo() {
        FpsSizeCase size = getRecordSize();
        DipUIData uiData = new DipUIData(size.getSize(), size.getFps(), sportMultiple);
        LiveDataUpdater.setValueIfChanged(previewInfo, uiData);
    }

    public void refresh() {
        applyCameraSettings();
    }

    public void setPreviewSize(Size size) {
        applyRecordSize(new FpsSizeCase(size));
    }

    public void setCaptureFps(int fps, double capture) {
        final FpsSizeCase fpsSizeCase = cameraSet2.getRecordSize().get();
        // Changes the current case in place instead of sending a new one through the builder.
        fpsSizeCase.setFpsCapture(fps, capture);
    }

    public void setSportMultiple(String sportMultiple) {
        this.sportMultiple = sportMultiple;
        // Posting right away makes the preview info show the new multiple.
        CameraSettings.saveSportMultiple(sportMultiple);
        //应用到预览界面
        postPreviewInfo();
    }

    public void reportSettings() {
        EventTracker.Companion.getInstance().trackFrameRate(AccountManager2.getInstance().getUserId(), String.valueOf(CameraSettings.getCameraMode().getId()), getRecordSize().getSize().toString(), String.valueOf(getRecordSize().getFps()), "");
    }

    @Override
    public void onOpenStateChanged(boolean isOpen) {
    }

    @Override
    public void onPreviewChanged(Boolean previewing) {
        if (valueOrDefault(previewing, false)) {
            applyCameraSettings();
        }
    }

    @Override
    public void observeCamera(final CameraFacade cameraSet) {
        cameraSet2 = cameraSet;
        sportMultiple = CameraSettings.getSportMultiple();

        // The listener hands the facade from this call to onChanged, which logs it.
        cameraSet2.getRecordSize().addListener((value, flags) -> onChanged(cameraSet, value, flags));
    }

    public final boolean tryApplyPreferredSize(final FpsSizeCase fpsSizeCase) {
        final FpsSizeSetting recordSize = getRecordSizeProvider();
        final Size size = fpsSizeCase.getSize();
        // Ultra HD, full HD and HD sizes count as preferred; an already preferred size returns
        // false with no change.
        final boolean isPreferredSize = FpsSizeSetting.isUltraHd(size) || FpsSizeSetting.isFullHd(size) || FpsSizeSetting.isHd(size);

        if (!isPreferredSize) {
            boolean hasPreferred = false;
            final int fps = recordSize.get().getFps();
            // Takes the first preferred size in the supported list. It keeps the current rate as
            // the second argument, and passes that rate as the third only when the size can record
            // it, otherwise 30.
            for (FpsSizeCase sizeCase : recordSize.getFpsSizes()) {
                final Size size2 = sizeCase.getSize();
                if (!(FpsSizeSetting.isUltraHd(size2) || FpsSizeSetting.isFullHd(size2) || FpsSizeSetting.isHd(size2))) {
                    continue;
                }

                final PreviewId.LensType lensType = cameraSet.getPreviewId().get();
                boolean isExperiment = valueOrDefault(experimentUseCase.getEnabled().getValue(), false);
                int newFps = checkFpsSupport(cameraSet, lensType, size2, fps, isExperiment) ? fps : 30;

                newBuilder().setRecordFpsSize(new FpsSizeCase(size2, fps, newFps))
                        .applyTo(cameraSet2);
                hasPreferred = true;
                break;
            }
            // True only when a replacement was sent; an empty list or one with no preferred size
            // gives false.
            return hasPreferred;
        }
        return false;
    }

    public boolean checkFpsSupport(@NonNull CameraFacade cameraSet,
                                   @NonNull PreviewId.LensType lensType,
                                   @NonNull Size size,
                                   double fps,
                                   boolean isExperiment) {
        // In experiment mode any positive rate passes without the lens ranges being checked.
        if (isExperiment) {
            return fps > 0;
        }

        // Outside experiment mode, 25 fps is always refused.
        if (fps == 25) {
            return false;
        }

        return isFpsSupportedOnLens(cameraSet, lensType, size, fps);
    }

    public boolean isFpsSupportedOnLens(@NonNull CameraFacade cameraSet,
                                        @NonNull PreviewId.LensType lensType,
                                        @NonNull Size size,
                                        double fps) {
        // Written as !(fps > 0) so that NaN is refused along with zero and negative rates.
        if (!(fps > 0)) {
            return false;
        }

        // Rates under 30 need no range check.
        if (fps < 30) {
            return true;
        }

        // Rates of 30 and up must equal the upper bound of some reported range, and a lens whose
        // ranges are null refuses them. For example, ranges [15, 30] and [60, 60] accept 30 and 60
        // but not 50.
        return Optional.ofNullable(cameraSet.getRecordSize().getRanges(lensType, size))
                .map(ranges -> matchesUpperFps(fps, ranges))
                .orElse(Boolean.FALSE);
    }

    public static Boolean matchesUpperFps(final double pray, final List<Range<Integer>> ranges) {
        return ranges.stream().map(Range::getUpper)
                .anyMatch(fps -> RecordSizeViewModel.isFpsEqual(pray, fps));
    }

    public static boolean isFpsEqual(double left, Integer upper) {
        // The Integer is unboxed and widened, so 60 equals 60.0 exactly while 59.94 does not.
        return upper == left;
    }

    /**
     * 记录每个相机上一次的录像尺寸和帧率
     */
    public final SparseArray<FpsSizeCase> sizeByCamera = new SparseArray<>();
}
