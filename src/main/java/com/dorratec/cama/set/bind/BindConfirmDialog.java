/*
 * Asks the user to confirm binding a connected device and, on confirm, starts the bind.
 * newInstance stores the DeviceInfo2 in a field, and the layout and texts are filled from it. The
 * confirm button hands the device to the activity-scoped DeviceBindViewModel, whose bind states
 * tell the calling page how the bind went. A dialog rebuilt without its device closes itself.
 */
package com.dorratec.cama.set.bind;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import com.dorratec.cama.ResourceIds;
import com.dorratec.component.dialogfragment.BaseBindingDialogFragment;

import app.connection.DeviceInfo2;
import app.databinding.DialogBindDeviceBinding;
import app.text.LocalizedStrings;

/**
 * Asks whether to bind the connected device, showing its name, model and serial number.
 */
public class BindConfirmDialog extends BaseBindingDialogFragment {

    public static final String TAG = "BindConfirmDialog";

    public DialogBindDeviceBinding binding;
    /**
     * Held only in this field, not in the arguments, so it is null after the system recreates the
     * dialog.
     */
    public DeviceInfo2 deviceInfo;
    public Runnable onConfirmListener;

    public static BindConfirmDialog newInstance(DeviceInfo2 deviceInfo) {
        BindConfirmDialog dialog = new BindConfirmDialog();
        dialog.deviceInfo = deviceInfo;
        return dialog;
    }

    public void setOnConfirmListener(Runnable listener) {
        onConfirmListener = listener;
    }

    public void show(@NonNull FragmentManager fragmentManager) {
        // Showing a dialog after the fragment manager has saved its state throws, so in that case
        // the dialog is not shown.
        if (!fragmentManager.isStateSaved()) {
            show(fragmentManager, TAG);
        }
    }

    @Override
    public int getLayoutResId() {
        return ResourceIds.LayoutIds.dialog_bind_device;
    }

    @Override
    public void onBindingCreated(ViewDataBinding rawBinding) {
        super.onBindingCreated(rawBinding);
        binding = (DialogBindDeviceBinding) rawBinding;
        ConfirmState state = new ConfirmState();
        binding.setBindConfirmState(state);
        binding.setBindDeviceState(deviceInfo);
        // The buttons are wired to the same ConfirmState instance the layout receives.
        binding.positiveButton.setOnClickListener(state::onConfirmClick);
        binding.negativeButton.setOnClickListener(state::onCancelClick);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The device is only held in memory; a dialog rebuilt without it closes.
        if (deviceInfo == null) {
            dismissAllowingStateLoss();
            return;
        }
        binding.titleText.setText(LocalizedStrings.getString(getResources(), ResourceIds.StringIds.bind_device));
        binding.deviceNameText.setText(LocalizedStrings.getFormattedString(getResources(),
                ResourceIds.StringIds.bind_device_name, deviceInfo.name));
        binding.deviceModelText.setText(LocalizedStrings.getFormattedString(getResources(),
                ResourceIds.StringIds.bind_device_model, deviceInfo.model == null ? "" : deviceInfo.model.getName()));
        binding.deviceSnText.setText(LocalizedStrings.getFormattedString(getResources(),
                ResourceIds.StringIds.bind_device_sn, deviceInfo.makeInfo == null ? "" : deviceInfo.makeInfo));
    }

    public class ConfirmState {

        /**
         * Binds the device through the device page's view model; the page goes on from its bind
         * states.
         */
        public void onConfirmClick(View view) {
            dismissAllowingStateLoss();
            // The activity-scoped view model is the same instance the device page observes, so its
            // bind states reach that page after this dialog is gone.
            new ViewModelProvider(requireActivity()).get(DeviceBindViewModel.class).bindDevice(deviceInfo);
        }

        public void onCancelClick(View view) {
            dismissAllowingStateLoss();
        }
    }
}
