/*
 * Drives the firmware upgrade screen as a state machine over upgradeStatus. updateDevice stores
 * the device and the firmware offered for its serial, then calls refreshUpgradeState, which picks
 * a status from the firmware flags, the file on disk and the downloader's pending URLs.
 * startDownload and installFirmware move the status forward from background threads with
 * postValue, while setStatus, refreshUpgradeState and the show methods use setValue and so must
 * run on the main thread. The show methods turn a status, fail type or firmware into the texts,
 * image and visibility flags held in the other LiveData fields.
 */
package com.dorratec.device.firmware;

import android.content.Context;
import android.text.TextUtils;
import android.util.SparseArray;

import androidx.core.util.Pair;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.dorratec.cama.ResourceIds;

import com.dorratec.common.util.AppExecutors;
import com.dorratec.common.util.FileUtils;
import com.dorratec.common.util.StorageUtils;
import com.dorratec.device.DeviceManager;
import com.dorratec.device.data.local.entity.DeviceInfo;
import com.dorratec.device.data.local.entity.FirmwareInfo;

import java.io.File;
import java.nio.file.Files;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import app.connection.Measurement;
import device.ble.DeviceConnection;
import device.ble.FirmwareUpdater;
import device.ble.NavigationUtils;
import io.reactivex.disposables.Disposable;

import ui.ResourceUtils;

/**
 * Firmware upgrade of the paired device: picks the firmware offered for it, downloads the package
 * through FirmwareDownloader, checks it and hands it to the device. The stabilizer of this build
 * offers no firmware transfer (the device itself is not rebuilt), so an install that reaches the
 * device ends as INSTALL_FAIL.
 */
public class FirmwareUpgradeViewModel extends ViewModel {

    /**
     * The status values are not consecutive, so code compares against these names. Any code not
     * listed, STATUS_LATEST included, falls to the default case of showUpgradeStatus.
     */
    public static final int STATUS_NEED_DOWNLOAD = 0;
    public static final int STATUS_DOWNLOADING = 1;
    public static final int STATUS_DOWNLOAD_FAILED = 2;
    public static final int STATUS_DOWNLOADED = 4;
    public static final int STATUS_INSTALLING = 5;
    public static final int STATUS_INSTALL_FAILED = 6;
    public static final int STATUS_DEVICE_LOST = 9;
    public static final int STATUS_INSTALLED = 10;
    public static final int STATUS_LATEST = 200;

    /**
     * Result of the last download, posted to downloadCode together with the status.
     */
    public static final int DOWNLOAD_OK = 0;
    public static final int DOWNLOAD_FAILED = 1;

    /**
     * Reason the upgrade stopped. showFailType maps FILE_INVALID and DEVICE_DISCONNECTED to fixed
     * messages and passes DOWNLOAD_FAIL and INSTALL_FAIL on as whatever errorMessage holds.
     */
    public enum FirmwareFailType {
        DOWNLOAD_FAIL,
        FILE_INVALID,
        DEVICE_DISCONNECTED,
        INSTALL_FAIL
    }

    /**
     * upgradeStatus stays null until the first status is set, and several methods read that null
     * as "no status yet".
     */
    public final MutableLiveData<Integer> upgradeStatus = new MutableLiveData<>();
    public final MutableLiveData<Integer> downloadCode = new MutableLiveData<>();
    public final MutableLiveData<FirmwareFailType> failType = new MutableLiveData<>();
    public final MutableLiveData<DeviceInfo> deviceInfo = new MutableLiveData<>();
    public final MutableLiveData<FirmwareInfo> firmwareInfo = new MutableLiveData<>();
    /**
     * The exception from a failed download, for observers that need more than the fail type.
     */
    public final MutableLiveData<Throwable> error = new MutableLiveData<>();
    /**
     * Percent from 0 to 100 for the running download or install; both start it at 0 and set 100 on
     * success.
     */
    public final MutableLiveData<Integer> progress = new MutableLiveData<>();

