/*
 * Keeps the app-wide camera theme in step with the connected device and the logged-in account, as
 * a single shared instance. Themes apply only while a SMOOTHXS model is connected and a user is
 * logged in; otherwise the default theme is used. The manager either restores from the
 * repository's cached list or first fetches the user's bound devices, turns them into per-device
 * theme entries and saves them. Restoring asks the device for its info, matches its serial and the
 * user id against the cache, lets a locally saved theme override the match, and publishes the
 * result through LiveData posted on the main thread.
 */
package camera.theme;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import account.AccountManager2;

import app.connection.DeviceInfo2;
import app.livedata.LiveDataUpdater;
import app.teaching.ThemeRepository;
import app.theme.ThemeResourceHelper;

import com.dorratec.accountcore.data.database.model.UserInfo;
import com.dorratec.cama.camera.data.CameraTheme;
import com.dorratec.cama.data.PagingRequestHelper;
import com.dorratec.cama.data.UserThemeInfo;
import com.dorratec.cama.data.api.entity.BindDeviceInfo;
import com.dorratec.cama.data.api.entity.BindDeviceInfoList;
import com.dorratec.device.DeviceManager;
import com.dorratec.protocol.constants.Model;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import api.DeviceApiClient;

import app.net4.ApiCallback;

import logging.Logger;

public class CameraThemeManager {

    /**
     * Holder idiom: INSTANCE is created lazily and thread-safely by class initialization the first
     * time getInstance is called.
     */
    public static class ThemeManagerHolder {
        public static final CameraThemeManager INSTANCE = new CameraThemeManager();
    }

    public static CameraThemeManager getInstance() {
        return ThemeManagerHolder.INSTANCE;
    }

    public MutableLiveData<CameraTheme> themeLiveData = new MutableLiveData<>();

    /**
     * The server-bound theme of the current device, or null when nothing matched or the match was
     * the default; unlike themeLiveData it ignores local overrides.
     */
    public MutableLiveData<CameraTheme> deviceThemeLiveData = new MutableLiveData<>();

    public MutableLiveData<PagingRequestHelper.Status> bindStatusLiveData = new MutableLiveData<>();

    public ThemeRepository themeRepository = ThemeRepository.Companion.getInstance();

    /**
     * Serial of the device last matched in applyDeviceTheme; setTheme saves a local theme only
     * while the device still reports this serial.
     */
    public String currentSn;

    public void refreshTheme() {

        if (!DeviceManager.isConnected()) {
            return;
        }

        // 切换主题
        if (DeviceManager.getInstance().getCurrentDevice().getModel() == Model.SMOOTHXS
                && AccountManager2.getInstance().isLoggedIn()) {
            // With a cache, the theme is restored without a network call; without one, the
            // bound-device list is fetched and restored once it arrives.
            if (themeRepository.hasCachedThemes()) {
                restoreTheme();
            } else {
                fetchBindDevices(true);
            }
        }
    }

    public void resetTheme() {
        CameraTheme defaultTheme = CameraTheme.DEFAULT;
        ThemeResourceHelper.setCurrentTheme(defaultTheme);
        LiveDataUpdater.postValueOnMain(themeLiveData, defaultTheme);
        LiveDataUpdater.postValueOnMain(deviceThemeLiveData, null);
    }


    public void fetchBindDevices(boolean restoreTheme) {
        if (!AccountManager2.getInstance().isLoggedIn()) {
            return;
        }
        // Returns early while the repository reports cached themes, so once a fetch has saved a
        // non-empty list, later calls send no request.
        if (themeRepository.hasCachedThemes()) {
            return;
        }
        LiveDataUpdater.postValueOnMain(bindStatusLiveData, PagingRequestHelper.Status.RUNNING);
        UserInfo user = AccountManager2.getInstance().getUserInfo();
        DeviceApiClient.SERVICE.getBindDeviceList(user.getToken()).enqueue(new ApiCallback<BindDeviceInfoList>() {
            @Override
            public void onSuccess(BindDeviceInfoList data) {
                Logger.debug("----get bind device list success---");
                LiveDataUpdater.postValueOnMain(bindStatusLiveData, PagingRequestHelper.Status.SUCCESS);
                // The restoreTheme flag is passed through, so handleBindList decides whether to
                // apply the fresh data right away.
                handleBindList(data, restoreTheme);
                if (data != null && data.getList() != null) {
                    Logger.debug(data.getList().toString());
                }
            }

            @Override
            public void onError(Throwable e, int code, String msg) {
                Logger.debug("----get bind device list fail---");
                LiveDataUpdater.postValueOnMain(bindStatusLiveData, PagingRequestHelper.Status.FAILED);
                e.printStackTrace();
            }
        });
    }

    public LiveData<CameraTheme> getThemeLiveData() {
        // Each call returns a new distinctUntilChanged wrapper, so an observer does not receive
        // the same theme twice in a row.
        return Transformations.distinctUntilChanged(themeLiveData);
    }

