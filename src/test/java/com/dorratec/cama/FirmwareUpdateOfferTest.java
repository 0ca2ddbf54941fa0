/*
 * Checks that the device detail's update button raises a dialog mentioning version 1.30.
 * Confirming that dialog must open the firmware upgrade page, which settles in its need-download
 * state with the found-new-version text. The test reuses MyDevicesTest's launch and navigation
 * helpers and DeviceConnectTest.await for UI that appears later.
 */
package com.dorratec.cama;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.databinding.DataBindingUtil;

import com.dorratec.cama.device.firmware.FirmwareUpgradeFragment;
import com.dorratec.cama.set.bind.DeviceDetailFragment;
import com.dorratec.device.firmware.FirmwareUpgradeViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.databinding.SimpleCommonDialogBinding;

/** The device detail's update check (the app's BottomModel) offers the server's newer firmware. */
@RunWith(RobolectricTestRunner.class)
public class FirmwareUpdateOfferTest {

    @Test
    public void newerFirmwareIsOfferedForDownload() throws Exception {
        Activity activity = MyDevicesTest.launchWithBoundDevice();
        DeviceDetailFragment detail = MyDevicesTest.openDetail(activity, MyDevicesTest.openDevices(activity));
        detail.binding.updateButton.performClick();
        // The dialog is attached to the detail's child fragment manager later, so the first child
        // is read only after one exists.
        DeviceConnectTest.await(() -> !detail.getChildFragmentManager().getFragments().isEmpty());
        SimpleCommonDialogBinding offer = DataBindingUtil.findBinding(detail.getChildFragmentManager().getFragments().get(0).requireView());
        assertTrue(offer.contentText.getText().toString().contains("1.30"));

        offer.confirmText.performClick();
        FirmwareUpgradeFragment upgrade = (FirmwareUpgradeFragment) MyDevicesTest.shown(activity);
        FirmwareUpgradeViewModel model = upgrade.viewModel;
        // The status starts unset, and comparing through Integer.valueOf(...).equals avoids
        // unboxing a null.
        DeviceConnectTest.await(() -> Integer.valueOf(FirmwareUpgradeViewModel.STATUS_NEED_DOWNLOAD).equals(model.getUpgradeStatus().getValue()));
        assertEquals(activity.getString(R.string.firmware_found_new_version), upgrade.binding.firmwareStateText.getText().toString());
    }
}