    /**
     * refreshUpgradeState asks this downloader for its pending URLs, to see whether a download for
     * the offered firmware is still running.
     */
    public final FirmwareDownloader downloader = FirmwareDownloader.getInstance();

    // What the upgrade screen shows for the current status and firmware.
    public final MutableLiveData<Integer> headerImgResId = new MutableLiveData<>(ResourceIds.DrawableIds.pic_upgrade_firmware);
    public final MutableLiveData<Pair<String, String>> headerVersionInfo = new MutableLiveData<>();
    public final MutableLiveData<String> headerTextDescribe = new MutableLiveData<>();
    public final MutableLiveData<String> bottomAreaText = new MutableLiveData<>();
    public final MutableLiveData<String> buttonTextDescribe = new MutableLiveData<>();
    /**
     * These start false, so neither the skip option, the button nor the progress bar shows before
     * the first status.
     */
    public final MutableLiveData<Boolean> showNoReminders = new MutableLiveData<>(false);
    public final MutableLiveData<Boolean> buttonVisible = new MutableLiveData<>(false);
    public final MutableLiveData<Boolean> progressBarVisible = new MutableLiveData<>(false);
    public final MutableLiveData<String> errorMessage = new MutableLiveData<>();
    public final MutableLiveData<String> messageLiveData = new MutableLiveData<>();
    /**
     * allowCancel gates the no-reminders option. The three strings are filled by showFirmwareInfo,
     * and progressTotal stays empty until then.
     */
    public boolean allowCancel = true;
    public String warningMessage;
    public String remindMessage;
    public String progressTotal = "";

    public MutableLiveData<Integer> getUpgradeStatus() {
        return upgradeStatus;
    }

    public MutableLiveData<Integer> getDownloadCode() {
        return downloadCode;
    }

    public MutableLiveData<FirmwareFailType> getFailType() {
        return failType;
    }

    public MutableLiveData<DeviceInfo> getDeviceInfo() {
        return deviceInfo;
    }

    public MutableLiveData<FirmwareInfo> getFirmwareInfo() {
        return firmwareInfo;
    }

    public MutableLiveData<Throwable> getError() {
        return error;
    }

    public MutableLiveData<Integer> getProgress() {
        return progress;
    }

    public MutableLiveData<Integer> getHeaderImgResId() {
        return headerImgResId;
    }

    public MutableLiveData<Pair<String, String>> getHeaderVersionInfo() {
        return headerVersionInfo;
    }

    public MutableLiveData<String> getHeaderTextDescribe() {
        return headerTextDescribe;
    }

    public MutableLiveData<String> getBottomAreaText() {
        return bottomAreaText;
    }

    public MutableLiveData<String> getButtonTextDescribe() {
        return buttonTextDescribe;
    }

    public MutableLiveData<Boolean> getShowNoReminders() {
        return showNoReminders;
    }

    public MutableLiveData<Boolean> isButtonVisible() {
        return buttonVisible;
    }

    public MutableLiveData<Boolean> isProgressBarVisible() {
        return progressBarVisible;
    }

    public MutableLiveData<String> getErrorMessage() {
        return errorMessage;
    }

    public MutableLiveData<String> getMessageLiveData() {
        return messageLiveData;
    }

    /** The tip the server gives to read before installing, or null. */
    public String getWarningMessage() {
        return warningMessage;
    }

    /** The tip the server gives for after the install, or null. */
    public String getRemindMessage() {
        return remindMessage;
    }

    /** The size of the firmware package, shown beside the progress. */
    public String getProgressTotal() {
        return progressTotal;
    }

    /** Whether the screen may offer to skip this version ("no reminders"). */
    public void setAllowCancel(boolean allowCancel) {
        this.allowCancel = allowCancel;
        // Reads the current status so the option updates at once instead of waiting for the next
        // showUpgradeStatus.
        Integer status = upgradeStatus.getValue();
        // Only a waiting status (need download, download failed, downloaded) offers the option.
        // With no status yet it stays hidden.
        showNoReminders.setValue(allowCancel && status != null && isWaiting(status));
    }

