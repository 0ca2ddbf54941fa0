/*
 * Mirrors the camera's auto-exposure and autofocus state into LiveData and turns screen touches
 * into mask commands. The listeners registered in observeCamera feed the mode handlers and the
 * mask point callbacks, which update the lock flags, the points and their LiveData.
 * afFocusPointData and aeFocusPointData combine those into LockedPoint values in landscape
 * coordinates. Touches enter through handlePointTouch, which picks the next mask type from the
 * camera's current one and sends the point and type together. Points keep the orientation they
 * were taken in, and toCameraPoint rotates them to the current orientation before sending.
 */
package app.camera.viewmodel;

import static app.livedata.LiveDataUpdater.setValueIfChanged;
import static app.livedata.LiveDataUtils.combineSupplier;
import static util.BooleanUtils.valueOrDefault;

import android.graphics.PointF;

import androidx.annotation.FloatRange;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import app.camera.remote.LockedPoint;

import camera.setting.DeviceParamBase;

import app.parameter.ParameterInfo;

import com.dorratec.android.CameraFacade;
import com.dorratec.android.mask.parameter.MaskAeAf.AeAfType;
import com.dorratec.camera.parameter.preview.PreviewAeMode.AeMode;
import com.dorratec.camera.parameter.preview.PreviewAfMode.AfMode;

import logging.Logger;

import java.util.Objects;

/**
 * 控制相机的自动曝光和自动对焦详情
 */
public class AeAfViewModel extends DeviceParamBase {

    /**
     * Coordinates as fractions of the frame, 0 to 1 on each axis, tagged with whether they were
     * taken in landscape so they can later be rotated into another orientation.
     */
    public static class NormalizedPoint {

        @FloatRange(from = 0d, to = 1d)
        public float x;

        @FloatRange(from = 0d, to = 1d)
        public float y;

        public boolean land;

        public NormalizedPoint(float x, float y, boolean land) {
            this.x = x;
            this.y = y;
            this.land = land;
        }

        public float getX() {
            return x;
        }

        public float getY() {
            return y;
        }

        public boolean isLandscape() {
            return land;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            NormalizedPoint that = (NormalizedPoint) o;
            // Float.compare treats NaN as equal to itself and tells 0.0 from -0.0, unlike ==;
            // hashCode uses the same three fields, so equal points hash alike.
            return Float.compare(that.x, x) == 0 && Float.compare(that.y, y) == 0
                    && land == that.land;
        }

        @Override
        public int hashCode() {
            return Objects.hash(x, y, land);
        }
    }

    /**
     * Set by setAfSupport from whether preview AF is active; handlePointTouch ignores touches
     * while it is false.
     */
    public boolean afSupported;

    /**
     * Read by buildAfPoint; handlePointTouch changes it without notifying afLockLive.
     */
    public boolean afLocked;

    public final MutableLiveData<Boolean> afLockLive = new MutableLiveData<>(Boolean.FALSE);

    public final MutableLiveData<Boolean> afSupportLive = new MutableLiveData<>();

    //***********************点******************************

    public final MutableLiveData<NormalizedPoint> afPointLive = new MutableLiveData<>();

    /**
     * Plain field read by buildAfPoint; it starts at the frame centre in landscape, so a point
     * exists before any touch or mask callback.
     */
    public NormalizedPoint afPoint = new NormalizedPoint(0.5f, 0.5f, true);

    public final MutableLiveData<AeAfType> aeAfTypeLive = new MutableLiveData<>();

    /**
     * Both lock setters publish this from the camera's current modes: true when the preview AF
     * mode is an auto mode or the preview AE mode is locked.
     */
    public final MutableLiveData<Boolean> anyLockedLive = new MutableLiveData<>(Boolean.FALSE);

    /**
     * True only for AE_AF_LOCK, so a null type maps to false; distinctUntilChanged drops repeated
     * values.
     */
    public final LiveData<Boolean> aeAfLockedLive = Transformations.distinctUntilChanged(Transformations.map(aeAfTypeLive, type -> type == AeAfType.AE_AF_LOCK));

    public final LiveData<Boolean> landscapeLive;

