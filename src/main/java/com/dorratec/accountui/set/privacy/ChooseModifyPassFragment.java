/*
 * Lets the user choose how to change the password. Both choices open the same modifyPassFragment
 * destination and differ only in the phoneMode value written to the view model first. The view
 * model is fetched against the host activity in onAttach. Three labels are filled from string
 * resources once the view exists, and back pops navigation or finishes the activity.
 */
package com.dorratec.accountui.set.privacy;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.databinding.ViewDataBinding;

import com.dorratec.accountcore.AccountConfig;
import com.dorratec.cama.R;
import com.dorratec.accountui.AccountResources;

import viewmodel.ViewModelUtils;

import app.account.binding.ChooseModifyPassBinding;

import resources.ResourceUtils;

import account.login.AccountBindViewModel;

import nav.ClickDebounceUtil;

public class ChooseModifyPassFragment extends BaseAccountFragment {

    public ChooseModifyPassBinding dataBinding;
    public AccountBindViewModel viewModel;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Must be set before any click, since each handler writes phoneMode before navigating.
        viewModel = ViewModelUtils.getViewModel(requireActivity(), AccountBindViewModel.class);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Context context = requireContext();
        // dataBinding comes from onBindingCreated, which must run before this.
        dataBinding.hintText.setText(ResourceUtils.getString(context, R.string.set_private_reset_pass));
        dataBinding.actionText.setText(ResourceUtils.getString(context, R.string.set_private_modify_by_phone));
        dataBinding.titleText.setText(ResourceUtils.getString(context, R.string.set_private_modify_by_email));
    }

    @Override
    public int getLayoutResId() {
        return AccountResources.LayoutRes2.set_private_choose_modify_pass;
    }

    @Override
    public void onBindingCreated(ViewDataBinding binding) {
        super.onBindingCreated(binding);
        dataBinding = (ChooseModifyPassBinding) binding;
        dataBinding.setHandler(new ChooseModifyPassClickHandler());
        dataBinding.setEnabled(AccountConfig.isDarkMode());
    }

    public class ChooseModifyPassClickHandler {

        public void onEmailClick(View v) {
            // Both handlers open the same screen, so the phoneMode value written first is the only
            // thing that tells the destination which choice was made.
            viewModel.phoneMode.setValue(false);
            ClickDebounceUtil.navigate(v, AccountResources.IdRes2.modifyPassFragment);
        }

        public void onPhoneClick(View v) {
            viewModel.phoneMode.setValue(true);
            ClickDebounceUtil.navigate(v, AccountResources.IdRes2.modifyPassFragment);
        }

        public void onBackClick(View v) {
            if (!ClickDebounceUtil.navigateUp(v)) {
                // When navigateUp returns false, the activity is finished with its exit
                // transition.
                ActivityCompat.finishAfterTransition(getActivity());
            }
        }
    }
}
