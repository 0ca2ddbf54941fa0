/*
 * Shows the details of one story template in a rotatable full-screen dialog: a preview video, an
 * apply/download button with a progress bar, and delete and edit icons. onAttach fetches two
 * activity-scoped view models, onBindingCreated stores the generated binding, and onViewCreated
 * links the binding to the view model and starts observers. The template LiveData in
 * TemplateViewModel drives the UI through updateTemplateState, and button taps go through
 * ClickHandler back to that view model. Because of this order, storyViewModel is set before any
 * binding or observer code reads it.
 */
package com.dorratec.cama.camera.story.list;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintProperties;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import panorama.DisplayUtils;
import app.camera3.CameraViewModel2;
import app.databinding.StoryDetailDialogBinding;
import app.gesture.TemplateUtils;
import app.story.TemplateViewModel;
import app.text.LocalizedStrings;
import app.theme.ThemeResourceHelper;

import com.dorratec.cama.ResourceIds;
import com.dorratec.cama.camera.dialog.BaseRotationDialogFragment;
import com.dorratec.common.util.DensityUtils;
import com.dorratec.common.util.ToastUtils;
import com.dorratec.editortemplate.data.database.model.template.TemplatePOJO;
import com.dorratec.editortemplate.data.database.model.template.templatelist.TemplateData;
import com.dorratec.editortemplate.util.DownloadState;
import com.dorratec.editortemplate.util.download.DownloadEvent;
import com.dorratec.ui.ConfirmDialog;

public class StoryDetailDialog extends BaseRotationDialogFragment {

    /**
     * Set in onAttach from an activity-scoped provider, so it is the same instance other
     * components of the activity get; it supplies the current template and the toast message ids.
     */
    public TemplateViewModel storyViewModel;
    /**
     * Used only for rotation: the toast angle in showToast and the isRotated check in
     * showDeleteConfirmDialog.
     */
    public CameraViewModel2 settingsViewModel;
    /**
     * Assigned in onBindingCreated and set to null in onDestroy after the video view is released.
     */
    public StoryDetailDialogBinding binding;

    /**
     * Takes no arguments because the dialog reads all its state from the shared TemplateViewModel.
     */
    public static StoryDetailDialog newInstance() {
        return new StoryDetailDialog();
    }

    @Override
    public int getLayoutResId() {
        return ResourceIds.LayoutIds.dialog_story_detail;
    }

    @Override
    public void onBindingCreated(ViewDataBinding binding) {
        // Casts the generic binding to the generated type and installs a ClickHandler as the
        // layout's detailState variable, which the layout's click expressions call.
        registerKeyDispatcher();
        this.binding = (StoryDetailDialogBinding) binding;
        this.binding.setDetailState(new ClickHandler());
    }

    /**
     * Each handler except onApplyClick reads the template from the LiveData's current value at
     * click time, so it acts on whatever template the view model holds right then.
     */
    public class ClickHandler {
        public void onApplyClick(View view, TemplatePOJO templatePOJO) {
            storyViewModel.setSelectedTemplate(templatePOJO);
        }

        public void onDeleteClick() {
            showDeleteConfirmDialog(storyViewModel.getTemplateLiveData().getValue());
        }

        public void onCloseClick() {
            // dismissAllowingStateLoss avoids the exception a plain dismiss throws once the host's
            // state is saved.
            dismissAllowingStateLoss();
        }

        public void onEditClick() {
            storyViewModel.emitDiyTemplate(storyViewModel.getTemplateLiveData().getValue());
        }
    }