    public AeAfViewModel(CameraFacade cameraSet,
                         LiveData<Boolean> landscapeLive) {
        super(cameraSet);
        this.landscapeLive = landscapeLive;
        // aePointLive and aeLockLive are declared further down, but every field initializer runs
        // before the constructor body, so both sources already exist when they are passed here.
        afFocusPointData = combineSupplier(null, this::buildAfPoint, afPointLive, afLockLive);
        aeFocusPointData = combineSupplier(null, this::buildAePoint, aePointLive, aeLockLive);
    }

    //***************AF**************************

    private void onAfModeChanged(AfMode afMode, int flags) {
        Logger.info("AE锁定状态: %s", afMode);
        // Only AF_CONTINUE_VIDEO counts as unlocked; every other mode, including the AF_AUTO that
        // setAfLock sends to lock, marks AF as locked.
        switch (afMode) {
            case AF_CONTINUE_VIDEO:
                setAfLockState(false, true);
                break;
            default:
                setAfLockState(true, true);
                break;
        }
    }

    private void applyAfPointFromMask(PointF pt) {
        // Mask callbacks carry no orientation, so the point is tagged with the current one.
        applyAfPoint(pt, isLandscape());
    }

    public final void setAfPointValue(float x, float y, boolean land, boolean notify) {
        Logger.info("setAfPoint %s, %s, land: %s", x, y, land);
        // afPoint is replaced even when notify is false; only afPointLive observers miss the
        // change.
        afPoint = new NormalizedPoint(x, y, land);

        if (notify) {
            setValueIfChanged(afPointLive, afPoint);
        }
    }

    public final void applyAfPoint(PointF point, boolean land) {
        if (point != null) {
            setAfPointValue(point.x, point.y, land, true);
        }
    }

    public final void setAfLockState(boolean locked, boolean notify) {
        afLocked = locked;
        if (notify) {
            setValueIfChanged(afLockLive, afLocked);
        }
        // This is derived from the camera modes, not from locked, so it reflects the camera even
        // when the passed state disagrees.
        setValueIfChanged(anyLockedLive, cameraSet.getPreviewAfMode().isAutoMode() || cameraSet.getPreviewAeMode().isLocked());
    }

    public final void setAfSupport(boolean support) {
        afSupported = support;
        setValueIfChanged(afSupportLive, support);
    }

    //***************AE**************************

    public void setAeLock(boolean aeLocked) {
        // aeLocked is not changed here; it is set from onAeModeChanged when the AE mode listener
        // reports a mode.
        new ParameterInfo.ParameterInfoBuilder().setPreviewAeMode(aeLocked ? AeMode.AE_LOCK : AeMode.AE_LOCK_CANCEL)
                .applyTo(cameraSet);
    }

    private void onAeModeChanged(AeMode aeMode, int flags) {
        Logger.info("AF锁定状态: %s", aeMode);
        // Only AE_LOCK_CANCEL counts as unlocked; AE_LOCK and any other mode mark AE as locked.
        switch (aeMode) {
            case AE_LOCK_CANCEL:
                setAeLockState(false, true);
                break;
            default:
                setAeLockState(true, true);
                break;
        }
    }

    private void applyAePointFromMask(PointF pt) {
        applyAePoint(pt, isLandscape());
    }

    /**
     * Same as setAfPointValue, for the AE point and aePointLive.
     */
    public final void setAePointValue(float x, float y, boolean land, boolean notify) {
        Logger.info("setAePoint %s, %s, land: %s", x, y, land);
        aePoint = new NormalizedPoint(x, y, land);

        if (notify) {
            setValueIfChanged(aePointLive, aePoint);
        }
    }

    public final void applyAePoint(PointF point, boolean land) {
        if (point != null) {
            setAePointValue(point.x, point.y, land, true);
        }
    }

    public final void setAeLockState(boolean locked, boolean notify) {
        aeLocked = locked;
        if (notify) {
            setValueIfChanged(aeLockLive, aeLocked);
        }
        setValueIfChanged(anyLockedLive, cameraSet.getPreviewAfMode().isAutoMode() || cameraSet.getPreviewAeMode().isLocked());
    }

    public final void setAeSupport(boolean support) {
        aeSupported = support;
        setValueIfChanged(aeSupportLive, support);
    }

    /**
     * 是否支持AE
     */
    public boolean isAeSupported() {
        return aeSupported;
    }

    /**
     * 是否支持AF
     */
    public boolean isAfSupported() {
        return afSupported;
    }

