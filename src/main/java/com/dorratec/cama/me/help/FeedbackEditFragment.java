/*
 * Drives the feedback form screen, with its fields, pickers and submit button backed by a
 * FeedbackViewModel shared across the activity. onAttach gets the view model, onCreate resets its
 * selection, onBindingCreated installs the click handler and fills translated labels, and
 * onViewCreated loads products, pre-fills from a Feedback argument when editing, and subscribes to
 * the view model's LiveData for filling, progress, dialogs, toasts and finishing. Whether submit
 * is enabled depends on the chosen feedback type. Submitting hands every raw field text and the
 * image list to the view model.
 */
package com.dorratec.cama.me.help;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.databinding.ViewDataBinding;

import app.databinding.MeFeedbackEditFragBinding;
import app.feedback.FeedbackViewModel;

import com.dorratec.cama.ResourceIds;
import com.dorratec.cama.base.translation.BaseTranslationBindingFragment;
import com.dorratec.cama.data.api.entity.ProductEntity;
import com.dorratec.cama.data.database.model.Feedback;
import com.dorratec.cama.me.help.data.FeedbackSet;
import com.dorratec.cama.utils.NavigationUtils;
import com.dorratec.common.util.DisplayUtils;
import com.dorratec.common.util.ToastUtils;
import com.dorratec.ui.ConfirmDialog;
import com.dorratec.ui.WaitingDialog;

import java.util.Arrays;

import viewmodel.ViewModelUtils;

import popup.ImageWorker;

import resources.ResourceUtils;

public class FeedbackEditFragment extends BaseTranslationBindingFragment {

	public MeFeedbackEditFragBinding mBinding;
	/**
	 * Obtained from the activity in onAttach, so it is the same instance FeedbackFragment wrote
	 * feedbackType into before navigating here.
	 */
	public FeedbackViewModel mViewModel;

	/**
	 * Attached to both title fields in bindInputListeners; only afterTextChanged does work,
	 * re-checking the submit button after each edit.
	 */
	public TextWatcher textWatcher = new TextWatcher() {
		@Override
		public void beforeTextChanged(CharSequence s, int start, int count, int after) {

		}

		@Override
		public void onTextChanged(CharSequence s, int start, int before, int count) {

		}

		@Override
		public void afterTextChanged(Editable s) {
			final FeedbackSet.Type type = mViewModel.feedbackType.getValue();
			// With no type chosen the button's enabled state is left as it was.
			if (type == null) {
				return;
			}
			switch (type) {
				case FIRMWARE:
					refreshSubmitState();
					break;
				case SOFTWARE:
					// Text is trimmed before the empty check, so a title of "   " leaves the
					// button disabled.
					mBinding.tvCommit.setEnabled(!TextUtils.isEmpty(mBinding.etTitleDevice.getText().toString().trim()));
					break;
				case ADVICE:
				case OTHER:
					mBinding.tvCommit.setEnabled(!TextUtils.isEmpty(mBinding.etTitle.getText().toString().trim()));
					break;
			}
		}
	};

	/*
	#####################################################
	######## Setup UI
	#####################################################
	*/
	public final void refreshSubmitState() {
		// A missing product and a product whose title is null or empty both count as no product,
		// so firmware feedback needs both a chosen product title and a non-blank device title
		// before submit is enabled.
		String product = mViewModel.selectedProduct.getValue() == null ?
				"" : mViewModel.selectedProduct.getValue().title;
		mBinding.tvCommit.setEnabled(!TextUtils.isEmpty(product) &&
				!TextUtils.isEmpty(mBinding.etTitleDevice.getText().toString().trim()));
	}

	/**
	 * The passed product is ignored; only firmware feedback depends on the product, so other types
	 * skip the re-check.
	 */
	private void onProductChanged(ProductEntity product) {
		final FeedbackSet.Type type = mViewModel.feedbackType.getValue();
		if (type != null && FeedbackSet.Type.FIRMWARE == type) {
			refreshSubmitState();
		}
	}

	private void fillFeedback(Feedback value) {
		if (value == null) {
			return;
		}
		// Whitespace-only content or contact becomes ""; any other value is kept untrimmed, so "
		// bug " stays " bug ".
		String detailDesc = TextUtils.isEmpty(value.getContent().trim()) ? "" : value.getContent();
		String contact = TextUtils.isEmpty(value.getContact().trim()) ? "" : value.getContact();

		// The same title and detail fill both the general and the device field pairs, so whichever
		// section the type shows is filled.
		mBinding.etTitle.setText(value.getTitle());
		mBinding.etContent.setText(detailDesc);

		mBinding.etTitleDevice.setText(value.getTitle());
		mBinding.etContentDevice.setText(detailDesc);

		mBinding.etContact.setText(contact);

		// Images are stored as one comma-separated string, so "a.jpg,b.jpg" gives two entries;
		// only the whole string is trimmed, so spaces after commas stay. An empty string leaves
		// the image list unchanged.
		if (!TextUtils.isEmpty(value.getImages())) {
			String[] images = value.getImages().trim().split(",");
			mBinding.rvImages.setImages(Arrays.asList(images));
		}

	}

