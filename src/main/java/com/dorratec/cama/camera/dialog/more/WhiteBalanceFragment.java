/*
 * Settings page that lists the white balance options as radio buttons and keeps the checked one in
 * step with the CameraViewModel's whiteBalance. refresh rebuilds one button per NAME_IDS entry and
 * tags each with its position, which is also its white balance index. The current value LiveData
 * checks the matching position again on every change, and a user check is passed to selectValue
 * only when its index differs from the current value. When whiteBalance is null, no observer or
 * listener is set.
 */
package com.dorratec.cama.camera.dialog.more;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.binding.HitchcockSelectModeBinding;
import app.camera3.CameraViewModel;
import app.databinding.CameraSetWhiteBalanceFragBinding2;

import com.dorratec.cama.ResourceIds;
import com.dorratec.cama.ResourceIds.StringIds;
import com.dorratec.cama.camera.theme.BaseThemeBindingFragment;

/**
 * White balance page of the camera's more-settings dialog, opened from the video settings: one
 * option per white balance index of WhiteBalanceViewModel (auto, daylight, cloudy, incandescent,
 * fluorescent).
 */
public class WhiteBalanceFragment extends BaseThemeBindingFragment {
    /**
     * Option names in index order; the position of each id is the white balance index sent to
     * selectValue, e.g. 2 for cloudy.
     */
    public static final int[] NAME_IDS = {StringIds.video_auto, StringIds.wb_sunday, StringIds.wb_cloudy,
            StringIds.wb_incandescent, StringIds.wb_fluorescent};

    public CameraSetWhiteBalanceFragBinding2 binding;

    public CameraViewModel cameraViewModel;

    @Override
    public int getLayoutResId() {
        return ResourceIds.LayoutIds.camera_set_white_balance_frag;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Activity scope, so this is the same CameraViewModel instance the camera screen and the
        // sibling pages get.
        cameraViewModel = new ViewModelProvider(requireActivity()).get(CameraViewModel.class);
    }

    @Override
    public void onBindingCreated(ViewDataBinding binding) {
        this.binding = (CameraSetWhiteBalanceFragBinding2) binding;
        refresh();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (cameraViewModel.whiteBalance == null) {
            return;
        }
        cameraViewModel.whiteBalance.getCurrentValueLive().observe(getViewLifecycleOwner(), this::updateChecked);
        binding.whiteBalanceGroup.setOnCheckedChangeListener(this::onWhiteBalanceChecked);
    }

    /**
     * The options are built again on each refresh so their names follow the language.
     */
    @Override
    public void refresh() {
        Context context = getContext();
        if (context == null || binding == null) {
            return;
        }
        RadioGroup group = binding.whiteBalanceGroup;
        group.removeAllViews();
        for (int i = 0; i < NAME_IDS.length; i++) {
            RadioButton button = HitchcockSelectModeBinding.createRadioButton(context, group, NAME_IDS[i], null);
            // Boxed position i, read back in onWhiteBalanceChecked with a cast to Integer.
            button.setTag(i);
            group.addView(button);
        }
        // Either one may still be unset, and the buttons are then left unchecked.
        if (cameraViewModel != null && cameraViewModel.whiteBalance != null) {
            updateChecked(cameraViewModel.whiteBalance.getWhiteBalanceValue());
        }
    }

    private void updateChecked(Integer index) {
        // A null index falls back to 0, the first entry (auto).
        HitchcockSelectModeBinding.setCheckedMode(binding.whiteBalanceGroup, index == null ? 0 : index);
    }

    /**
     * Only a choice other than the current white balance is applied, so checking the current one
     * from updateChecked sends nothing.
     */
    private void onWhiteBalanceChecked(RadioGroup group, int checkedId) {
        View button = group.findViewById(checkedId);
        if (button == null) {
            return;
        }
        // The tag is the NAME_IDS position, e.g. the fourth button gives 3, incandescent.
        int index = (Integer) button.getTag();
        if (index != cameraViewModel.whiteBalance.getWhiteBalanceValue()) {
            cameraViewModel.whiteBalance.selectValue(index);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }
}
