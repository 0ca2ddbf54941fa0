/*
 * Backs a settings screen: refreshSettings loads each toggle LiveData from MeSettingsHelper,
 * CamaSettings or the current user info, and most setters write a new value both to its LiveData
 * and to that store. refreshCacheSizes and the clear methods set per-category cache sizes. A
 * MediatorLiveData sums those sizes into totalCacheSize and recomputes whenever any category
 * changes. Bound mobile and mail state is derived from the account's user-info LiveData through a
 * map that also fills four display LiveData. The login check, the sync switch and the update check
 * run through asynchronous callbacks that answer through accountRequired, syncEnabled, versionInfo
 * and toastMessage.
 */
package app.settings2;

import account.AccountManager2;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.core.util.Pair;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import app.livedata.LiveDataUpdater;
import app.livedata.OneShotLiveData;
import app.viewmodel.SessionHelper;

import com.dorratec.accountcore.data.database.model.UserInfo;
import com.dorratec.accountcore.data.me.remote.AccountManager;
import com.dorratec.cama.AppFileDirs;
import com.dorratec.cama.R;
import com.dorratec.cama.CamaSettings;
import com.dorratec.cama.camera.teach.data.TeachingRepository;
import com.dorratec.cama.data.api.entity.VersionInfo;
import com.dorratec.cama.data.me.MeSettingsHelper;
import com.dorratec.cama.data.me.remote.UpdateManager;
import com.dorratec.common.util.AppExecutors;
import com.dorratec.common.util.CacheUtils;
import com.dorratec.common.util.FileUtils;
import com.dorratec.common.util.NumberFormatUtil;
import com.dorratec.common.util.StorageUtils;
import com.dorratec.editorinterface.EditConfig.ResourceType;
import com.dorratec.net.BaseEntity;

import app.editor.download.ResourceManager;

import report.ErrorReporter;

import editor.template.follow.CacheRepository;

import resources.ResourceUtils;

import app.net4.ApiCallback;

import java.util.ArrayList;
import java.util.List;

public class SettingsViewModel extends ViewModel {

    /**
     * The toggle fields start empty and get their values from refreshSettings. The setters'
     * early-return guards compare against these values, so a field that is still null never blocks
     * a write.
     */
    public final MutableLiveData<Boolean> mobileDataEnabled = new MutableLiveData<>();
    public final MutableLiveData<Boolean> useMobileNet = new MutableLiveData<>();
    public final MutableLiveData<Boolean> autoDownloadFirmware = new MutableLiveData<>();
    public final MutableLiveData<Boolean> dataSavingEnabled = new MutableLiveData<>();
    public final MutableLiveData<Boolean> autoUpgrade = new MutableLiveData<>();
    public final MutableLiveData<Boolean> watermarkEnabled = new MutableLiveData<>();
    public final MutableLiveData<Boolean> syncEnabled = new MutableLiveData<>();
    public final MutableLiveData<Boolean> developerMode = new MutableLiveData<>();
    public final MutableLiveData<Boolean> activateDevice = new MutableLiveData<>();
    public final MutableLiveData<Boolean> useGPSLocation = new MutableLiveData<>();
    public final MutableLiveData<Boolean> serviceTermsUpdate = new MutableLiveData<>();
    public final MutableLiveData<String> toastMessage = new MutableLiveData<>();
    /**
     * Holds the byte sum of the five size sources registered in the constructor, paired with its
     * formatted text.
     */
    public final MediatorLiveData<Pair<Long, String>> totalCacheSize = new MediatorLiveData<>();
    public final MutableLiveData<Pair<Long, String>> musicCacheSize = new MutableLiveData<>();
    public final MutableLiveData<Pair<Long, String>> tempCacheSize = new MutableLiveData<>();
    public final MutableLiveData<Pair<Long, String>> firmwareCacheSize = new MutableLiveData<>();
    public final MutableLiveData<Pair<Long, String>> miscCacheSize = new MutableLiveData<>();
    /**
     * checkUpdate delivers a result here, or shows any toast, only while this has an active
     * observer.
     */
    public OneShotLiveData<VersionInfo> versionInfo = new OneShotLiveData<>();
    public OneShotLiveData<Boolean> accountRequired = new OneShotLiveData<>();
    public final MutableLiveData<Boolean> supportBall = new MutableLiveData<>();
    public final MutableLiveData<String> mobileNumber = new MutableLiveData<>();// 手机号绑定话号码
    public final MutableLiveData<Integer> mobileBindStatus = new MutableLiveData<>();// 手机号绑定状态
    public final MutableLiveData<String> mailAddress = new MutableLiveData<>();// 邮箱号
    public final MutableLiveData<Integer> mailBindStatus = new MutableLiveData<>();// 邮箱是否绑定
    /**
     * updateBindStatus maps the account's user info into this value. As a Transformations.map
     * result it evaluates only while observed, so the mobile and mail display fields are filled
     * only while this is observed.
     */
    public final LiveData<Integer> userBindState;

