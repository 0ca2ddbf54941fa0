package com.dorratec.device.firmware;

import android.text.TextUtils;
import android.util.SparseArray;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.dorratec.common.util.AppExecutors;
import com.dorratec.common.util.FileUtils;
import com.dorratec.common.util.StorageUtils;
import com.dorratec.device.DeviceManager;
import com.dorratec.device.data.local.entity.DeviceInfo;
import com.dorratec.device.data.local.entity.FirmwareInfo;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import app.connection.Measurement;

/**
 * Firmware upgrade of the paired device: picks the firmware offered for it, downloads the package
 * through FirmwareDownloader, checks it and hands it to the device. The stabilizer of this build
 * offers no firmware transfer (the device itself is not rebuilt), so an install that reaches the
 * device ends as INSTALL_FAIL.
 */
public class FirmwareUpgradeViewModel extends ViewModel {

    public static final int STATUS_NEED_DOWNLOAD = 0;
    public static final int STATUS_DOWNLOADING = 1;
    public static final int STATUS_DOWNLOAD_FAILED = 2;
    public static final int STATUS_DOWNLOADED = 4;
    public static final int STATUS_INSTALLING = 5;
    public static final int STATUS_INSTALL_FAILED = 6;
    public static final int STATUS_DEVICE_LOST = 9;
    public static final int STATUS_INSTALLED = 10;
    public static final int STATUS_LATEST = 200;

    public static final int DOWNLOAD_OK = 0;
    public static final int DOWNLOAD_FAILED = 1;

    public enum FirmwareFailType {
        DOWNLOAD_FAIL,
        FILE_INVALID,
        DEVICE_DISCONNECTED,
        INSTALL_FAIL
    }

    public final MutableLiveData<Integer> upgradeStatus = new MutableLiveData<>();
    public final MutableLiveData<Integer> downloadCode = new MutableLiveData<>();
    public final MutableLiveData<FirmwareFailType> failType = new MutableLiveData<>();
    public final MutableLiveData<DeviceInfo> deviceInfo = new MutableLiveData<>();
    public final MutableLiveData<FirmwareInfo> firmwareInfo = new MutableLiveData<>();
    public final MutableLiveData<Throwable> error = new MutableLiveData<>();
    public final MutableLiveData<Integer> progress = new MutableLiveData<>();

    public final FirmwareDownloader downloader = FirmwareDownloader.getInstance();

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

    /** The version the device runs now, shown beside the offered firmware. */
    public Measurement getFirmwareInfoExtra() {
        DeviceInfo info = deviceInfo.getValue();
        return info == null ? null : info.getVer();
    }

    /** Takes the device and the firmware offered for each serial; the device's own is kept. */
    public void updateDevice(DeviceInfo info, SparseArray<FirmwareInfo> firmwareOfDevices) {
        deviceInfo.setValue(info);
        firmwareInfo.setValue(firmwareOfDevices == null ? null : firmwareOfDevices.get(info.getSerial()));
        refreshUpgradeState();
    }

    /** Works the status out again from the firmware and what lies on disk. */
    public void refreshUpgradeState() {
        Integer current = upgradeStatus.getValue();
        if (current != null && (current == STATUS_DOWNLOADING || current == STATUS_INSTALLING)) {
            return;
        }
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
        FirmwareInfo firmware = firmwareInfo.getValue();
        if (firmware == null || TextUtils.isEmpty(firmware.getUrl())) {
            return;
        }
        String url = firmware.getUrl();
        if (isDownloaded(firmware)) {
            setStatus(STATUS_DOWNLOADED);
            return;
        }
        progress.setValue(0);
        setStatus(STATUS_DOWNLOADING);
        downloader.addListener(url, new FirmwareDownloader.DownloadListener2() {
            @Override
            public void onComplete() {
                progress.postValue(100);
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
                error.postValue(e);
                downloadCode.postValue(DOWNLOAD_FAILED);
                failType.postValue(FirmwareFailType.DOWNLOAD_FAIL);
                upgradeStatus.postValue(STATUS_DOWNLOAD_FAILED);
            }
        });
        AppExecutors.getInstance().networkIO().execute(() -> downloader.downloadFile(url));
    }

    /** Checks the downloaded package and hands it to the connected device. */
    public void installFirmware() {
        FirmwareInfo firmware = firmwareInfo.getValue();
        if (firmware == null) {
            return;
        }
        if (!isDownloaded(firmware)) {
            failType.setValue(FirmwareFailType.FILE_INVALID);
            setStatus(STATUS_DOWNLOAD_FAILED);
            return;
        }
        if (!DeviceManager.isConnected()) {
            failType.setValue(FirmwareFailType.DEVICE_DISCONNECTED);
            setStatus(STATUS_DEVICE_LOST);
            return;
        }
        failType.setValue(FirmwareFailType.INSTALL_FAIL);
        setStatus(STATUS_INSTALL_FAILED);
    }

    private void setStatus(int status) {
        Integer current = upgradeStatus.getValue();
        // An unchanged status is not sent again: observers reset and rebind the device on the
        // final ones, and that rebinding comes back here.
        if (current == null || current != status) {
            upgradeStatus.setValue(status);
        }
    }

    private static File localFile(FirmwareInfo firmware) {
        return new File(StorageUtils.getFirmwareDir(), FileUtils.getFileName(firmware.getUrl()));
    }

    /** The whole package lies on disk: its size and, when the server gives one, its MD5 match. */
    public static boolean isDownloaded(FirmwareInfo firmware) {
        if (TextUtils.isEmpty(firmware.getUrl())) {
            return false;
        }
        File file = localFile(firmware);
        if (!file.isFile() || file.length() != firmware.getFilesize()) {
            return false;
        }
        String md5 = firmware.getMd5();
        return TextUtils.isEmpty(md5) || md5.equalsIgnoreCase(md5Of(file));
    }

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
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (IOException | NoSuchAlgorithmException e) {
            return null;
        }
    }
}
