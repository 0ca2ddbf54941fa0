/*
 * Drives the camera screen through its modes under Robolectric, from the app's entry screen to
 * each mode's own panel, shutter and dialogs. openCamera sets up a phone with one back camera and
 * granted permissions, answers the entry screen's prompts and starts CameraActivity. The
 * CameraFragment it returns is the handle every case works through. switchMode, shutter and
 * topHint act on the fragment's binding as a tap would, and each idles the main looper so posted
 * work has run before anything is asserted. The started activity is kept in the static screen,
 * which the @After here and in CameraPanoramaTimelapseTest close, while CameraModeSwitcher is read
 * as a singleton to see which mode object is current.
 */
package com.dorratec.cama;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.RectF;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.fragment.NavHostFragment;

import com.dorratec.android.CameraView;
import com.dorratec.cama.album.AlbumActivity;
import com.dorratec.cama.camera.CameraActivity;
import com.dorratec.cama.camera.CameraFragment;
import com.dorratec.cama.camera.ble.bleevent.KeyCommand;
import com.dorratec.cama.camera.data.CameraMode;
import com.dorratec.cama.camera.data.PanoramaSate;
import com.dorratec.cama.camera.dialog.CameraChooseDialogFragment;
import com.dorratec.cama.camera.dialog.DelayVideoDialogFragment;
import com.dorratec.cama.camera.dialog.HitchcockCombineFragment;
import com.dorratec.cama.camera.dolly.DollyZoomFragment;
import com.dorratec.cama.camera.mode.CameraModeSwitcher;
import com.dorratec.cama.camera.smartshoot.SmartShootMainFragment;
import com.dorratec.cama.camera.story.StoryMainFragment;
import com.dorratec.cama.camera.story.list.StoryTemplateFragment;
import com.dorratec.cama.camera.video.VideoFragment;
import com.dorratec.cama.data.me.MeSettingsHelper;
import com.dorratec.camera.parameter.record.RecordStatus;
import com.dorratec.permission.Permission;

import java.io.File;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWindowManagerImpl;
import org.robolectric.shadow.api.Shadow;

import app.camera.track.GestureViewModel;
import app.databinding.CameraChooseItemImageBinding;
import app.databinding.CameraPanelBinding;
import camera.mode.DollyZoomMode;

/**
 * The camera screen's modes: the mode strip switches the mode, and each mode's shutter and
 * options do what that mode does.
 */
@RunWith(RobolectricTestRunner.class)
public class CameraModesTest {

