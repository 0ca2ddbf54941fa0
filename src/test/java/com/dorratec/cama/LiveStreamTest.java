package com.dorratec.cama;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.core.util.Pair;
import androidx.fragment.app.Fragment;

import com.dorratec.cama.camera.CameraFragment;
import com.dorratec.cama.camera.data.CameraMode;
import com.dorratec.cama.camera.live.LiveBottomListDialog;
import com.dorratec.cama.camera.live.LiveFragment;
import com.dorratec.live.data.LivePlatform;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import app.databinding.ItemLiveBottomListBinding;
import app.filter.LiveViewModel;
import livecover.LiveCoverPrefs;

/** Live streaming from the camera screen's live mode. */
@RunWith(RobolectricTestRunner.class)
public class LiveStreamTest {

    @Before
    public void keepProcess() {
        new CameraPreviewTest().keepProcess();
    }

    @After
    public void closeCamera() {
        new CameraPreviewTest().closeCamera();
    }

    @Test
    public void customRtmpAddressStartsAndStopsThePush() throws Exception {
        CameraFragment camera = CameraPreviewTest.openCamera();
        int live = camera.cameraViewModel.modeSelector.indexOf(CameraMode.live);
        ((ViewGroup) camera.binding.modeSwitch.getChildAt(0)).getChildAt(live).performClick();
        ShadowLooper.idleMainLooper();
        LiveFragment page = null;
        for (Fragment f : camera.getChildFragmentManager().getFragments()) {
            if (f instanceof LiveFragment) {
                page = (LiveFragment) f;
            }
        }
        camera.binding.actionView.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(View.VISIBLE, page.binding.choosePlatformView.getRoot().getVisibility());

        page.binding.choosePlatformView.platformList.measure(0, 0);
        page.binding.choosePlatformView.platformList.layout(0, 0, 1000, 2000);
        ((LiveFragment.PlatformAdapter.PlatformHolder) page.binding.choosePlatformView.platformList
                .findViewHolderForAdapterPosition(LivePlatform.RTMP.ordinal())).itemBinding.clPlatformChoose.performClick();
        ShadowLooper.idleMainLooper();
        page.binding.customView.customUrl.setText("rtmp://localhost/live");
        page.binding.customView.customCode.setText("stream1");
        CameraFollowGuideTest.tapText(camera.requireActivity(), ResourceIds.StringIds.live_start_live);

        LiveViewModel live2 = page.liveViewModel;
        assertEquals("rtmp://localhost/live/stream1", live2.getStreamUrl());
        assertTrue(live2.getStreamingLiveData().getValue());
        assertEquals(LiveViewModel.STAGE_PREVIEW, live2.getLiveStage());
        assertTrue("the live business is not broadcasting", camera.binding.cameraPreview.liveBusiness.broadcasting);

        // The live timer over the preview opens the stream's state page with its stop button.
        CameraModesTest.topHint(camera).liveTimerText.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(View.VISIBLE, page.binding.stateView.getRoot().getVisibility());
        page.binding.stateView.tvStopLive.performClick();
        ShadowLooper.idleMainLooper();
        LiveBottomListDialog stop = (LiveBottomListDialog) page.getChildFragmentManager().findFragmentByTag(LiveBottomListDialog.TAG);
        ((ItemLiveBottomListBinding) DataBindingUtil.getBinding(stop.binding.llContainer.getChildAt(0))).title.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(LiveViewModel.STAGE_IDLE, live2.getLiveStage());
        assertFalse(camera.binding.cameraPreview.liveBusiness.broadcasting);
        assertEquals(View.VISIBLE, page.binding.stopStateView.getRoot().getVisibility());
    }

    @Test
    public void clearingLiveDataForgetsTheSavedRoomAndDevice() {
        LiveCoverPrefs.saveRoomAndDevice("user1", "room9", "device9");
        LiveCoverPrefs.clearLiveData("user1");
        Pair<String, String> roomAndDevice = LiveCoverPrefs.getRoomAndDevice("user1");
        assertEquals("", roomAndDevice.first);
        assertNotEquals("device9", roomAndDevice.second);
    }
}
