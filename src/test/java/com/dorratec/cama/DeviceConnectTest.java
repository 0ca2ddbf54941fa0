package com.dorratec.cama;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.dorratec.cama.camera.CameraFragment;
import com.dorratec.cama.camera.data.CameraExceptionHint;
import com.dorratec.cama.camera.widget.HintLayout;
import com.dorratec.cama.camera.dialog.InitSetDialogFragment;
import com.dorratec.cama.camera.liveassistant.LiveAssistantActivity;
import com.dorratec.cama.camera.liveassistant.LiveAssistantFragment;
import com.dorratec.cama.main.MainFragment;
import com.dorratec.cama.main.home.HomeFragment;
import com.dorratec.cama.camera.dialog.MoreSetDialogFragment;
import com.dorratec.cama.camera.dialog.more.SetFollowFragment;
import com.dorratec.cama.camera.dialog.more.SetGeneralFragment;
import com.dorratec.cama.camera.dialog.more.SetStabilizerFragment;
import com.dorratec.protocol.constants.InteractCode;
import com.dorratec.protocol.constants.JoystickSpeed;
import com.dorratec.protocol.constants.KeyRedefine;
import com.dorratec.protocol.constants.Model;
import com.dorratec.protocol.constants.SceneMode;
import com.dorratec.protocol.constants.WorkingMode;
import com.dorratec.protocol.message.bl.keyfunc.KeyFunc;
import com.dorratec.ui.ConfirmDialog;
import com.dorratec.cama.device.connect.BluetoothDeviceDialog;
import com.dorratec.device.DeviceManager;
import com.dorratec.device.Stabilizer;
import com.dorratec.device.connection.DeviceConnectionManager;
import com.dorratec.permission.Permission;
import com.polidea.rxandroidble2.RxBleConnection;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Arrays;
import java.util.function.BooleanSupplier;

import adapter2.DarkDeviceAdapter;
import app.camera.photo.CameraEventCodes;
import app.camera.ui.CameraHint;
import app.connection.RockerDirection;
import app.databinding.StabilizerSettingsBinding;
import app.editor.main.MainPagerAdapter;
import gimbal.Gimbal;
import messages.ActiveInfoMessage;
import messages.BlMessage;

import static org.robolectric.Shadows.shadowOf;