    public final AccountManager2 userRepository;
    public final CacheRepository cacheRepository;
    public final ResourceManager cacheCleaner;
    /**
     * Holds sizes reported by cacheRepository as (bytes, text) pairs. It is one of the five inputs
     * to totalCacheSize.
     */
    public final LiveData<Pair<Long, String>> cacheSizeSource;

    /**
     * Holds every ResourceType except MUSIC, so music is sized and cleared on its own while the
     * other types count as misc cache.
     */
    public final ResourceType[] cacheTypes;

    /**
     * Order matters here. userRepository must be set before refreshSettings, which reads the
     * current user info for syncEnabled, and the mapped sources must exist before they are added
     * to totalCacheSize.
     */
    public SettingsViewModel() {
        List<ResourceType> types = new ArrayList<>();
        for (ResourceType type : ResourceType.values()) {
            if (ResourceType.MUSIC != type) {
                types.add(type);
            }
        }
        cacheTypes = types.toArray(new ResourceType[types.size()]);
        userRepository = AccountManager2.getInstance();
        cacheRepository = SessionHelper.create();
        cacheCleaner = ResourceManager.getInstance();

        refreshSettings();


        //绑定邮箱和手机号码
        userBindState = Transformations.map(userRepository.getUserInfoData(), this::updateBindStatus);

        cacheSizeSource = Transformations.map(cacheRepository.getCacheSizeLiveData(), this::toSizePair);

        // Every addSource shares one callback, which ignores the changed value and re-sums all
        // five sources. A new category therefore needs both an addSource here and a line in
        // onCacheSizeChanged.
        totalCacheSize.addSource(cacheSizeSource, this::onCacheSizeChanged);
        totalCacheSize.addSource(musicCacheSize, this::onCacheSizeChanged);
        totalCacheSize.addSource(tempCacheSize, this::onCacheSizeChanged);
        totalCacheSize.addSource(firmwareCacheSize, this::onCacheSizeChanged);
        totalCacheSize.addSource(miscCacheSize, this::onCacheSizeChanged);
    }

    /**
     * Runs on the disk executor. It unloads the non-music resource types, clears CacheUtils' cache
     * and deletes the teaching directory, the same three parts that refreshCacheSizes counts as
     * misc.
     */
    private void clearCacheFiles() {
        cacheCleaner.unloadResources(cacheTypes);
        CacheUtils.clearAll();
        FileUtils.deleteDirectory(TeachingRepository.ROOT_DIR);
    }