    /** The support site is not opened while a download or install is running. */
    public boolean isOnlineServiceDisabled() {
        // The progress bar is visible exactly when no button is, that is while downloading or
        // installing, so this is true only then.
        return Boolean.TRUE.equals(progressBarVisible.getValue());
    }

    /** The device's name heads the screen until a status is known. */
    public void showDeviceName(String deviceName) {
        if (upgradeStatus.getValue() == null) {
            headerTextDescribe.setValue(deviceName);
        }
    }

    /** Shows the current and the offered version and keeps the server's tips. */
    public void showFirmwareInfo(FirmwareInfo firmware, Measurement currentVersion) {
        // A missing current or offered version shows as an empty string, so the pair never holds
        // null.
        headerVersionInfo.setValue(new Pair<>(currentVersion == null ? "" : currentVersion.toString(),
            firmware.getVer() == null ? "" : firmware.getVer().toString()));
        warningMessage = firmware.getBeforeUpgradeTip();
        remindMessage = firmware.getAfterUpgradeTip();
        // Converts bytes to megabytes with one decimal in US format. A filesize of 5242880 gives
        // 5.0M, and 1572864 gives 1.5M.
        progressTotal = String.format(java.util.Locale.US, "%.1fM", firmware.getFilesize() / 1024f / 1024f);
        // Empty notes leave the previous bottom text. showUpgradeStatus later fills that text with
        // the install tips if it is still empty.
        if (!TextUtils.isEmpty(firmware.getReleaseNotes())) {
            bottomAreaText.setValue(firmware.getReleaseNotes());
        }
    }

    /** Sets the header, the button and the progress bar for an upgrade status. */
    public void showUpgradeStatus(Context context, int status) {
        int image;
        int header;
        // 0 means no button. The downloading and installing cases leave it at 0, and the lines
        // after the switch then show the progress bar instead.
        int button = 0;
        switch (status) {
            case STATUS_NEED_DOWNLOAD:
                image = ResourceIds.DrawableIds.pic_download_firmware;
                header = ResourceIds.StringIds.firmware_found_new_version;
                button = ResourceIds.StringIds.firmware_download_now;
                break;
            case STATUS_DOWNLOADING:
                image = ResourceIds.DrawableIds.pic_download_firmware;
                header = ResourceIds.StringIds.device_firmware_downloading;
                break;
            case STATUS_DOWNLOAD_FAILED:
                image = ResourceIds.DrawableIds.pic_download_firmware_failure;
                header = ResourceIds.StringIds.device_download_firmware_fail;
                button = ResourceIds.StringIds.device_upgrade_again;
                break;
            case STATUS_DOWNLOADED:
                image = ResourceIds.DrawableIds.pic_download_firmware_complete;
                header = ResourceIds.StringIds.device_download_firmware_sussess;
                button = ResourceIds.StringIds.device_install_firmware;
                break;
            case STATUS_INSTALLING:
                image = ResourceIds.DrawableIds.pic_upgrade_firmware;
                header = ResourceIds.StringIds.firmware_updating;
                break;
            case STATUS_INSTALL_FAILED:
                image = ResourceIds.DrawableIds.pic_download_firmware_failure;
                header = ResourceIds.StringIds.device_upgrade_firmware_fail;
                button = ResourceIds.StringIds.device_upgrade_again;
                break;
            case STATUS_DEVICE_LOST:
                image = ResourceIds.DrawableIds.pic_download_firmware_failure;
                header = ResourceIds.StringIds.failed_to_firmware_upgrade_due_to_disconnect;
                button = ResourceIds.StringIds.device_upgrade_again;
                break;
            case STATUS_INSTALLED:
                image = ResourceIds.DrawableIds.pic_download_firmware_complete;
                header = ResourceIds.StringIds.device_upgrade_firmware_success;
                button = ResourceIds.StringIds.ok;
                break;
            // STATUS_LATEST and any unknown code land here and show the no-newer-version text with
            // an OK button.
            default:
                image = ResourceIds.DrawableIds.pic_upgrade_firmware;
                header = ResourceIds.StringIds.firmware_current_version_not_remind;
                button = ResourceIds.StringIds.ok;
                break;
        }
        headerImgResId.setValue(image);
        headerTextDescribe.setValue(ResourceUtils.getString(context, header));
        // The button and the progress bar are exclusive, so exactly one of them is visible for
        // each status.
        buttonTextDescribe.setValue(button == 0 ? null : ResourceUtils.getString(context, button));
        buttonVisible.setValue(button != 0);
        progressBarVisible.setValue(button == 0);
        // Recomputed on every status, so the skip option disappears as soon as a download or
        // install starts.
        showNoReminders.setValue(allowCancel && isWaiting(status));
        // Release notes set by showFirmwareInfo take precedence, and the install tips only fill an
        // empty area.
        if (TextUtils.isEmpty(bottomAreaText.getValue())) {
            bottomAreaText.setValue(ResourceUtils.getString(context, ResourceIds.StringIds.firmware_install_tips));
        }
    }

