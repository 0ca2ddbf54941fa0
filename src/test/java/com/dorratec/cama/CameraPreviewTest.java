/*
 * Follows the camera screen from the app's start: the home page's camera button, the system's
 * permission prompts, the camera activity and its live preview, then a saved photo and a recorded
 * video. phoneWithBackCamera, tapCameraAndAnswer, nextScreen and cameraScreen split openCamera
 * into steps that other classes reuse. This lets a case skip the grants or answer the prompts with
 * a refusal. Each step ends by idling the main looper, so posted work has run before the next step
 * reads state. cameraScreen stores its controller in the static screen, which @After closes.
 */
package com.dorratec.cama;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.util.Size;
import android.view.View;
import android.view.ViewGroup;

import androidx.navigation.fragment.NavHostFragment;

import com.dorratec.android.CameraView;
import com.dorratec.cama.camera.CameraActivity;
import com.dorratec.cama.camera.CameraFragment;
import com.dorratec.cama.camera.data.CameraMode;
import com.dorratec.cama.main.MainFragment;
import com.dorratec.cama.main.home.HomeFragment;
import com.dorratec.camera.parameter.preview.PreviewStatus;
import com.dorratec.camera.parameter.record.RecordStatus;
import com.dorratec.permission.Permission;

import java.io.File;
import java.io.InputStream;
import java.time.Duration;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.StreamConfigurationMapBuilder;
import org.robolectric.util.ReflectionHelpers;

import app.camera3.CameraViewModel2;
import app.editor.main.MainPagerAdapter;

/** The camera screen's jobs, from the app's start: it opens its preview, takes a photo and records a video. */
@RunWith(RobolectricTestRunner.class)
public class CameraPreviewTest {