    @Override
    public void applyWindowLayout() {
        // The root view is sized from the decor view, so this must run after the window has been
        // measured; otherwise the width and height are zero.
        final int orientation = getDisplayOrientation();
        final ViewGroup.LayoutParams params = binding.getRoot().getLayoutParams();
        final Window window = requireActivity().getWindow();
        final View decorView = window.getDecorView();

        final int width = decorView.getWidth();
        final int height = decorView.getHeight();

        // In landscape, width and height are swapped and the root is rotated -90 degrees about
        // (h/2, h/2). For example, a 1920x1080 decor gives a 1080x1920 root whose pivot is (540,
        // 540), and the rotation maps it back onto the 0..1920 by 0..1080 screen area.
        if (DisplayUtils.isLandscape(orientation)) {
            params.width = height;
            params.height = width;
            binding.getRoot().setPivotX(height * 0.5f);
            binding.getRoot().setPivotY(height * 0.5f);
            binding.getRoot().setRotation(-90f);

            final TemplatePOJO pojo = storyViewModel.getTemplateLiveData().getValue();
            // hasTemplate is false when there is no template or its data fails
            // TemplateUtils.isValidTemplate.
            final boolean hasTemplate = pojo != null && TemplateUtils.isValidTemplate(pojo.getTemplateData());

            // With a valid template the video gets a fixed 496dp height; otherwise the height is 0
            // (match-constraint), so the ratio string decides its size. It also gets 20dp start
            // and end margins and a packed vertical chain.
            new ConstraintProperties(binding.videoView)
                    .constrainHeight(hasTemplate ? DensityUtils.dpToPx(496.0f) : 0)
                    .dimensionRatio("h,16:9")
                    .margin(ConstraintProperties.START, DensityUtils.dpToPx(20.0f))
                    .margin(ConstraintProperties.END, DensityUtils.dpToPx(20.0f))
                    .verticalChainStyle(ConstraintLayout.LayoutParams.CHAIN_PACKED)
                    .apply();

            // Chains the bottom layout between the video's bottom and the parent's bottom; the
            // portrait branch removes this TOP link again.
            new ConstraintProperties(binding.bottomLayout)
                    .connect(ConstraintProperties.TOP, binding.videoView.getId(), ConstraintProperties.BOTTOM, 0)
                    .connect(ConstraintProperties.BOTTOM, ConstraintProperties.PARENT_ID, ConstraintProperties.BOTTOM, 0)
                    .apply();
        } else {
            params.width = width;
            params.height = height;

            // Resets the rotation so a layout applied earlier in landscape does not persist; the
            // pivot left from landscape has no effect at zero rotation.
            binding.getRoot().setRotation(0f);

            new ConstraintProperties(binding.videoView)
                    .constrainHeight(0)
                    .dimensionRatio("w,16:9")
                    .margin(ConstraintProperties.START, 0)
                    .margin(ConstraintProperties.END, 0)
                    .apply();

            new ConstraintProperties(binding.bottomLayout)
                    .removeConstraints(ConstraintProperties.TOP)
                    .apply();
        }
        // Reassigning the params makes the root lay out again with the new size.
        binding.getRoot().setLayoutParams(params);
    }

    @Override
    public void refreshTheme() {
        super.refreshTheme();
        final Context context = getContext();
        // Ignore if not attached to a context yet
        if (context == null) return;
        binding.titleText.setTextColor(ThemeResourceHelper.getColorById(context, ResourceIds.ColorIds.smart_tv_story_title_color));
        binding.contentText.setTextColor(ThemeResourceHelper.getColorById(context, ResourceIds.ColorIds.smart_tv_story_content_color));
        binding.composeProgress.setProgressDrawable(ThemeResourceHelper.getDrawableById(context, ResourceIds.DrawableIds.progress_horizontal_smart_template_8_corner));
        binding.editIcon.setImageDrawable(ThemeResourceHelper.getDrawableById(context, ResourceIds.DrawableIds.ic_zf_xj_edit));

        // The apply button's look depends on whether the template has finished downloading; a
        // missing template or missing template data counts as not downloaded.
        final TemplatePOJO pojo = storyViewModel.getTemplateLiveData().getValue();
        final boolean isDownloaded = pojo != null && pojo.getTemplateData() != null && pojo.getTemplateData().isDownloadFinished();
        final int backgroundId = isDownloaded ? ResourceIds.DrawableIds.shape_rectangle_smart_template_apply
                : ResourceIds.DrawableIds.shape_rectangle_smart_template_download;

        binding.applyBackground.setBackgroundResource(ThemeResourceHelper.resolveDrawableResId(backgroundId));
        binding.applyText.setTextColor(ThemeResourceHelper.getColorById(context,
                isDownloaded ? com.dorratec.ui.ResourceIds.ColorIds.zyui_text_6 :
                        ResourceIds.ColorIds.smart_template_download_text_color));
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // storyViewModel is already set here because onAttach runs before onViewCreated.
        binding.setViewModel(storyViewModel);
        setupObservers();
    }

