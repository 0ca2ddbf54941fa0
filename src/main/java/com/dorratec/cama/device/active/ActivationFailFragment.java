/*
 * Shows the activation-failure screen: the failure reason kept in the activity-scoped
 * ActivationViewModel, the support address, and a handler that copies that address to the
 * clipboard. The view model is fetched in onAttach, before onBindingCreated binds it and calls
 * refresh, so refresh can always read it. Back finishes the activity instead of returning to an
 * earlier activation step.
 */
package com.dorratec.cama.device.active;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.dorratec.cama.ResourceIds.LayoutIds;
import com.dorratec.cama.ResourceIds.StringIds;
import com.dorratec.cama.base.translation.BaseTranslationBindingFragment;
import com.dorratec.common.util.ToastUtils;
import com.dorratec.device.active.ActivationViewModel;

import app.databinding.ActivationFailBinding;
import resources.ResourceUtils;

/**
 * Shown when the device could not be activated: the reason, and the support address to write to.
 */
public class ActivationFailFragment extends BaseTranslationBindingFragment {

    public ActivationFailBinding binding;
    public ActivationViewModel viewModel;

    /**
     * Bound into the layout as the fail listener. copySupportEmail copies the same string resource
     * that refresh shows in mailAddressText, so the copied text always matches the text on screen.
     */
    public class FailActions {
        public void copySupportEmail() {
            String email = ResourceUtils.getString(requireContext(), StringIds.service_support_email);
            ClipboardManager clipboard = (ClipboardManager) requireContext().getSystemService(Context.CLIPBOARD_SERVICE);
            clipboard.setPrimaryClip(ClipData.newPlainText("email", email));
            ToastUtils.show(ResourceUtils.getString(requireContext(), StringIds.device_activation_copy_success));
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Scoped to the activity, so this fragment gets the same instance as the other activation
        // screens and can read the message they stored.
        viewModel = new ViewModelProvider(requireActivity()).get(ActivationViewModel.class);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Back leaves the whole activation flow.
        requireActivity().getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                requireActivity().finish();
            }
        });
    }

    @Override
    public int getLayoutResId() {
        return LayoutIds.fragment_activation_fail;
    }

    @Override
    public void onBindingCreated(ViewDataBinding dataBinding) {
        binding = (ActivationFailBinding) dataBinding;
        binding.setViewModel(viewModel);
        binding.setFailListener(new FailActions());
        // Filled right after binding so the texts are in place on first display.
        refresh();
    }

    @Override
    public void refresh() {
        Context context = getContext();
        // refresh can be called while the fragment is detached; it then returns without touching
        // the binding.
        if (context == null) {
            return;
        }
        String reason = viewModel.getActivationMessage().getValue();
        binding.titleText.setText(ResourceUtils.getString(context, StringIds.device_activation_fail));
        // A null or empty reason falls back to the generic description, so the text view is never
        // left blank.
        binding.describeText.setText(TextUtils.isEmpty(reason)
            ? ResourceUtils.getString(context, StringIds.device_activation_fail_describe) : reason);
        binding.copyText.setText(ResourceUtils.getString(context, StringIds.device_activation_copy));
        binding.mailAddressText.setText(ResourceUtils.getString(context, StringIds.service_support_email));
    }
}
