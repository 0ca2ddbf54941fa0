/*
 * Shows a camera exposure dialog with three wheel pickers for ISO, shutter and EV, and a radio
 * group that switches between manual and auto. onViewCreated gets the activity-scoped
 * CameraViewModel, fills the wheels from string-array resources, then attaches listeners and
 * checks the radio button that matches the AE-lock live value. That check runs onModeChanged,
 * which decides which wheels can scroll and resets EV to "0". Wheel changes are always stored on
 * the view model, but ISO and shutter are applied only while the AE-lock value is true.
 */
package com.dorratec.cama.camera.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorratec.cama.ResourceIds;
import com.dorratec.cama.ResourceIds.MiscResources;
import com.dorratec.cama.ResourceIds.ViewIds;
import com.dorratec.cama.camera.widget.WheelPicker;
import com.dorratec.common.util.ColorUtils;
import com.dorratec.common.util.DisplayUtils;

import util.BooleanUtils;

import app.databinding.CameraSetDialogBinding;

import java.util.Arrays;
import java.util.List;

import viewmodel.ViewModelUtils;

import app.camera3.CameraViewModel;

public class CameraSetDialogFragment extends BaseRotationTopHiddenDialogFragment {
    public CameraSetDialogBinding binding;
    public CameraViewModel viewModel;

    /**
     * Filled in loadDataLists. onModeChanged turns stored values back into wheel positions with
     * indexOf on these lists, which gives -1 for a value that is not in a list.
     */
    public List<String> isoList;
    public List<String> shutterList;
    public List<String> evList;

    public static CameraSetDialogFragment newInstance(){
        return new CameraSetDialogFragment();
    }

    @Override
    public int getLayoutResId() {
        return ResourceIds.LayoutIds.camera_set_dialog;
    }

    @Override
    public void onBindingCreated(ViewDataBinding binding) {
        registerKeyDispatcher();
        this.binding = (CameraSetDialogBinding) binding;

        refresh();
        this.binding.setListener(new DismissHandler());

        // The width is fixed at 310dp and converted to pixels for the screen density.
        setDialogWidth(DisplayUtils.dpToPx(310f));
    }

    @Override
    public void refresh() {
        getContext();
    }

    public final void initViewModel() {
        viewModel = ViewModelUtils.get(requireActivity(), CameraViewModel.class);
    }

    public final void bindListeners() {
        binding.wheelPickerIso.setOnWheelChangeListener((WheelPicker.OnWheelChangeListener<String>) (data, position) -> onIsoSelected(data, position));
        binding.wheelPickerSec.setOnWheelChangeListener((WheelPicker.OnWheelChangeListener<String>) (data, position) -> onShutterSelected(data, position));
        binding.wheelPickerEv.setOnWheelChangeListener((WheelPicker.OnWheelChangeListener<String>) (data, position) -> onEvSelected(data, position));
        binding.rgSet.setOnCheckedChangeListener((group, checkedId) -> onModeChanged(group, checkedId));

        // A null AE-lock value counts as auto. Checking a button runs onModeChanged when the
        // selection changes, and that handler reads the lists, so loadDataLists must run first.
        boolean manual = BooleanUtils.orDefault(viewModel.getAeLockLive().getValue(), false);
        binding.rgSet.check(manual ? ViewIds.rb_m_pram : ViewIds.rb_a_param);
    }

    public final void loadDataLists() {
        isoList = Arrays.asList(ColorUtils.getStringArray(getResources(), MiscResources.camera_set_iso));
        binding.wheelPickerIso.setDataList(isoList);

        shutterList = Arrays.asList(ColorUtils.getStringArray(getResources(), MiscResources.camera_set_sec));
        binding.wheelPickerSec.setDataList(shutterList);

        evList = Arrays.asList(ColorUtils.getStringArray(getResources(), MiscResources.camera_set_ev));
        binding.wheelPickerEv.setDataList(evList);
    }

    /**
     * The ISO is always stored. It goes through applyIso only while AE-lock is true, so in auto
     * mode the choice is only remembered.
     */
    private void onIsoSelected(String value, int position) {
        viewModel.setIso(value);
        boolean manual = BooleanUtils.orDefault(viewModel.getAeLockLive().getValue(), false);
        if (manual) viewModel.applyIso(value);
    }

    private void onShutterSelected(String value, int position) {
        viewModel.setShutter(value);
        boolean manual = BooleanUtils.orDefault(viewModel.getAeLockLive().getValue(), false);
        if (manual) viewModel.applyShutter(value);
    }

    /**
     * EV is only stored and has no apply step. Its wheel scrolls only in auto mode.
     */
    private void onEvSelected(String value, int position) {
        viewModel.setEv(value);
    }

    /**
     * Manual mode locks the EV wheel, unlocks ISO and shutter, and moves both to the stored
     * values. Auto does the reverse and forces shutter to "1/60" in both the model and the wheel.
     * In every case, including any other id, EV is reset to "0".
     */
    private void onModeChanged(RadioGroup group, int checkedId) {
        if (checkedId == ViewIds.rb_m_pram) {
            viewModel.setManualMode(true);
            binding.wheelPickerEv.setScrollEnable(false);
            binding.wheelPickerIso.setScrollEnable(true);
            binding.wheelPickerSec.setScrollEnable(true);
            binding.wheelPickerIso.setCurrentPosition(isoList.indexOf(viewModel.getIsoValue().getValue()));
            binding.wheelPickerSec.setCurrentPosition(shutterList.indexOf(viewModel.getShutterValue().getValue()));
        } else if (checkedId == ViewIds.rb_a_param) {
            viewModel.setManualMode(false);
            binding.wheelPickerEv.setScrollEnable(true);
            binding.wheelPickerIso.setScrollEnable(false);
            binding.wheelPickerSec.setScrollEnable(false);
            viewModel.setShutter("1/60");
            binding.wheelPickerSec.setCurrentPosition(shutterList.indexOf("1/60"));
        }
        viewModel.setEv("0");
        binding.wheelPickerEv.setCurrentPosition(evList.indexOf("0"));
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Order matters: the view model must exist before listeners read it, and the lists must be
        // filled before bindListeners checks a radio button.
        initViewModel();
        loadDataLists();
        bindListeners();
    }

    /**
     * Set as the binding's listener. dismissAllowingStateLoss closes the dialog even after the
     * host state was saved, where plain dismiss would throw.
     */
    public class DismissHandler {
        public void dismiss() {
            dismissAllowingStateLoss();
        }
    }
}
