package com.dorratec.cama;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.util.SparseArray;

import com.dorratec.device.data.local.entity.DeviceInfo;
import com.dorratec.device.data.local.entity.FirmwareInfo;
import com.dorratec.device.firmware.FirmwareUpgradeViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.CompletableFuture;

import app.connection.Measurement;
import app.device.DeviceRepository;

/** A firmware the server forces on an old device, as the upgrade screen shows it. */
@RunWith(RobolectricTestRunner.class)
public class FirmwareUpdateOfferTest {

    @Test
    public void forcedFirmwareIsOfferedForDownload() throws Exception {
        TestServer.get();
        FirmwareInfo firmware = CompletableFuture.supplyAsync(
                () -> DeviceRepository.getShared().getFirmwareInfo(7, new Measurement(1.0))).get();
        assertTrue(firmware.isNeedUpdate());
        assertTrue(firmware.isForceUpdate());

        DeviceInfo device = new DeviceInfo();
        device.setSerial(7);
        device.setVer(new Measurement(1.0));
        SparseArray<FirmwareInfo> offered = new SparseArray<>();
        offered.put(7, firmware);
        FirmwareUpgradeViewModel model = new FirmwareUpgradeViewModel();
        model.updateDevice(device, offered);
        Context context = RuntimeEnvironment.getApplication();
        model.showUpgradeStatus(context, model.getUpgradeStatus().getValue());
        model.showFirmwareInfo(firmware, model.getFirmwareInfoExtra());

        assertEquals(FirmwareUpgradeViewModel.STATUS_NEED_DOWNLOAD, (int) model.getUpgradeStatus().getValue());
        assertEquals(context.getString(ResourceIds.StringIds.firmware_found_new_version), model.getHeaderTextDescribe().getValue());
        assertTrue(model.isButtonVisible().getValue());
        assertFalse(model.isProgressBarVisible().getValue());
        assertEquals("1.30", model.getHeaderVersionInfo().getValue().second);
    }
}