    /**
     * 处理数据观察
     */
    public final void setupObservers() {
        // Passing the LiveData itself lets layout expressions read it. Both observers below use
        // the view lifecycle owner, so they stop when the view is destroyed.
        binding.setTemplateData(storyViewModel.getTemplateLiveData());
        binding.videoView.setCoverBackground(ResourceIds.DrawableIds.shape_rectangle_14_corner);
        binding.videoView.setCornerBackground(ResourceIds.DrawableIds.shape_rectangle_14_corner);
        storyViewModel.getMessageLiveData().observe(getViewLifecycleOwner(), this::showToast);
        storyViewModel.getTemplateLiveData().observe(getViewLifecycleOwner(), this::updateTemplateState);

        // 设置动画完成监听
        binding.downloadProgress.setOnCompletedAnimListener(this::onDownloadAnimationCompleted);
    }

    /**
     * Resolves the message id to a localized string and shows nothing when it is empty, and
     * rotates the toast to match the camera settings.
     */
    private void showToast(Integer msgId) {
        final String msg = LocalizedStrings.getString(getResources(), msgId);
        if (!TextUtils.isEmpty(msg)) {
            ToastUtils.show(msg, settingsViewModel.getRotationValue());
        }
    }

    /**
     * Does nothing when the POJO has no template data. When data is present, the video URL and
     * cover are always refreshed before the button state is chosen.
     */
    private void updateTemplateState(TemplatePOJO templatePOJO) {
        final TemplateData templateData = templatePOJO.getTemplateData();
        if (templateData != null) {
            binding.videoView.setVideoUrl(templateData.getVideoUrl());
            binding.videoView.setCoverPath(templateData.getCoverUrl());

            if (templateData.isDownloadFinished()) {
                binding.applyText.setText(LocalizedStrings.getString(getResources(), ResourceIds.StringIds.comm_apply));
                binding.applyText.setTextColor(Color.WHITE);
                binding.applyBackground.setBackgroundResource(ThemeResourceHelper.resolveDrawableResId(ResourceIds.DrawableIds.shape_rectangle_smart_template_apply));

                // A visible progress bar means a download finished while the dialog was open. The
                // bar is then filled to 100, and onDownloadAnimationCompleted hides it and shows
                // the delete icon once the animation ends.
                if (binding.downloadProgress.getVisibility() == View.VISIBLE) {
                    // 进度条可见时，设置为完成进度
                    binding.downloadProgress.setProgress(100);
                } else {
                    // 正常状态：更新删除按钮可见性
                    binding.deleteIcon.setVisibility(templateData.isBuiltInTemplate() ? View.GONE : View.VISIBLE);
                }
            } else {
                final DownloadEvent downloadEvent = templatePOJO.getDownloadEvent();
                binding.applyBackground.setBackgroundResource(ThemeResourceHelper.resolveDrawableResId(ResourceIds.DrawableIds.shape_rectangle_smart_template_download));
                // This sets the plain download colour first, and the DOWNLOADING branch below
                // replaces it with white.
                binding.applyText.setTextColor(ThemeResourceHelper.getColorById(requireContext(), ResourceIds.ColorIds.smart_template_download_text_color));

                // While downloading, the button works as cancel and the bar shows the reported
                // progress, with a reported 0 shown as 1. The bar is only updated when the value
                // changes.
                if (downloadEvent != null && DownloadState.DOWNLOADING == downloadEvent.getDownloadState()) {
                    binding.applyText.setTextColor(Color.WHITE);
                    binding.applyText.setText(LocalizedStrings.getString(getResources(), ResourceIds.StringIds.cancel));
                    binding.downloadProgress.setVisibility(View.VISIBLE);
                    if (binding.downloadProgress.getProgress() != downloadEvent.getProgress()) {
                        binding.downloadProgress.setProgress(Math.max(1, downloadEvent.getProgress()));
                    }
                } else {
                    binding.applyText.setText(LocalizedStrings.getString(getResources(), ResourceIds.StringIds.edit_download));
                    binding.downloadProgress.setVisibility(View.GONE);
                }
                // Delete is hidden for any template that has not finished downloading.
                binding.deleteIcon.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 进度条动画完成回调，恢复显示
     */
    private void onDownloadAnimationCompleted() {
        // The animation can finish after the fragment is removed, so the view is left alone in
        // that case.
        if (!isAdded()) return;
        binding.downloadProgress.setVisibility(View.GONE);
        binding.deleteIcon.setVisibility(View.VISIBLE);
    }

    public boolean isDialogShowing() {
        // The dialog counts as showing only when it exists and reports that it is showing.
        return getDialog() != null && getDialog().isShowing();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        final FragmentActivity activity = requireActivity();
        // The provider uses the activity as the owner, so both view models outlive this dialog and
        // are shared with the activity.
        final ViewModelProvider provider = new ViewModelProvider(activity);
        storyViewModel = provider.get(TemplateViewModel.class);
        settingsViewModel = provider.get(CameraViewModel2.class);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the video player before dropping the binding, since the binding is the only
        // path to it here.
        if (binding != null) {
            binding.videoView.release();
            binding = null;
        }

        final TemplatePOJO pojo = storyViewModel.getTemplateLiveData().getValue();
        // A POJO without template data is skipped; a template
        // that is still on its first load is cancelled in the background when the dialog goes
        // away.
        if (pojo != null && pojo.getTemplateData() != null && pojo.getTemplateData().isFirstLoaded()) {
            storyViewModel.cancelTemplateInBackground(pojo.getTemplateData().getId());
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pauses playback when the fragment pauses, and onResume resumes it.
        binding.videoView.pause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The window layout and background are applied again on each resume.
        applyDialogWindow();
        binding.videoView.resume();
    }

    public final void applyDialogWindow() {
        // Makes the dialog window full screen with the story list background, and skips this when
        // there is no dialog or window yet.
        if (getDialog() != null && getDialog().getWindow() != null) {
            final Window window = getDialog().getWindow();
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);
            window.setBackgroundDrawableResource(ResourceIds.DrawableIds.drawable_story_list_bg);
        }
    }

    public final void showDeleteConfirmDialog(TemplatePOJO templateData) {
        // Shows the confirmation as a child fragment. Cancel dismisses only the confirmation
        // dialog, and confirm goes to onDeleteConfirmed with the template captured when this
        // dialog was opened.
        new ConfirmDialog.Builder(getContext())
                .setTitleRes(ResourceIds.StringIds.story_confirm_delete)
                .setCancelAction(DialogFragment::dismiss)
                .setInputType(!settingsViewModel.isRotated() ? 270 : 0)
                .setAllowDismiss()
                .setConfirmAction(dialog -> onDeleteConfirmed(templateData, dialog))
                .show(getChildFragmentManager());
    }

    private void onDeleteConfirmed(TemplatePOJO templateData, DialogFragment dialog) {
        // Hands the template to the view model's background push and then closes this detail
        // dialog, not just the confirmation.
        storyViewModel.pushTemplateInBackground(templateData);
        dismissAllowingStateLoss();
    }
}
