/*
 * Shows the privacy switches and opens the blacklist. The SettingsViewModel is taken from the
 * activity, so the switches show and change the same settings state the settings page holds. The
 * layout reads both the view model and the listener through the binding.
 */
package com.dorratec.cama.set;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.dorratec.cama.R;
import com.dorratec.cama.base.translation.BaseTranslationBindingFragment;

import app.databinding.SetPrivateFragBinding;
import app.settings2.SettingsViewModel;
import nav.ClickDebounceUtil;

/**
 * Privacy settings: the switches come from the settings shared with the settings page; the
 * blacklist opens from here.
 */
public class SetPrivateFragment extends BaseTranslationBindingFragment {

    private SettingsViewModel viewModel;

    @Override
    public int getLayoutResId() {
        return R.layout.set_private_frag;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Activity scope gives this page the same view model instance as the other settings pages.
        viewModel = new ViewModelProvider(requireActivity()).get(SettingsViewModel.class);
    }

    @Override
    public void onBindingCreated(ViewDataBinding rawBinding) {
        super.onBindingCreated(rawBinding);
        SetPrivateFragBinding binding = (SetPrivateFragBinding) rawBinding;
        binding.setPrivateItem(new PrivacyListener());
        binding.setPrivateSetting(viewModel);
        binding.setLifecycleOwner(getViewLifecycleOwner());
    }

    public class PrivacyListener {
        public void onBack(View view) {
            // If navigating up through ClickDebounceUtil returns false, the activity is finished
            // instead, so back always leaves the page.
            if (!ClickDebounceUtil.navigateUp(view)) {
                requireActivity().finish();
            }
        }

        public void onBlacklistClick(View view) {
            // Goes to the blacklist destination by its navigation id.
            ClickDebounceUtil.navigate(view, R.id.blackListFragment);
        }
    }
}
