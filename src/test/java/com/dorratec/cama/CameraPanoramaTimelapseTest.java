/*
 * Exercises two camera-screen flows that take several steps: a clone panorama, run by the gimbal's
 * view model and ending in the album, and a time lapse whose interval is picked in its settings.
 * It reuses CameraModesTest's openCamera, switchMode, shutter and topHint, and therefore closes
 * CameraModesTest.screen in its own @After. Pickers are driven through pick, which calls a
 * StringScrollView's listener directly. Work that finishes on a worker thread is awaited by
 * advancing the main looper in 100 ms steps, with a short real sleep between steps.
 */
package com.dorratec.cama;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.dorratec.cama.album.AlbumActivity;
import com.dorratec.cama.camera.CameraFragment;
import com.dorratec.cama.camera.ble.BleViewModel;
import com.dorratec.cama.camera.data.CameraMode;
import com.dorratec.cama.camera.data.DelayInterval;
import com.dorratec.cama.camera.data.PanoramaSate;
import com.dorratec.cama.camera.dialog.CameraChooseDialogFragment;
import com.dorratec.cama.camera.dialog.DelayVideoDialogFragment;
import com.dorratec.cama.camera.dialog.PanoramaCloneDialog;
import com.dorratec.cama.camera.widget.StringScrollView;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import app.camera.params.FpsSizeSetting;
import app.databinding.CameraChooseItemImageBinding;

/** The camera screen's clone panorama and the time-lapse interval, from the camera screen's buttons. */
@RunWith(RobolectricTestRunner.class)
public class CameraPanoramaTimelapseTest {

    /** The app's crash handler ends the process on the replies of its servers, absent here. */
    @Before
    public void keepProcess() {
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> { });
    }

    /** The camera screen is closed after each test, as leaving it does. */
    @After
    public void closeCamera() {
        // The openCamera used here is CameraModesTest's, which stores its controller in that
        // class's static field, so that is the one closed.
        if (CameraModesTest.screen != null) {
            CameraModesTest.screen.pause().stop().destroy();
            CameraModesTest.screen = null;
        }
    }

    /** A picker of the camera screen's panels comes to rest on the item at the position. */
    static void pick(StringScrollView picker, int position) {
        // Calls the picker's selection listener with the position instead of scrolling; the
        // position indexes the picker's items as listed.
        picker.listener.onSelect(position);
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void clonePanoramaTakesTheChosenClonesAndOpensTheAlbum() throws Exception {
        CameraFragment fragment = CameraModesTest.openCamera();
        CameraModesTest.switchMode(fragment, CameraMode.panorama);
        fragment.binding.panoramaButton.performClick();
        ShadowLooper.idleMainLooper();
        CameraChooseDialogFragment choose = (CameraChooseDialogFragment) fragment.getChildFragmentManager()
                .findFragmentByTag(CameraChooseDialogFragment.class.getSimpleName());
        ViewGroup items = (ViewGroup) choose.getView();
        ((CameraChooseItemImageBinding) DataBindingUtil.getBinding(items.getChildAt(PanoramaSate.P_CLONE.ordinal())))
                .chooseIcon.performClick();
        ShadowLooper.idleMainLooper();

        // The clone settings list the counts from 3; the first is taken.
        CameraModesTest.topHint(fragment).ivLeft.performClick();
        ShadowLooper.idleMainLooper();
        PanoramaCloneDialog clones = (PanoramaCloneDialog) fragment.getChildFragmentManager()
                .findFragmentByTag(PanoramaCloneDialog.class.getSimpleName());
        // Position 0 is the first count, 3, which the view model then reports as its panorama
        // times.
        pick(clones.binding.panoramaCountView, 0);
        assertEquals(Integer.valueOf(3), fragment.cameraViewModel.getPanoramaTimes().getValue());

        // The gimbal's run takes each clone from the preview on a worker and then ends in the album.
        CameraModesTest.shutter(fragment);
        BleViewModel ble = fragment.bleViewModel;
        // Up to 100 rounds, each moving the main looper's clock 100 ms and sleeping 20 ms of real
        // time so the worker can progress: at most 10 s of looper time and about 2 s of real
        // waiting.
        for (int i = 0; i < 100 && ble.panoramaState.getValue() != BleViewModel.PanoramaState.END; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        assertEquals("the clone panorama did not finish", BleViewModel.PanoramaState.END, ble.panoramaState.getValue());
        Intent album = null;
        // The album starts after END, so started activities are polled for up to 50 more rounds;
        // getNextStartedActivity removes each intent it returns.
        for (int i = 0; i < 50 && album == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
            album = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        assertNotNull("the album did not open", album);
        assertEquals(AlbumActivity.class.getName(), album.getComponent().getClassName());
        // Once the album has opened, the view model no longer reports a panorama in progress.
        assertFalse(fragment.cameraViewModel.panoramaRunning.getValue());
    }

    @Test
    public void timeLapseRecordsOneFramePerChosenInterval() throws Exception {
        CameraFragment fragment = CameraModesTest.openCamera();
        CameraModesTest.switchMode(fragment, CameraMode.delay_video);
        CameraModesTest.topHint(fragment).videoDelayLayout.performClick();
        ShadowLooper.idleMainLooper();
        DelayVideoDialogFragment settings = (DelayVideoDialogFragment) fragment.getChildFragmentManager()
                .findFragmentByTag(DelayVideoDialogFragment.class.getSimpleName());
        // The interval's enum position is used as its position in the picker.
        pick(settings.binding.intervalScrollView, DelayInterval.i_2s.ordinal());
        assertEquals(DelayInterval.i_2s, fragment.cameraViewModel.getDelayInterval());

        CameraModesTest.shutter(fragment);
        CameraModesTest.assertRecordsAfterStartDelay(fragment);
        // One frame every two seconds, played at the take's frame rate.
        FpsSizeSetting.FpsSizeCase take = fragment.binding.cameraPreview.getRecordSize().get();
        // With a 2 s interval the capture rate is 1 / 2 = 0.5 frames per second, while playback
        // stays at 30 fps, so one second of playback covers 60 seconds of capture.
        assertEquals(0.5, take.getCapture(), 1e-9);
        assertEquals(30, take.getFps());
    }
}
