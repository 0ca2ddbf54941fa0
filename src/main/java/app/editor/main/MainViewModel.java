/*
 * Holds main-screen state as LiveData for observing fragments and relays user actions to
 * repositories and settings singletons. The constructor creates every LiveData, binds userInfo to
 * the account manager's shared data and reads the playback flag once from settings. homeVisible is
 * recomputed from homeReady, fragmentShown and the loop-play setting, so markFragmentShown has to
 * run before updateHomeVisibility can yield true. The contract check and the update check report
 * back through callbacks that write contractsValid and versionInfo.
 */
package app.editor.main;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import account.AccountManager2;

import app.api.RepositoryFactory;

import app.AppContextHolder;

import app.net4.ApiCallback;

import app.livedata.LiveDataUpdater;
import app.livedata.OneShotLiveData;

import com.dorratec.accountcore.data.database.model.UserInfo;
import com.dorratec.accountcore.data.me.remote.AccountManager;
import com.dorratec.accountcore.thirdlogin.ThirdPlatform;
import com.dorratec.cama.ResourceIds;
import com.dorratec.cama.data.api.entity.FavoritesEntity;
import com.dorratec.cama.data.api.entity.ShareInfo;
import com.dorratec.cama.data.api.entity.VersionInfo;
import com.dorratec.cama.data.me.MeSettingsHelper;
import com.dorratec.cama.data.me.remote.SharePlatformManager;
import com.dorratec.cama.data.me.remote.UpdateManager;
import com.dorratec.common.util.NetworkUtils;
import com.dorratec.terms.TermsManager;

import util.BooleanUtils;
import util.IntUtils;

import resources.ResourceUtils;

public class MainViewModel extends ViewModel {

    /**
     * Value of selectedTab when no tab is chosen.
     */
    public static final int NONE = -1;

    /**
     * Set by the first checkForUpdate call, so later calls on the same instance do nothing.
     */
    public boolean updateChecked = false;
    public LiveData<UserInfo> userInfo;

    public int selectedTab;
    public int pageIndex;
    public int pageCount;
    public int pageSize;
    public OneShotLiveData<VersionInfo> versionInfo;
    public MutableLiveData<Boolean> loading;
    public MutableLiveData<Boolean> refreshing;
    public MutableLiveData<Boolean> networkError;
    public MutableLiveData<Boolean> homeVisible;

    /**
     * volatile so a value written from whatever thread runs the TermsManager callback is visible
     * to isContractValid.
     */
    public volatile boolean contractsValid;
    public MutableLiveData<Boolean> privacyPending;

    public MainViewModel() {
        this.userInfo = AccountManager2.getInstance().getUserInfoData();
        this.versionInfo = new OneShotLiveData<>();
        fragmentShown = new MutableLiveData<>();
        homeVisible = new MutableLiveData<>();
        privacyPending = new MutableLiveData<>();

        // loading starts at false, while refreshing and networkError start with no value.
        loading = new MutableLiveData<>(false);
        refreshing = new MutableLiveData<>();
        networkError = new MutableLiveData<>();
        toastEvent = new OneShotLiveData<>();


        homeReady = new MutableLiveData<>(true);
        isPlaying = new MutableLiveData<>();
        locked = new MutableLiveData<>(false);
        selectedTab = NONE;

        refreshMusicState();
        resetTab();
    }

    /**
     * Records the result only when remember-login and photo mode are both on and the device is
     * online. If either setting is off, the terms changed flag is reset and contractsValid keeps
     * its old value; when offline nothing changes, so an earlier result stays in place.
     */
    private void handleContractCheck(Context context, Boolean valid) {
        if (!MeSettingsHelper.getInstance().isRememberLogin()) {
            TermsManager.resetChangedFlag();
            return;
        }

        if (!MeSettingsHelper.getInstance().isPhotoMode()) {
            TermsManager.resetChangedFlag();
            return;
        }

        if (!NetworkUtils.isConnected(context)) {
            return;
        }

        contractsValid = valid;
    }

    public boolean isContractValid() {
        return contractsValid;
    }

    /**
     * favorite is the current state: true removes the favourite through a call that takes no id,
     * false adds one built from id and cmType.
     */
    public void toggleFavorite(boolean favorite, int id, int cmType) {
        if (favorite) {
            RepositoryFactory.createMeRepository().removeFavorite();
        } else {
            FavoritesEntity favoritesEntity = new FavoritesEntity();
            favoritesEntity.setId(id);
            favoritesEntity.setCmType(cmType);
            RepositoryFactory.createMeRepository().addFavorite(favoritesEntity);
        }
    }

    public void toggleWorksFavorite(boolean favorite, String worksId) {
        if (favorite) {
            RepositoryFactory.createMeRepository().removeWorksFavorite();
        } else {
            // worksId goes through IntUtils.parseOrDefault with 0 as the fallback argument.
            RepositoryFactory.createMeRepository().addWorksFavorite(IntUtils.parseOrDefault(worksId, 0));
        }
    }

    public void fetchUserInfo(int id, ApiCallback<UserInfo> cb) {
        AccountManager.refreshUserInfo(id, cb);
    }

    public void resetTab() {
        selectedTab = NONE;
    }

    public MutableLiveData<Boolean> fragmentShown;
    public final OneShotLiveData<Boolean> toastEvent;
    public final MutableLiveData<Boolean> homeReady;
    public final MutableLiveData<Boolean> isPlaying;
    public final MutableLiveData<Boolean> locked;

    public void acceptPrivacy() {
        MeSettingsHelper.getInstance().setTrackingEnabled(true);
        privacyPending.setValue(false);
    }