    /**
     * Returns 1 when only a mobile number is set, 2 for mail only, 3 for both, and 0 otherwise,
     * including for a null info, so mobile acts as bit 1 and mail as bit 2. Each case also sets
     * both display values and both status string resources, and an unbound side gets an empty
     * string.
     */
    private Integer updateBindStatus(UserInfo info) {
        if (info != null) {
            String mobile = info.getMobile();
            // Holds getMail(), the mail address.
            String mobileName = info.getMail();
            if(!TextUtils.isEmpty(mobileName) && !TextUtils.isEmpty(mobile)) {
                // 全绑
                mobileNumber.setValue(mobile);
                mailAddress.setValue(mobileName);
                mobileBindStatus.setValue(R.string.set_manage);
                mailBindStatus.setValue(R.string.set_manage);
                return 3;
            }

            // This is reached only when at least one of the two values is empty, so a non-empty
            // mail here means the mobile number is empty.
            if (!TextUtils.isEmpty(mobileName)) {
                // 仅绑定邮箱
                mobileNumber.setValue("");
                mailAddress.setValue(mobileName);
                mobileBindStatus.setValue(R.string.set_un_bind);
                mailBindStatus.setValue(R.string.device_replace);
                return 2;
            }

            if (!TextUtils.isEmpty(mobile)) {
                // 仅绑定手机号
                mobileNumber.setValue(mobile);
                mailAddress.setValue("");
                mobileBindStatus.setValue(R.string.device_replace);
                mailBindStatus.setValue(R.string.set_un_bind);
                return 1;
            }
        }

        // 全未绑定
        mobileBindStatus.setValue(R.string.set_un_bind);
        mailBindStatus.setValue(R.string.set_un_bind);
        mobileNumber.setValue("");
        mailAddress.setValue("");
        return 0;
    }

    /**
     * Deletion runs on the disk executor, but the misc size is set to 0 at once, before the files
     * are gone. The music, firmware and temp sizes are left unchanged.
     */
    public void clearAllCache() {
        AppExecutors.getInstance().getDiskExecutor().execute(this::clearCacheFiles);
        miscCacheSize.setValue(toSizePair(0));
    }

    /**
     * Runs cacheRepository.cleanCache on the disk executor and sets no size value itself.
     */
    public void cleanCacheDirectory() {
        AppExecutors.getInstance().getDiskExecutor().execute(cacheRepository::cleanCache);
    }

    /**
     * Resets only the displayed temp size and touches no files; refreshCacheSizes also always
     * reports 0 for temp.
     */
    public void clearTempCache() {
        tempCacheSize.setValue(toSizePair(0));
    }

    public MutableLiveData<Boolean> getAutoUpgrade() {
        return autoUpgrade;
    }

    /**
     * Gives an empty string for a null or empty status and a full-width colon for any other value.
     */
    public String formatBindLabel(String bindStatus) {
        return TextUtils.isEmpty(bindStatus) ? "" : "：";
    }
    public MutableLiveData<String> getMailAddress() {
        return mailAddress;
    }

    public MutableLiveData<Integer> getMailBindStatus() {
        return mailBindStatus;
    }

    public MutableLiveData<String> getMobileNumber() {
        return mobileNumber;
    }

    public MutableLiveData<Integer> getMobileBindStatus() {
        return mobileBindStatus;
    }

    public LiveData<Integer> getUserBindState() {
        return userBindState;
    }

    /**
     * Pairs the raw byte count with the text from NumberFormatUtil.formatSize; every size LiveData
     * here holds this shape.
     */
    public final Pair<Long, String> toSizePair(long size) {
        return Pair.create(size, NumberFormatUtil.formatSize(size, 1));
    }

    /**
     * Reads a source's current byte count and treats a null source, an unset value or a null count
     * as 0. For example, before refreshCacheSizes runs, the music source counts as 0.
     */
    public final long sizeOf(@Nullable LiveData<Pair<Long, String>> source) {
        if (null != source && null != source.getValue() && null != source.getValue().first) {
            return source.getValue().first;
        }
        return 0;
    }

    public MutableLiveData<Boolean> getDeveloperMode() {
        return developerMode;
    }

    public LiveData<Boolean> getSyncEnabled() {
        return syncEnabled;
    }

    public MutableLiveData<Boolean> getDataSavingEnabled() {
        return dataSavingEnabled;
    }

