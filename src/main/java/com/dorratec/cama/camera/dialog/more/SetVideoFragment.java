/*
 * Settings page whose layout is bound to the shared CameraViewModel, ShootConfig and BleViewModel
 * and to a VideoSettings click handler, with three controls wired by hand. The grid box shows or
 * hides the guideline choices; a checked choice is written to cameraSetting as a grid type, and
 * the grid type LiveData checks the matching button in turn. The mirror box writes to
 * cameraSetting only on a user press. refresh sets every label from string resources, so the page
 * follows the app language. Each handler that reads cameraSetting skips its work when it is null.
 */
package com.dorratec.cama.camera.dialog.more;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.camera3.CameraViewModel;
import app.databinding.CameraSetVideoBinding;
import app.navigation2.SetVideoFragmentDirections;
import app.observers.ShootConfig;

import com.dorratec.cama.ResourceIds;
import com.dorratec.cama.ResourceIds.StringIds;
import com.dorratec.cama.camera.ble.BleViewModel;
import com.dorratec.cama.camera.theme.BaseThemeBindingFragment;
import com.dorratec.cama.utils.NavigationUtils;
import com.dorratec.common.util.ToastUtils;

import resources.ResourceUtils;

/**
 * Video settings page of the camera's more-settings dialog, the first page of its navigation graph:
 * stabilization, grid, mirror, microphone, flash and the follow options; white balance opens its own
 * page.
 */
public class SetVideoFragment extends BaseThemeBindingFragment {

    public CameraSetVideoBinding binding;

    public CameraViewModel cameraViewModel;

    public ShootConfig shootConfig;

    public BleViewModel bleViewModel;

    @Override
    public int getLayoutResId() {
        return ResourceIds.LayoutIds.camera_set_video_frag;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Activity scope, shared with the camera screen and the sibling settings pages.
        ViewModelProvider provider = new ViewModelProvider(requireActivity());
        cameraViewModel = provider.get(CameraViewModel.class);
        shootConfig = provider.get(ShootConfig.class);
        bleViewModel = provider.get(BleViewModel.class);
    }

    @Override
    public void onBindingCreated(ViewDataBinding binding) {
        this.binding = (CameraSetVideoBinding) binding;
        // Labels are filled before the variables are bound; refresh needs only the binding and a
        // context.
        refresh();
        this.binding.setCameraConfig(cameraViewModel);
        this.binding.setVideoConfig(shootConfig);
        this.binding.setBleViewModel(bleViewModel);
        // A new handler for each binding; it reaches the fragment through its enclosing instance.
        this.binding.setVideoSettings(new VideoSettings());
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (cameraViewModel.cameraSetting != null) {
            // Checks the button that matches each grid type the setting reports, for as long as
            // the view exists.
            cameraViewModel.cameraSetting.getGridTypeLiveData().observe(getViewLifecycleOwner(), this::updateGridChecked);
        }
        // The grid box only toggles visibility; the grid type itself changes only through the
        // radio group.
        binding.videoGridBox.setOnCheckedChangeListener(this::onGridBoxChanged);
        binding.videoGridGroup.setOnCheckedChangeListener(this::onGridSelected);
        binding.takePhotoMirrorBox.setOnCheckedChangeListener(this::onMirrorChanged);
    }

    /**
     * 刷新UI 国际化
     */
    @Override
    public void refresh() {
        Context context = getContext();
        if (context == null || binding == null) {
            return;
        }
        // Strings are read with the current context on each call, so the labels pick up a language
        // change whenever refresh runs.
        binding.antiShakeText.setText(ResourceUtils.getString(context, StringIds.camera_setting_anti_shake));
        binding.videoGridText.setText(ResourceUtils.getString(context, StringIds.video_grid_show));
        binding.takePhotoMirrorText.setText(ResourceUtils.getString(context, StringIds.take_photo_mirror));
        binding.videoMicText.setText(ResourceUtils.getString(context, StringIds.video_mic));
        binding.flashLightText.setText(ResourceUtils.getString(context, StringIds.video_flash));
        binding.whiteBalanceLabel.setText(ResourceUtils.getString(context, StringIds.video_white_balance));
        binding.photoFrameSetText.setText(ResourceUtils.getString(context, StringIds.photo_frame_set));
        binding.savePanoramaText.setText(ResourceUtils.getString(context, StringIds.save_panorama_original_film));
        binding.storyCountdownText.setText(ResourceUtils.getString(context, StringIds.story_countdown));
        binding.intelligentTakeText.setText(ResourceUtils.getString(context, StringIds.video_intelligent_take));
        binding.smartFollowText.setText(ResourceUtils.getString(context, StringIds.video_one_key_smart_follow));
        binding.smartFollowHintText.setText(ResourceUtils.getString(context, StringIds.video_smart_follow_hint));
        binding.selfieFollowText.setText(ResourceUtils.getString(context, StringIds.video_selfie_follow));
    }

    private void onGridBoxChanged(CompoundButton button, boolean checked) {
        // GONE rather than INVISIBLE, so the hidden choices take no space in the list.
        binding.videoGridGroup.setVisibility(checked ? View.VISIBLE : View.GONE);
    }

    /**
     * Guideline types: none 0, grid 1, grid plus diagonal 2.
     */
    private void onGridSelected(RadioGroup group, int checkedId) {
        // With no camera setting the radio button still shows as checked, but nothing is stored.
        if (cameraViewModel.cameraSetting == null) {
            return;
        }
        // Ids are compared in an if/else chain because the binding's ids are only known at
        // runtime; an id that matches no button writes nothing.
        if (checkedId == binding.gridNoneButton.getId()) {
            cameraViewModel.cameraSetting.setGridType(0);
        } else if (checkedId == binding.gridButton.getId()) {
            cameraViewModel.cameraSetting.setGridType(1);
        } else if (checkedId == binding.gridDiagonalButton.getId()) {
            cameraViewModel.cameraSetting.setGridType(2);
        }
    }

    private void updateGridChecked(Integer gridType) {
        if (gridType == null) {
            return;
        }
        // Any value other than 1 or 2, e.g. 0 or an unknown type, checks the none button.
        if (gridType == 1) {
            binding.videoGridGroup.check(binding.gridButton.getId());
        } else if (gridType == 2) {
            binding.videoGridGroup.check(binding.gridDiagonalButton.getId());
        } else {
            binding.videoGridGroup.check(binding.gridNoneButton.getId());
        }
    }

    private void onMirrorChanged(CompoundButton button, boolean checked) {
        // Only a change made by the user is applied; the binding also sets the box from the
        // current value.
        if (button.isPressed() && cameraViewModel.cameraSetting != null) {
            cameraViewModel.cameraSetting.setPhotoMirror(checked);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    /**
     * Two onClick overloads, told apart by their parameters: the one without arguments shows the
     * selfie follow hint, and the one taking a View opens white balance.
     */
    public final class VideoSettings {

        /**
         * The selfie follow help button: tells what selfie follow does.
         */
        public void onClick() {
            // requireContext throws if the fragment is detached when the click arrives.
            ToastUtils.show(ResourceUtils.getString(requireContext(), StringIds.video_selfie_follow_hint));
        }

        // 白平衡
        public void onClick(View view) {
            // Uses the clicked view to navigate to the white balance page through the generated
            // directions.
            NavigationUtils.navigateToDirections(view, SetVideoFragmentDirections.toWhiteBalanceFragment());
        }
    }
}
