/*
 * Gives one shared entry point for reading and writing app settings. Nearly every accessor
 * forwards straight to a static LoginUtils method, so the helper holds no setting values itself,
 * only the singleton reference. Beyond plain forwarding, resetFeatureFlags clears the
 * FeatureConfig guide flags, switches several camera toggles off and returns the CameraController
 * to its defaults. Network work (server list, update check, file download) is passed on to
 * ApiClient, UpdateManager and DownLoadHelper. Callers get the instance through getInstance, while
 * clearSettings and isSettingsReady are static and need none.
 */
package com.dorratec.cama.data.me;

import androidx.core.util.Consumer;

import com.dorratec.cama.camera.data.CameraMode;
import com.dorratec.cama.camera.dolly.DynamicZoomViewModel;
import com.dorratec.cama.data.api.entity.ServerEntity;
import com.dorratec.cama.data.me.remote.UpdateManager;
import com.dorratec.net.DataListEntity;
import com.dorratec.net.download.DownLoadHelper;

import app.editor.main.FeatureConfig;

import app.repository.LoginUtils;

import camera.CameraController;

import api.ApiClient;

import app.net4.ApiCallback;

/**
 * 设置项读写的统一入口，存取操作委托给 LoginUtils。
 */
public class MeSettingsHelper {
    // 单例实例（线程安全）
    public static volatile MeSettingsHelper instance;

    /**
     * 获取 MeSettingsHelper 的单例实例。
     * @return MeSettingsHelper 实例
     */
    public static MeSettingsHelper getInstance() {
        // This uses double-checked locking. The unlocked check skips synchronization once the
        // instance exists. The second check inside the lock stops two threads that both saw null
        // from each creating an instance. The volatile field makes the fully built object visible
        // to other threads.
        if (instance == null) {
            synchronized (MeSettingsHelper.class) {
                if (instance == null) {
                    instance = new MeSettingsHelper();
                }
            }
        }
        return instance;
    }

    public boolean isTimelapseEnabled() {
        return LoginUtils.isTimelapseEnabled();
    }

    public boolean isHdrEnabled() {
        return LoginUtils.isHdrEnabled();
    }

    public boolean isWatermarkEnabled() {
        return LoginUtils.isWatermarkEnabled();
    }

    public boolean isFaceTrackEnabled() {
        return LoginUtils.isFaceTrackEnabled();
    }

    public boolean isGestureEnabled() {
        return LoginUtils.isGestureEnabled();
    }

    public String getLanguageCode() {
        return LoginUtils.getLanguageCode();
    }

    public boolean isPanoramaEnabled() {
        return LoginUtils.isPanoramaEnabled();
    }

    public boolean isLowPowerEnabled() {
        return LoginUtils.isLowPowerEnabled();
    }

    /**
     * Returns the app to a first-run state in three steps. First, every listed feature guide is
     * marked as not shown. Next, the camera toggles are turned off through this class's own
     * setters, so they go through the same LoginUtils writes as normal use. Last, the camera
     * controller is reset. setZoomEnabled, setExposureLock and setShowGrid are not touched by this
     * reset.
     */
    public void resetFeatureFlags() {
        // 清除本地特性配置
        FeatureConfig.getInstance().setTimelapseGuideShown(false);
        FeatureConfig.getInstance().setPanoramaGuideShown(false);
        FeatureConfig.getInstance().setDollyZoomGuideShown(false);
        FeatureConfig.getInstance().setSlowMotionGuideShown(false);
        FeatureConfig.getInstance().setBeautyGuideShown(false);
        FeatureConfig.getInstance().setTrackingGuideShown(false);
        FeatureConfig.getInstance().setGestureGuideShown(false);
        FeatureConfig.getInstance().setTemplateGuideShown(false);
        FeatureConfig.getInstance().setFilterGuideShown(false);
        FeatureConfig.getInstance().setEditGuideShown(false);
        FeatureConfig.getInstance().setCloneGuideShown(false);
        FeatureConfig.getInstance().setStoryGuideShown(false);
        FeatureConfig.getInstance().setNightGuideShown(false);


        // 清除手机本地其他配置
        setMotionEnabled(false);
        // Calling setMotionEnabled(false) above also clears the motion sync flag, because that
        // setter writes both.
        setStabilizerEnabled(false);
        setSubjectFollow(false);
        setTrackingEnabled(false);
        setFocusLock(false);
        setHorizonLock(false);
        setBeautyEnabled(false);
        setSmartFrame(false);

        // Unlike the stored flags above, these two defaults are set on the CameraController
        // singleton and not through LoginUtils.
        CameraController c = CameraController.getInstance();
        // 恢复为 FAR 目标模式
        c.setTargetModel(DynamicZoomViewModel.TargetModel.FAR);
        // 恢复录像模式
        c.setCameraMode(CameraMode.video);
    }