    public void updateHomeVisibility(boolean v) {
        // Home is shown only when v is true, homeReady and fragmentShown are true, with false
        // passed as the default for a missing value, and loop play is off. Example: before
        // markFragmentShown, fragmentShown has no value, so even v = true yields false.
        homeVisible.setValue(v
                &&  BooleanUtils.valueOrDefault(homeReady.getValue(), false)
                && !MeSettingsHelper.getInstance().isLoopPlay()
                && BooleanUtils.valueOrDefault(fragmentShown.getValue(), false));
    }

    public boolean needScan = true;

    public void setNeedScan(boolean needScan) {
        this.needScan = needScan;
    }

    public void setPlaying(boolean isPlaying) {
        // Stores the flag through setSubjectFollow and forces homeVisible to false whatever the
        // other conditions are.
        MeSettingsHelper.getInstance().setSubjectFollow(isPlaying);
        this.homeVisible.setValue(false);
    }

    public void markFragmentShown() {
        // fragmentShown is set first because updateHomeVisibility reads it.
        this.fragmentShown.setValue(true);
        this.updateHomeVisibility(true);
    }

    @Override
    public void onCleared() {
        super.onCleared();

        MeSettingsHelper.getInstance().checkUpdate2(null);
    }

    public void checkContracts(@NonNull Context context) {
        // The result arrives through the callback and passes through handleContractCheck before it
        // can reach contractsValid.
        TermsManager.updateAsync(
                System.getProperty("cama.server", "https://contracts.example/") + "app/md5.json",
                valid -> handleContractCheck(context, valid)
        );
    }

    public void promptLogin() {
        // privacyPending is raised only when the mute setting is off.
        if (!MeSettingsHelper.getInstance().isMute()) {
            LiveDataUpdater.setValueIfChanged(privacyPending, true);
        }
    }

    public void addLabelToCategory(int categoryId, String categoryName, int labelId, String labelName, boolean isDeviceLabel) {
        RepositoryFactory.createMeRepository().addLabel(categoryId, categoryName, labelId, labelName, isDeviceLabel);
    }

    public void checkForUpdate() {
        if (!updateChecked) {
            updateChecked = true;

            MeSettingsHelper.getInstance().checkUpdate2(new UpdateManager.OnUpdateVersionCallback() {
                @Override
                public void onError() {

                }

                @Override
                public void onVersionInfo(VersionInfo info) {
                    // A result is published only when versionInfo has an active observer and the
                    // info is non-null and valid; otherwise it is dropped, and since updateChecked
                    // stays true this instance does not fetch it again.
                    if (versionInfo.hasActiveObservers()
                        && info != null
                        && info.isValid()) {
                        versionInfo.setValue(info);
                    }
                }
            });
        }
    }

    public void clearCache(){
        RepositoryFactory.createMeRepository().clearCache();
    }

    public MutableLiveData<Boolean> getFragmentShown() {
        return fragmentShown;
    }

    public void share(String shareName, String shareType, String entityId, String title, String description, String pageUrl, String videoImage, String videoUrl,
                      SharePlatformManager.OnShareCallback shareCallback) {
        // A null shareName is ignored.
        if (shareName == null) {
            return;
        }

        // copyurl copies pageUrl to the clipboard as a raw URI instead of sharing to a platform;
        // if the clipboard service is unavailable nothing happens.
        if (shareName.equals("copyurl")) {
            ClipboardManager clipboard = (ClipboardManager) AppContextHolder.getInstance().getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clip = ClipData.newRawUri("Label", Uri.parse(pageUrl));
            if (clipboard != null) {
                clipboard.setPrimaryClip(clip);
            }
        } else {
            ThirdPlatform platform = ThirdPlatform.shareTypeToPlatformName(shareName);
            // A shareName that maps to no platform ends the call without sharing.
            if (platform == null) {
                return;
            }
            String shareDescription;
            // type marks the share kind: 0 generic, 1 collection, 2 tag.
            int type = 0;
            if ("collectionShare".equals(shareType)) {
                shareDescription = ResourceUtils.getString(AppContextHolder.getInstance().getContext(), ResourceIds.StringIds.share_collection_content);
                type = 1;
            } else if ("tagShare".equals(shareType)) {
                // Tag shares use the caller's description when it is non-empty and the stock tag
                // text otherwise; the other kinds always use stock text.
                if (TextUtils.isEmpty(description)) {
                    shareDescription = ResourceUtils.getString(AppContextHolder.getInstance().getContext(), ResourceIds.StringIds.share_tag_content);
                } else {
                    shareDescription = description;
                }
                type = 2;
            } else {
                shareDescription = ResourceUtils.getString(AppContextHolder.getInstance().getContext(), ResourceIds.StringIds.share_content);

            }
            // a non-numeric entity id is shared as -1
            ShareInfo shareInfo;
            try {
                // The second ShareInfo argument is -1 in both branches. Integer.parseInt also
                // throws NumberFormatException for a null entityId, so that case takes the
                // fallback as well. Example: "42" gives 42.
                shareInfo = new ShareInfo(Integer.parseInt(entityId), -1, title, shareDescription, pageUrl, videoImage, videoUrl, type);
            } catch (NumberFormatException e) {
                shareInfo = new ShareInfo(-1, -1, title, shareDescription, pageUrl, videoImage, videoUrl, type);
            }
            RepositoryFactory.createMeRepository().share(platform, shareInfo, shareCallback);
        }
    }

    public void refreshMusicState() {
        // isPlaying mirrors the timelapse setting at call time; the constructor calls this once.
        isPlaying.setValue(MeSettingsHelper.getInstance().isTimelapseEnabled());
    }

    public boolean isNeedScan() {
        return needScan;
    }
}
