package com.dorratec.cama;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import com.dorratec.cama.camera.CameraFragment;
import com.dorratec.cama.camera.data.CameraMode;
import com.dorratec.cama.camera.dialog.PanoramaHelpFragment;
import com.dorratec.cama.camera.dialog.more.SetGeneralFragment;
import com.dorratec.cama.camera.teach.data.TeachingMode;
import com.dorratec.cama.camera.teach.fragment.TeachingDialogFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import gimbal.Gimbal;

/** The help that needs a connected gimbal: the shooting tutorials of the general settings and the panorama help. */
@RunWith(RobolectricTestRunner.class)
public class ShootingTutorialTest {

    @Before
    public void keepProcess() throws Exception {
        new DeviceConnectTest().keepProcess();
    }

    @After
    public void closeCamera() {
        new DeviceConnectTest().closeCamera();
    }

    /** Opens the camera screen with the stand-in gimbal connected (past the activation check, by the test's own call). */
    static CameraFragment cameraWithGimbal() throws Exception {
        return DeviceConnectTest.cameraBehindTheCheck(Gimbal.start());
    }

    @Test
    public void noviceTutorialLoadsTheGimbalsGuides() throws Exception {
        CameraFragment camera = cameraWithGimbal();
        SetGeneralFragment general = DeviceConnectTest.general(camera);
        DeviceConnectTest.await(() -> general.binding.noviceTeachingText.getVisibility() == View.VISIBLE);
        general.binding.noviceTeachingText.performClick();

        TeachingDialogFragment tutorial = CameraSettingsTest.shown(camera, TeachingDialogFragment.class);
        assertEquals(TeachingMode.NOVICE, tutorial.viewModel.getMode());
        NavHostFragment pages = (NavHostFragment) tutorial.getChildFragmentManager().findFragmentById(R.id.nav_host_fragment);
        DeviceConnectTest.await(() -> pages.getNavController().getCurrentDestination().getId() == R.id.teachingInstallFragment);
    }

    @Test
    public void panoramaHelpOpensFromItsButton() throws Exception {
        CameraFragment camera = cameraWithGimbal();
        CameraModesTest.switchMode(camera, CameraMode.panorama);
        CameraModesTest.topHint(camera).ivRight.performClick();
        assertNotNull(CameraSettingsTest.shown(camera, PanoramaHelpFragment.class));
    }

    /** Closing the panorama help just as it turns to its video page leaves the camera screen running. */
    @Test
    public void panoramaHelpClosesAsItTurnsToItsVideo() throws Exception {
        CameraFragment camera = cameraWithGimbal();
        CameraModesTest.switchMode(camera, CameraMode.panorama);
        CameraModesTest.topHint(camera).ivRight.performClick();
        PanoramaHelpFragment help = CameraSettingsTest.shown(camera, PanoramaHelpFragment.class);
        // Turned to the video page, and closed before the page's video is set up.
        help.binding.helpPager.setCurrentItem(1, false);
        ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
        help.binding.closeButton.performClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertNull(camera.getChildFragmentManager().findFragmentByTag(PanoramaHelpFragment.class.getSimpleName()));
    }
}
