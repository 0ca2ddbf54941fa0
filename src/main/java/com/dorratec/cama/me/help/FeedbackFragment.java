/*
 * Shows the feedback category screen: choosing a category stores its type in the activity-shared
 * FeedbackViewModel and opens the edit screen, which uses that type to decide when submit is
 * enabled. It also opens the feedback list, navigates back, asks for the feedback count whenever
 * its view is created, and fills translated labels.
 */
package com.dorratec.cama.me.help;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.databinding.FeedbackFragBinding;
import app.feedback.FeedbackViewModel;

import com.dorratec.cama.ResourceIds;
import com.dorratec.cama.base.translation.BaseTranslationBindingFragment;
import com.dorratec.cama.me.help.data.FeedbackSet;
import com.dorratec.cama.utils.NavigationUtils;

import viewmodel.ViewModelUtils;

import resources.ResourceUtils;

public class FeedbackFragment extends BaseTranslationBindingFragment {

	public FeedbackFragBinding mBinding;
	public FeedbackViewModel mViewModel;

	/*
	#####################################################
	######## UI, Data
	#####################################################
	*/

	public class FeedbackHandler {

		public void onBack(View view) {
			// The result of navigating up is ignored here, so nothing happens when there is no
			// destination to return to.
			NavigationUtils.navigateUpView(view);
		}

		public void onTypeSelected(View view, FeedbackSet.Type item) {
			// The type must be set before navigating, because the edit screen reads it from the
			// same shared view model.
			mViewModel.feedbackType.setValue(item);
			NavigationUtils.navigateToId(view, ResourceIds.ViewIds.feedbackEditFragment);
		}

		public void onListClick(View view) {
			NavigationUtils.navigateToId(view, ResourceIds.ViewIds.feedbackListFragment);
		}
	}

	/*
	#####################################################
	######## Override
	#####################################################
	*/

	@Override
	public void refresh() {
		final Context context = getContext();
		if (context == null) {
			return;
		}

		mBinding.feedbackText.setText(ResourceUtils.getString(context,
				ResourceIds.StringIds.help_feedback));
		mBinding.hardwareText.setText(ResourceUtils.getString(context,
				ResourceIds.StringIds.help_firmware));
		mBinding.softwareText.setText(ResourceUtils.getString(context,
				ResourceIds.StringIds.help_software));
		mBinding.suggestionText.setText(ResourceUtils.getString(context,
				ResourceIds.StringIds.help_advice));
		mBinding.othersText.setText(ResourceUtils.getString(context,
				ResourceIds.StringIds.help_other));
		mBinding.myFeedbackText.setText(ResourceUtils.getString(context,
				ResourceIds.StringIds.help_my_feedback));
	}

	@Override
	public void onAttach(@NonNull Context context) {
		super.onAttach(context);
		// Activity-scoped, so the edit and list screens reached from here see the same instance.
		mViewModel = ViewModelUtils.get(requireActivity(), FeedbackViewModel.class);
	}

	@Override
	public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// Runs on every view creation, including when returning from the edit or list screen.
		mViewModel.fetchFeedbackCount();

		mBinding.setViewModel(mViewModel);
	}

	/**
	 * Returns the field as it is, which stays null until onAttach has run.
	 */
	public static FeedbackViewModel getViewModel(FeedbackFragment fragment) {
		return fragment.mViewModel;
	}

	@Override
	public int getLayoutResId() {
		return ResourceIds.LayoutIds.me_feedback_frag;
	}

	@Override
	public void onBindingCreated(ViewDataBinding binding) {
		mBinding = (FeedbackFragBinding) binding;
		// event
		mBinding.setFeedbackItem(new FeedbackHandler());
		refresh();
	}
}