    /**
     * This is the counterpart of getServerEntity. Both go through LoginUtils, so the helper keeps
     * no copy of the entity.
     */
    public void saveServerEntity(ServerEntity serverEntity) {
        LoginUtils.saveServerEntity(serverEntity);
    }

    public void saveMd5Json(String md5Json) {
        LoginUtils.saveMd5Json(md5Json);
    }

    public void saveApiAddress(String apiAddress) {
        LoginUtils.saveApiAddress(apiAddress);
    }

    public void setAutoMode(boolean auto) {
        LoginUtils.setAutoMode(auto);
    }

    public void setPlaying(boolean isPlay) {
        LoginUtils.setPlaying(isPlay);
    }

    /**
     * The consumer is passed on unchanged. The Boolean result reaches it from LoginUtils, not as a
     * return value.
     */
    public void requestSync(Consumer<Boolean> consumer) {
        LoginUtils.requestSync(consumer);
    }

    /**
     * Writes the same value to both the motion flag and the motion sync flag, so the two stay
     * equal whenever they are set through this method.
     */
    public void setMotionEnabled(boolean isPlay) {
        LoginUtils.setMotionEnabled(isPlay);
        LoginUtils.setMotionSyncEnabled(isPlay);
    }

    public void setDeviceName(String name) {
        LoginUtils.setDeviceName(name);
    }

    public void setLoadOnStart(boolean get) {
        LoginUtils.setLoadOnStart(get);
    }

    public void setTrackingEnabled(boolean isPlay) {
        LoginUtils.setTrackingEnabled(isPlay);
    }

    public void setZoomEnabled(boolean isPlay) {
        LoginUtils.setZoomEnabled(isPlay);
    }

    public void setFocusLock(boolean isPlay) {
        LoginUtils.setFocusLock(isPlay);
    }

    public void setExposureLock(boolean isPlay) {
        LoginUtils.setExposureLock(isPlay);
    }

    public void setShowGrid(boolean show) {
        LoginUtils.setShowGrid(show);
    }

    public void setSubjectFollow(boolean isPlay) {
        LoginUtils.setSubjectFollow(isPlay);
    }

    public void setShowWarning(boolean showWarn) {
        LoginUtils.setShowWarning(showWarn);
    }

    /**
     * Uses the UpdateManager singleton. The outcome is reported only through the callback.
     */
    public void checkUpdate2(UpdateManager.OnUpdateVersionCallback callback) {
        UpdateManager.getInstance().checkUpdate(callback);
    }

    public void setStabilizerEnabled(boolean isPlay) {
        LoginUtils.setStabilizerEnabled(isPlay);
    }

    /**
     * 下载远程文件到本地路径
     * @param saveDir 保存目录
     * @param saveName 文件名
     * @param downloadUrl 下载地址
     * @param callback 回调监听
     */
    public void downloadFile(String saveDir, String saveName, String downloadUrl, DownLoadHelper.OnDownloadCallback callback) {
        // The parameter order differs from startDownLoad, which takes the URL first and then the
        // directory and file name. Keep this mapping in mind when changing either signature.
        DownLoadHelper.getInstance().startDownLoad(downloadUrl, saveDir, saveName, callback);
    }

    public void setAutoConnect(boolean auto) {
        LoginUtils.setAutoConnect(auto);
    }

    public boolean isShowTips() {
        return LoginUtils.isShowTips();
    }

    public void setHorizonLock(boolean isPlay) {
        LoginUtils.setHorizonLock(isPlay);
    }

    public boolean isPhotoMode() {
        return LoginUtils.isPhotoMode();
    }

    public void setSmartFrame(boolean isPlay) {
        LoginUtils.setSmartFrame(isPlay);
    }

    public void setBeautyEnabled(boolean isPlay) {
        LoginUtils.setBeautyEnabled(isPlay);
    }

    public boolean isLiveMode() {
        return LoginUtils.isLiveMode();
    }

