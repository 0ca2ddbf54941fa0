/*
 * Lets the user pick an export resolution and frame rate from two radio groups, start the export
 * through ComposeViewModel, then choose a cover and move on to the publish screen. The starting
 * choice comes from ComposePreferences with fallbacks, and 4K is swapped for 720P when PrimeHelper
 * reports prime inactive. Each checked change saves that label and passes both current labels to
 * the view model. The compose-state LiveData sets the main button label and whether the options
 * are enabled. Once state is 2, changing an option needs a confirmation that resets state to 0.
 * One-time guide popups sit over a key-swallowing overlay, with the params guide chaining into the
 * video guide.
 */
package com.dorratec.cama.publish;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;

import com.dorratec.cama.R;
import com.dorratec.cama.base.translation.BaseTranslationBindingFragment;
import com.dorratec.cama.dialog.SimpleCommonDialog;
import com.dorratec.cama.utils.NavigationUtils;
import com.dorratec.common.util.ColorUtils;
import com.dorratec.common.util.DensityUtils;
import com.dorratec.common.util.FileUtils;
import com.dorratec.common.util.StatusBarUtil;
import com.dorratec.image.Images;
import com.dorratec.ui.ConfirmDialog;
import com.dorratec.ui.PopupGuide;

import app.databinding.FragmentComposeBinding;
import app.editor.main.FeatureConfig;
import app.prime.PrimeHelper;
import app.publish.PublishViewModel;
import app.text.LocalizedStrings;

import compose.ComposePreferences;
import compose.ComposeViewModel;
import cover.CoverViewModel;

import viewmodel.ViewModelUtils;

import resources.ResourceUtils;

/**
 * 剪辑基础功能页
 **/
public class ComposeFragment extends BaseTranslationBindingFragment {
	/**
	 * Applied in sp, the default unit of TextView.setTextSize(float), by updateRadioSelection: the
	 * matching option gets the larger size and every other option the smaller one.
	 */
	public static final float SELECTED_TEXT_SIZE = 20f;
	public static final float UNSELECTED_TEXT_SIZE = 14f;
	public FragmentComposeBinding binding;
	public ComposeViewModel viewModel;

	public static ComposeViewModel getViewModel(ComposeFragment fragment) {
		return fragment.viewModel;
	}

	/**
	 * Lets CoverBitmapTarget reach coverImage when a loaded bitmap arrives.
	 */
	public static FragmentComposeBinding getBinding(ComposeFragment fragment) {
		return fragment.binding;
	}

	@Override
	public int getLayoutResId() {
		return R.layout.fragment_compose;
	}

	@Override
	public void refresh() {
		// Returns early while detached, since there is no context to resolve strings; it is first
		// called from onBindingCreated, once binding is set.
		Context context = getContext();
		if (context == null) {
			return;
		}
		binding.coverChooseText.setText(ResourceUtils.getContextString(context, R.string.publish_choose_cover));
		binding.exportSettingText.setText(ResourceUtils.getContextString(context, R.string.compose_export_setting));
		binding.resolutionText.setText(ResourceUtils.getContextString(context, R.string.live_setting_resolution_ratio));
		binding.frameRateText.setText(ResourceUtils.getContextString(context, R.string.live_setting_frame));
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// When request 4097 returns and prime is now active, 4K is selected; after a finished
		// export (state 2) this goes through the confirmation, because changing parameters resets
		// the state.
		if (requestCode == 4097
			&& PrimeHelper.isPrimeActive()) {
			Integer composeState = viewModel.getComposeState().getValue();
			if (composeState != null && composeState == 2) {
				selectOptionWithConfirm(binding.resolution4KButton);
			} else {
				updateRadioSelection(binding.resolutionGroup,
					ColorUtils.getFragmentString(this, R.string.resolution_4K));
			}
		}
	}

	@Override
	public void onPause() {
		super.onPause();
		// The portrait lock set in onResume is released here so that other screens are not forced
		// into portrait.
		requireActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
	}

	@Override
	public void onResume() {
		super.onResume();
		requireActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
	}

