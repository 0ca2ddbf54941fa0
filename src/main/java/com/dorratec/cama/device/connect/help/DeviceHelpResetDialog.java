/*
 * Shows reset instructions for one product model in a dialog anchored at the bottom of the screen.
 * newInstance stores the model code in the arguments. onBindingCreated sets fixed title, tip and
 * button texts, then fills the content text and image from the matching ModelConfig. onResume
 * sizes the window, and the close action reaches the layout as a ResetDialogHandler binding
 * variable.
 */
package com.dorratec.cama.device.connect.help;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.ViewDataBinding;

import app.databinding.DialogResetDeviceBinding;
import app.text.LocalizedStrings;

import com.dorratec.cama.ResourceIds;
import com.dorratec.cama.base.translation.BaseTranslationBindingDialogFragment;
import com.dorratec.cama.camera.data.ModelConfig;
import com.dorratec.protocol.constants.Model;

import resources.ResourceUtils;

public class DeviceHelpResetDialog extends  BaseTranslationBindingDialogFragment {

    public static final String KEY_SERIAL_CODE = "key_serial_code";

    public DialogResetDeviceBinding binding;

    /**
     * The int is a model code; populateContent turns it back into a ModelConfig, reading it from
     * the arguments under KEY_SERIAL_CODE.
     */
    public static DeviceHelpResetDialog newInstance(int model) {
        DeviceHelpResetDialog fragment = new DeviceHelpResetDialog();
        Bundle bundle = new Bundle();
        bundle.putInt(KEY_SERIAL_CODE, model);
        fragment.setArguments(bundle);
        return fragment;
    }

    public class ResetDialogHandler {
        public void dismissDialog() {
            dismiss();
        }
    }

    @Override
    public int getLayoutResId() {
        return ResourceIds.LayoutIds.dialog_reset_device;
    }

    @Override
    public void onBindingCreated(ViewDataBinding dataBinding) {
        // binding is assigned first because refresh and populateContent both write through it.
        binding = (DialogResetDeviceBinding) dataBinding;
        ResetDialogHandler resetCallback = new ResetDialogHandler();
        binding.setResetCallback(resetCallback);
        refresh();
        populateContent();
    }

    public final void populateContent() {
        // SMOOTH_X is used only when there are no arguments; if arguments exist but lack the key,
        // code 0 goes to Model.from instead.
        ModelConfig data = ModelConfig.SMOOTH_X;
        Bundle arguments = getArguments();
        if (arguments != null) {
            data = ModelConfig.fromModel(Model.from(arguments.getInt(KEY_SERIAL_CODE, 0)));
        }
        String content = LocalizedStrings.getString(getResources(), data.resetStr);
        binding.content.setText(content);

        binding.image.setImageResource(data.resetImageRes);
    }

    /**
     * Called from onResume, once the dialog's window exists, and it returns early if the window is
     * absent. It clears the decor padding and background so the layout spans the full width,
     * anchors it at the bottom, and stops taps outside from dismissing it.
     */
    public final void setupWindow() {
        if (getDialog() == null || getDialog().getWindow() == null) {
            return;
        }
        getDialog().setCanceledOnTouchOutside(false);
        Window window = getDialog().getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.gravity = Gravity.BOTTOM;
        window.setAttributes(layoutParams);
    }

    @Override
    public void refresh() {
        Context context = getContext();
        if (context == null) {
            return;
        }
        binding.title.setText(ResourceUtils.getString(context, ResourceIds.StringIds.device_help_reset));
        binding.connectDescription.setText(ResourceUtils.getString(context, ResourceIds.StringIds.device_help_reset_tip_two));
        binding.confirmText.setText(ResourceUtils.getString(context, ResourceIds.StringIds.ok));

    }

    @Override
    public void onResume() {
        super.onResume();
        setupWindow();
    }

}