    /** The app's crash handler ends the process on the replies of its servers, absent here. */
    @Before
    public void keepProcess() {
        // Replaces the process-wide default handler with one that drops every uncaught exception
        // it receives; it is installed before each case, ahead of openCamera.
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> { });
    }

    static ActivityController<CameraActivity> screen;

    /** The camera screen is closed after each test, as leaving it does. */
    @After
    public void closeCamera() {
        // Null when a case failed before openCamera built the screen; otherwise the chain follows
        // the lifecycle order pause, stop, destroy.
        if (screen != null) {
            screen.pause().stop().destroy();
            screen = null;
        }
    }

    /**
     * Gives the phone a back camera and the permissions the camera screen asks for, then opens the
     * camera screen from the entry screen's camera action.
     */
    static CameraFragment openCamera() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // One camera with id "0" facing back.
        CameraCharacteristics back = ShadowCameraCharacteristics.newCameraCharacteristics();
        shadowOf(back).set(CameraCharacteristics.LENS_FACING, CameraCharacteristics.LENS_FACING_BACK);
        // A maximum digital zoom of 4 leaves room above the 2x zoom the dolly-zoom case expects
        // the preview to reach.
        shadowOf(back).set(CameraCharacteristics.SCALER_AVAILABLE_MAX_DIGITAL_ZOOM, 4f);
        shadowOf((CameraManager) app.getSystemService(Context.CAMERA_SERVICE)).addCamera("0", back);
        // Granted before the tap, on top of the grants tapCameraAndAnswer makes for each prompt it
        // answers.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        shadowOf(app).grantPermissions(Permission.BLUETOOTH_GROUP.PERMISSIONS);
        // A returning user: the camera screen's main, Hitchcock and story guides wrote their flags before.
        MeSettingsHelper.getInstance().setMotionEnabled(true);
        MeSettingsHelper.getInstance().setFocusLock(true);
        MeSettingsHelper.getInstance().setSmartFrame(true);

        // AppStartTest.launch opens the entry screen; its camera action may raise permission
        // prompts, each answered as granted, before it starts CameraActivity.
        CameraPreviewTest.tapCameraAndAnswer(AppStartTest.launch(), PackageManager.PERMISSION_GRANTED);
        // Takes the first started intent that names a component, passing over the permission
        // prompts' intents.
        Intent intent = CameraPreviewTest.nextScreen(app);
        assertEquals(CameraActivity.class.getName(), intent.getComponent().getClassName());

        // setup drives create, start, resume and makes the window visible, so the navigation host
        // exists once the main looper is idled below.
        screen = Robolectric.buildActivity(CameraActivity.class, intent).setup();
        CameraActivity camera = screen.get();
        ShadowLooper.idleMainLooper();
        NavHostFragment host = (NavHostFragment) camera.getSupportFragmentManager()
                .findFragmentById(ResourceIds.ViewIds.nav_host_fragment);
        // The host's primary navigation fragment is its current destination; the cast fails if
        // that is not CameraFragment.
        CameraFragment fragment = (CameraFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
        assertNotNull(fragment);
        return fragment;
    }

    /** Taps the mode's name on the mode strip. */
    static void switchMode(CameraFragment fragment, CameraMode mode) {
        // The position in modeSelector is used as the child index in the strip's first child, so
        // the strip must lay out its names in modeSelector's order; a mode absent from
        // modeSelector gives -1, for which getChildAt returns null.
        int index = fragment.cameraViewModel.modeSelector.indexOf(mode);
        ((ViewGroup) fragment.binding.modeSwitch.getChildAt(0)).getChildAt(index).performClick();
        // Runs the tasks the click posted; the assertion then confirms the tap landed on the
        // intended mode, which catches a strip whose order differs from modeSelector.
        ShadowLooper.idleMainLooper();
        assertEquals(mode, fragment.cameraViewModel.getCameraMode());
    }

    /** The bar of hints and options over the top of the preview. */
    static CameraPanelBinding topHint(CameraFragment fragment) {
        return (CameraPanelBinding) fragment.overlayController.getTopHintBinding();
    }

    /**
     * The fragment in the camera screen's container layout, which holds the current mode's own
     * panel, as the video, dolly-zoom and story cases check.
     */
    static Fragment modeContent(CameraFragment fragment) {
        return fragment.getChildFragmentManager().findFragmentById(fragment.binding.containerLayout.getId());
    }

    static void shutter(CameraFragment fragment) {
        // Clicks the shutter and runs only the tasks due now; the main looper's clock is not
        // moved, so delayed work such as the one-second start of a take still waits.
        fragment.binding.actionView.performClick();
        ShadowLooper.idleMainLooper();
    }

    /** The video modes start their take a second after the press. */
    static void assertRecordsAfterStartDelay(CameraFragment fragment) {
        // Precondition: called straight after shutter, before the clock moves; it advances the
        // main looper one second, so a second call without a new press would find recording
        // already on at its first check.
        CameraView preview = fragment.binding.cameraPreview;
        assertFalse(fragment.cameraViewModel.isRecording());
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertTrue(fragment.cameraViewModel.isRecording());
        assertEquals(RecordStatus.StatusType.START, preview.getRecordStatus().get());
        // The take's file must already exist on disk once the START status is published.
        assertTrue(new File(preview.getRecordPath().get()).exists());
    }

    @Test
    public void videoModeShowsItsPanelAndRecordsFromTheShutter() throws Exception {
        CameraFragment fragment = openCamera();
        // A fresh screen starts in photograph mode, and the switcher already holds a photograph
        // mode object.
        assertEquals(CameraMode.photograph, fragment.cameraViewModel.getCameraMode());
        assertTrue(CameraModeSwitcher.getInstance().getPhotographMode().isPresent());

        switchMode(fragment, CameraMode.video);
        assertTrue(CameraModeSwitcher.getInstance().getVideoMode().isPresent());
        assertTrue(modeContent(fragment) instanceof VideoFragment);

        // The first press arms the take; the second press, after it is running, stops it.
        shutter(fragment);
        assertRecordsAfterStartDelay(fragment);
        shutter(fragment);
        assertFalse(fragment.cameraViewModel.isRecording());
        // Stopping needs no delay: the status reads STOP right after the idle.
        assertEquals(RecordStatus.StatusType.STOP, fragment.binding.cameraPreview.getRecordStatus().get());
    }

    @Test
    public void gimbalModeKeysSwitchTheMode() throws Exception {
        CameraFragment fragment = openCamera();
        // dispatchKeyCommand returns true when the screen handled the key; from photograph,
        // SWITCH_CAPTURE_MODE lands in video mode.
        assertTrue(fragment.dispatchKeyCommand(KeyCommand.SWITCH_CAPTURE_MODE));
        ShadowLooper.idleMainLooper();
        assertEquals(CameraMode.video, fragment.cameraViewModel.getCameraMode());
        assertTrue(CameraModeSwitcher.getInstance().getVideoMode().isPresent());

        // The time-lapse key picks the sport variant, so the switcher's time-lapse mode then
        // carries the name sport_delay.
        assertTrue(fragment.dispatchKeyCommand(KeyCommand.TIMELAPSE_SPORT_MODE));
        ShadowLooper.idleMainLooper();
        assertEquals(CameraMode.sport_delay, CameraModeSwitcher.getInstance().getTimeLapseMode().get().getName());
    }

    @Test
    public void panoramaModeTakesAPhotoAndOffersTheClonePanorama() throws Exception {
        CameraFragment fragment = openCamera();
        switchMode(fragment, CameraMode.panorama);
        assertTrue(CameraModeSwitcher.getInstance().getPanoramaMode().isPresent());

        shutter(fragment);
        // One second of main-looper time passes before imageCapture's data is read, so delayed
        // work after the press has run.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertNotNull("the panorama's shutter took no photo", fragment.cameraViewModel.imageCapture.getImageData().getValue());

        // The panorama button offers the panorama kinds; the last is the clone panorama.
        fragment.binding.panoramaButton.performClick();
        ShadowLooper.idleMainLooper();
        CameraChooseDialogFragment choose = (CameraChooseDialogFragment) fragment.getChildFragmentManager()
                .findFragmentByTag(CameraChooseDialogFragment.class.getSimpleName());
        assertNotNull(choose);
        ViewGroup items = (ViewGroup) choose.getView();
        // The clone item's child index is taken from the enum's position, so the chooser must list
        // its items in PanoramaSate's order.
        int clone = PanoramaSate.P_CLONE.ordinal();
        ((CameraChooseItemImageBinding) DataBindingUtil.getBinding(items.getChildAt(clone))).chooseIcon.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(PanoramaSate.P_CLONE, fragment.cameraViewModel.getPanoramaState());
    }

    @Test
    public void timeLapseModesOpenTheirSettingsAndRecord() throws Exception {
        CameraFragment fragment = openCamera();
        switchMode(fragment, CameraMode.delay_video);
        // Besides the app-level mode name, the preview's own mode parameter, a different
        // CameraMode type, switches to time lapse.
        assertEquals(CameraMode.delay_video, CameraModeSwitcher.getInstance().getTimeLapseMode().get().getName());
        assertEquals(com.dorratec.camera.parameter.camera.CameraMode.ModeType.MODE_TIME_LAPSE,
                fragment.binding.cameraPreview.getCameraMode().get());

        // The time-lapse option in the top bar opens the interval settings as a child dialog of
        // the fragment, found by its class's simple name.
        topHint(fragment).videoDelayLayout.performClick();
        ShadowLooper.idleMainLooper();
        DelayVideoDialogFragment settings = (DelayVideoDialogFragment) fragment.getChildFragmentManager()
                .findFragmentByTag(DelayVideoDialogFragment.class.getSimpleName());
        assertNotNull("the time-lapse settings did not open", settings);

        // A time-lapse take keeps the same one-second start delay as video.
        shutter(fragment);
        assertRecordsAfterStartDelay(fragment);
        shutter(fragment);
        assertFalse(fragment.cameraViewModel.isRecording());

        // Switching within the time-lapse family swaps the switcher's mode from delay_video to
        // sport_delay.
        switchMode(fragment, CameraMode.sport_delay);
        assertEquals(CameraMode.sport_delay, CameraModeSwitcher.getInstance().getTimeLapseMode().get().getName());
    }

    @Test
    public void dollyZoomRecordsOnTheChosenTargetAndOffersTheCombine() throws Exception {
        CameraFragment fragment = openCamera();
        switchMode(fragment, CameraMode.dolly_zoom);
        // Held so the zoom view model can be read after recording starts; get throws at once if
        // the switch produced no dolly-zoom mode.
        DollyZoomMode dolly = CameraModeSwitcher.getInstance().getDollyZoomMode().get();
        assertTrue(modeContent(fragment) instanceof DollyZoomFragment);

        // Without a target on screen the shutter only asks for one.
        shutter(fragment);
        // A full second passes so a delayed start would have shown; recording stays off and the
        // latest toast asks for a target.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertFalse(fragment.cameraViewModel.isRecording());
        assertEquals(fragment.getString(ResourceIds.StringIds.please_select_rect_on_screen_before_video),
                ShadowToast.getTextOfLatestToast());

        // Starts tracking a 200 by 200 box from (100,100) to (300,300) on the preview, the target
        // the shutter needs before a take can begin.
        fragment.recordManager.startTracking(new RectF(100, 100, 300, 300));
        ShadowLooper.idleMainLooper();
        shutter(fragment);
        assertRecordsAfterStartDelay(fragment);
        // Once the take runs, the dolly-zoom view model reports the combine step.
        assertTrue(dolly.zoomViewModel.isCombineStep());

        // The target picked during the take starts the zoom; moving away halves its width, so the
        // camera zooms in twice.
        fragment.recordManager.startTracking(new RectF(100, 100, 300, 300));
        // The box shrinks from 200 to 100 wide around the same centre (200,200), so the expected
        // zoom is 200 / 100 = 2.
        fragment.recordManager.startTracking(new RectF(150, 150, 250, 250));
        ShadowLooper.idleMainLooper();
        // With a tolerance of 0.05, any preview zoom from 1.95 to 2.05 passes.
        assertEquals(2f, fragment.binding.cameraPreview.getPreviewWt().get(), 0.05f);

        // The next press ends the take, and the combine dialog is added to the fragment under its
        // class's simple name.
        shutter(fragment);
        assertFalse(fragment.cameraViewModel.isRecording());
        assertNotNull(fragment.getChildFragmentManager()
                .findFragmentByTag(HitchcockCombineFragment.class.getSimpleName()));
    }

    @Test
    public void smartShootListOpensFromVideoMode() throws Exception {
        CameraFragment fragment = openCamera();
        switchMode(fragment, CameraMode.video);
        // The smart-shoot list goes into templateListContainer, not the mode container that
        // modeContent reads.
        fragment.binding.intelligentTakeAnimation.performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(fragment.getChildFragmentManager()
                .findFragmentById(fragment.binding.templateListContainer.getId()) instanceof SmartShootMainFragment);
    }

    /** The gesture button's pop-up turns gesture control on and picks its kind; the top bar's gesture button turns it off. */
    @Test
    public void gestureButtonsTurnGestureControlOnAndOff() throws Exception {
        CameraFragment fragment = openCamera();
        switchMode(fragment, CameraMode.video);
        // Opens the gesture pop-up, whose items tapText finds by their text in the activity's
        // windows.
        fragment.binding.gestureButton.performClick();
        ShadowLooper.idleMainLooper();
        Activity activity = fragment.requireActivity();
        CameraFollowGuideTest.tapText(activity, ResourceIds.StringIds.video_gestures_only_take);
        GestureViewModel gestures = fragment.recordManager.getModeViewModel();
        // Choosing the take-only item sets the gesture view model's mode value to 1.
        assertEquals(Integer.valueOf(1), gestures.getMode().getValue());
        ShadowWindowManagerImpl windows = Shadow.extract(activity.getWindowManager());
        // The pop-up's switch lives in a window of its own, so every view the activity's window
        // manager holds is searched; isShown skips copies of cb_switch that exist but are hidden.
        for (View window : windows.getViews()) {
            View toggle = window.findViewById(R.id.cb_switch);
            if (toggle != null && toggle.isShown()) {
                toggle.performClick();
            }
        }
        ShadowLooper.idleMainLooper();
        assertTrue(gestures.isGestureControl());

        // Pressed while gesture control is on, the top bar's button turns it off.
        topHint(fragment).gestureButton.performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(gestures.isGestureControl());
    }

    @Test
    public void storyModeShowsItsTemplateList() throws Exception {
        CameraFragment fragment = openCamera();
        switchMode(fragment, CameraMode.story);
        assertTrue(CameraModeSwitcher.getInstance().getStoryMode().isPresent());
        Fragment content = modeContent(fragment);
        assertTrue(content instanceof StoryMainFragment);
        // The looper is idled again before the story panel's child fragments are read, so its own
        // fragment transactions have run.
        ShadowLooper.idleMainLooper();
        StoryMainFragment story = (StoryMainFragment) content;
        assertTrue(story.getChildFragmentManager().findFragmentById(story.binding.storyContainer.getId())
                instanceof StoryTemplateFragment);
    }
}