    /** A finished download says so in the header; a failed one is told by its fail type. */
    public void showDownloadCode(Context context, int code) {
        // Only success changes the header here. A failure is left to the status and fail-type
        // observers.
        if (code == DOWNLOAD_OK) {
            headerTextDescribe.setValue(ResourceUtils.getString(context, ResourceIds.StringIds.device_download_firmware_sussess));
        }
    }

    /** Puts the message for a failure up; the screen shows it in a dialog. */
    public void showFailType(Context context, FirmwareFailType type) {
        switch (type) {
            case FILE_INVALID:
                messageLiveData.setValue(ResourceUtils.getString(context, ResourceIds.StringIds.failed_to_read_upgrade_file));
                break;
            case DEVICE_DISCONNECTED:
                messageLiveData.setValue(ResourceUtils.getString(context, ResourceIds.StringIds.failed_to_firmware_upgrade_due_to_disconnect));
                break;
            default:
                // DOWNLOAD_FAIL and INSTALL_FAIL reach this branch and show whatever errorMessage
                // currently holds.
                messageLiveData.setValue(errorMessage.getValue());
                break;
        }
    }

    /**
     * Statuses that wait for the user to act, where the screen may offer to skip the version.
     */
    private static boolean isWaiting(int status) {
        return status == STATUS_NEED_DOWNLOAD || status == STATUS_DOWNLOAD_FAILED || status == STATUS_DOWNLOADED;
    }

    /** The version the device runs now, shown beside the offered firmware. */
    public Measurement getFirmwareInfoExtra() {
        // This is null until updateDevice has stored a device.
        DeviceInfo info = deviceInfo.getValue();
        return info == null ? null : info.getVer();
    }

    /** Takes the device and the firmware offered for each serial; the device's own is kept. */
    public void updateDevice(DeviceInfo info, SparseArray<FirmwareInfo> firmwareOfDevices) {
        deviceInfo.setValue(info);
        // info must not be null, since its serial is read here. A missing array or entry leaves
        // firmwareInfo null, which refreshUpgradeState then treats as up to date.
        firmwareInfo.setValue(firmwareOfDevices == null ? null : firmwareOfDevices.get(info.getSerial()));
        refreshUpgradeState();
    }