    /** The app's crash handler ends the process on the replies of its servers, absent here. */
    @Before
    public void keepProcess() {
        // The same process-wide handler as in the other camera classes: every uncaught exception
        // it receives is dropped.
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> { });
    }

    static ActivityController<CameraActivity> screen;

    /** The camera screen is closed after each test, as leaving it does. */
    @After
    public void closeCamera() {
        // Null when the case never reached cameraScreen, as in the refusal case.
        if (screen != null) {
            screen.pause().stop().destroy();
            screen = null;
        }
    }

    /** Gives the phone a back camera. */
    static Application phoneWithBackCamera() {
        Application app = RuntimeEnvironment.getApplication();
        // One back camera, id "0", offering 1280x720 and 1920x1080 outputs in its stream
        // configuration map; no permissions are granted here.
        CameraCharacteristics back = ShadowCameraCharacteristics.newCameraCharacteristics();
        shadowOf(back).set(CameraCharacteristics.LENS_FACING, CameraCharacteristics.LENS_FACING_BACK);
        shadowOf(back).set(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP, StreamConfigurationMapBuilder.newBuilder()
                .addOutputSize(new Size(1280, 720)).addOutputSize(new Size(1920, 1080)).build());
        shadowOf((CameraManager) app.getSystemService(Context.CAMERA_SERVICE)).addCamera("0", back);
        return app;
    }

    /**
     * Gives the phone a back camera and the permissions the camera screen asks for, then opens the
     * camera screen from the home page's camera button.
     */
    static CameraFragment openCamera() throws Exception {
        Application app = phoneWithBackCamera();
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        shadowOf(app).grantPermissions(Permission.BLUETOOTH_GROUP.PERMISSIONS);

        // The permissions are granted above and again for each prompt answered as granted, then
        // the camera screen is built from the next started intent.
        tapCameraAndAnswer(AppStartTest.launch(), PackageManager.PERMISSION_GRANTED);
        return cameraScreen(nextScreen(app));
    }

    /** Starts the camera screen that the entry screen asked for. */
    static CameraFragment cameraScreen(Intent intent) {
        assertEquals(CameraActivity.class.getName(), intent.getComponent().getClassName());
        // setup drives create, start, resume and visibility before the looper is idled.
        screen = Robolectric.buildActivity(CameraActivity.class, intent).setup();
        CameraActivity camera = screen.get();
        ShadowLooper.idleMainLooper();
        NavHostFragment host = (NavHostFragment) camera.getSupportFragmentManager()
                .findFragmentById(ResourceIds.ViewIds.nav_host_fragment);
        CameraFragment fragment = (CameraFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
        assertNotNull(fragment);
        return fragment;
    }

    /** The next screen started, past the system's permission prompts. */
    static Intent nextScreen(Application app) {
        Intent intent;
        // Drains started intents in order, skipping those without a component, as the prompts'
        // intents are; returns null once none are left, which the refusal case relies on.
        do {
            intent = shadowOf(app).getNextStartedActivity();
        } while (intent != null && intent.getComponent() == null);
        return intent;
    }

    /** Taps the home page's camera button on a fresh install and answers each system prompt so. */
    static void tapCameraAndAnswer(Activity main, int answer) {
        MainFragment mainScreen = MainTabsTest.mainScreen(main);
        // The home page is page 0 of the main pager's adapter.
        HomeFragment home = (HomeFragment) ((MainPagerAdapter) mainScreen.binding.pager.getAdapter()).fragments[0];
        home.binding.cameraButton.performClick();
        // Runs the click's posted work, including any permission request it makes.
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity.PermissionsRequest request;
        ShadowActivity.PermissionsRequest answered = null;
        // Compares by identity: the loop stops when the last request is still the one just
        // answered, meaning no new prompt came; with no request at all both are null and nothing
        // is answered.
        while ((request = shadowOf(main).getLastRequestedPermission()) != answered) {
            if (answer == PackageManager.PERMISSION_GRANTED) {
                // For a grant, the permissions are granted on the application before the result is
                // delivered, so the app's own checks after the callback see them.
                shadowOf(main.getApplication()).grantPermissions(request.requestedPermissions);
            }
            // Every permission in the request gets the same answer.
            int[] results = new int[request.requestedPermissions.length];
            Arrays.fill(results, answer);
            // As the system does on handing an answer back, so that the next prompt may come.
            ReflectionHelpers.setField(Activity.class, main, "mHasCurrentPermissionsRequest", false);
            // Delivered straight to the activity with the request code the app used.
            main.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
            shadowOf(Looper.getMainLooper()).idle();
            answered = request;
        }
    }

    /** Runs the main looper until the camera screen publishes a saved file, as the gallery save runs on a worker. */
    static String awaitSavedUri(CameraFragment fragment) throws InterruptedException {
        // Polls up to 100 rounds of 100 ms looper time plus 20 ms of real sleep; returns null if
        // nothing was published in that time.
        for (int i = 0; i < 100 && fragment.settingsViewModel.savedUri.getValue() == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        return fragment.settingsViewModel.savedUri.getValue();
    }

    @Test
    public void cameraButtonAsksForPermissionsAndOpensThePreview() throws Exception {
        Application app = phoneWithBackCamera();
        Activity main = AppStartTest.launch();
        tapCameraAndAnswer(main, PackageManager.PERMISSION_GRANTED);

        CameraFragment fragment = cameraScreen(nextScreen(app));
        CameraView preview = fragment.binding.cameraPreview;
        // The camera activity is still running, its view holds an opened camera device and its
        // preview is running.
        assertFalse(screen.get().isFinishing());
        assertNotNull("the phone's camera was not opened", preview.cameraDevice);
        assertEquals(PreviewStatus.StatusType.PREVIEW_ING, preview.previewStatus.get());

        // The preview fills the screen; the top bar, mode strip and shutter each show on a spot of their own.
        View root = fragment.binding.getRoot();
        assertEquals(root.getWidth(), preview.getWidth());
        assertEquals(root.getHeight(), preview.getHeight());
        Rect top = bounds(fragment.binding.topLayout);
        Rect modes = bounds(fragment.binding.modeSwitch);
        Rect shutter = bounds(fragment.binding.actionView);
        // Each area must be on screen with a non-zero size, and no two may overlap.
        assertFalse(top.isEmpty() || modes.isEmpty() || shutter.isEmpty());
        assertFalse(Rect.intersects(top, modes) || Rect.intersects(top, shutter) || Rect.intersects(modes, shutter));
    }

    /** Where the view shows on screen. */
    static Rect bounds(View view) {
        Rect rect = new Rect();
        // Fills the rect with the view's visible part in screen coordinates; the returned flag is
        // not checked, so callers test the rect for emptiness.
        view.getGlobalVisibleRect(rect);
        return rect;
    }

    @Test
    public void shutterInPhotoModeSavesAJpegToTheGallery() throws Exception {
        CameraFragment fragment = openCamera();
        assertEquals(CameraMode.photograph, fragment.cameraViewModel.getCameraMode());

        // Calls the shutter callback on the binding directly instead of clicking actionView.
        fragment.binding.getCameraCallback().onRecordClick();

        String saved = awaitSavedUri(fragment);
        assertTrue("no photo in the gallery: " + saved,
                saved != null && saved.startsWith(MediaStore.Images.Media.EXTERNAL_CONTENT_URI.toString()));
        try (InputStream in = RuntimeEnvironment.getApplication().getContentResolver().openInputStream(Uri.parse(saved))) {
            // 0xFF then 0xD8 is the JPEG start-of-image marker that begins every JPEG stream.
            assertEquals("not a JPEG", 0xFF, in.read());
            assertEquals("not a JPEG", 0xD8, in.read());
        }
    }

    @Test
    public void refusedPermissionsKeepTheHomePage() throws Exception {
        Application app = phoneWithBackCamera();
        Activity main = AppStartTest.launch();
        // Every prompt is refused, and no permission is granted.
        tapCameraAndAnswer(main, PackageManager.PERMISSION_DENIED);

        // No screen naming a component was started, and the pager stays on the home tab.
        assertNull(nextScreen(app));
        assertEquals(MainFragment.TAB_HOME, MainTabsTest.mainScreen(main).binding.pager.getCurrentItem());
    }

    /** A new user is refused the video shutter until the camera screen's first-use guides are done. */
    @Test
    public void videoIsRecordedOnceTheFirstUseGuidesAreDone() throws Exception {
        CameraFragment fragment = openCamera();
        // The same tap on the mode strip that CameraModesTest.switchMode makes, written out.
        int video = fragment.cameraViewModel.modeSelector.indexOf(CameraMode.video);
        ((ViewGroup) fragment.binding.modeSwitch.getChildAt(0)).getChildAt(video).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(CameraMode.video, fragment.cameraViewModel.getCameraMode());

        fragment.binding.getCameraCallback().onRecordClick();
        // One second covers the video start delay, so no recording here means the press was
        // refused, not that the start is still pending.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertFalse("recorded before the guides were done", fragment.cameraViewModel.isRecording());

        // The last steps of the main, Hitchcock and story guides write their flags as they close.
        CameraViewModel2 guides = fragment.settingsViewModel;
        // Unlike CameraModesTest.openCamera, which sets its flags through MeSettingsHelper before
        // the screen opens, these are set through the open screen's view model.
        guides.setPlaybackEnabled(true);
        guides.setStabilizerEnabled(true);
        guides.setAutoFocus(true);

        CameraView preview = fragment.binding.cameraPreview;
        // After the flags, a press followed by one second starts the take, and the next press
        // stops it.
        fragment.binding.getCameraCallback().onRecordClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertTrue("recording did not start", fragment.cameraViewModel.isRecording());
        assertTrue(new File(preview.getRecordPath().get()).exists());
        fragment.binding.getCameraCallback().onRecordClick();
        ShadowLooper.idleMainLooper();
        assertFalse(fragment.cameraViewModel.isRecording());
        assertEquals(RecordStatus.StatusType.STOP, preview.getRecordStatus().get());
    }
}