	/**
	 * Fed by the submitting LiveData; true shows a cancelable waiting dialog and false dismisses
	 * it.
	 */
	private void showWaiting(Boolean waiting) {
		if (waiting) {
			WaitingDialog.cancelable(getActivity());
		} else {
			WaitingDialog.dismiss();
		}
	}

	private void showConfirmDialog(String message) {
		new ConfirmDialog.Builder(getContext())
				.setTitle(message)
				.show(getChildFragmentManager());
	}

	/**
	 * On a true commitSuccess, goes back one step; if there is nowhere to navigate up to, the
	 * activity is finished instead.
	 */
	private void onFinishRequested(Boolean finish) {
		if (finish) {
			if (!NavigationUtils.navigateUpFragment(this)) {
				ActivityCompat.finishAfterTransition(requireActivity());
			}
		}
	}

	/**
	 * The selectedProduct observer is tied to the view lifecycle, so it stops when the view is
	 * destroyed and is registered again with each new view.
	 */
	public final void bindInputListeners() {
		mBinding.etTitle.addTextChangedListener(textWatcher);
		mBinding.etTitleDevice.addTextChangedListener(textWatcher);
		mViewModel.selectedProduct.observe(getViewLifecycleOwner(), this::onProductChanged);
	}

	/*
	#####################################################
	######## UI, Data
	#####################################################
	*/
	public class FeedbackEditHandler {

		/**
		 * The four private selection methods are the index callbacks of the popups opened by the
		 * click methods below.
		 */
		private void onProblemTypeSelected(int index) {
			mViewModel.selectAdviceType(index);
		}

		private void onDeviceModelSelected(int index) {
			mViewModel.selectProduct(requireContext(), index);
		}

		private void onDeviceVersionSelected(int index) {
			mViewModel.selectProductVersion(index);
		}

		private void onAppearRateSelected(int index) {
			mViewModel.selectRate(index);
		}

		/**
		 * Both field pairs are always sent whatever the type is, without trimming, together with
		 * the feedback passed in from the binding.
		 */
		public void onCommit(View view, Feedback feedback) {
			mViewModel.submitFeedbackForm(requireContext(), feedback,
					mBinding.etTitle.getText().toString(),
					mBinding.etContent.getText().toString(),
					mBinding.etTitleDevice.getText().toString(),
					mBinding.etContentDevice.getText().toString(),
					mBinding.etContact.getText().toString(),
					mBinding.rvImages.getImages());
		}

		public void onBack(View view) {
			if (!NavigationUtils.navigateUpView(view)) {
				ActivityCompat.finishAfterTransition(requireActivity());
			}
		}

		public void onProblemTypeClick(View view) {
			ImageWorker.showPopup(getContext(), view,
					mBinding.tvAdviceType.getText().toString(),
					mBinding.tvAdviceType.getTextColors(),
					mViewModel.adviceLabels,
					index -> onProblemTypeSelected(index));
		}

		public void onDeviceModelClick(View view) {
			// The product list is requested before the popup opens, and the popup gets the view
			// model's productNames list object.
			mViewModel.loadProducts(requireContext(), false);
			ImageWorker.showListPopup(getContext(), view,
					mBinding.tvDeviceModel.getText().toString(),
					mBinding.tvDeviceModel.getTextColors(),
					mViewModel.productNames,
					index -> onDeviceModelSelected(index));
		}


		public void onDeviceVersionClick(View view) {
			mViewModel.loadProductVersions(requireContext(), false);
			ImageWorker.showListPopup(getContext(), view,
					mBinding.tvDeviceVersion.getText().toString(),
					mBinding.tvDeviceVersion.getTextColors(),
					mViewModel.versionNames,
					index -> onDeviceVersionSelected(index));
		}

		public void onAppearRateClick(View view) {
			// The scroll target is the view's top plus 210dp, minus the heights of the scroll view
			// and the commit button; with top 900, 630px for 210dp, a scroll height of 1200 and a
			// button height of 150, the target is 180. The view only scrolls forward, to 180, when
			// it is currently above that.
			int appreHeight = view.getTop();
			int fkdt = DisplayUtils.dpToPx(210.0F);

			// Scroll the content so the popup below the view stays visible
			int bottom = appreHeight + fkdt -
					mBinding.svContent.getHeight() -
					mBinding.tvCommit.getHeight();
			if (bottom > mBinding.svContent.getScrollY()) {
				mBinding.svContent.scrollTo(0, bottom);
			}

			ImageWorker.showPopup(getContext(), view,
					mBinding.tvAppearRate.getText().toString(),
					mBinding.tvAppearRate.getTextColors(),
					mViewModel.rateLabels,
					index -> onAppearRateSelected(index));
		}
	}