    /** Works the status out again from the firmware and what lies on disk. */
    public void refreshUpgradeState() {
        // Reads the current status first, because running work owns DOWNLOADING and INSTALLING and
        // a recalculation must not overwrite them.
        Integer current = upgradeStatus.getValue();
        // An installed package stays installed: the device's own version is read again on its
        // next connection.
        if (current != null && (current == STATUS_DOWNLOADING || current == STATUS_INSTALLING || current == STATUS_INSTALLED)) {
            return;
        }
        // For example, firmware with both isNeedUpdate and isForceUpdate false gives
        // STATUS_LATEST, and the screen shows the default no-newer-version text.
        FirmwareInfo firmware = firmwareInfo.getValue();
        if (firmware == null || !(firmware.isNeedUpdate() || firmware.isForceUpdate())) {
            setStatus(current != null && current == STATUS_INSTALLED ? STATUS_INSTALLED : STATUS_LATEST);
        } else if (isDownloaded(firmware)) {
            setStatus(STATUS_DOWNLOADED);
        } else if (downloader.getPendingUrls().contains(firmware.getUrl())) {
            setStatus(STATUS_DOWNLOADING);
        } else if (current == null || current != STATUS_DOWNLOAD_FAILED) {
            setStatus(STATUS_NEED_DOWNLOAD);
        }
    }

    /** Downloads the offered firmware in the background, resuming a partial file. */
    public void startDownload() {
        // Nothing happens without firmware or a URL, because the URL both names the local file and
        // keys the downloader's listener.
        FirmwareInfo firmware = firmwareInfo.getValue();
        if (firmware == null || TextUtils.isEmpty(firmware.getUrl())) {
            return;
        }
        String url = firmware.getUrl();
        // A package already complete on disk skips the network entirely.
        if (isDownloaded(firmware)) {
            setStatus(STATUS_DOWNLOADED);
            return;
        }
        // Set on the main thread before any background work, so the screen shows 0 and the
        // downloading layout at once.
        progress.setValue(0);
        setStatus(STATUS_DOWNLOADING);
        // The listener is registered under the URL before the download task is queued. Its
        // callbacks use postValue because they may arrive on the download thread.
        downloader.addListener(url, new FirmwareDownloader.DownloadListener2() {
            @Override
            public void onComplete() {
                progress.postValue(100);
                // Completion alone is not trusted: size and MD5 are checked again before the
                // status becomes DOWNLOADED.
                if (isDownloaded(firmware)) {
                    downloadCode.postValue(DOWNLOAD_OK);
                    upgradeStatus.postValue(STATUS_DOWNLOADED);
                } else {
                    // A file of the wrong size or checksum is dropped, so the next try starts anew.
                    localFile(firmware).delete();
                    downloadCode.postValue(DOWNLOAD_FAILED);
                    failType.postValue(FirmwareFailType.FILE_INVALID);
                    upgradeStatus.postValue(STATUS_DOWNLOAD_FAILED);
                }
            }

            @Override
            public void onProgress(int percent) {
                progress.postValue(percent);
            }

            @Override
            public void onError(Exception e) {
                // Unlike the invalid-file branch above, a download error leaves the local file in
                // place.
                error.postValue(e);
                downloadCode.postValue(DOWNLOAD_FAILED);
                failType.postValue(FirmwareFailType.DOWNLOAD_FAIL);
                upgradeStatus.postValue(STATUS_DOWNLOAD_FAILED);
            }
        });
        // The download runs on the network executor, and its results come back through the
        // listener above.
        AppExecutors.getInstance().networkIO().execute(() -> downloader.downloadFile(url));
    }

