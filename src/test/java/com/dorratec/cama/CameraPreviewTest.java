package com.dorratec.cama;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;

import androidx.fragment.app.FragmentActivity;
import androidx.navigation.fragment.NavHostFragment;

import com.dorratec.android.CameraView;
import com.dorratec.cama.camera.CameraActivity;
import com.dorratec.cama.camera.CameraFragment;
import com.dorratec.camera.parameter.preview.PreviewStatus;
import com.dorratec.permission.Permission;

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

/** The camera screen's jobs, from the app's start: it opens its preview. */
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
        shadowOf((CameraManager) app.getSystemService(Context.CAMERA_SERVICE)).addCamera("0", back);
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        shadowOf(app).grantPermissions(Permission.BLUETOOTH_GROUP.PERMISSIONS);

        Activity main = AppStartTest.launch();
        NavHostFragment mainHost = (NavHostFragment) ((FragmentActivity) main).getSupportFragmentManager()
                .findFragmentById(ResourceIds.ViewIds.nav_host_fragment);
        mainHost.getNavController().navigate(ResourceIds.ViewIds.action_mainFragment_to_cameraActivity);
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

    @Test
    public void cameraScreenOpensItsPreview() throws Exception {
        CameraView preview = openCamera().binding.cameraPreview;
        assertNotNull("the phone's camera was not opened", preview.cameraDevice);
        assertEquals(PreviewStatus.StatusType.PREVIEW_ING, preview.previewStatus.get());
    }
}
