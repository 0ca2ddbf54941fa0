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
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.util.Size;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.fragment.NavHostFragment;

import com.dorratec.android.CameraView;
import com.dorratec.cama.camera.CameraActivity;
import com.dorratec.cama.camera.CameraFragment;
import com.dorratec.cama.camera.data.CameraMode;
import com.dorratec.cama.main.home.HomeFragment;
import com.dorratec.camera.parameter.preview.PreviewStatus;
import com.dorratec.camera.parameter.record.RecordStatus;
import com.dorratec.permission.Permission;

import java.io.File;
import java.io.InputStream;
import java.time.Duration;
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
import org.robolectric.shadows.StreamConfigurationMapBuilder;

import app.camera3.CameraViewModel2;

/** The camera screen's jobs, from the app's start: it opens its preview, takes a photo and records a video. */
@RunWith(RobolectricTestRunner.class)
public class CameraPreviewTest {

    /** The app's crash handler ends the process on the replies of its servers, absent here. */
    @Before
    public void keepProcess() {
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> { });
    }

    static ActivityController<CameraActivity> screen;

    /** The camera screen is closed after each test, as leaving it does. */
    @After
    public void closeCamera() {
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
        CameraCharacteristics back = ShadowCameraCharacteristics.newCameraCharacteristics();
        shadowOf(back).set(CameraCharacteristics.LENS_FACING, CameraCharacteristics.LENS_FACING_BACK);
        shadowOf(back).set(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP, StreamConfigurationMapBuilder.newBuilder()
                .addOutputSize(new Size(1280, 720)).addOutputSize(new Size(1920, 1080)).build());
        shadowOf((CameraManager) app.getSystemService(Context.CAMERA_SERVICE)).addCamera("0", back);
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        shadowOf(app).grantPermissions(Permission.BLUETOOTH_GROUP.PERMISSIONS);

        tapCameraButton(AppStartTest.launch());
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(CameraActivity.class.getName(), intent.getComponent().getClassName());

        screen = Robolectric.buildActivity(CameraActivity.class, intent).setup();
        CameraActivity camera = screen.get();
        ShadowLooper.idleMainLooper();
        NavHostFragment host = (NavHostFragment) camera.getSupportFragmentManager()
                .findFragmentById(ResourceIds.ViewIds.nav_host_fragment);
        CameraFragment fragment = (CameraFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
        assertNotNull(fragment);
        return fragment;
    }

    /** Taps the camera button of the home page that the app starts at. */
    static void tapCameraButton(Activity main) {
        for (Fragment page : MainTabsTest.mainScreen(main).getChildFragmentManager().getFragments()) {
            if (page instanceof HomeFragment) {
                ((HomeFragment) page).binding.cameraButton.performClick();
                ShadowLooper.idleMainLooper();
                return;
            }
        }
        throw new AssertionError("no home page");
    }

    /** Runs the main looper until the camera screen publishes a saved file, as the gallery save runs on a worker. */
    static String awaitSavedUri(CameraFragment fragment) throws InterruptedException {
        for (int i = 0; i < 100 && fragment.settingsViewModel.savedUri.getValue() == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        return fragment.settingsViewModel.savedUri.getValue();
    }

    @Test
    public void cameraScreenOpensItsPreview() throws Exception {
        CameraFragment fragment = openCamera();
        CameraView preview = fragment.binding.cameraPreview;
        assertNotNull("the phone's camera was not opened", preview.cameraDevice);
        assertEquals(PreviewStatus.StatusType.PREVIEW_ING, preview.previewStatus.get());

        // The preview fills the screen; the top bar, mode strip and shutter each show on a spot of their own.
        View screen = fragment.binding.getRoot();
        assertEquals(screen.getWidth(), preview.getWidth());
        assertEquals(screen.getHeight(), preview.getHeight());
        Rect top = bounds(fragment.binding.topLayout);
        Rect modes = bounds(fragment.binding.modeSwitch);
        Rect shutter = bounds(fragment.binding.actionView);
        assertFalse(top.isEmpty() || modes.isEmpty() || shutter.isEmpty());
        assertFalse(Rect.intersects(top, modes) || Rect.intersects(top, shutter) || Rect.intersects(modes, shutter));
    }

    /** Where the view shows on screen. */
    static Rect bounds(View view) {
        Rect rect = new Rect();
        view.getGlobalVisibleRect(rect);
        return rect;
    }

    @Test
    public void shutterInPhotoModeSavesAJpegToTheGallery() throws Exception {
        CameraFragment fragment = openCamera();
        assertEquals(CameraMode.photograph, fragment.cameraViewModel.getCameraMode());

        fragment.binding.actionView.performClick();

        String saved = awaitSavedUri(fragment);
        assertTrue("no photo in the gallery: " + saved,
                saved != null && saved.startsWith(MediaStore.Images.Media.EXTERNAL_CONTENT_URI.toString()));
        try (InputStream in = RuntimeEnvironment.getApplication().getContentResolver().openInputStream(Uri.parse(saved))) {
            assertEquals("not a JPEG", 0xFF, in.read());
            assertEquals("not a JPEG", 0xD8, in.read());
        }
    }

    /** A new user is refused the video shutter until the camera screen's first-use guides are done. */
    @Test
    public void videoIsRecordedOnceTheFirstUseGuidesAreDone() throws Exception {
        CameraFragment fragment = openCamera();
        int video = fragment.cameraViewModel.modeSelector.indexOf(CameraMode.video);
        ((ViewGroup) fragment.binding.modeSwitch.getChildAt(0)).getChildAt(video).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(CameraMode.video, fragment.cameraViewModel.getCameraMode());

        fragment.binding.actionView.performClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertFalse("recorded before the guides were done", fragment.cameraViewModel.isRecording());

        // The last steps of the main, Hitchcock and story guides write their flags as they close.
        CameraViewModel2 guides = fragment.settingsViewModel;
        guides.setPlaybackEnabled(true);
        guides.setStabilizerEnabled(true);
        guides.setAutoFocus(true);

        CameraView preview = fragment.binding.cameraPreview;
        fragment.binding.actionView.performClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertTrue("recording did not start", fragment.cameraViewModel.isRecording());
        assertTrue(new File(preview.getRecordPath().get()).exists());
        fragment.binding.actionView.performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(fragment.cameraViewModel.isRecording());
        assertEquals(RecordStatus.StatusType.STOP, preview.getRecordStatus().get());
    }
}