    public void setAfLock(boolean afLocked) {
        // Locking maps to AF_AUTO and unlocking to AF_CONTINUE_VIDEO, the one mode onAfModeChanged
        // treats as unlocked; afLocked is left to that listener.
        new ParameterInfo.ParameterInfoBuilder().setPreviewAfMode(afLocked ? AfMode.AF_AUTO : AfMode.AF_CONTINUE_VIDEO)
                .applyTo(cameraSet);
    }

    /**
     * 新的点坐标
     */
    public void onPointChanged(NormalizedPoint point, boolean notifyState) {

    }

    private void onAeAfTypeChanged(AeAfType type, int flags) {
        Logger.info("AE 和 AF 锁定状态: %s", type);
        // Only republishes the mask type; lock flags and points come from the mode and point
        // listeners.
        setValueIfChanged(aeAfTypeLive, type);
    }

    /**
     * 设置对焦点及锁定状态
     */
    public void handlePointTouch(NormalizedPoint point, boolean afLock) {
        if (!afSupported) {
            return;
        }

        AeAfType prevType = cameraSet.getMaskAeAf().get();
        // A camera with no mask type yet is handled like a hidden point.
        if (prevType == null) {
            prevType = AeAfType.AE_AF_HIDE;
        }

        AeAfType type;
        // Picks the next mask type from the current one: AF_LOCK with afLock false becomes
        // AF_UNLOCK, AF_HIDE with afLock true is rejected, and AF_SHOW with afLock true becomes
        // AF_LOCK. A rejected touch returns before any state changes.
        switch (prevType) {
            case AE_AF_LOCK:
            case AF_LOCK:
                if (afLock) {
                    Logger.error("锁定状态下只能先解锁！");
                    return;
                }
                // 锁定状态下切换成解锁状态
                type = AeAfType.AF_UNLOCK;
                break;
            case AE_AF_RESET:
            case AE_AF_HIDE:
            case AF_HIDE:
                if (afLock) {
                    Logger.error("隐藏的时候要先显示！");
                    return;
                }
                type = AeAfType.AF_SHOW;
                break;
            default:
                type = afLock ? AeAfType.AF_LOCK : AeAfType.AF_SHOW;
                break;
        }

        // Set before the point so that any rebuild of afFocusPointData caused by the point update
        // below already reads the new lock value in buildAfPoint.
        setAfLockState(afLock, false);

        // The point keeps the orientation it was touched in, so buildAfPoint rotates it when it
        // was taken in portrait.
        setAfPointValue(point.getX(), point.getY(), point.isLandscape(), true);

        // toCameraPoint rotates the point into the current orientation before it is sent.
        sendAfPointType(point, type);
    }

    public final void sendAePointType(NormalizedPoint point, AeAfType type) {
        PointF pt = toCameraPoint(point);
        new ParameterInfo.ParameterInfoBuilder().setMaskAePointF(pt)
                .setMaskAeAf(type)
                .applyTo(cameraSet);
    }

    /**
     * Sends the rotated point and the mask type through one builder; a null point comes out of
     * toCameraPoint as null.
     */
    public final void sendAfPointType(NormalizedPoint point, AeAfType type) {
        PointF pt = toCameraPoint(point);
        new ParameterInfo.ParameterInfoBuilder().setMaskAfPointF(pt)
                .setMaskAeAf(type)
                .applyTo(cameraSet);
    }

    /**
     * 解锁并隐藏对焦点
     */
    public void resetAeAf() {
        // Unlock is sent before hide, as two separate builder applications, and neither carries a
        // point.
        sendAfPointType(null, AeAfType.AE_AF_UNLOCK);
        sendAfPointType(null, AeAfType.AE_AF_HIDE);
    }

    @Override
    public void onPreviewChanged(@Nullable Boolean previewing) {

    }

    @Override
    public void onPreviewingChanged(@Nullable Boolean previewing) {
        // Null counts as not previewing, so only a true value reloads the state.
        if (valueOrDefault(previewing, false)) {
            syncState();
        }
    }

    @Override
    public void observeCamera(CameraFacade cameraSet) {
        // Mode listeners go on the facade passed in, while the mask listeners go on the cameraSet
        // field.
        cameraSet.getPreviewAfMode().addListener(this::onAfModeChanged);
        cameraSet.getPreviewAeMode().addListener(this::onAeModeChanged);

        this.cameraSet.getMaskAeAf().setAeListener(this::applyAePointFromMask);
        this.cameraSet.getMaskAeAf().setAfListener(this::applyAfPointFromMask);
        this.cameraSet.getMaskAeAf().addListener(this::onAeAfTypeChanged);
    }