    public MutableLiveData<Boolean> getSupportBall() {
        return supportBall;
    }

    public MutableLiveData<String> getToastMessage() {
        return toastMessage;
    }

    public LiveData<Boolean> getMobileDataEnabled() {
        return mobileDataEnabled;
    }

    public LiveData<Boolean> getUseMobileNet() {
        return useMobileNet;
    }

    public MutableLiveData<Boolean> getWatermark() {
        return watermarkEnabled;
    }

    public MutableLiveData<Boolean> getAutoDownloadFirmware() {
        return autoDownloadFirmware;
    }

    public MutableLiveData<Boolean> getActivateDevice() {
        return activateDevice;
    }

    public MutableLiveData<Boolean> getUseGPSLocation() {
        return useGPSLocation;
    }

    public MutableLiveData<Boolean> getServiceTermsUpdate() {
        return serviceTermsUpdate;
    }

    /**
     * Reloads every toggle from its store with setValue, so it must run on the main thread. Cache
     * sizes and bind status are not touched here.
     */
    public void refreshSettings() {
        watermarkEnabled.setValue(CamaSettings.isWatermarkEnabled());
        // The user's notification flag of exactly 1 counts as synced; anything else shows sync as off.
        syncEnabled.setValue(userRepository.getUserInfo() != null && userRepository.getUserInfo().getAdnotification() == 1);
        developerMode.setValue(MeSettingsHelper.getInstance().isCalibrated());

        useMobileNet.setValue(MeSettingsHelper.getInstance().isWatermarkEnabled());
        mobileDataEnabled.setValue(MeSettingsHelper.getInstance().isHdrEnabled());
        autoDownloadFirmware.setValue(MeSettingsHelper.getInstance().isLowPowerEnabled());

        dataSavingEnabled.setValue(MeSettingsHelper.getInstance().isRememberLogin());
        autoUpgrade.setValue(MeSettingsHelper.getInstance().isShowTips());
        supportBall.setValue(MeSettingsHelper.getInstance().isTimelapseEnabled());
        activateDevice.setValue(MeSettingsHelper.getInstance().isActivateDevice());
        useGPSLocation.setValue(MeSettingsHelper.getInstance().isUseGpsLocation());
        serviceTermsUpdate.setValue(MeSettingsHelper.getInstance().isServiceTermsUpdate());
    }

    /**
     * Walks the directories on the calling thread and publishes with setValue, so it must be
     * called on the main thread. Misc is the teaching tree size plus every non-music resource
     * directory plus CacheUtils' cache; for example 300 + 1200 + 500 bytes gives a misc pair of
     * 2000 bytes.
     */
    public void refreshCacheSizes() {
        long musicSize = FileUtils.getDirSize(AppFileDirs.getResourceTypeDir(ResourceType.MUSIC));//音乐
        musicCacheSize.setValue(toSizePair(musicSize));

        tempCacheSize.setValue(toSizePair(0));//临时文件

        long firmwareSize = FileUtils.getDirSize(StorageUtils.getFirmwareDir());//固件
        firmwareCacheSize.setValue(toSizePair(firmwareSize));

        // 其他
        long size = 0;//音乐以外的各类资源
        for (ResourceType type : cacheTypes) {
            size += FileUtils.getDirSize(AppFileDirs.getResourceTypeDir(type));
        }

        long miscSize = FileUtils.getTreeSize(TeachingRepository.ROOT_DIR) + size
                + CacheUtils.getCacheSize();
        miscCacheSize.setValue(toSizePair(miscSize));
    }

    /**
     * Resets only the stored flags. The toggle LiveData keep their old values until
     * refreshSettings runs again.
     */
    public void resetSettings() {
        MeSettingsHelper.getInstance().resetFeatureFlags();
    }

