/*
 * Handles the step that links a third-party account in the get-code flow, marking the request as
 * THIRD_BIND. Before moving to the next screen it saves the two agreement checkboxes in the
 * activity-scoped LoginViewModel, the same way RegisterFragment does.
 */
package com.dorratec.accountui.account;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.dorratec.accountcore.data.GetCodeStatus;
import com.dorratec.accountui.account.getcode.GetCodeFragment;

import account.login.LoginViewModel;
import account.login.SessionViewModel;

import viewmodel.ViewModelUtils;

import nav.ClickDebounceUtil;

public class ThirdBindFragment extends GetCodeFragment {
    public LoginViewModel viewModel3;

    @Override
    public GetCodeStatus getCodeStatus() {
        return GetCodeStatus.THIRD_BIND;
    }

    @Override
    public void onGetCodeClick(View view) {
        // The saved choices are read back by SetPassFragment.setupViews.
        viewModel3.setPrivacyAccepted(binding3.checkLogAgree.isChecked());
        viewModel3.setProtocolAccepted(binding3.checkBoxAgree.isChecked());
        ClickDebounceUtil.navigate(view, ThirdBindFragmentDirections.nextAction());
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Gets or creates a SessionViewModel scoped to this fragment; the returned instance is not
        // kept.
        new ViewModelProvider(this).get(SessionViewModel.class);
    }

    @Override
    public void onBindingCreated(ViewDataBinding binding) {
        super.onBindingCreated(binding);
        // Fetched after the superclass handles the binding; it needs an attached activity and is
        // null until then.
        viewModel3 = ViewModelUtils.get(requireActivity(), LoginViewModel.class);
    }
}
