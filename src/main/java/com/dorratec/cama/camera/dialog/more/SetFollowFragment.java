/*
 * Settings page that lists the stabilizer's working modes as radio buttons and keeps the checked
 * one in step with the shared BleViewModel. refresh rebuilds the buttons from getWorkingModes,
 * tagging each with its enum name, then checks the current mode, and the workingMode LiveData
 * checks again on every change. A user check turns the tag back into a WorkingMode and sends it
 * through setWorkingMode only when it differs from the current value. The binding is cleared in
 * onDestroyView, so any work on it must happen while the view exists.
 */
package com.dorratec.cama.camera.dialog.more;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import adapter.HitchcockSelectModeBinding;
import app.camera3.IconResolver;
import app.databinding.SetWorkingModeBinding;
import app.text.LocalizedStrings;

import com.dorratec.cama.ResourceIds;
import com.dorratec.cama.camera.ble.BleViewModel;
import com.dorratec.cama.camera.theme.BaseThemeBindingFragment;
import com.dorratec.cama.camera.widget.CheckedGroup;
import com.dorratec.protocol.constants.WorkingMode;

/**
 * Follow (working) mode page of the camera's more-settings dialog, opened from the follow mode row
 * of the stabilizer settings: one option per working mode the connected stabilizer offers.
 */
public class SetFollowFragment extends BaseThemeBindingFragment {

    public SetWorkingModeBinding binding;

    public BleViewModel bleViewModel;

    @Override
    public int getLayoutResId() {
        return ResourceIds.LayoutIds.camera_set_working_mode_frag;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Activity scope, so the page shares its connection state and mode with the camera screen.
        bleViewModel = new ViewModelProvider(requireActivity()).get(BleViewModel.class);
    }

    @Override
    public void onBindingCreated(ViewDataBinding binding) {
        this.binding = (SetWorkingModeBinding) binding;
        refresh();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Observing with the view lifecycle owner stops updates once the view is destroyed and
        // binding is null.
        bleViewModel.workingMode.observe(getViewLifecycleOwner(), this::updateChecked);
        binding.workingModeGroup.setOnCheckedChangeListener(this::onWorkingModeChecked);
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
        CheckedGroup group = binding.workingModeGroup;
        group.removeAllViews();
        for (WorkingMode mode : bleViewModel.getWorkingModes()) {
            RadioButton button = new RadioButton(context);
            // Each button gets its own generated id, because the group's checked change callback
            // reports ids.
            button.setId(View.generateViewId());
            button.setText(LocalizedStrings.getString(getResources(), IconResolver.getWorkingModeText(mode)));
            // The enum name is the key both for checking a button from a mode and for turning a
            // checked button back into a mode.
            button.setTag(mode.name());
            group.addView(button);
        }
        updateChecked(bleViewModel.workingMode.getValue());
    }

    private void updateChecked(WorkingMode mode) {
        // A null mode, e.g. before the stabilizer reports one, leaves the current check as it is.
        if (mode != null) {
            HitchcockSelectModeBinding.setCheckedValue(binding.workingModeGroup, mode.name());
        }
    }

    /**
     * Only a mode other than the current one is sent, so checking the current one from
     * updateChecked sends nothing.
     */
    private void onWorkingModeChecked(CheckedGroup group, int checkedId) {
        View button = group.findViewById(checkedId);
        if (button == null) {
            return;
        }
        // Reverses the tag set in refresh; valueOf throws if the tag is not a WorkingMode name.
        WorkingMode mode = WorkingMode.valueOf((String) button.getTag());
        if (mode != bleViewModel.workingMode.getValue()) {
            bleViewModel.setWorkingMode(mode);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }
}
