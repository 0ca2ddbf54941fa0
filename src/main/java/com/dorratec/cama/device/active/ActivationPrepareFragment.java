/*
 * Runs the first activation step: the switch writes the user's consent into the activity-scoped
 * VisitorActivationViewModel, and the next button's handler checks that consent before going on. A
 * signed-in user goes straight to the account screen; otherwise a visitor account is activated
 * and, on success, ActivationViewModel reloads the account before the state screen opens. Both
 * view models come from the activity in onAttach, so they exist before onBindingCreated binds them
 * and calls refresh, and later steps see the same instances.
 */
package com.dorratec.cama.device.active;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;

import com.dorratec.accountcore.data.database.model.UserInfo;
import com.dorratec.cama.ResourceIds.LayoutIds;
import com.dorratec.cama.ResourceIds.StringIds;
import com.dorratec.cama.ResourceIds.ViewIds;
import com.dorratec.cama.base.translation.BaseTranslationBindingFragment;
import com.dorratec.common.util.ToastUtils;
import com.dorratec.device.DeviceManager;
import com.dorratec.device.Stabilizer;
import com.dorratec.device.active.ActivationViewModel;

import app.databinding.BaseActivationPrepareBinding;
import b8.AccountStore;
import resources.ResourceUtils;

/**
 * First activation screen: shows the device and asks for the user's consent. A signed-in user
 * confirms the account next; without an account a visitor account is made first.
 */
public class ActivationPrepareFragment extends BaseTranslationBindingFragment {

    public BaseActivationPrepareBinding binding;
    public VisitorActivationViewModel visitorViewModel;
    public ActivationViewModel viewModel;

    /**
     * Bound into the layout as the activation handler; onStartActivation runs when the user taps
     * next.
     */
    public class ActivationClickHandler {
        public void onStartActivation() {
            // Boolean.TRUE.equals treats a null value (switch never touched) as no consent, so
            // nothing proceeds until the switch has been turned on.
            if (!Boolean.TRUE.equals(visitorViewModel.getAuthorized().getValue())) {
                ToastUtils.show(ResourceUtils.getString(requireContext(), StringIds.device_activation_permission_tip));
                return;
            }
            if (AccountStore.getInstance().isLoggedIn()) {
                navigate(ViewIds.action_activationPrepareFragment_to_activationAccountFragment);
                return;
            }
            visitorViewModel.activateVisitor(new VisitorActivationViewModel.ActivationCallback<UserInfo>() {
                @Override
                public void onSuccess2(UserInfo userInfo) {
                    // The account is reloaded before navigating so the state screen reads the
                    // newly created visitor account.
                    viewModel.refreshAccount();
                    navigate(ViewIds.action_activationPrepareFragment_to_activationStateFragment);
                }

                @Override
                public void onError2(boolean networkError) {
                    // Every failure shows the same toast; the user stays on this screen and can
                    // tap next again.
                    ToastUtils.show(ResourceUtils.getString(requireContext(), StringIds.device_activation_access_fail));
                }
            });
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        ViewModelProvider provider = new ViewModelProvider(requireActivity());
        visitorViewModel = provider.get(VisitorActivationViewModel.class);
        viewModel = provider.get(ActivationViewModel.class);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The device image is loaded only while a device is connected; with none, no image is
        // requested.
        if (DeviceManager.getInstance().getCurrentDevice() != null) {
            visitorViewModel.loadActivationImage(requireContext());
        }
        // Each toggle stores the new state in the view model, where onStartActivation reads it.
        binding.authorizeSwitch.setOnCheckedChangeListener((button, checked) -> visitorViewModel.setAuthorized(checked));
    }

    @Override
    public int getLayoutResId() {
        return LayoutIds.fragment_activation_prepare;
    }

    @Override
    public void onBindingCreated(ViewDataBinding dataBinding) {
        binding = (BaseActivationPrepareBinding) dataBinding;
        binding.setActivationViewModel(visitorViewModel);
        binding.setActivationHandler(new ActivationClickHandler());
        refresh();
    }

    @Override
    public void refresh() {
        Context context = getContext();
        if (context == null) {
            return;
        }
        Stabilizer stabilizer = DeviceManager.getInstance().getCurrentDevice();
        binding.activationTitleText.setText(ResourceUtils.getString(context, StringIds.device_activation));
        binding.activationDescribeText.setText(ResourceUtils.getString(context, StringIds.device_activation_tip));
        binding.permissionTipText.setText(ResourceUtils.getString(context, StringIds.device_activation_permission_tip));
        binding.prepareNextText.setText(ResourceUtils.getString(context, StringIds.next));
        // With no current device the name text is set to null and shows empty.
        binding.deviceInfoText.setText(stabilizer == null ? null : stabilizer.getName());
    }

    /**
     * Navigates through the controller of the nav host that contains this fragment, so the action
     * ids must belong to its graph.
     */
    public final void navigate(int actionId) {
        NavHostFragment.findNavController(this).navigate(actionId);
    }
}