    public void setAutoUpgrade(boolean autoUpgrade) {
        // The null check comes first because comparing the Boolean to a boolean unboxes it and
        // would throw on null. A matching value skips the store write, and the other guarded
        // setters below follow the same rule.
        if (this.autoUpgrade.getValue() != null && this.autoUpgrade.getValue() == autoUpgrade) {
            return;
        }
        MeSettingsHelper.getInstance().setAutoMode(autoUpgrade);
        this.autoUpgrade.setValue(autoUpgrade);
    }

    /**
     * Unlike the guarded setters, this always sets and persists the value, even when it is
     * unchanged.
     */
    public void setDeveloperMode(boolean developMode) {
        developerMode.setValue(developMode);
        MeSettingsHelper.getInstance().setLoadOnStart(developMode);
    }

    /**
     * The switch is not changed up front; it follows the server result. For example, turning sync
     * on while the request fails sets it to false and shows the converted error text.
     */
    public void setSyncEnabled(Context context, boolean enabled) {
        if (syncEnabled.getValue() != null && syncEnabled.getValue() == enabled) {
            return;
        }

        userRepository.setAutoLogin(enabled, new ApiCallback<BaseEntity>() {
            @Override
            public void onSuccess(BaseEntity response) {
                syncEnabled.setValue(enabled);
            }

            @Override
            public void onError(Throwable error, int errCode, String errMsg) {
                syncEnabled.setValue(!enabled);
                // The context passed to setSyncEnabled is captured here and used only when the
                // error arrives.
                String msg = ApiCallback.fromErrCodeToMessage(context, errCode, errMsg);
                toastMessage.setValue(msg);
            }
        });
    }

    public void setDataSaving(boolean dataSaving) {
        if (dataSavingEnabled.getValue() != null && dataSavingEnabled.getValue() == dataSaving) {
            return;
        }
        MeSettingsHelper.getInstance().setAutoConnect(dataSaving);
        dataSavingEnabled.setValue(dataSaving);
    }

    public void setSupportBall(boolean supported) {
        supportBall.setValue(supported);
        MeSettingsHelper.getInstance().setBallSupported(supported);
    }

    public void setToastMessage(String message) {
        toastMessage.setValue(message);
    }

    public void setMobileDataEnabled(boolean dataEnabled) {
        if (mobileDataEnabled.getValue() != null && mobileDataEnabled.getValue() == dataEnabled) {
            return;
        }
        MeSettingsHelper.getInstance().setUseFilter(dataEnabled);
        mobileDataEnabled.setValue(dataEnabled);
    }

    public void setUseMobileNet(Context context, boolean useMobileNet) {
        // Persists and publishes the new value first, then shows the toast for that state; an
        // unchanged value shows no toast.
        if (this.useMobileNet.getValue() != null && this.useMobileNet.getValue() == useMobileNet) {
            return;
        }
        MeSettingsHelper.getInstance().setUseSmoothing(useMobileNet);
        this.useMobileNet.setValue(useMobileNet);
        if(!useMobileNet){
            toastMessage.setValue(ResourceUtils.getString(context, R.string.set_wifi_only));
        }else{
            toastMessage.setValue(ResourceUtils.getString(context, R.string.set_use_mobile_net));
        }
    }

    public void setWatermarkEnabled(boolean watermarkEnabled) {
        this.watermarkEnabled.setValue(watermarkEnabled);
        CamaSettings.setWatermarkEnabled(watermarkEnabled);
    }

    public void setActivateDevice(boolean activate) {
        this.activateDevice.setValue(activate);
        MeSettingsHelper.getInstance().setActivateDevice(activate);
    }

    public void setUseGPSLocation(boolean useGps) {
        this.useGPSLocation.setValue(useGps);
        MeSettingsHelper.getInstance().setUseGpsLocation(useGps);
    }