    /** Checks the downloaded package and hands it to the connected device. */
    public void installFirmware() {
        FirmwareInfo firmware = firmwareInfo.getValue();
        if (firmware == null) {
            return;
        }
        // A missing or damaged package sends the user back to the download step instead of being
        // uploaded.
        if (!isDownloaded(firmware)) {
            failType.setValue(FirmwareFailType.FILE_INVALID);
            setStatus(STATUS_DOWNLOAD_FAILED);
            return;
        }
        // Checked before the stabilizer's main connection is read, so a lost device ends as
        // DEVICE_LOST without starting an upload.
        if (!DeviceManager.isConnected()) {
            failType.setValue(FirmwareFailType.DEVICE_DISCONNECTED);
            setStatus(STATUS_DEVICE_LOST);
            return;
        }
        // The device's acknowledgements come back as notifications of its link.
        DeviceConnection link = DeviceManager.getInstance().getStabilizer().mainConnection();
        FirmwareUpdater updater = new FirmwareUpdater(new NavigationUtils(link));
        // Every notification from the link goes to updater.checkPackage while the upload runs.
        // Errors on that stream are swallowed, and the subscription is disposed in finally
        // whatever the outcome.
        Disposable acks = link.observeNotifications().subscribe(updater::checkPackage, e -> { });
        progress.setValue(0);
        // setStatus runs here on the main thread. The worker then moves the status to INSTALLED or
        // to a failure with postValue, which bypasses setStatus.
        setStatus(STATUS_INSTALLING);
        AppExecutors.getInstance().networkIO().execute(() -> {
            try {
                // The whole file is read into memory and passed to upload in a single call on the
                // network executor.
                updater.upload(Files.readAllBytes(localFile(firmware).toPath()));
                progress.postValue(100);
                upgradeStatus.postValue(STATUS_INSTALLED);
            } catch (IOException e) {
                // Connection is checked again after the failure, so a link lost during the upload
                // shows as DEVICE_LOST rather than as a plain install failure.
                failType.postValue(DeviceManager.isConnected() ? FirmwareFailType.INSTALL_FAIL : FirmwareFailType.DEVICE_DISCONNECTED);
                upgradeStatus.postValue(DeviceManager.isConnected() ? STATUS_INSTALL_FAILED : STATUS_DEVICE_LOST);
            } finally {
                acks.dispose();
            }
        });
    }

    /**
     * Must run on the main thread because it uses setValue. The background paths post to
     * upgradeStatus directly and so skip this duplicate check.
     */
    private void setStatus(int status) {
        Integer current = upgradeStatus.getValue();
        // An unchanged status is not sent again: observers reset and rebind the device on the
        // final ones, and that rebinding comes back here.
        if (current == null || current != status) {
            upgradeStatus.setValue(status);
        }
    }

    /**
     * The file name comes from FileUtils.getFileName of the URL, so the same URL always maps to
     * the same file in the firmware directory. That is how isDownloaded finds an earlier download.
     */
    private static File localFile(FirmwareInfo firmware) {
        return new File(StorageUtils.getFirmwareDir(), FileUtils.getFileName(firmware.getUrl()));
    }

    /** The whole package lies on disk: its size and, when the server gives one, its MD5 match. */
    public static boolean isDownloaded(FirmwareInfo firmware) {
        // Without a URL there is no file name, so nothing counts as downloaded.
        if (TextUtils.isEmpty(firmware.getUrl())) {
            return false;
        }
        File file = localFile(firmware);
        // Size is checked first because it is cheap and catches a partial download before the
        // whole file is read for MD5.
        if (!file.isFile() || file.length() != firmware.getFilesize()) {
            return false;
        }
        String md5 = firmware.getMd5();
        // With no MD5 from the server, size alone decides. md5Of returns null on a read failure,
        // and equalsIgnoreCase(null) is false, so such a file counts as not downloaded.
        return TextUtils.isEmpty(md5) || md5.equalsIgnoreCase(md5Of(file));
    }

    /**
     * Streams the file in 8 KB blocks and returns the digest as 32 lowercase hex digits, or null
     * if the file cannot be read.
     */
    private static String md5Of(File file) {
        try (InputStream in = new FileInputStream(file)) {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                digest.update(buffer, 0, read);
            }
            StringBuilder hex = new StringBuilder();
            for (byte b : digest.digest()) {
                // %02x keeps the leading zero, so byte 0x0a becomes "0a" and every byte yields two
                // characters.
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (IOException | NoSuchAlgorithmException e) {
            return null;
        }
    }
}
