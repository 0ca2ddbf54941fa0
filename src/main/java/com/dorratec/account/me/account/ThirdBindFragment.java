/*
 * Third-party binding variant of the verification-code step. It reports THIRD_BIND to the base
 * flow, and after verification it saves the checkbox states into the activity-scoped
 * AccountViewModel before navigating to the next bind step.
 */
package com.dorratec.account.me.account;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.dorratec.account.me.account.getcode.GetCodeFragment;
import com.dorratec.account.me.account.getcode.GetCodeStatus;
import com.dorratec.zylifecycle.ViewModelLookup;

import navigation.NavigationHelper;

public class ThirdBindFragment extends GetCodeFragment {

    private AccountViewModel viewModel3;

    @Override
    public GetCodeStatus getCodeStatus() {
        return GetCodeStatus.THIRD_BIND;
    }

    @Override
    public void onCodeVerified(View v) {
        viewModel3.setSubscribed(binding.subscribeCheckBox.isChecked());
        viewModel3.setAgreementChecked(binding.agreementCheckBox.isChecked());
        
        NavigationHelper.navigate(v, ThirdBindTips.actionNext());
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Looks up ThirdBindViewModel in this fragment's own scope, unlike the activity-scoped
        // AccountViewModel.
        ViewModelLookup.forFragment(this).get(ThirdBindViewModel.class);
    }

    @Override
    public void bindDataBinding(ViewDataBinding binding) {
        super.bindDataBinding(binding);
        // Assigned once the binding exists, because onCodeVerified needs it.
        viewModel3 = ViewModelLookup.forActivity(requireActivity()).get(AccountViewModel.class);
    }
}
