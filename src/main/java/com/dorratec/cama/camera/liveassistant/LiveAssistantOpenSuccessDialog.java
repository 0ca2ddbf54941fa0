/*
 * Shows a notice dialog about the live assistant being open, with a translated message, a
 * do-not-warn-again check box and a confirm button. onBindingCreated stores the binding and sets
 * the texts. onStart sizes the window to 300 dp wide. onPause saves the check box choice to the
 * settings. Confirming pops the navigation back stack.
 */
package com.dorratec.cama.camera.liveassistant;

import android.content.Context;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.ViewDataBinding;
import androidx.navigation.fragment.NavHostFragment;

import app.databinding.LiveAssistantOpenSuccessDialogBinding;

import com.dorratec.cama.R;
import com.dorratec.cama.base.translation.BaseTranslationBindingDialogFragment;
import com.dorratec.cama.data.me.MeSettingsHelper;
import com.dorratec.common.util.DensityUtils;

import resources.ResourceUtils;

public class LiveAssistantOpenSuccessDialog extends BaseTranslationBindingDialogFragment {
    public LiveAssistantOpenSuccessDialogBinding binding;

    @Override
    public int getLayoutResId() {
        return com.dorratec.cama.R.layout.live_assistant_open_success_dialog;
    }

    @Override
    public void onBindingCreated(ViewDataBinding bindingObj) {
        binding = (LiveAssistantOpenSuccessDialogBinding) bindingObj;
        refresh();
        binding.setDialogInfo(new OpenSuccessClickHandler());
    }

    public final void applyWindowLayout() {
        // Runs from onStart, after the dialog window exists. It changes nothing if the dialog or
        // its window is null.
        if (getDialog() == null) return;
        Window window = getDialog().getWindow();
        if (window == null) {
            return;
        }

        // The width is 300 dp converted to pixels; the height wraps the content.
        window.setLayout(DensityUtils.dpToPx(300.0F), WindowManager.LayoutParams.WRAP_CONTENT);
        window.setBackgroundDrawableResource(R.drawable.shape_album_delete_confirm_bg);
    }

    @Override
    public void refresh() {
        Context context = getContext();
        if (context == null){
            return;
        }

        binding.titleText.setText(ResourceUtils.getString(context, R.string.notice));
        binding.messageText.setText(ResourceUtils.getString(context, R.string.live_screen_capture_open_tip));
        binding.checkBox.setText(ResourceUtils.getString(context, R.string.do_not_warning_more));
        binding.forwardText.setText(ResourceUtils.getString(context, R.string.confirm));
    }

    @Override
    public void onPause() {
        super.onPause();
        // Saved on every pause, whether or not the user confirmed. The stored value is the inverse
        // of the check box, so a checked box stores false through setShowGrid.
        MeSettingsHelper.getInstance().setShowGrid(!binding.checkBox.isChecked());
    }

    @Override
    public void onStart() {
        super.onStart();
        applyWindowLayout();
    }

    public class OpenSuccessClickHandler {
        public void onConfirmClick() {
            // Closes through the navigation back stack rather than by calling dismiss directly.
            NavHostFragment.findNavController(LiveAssistantOpenSuccessDialog.this).
                    popBackStack();
        }
    }

}
