/*
 * Shows the activation-success screen. When the view is created and an account is logged in, it
 * requests the member state for that user's token through the activity-scoped PrimeViewModel and
 * observes the answer. A true answer, while the screen is resumed and the user still logged in,
 * shows a PrimeGetDialog and marks it shown. Leaving by back finishes the activity, while the
 * handler bound to the layout finishes it with an OK result.
 */
package com.dorratec.cama.device.active;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelProvider;

import com.dorratec.accountcore.data.database.model.UserInfo;
import com.dorratec.cama.ResourceIds.LayoutIds;
import com.dorratec.cama.ResourceIds.StringIds;
import com.dorratec.cama.base.translation.BaseTranslationBindingFragment;
import com.dorratec.cama.prime.dialog.PrimeGetDialog;

import app.databinding.ActivationSuccessBinding;

import app.prime.PrimeViewModel;

import logging.Logger;

import resources.ResourceUtils;

import account.AccountManager2;

public class ActivationSuccessFragment extends BaseTranslationBindingFragment {
	/**
	 * Both view models come from the activity scope in onAttach, so they outlive this fragment's
	 * view.
	 */
	public VisitorActivationViewModel visitorViewModel;
	public PrimeViewModel tokenViewModel;

	public ActivationSuccessBinding binding;

	/*------------------------------------------------------------------------------*/

	public final void observeLoginState() {
		tokenViewModel.getMemberLive().observe(getViewLifecycleOwner(), this::showPrimeDialog);
	}

	public final void syncUserToken() {
		// Nothing is requested when logged out or when no user info is stored, so the observer
		// then gets only what the live data already holds.
		if (AccountManager2.getInstance().isLoggedIn()) {
			UserInfo userInfo = AccountManager2.getInstance().getUserInfo();
			if (userInfo != null) {
				tokenViewModel.requestPrime(userInfo.getToken());
			}
		}
	}

	private void showPrimeDialog(Boolean isMember) {
		Logger.debug("----show---%s", isMember);
		// Requiring RESUMED keeps the dialog from being shown while the fragment is paused or in
		// the background; login is checked again because it may have changed since the request.
		if (isMember && isScreenActive() && AccountManager2.getInstance().isLoggedIn()) {
			PrimeGetDialog primeGetDialog = PrimeGetDialog.newInstance(PrimeGetDialog.DEFAULT_TYPE, false, false);
			primeGetDialog.showDialog(getChildFragmentManager());
			// Called only after the dialog is shown, not when any condition fails.
			tokenViewModel.markDialogShown();
		}
	}

	/*--------------------------------redirect生命周期 /处理onBackPressed/注册callBack------------------------------------*/
	@Override
	public void onAttach(@NonNull Context context) {
		super.onAttach(context);
		ViewModelProvider provider = new ViewModelProvider(requireActivity());
		visitorViewModel = provider.get(VisitorActivationViewModel.class);
		tokenViewModel = provider.get(PrimeViewModel.class);
	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		OnBackPressedCallback callback = new OnBackPressedCallback(true) {
			@Override
			public void handleOnBackPressed() {
				// 关闭激活流程
				requireActivity().finish();
			}
		};
		requireActivity().getOnBackPressedDispatcher().addCallback(this, callback);
	}

	@Override
	public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// The request goes out before observing; LiveData still delivers the latest value when the
		// observer becomes active.
		syncUserToken();
		observeLoginState();
	}

	/*------------------------------------abstract 实现--------------------------------------*/

	@Override
	public int getLayoutResId() {
		return LayoutIds.fragment_activation_success;
	}

	@Override
	public void onBindingCreated(ViewDataBinding binding) {
		this.binding = (ActivationSuccessBinding) binding;
		// Exposes the result handler and the visitor view model to the layout as data binding
		// variables before the texts are filled.
		this.binding.setSuccessState(new BindResultHandler());
		this.binding.setActivationState(visitorViewModel);
		refresh();
	}

	public final boolean isScreenActive() {
		// True only from RESUMED on; STARTED or lower returns false.
		return getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED);
	}

	@Override
	public void refresh() {
		Context context = getContext();
		if (context == null) {
			return;
		}
		binding.successText.setText(ResourceUtils.getString(context, StringIds.device_activation_success));
		binding.completeText.setText(ResourceUtils.getString(context, StringIds.completed));
	}

	public class BindResultHandler {

		public void finishWithResult() {
			Intent intent = new Intent();
			// The caller that started this activity for a result receives RESULT_OK with extra
			// bind set to success.
			intent.putExtra("bind", "success"); //绑定成功
			requireActivity().setResult(Activity.RESULT_OK, intent);
			requireActivity().finish();
		}
	}
}