/** The gimbal: scanned and listed from Home's Connect, refused by the activation check; behind the check, read and set from the camera screen's settings, and seen by the live assistant. */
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

    /**
     * The gimbal connected through the app's connection manager, as the device dialog connects it,
     * but without the device check after connecting (its own switch; the app's connects turn the
     * check on again): the test's own call that begins behind the activation check, which the
     * stand-in can't pass.
     */
    static Stabilizer connect(Gimbal gimbal) throws InterruptedException {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Permission.BLUETOOTH_GROUP.PERMISSIONS);
        Stabilizer stabilizer = new Stabilizer(DeviceManager.getInstance().client().getBleDevice(gimbal.mac), gimbal.model, 0);
        DeviceConnectionManager.getInstance().connectWithCheck(stabilizer, null, null, false);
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

    /** The camera screen, with the gimbal connected by the test's own call, past the activation check that the stand-in can't pass. */
    static CameraFragment cameraBehindTheCheck(Gimbal gimbal) throws Exception {
        CameraFragment camera = CameraPreviewTest.openCamera();
        connect(gimbal);
        return camera;
    }

    /** Home's Connect opens the camera screen on its device list; the gimbal tapped there is refused by the activation check. */
    @Test
    public void homeConnectScansAndActivationIsRefused() throws Exception {
        Gimbal gimbal = Gimbal.start();
        Application app = CameraPreviewTest.phoneWithBackCamera();
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.ACCESS_FINE_LOCATION);
        shadowOf(app).grantPermissions(Permission.BLUETOOTH_GROUP.PERMISSIONS);
        MainFragment main = MainTabsTest.mainScreen(AppStartTest.launch());
        ((HomeFragment) ((MainPagerAdapter) main.binding.pager.getAdapter()).fragments[0]).binding.connectButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        CameraFragment camera = CameraPreviewTest.cameraScreen(CameraPreviewTest.nextScreen(app));
        BluetoothDeviceDialog dialog = CameraSettingsTest.shown(camera, BluetoothDeviceDialog.class);
        RecyclerView list = dialog.deviceBinding.deviceList;
        await(() -> list.getChildCount() == 1);
        ((DarkDeviceAdapter.DarkDeviceViewHolder) list.findViewHolderForAdapterPosition(0)).binding.connectButton.performClick();

        byte[] asked = new ActiveInfoMessage().getBytes();
        await(() -> {
            synchronized (gimbal.received) {
                return gimbal.received.stream().anyMatch(frame -> Arrays.equals(frame, asked));
            }
        });
        await(() -> !gimbal.isConnected());
        assertFalse(DeviceManager.isConnected());
        assertTrue(dialog.getDialog().isShowing());
    }

    /** The connected gimbal's name, model, serial number and firmware on the general settings. */
    @Test
    public void gimbalIsRead() throws Exception {
        Gimbal gimbal = Gimbal.start();
        CameraFragment camera = CameraPreviewTest.openCamera();
        Stabilizer stabilizer = connect(gimbal);
        // The check reads the serial number and firmware version as it begins; begun past it, the test reads them.
        stabilizer.readHardwareId().flatMap(sn -> stabilizer.getFirmwareVersion()).subscribe();
        await(() -> stabilizer.getHardwareId() != null && "1.20".equals(String.valueOf(stabilizer.getVersion2())));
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
        CameraFragment camera = cameraBehindTheCheck(gimbal);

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
        CameraFragment camera = cameraBehindTheCheck(gimbal);

        SetStabilizerFragment page = stabilizer(camera);
        page.binding.runButton.performClick();
        await(() -> gimbal.register(InteractCode.SCENE_MODE_W) == SceneMode.RUN.value);
        await(() -> page.bleVm.sceneModeLive.getValue() == SceneMode.RUN);
        assertTrue(page.binding.runButton.isChecked());
    }

    /**
     * The stabilizer page's rows that the model's functions open (follow mode, zoom speed), the M
     * key and the joystick direction: each choice reaches the gimbal.
     */
    @Test
    public void stabilizerRowsReachTheGimbal() throws Exception {
        Gimbal gimbal = Gimbal.start();
        CameraFragment camera = cameraBehindTheCheck(gimbal);
        SetStabilizerFragment page = stabilizer(camera);
        StabilizerSettingsBinding binding = (StabilizerSettingsBinding) page.binding;
        await(() -> binding.mLayoutTrackingMode.isEnabled());

        assertEquals(View.VISIBLE, binding.mLayoutVisibility.getVisibility());
        CameraSettingsTest.drag(page.binding.zoomSpeedSeekBar, 0.25f);
        assertEquals(page.binding.zoomSpeedSeekBar.getProgress(), (int) page.cameraVm.zoom.getZoomSpeed().getValue());

        page.binding.horVerButton.performClick();
        await(() -> gimbal.register(InteractCode.ROCKER_DIRECTION_CONFIG_W) == RockerDirection.REVERSED.code);

        assertEquals(View.VISIBLE, page.binding.clickModeGroup.getVisibility());
        page.binding.clickTraceButton.performClick();
        await(() -> gimbal.keyFunc == KeyFunc.APP_TRACKING);

        binding.mLayoutTrackingMode.performClick();
        MoreSetDialogFragment settings = CameraSettingsTest.shown(camera, MoreSetDialogFragment.class);
        ShadowLooper.idleMainLooper();
        SetFollowFragment follow = (SetFollowFragment) settings.navHostFragment.getChildFragmentManager().getPrimaryNavigationFragment();
        follow.binding.workingModeGroup.findViewWithTag(WorkingMode.F.name()).performClick();
        await(() -> gimbal.register(InteractCode.WORK_MODE_CODE_W) == WorkingMode.F.code);
    }

    /** The stabilizer page opens on the gimbal's scene mode, joystick speed and working mode, and a speed tapped there reaches it. */
    @Test
    public void stabilizerPageOpensOnTheGimbalsSettings() throws Exception {
        Gimbal gimbal = Gimbal.start();
        gimbal.registers.put(InteractCode.SCENE_MODE_R & 0xFFFF, SceneMode.RUN.value);
        gimbal.registers.put(InteractCode.WORK_MODE_CODE_R & 0xFFFF, WorkingMode.L.code);
        CameraFragment camera = cameraBehindTheCheck(gimbal);

        SetStabilizerFragment page = stabilizer(camera);
        await(() -> page.binding.slowButton.isChecked() && page.binding.runButton.isChecked()
                && "Lock".contentEquals(page.binding.ptzFollowText.getText()));
        page.binding.mediumButton.performClick();
        await(() -> gimbal.register(InteractCode.JOYSTICK_SPEED_W) == JoystickSpeed.MEDIUM.code);
    }

    /** The camera screen, its first prompt confirmed. */
    private static CameraFragment cameraPastItsPrompt() throws Exception {
        CameraFragment camera = CameraPreviewTest.openCamera();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        CameraFollowGuideTest.tapText(camera.requireActivity(), ResourceIds.StringIds.confirm);
        return camera;
    }

    /** The stabilizer page opens on the gimbal's reversed joystick direction, the horizontal/vertical lock, writing it no normal direction, and the free direction tapped there reaches it. */
    @Test
    public void stabilizerPageOpensOnTheGimbalsJoystickDirection() throws Exception {
        Gimbal gimbal = Gimbal.start();
        gimbal.registers.put(InteractCode.ROCKER_DIRECTION_CONFIG_R & 0xFFFF, RockerDirection.REVERSED.code);
        CameraFragment camera = cameraBehindTheCheck(gimbal);
        // Opened once the direction is read, as a user opens it after connecting.
        await(() -> camera.bleViewModel.rockerDirectionLive.getValue() != null);

        SetStabilizerFragment page = stabilizer(camera);
        await(() -> page.binding.horVerButton.isChecked());
        // The page's own writes, if any, have had time to reach the gimbal: none is the normal direction.
        Thread.sleep(100);
        synchronized (gimbal.received) {
            assertFalse(gimbal.received.stream().anyMatch(frame -> {
                BlMessage write = new BlMessage();
                return write.isValid(frame) && write.getCode() == InteractCode.ROCKER_DIRECTION_CONFIG_W
                        && write.getValue() == RockerDirection.NORMAL.code;
            }));
        }
        page.binding.freeButton.performClick();
        await(() -> gimbal.register(InteractCode.ROCKER_DIRECTION_CONFIG_W) == RockerDirection.NORMAL.code);
    }

    /** With the gimbal listing a key to redefine, the M-key function chosen in the first-run setup's step three reaches it on Next. */
    @Test
    public void setupStepThreeGivesTheMKeyItsFunction() throws Exception {
        Gimbal gimbal = Gimbal.start();
        CameraFragment camera = cameraPastItsPrompt();
        Model.SMOOTH5S.functions.keyRedefine.add(new KeyRedefine());
        try {
            connect(gimbal);
            InitSetDialogFragment setup = CameraSettingsTest.shown(camera, InitSetDialogFragment.class);
            setup.binding.btnNext.performClick();
            setup.binding.btnNext.performClick();
            setup.binding.ivMSwitchPicture.performClick();
            setup.binding.btnNext.performClick();
            await(() -> gimbal.keyFunc == KeyFunc.APP_PHOTO_VIDEO);
        } finally {
            Model.SMOOTH5S.functions.keyRedefine.clear();
        }
    }

    /**
     * The M-key box follows the connected gimbal's keys: the stand-in lists none to redefine, so the
     * box stays off after the first-run setup's Skip; connected again listing one, it is on.
     */
    @Test
    public void mKeyBoxFollowsTheGimbalsKeys() throws Exception {
        Gimbal gimbal = Gimbal.start();
        CameraFragment camera = cameraPastItsPrompt();
        connect(gimbal);
        CameraSettingsTest.shown(camera, InitSetDialogFragment.class).binding.btnSkip.performClick();

        SetStabilizerFragment page = stabilizer(camera);
        assertTrue(page.binding.clickTraceButton.isEnabled());
        assertFalse(page.binding.videoClickCheckBox.isEnabled());

        Model.SMOOTH5S.functions.keyRedefine.add(new KeyRedefine());
        try {
            connect(gimbal);
            await(() -> page.binding.videoClickCheckBox.isEnabled());
        } finally {
            Model.SMOOTH5S.functions.keyRedefine.clear();
        }
    }

    /** The live assistant, opened as its notification opens it: Open asks to connect a device, and with the gimbal connected goes on to the capture permission. */
    @Test
    public void liveAssistantSeesTheConnectedGimbal() throws Exception {
        Gimbal gimbal = Gimbal.start();
        LiveAssistantActivity.start(AppStartTest.launch());
        ActivityController<LiveAssistantActivity> screen = Robolectric.buildActivity(LiveAssistantActivity.class,
                CameraPreviewTest.nextScreen(RuntimeEnvironment.getApplication())).setup();
        LiveAssistantFragment page = (LiveAssistantFragment) screen.get().getSupportFragmentManager()
                .findFragmentById(R.id.nav_live_assistant).getChildFragmentManager().getPrimaryNavigationFragment();
        page.binding.llAssistantOpen.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("Device connect please", ShadowToast.getTextOfLatestToast());
        assertTrue(page.getChildFragmentManager().getFragments().isEmpty());

        connect(gimbal);
        screen.pause().resume();
        page.binding.llAssistantOpen.performClick();
        ShadowLooper.idleMainLooper();
        ConfirmDialog permission = (ConfirmDialog) page.getChildFragmentManager().getFragments().get(0);
        assertEquals("Live screen capture permission", permission.binding.subtitle.getText().toString());
        screen.pause().stop().destroy();
    }

    /** The live assistant keeps the user's screen capture grant when the phone is turned. */
    @Test
    public void liveAssistantKeepsItsCaptureGrantThroughARotation() throws Exception {
        LiveAssistantActivity.start(AppStartTest.launch());
        ActivityController<LiveAssistantActivity> screen = Robolectric.buildActivity(LiveAssistantActivity.class,
                CameraPreviewTest.nextScreen(RuntimeEnvironment.getApplication())).setup();
        LiveAssistantFragment page = (LiveAssistantFragment) screen.get().getSupportFragmentManager()
                .findFragmentById(R.id.nav_live_assistant).getChildFragmentManager().getPrimaryNavigationFragment();
        // The system's screen capture prompt, answered with Start.
        page.onActivityResult(LiveAssistantFragment.REQUEST_SCREEN_CAPTURE, Activity.RESULT_OK, new Intent());
        ShadowLooper.idleMainLooper();
        Configuration landscape = new Configuration(screen.get().getResources().getConfiguration());
        landscape.orientation = Configuration.ORIENTATION_LANDSCAPE;
        screen.configurationChange(landscape);
        assertTrue(screen.get().viewModel.isReadyToCapture());
        screen.pause().stop().destroy();
    }

    /** The gimbal's shutter key takes a photo on the camera screen. */
    @Test
    public void shutterKeyTakesAPhoto() throws Exception {
        Gimbal gimbal = Gimbal.start();
        CameraFragment camera = cameraBehindTheCheck(gimbal);

        gimbal.press(CameraEventCodes.EVENT_CAPTURE);
        assertNotNull(CameraPreviewTest.awaitSavedUri(camera));
    }

    /** The camera's gimbal hints, taken off the screen and put back, still show and close a new hint. */
    @Test
    public void gimbalHintsPutBackOnScreenShowAndCloseANewHint() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout screen = new FrameLayout(activity);
        activity.setContentView(screen);
        HintLayout hints = new HintLayout(activity);
        screen.addView(hints);
        hints.setHint(new CameraHint(CameraExceptionHint.FW_UPDATE, true).withTitleArgs("1.2"));
        screen.removeView(hints);
        screen.addView(hints);

        hints.setHint(new CameraHint(CameraExceptionHint.LOW_BATTERY, true));
        assertEquals(1, hints.getChildCount());
        hints.setHint(new CameraHint(CameraExceptionHint.LOW_BATTERY, false));
        assertEquals(0, hints.getChildCount());
    }
}
