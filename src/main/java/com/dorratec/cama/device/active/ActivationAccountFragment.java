/*
 * Shows the account-confirm step of device activation. The layout binds to the activity-scoped
 * ActivationViewModel and to an AccountNavigation whose methods open sign-in or move on to the
 * state screen. The view model is fetched in onAttach, before the binding exists, and is refreshed
 * on every resume. refresh fills the three texts from translated strings each time it runs.
 */
package com.dorratec.cama.device.active;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;

import com.dorratec.accountui.account.AccountActivity;
import com.dorratec.cama.ResourceIds.LayoutIds;
import com.dorratec.cama.ResourceIds.StringIds;
import com.dorratec.cama.ResourceIds.ViewIds;
import com.dorratec.cama.base.translation.BaseTranslationBindingFragment;
import com.dorratec.device.active.ActivationViewModel;

import app.databinding.FragmentActivationAccountBinding2;
import resources.ResourceUtils;

/**
 * Asks the user to confirm the account the device is activated for, or to sign in with another.
 */
public class ActivationAccountFragment extends BaseTranslationBindingFragment {

    public FragmentActivationAccountBinding2 binding;
    public ActivationViewModel viewModel;

    public class AccountNavigation {
        public void openAccountLogin() {
            AccountActivity.start(requireActivity());
        }

        public void navigateToState() {
            // The action id is only valid while this fragment is the current destination of the
            // activation graph.
            NavHostFragment.findNavController(ActivationAccountFragment.this)
                .navigate(ViewIds.action_activationAccountFragment_to_activationStateFragment);
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Activity scope gives every step of the flow the same ActivationViewModel. It is fetched
        // here because onBindingCreated reads it.
        viewModel = new ViewModelProvider(requireActivity()).get(ActivationViewModel.class);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The user may come back from signing in with another account.
        viewModel.refreshAccount();
    }

    @Override
    public int getLayoutResId() {
        return LayoutIds.fragment_activation_account;
    }

    @Override
    public void onBindingCreated(ViewDataBinding dataBinding) {
        binding = (FragmentActivationAccountBinding2) dataBinding;
        binding.setViewModel(viewModel);
        binding.setAccountHandler(new AccountNavigation());
        refresh();
    }

    @Override
    public void refresh() {
        Context context = getContext();
        // refresh is an override and may run while the fragment is detached, when getContext is
        // null; it returns instead of failing.
        if (context == null) {
            return;
        }
        binding.activationTitle.setText(ResourceUtils.getString(context, StringIds.device_activation_account_confirm));
        binding.activationAccountTip.setText(ResourceUtils.getString(context, StringIds.device_activation_account_tip));
        binding.prepareNext.setText(ResourceUtils.getString(context, StringIds.next));
    }
}
