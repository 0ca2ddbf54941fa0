/*
 * Reads and writes booleans and a few strings in one SharedPreferences file through two helpers,
 * get and put, with false as the default for every boolean except isStabilized. Many getters and
 * setters share a key although their names differ, so writing through one setter changes what a
 * differently named getter returns; the key constants and the notes beside them give each pair.
 * Writes use apply, so they show in memory at once and reach disk later, and requestSync can force
 * a synchronous commit. The file also keeps the chosen server as JSON, an API address and the
 * first-launch flag.
 */
package app.repository;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.core.util.Consumer;

import com.dorratec.cama.data.api.entity.ServerEntity;
import com.dorratec.common.util.LocaleUtils;
import com.dorratec.common.util.gson.GsonHelper;

import app.AppContextHolder;
import app.connection.AppBuildInfo;

/**
 * The app's settings, kept in one preferences file. Several settings are written under one name
 * and read under another (see the callers in SettingsViewModel, CameraViewModel2 and
 * MainViewModel); each such pair shares one key below.
 */
public class LoginUtils {

    /**
     * Also the file clearSettings empties; any other code opening this name sees the same values.
     */
    public static final String PREFS_NAME = "login_settings";

    // Pairs read and written under different names.
    private static final String KEY_DEVELOPER_MODE = "developer_mode";       // isCalibrated / setLoadOnStart
    private static final String KEY_USE_MOBILE_NET = "use_mobile_net";       // isWatermarkEnabled / setUseSmoothing
    private static final String KEY_MOBILE_DATA = "mobile_data";             // isHdrEnabled / setUseFilter
    private static final String KEY_AUTO_FIRMWARE = "auto_download_firmware"; // isLowPowerEnabled / setAutoStart
    private static final String KEY_DATA_SAVING = "data_saving";             // isRememberLogin / setAutoConnect
    private static final String KEY_AUTO_UPGRADE = "auto_upgrade";           // isShowTips / setAutoMode
    private static final String KEY_SUPPORT_BALL = "support_ball";           // isTimelapseEnabled / setBallSupported
    private static final String KEY_HDR = "hdr";                             // isDownloaded / setHorizonLock
    private static final String KEY_LINK = "link";                           // isNightMode / setExposureLock, setFocusLock
    private static final String KEY_STABILIZER = "stabilizer";               // isPrivacyAccepted / setSmartFrame
    private static final String KEY_PRIVACY = "privacy_accepted";            // isMute / setTrackingEnabled
    private static final String KEY_HOME_GUIDE = "home_guide_done";          // isLoopPlay / setSubjectFollow
    private static final String KEY_LIVE_DIALOG = "live_success_dialog";     // isStabilized / setShowGrid

    private static final String KEY_FIRST_LAUNCH = "first_launch";
    private static final String KEY_SERVER = "server_entity";
    private static final String KEY_MD5_JSON = "md5_json";
    private static final String KEY_API_ADDRESS = "api_address";
    private static final String KEY_LANGUAGE = "language";