	@Override
	public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
		StatusBarUtil.setStatusBarColor(requireActivity().getWindow(), ContextCompat.getColor(requireContext(), R.color.com_color_black));
		// Turns off the light status bar style so the bar matches the black color set above.
		StatusBarUtil.setLightStatusBar(requireActivity().getWindow(), false);
		super.onViewCreated(view, savedInstanceState);
		// Runs before bindListeners so that the setChecked calls made while restoring the
		// selection do not fire the checked-change listeners and write the preferences back.
		initComposeState();
		bindListeners();
	}

	/**
	 * 已选择不再提示时直接切换参数，否则弹窗二次确认
	 */
	public final void selectOptionWithConfirm(RadioButton selectedButton) {
		// performClick does not pass through the touch listener, so the click is not consumed in
		// state 2; checking the button fires the group listener, which saves the label and calls
		// setParams.
		if (ComposePreferences.isSkipConfirm()) {
			viewModel.resetParams();
			viewModel.setComposeState(0);
			selectedButton.performClick();
		} else {
			// The checkbox starts ticked; cancel only dismisses and leaves the old selection,
			// while confirm goes to onParamsChangeConfirmed.
			SimpleCommonDialog.SimpleCommonDialogBuilder builder = new SimpleCommonDialog.SimpleCommonDialogBuilder();
			builder.title = LocalizedStrings.getString(getResources(), R.string.compose_params_change_title);
			builder
				.setCheckBox(
					LocalizedStrings.getString(getResources(), R.string.compose_no_notice_later),
					true,
					null)
				.setNegativeButton(LocalizedStrings.getString(getResources(), R.string.cancel),
					DialogFragment::dismiss)
				.setPositiveButton(LocalizedStrings.getString(getResources(), R.string.confirm),
					(dialogFragment) -> onParamsChangeConfirmed(selectedButton, dialogFragment))
				.build()
				.showDialog(getChildFragmentManager());
		}
	}

	public final void initComposeState() {
		// Example: with nothing stored, the labels become the 720P and 24 strings; with 4K stored
		// but prime inactive, the resolution becomes 720P.
		String resolution = ComposePreferences.getResolution();
		String frameRate = ComposePreferences.getFrameRate();
		if (resolution == null) {
			resolution = ColorUtils.getFragmentString(this, R.string.resolution_720P);
		}
		if (frameRate == null) {
			frameRate = ColorUtils.getFragmentString(this, R.string.string_24);
		}

		if (resolution.equals(ColorUtils.getFragmentString(this, R.string.resolution_4K))
			&& !PrimeHelper.isPrimeActive()) {
			// 读取历史保存参数时，如果参数是4k并且用户没有购买prime，用720替换
			resolution = ColorUtils.getFragmentString(this, R.string.resolution_720P);
		}
		updateRadioSelection(binding.resolutionGroup, resolution);
		updateRadioSelection(binding.frameRateGroup, frameRate);
		viewModel.setParams(resolution, frameRate);
		// Observers are bound to the view lifecycle, so they are removed when the view is
		// destroyed.
		viewModel.loadParams();
		viewModel.getCoverPath().observe(getViewLifecycleOwner(), this::loadCoverImage);
		viewModel.getComposeState().observe(getViewLifecycleOwner(), this::onComposeStateChanged);
		viewModel.storageWarning.observe(getViewLifecycleOwner(), this::showStorageWarning);
	}

	@SuppressLint("ClickableViewAccessibility")
	public final void bindListeners() {
		// One listener covers all six buttons of both groups; it uses the view id to single out
		// the 4K button.
		View.OnTouchListener resolutionButtonListener = this::handleResolutionTouch;
		binding.frameRate24Button.setOnTouchListener(resolutionButtonListener);
		binding.resolution1080Button.setOnTouchListener(resolutionButtonListener);
		binding.resolution4KButton.setOnTouchListener(resolutionButtonListener);
		binding.frameRate30Button.setOnTouchListener(resolutionButtonListener);
		binding.frameRate60Button.setOnTouchListener(resolutionButtonListener);
		binding.resolution720Button.setOnTouchListener(resolutionButtonListener);
		binding.resolutionGroup.setOnCheckedChangeListener(this::onPrimaryOptionChecked);
		binding.frameRateGroup.setOnCheckedChangeListener(this::onSecondaryOptionChecked);
		showParamsGuideDelayed();
	}

	private void loadCoverImage(String path) {
		// A null path is ignored; otherwise the bitmap loads into CoverBitmapTarget, which sets
		// coverImage.
		if (path == null) {
			return;
		}
		Images.loadBitmap(requireContext(), path, new CoverBitmapTarget(this));
	}

	private void onComposeStateChanged(Integer state) {
		if (state == null) {
			return;
		}
		// 0 shows the compose label, 1 shows progress and disables both groups, 2 shows next and
		// may start the cover guide, and 3 shows failure; any other value leaves the views
		// unchanged.
		switch (state) {
			case 2:
				showCoverGuideDelayed();
				binding.composeText.setText(LocalizedStrings.getString(getResources(), R.string.next));
				setGroupEnabled(binding.resolutionGroup, true);
				setGroupEnabled(binding.frameRateGroup, true);
				break;
			case 3:
				binding.composeText.setText(LocalizedStrings.getString(getResources(), R.string.compose_failure));
				setGroupEnabled(binding.resolutionGroup, true);
				setGroupEnabled(binding.frameRateGroup, true);
				break;
			case 1:
				binding.composeText.setText(LocalizedStrings.getString(getResources(), R.string.compose_doing));
				setGroupEnabled(binding.resolutionGroup, false);
				setGroupEnabled(binding.frameRateGroup, false);
				break;
			case 0:
				binding.composeText.setText(LocalizedStrings.getString(getResources(), R.string.compose));
				setGroupEnabled(binding.resolutionGroup, true);
				setGroupEnabled(binding.frameRateGroup, true);
				break;
		}
	}

	private void onParamsChangeConfirmed(RadioButton selectedButton, DialogFragment dialogFragment) {
		SimpleCommonDialog scd = (SimpleCommonDialog) dialogFragment;
		// The checkbox value is saved as the skip-confirm preference, so a ticked box sends later
		// changes straight through selectOptionWithConfirm's first branch.
		ComposePreferences.setSkipConfirm(scd.isCheckBoxChecked());
		viewModel.resetParams();
		viewModel.setComposeState(0);
		selectedButton.performClick();
		dialogFragment.dismissAllowingStateLoss();
	}

	/**
	 * 剪辑成功后需要禁止参数选择
	 */
	private boolean handleResolutionTouch(View v, MotionEvent event) {
		// An ACTION_UP on the 4K button is consumed when checkPrimeForFragment returns false, so
		// the button never becomes checked.
		int action = event.getAction();
		if (action == MotionEvent.ACTION_UP
			&& v.getId() == R.id.rb_resolution_4K
			&& !PrimeHelper.checkPrimeForFragment(this)) {
			return true;
		}

		Integer currentState = viewModel.getComposeState().getValue();
		// In state 2 every touch is consumed, so buttons cannot change directly. Example: with
		// 1080 checked, lifting on 720 opens the confirmation, while lifting on 1080 does nothing.
		if (currentState != null && currentState == 2) {
			if (binding.frameRateGroup.getCheckedRadioButtonId() != v.getId()
				&& binding.resolutionGroup.getCheckedRadioButtonId() != v.getId()
				&& action == MotionEvent.ACTION_UP) {
				selectOptionWithConfirm((RadioButton) v);
			}
			return true;
		}
		// In the other states, returning false lets the normal click check the button.
		return false;
	}

	private void onPrimaryOptionChecked(RadioGroup group, int checkId) {
		RadioButton button = group.findViewById(checkId);
		// The visible label is the stored value, so preferences and view model receive text such
		// as the 1080 label, paired with the frame-rate group's checked label.
		String resolution = button.getText().toString();
		updateRadioSelection(group, resolution);
		ComposePreferences.setResolution(resolution);
		String frameRate = ((TextView) binding.frameRateGroup
			.findViewById(binding.frameRateGroup.getCheckedRadioButtonId())).getText().toString();
		viewModel.setParams(resolution, frameRate);
	}

	private void onSecondaryOptionChecked(RadioGroup group, int checkId) {
		RadioButton button = group.findViewById(checkId);
		// Mirror of onPrimaryOptionChecked: this stores the frame rate and pairs it with the
		// resolution group's checked label.
		String frameRate = button.getText().toString();
		updateRadioSelection(group, frameRate);
		ComposePreferences.setFrameRate(frameRate);
		String resolution = ((TextView) binding.resolutionGroup
			.findViewById(binding.resolutionGroup.getCheckedRadioButtonId())).getText().toString();
		viewModel.setParams(resolution, frameRate);
	}

	private void showStorageWarning(Boolean spaceStorageEnough) {
		// Only a false value shows the dialog; true does nothing.
		if (!spaceStorageEnough) {
			new ConfirmDialog.Builder(requireContext())
				.setTitle(
					LocalizedStrings.getString(getResources(), R.string.compose_disable_storage_less))
				.show(getChildFragmentManager());
		}
	}

	public final void updateRadioSelection(RadioGroup group, String option) {
		// Matching is by label text. If no label matches, nothing is newly checked, but every
		// button still shrinks to the unselected size.
		for (int i = 0; i < group.getChildCount(); i++) {
			RadioButton rb = (RadioButton) group.getChildAt(i);
			if (rb.getText().toString().equals(option)) {
				rb.setTextSize(SELECTED_TEXT_SIZE);
				rb.setChecked(true);
			} else {
				rb.setTextSize(UNSELECTED_TEXT_SIZE);
			}
		}
	}

	@Override
	public void onBindingCreated(ViewDataBinding viewDataBinding) {
		// refresh needs binding, so it runs right after the cast. The view model is fetched with
		// the activity as owner before the layout receives it and the ActionHandler for its click
		// bindings.
		binding = (FragmentComposeBinding) viewDataBinding;
		refresh();
		viewModel = ViewModelUtils.get(requireActivity(), ComposeViewModel.class);
		binding.setComposeState(viewModel);
		binding.setViewModel(new ActionHandler());
	}

	public final void setGroupEnabled(RadioGroup group, boolean enabled) {
		// Each child is set separately, because enabling a ViewGroup does not change its children.
		for (int i = 0; i < group.getChildCount(); i++) {
			RadioButton child = (RadioButton) group.getChildAt(i);
			child.setEnabled(enabled);
		}
	}

	//封面引导
	public final void showCoverGuideDelayed() {
		// Shown only until dismissed once. The overlay takes focus and swallows keys while the
		// popup shows. The popup is posted 100 ms later, giving layout time to place
		// coverChooseText before its position is read.
		if (FeatureConfig.getInstance().isCoverGuideShown()) {
			return;
		}
		binding.guideOverlay.setVisibility(View.VISIBLE);
		binding.guideOverlay.requestFocus();
		binding.guideOverlay.setOnKeyListener(ComposeFragment::ignoreKeyEvent);
		binding.bottomLayout.postDelayed(this::showCoverGuide, 100);
	}

	private void showCoverGuide() {
		int[] anchorLocation = new int[2];
		binding.coverChooseText.getLocationInWindow(anchorLocation);
		PopupGuide.Builder builder = new PopupGuide.Builder();
		builder.params.anchorView = binding.coverImage;
		builder.params.text = ResourceUtils.getFragmentString(this, R.string.publish_guide_choose_cover);
		builder.params.animationStyle = R.style.pop_animation_top_left;
		builder.params.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
		builder.params.arrowSide = 0;
		builder.params.offsetX = 0;
		// Example: if coverChooseText sits at y=300 px and dpToPx doubles, offsetY = 300 + 8 + 80
		// = 388.
		builder.params.offsetY = anchorLocation[1] + DensityUtils.dpToPx(4.0F) + DensityUtils.dpToPx(40.0F);
		builder.params.arrowBias = 0.5f;
		builder.params.dismissListener = this::dismissCoverGuide;
		builder.show();
	}

	private void dismissCoverGuide() {
		// Saving the flag stops showCoverGuideDelayed from running again; hiding the overlay gives
		// key and touch input back.
		FeatureConfig.getInstance().setCoverGuideShown(true);
		binding.guideOverlay.setVisibility(View.GONE);
	}

	public static boolean ignoreKeyEvent(View v, int keyCode, KeyEvent event) {
		// Consumes every key so nothing reaches the screen while the guide shows.
		return true;
	}

	//参数引导
	public final void showParamsGuideDelayed() {
		// The overlay stays visible from here through the video guide and is hidden only in
		// dismissVideoGuide.
		if (FeatureConfig.getInstance().isParamsGuideShown()) {
			return;
		}
		binding.guideOverlay.setVisibility(View.VISIBLE);
		binding.guideOverlay.requestFocus();
		binding.guideOverlay.setOnKeyListener(ComposeFragment::ignoreGuideKeyEvent);
		binding.frameRateGroup.postDelayed(this::showParamsGuide, 300);
	}

	private void showParamsGuide() {
		int[] anchorLocation = new int[2];
		binding.frameRateGroup.getLocationInWindow(anchorLocation);
		PopupGuide.Builder builder = new PopupGuide.Builder();
		builder.params.anchorView = binding.frameRateGroup;
		builder.params.text = ResourceUtils.getFragmentString(this, R.string.edit_compose_guide_choose_params);
		builder.params.animationStyle = R.style.pop_animation_top_left;
		builder.params.gravity = Gravity.TOP | Gravity.START;
		builder.params.arrowSide = 0;
		builder.params.offsetX = DensityUtils.dpToPx(20.0F);
		// Example: if the group sits at y=500 px and dpToPx doubles, the popup is 40 px right and
		// at 500 + 84 = 584.
		builder.params.offsetY = anchorLocation[1] + DensityUtils.dpToPx(42.0F);
		builder.params.arrowBias = 0.25f;
		builder.params.dismissListener = this::showVideoGuideDelayed;
		builder.show();
	}

	public static boolean ignoreGuideKeyEvent(View v, int keyCode, KeyEvent event) {
		return true;
	}

	public final void showVideoGuideDelayed() {
		// Posted with no delay, so the popup opens after the params popup's dismissal has
		// finished.
		binding.composeContainer.post(this::showVideoGuide);
	}

	private void showVideoGuide() {
		int[] anchorLocation = new int[2];
		binding.composeContainer.getLocationInWindow(anchorLocation);
		PopupGuide.Builder builder = new PopupGuide.Builder();
		builder.params.anchorView = binding.composeContainer;
		builder.params.text = ResourceUtils.getFragmentString(this, R.string.edit_compose_guide_compose_video);
		builder.params.animationStyle = R.style.pop_animation_top_left;
		builder.params.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
		builder.params.arrowSide = 2;
		builder.params.offsetX = 0;
		// Example: at y=1600 px with height 120 and a doubling dpToPx, offsetY = 1600 - 8 - 120 =
		// 1472, above the container.
		builder.params.offsetY = anchorLocation[1] - DensityUtils.dpToPx(4.0F) - binding.composeContainer.getHeight();
		builder.params.arrowBias = 0.5f;
		builder.params.dismissListener = this::dismissVideoGuide;
		builder.show();
	}

	private void dismissVideoGuide() {
		// Ends the params and video guide chain; FeatureConfig stores both under one flag.
		FeatureConfig.getInstance().setVideoGuideShown(true);
		binding.guideOverlay.setVisibility(View.GONE);
	}

	public class ActionHandler {
		public void onConfirmClick(View v) {
			Integer composeState = viewModel.getComposeState().getValue();
			// A null state does nothing; state 2 goes to publish; states 0, 1 and 3 start an
			// export with the labels checked in both groups.
			if (composeState == null) {
				return;
			}
			if (composeState == 2) {
				// The publish page saves and posts the exported video of this edit.
				PublishViewModel publishModel = ViewModelUtils.get(requireActivity(), PublishViewModel.class);
				publishModel.setPublishFromType(PublishActivity.FROM_EDITOR);
				publishModel.setUploadPath(viewModel.getVideoPath());
				NavigationUtils.navigateFragmentToId(ComposeFragment.this, R.id.composeFragmentToPublishFragment);
			} else {
				RadioGroup gp = binding.resolutionGroup;
				String resolution = ((TextView) gp.findViewById(gp.getCheckedRadioButtonId())).getText().toString();
				gp = binding.frameRateGroup;
				String frameRate = ((TextView) gp.findViewById(gp.getCheckedRadioButtonId())).getText().toString();
				viewModel.startCompose(resolution, frameRate);
			}
		}

		public void onBackClick(View v) {
			requireActivity().finish();
		}

		public void onChooseCoverClick(View v) {
			// The chooser opens over fl_cover_container. The CoverViewModel observer then passes
			// its selection to onCoverSelected.
			getChildFragmentManager().beginTransaction()
				.setCustomAnimations(R.anim.animation_right_slide_in, R.anim.animation_left_slide_out)
				.add(R.id.fl_cover_container, EditorChooseCoverFragment.newInstance(viewModel.getVideoPath()))
				.commit();
			ViewModelUtils.get(requireActivity(), CoverViewModel.class).getCoverSelected()
				.observe(getViewLifecycleOwner(), this::onCoverSelected);
		}

		private void onCoverSelected(String coverPath) {
			// Only a path that exists as a file becomes the cover.
			if (FileUtils.exists(coverPath)) {
				viewModel.chooseCover(coverPath);
			}
		}
	}
}
