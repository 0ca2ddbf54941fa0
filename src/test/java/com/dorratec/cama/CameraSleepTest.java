/*
 * Checks that the camera screen opens the sleep screen once the chosen idle time passes. The test
 * routes RxJava's computation scheduler to a TestScheduler, so time only moves when the test
 * advances it. It picks the one-minute option on the general settings page, advances the clock one
 * minute and reads the next started activity. Setup and teardown come from CameraPreviewTest, and
 * teardown also resets the RxJava plugins.
 */
package com.dorratec.cama;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.dorratec.cama.camera.CameraFragment;
import com.dorratec.cama.camera.dialog.MoreSetDialogFragment;
import com.dorratec.cama.camera.dialog.more.SetGeneralFragment;
import com.dorratec.cama.camera.sleep.CameraSleepActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

/** The camera screen goes to sleep after the idle time chosen in its general settings. */
@RunWith(RobolectricTestRunner.class)
public class CameraSleepTest {
    /**
     * A TestScheduler runs timed work only when advanceTimeBy is called, so the idle timeout
     * cannot fire on its own.
     */
    final TestScheduler clock = new TestScheduler();

    @Before
    public void keepProcess() {
        new CameraPreviewTest().keepProcess();
    }

    @After
    public void closeCamera() {
        new CameraPreviewTest().closeCamera();
        // Removes the scheduler handler, so later tests get RxJava's real computation scheduler
        // back.
        RxJavaPlugins.reset();
    }

    @Test
    public void idleCameraScreenOpensTheSleepScreen() throws Exception {
        CameraFragment camera = CameraPreviewTest.openCamera();
        // the idle time runs on this clock from here, once the app has started (its splash's own timers run)
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
        camera.binding.settingButton.performClick();
        MoreSetDialogFragment dialog = CameraSettingsTest.shown(camera, MoreSetDialogFragment.class);
        dialog.binding.generalRadio.performClick();
        ShadowLooper.idleMainLooper();
        SetGeneralFragment general = (SetGeneralFragment) dialog.navHostFragment.getChildFragmentManager().getPrimaryNavigationFragment();
        // Picks the one-minute idle time, which matches the single minute the clock is advanced
        // below.
        general.binding.sleepOneButton.performClick();
        ShadowLooper.idleMainLooper();
        // Drops the activities started so far, so the next started activity is the one the timeout
        // opens.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();

        // Advancing exactly one minute fires every timer due by then, including the idle timeout.
        clock.advanceTimeBy(1, TimeUnit.MINUTES);
        ShadowLooper.idleMainLooper();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // If no activity was started, next is null and the test fails with a NullPointerException.
        assertEquals(CameraSleepActivity.class.getName(), next.getComponent().getClassName());
    }
}