    public LiveData<Boolean> getAeLockLive() {
        return aeLockLive;
    }

    public final MutableLiveData<Boolean> aeLockLive = new MutableLiveData<>(Boolean.FALSE);

    public LiveData<Boolean> getAfLockLive() {
        return afLockLive;
    }

    /**
     * Support flags are refreshed first because each point is read back from the mask only when
     * its feature is active.
     */
    public final void syncState() {
        setAeSupport(checkAeSupport());
        setAfSupport(checkAfSupport());

        // 应用设备上的值
        if (aeSupported) {
            // applyAePoint skips a null mask point, leaving the stored point unchanged.
            applyAePoint(getMaskAePoint(), isLandscape());
        }
        if (afSupported) {
            applyAfPoint(getMaskAfPoint(), isLandscape());
        }
    }

    public final PointF getMaskAePoint() {
        return cameraSet.getMaskAeAf().getAePointF();
    }

    public final PointF getMaskAfPoint() {
        return cameraSet.getMaskAeAf().getAfPointF();
    }

    public final boolean isLandscape() {
        // No orientation value yet counts as portrait.
        return valueOrDefault(landscapeLive.getValue(), false);
    }

    public final boolean checkAeSupport() {
        return cameraSet.getPreviewAe().isActive();
    }

    public final boolean checkAfSupport() {
        return cameraSet.getPreviewAf().isActive();
    }

    public final PointF toCameraPoint(NormalizedPoint pt) {
        if (pt == null) {
            return null;
        }
        PointF point = new PointF(pt.getX(), pt.getY());
        // Rotates only when the point was taken in the other orientation: portrait (0.2, 0.3)
        // shown in landscape goes through rotateCw to (0.3, 0.8), and landscape (0.2, 0.3) shown
        // in portrait goes through rotateCcw to (0.7, 0.2).
        if (pt.isLandscape() != isLandscape()) {
            if (isLandscape()) {
                point = rotateCw(point);
            } else {
                point = rotateCcw(point);
            }
        }
        return point;
    }

    public final PointF rotateCcw(PointF point) {
        if (point == null) {
            return null;
        }
        // Maps (x, y) to (1 - y, x), undoing rotateCw: (0.3, 0.8) returns to (0.2, 0.3).
        return new PointF(1 - point.y, point.x);
    }

    public final PointF rotateCw(PointF point) {
        if (point == null) {
            return null;
        }
        // Maps (x, y) to (y, 1 - x), e.g. (0.2, 0.3) to (0.3, 0.8).
        return new PointF(point.y, 1 - point.x);
    }

    /**
     * Reads the afPoint field rather than afPointLive and always yields landscape coordinates by
     * rotating portrait points clockwise; the lock flag is afLocked at the time of the call.
     */
    private LockedPoint buildAfPoint() {
        NormalizedPoint afPtSrc = afPoint;
        if (afPtSrc == null) {
            return null;
        }
        PointF point = new PointF(afPtSrc.getX(), afPtSrc.getY());
        if (!afPtSrc.isLandscape()) {
            point = rotateCw(point);
        }
        return new LockedPoint(point.x, point.y, afLocked);
    }

    /**
     * Same as buildAfPoint, for aePoint and aeLocked.
     */
    private LockedPoint buildAePoint() {
        NormalizedPoint aePtSrc = aePoint;
        if (aePtSrc == null) {
            return null;
        }
        PointF point = new PointF(aePtSrc.getX(), aePtSrc.getY());
        if (!aePtSrc.isLandscape()) {
            point = rotateCw(point);
        }
        return new LockedPoint(point.x, point.y, aeLocked);
    }

    public final LiveData<LockedPoint> afFocusPointData;

    public final LiveData<LockedPoint> aeFocusPointData;

    //***********************点******************************

    public final MutableLiveData<NormalizedPoint> aePointLive = new MutableLiveData<>();

    public final MutableLiveData<Boolean> aeSupportLive = new MutableLiveData<>();

    public boolean aeSupported;

    public boolean aeLocked;

    /**
     * Same centre default as afPoint.
     */
    public NormalizedPoint aePoint = new NormalizedPoint(0.5f, 0.5f, true);

}
