/*
 * Shows the in-progress activation screen. When its view is created it asks the activity-scoped
 * ActivationViewModel to activate, then observes the activation status and navigates to the
 * success or failure screen. The view model is fetched in onAttach, which runs before the view
 * callbacks that use it. Navigation is guarded so it only fires while this fragment is still the
 * current destination. Back presses are intercepted and show a notice dialog instead of leaving
 * the screen.
 */
package com.dorratec.cama.device.active;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.dorratec.cama.ResourceIds.LayoutIds;
import com.dorratec.cama.ResourceIds.StringIds;
import com.dorratec.cama.ResourceIds.ViewIds;
import com.dorratec.cama.base.translation.BaseTranslationBindingFragment;
import com.dorratec.cama.dialog.SimpleCommonDialog;
import com.dorratec.cama.set.bind.DeviceBindViewModel;
import com.dorratec.device.active.ActivationViewModel;

import app.databinding.FragmentActivationStateBinding;

import app.ui.DialogCallback;

import viewmodel.ViewModelUtils;

import resources.ResourceUtils;

public class ActivationStateFragment extends BaseTranslationBindingFragment {

	/**
	 * Assigned in onBindingCreated; refresh dereferences it, so refresh must not run before the
	 * binding exists.
	 */
	public FragmentActivationStateBinding binding;

	/**
	 * Obtained with the activity as owner, so other fragments of the same activity can share this
	 * instance and its status.
	 */
	public ActivationViewModel viewModel;

	// 激活中
	public final void startActivation() {
		viewModel.activate();
	}

	public final void observeViewModel() {
		// Observing with the view lifecycle owner removes the observer when the view is destroyed,
		// so a recreated view does not stack duplicate observers.
		viewModel.getActivationStatus().observe(getViewLifecycleOwner(), this::handleActivationStatus);
		viewModel.getActivationMessage().observe(getViewLifecycleOwner(), ActivationStateFragment::doNothing);
	}

	private void handleActivationStatus(ActivationViewModel.ActivationStatus status) {
		// Only the success and failure statuses act; every other status falls to default and
		// leaves this screen showing.
		switch (status) {
			// 激活成功 跳转
			case ACTIVATION_STATUS_ACTIVE_SUCCESS:
				navigateTo(ViewIds.action_activationStateFragment_to_activationSuccessFragment);
				// Scoped to this fragment rather than the activity, so this get may create a new
				// instance; it is only used to request a bind-state refresh after success.
				DeviceBindViewModel deviceBindViewModel = new ViewModelProvider(this).get(DeviceBindViewModel.class);
				deviceBindViewModel.refreshBindState();
				break;
			// 激活失败 跳转
			case ACTIVATION_STATUS_ACTIVE_FAIL:
				navigateTo(ViewIds.action_activationStateFragment_to_activationFailFragment);
				break;
			default:
				break;
		}
	}

	public static void doNothing(String event) {
	}

	public final void navigateTo(@IdRes int actionId) {
		// The destination check stops a repeated or late status from firing the action again after
		// navigation has already left this fragment, where NavController would throw because the
		// action is not defined from the new destination.
		NavController navController = NavHostFragment.findNavController(this);
		if (navController.getCurrentDestination() != null
				&& navController.getCurrentDestination().getId() == ViewIds.activationStateFragment) {
			NavHostFragment.findNavController(this).navigate(actionId);
		}
	}

	/*-------------------------------- abstract部分实现 ---------------------------------*/

	@Override
	public int getLayoutResId() {
		return LayoutIds.fragment_activation_state;
	}

	@Override
	public void onBindingCreated(ViewDataBinding binding) {
		this.binding = (FragmentActivationStateBinding) binding;
		// The view model is bound before refresh fills the step texts.
		this.binding.setViewModel(viewModel);
		refresh();
	}

	@Override
	public void onAttach(@NonNull Context context) {
		super.onAttach(context);
		viewModel = (ActivationViewModel) ViewModelUtils.getViewModel(requireActivity(), ActivationViewModel.class);
	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Enabled from the start and registered with this fragment as lifecycle owner, so it only
		// intercepts back while the fragment is started and is removed when the fragment is
		// destroyed.
		OnBackPressedCallback callback = new OnBackPressedCallback(true) {
			@Override
			public void handleOnBackPressed() {
				// Back never pops here; it only shows the exit notice, and no click callback is
				// passed.
				showConfirmDialog(StringIds.notice, StringIds.device_activation_exit_tip, StringIds.ok, null);
			}
		};
		requireActivity().getOnBackPressedDispatcher().addCallback(this, callback);
	}

	@Override
	public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// Activation is requested before observing; LiveData hands the latest value to a new
		// active observer, so a status set during activate is still delivered.
		startActivation();
		observeViewModel();
	}

	@Override
	public void refresh() {
		Context context = getContext();
		// Returns early when detached, since string lookup needs a context.
		if (context == null) {
			return;
		}
		binding.titleText.setText(ResourceUtils.getString(context, StringIds.device_activation_ing));
		binding.stateTip.setText(ResourceUtils.getString(context, StringIds.device_activation_state_tip));
		binding.stepOneText.setText(ResourceUtils.getString(context, StringIds.device_activation_step_one));
		binding.stepTwoText.setText(ResourceUtils.getString(context, StringIds.device_activation_step_two));
		binding.stepThreeText.setText(ResourceUtils.getString(context, StringIds.device_activation_step_three));
	}

	/**
	 * Strings are resolved through the fragment, and the dialog is shown on the child fragment
	 * manager so it is tied to this fragment.
	 */
	public final void showConfirmDialog(@StringRes int title, @StringRes int content, @StringRes int positiveBtn, DialogCallback btnClickCallback) {
		SimpleCommonDialog.SimpleCommonDialogBuilder builder = new SimpleCommonDialog.SimpleCommonDialogBuilder();
		builder.setTitle(ResourceUtils.getFragmentString(this, title));
		builder.setContent(ResourceUtils.getFragmentString(this, content));
		builder.setPositiveButton(ResourceUtils.getFragmentString(this, positiveBtn), true, btnClickCallback)
				.build()
				.showDialog(getChildFragmentManager());
	}
}
