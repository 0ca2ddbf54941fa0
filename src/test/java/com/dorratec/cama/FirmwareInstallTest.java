/*
 * Drives a firmware update under Robolectric, from the bound device's detail page to the bytes
 * held by a running Gimbal. The detail's update button raises an offer dialog, and confirming it
 * opens the upgrade page. That page's bottom button first downloads the firmware and then installs
 * it. A second test skips the screens and pushes one file straight through FirmwareUpdater over a
 * DeviceConnection, with the link's notifications fed into checkPackage. Progress on the page is
 * seen only through the view model's upgrade status, which awaitStatus polls while draining the
 * main looper.
 */
package com.dorratec.cama;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import androidx.databinding.DataBindingUtil;

import com.dorratec.cama.device.firmware.FirmwareUpgradeFragment;
import com.dorratec.cama.set.bind.DeviceDetailFragment;
import com.dorratec.cama.set.bind.MyDeviceFragment;
import com.dorratec.device.DeviceManager;
import com.dorratec.common.util.StorageUtils;
import com.dorratec.device.firmware.FirmwareDownloader;
import com.dorratec.device.firmware.FirmwareUpgradeViewModel;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;

import app.databinding.SimpleCommonDialogBinding;
import device.ble.DeviceConnection;
import device.ble.FirmwareUpdater;
import device.ble.NavigationUtils;
import gimbal.Gimbal;
import io.reactivex.disposables.Disposable;

/**
 * Settings → Device: the bound gimbal is linked from the device page, and its detail's update
 * downloads the newer firmware and transfers it to the gimbal.
 */
@RunWith(RobolectricTestRunner.class)
public class FirmwareInstallTest {

    @After
    public void disconnect() {
        // DeviceManager is a singleton shared by every test, so its connection and its stabilizer
        // field are both reset before the next test runs.
        DeviceManager.getInstance().disconnect();
        DeviceManager.getInstance().stabilizer = null;
    }

    @Test
    public void newerFirmwareIsTransferredToTheGimbal() throws Exception {
        Gimbal gimbal = Gimbal.start();
        // The app's downloader keeps the firmware folder of the first test that made it.
        FirmwareDownloader.getInstance().downloadDir = StorageUtils.getFirmwareDir().getAbsolutePath();
        // Launches the app with a device already bound, then opens the device list from settings.
        Activity activity = MyDevicesTest.launchWithBoundDevice();
        MyDeviceFragment devices = MyDevicesTest.openDevices(activity);

        DeviceDetailFragment detail = MyDevicesTest.openDetail(activity, devices);
        detail.binding.updateButton.performClick();
        // The offer dialog is added to the detail's child fragment manager later, so the test
        // waits for a child to appear before reading the binding of the first one.
        DeviceConnectTest.await(() -> !detail.getChildFragmentManager().getFragments().isEmpty());
        SimpleCommonDialogBinding offer = DataBindingUtil.findBinding(detail.getChildFragmentManager().getFragments().get(0).requireView());
        offer.confirmText.performClick();

        FirmwareUpgradeFragment upgrade = (FirmwareUpgradeFragment) MyDevicesTest.shown(activity);
        FirmwareUpgradeViewModel model = upgrade.viewModel;
        // The page must first settle in STATUS_NEED_DOWNLOAD; the same bottom button is used below
        // for both the download and the install.
        awaitStatus(model, FirmwareUpgradeViewModel.STATUS_NEED_DOWNLOAD);
        // The gimbal connected by the test's own call, past the activation check that the stand-in can't pass.
        DeviceConnectTest.connect(gimbal);
        // Tapped while the status is STATUS_NEED_DOWNLOAD, so the status is then expected to reach
        // STATUS_DOWNLOADED.
        upgrade.binding.bottomText.performClick();
        awaitStatus(model, FirmwareUpgradeViewModel.STATUS_DOWNLOADED);
        // The page checks the device's firmware again as the status settles.
        DeviceConnectTest.await(() -> upgrade.connectionViewModel.devicePairLive.getValue() != null);
        // The updater's pause for acknowledgements takes no time under Robolectric's clock: a
        // failed transfer is tried again from the page's button, as a user would.
        for (int attempt = 0; attempt < 3 && !Integer.valueOf(FirmwareUpgradeViewModel.STATUS_INSTALLED).equals(model.getUpgradeStatus().getValue()); attempt++) {
            // Each attempt taps the bottom button once more; the outer loop stops after three
            // attempts or as soon as the status reads STATUS_INSTALLED.
            upgrade.binding.bottomText.performClick();
            // Waits at most 1500 rounds of 10 ms, about 15 s, while the status stays
            // STATUS_INSTALLING; any other status ends the wait, and the outer loop then decides
            // whether to retry.
            for (int i = 0; i < 1500 && Integer.valueOf(FirmwareUpgradeViewModel.STATUS_INSTALLING).equals(model.getUpgradeStatus().getValue()); i++) {
                // Draining the main looper applies status changes posted to the main thread, and
                // the real sleep gives the transfer time to run.
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(10);
            }
        }
        // Whatever the attempts did, the final status must be STATUS_INSTALLED, or awaitStatus
        // fails the test.
        awaitStatus(model, FirmwareUpgradeViewModel.STATUS_INSTALLED);
        // The Gimbal must hold exactly the bytes of the file the stub server offers.
        assertArrayEquals(Files.readAllBytes(Paths.get("stubs/server/media/firmware_26_v1.30.bin")), gimbal.firmware());
    }

    /** A firmware of one packet (the 29-byte package the server offers for model 7) reaches the gimbal whole. */
    @Test
    public void singlePacketFirmwareIsTransferred() throws Exception {
        Gimbal gimbal = Gimbal.start();
        // Connects without any screens and takes the main connection that the updater writes
        // through.
        DeviceConnection link = DeviceConnectTest.connect(gimbal).mainConnection();
        byte[] firmware = Files.readAllBytes(Paths.get("stubs/server/media/firmware_7_v1.30.bin"));
        FirmwareUpdater updater = new FirmwareUpdater(new NavigationUtils(link));
        // Subscribes before the upload starts so that no notification is missed by checkPackage;
        // errors on the stream are swallowed by the empty handler.
        Disposable acks = link.observeNotifications().subscribe(updater::checkPackage, e -> { });
        // upload blocks, so it runs on its own thread while the test thread polls; an IOException
        // just ends that thread, and the byte comparison below decides the outcome.
        Thread upload = new Thread(() -> {
            try {
                updater.upload(firmware);
            } catch (IOException ignored) {
            }
        });
        upload.start();
        DeviceConnectTest.await(() -> !upload.isAlive());
        // Disposed only after the upload thread has ended, so no acknowledgement is cut off.
        acks.dispose();
        assertArrayEquals(firmware, gimbal.firmware());
    }

    /**
     * Polls at most 1500 rounds of looper draining plus 10 ms sleep and returns early on a match.
     * Integer.valueOf(status).equals tolerates a null status that has not been set yet, where
     * unboxing would throw. The closing assertEquals turns a timeout into a failure that shows
     * both the expected status and the actual one.
     */
    private static void awaitStatus(FirmwareUpgradeViewModel model, int status) throws InterruptedException {
        for (int i = 0; i < 1500 && !Integer.valueOf(status).equals(model.getUpgradeStatus().getValue()); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertEquals(Integer.valueOf(status), model.getUpgradeStatus().getValue());
    }
}