    /**
     * Looked up by name on every call; Android returns the same instance for the same name within
     * a process, so there is no copy to keep in step. It dereferences the app context, see
     * isSettingsReady.
     */
    private static SharedPreferences prefs() {
        return AppContextHolder.getInstance().getContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    private static boolean get(String key) {
        // A key never written reads as false.
        return prefs().getBoolean(key, false);
    }

    private static void put(String key, boolean value) {
        // apply updates the in-memory values at once and writes to disk in the background, without
        // reporting failure.
        prefs().edit().putBoolean(key, value).apply();
    }

    public static boolean isCalibrated() {
        return get(KEY_DEVELOPER_MODE);
    }

    public static void setLoadOnStart(boolean value) {
        put(KEY_DEVELOPER_MODE, value);
    }

    public static boolean isWatermarkEnabled() {
        return get(KEY_USE_MOBILE_NET);
    }

    public static void setUseSmoothing(boolean value) {
        put(KEY_USE_MOBILE_NET, value);
    }

    public static boolean isHdrEnabled() {
        return get(KEY_MOBILE_DATA);
    }

    public static void setUseFilter(boolean value) {
        put(KEY_MOBILE_DATA, value);
    }

    public static boolean isLowPowerEnabled() {
        return get(KEY_AUTO_FIRMWARE);
    }

    public static void setAutoStart(boolean value) {
        put(KEY_AUTO_FIRMWARE, value);
    }

    public static boolean isRememberLogin() {
        return get(KEY_DATA_SAVING);
    }

    public static void setAutoConnect(boolean value) {
        put(KEY_DATA_SAVING, value);
    }

    public static boolean isShowTips() {
        return get(KEY_AUTO_UPGRADE);
    }

    public static void setAutoMode(boolean value) {
        put(KEY_AUTO_UPGRADE, value);
    }

    public static boolean isTimelapseEnabled() {
        return get(KEY_SUPPORT_BALL);
    }

    public static void setBallSupported(boolean value) {
        put(KEY_SUPPORT_BALL, value);
    }

    public static boolean isDownloaded() {
        return get(KEY_HDR);
    }

    public static void setHorizonLock(boolean value) {
        put(KEY_HDR, value);
    }

    public static boolean isNightMode() {
        return get(KEY_LINK);
    }

    public static void setExposureLock(boolean value) {
        put(KEY_LINK, value);
    }

    public static boolean isPrivacyAccepted() {
        return get(KEY_STABILIZER);
    }

    public static void setFocusLock(boolean value) {
        // Writes KEY_LINK like setExposureLock, so whichever of the two runs last decides
        // isNightMode.
        put(KEY_LINK, value);
    }

    public static boolean isMute() {
        return get(KEY_PRIVACY);
    }

    public static void setTrackingEnabled(boolean value) {
        put(KEY_PRIVACY, value);
    }

    public static boolean isLoopPlay() {
        return get(KEY_HOME_GUIDE);
    }

    public static void setSubjectFollow(boolean value) {
        put(KEY_HOME_GUIDE, value);
    }

    // Settings read or written under a single name.

    public static boolean isFaceTrackEnabled() {
        // Single-name keys are string literals, so every reader and writer of one setting must
        // spell it alike or they become separate settings.
        return get("face_track");
    }

    public static boolean isGestureEnabled() {
        return get("gesture");
    }

    public static boolean isPanoramaEnabled() {
        return get("panorama");
    }

    public static boolean isPhotoMode() {
        return get("photo_mode");
    }

    public static boolean isLiveMode() {
        return get("live_mode");
    }

    public static boolean isMirrorEnabled() {
        return get("mirror");
    }

    public static boolean isVibrationOn() {
        return get("vibration");
    }

    public static boolean isSlowMotion() {
        return get("slow_motion");
    }

    public static void setSlowMotion(boolean value) {
        put("slow_motion", value);
    }

    public static boolean isDebugMode() {
        return get("debug_mode");
    }

    public static boolean isGuideShown() {
        return get("guide_shown");
    }

    public static boolean isUpdateForced() {
        return get("update_forced");
    }

    public static boolean isActivateDevice() {
        return get("activate_device");
    }

    public static void setActivateDevice(boolean value) {
        put("activate_device", value);
    }

    public static boolean isUseGpsLocation() {
        return get("use_gps_location");
    }

    public static void setUseGpsLocation(boolean value) {
        put("use_gps_location", value);
    }

    public static boolean isServiceTermsUpdate() {
        return get("service_terms_update");
    }

    public static boolean isMobilePlayAllowed() {
        return get("mobile_play_allowed");
    }

    public static void setMobilePlayAllowed(boolean value) {
        put("mobile_play_allowed", value);
    }

    public static boolean isPrimeActive() {
        return get("prime_active");
    }

    public static void setPrimeActive(boolean value) {
        put("prime_active", value);
    }

    public static void setPlaying(boolean value) {
        put("playing", value);
    }

    public static void setMotionEnabled(boolean value) {
        // Writes the key isLiveMode reads.
        put("live_mode", value);
    }

    public static void setMotionSyncEnabled(boolean value) {
        // Writes the key isMirrorEnabled reads.
        put("mirror", value);
    }

    public static void setZoomEnabled(boolean value) {
        put("zoom", value);
    }

    /** Whether the live capture's success dialog still shows; on until its box is ticked. */
    public static boolean isStabilized() {
        return prefs().getBoolean(KEY_LIVE_DIALOG, true);
    }

    public static void setShowGrid(boolean value) {
        // Writing false hides the dialog from then on, since isStabilized defaults to true.
        put(KEY_LIVE_DIALOG, value);
    }

    public static void setShowWarning(boolean value) {
        put("show_warning", value);
    }

    public static void setStabilizerEnabled(boolean value) {
        // Uses the key stabilizer_enabled, not KEY_STABILIZER, so it does not change
        // isPrivacyAccepted.
        put("stabilizer_enabled", value);
    }

    public static void setSmartFrame(boolean value) {
        put(KEY_STABILIZER, value);
    }

    public static void setBeautyEnabled(boolean value) {
        // Writes the key isUpdateForced reads.
        put("update_forced", value);
    }

    public static void setUseAi(boolean value) {
        put("use_ai", value);
    }

    public static void setPlayingMusic(boolean value) {
        // Writes the key isPanoramaEnabled reads.
        put("panorama", value);
    }

    public static void setFirstLaunch(boolean value) {
        put(KEY_FIRST_LAUNCH, value);
    }

    /** The splash screen has handed over to home: the first launch is over. */
    public static void openHome() {
        setFirstLaunch(false);
    }

    public static void setDeviceName(String name) {
        prefs().edit().putString("device_name", name).apply();
    }

    public static String getLanguageCode() {
        // Falls back to the device language from LocaleUtils while no language is stored.
        return prefs().getString(KEY_LANGUAGE, LocaleUtils.getLanguage());
    }

    public static String getCurrentVersion() {
        // Comes from AppBuildInfo, not from the preferences file.
        return AppBuildInfo.getInstance().getVersionName();
    }

    public static void saveServerEntity(ServerEntity serverEntity) {
        // Stored as a Gson JSON string; getServerEntity parses it back with a fresh Gson.
        prefs().edit().putString(KEY_SERVER, GsonHelper.createGson().toJson(serverEntity)).apply();
    }

    /** The server chosen in the debug server list, or null when none was. */
    public static ServerEntity getServerEntity() {
        String json = prefs().getString(KEY_SERVER, null);
        return json == null ? null : GsonHelper.createGson().fromJson(json, ServerEntity.class);
    }

    public static void saveMd5Json(String md5Json) {
        prefs().edit().putString(KEY_MD5_JSON, md5Json).apply();
    }

    public static void saveApiAddress(String apiAddress) {
        prefs().edit().putString(KEY_API_ADDRESS, apiAddress).apply();
    }

    public static String getApiAddress() {
        // Null until saveApiAddress has stored one, and again after clearSettings.
        return prefs().getString(KEY_API_ADDRESS, null);
    }

    /** Writes pending settings to disk and tells whether that worked. */
    public static void requestSync(Consumer<Boolean> consumer) {
        // commit runs synchronously, blocking the calling thread until the write ends, and its
        // true or false reaches consumer before this method returns.
        consumer.accept(prefs().edit().commit());
    }

    /** True once the app context is there to open the settings. */
    public static boolean isSettingsReady() {
        // prefs() dereferences this context, so callers can check here before touching any
        // setting.
        return AppContextHolder.getInstance().getContext() != null;
    }

    public static void clearSettings() {
        // Removes every key, including the first-launch flag, the saved server and the API
        // address; booleans then read their defaults, false, or true for isStabilized.
        prefs().edit().clear().apply();
    }
}
