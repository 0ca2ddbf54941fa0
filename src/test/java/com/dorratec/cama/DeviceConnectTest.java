package com.dorratec.cama;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.dorratec.cama.camera.CameraFragment;
import com.dorratec.cama.camera.dialog.MoreSetDialogFragment;
import com.dorratec.cama.camera.dialog.more.SetGeneralFragment;
import com.dorratec.cama.camera.dialog.more.SetStabilizerFragment;
import com.dorratec.protocol.constants.InteractCode;
import com.dorratec.protocol.constants.SceneMode;
import com.dorratec.ui.ConfirmDialog;
import com.dorratec.cama.device.connect.BluetoothDeviceDialog;
import com.dorratec.device.DeviceManager;
import com.dorratec.device.Stabilizer;
import com.dorratec.permission.Permission;
import com.polidea.rxandroidble2.RxBleConnection;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.function.BooleanSupplier;

import adapter2.DarkDeviceAdapter;
import app.camera.photo.CameraEventCodes;
import app.databinding.GeneralSettingsBinding;
import app.databinding.StabilizerSettingsBinding;
import gimbal.Gimbal;

import static org.robolectric.Shadows.shadowOf;

/** The gimbal, from the camera screen's general settings: scanned, listed, connected and read. */
@RunWith(RobolectricTestRunner.class)
public class DeviceConnectTest {

    @Before
    public void keepProcess() throws Exception {
        new CameraPreviewTest().keepProcess();
        TestServer.get();
    }

    @After
    public void closeCamera() {
        DeviceManager.getInstance().disconnect();
        DeviceManager.getInstance().stabilizer = null;
        new CameraPreviewTest().closeCamera();
    }

    /** Runs the main looper until the condition holds, as the link answers on its own threads. */
    static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(condition.getAsBoolean());
    }

    /** Opens the device dialog from the camera screen's general settings and taps the gimbal's row. */
    static BluetoothDeviceDialog connect(CameraFragment camera) throws InterruptedException {
        SetGeneralFragment general = general(camera);
        ((GeneralSettingsBinding) general.binding).mboundView9.performClick();
        ShadowLooper.idleMainLooper();
        BluetoothDeviceDialog dialog = (BluetoothDeviceDialog) camera.requireActivity().getSupportFragmentManager()
                .findFragmentByTag(BluetoothDeviceDialog.class.getSimpleName());
        RecyclerView list = dialog.deviceBinding.deviceList;
        await(() -> list.getChildCount() == 1);
        ((DarkDeviceAdapter.DarkDeviceViewHolder) list.findViewHolderForAdapterPosition(0)).binding.connectButton.performClick();
        return dialog;
    }

    /** The gimbal connected through the app's device manager, as the device dialog connects it. */
    static Stabilizer connect(Gimbal gimbal) throws InterruptedException {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Permission.BLUETOOTH_GROUP.PERMISSIONS);
        Stabilizer stabilizer = new Stabilizer(DeviceManager.getInstance().client().getBleDevice(gimbal.mac), gimbal.model, 0);
        DeviceManager.getInstance().connect(stabilizer);
        await(() -> stabilizer.connectionCallback.state == RxBleConnection.RxBleConnectionState.CONNECTED);
        return stabilizer;
    }

    /** The camera screen's settings, on their general page. */
    static SetGeneralFragment general(CameraFragment camera) {
        camera.binding.settingButton.performClick();
        MoreSetDialogFragment settings = CameraSettingsTest.shown(camera, MoreSetDialogFragment.class);
        settings.binding.generalRadio.performClick();
        ShadowLooper.idleMainLooper();
        return (SetGeneralFragment) settings.navHostFragment.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** The camera screen's settings, on their stabilizer page. */
    static SetStabilizerFragment stabilizer(CameraFragment camera) {
        camera.binding.settingButton.performClick();
        MoreSetDialogFragment settings = CameraSettingsTest.shown(camera, MoreSetDialogFragment.class);
        settings.binding.stabilizerRadio.performClick();
        ShadowLooper.idleMainLooper();
        return (SetStabilizerFragment) settings.navHostFragment.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    @Test
    public void gimbalIsScannedConnectedAndRead() throws Exception {
        Gimbal gimbal = Gimbal.start();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        CameraFragment camera = CameraPreviewTest.openCamera();
        BluetoothDeviceDialog dialog = connect(camera);
        await(() -> dialog.getDialog() == null || !dialog.getDialog().isShowing());
        assertTrue(DeviceManager.isConnected());

        SetGeneralFragment general = general(camera);
        assertEquals(gimbal.name, general.binding.deviceNameLabel.getText().toString());
        assertEquals("SMOOTH5S", general.binding.deviceModelLabel.getText().toString());
        assertEquals(gimbal.serial(), general.binding.serialText.getText().toString());
        assertEquals("1.20", general.binding.firmwareVersionText.getText().toString());
    }

    /** Quick calibration from the stabilizer settings reaches the gimbal, which reports it calibrating. */
    @Test
    public void quickCalibrationReachesTheGimbal() throws Exception {
        Gimbal gimbal = Gimbal.start();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        CameraFragment camera = CameraPreviewTest.openCamera();
        BluetoothDeviceDialog dialog = connect(camera);
        await(() -> dialog.getDialog() == null || !dialog.getDialog().isShowing());

        SetStabilizerFragment page = stabilizer(camera);
        ((StabilizerSettingsBinding) page.binding).mLayoutCalibration.performClick();
        ShadowLooper.idleMainLooper();
        ConfirmDialog confirm = (ConfirmDialog) page.getChildFragmentManager().getFragments().get(0);
        // The layout's cancel_button carries the confirm text ("start calibration").
        confirm.binding.cancelButton.performClick();
        await(() -> gimbal.register(InteractCode.CALIBRATION_QUICK) == InteractCode.CALIBRATION_QUICK_PARAM_START);
    }

    /** The running scene chosen in the stabilizer settings reaches the gimbal, and the gimbal's answer is the one shown. */
    @Test
    public void sceneModeReachesTheGimbal() throws Exception {
        Gimbal gimbal = Gimbal.start();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        CameraFragment camera = CameraPreviewTest.openCamera();
        BluetoothDeviceDialog dialog = connect(camera);
        await(() -> dialog.getDialog() == null || !dialog.getDialog().isShowing());

        SetStabilizerFragment page = stabilizer(camera);
        page.binding.runButton.performClick();
        await(() -> gimbal.register(InteractCode.SCENE_MODE_W) == SceneMode.RUN.value);
        await(() -> page.bleVm.sceneModeLive.getValue() == SceneMode.RUN);
        assertTrue(page.binding.runButton.isChecked());
    }

    /** The gimbal's shutter key takes a photo on the camera screen. */
    @Test
    public void shutterKeyTakesAPhoto() throws Exception {
        Gimbal gimbal = Gimbal.start();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        CameraFragment camera = CameraPreviewTest.openCamera();
        BluetoothDeviceDialog dialog = connect(camera);
        await(() -> dialog.getDialog() == null || !dialog.getDialog().isShowing());

        gimbal.press(CameraEventCodes.EVENT_CAPTURE);
        assertNotNull(CameraPreviewTest.awaitSavedUri(camera));
    }
}
