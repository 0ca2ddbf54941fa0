/*
 * Fetches the firmware update offered for a device and publishes the outcome through LiveData
 * fields that screens observe. Every entry point turns its input into a DeviceInfo and funnels
 * into check. check calls the server on the network executor and posts back the device with its
 * firmware, the new-version flag, reachability and the loading state. A generation counter shared
 * by check, stopCheck and resetDevice lets only the most recently started check publish anything.
 * The setValue calls in the public methods need the main thread; the worker uses postValue.
 */
package app.bottom;

import android.util.SparseArray;

import androidx.core.util.Pair;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.dorratec.common.util.AppExecutors;
import com.dorratec.common.util.LocaleUtils;
import com.dorratec.device.Stabilizer;
import com.dorratec.device.data.local.entity.DeviceInfo;
import com.dorratec.device.data.local.entity.FirmwareInfo;
import com.dorratec.device.data.remote.entity.FirmwareEntity;

import java.io.IOException;

import app.connection.Measurement;
import app.device.DeviceApi;

import retrofit2.Response;

/**
 * Activity-scoped firmware state of the paired device: the device with the firmware offered for
 * it, whether a newer version exists, and whether the last check reached the server.
 */
public class BottomModel extends ViewModel {

    public final MutableLiveData<Pair<DeviceInfo, SparseArray<FirmwareInfo>>> devicePairLive = new MutableLiveData<>();
    public final MutableLiveData<Boolean> loadingLive = new MutableLiveData<>();
    public final MutableLiveData<Boolean> hasNewVersion = new MutableLiveData<>();
    public final MutableLiveData<Boolean> netAvailable = new MutableLiveData<>();
    public final MutableLiveData<Measurement> latestVersion = new MutableLiveData<>();

    /**
     * Read on the network thread only after the server answers, so turning it off while a check
     * runs still suppresses that check's popupOnly result.
     */
    public boolean remindEnabled = true;
    // Bumped by stopCheck and resetDevice so that results of a check started earlier are dropped.
    private volatile int checkGeneration;

    public LiveData<Measurement> getLatestVersion() {
        return latestVersion;
    }

    public void setLoading(boolean loading) {
        loadingLive.setValue(loading);
    }

    public void setRemindEnabled(boolean enabled) {
        remindEnabled = enabled;
    }

    /**
     * Loads the firmware offered for the connected stabilizer into devicePairLive.
     */
    public void loadDevice(Stabilizer stabilizer, boolean popupOnly, boolean lowPowerConfirmed) {
        checkUpdate(stabilizer, popupOnly, lowPowerConfirmed);
    }

    public void checkUpdate(Stabilizer stabilizer, boolean popupOnly, boolean lowPowerConfirmed) {
        // Without a connected stabilizer no check starts, so only the loading indicator is
        // cleared.
        if (stabilizer == null) {
            loadingLive.setValue(false);
            return;
        }
        check(toDeviceInfo(stabilizer), popupOnly);
    }

    /**
     * Checks a device that is not connected, from its cached serial and version.
     */
    public void checkOfflineUpdate(DeviceInfo deviceInfo) {
        check(deviceInfo, false);
    }

    public void bindDevice(DeviceInfo deviceInfo) {
        check(deviceInfo, false);
    }

    public void stopCheck(Stabilizer stabilizer, boolean clearDevice) {
        // A check already running sees a different generation when it returns and publishes
        // nothing, not even its loading or network state.
        checkGeneration++;
        loadingLive.setValue(false);
        if (clearDevice) {
            devicePairLive.setValue(null);
        }
    }

    public void resetDevice() {
        checkGeneration++;
        devicePairLive.setValue(null);
    }

    public void resetState() {
        hasNewVersion.setValue(null);
        netAvailable.setValue(null);
        latestVersion.setValue(null);
    }

    /**
     * True only when first is a DeviceInfo and second a SparseArray, so both may be cast.
     */
    public boolean isValidPair(Pair<?, ?> pair) {
        return pair != null && pair.first instanceof DeviceInfo && pair.second instanceof SparseArray;
    }

    /**
     * Whether the firmware offered for the paired device can be installed over the air.
     */
    public boolean isUpgrading() {
        Pair<DeviceInfo, SparseArray<FirmwareInfo>> pair = devicePairLive.getValue();
        if (pair == null || pair.second == null) {
            return false;
        }
        // Stops at the first over-the-air entry; null entries are skipped.
        for (int i = 0; i < pair.second.size(); i++) {
            FirmwareInfo info = pair.second.valueAt(i);
            if (info != null && info.isOtaUpdate()) {
                return true;
            }
        }
        return false;
    }

    private DeviceInfo toDeviceInfo(Stabilizer stabilizer) {
        DeviceInfo info = new DeviceInfo();
        int oemSerial = stabilizer.getOemSerial2();
        // A zero OEM serial falls back to the model code, which then keys both the server request
        // and the result array.
        info.setSerial(oemSerial != 0 ? oemSerial : stabilizer.getModel().getCode());
        info.setVer(stabilizer.version);
        info.setDeviceName(stabilizer.getName());
        info.setDeviceSn(stabilizer.getHardwareId());
        return info;
    }

    /**
     * Asks the server for the firmware of the device off the main thread. popupOnly reports a
     * new version only for firmware flagged to pop up, and only while reminders are enabled.
     */
    private void check(DeviceInfo deviceInfo, boolean popupOnly) {
        if (deviceInfo == null) {
            return;
        }
        // Taking a new generation also supersedes earlier checks: if check A got 5 and check B
        // then got 6, A's result sees 6 and is dropped.
        final int generation = ++checkGeneration;
        AppExecutors.getInstance().networkIO().execute(() -> {
            FirmwareInfo firmware;
            try {
                // The converter has read and closed the body already.
                Response<FirmwareEntity> response = DeviceApi.api.firmwareUpdate(deviceInfo.getSerial(),
                    String.valueOf(deviceInfo.getVer()), LocaleUtils.getLanguage()).execute();
                // A failed HTTP status counts as no firmware, not as a network error, so
                // netAvailable still becomes true and hasNewVersion false.
                FirmwareEntity entity = response.isSuccessful() ? response.body() : null;
                firmware = entity == null ? null : entity.getFirmwareInfo();
            } catch (IOException e) {
                // On a network failure a superseded check stays silent. The current check reports
                // the server unreachable and ends loading, leaving the device and flags as they
                // were.
                if (generation == checkGeneration) {
                    netAvailable.postValue(false);
                    loadingLive.postValue(false);
                }
                return;
            }
            if (generation != checkGeneration) {
                return;
            }
            boolean hasNew = firmware != null && (firmware.isNeedUpdate() || firmware.isForceUpdate());
            // With popupOnly, a needed update is still hidden when reminders are off or the
            // firmware's popup flag is not 1; for example, needUpdate true with hasPopup 0 posts
            // false.
            if (popupOnly && (!remindEnabled || (firmware != null && firmware.getHasPopup() != 1))) {
                hasNew = false;
            }
            SparseArray<FirmwareInfo> firmwareOfDevices = new SparseArray<>();
            if (firmware != null) {
                firmwareOfDevices.put(deviceInfo.getSerial(), firmware);
                // latestVersion is posted only when firmware came back, so otherwise it keeps its
                // earlier value.
                latestVersion.postValue(firmware.getVer());
            }
            netAvailable.postValue(true);
            devicePairLive.postValue(new Pair<>(deviceInfo, firmwareOfDevices));
            hasNewVersion.postValue(hasNew);
            loadingLive.postValue(false);
        });
    }
}
