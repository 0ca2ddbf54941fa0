package com.dorratec.cama;

import static org.junit.Assert.assertEquals;

import androidx.navigation.fragment.NavHostFragment;

import com.dorratec.cama.camera.CameraFragment;
import com.dorratec.cama.camera.dialog.MoreSetDialogFragment;
import com.dorratec.cama.camera.dialog.more.SetGeneralFragment;
import com.dorratec.cama.camera.teach.data.TeachingMode;
import com.dorratec.cama.camera.teach.fragment.TeachingDialogFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The shooting tutorials the camera screen's general settings open. */
@RunWith(RobolectricTestRunner.class)
public class ShootingTutorialTest {

    @Before
    public void keepProcess() {
        new CameraPreviewTest().keepProcess();
    }

    @After
    public void closeCamera() {
        new CameraPreviewTest().closeCamera();
    }

    @Test
    public void noviceTutorialOpensOnItsLoadingPage() throws Exception {
        CameraFragment camera = CameraPreviewTest.openCamera();
        camera.binding.settingButton.performClick();
        MoreSetDialogFragment dialog = CameraSettingsTest.shown(camera, MoreSetDialogFragment.class);
        dialog.binding.generalRadio.performClick();
        ShadowLooper.idleMainLooper();
        SetGeneralFragment general = (SetGeneralFragment) dialog.navHostFragment.getChildFragmentManager().getPrimaryNavigationFragment();
        general.binding.noviceTeachingText.performClick();

        TeachingDialogFragment tutorial = CameraSettingsTest.shown(camera, TeachingDialogFragment.class);
        assertEquals(TeachingMode.NOVICE, tutorial.viewModel.getMode());
        NavHostFragment pages = (NavHostFragment) tutorial.getChildFragmentManager().findFragmentById(R.id.nav_host_fragment);
        assertEquals(R.id.teachLoadingFragment, pages.getNavController().getCurrentDestination().getId());
    }
}
