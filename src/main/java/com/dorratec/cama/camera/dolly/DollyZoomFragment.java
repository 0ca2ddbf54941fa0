/*
 * Binds the dolly zoom layout to the activity-scoped DynamicZoomViewModel, CameraViewModel and
 * BleViewModel, and wires the three buttons of the mode guide to ZoomMode. The chosen target model
 * is observed and pushed into the binding, so the layout follows FAR or NEAR. Closing or
 * confirming the guide only changes plain fields of the view model, so the binding is invalidated
 * by hand to redraw.
 */
package com.dorratec.cama.camera.dolly;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.dorratec.cama.ResourceIds;
import com.dorratec.cama.camera.BaseCameraFragment;
import com.dorratec.cama.camera.ble.BleViewModel;
import com.dorratec.cama.camera.ble.bleevent.KeyCommand;

import app.camera3.CameraViewModel;
import app.databinding.FragmentCameraDollyZoomBinding;

/**
 * Content of the dolly zoom mode: the assist layout over the preview and the guide where the
 * user picks whether the phone moves away from or towards the target.
 */
public class DollyZoomFragment extends BaseCameraFragment {
    /**
     * Empty, so this mode reports no key commands through getKeyCommands.
     */
    public static final KeyCommand[] supportedKeys = new KeyCommand[0];

    public FragmentCameraDollyZoomBinding binding;
    public DynamicZoomViewModel zoomViewModel;
    public CameraViewModel cameraViewModel;
    public BleViewModel bleViewModel;

    public static DollyZoomFragment newInstance() {
        return new DollyZoomFragment();
    }

    @Override
    public int getLayoutResId() {
        return ResourceIds.LayoutIds.fragment_camera_dolly_zoom;
    }

    @Override
    public KeyCommand[] getKeyCommands() {
        return supportedKeys;
    }

    @Override
    public void onBindingCreated(ViewDataBinding dataBinding) {
        super.onBindingCreated(dataBinding);
        binding = (FragmentCameraDollyZoomBinding) dataBinding;
        // Activity scope, so the zoom state outlives this fragment and is shared with the rest of
        // the camera screen.
        ViewModelProvider provider = new ViewModelProvider(requireActivity());
        zoomViewModel = provider.get(DynamicZoomViewModel.class);
        cameraViewModel = provider.get(CameraViewModel.class);
        bleViewModel = provider.get(BleViewModel.class);

        ZoomMode zoomMode = new ZoomMode();
        binding.setDynamicZoomViewModel(zoomViewModel);
        binding.setDynamicZoomState(cameraViewModel);
        binding.setBleViewModel(bleViewModel);
        binding.setDollyZoomHandler(zoomMode);
        // Tied to the view lifecycle, so updates stop when the view is destroyed.
        zoomViewModel.getDynamicTargetModel().observe(getViewLifecycleOwner(), binding::setTargetModel);

        binding.dynamicZoomSelectModeGuide.farButton.setOnClickListener(zoomMode::onFarClick);
        binding.dynamicZoomSelectModeGuide.modeOkButton.setOnClickListener(zoomMode::onConfirmClick);
        binding.dynamicZoomSelectModeGuide.closeButton.setOnClickListener(zoomMode::onCloseClick);
    }

    /**
     * Handles the clicks of the mode guide.
     */
    public class ZoomMode {

        public void onFarClick(View view) {
            // Sets FAR, stores it in CameraController and shows the move-direction hint.
            zoomViewModel.selectFarTarget();
        }

        public void onConfirmClick(View view) {
            // Hides the direction hint before hiding the guide itself.
            zoomViewModel.closeMoveHint();
            zoomViewModel.setGuideVisible(false);
            // guideVisible is a plain field, not LiveData, so the layout only sees the change
            // after a full rebind.
            binding.invalidateAll();
        }

        public void onCloseClick(View view) {
            zoomViewModel.setGuideVisible(false);
            binding.invalidateAll();
        }
    }
}
