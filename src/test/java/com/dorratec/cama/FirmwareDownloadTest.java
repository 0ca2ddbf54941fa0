/*
 * Offers a firmware package for a device and downloads it twice through the upgrade view model.
 * The first attempt carries a wrong MD5 and must fail as an invalid file, leaving nothing behind.
 * The second carries the real MD5 and must end downloaded. Serial 7 ties the device to its entry
 * in the offered array, and `await` polls the status live data.
 */
package com.dorratec.cama;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.os.Looper;
import android.util.SparseArray;

import com.dorratec.common.util.StorageUtils;
import com.dorratec.device.data.local.entity.DeviceInfo;
import com.dorratec.device.data.local.entity.FirmwareInfo;
import com.dorratec.device.firmware.FirmwareUpgradeViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.io.File;
import java.math.BigInteger;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.MessageDigest;

/** The firmware package offered for a device is downloaded, then checked before it may be installed. */
@RunWith(RobolectricTestRunner.class)
public class FirmwareDownloadTest {

    @Test
    public void packageMustMatchItsSizeAndMd5() throws Exception {
        // The size given below is the file's real length, so in the first attempt only the MD5 can
        // disagree.
        byte[] bytes = Files.readAllBytes(Paths.get("stubs/server/media/res_1_v2.zip"));
        FirmwareInfo firmware = new FirmwareInfo();
        firmware.serial = 7;
        firmware.needUpdate = true;
        firmware.url = TestServer.get().url() + "media/res_1_v2.zip";
        firmware.filesize = bytes.length;
        // Not this package's digest, so the download must fail as FILE_INVALID.
        firmware.md5 = "0123456789abcdef0123456789abcdef";
        DeviceInfo device = new DeviceInfo();
        device.serial = 7;
        SparseArray<FirmwareInfo> offered = new SparseArray<>();
        // Keyed by the device's serial, so `updateDevice` finds this entry.
        offered.put(7, firmware);

        FirmwareUpgradeViewModel model = new FirmwareUpgradeViewModel();
        model.updateDevice(device, offered);
        assertEquals(FirmwareUpgradeViewModel.STATUS_NEED_DOWNLOAD, (int) model.getUpgradeStatus().getValue());

        model.startDownload();
        await(model, FirmwareUpgradeViewModel.STATUS_DOWNLOAD_FAILED);
        assertEquals(FirmwareUpgradeViewModel.FirmwareFailType.FILE_INVALID, model.getFailType().getValue());
        // The rejected package is not left in the firmware directory.
        assertFalse(new File(StorageUtils.getFirmwareDir(), "res_1_v2.zip").exists());

        // The real digest, formatted as 32 lowercase hex digits like the one it replaces.
        firmware.md5 = String.format("%032x", new BigInteger(1, MessageDigest.getInstance("MD5").digest(bytes)));
        // The same model retries with the corrected info.
        model.startDownload();
        await(model, FirmwareUpgradeViewModel.STATUS_DOWNLOADED);
    }

    private static void await(FirmwareUpgradeViewModel model, int status) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        // Comparing through `Integer.valueOf(status).equals` tolerates a live data value that is
        // still null.
        while (!Integer.valueOf(status).equals(model.getUpgradeStatus().getValue()) && System.currentTimeMillis() < end) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // If the deadline passed first, this reports the last status reached.
        assertEquals(status, (int) model.getUpgradeStatus().getValue());
    }
}