    public LiveData<PagingRequestHelper.Status> getBindStatusLiveData() {
        return Transformations.distinctUntilChanged(bindStatusLiveData);
    }

    public LiveData<CameraTheme> getDeviceThemeLiveData() {
        return Transformations.distinctUntilChanged(deviceThemeLiveData);
    }

    public void clearCurrentSn() {
        this.currentSn = null;
    }

    public boolean isSmoothXsReady() {
        return AccountManager2.getInstance().isLoggedIn()
                && DeviceManager.isConnected()
                && DeviceManager.getInstance().getCurrentDevice().getModel() == Model.SMOOTHXS;
    }

    public final void restoreTheme() {
        // Any failed precondition (no device, logged out, or another model) resets to the default
        // and does not read the cache.
        if (!DeviceManager.isConnected() || !AccountManager2.getInstance().isLoggedIn()
                || DeviceManager.getInstance().getCurrentDevice().getModel() != Model.SMOOTHXS) {
            resetTheme();
            return;
        }
        List<UserThemeInfo> themeInfoList = themeRepository.getCachedThemes();
        if (themeInfoList == null || themeInfoList.isEmpty()) {
            resetTheme();
        } else {
            // we have cache data, so we apply it
            CameraThemeManager manager = this;
            // The theme is applied asynchronously once the device reports its info, using the
            // cached list captured at this moment.
            DeviceManager.getInstance().fetchDeviceInfo(deviceInfo -> manager.applyDeviceTheme(themeInfoList, deviceInfo));
        }
    }

    public final void handleBindList(BindDeviceInfoList info, boolean setTheme) {
        // A missing or empty list resets the theme whatever the setTheme flag is, and saves an
        // empty list.
        if (info == null || info.getList() == null || info.getList().isEmpty()) {
            resetTheme();
            themeRepository.saveThemes(Collections.emptyList());
        } else {
            List<UserThemeInfo> userThemeInfoList = new ArrayList<>();
            for (BindDeviceInfo deviceInfo : info.getList()) {
                // Devices without a theme get no entry, so on restore they fall back to the
                // default.
                if (deviceInfo.getTheme() != null) {
                    UserThemeInfo one = new UserThemeInfo(deviceInfo.getSn(), deviceInfo.getActiveUserId(), deviceInfo.getTheme().getValue());
                    userThemeInfoList.add(one);
                }
            }
            themeRepository.saveThemes(userThemeInfoList);
            if (setTheme) {
                restoreTheme();
            }
        }
    }

    private void applyDeviceTheme(List<UserThemeInfo> themeInfoList, DeviceInfo2 deviceInfo) {

        // Without device info nothing changes, and currentSn keeps its previous value.
        if (deviceInfo == null) {
            return;
        }

        String sn = deviceInfo.makeInfo;
        this.currentSn = sn;
        int userId = AccountManager2.getInstance().getUserInfo().getId();
        CameraTheme theme = CameraTheme.DEFAULT;
        for (UserThemeInfo one : themeInfoList) {
            // The first entry whose serial matches ignoring case and whose user id equals the
            // logged-in user wins; for example, an entry for "AB12" and user 7 matches a device
            // reporting "ab12" while user 7 is logged in.
            if (one.getSn().equalsIgnoreCase(sn) && userId == one.getUserId()) {
                theme = CameraTheme.fromId(one.getThemeValue());
                themeRepository.setBoundTheme(theme);
                break;
            }
        }
        // A default match is published as null, so observers cannot tell it apart from no binding.
        if (theme == CameraTheme.DEFAULT) {
            LiveDataUpdater.postValueOnMain(deviceThemeLiveData, null);
        } else {
            LiveDataUpdater.postValueOnMain(deviceThemeLiveData, theme);
        }
        // a theme stored locally for this device takes precedence
        CameraTheme temp = themeRepository.getLocalTheme(sn);
        if (temp != null) {
            theme = temp;
        }
        ThemeResourceHelper.setCurrentTheme(theme);
        LiveDataUpdater.postValueOnMain(themeLiveData, theme);
    }

    /**
     * The theme is shown at once, but it is saved locally only after the asynchronous device info
     * confirms that the serial equals currentSn.
     */
    public void setTheme(CameraTheme theme) {
        if (DeviceManager.isConnected()) {
            CameraThemeManager manager = this;
            DeviceManager.getInstance().fetchDeviceInfo(deviceInfo -> manager.saveThemeIfCurrent(theme, deviceInfo));
        }
        ThemeResourceHelper.setCurrentTheme(theme);
        LiveDataUpdater.postValueOnMain(themeLiveData, theme);
    }

    private void saveThemeIfCurrent(CameraTheme theme, DeviceInfo2 deviceInfo) {
        String sn = currentSn;
        // When currentSn is null, for example after clearCurrentSn, or the serial differs, the
        // theme is applied but not saved.
        if (sn != null && deviceInfo != null && sn.equals(deviceInfo.makeInfo)) {
            themeRepository.saveLocalTheme(deviceInfo.makeInfo, theme);
        }
    }
}
