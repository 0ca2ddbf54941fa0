package com.dorratec.cama;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Environment;
import android.os.SystemClock;
import android.util.Range;
import android.util.Size;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.SeekBar;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorratec.cama.camera.CameraFragment;
import com.dorratec.cama.R;
import com.dorratec.android.CameraView;
import com.dorratec.cama.camera.data.CameraBeauty;
import com.dorratec.cama.camera.data.CameraMode;
import com.dorratec.cama.camera.dialog.BeautyDialogFragment;
import com.dorratec.cama.camera.dialog.CameraSetDialogFragment;
import com.dorratec.cama.camera.dialog.MoreSetDialogFragment;
import com.dorratec.cama.camera.dialog.ResolutionDialogFragment;
import com.dorratec.cama.camera.dialog.more.SetVideoFragment;
import com.dorratec.cama.camera.dialog.more.WhiteBalanceFragment;
import com.dorratec.cama.utils.ResourceUrls;
import com.dorratec.camera.parameter.preview.PreviewAeMode;
import com.dorratec.camera.parameter.preview.PreviewId;
import com.dorratec.camera.parameter.preview.PreviewWbMode;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowStatFs;

import app.camera.params.FpsSizeSetting;
import app.camera.photo.PhotoSizeParameter;
import app.camera.viewmodel.CameraSettingViewModel;
import app.camera.viewmodel.CameraSettings;

import java.util.ArrayList;
import java.util.Arrays;

/** The camera screen's settings dialogs, opened from its buttons. */
@RunWith(RobolectricTestRunner.class)
public class CameraSettingsTest {

    @Before
    public void keepProcess() {
        new CameraPreviewTest().keepProcess();
    }

    @After
    public void closeCamera() {
        new CameraPreviewTest().closeCamera();
    }

    static <T extends Fragment> T shown(CameraFragment camera, Class<T> type) {
        ShadowLooper.idleMainLooper();
        FragmentManager fm = camera.getChildFragmentManager();
        T dialog = type.cast(fm.findFragmentByTag(type.getSimpleName()));
        assertNotNull(type.getSimpleName() + " was not shown", dialog);
        return dialog;
    }

