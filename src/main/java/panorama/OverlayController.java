package panorama;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;

import com.dorratec.cama.R;
import com.dorratec.cama.camera.ble.BleViewModel;
import com.dorratec.cama.camera.dolly.DynamicZoomViewModel;

import app.camera.remote.RemoteViewModel;
import app.camera3.CameraViewModel;
import app.camera3.CameraViewModel2;
import app.databinding.CameraExceptionHintBinding;
import app.databinding.CameraFragBinding;
import app.databinding.CameraStabilizerStateBinding;
import app.databinding.TopHintLayoutBinding;
import app.filter.LiveViewModel;
import app.camera.track.GestureViewModel;
import app.gesture.StoryViewModel;
import viewmodel.ViewModelUtils;

/**
 * The layers over the camera preview: the stabilizer state, the top hints and the exception hints
 * from their view stubs, and the tracking, gesture and focus-lock hints.
 */
public class OverlayController {
    @NonNull
    public final Fragment fragment;
    @NonNull
    public final LifecycleOwner owner;
    @NonNull
    public final CameraFragBinding binding;
    @NonNull
    public final CameraViewModel cameraViewModel;
    @NonNull
    public final CameraViewModel2 uiViewModel;
    @NonNull
    public final LiveViewModel liveViewModel;
    @NonNull
    public final BleViewModel bleViewModel;
    @NonNull
    public final DynamicZoomViewModel dynamicZoomViewModel;
    @NonNull
    public final RemoteViewModel remoteViewModel;
    @NonNull
    public final StoryViewModel storyViewModel;
    @NonNull
    public final OverlayViews overlayViews;

    public OverlayController(@NonNull Fragment fragment, @NonNull LifecycleOwner owner,
                             @NonNull CameraFragBinding binding, @NonNull CameraViewModel cameraViewModel,
                             @NonNull CameraViewModel2 uiViewModel, @NonNull LiveViewModel liveViewModel,
                             @NonNull BleViewModel bleViewModel, @NonNull DynamicZoomViewModel dynamicZoomViewModel,
                             @NonNull RemoteViewModel remoteViewModel, @NonNull StoryViewModel storyViewModel) {
        this.fragment = fragment;
        this.owner = owner;
        this.binding = binding;
        this.cameraViewModel = cameraViewModel;
        this.uiViewModel = uiViewModel;
        this.liveViewModel = liveViewModel;
        this.bleViewModel = bleViewModel;
        this.dynamicZoomViewModel = dynamicZoomViewModel;
        this.remoteViewModel = remoteViewModel;
        this.storyViewModel = storyViewModel;
        ViewGroup root = (ViewGroup) binding.getRoot();
        View overlay = LayoutInflater.from(root.getContext()).inflate(R.layout.camera_overlay, root, false);
        root.addView(overlay);
        overlayViews = new OverlayViews(overlay);
        inflateStubs();
    }

    /**
     * Each stub is inflated once and gets the screen's view models.
     */
    public final void inflateStubs() {
        if (!binding.stabilizerStateStub.isInflated()) {
            binding.stabilizerStateStub.getViewStub().inflate();
        }
        CameraStabilizerStateBinding stabilizer = getStabilizerBinding();
        if (stabilizer != null) {
            stabilizer.setLifecycleOwner(owner);
            stabilizer.setBleViewModel(bleViewModel);
            stabilizer.setGimbalViewModel(bleViewModel);
            stabilizer.setCameraFragment(binding.getCameraCallback());
        }
        if (!binding.topHintStub.isInflated()) {
            binding.topHintStub.getViewStub().inflate();
        }
        TopHintLayoutBinding topHint = getTopHintBinding();
        if (topHint != null) {
            topHint.setLifecycleOwner(owner);
            topHint.setBleViewModel(bleViewModel);
            topHint.setSportState(cameraViewModel);
            topHint.setSportModel(uiViewModel);
            topHint.setLiveSignalModel(remoteViewModel);
            topHint.setDynamicZoomViewModel(dynamicZoomViewModel);
            topHint.setPanoramaCloneState(liveViewModel);
            topHint.setCameraState(binding.getCameraCallback());
            topHint.setViewModel(cameraViewModel);
            topHint.setUiViewModel(uiViewModel);
            topHint.setRemoteVM(remoteViewModel);
            topHint.setVideoDelayState(ViewModelUtils.of(fragment.requireActivity(), GestureViewModel.class));
            topHint.setClick(binding.getCameraCallback());
        }
        if (!binding.exceptionHintStub.isInflated()) {
            binding.exceptionHintStub.getViewStub().inflate();
        }
        CameraExceptionHintBinding exceptionHint = getExceptionHintBinding();
        if (exceptionHint != null) {
            exceptionHint.setLifecycleOwner(owner);
            exceptionHint.setSessionState(storyViewModel);
            exceptionHint.setShootSettings(uiViewModel);
            exceptionHint.setCameraConfig(cameraViewModel);
        }
    }

    public CameraStabilizerStateBinding getStabilizerBinding() {
        return (CameraStabilizerStateBinding) binding.stabilizerStateStub.getBinding();
    }

    public TopHintLayoutBinding getTopHintBinding() {
        return (TopHintLayoutBinding) binding.topHintStub.getBinding();
    }

    public CameraExceptionHintBinding getExceptionHintBinding() {
        return (CameraExceptionHintBinding) binding.exceptionHintStub.getBinding();
    }

    /**
     * Tracking hints over the preview.
     */
    public OverlayViews getBinding() {
        return overlayViews;
    }

    /**
     * Gesture and focus-lock hints over the preview.
     */
    public OverlayViews getOverlayBinding() {
        return overlayViews;
    }

    /**
     * The screen with its shutter and album buttons.
     */
    public CameraFragBinding getCaptureBinding() {
        return binding;
    }

    public CameraFragBinding getControlBinding() {
        return binding;
    }

    /**
     * The overlay layers cover the whole screen and keep their orientation.
     */
    public boolean isRotatable(int id) {
        return id != overlayViews.root.getId()
            && (getStabilizerBinding() == null || id != getStabilizerBinding().getRoot().getId())
            && (getTopHintBinding() == null || id != getTopHintBinding().getRoot().getId())
            && (getExceptionHintBinding() == null || id != getExceptionHintBinding().getRoot().getId());
    }

    /**
     * Keeps the window height the guides place their popups by in step with the laid out screen.
     */
    public void updateLayout() {
        int height = binding.getRoot().getHeight();
        if (height > 0) {
            uiViewModel.windowHeight = height;
        }
    }

    /**
     * Views of the camera_overlay layout.
     */
    public static class OverlayViews {
        public final View root;
        public final TextView faceHint;
        public final View trackTip;
        public final TextView trackHint;
        public final View gestureHintLayout;
        public final TextView gestureHintText;
        public final View gestureTipView;
        public final TextView lockIndicator;

        public OverlayViews(View root) {
            this.root = root;
            faceHint = root.findViewById(R.id.camera_overlay_face_hint);
            trackTip = root.findViewById(R.id.camera_overlay_track_tip);
            trackHint = root.findViewById(R.id.camera_overlay_track_hint);
            gestureHintLayout = root.findViewById(R.id.camera_overlay_gesture_hint_layout);
            gestureHintText = root.findViewById(R.id.camera_overlay_gesture_hint_text);
            gestureTipView = root.findViewById(R.id.camera_overlay_gesture_tip);
            lockIndicator = root.findViewById(R.id.camera_overlay_lock_indicator);
        }
    }
}