	/*
	#####################################################
	######## Override
	#####################################################
	*/
	@Override
	public void refresh() {
		// Returns early when detached; otherwise it sets every label and hint from translated
		// string ids, and onBindingCreated calls it once.
		final Context context = getContext();
		if (context == null) {
			return;
		}

		mBinding.tvTitlebarCenter.setText(ResourceUtils.getString(context,
				ResourceIds.StringIds.help_advice_and_feedback));
		mBinding.tvSuggestionType.setText(ResourceUtils.getString(context,
				ResourceIds.StringIds.help_advice_type));
		mBinding.tvSuggestionTitle.setText(ResourceUtils.getString(context,
				ResourceIds.StringIds.help_title));
		mBinding.tvDetailDesc.setText(ResourceUtils.getString(context,
				ResourceIds.StringIds.help_detail_des));
		mBinding.etContent.setHint(ResourceUtils.getString(context,
				ResourceIds.StringIds.help_more_des_hint_please));

		mBinding.tvDeviceModelTitle.setText(ResourceUtils.getString(context,
				ResourceIds.StringIds.general_device_model));
		mBinding.tvFirmVersion.setText(ResourceUtils.getString(context,
				ResourceIds.StringIds.general_device_version));
		mBinding.tvProblemDesc.setText(ResourceUtils.getString(context,
				ResourceIds.StringIds.help_problem_des));
		mBinding.etTitleDevice.setHint(ResourceUtils.getString(context,
				ResourceIds.StringIds.help_problem_des_hint));
		mBinding.tvDetailDescTitle.setText(ResourceUtils.getString(context,
				ResourceIds.StringIds.help_detail_des));
		mBinding.etContentDevice.setHint(ResourceUtils.getString(context,
				ResourceIds.StringIds.help_detail_des_hint));
		mBinding.tvTimes.setText(ResourceUtils.getString(context,
				ResourceIds.StringIds.help_appear_rate));

		mBinding.tvPicVideo.setText(ResourceUtils.getString(context,
				ResourceIds.StringIds.help_pic_video));
		mBinding.tvPicHint.setHint(ResourceUtils.getString(context,
				ResourceIds.StringIds.help_pic_video_hint));
		mBinding.tvPhone.setText(ResourceUtils.getString(context,
				ResourceIds.StringIds.help_contacts));
		mBinding.etContact.setHint(ResourceUtils.getString(context,
				ResourceIds.StringIds.help_contacts_hint));
		mBinding.tvCommit.setText(ResourceUtils.getString(context,
				ResourceIds.StringIds.help_commit));
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		// The image view handles the result and returns a string; a non-empty one is posted to
		// errorMessage, which the observer set in onViewCreated shows as a toast.
		final String uniqueId = mBinding.rvImages.handleActivityResult(
				requestCode, resultCode, data);
		if (!TextUtils.isEmpty(uniqueId)) {
			mViewModel.errorMessage.setValue(uniqueId);
		}
	}

	@Override
	public void onAttach(@NonNull Context context) {
		super.onAttach(context);
		// The activity-scoped lookup is what lets this screen and FeedbackFragment share the
		// selected type.
		mViewModel = ViewModelUtils.get(requireActivity(), FeedbackViewModel.class);
	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Runs once per fragment instance, not each time the view is recreated, so picker choices
		// survive view recreation.
		mViewModel.resetSelection();
	}

	@Override
	public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// viewModel
		mBinding.setViewModel(mViewModel);
		mViewModel.loadProducts(requireContext(), true);

		Bundle arguments = getArguments();
		if (arguments != null) {
			FeedbackEditFragmentArgs argument =
					FeedbackEditFragmentArgs.fromBundle(arguments);
			Feedback feedback = argument.getFeedback();
			// Only an edit call with a non-null feedback populates the view model; a new form
			// keeps the reset state.
			if (feedback != null) {// edit
				mViewModel.populateFromFeedback(feedback);
			}
		}
		// Registered after populateFromFeedback; LiveData hands its latest value to observers once
		// they become active, so the populated feedback still reaches fillFeedback.
		mViewModel.editingFeedback.observe(getViewLifecycleOwner(), this::fillFeedback);
		mViewModel.submitting.observe(getViewLifecycleOwner(), this::showWaiting);
		mViewModel.toastMessage.observe(getViewLifecycleOwner(), this::showConfirmDialog);
		mViewModel.errorMessage.observe(getViewLifecycleOwner(), ToastUtils::show);
		mViewModel.commitSuccess.observe(getViewLifecycleOwner(), this::onFinishRequested);

		// Gives the image view this fragment, whose onActivityResult passes results back to it.
		mBinding.rvImages.setFragment(this);

		bindInputListeners();
	}

	@Override
	public int getLayoutResId() {
		return ResourceIds.LayoutIds.me_feedback_edit_frag;
	}

	@Override
	public void onBindingCreated(ViewDataBinding binding) {
		// The cast assumes the layout from getLayoutResId; the handler set here receives the
		// layout's click bindings.
		mBinding = (MeFeedbackEditFragBinding) binding;
		// event
		mBinding.setFeedback(new FeedbackEditHandler());
		refresh();
	}
}