    /** Drags the seek bar's thumb to the fraction of its track, as a finger does. */
    static void drag(SeekBar bar, float fraction) {
        assertTrue("the bar is not on screen", bar.isShown() && bar.getWidth() > 0);
        float x = bar.getPaddingLeft() + fraction * (bar.getWidth() - bar.getPaddingLeft() - bar.getPaddingRight());
        float y = bar.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now + 10, MotionEvent.ACTION_MOVE, x, y, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now + 20, MotionEvent.ACTION_UP, x, y, 0));
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void resolutionDialogSetsTheRecordSize() throws Exception {
        CameraFragment camera = CameraPreviewTest.openCamera();
        camera.binding.dpiButton.performClick();
        ResolutionDialogFragment dialog = shown(camera, ResolutionDialogFragment.class);
        assertNotEquals(FpsSizeSetting.SIZE_1280X720, camera.cameraViewModel.recordSizeModel.getRecordSize().getSize());
        View hd = dialog.binding.getRoot().findViewById(R.id.rb_resolution_720);
        assertEquals("the camera's 720p is not offered", View.VISIBLE, hd.getVisibility());
        hd.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(FpsSizeSetting.SIZE_1280X720, camera.cameraViewModel.recordSizeModel.getRecordSize().getSize());
    }

    /** Gives the open camera's lens these frame-rate ranges, reopens it and opens the resolution dialog. */
    static ResolutionDialogFragment lensWithFpsRanges(CameraFragment camera, Range<?>... ranges) throws Exception {
        CameraManager manager = camera.requireContext().getSystemService(CameraManager.class);
        shadowOf(manager.getCameraCharacteristics("0")).set(CameraCharacteristics.CONTROL_AE_AVAILABLE_TARGET_FPS_RANGES, (Range<Integer>[]) ranges);
        CameraPreviewTest.screen.pause().resume();
        camera.binding.dpiButton.performClick();
        return shown(camera, ResolutionDialogFragment.class);
    }

    @Test
    public void resolutionDialogOffers60FpsWhereTheLensGivesIt() throws Exception {
        CameraFragment camera = CameraPreviewTest.openCamera();
        CameraModesTest.switchMode(camera, CameraMode.video);
        ResolutionDialogFragment dialog = lensWithFpsRanges(camera, new Range<>(15, 30), new Range<>(30, 30));
        assertFalse("60 fps is offered on a 30 fps lens", dialog.binding.frame60.isEnabled());
        dialog.binding.backButton.performClick();
        dialog = lensWithFpsRanges(camera, new Range<>(30, 30), new Range<>(60, 60));
        dialog.binding.getRoot().findViewById(R.id.rb_resolution_1080).performClick();
        assertFalse(dialog.binding.experimentButton.isChecked());
        assertTrue("60 fps is not offered at 1080p", dialog.binding.frame60.isShown() && dialog.binding.frame60.isEnabled());
        dialog.binding.frame60.performClick();
        ShadowLooper.idleMainLooper();
        FpsSizeSetting.FpsSizeCase take = camera.binding.cameraPreview.recordSize.get();
        assertEquals(FpsSizeSetting.SIZE_1920X1080, take.getSize());
        assertEquals(60, take.getFps());
    }

    @Test
    public void shootParamsDialogSetsManualIsoAndShutter() throws Exception {
        CameraFragment camera = CameraPreviewTest.openCamera();
        camera.binding.cameraSetButton.performClick();
        CameraSetDialogFragment dialog = shown(camera, CameraSetDialogFragment.class);
        dialog.binding.getRoot().findViewById(R.id.rb_m_pram).performClick();
        dialog.binding.wheelPickerIso.setCurrentPosition(dialog.isoList.indexOf("800"));
        dialog.binding.wheelPickerSec.setCurrentPosition(dialog.shutterList.indexOf("1/250"));
        CameraView preview = camera.binding.cameraPreview;
        assertEquals(PreviewAeMode.AeMode.AE_OFF, preview.previewAeMode.get());
        assertEquals(Integer.valueOf(800), preview.previewIso.get());
        assertEquals(Long.valueOf(4_000_000L), preview.previewSec.get());
    }

    @Test
    public void whiteBalancePageSetsTheCameraWhiteBalance() throws Exception {
        CameraFragment camera = CameraPreviewTest.openCamera();
        camera.binding.settingButton.performClick();
        MoreSetDialogFragment dialog = shown(camera, MoreSetDialogFragment.class);
        SetVideoFragment video = (SetVideoFragment) dialog.navHostFragment.getChildFragmentManager().getPrimaryNavigationFragment();
        video.binding.whiteBalanceLabel.performClick();
        ShadowLooper.idleMainLooper();
        WhiteBalanceFragment page = (WhiteBalanceFragment) dialog.navHostFragment.getChildFragmentManager().getPrimaryNavigationFragment();
        RadioGroup group = page.binding.whiteBalanceGroup;
        group.findViewWithTag(PreviewWbMode.WB_CLOUDY).performClick();
        assertEquals(PreviewWbMode.WbMode.AWB_MODE_CLOUDY, camera.binding.cameraPreview.previewWbMode.get());
    }

    /** The beauty dialog first downloads its face bundles; then a beauty's bar sets its level. */
    @Test
    public void beautyDialogDownloadsItsBundlesThenSetsTheBeautyLevel() throws Exception {
        TestServer.get();
        // A phone on Wi-Fi with room for the download.
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 1 << 20, 1 << 20, 1 << 20);
        ConnectivityManager network = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        NetworkCapabilities wifi = ShadowNetworkCapabilities.newInstance();
        shadowOf(wifi).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        shadowOf(wifi).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(network).setNetworkCapabilities(network.getActiveNetwork(), wifi);
        CameraFragment camera = CameraPreviewTest.openCamera();
        camera.binding.beautyButton.performClick();
        BeautyDialogFragment dialog = shown(camera, BeautyDialogFragment.class);
        dialog.binding.describeText.performClick();
        ShadowLooper.idleMainLooper();
        TemplateUseTest.await(() -> ResourceUrls.hasFaceBundles());
        RecyclerView list = dialog.binding.beautyList;
        list.findViewHolderForAdapterPosition(CameraBeauty.WHITENING.getId()).itemView.performClick();
        ShadowLooper.idleMainLooper();
        drag(dialog.binding.rollSeekBar, 0.6f);
        CameraView preview = camera.binding.cameraPreview;
        assertEquals(Integer.valueOf(1), preview.beautySwitch.get());
        assertEquals(0.6f, preview.beautyWhite.get(), 0.001f);
    }

    /** At the preview's start, a saved photo ratio that the camera's photo size already has is the ratio shown. */
    @Test
    public void previewStartShowsTheSavedRatioThePhotoSizeAlreadyHas() throws Exception {
        CameraFragment camera = CameraPreviewTest.openCamera();
        CameraSettings.setPhotoRatio("1.7778");
        // The phone's back lens takes 16:9 photos only, as the camera engine lists them for the lens.
        PhotoSizeParameter photoSize = camera.binding.cameraPreview.getPhotoSize();
        photoSize.putSizes(new ArrayList<>(Arrays.asList(new Size(1920, 1080), new Size(1280, 720))), PreviewId.LensType.WIDE);
        photoSize.useLensSizes(PreviewId.LensType.WIDE);
        CameraSettingViewModel setting = camera.cameraViewModel.cameraSetting;
        setting.onPreviewChanged(true);
        assertEquals(new Size(1920, 1080), photoSize.get());
        assertEquals("1.7778", setting.getRatio());
    }
}