    public void setAutoDownloadFirmware(Context context, boolean autoDownload) {
        // Uses the same order as setUseMobileNet: persist, publish, then toast the string for the
        // new state.
        if (autoDownloadFirmware.getValue() != null && autoDownloadFirmware.getValue() == autoDownload) {
            return;
        }
        MeSettingsHelper.getInstance().setAutoStart(autoDownload);
        this.autoDownloadFirmware.setValue(autoDownload);

        if(autoDownload){
            toastMessage.setValue(ResourceUtils.getString(context,R.string.set_wifi_download_firmware));
        }else{
            toastMessage.setValue(ResourceUtils.getString(context,R.string.set_hand_download_firmware));
        }
    }

    /**
     * Clears the firmware directory on the calling thread, then zeroes its size so the total drops
     * by that amount.
     */
    public void clearFirmwareCache(){
        FileUtils.clearDirectory(StorageUtils.getFirmwareDir());
        firmwareCacheSize.setValue(toSizePair(0));
    }

    public void clearMusicCache(){
        // Only the MUSIC type is unloaded, matching the music size kept out of cacheTypes.
        cacheCleaner.unloadResource(ResourceType.MUSIC);
        musicCacheSize.setValue(toSizePair(0));
    }

    /**
     * Ignores the changed pair and re-sums all five sources, because the mediator gives no
     * per-source change. For example, music 2048 and firmware 1024 with the rest unset gives a
     * total of 3072 bytes.
     */
    public final void onCacheSizeChanged(Pair<Long, String> pair) {
        long sum = sizeOf(cacheSizeSource);
        sum += sizeOf(musicCacheSize);
        sum += sizeOf(tempCacheSize);
        sum += sizeOf(firmwareCacheSize);
        sum += sizeOf(miscCacheSize);
        totalCacheSize.setValue(toSizePair(sum));
    }


    /**
     * Publishes whether a login is needed: true at once, with no request, when no account is
     * logged in; otherwise a fresh user-info request decides.
     */
    public void checkAccountLogin() {
        if (!AccountManager2.getInstance().isLoggedIn()) {
            LiveDataUpdater.setValueOnMain(accountRequired, true);
            return;
        }

        AccountManager.refreshUserInfo(AccountManager2.getInstance().getUserId(), new ApiCallback<UserInfo>() {
            @Override
            public void onSuccess(UserInfo userInfo) {
                // A missing user or a non-positive id counts as needing login, so an id of 0 gives
                // true.
                boolean required = userInfo == null || userInfo.getId() <= 0;
                LiveDataUpdater.setValueOnMain(accountRequired, required);
            }

            @Override
            public void onError(Throwable error, int errCode, String errMsg) {
                // Code 10009 is also sent to ErrorReporter under 576 before the decision below.
                if(errCode == 10009){
                    ErrorReporter.report(576,errCode,null,null);
                }

                // 这些错误码视为需要重新登录
                boolean required = errCode == 10009 ||
                        errCode == 10142 ||
                        errCode == 10143 ||
                        errCode == 10140;
                // Any error code outside the four listed ones yields false.
                LiveDataUpdater.setValueOnMain(accountRequired, required);
            }
        });
    }

    /**
     * 更新检测
     */
    public void checkUpdate(Context context) {

        // Both callbacks check versionInfo's active observers, so a check made while no screen
        // observes it gives neither an update nor a toast.
        MeSettingsHelper.getInstance().checkUpdate2(new UpdateManager.OnUpdateVersionCallback() {
            @Override
            public void onError() {
                if (versionInfo.hasActiveObservers()) {
                    toastMessage.setValue(ResourceUtils.getString(context, R.string.request_error));
                }
            }

            @Override
            public void onVersionInfo(VersionInfo versionInfo) {
                // The callback parameter shadows the field, which is why the field is reached
                // through SettingsViewModel.this.
                if (SettingsViewModel.this.versionInfo.hasActiveObservers()) {
                    if (versionInfo != null && versionInfo.isValid()) {//有新的版本
                        SettingsViewModel.this.versionInfo.setValue(versionInfo);
                    } else {//当前已经最新版本
                        toastMessage.setValue(ResourceUtils.getString(context, R.string.update_newest));
                    }
                }
            }
        });
    }
}