    public void setBallSupported(boolean supportBall) {
        LoginUtils.setBallSupported(supportBall);
    }

    public boolean isMirrorEnabled() {
        return LoginUtils.isMirrorEnabled();
    }

    public void setUseFilter(boolean use) {
        LoginUtils.setUseFilter(use);
    }

    public String getCurrentVersion() {
        return LoginUtils.getCurrentVersion();
    }

    /**
     * Returns a fixed base address written in the code. It does not read the value stored by
     * saveApiAddress; getApiAddress is the method that reads that value.
     */
    public String getServerUrl() {
        return "https://api.camera.example/route/v2/";
    }

    public void setUseSmoothing(boolean isUse) {
        LoginUtils.setUseSmoothing(isUse);
    }

    public boolean isCalibrated() {
        return LoginUtils.isCalibrated();
    }

    public void setUseAi(boolean isUse) {
        LoginUtils.setUseAi(isUse);
    }

    public void setFirstLaunch(boolean isFirst) {
        LoginUtils.setFirstLaunch(isFirst);
    }

    public boolean isMute() {
        return LoginUtils.isMute();
    }

    public void setPlayingMusic(boolean isPlay) {
        LoginUtils.setPlayingMusic(isPlay);
    }

    public boolean isVibrationOn() {
        return LoginUtils.isVibrationOn();
    }

    public void setAutoStart(boolean auto) {
        LoginUtils.setAutoStart(auto);
    }

    public boolean isNightMode() {
        return LoginUtils.isNightMode();
    }

    public boolean isSlowMotion() {
        return LoginUtils.isSlowMotion();
    }

    public void setSlowMotion(boolean value) {
        LoginUtils.setSlowMotion(value);
    }

    public boolean isStabilized() {
        return LoginUtils.isStabilized();
    }

    /**
     * Reads back through LoginUtils whatever saveServerEntity stored.
     */
    public ServerEntity getServerEntity() {
        return LoginUtils.getServerEntity();
    }

    public boolean isLoopPlay() {
        return LoginUtils.isLoopPlay();
    }

    public boolean isDebugMode() {
        return LoginUtils.isDebugMode();
    }

    public boolean isGuideShown() {
        return LoginUtils.isGuideShown();
    }

    /**
     * 获取服务器列表
     *
     * @param callback 结果回调
     */
    public void fetchServerList(ApiCallback<DataListEntity<ServerEntity>> callback) {
        // Sends the server list request through the ApiClient service, and the result goes to the
        // callback. Nothing here saves the list; a chosen entry is stored only by a separate call
        // to saveServerEntity.
        ApiClient.INSTANCE.getService().getServerList(callback);
    }

    /**
     * This is static, so it can be called before or without getInstance. What it clears is decided
     * entirely by LoginUtils.clearSettings.
     */
    public static void clearSettings() {
        LoginUtils.clearSettings();
    }

    /**
     * Returns the value stored by saveApiAddress, read through LoginUtils; getServerUrl ignores
     * it.
     */
    public String getApiAddress() {
        return LoginUtils.getApiAddress();
    }

    /**
     * Also static, so it can be checked before any instance exists.
     */
    public static boolean isSettingsReady() {
        return LoginUtils.isSettingsReady();
    }

    public boolean isRememberLogin() {
        return LoginUtils.isRememberLogin();
    }

    public boolean isDownloaded() {
        return LoginUtils.isDownloaded();
    }

    public boolean isPrivacyAccepted() {
        return LoginUtils.isPrivacyAccepted();
    }

    public boolean isUpdateForced() {
        return LoginUtils.isUpdateForced();
    }

    public boolean isActivateDevice() {
        return LoginUtils.isActivateDevice();
    }

    public boolean isUseGpsLocation() {
        return LoginUtils.isUseGpsLocation();
    }

    /**
     * Pairs with isActivateDevice; both go straight to LoginUtils, with no checks here.
     */
    public void setActivateDevice(boolean activate) {
        LoginUtils.setActivateDevice(activate);
    }

    /**
     * Pairs with isUseGpsLocation. The flag is only stored here; no location request is made by
     * this method.
     */
    public void setUseGpsLocation(boolean useGps) {
        LoginUtils.setUseGpsLocation(useGps);
    }

    public boolean isServiceTermsUpdate() {
        return LoginUtils.isServiceTermsUpdate();
    }
}
