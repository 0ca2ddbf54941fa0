/*
 * Shows a progress dialog for an upload run by PublishWorksService, driven entirely by the
 * PublishWorks states that the activity-level PublishViewModel emits. onAttach fetches the view
 * model, and onBindingCreated wires the buttons and starts observing. Each emission goes through
 * updateState, which stores the latest works and switches between progress, retry and closing. The
 * retry and cancel buttons act on that stored works object, so they do nothing until the first
 * emission arrives.
 */
package com.dorratec.cama.publish;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import app.databinding.DialogPublishingBinding;
import app.publish.PublishViewModel;

import com.dorratec.cama.base.translation.BaseTranslationBindingDialogFragment;
import com.dorratec.cama.data.PublishState;
import com.dorratec.cama.data.database.model.PublishWorks;
import com.dorratec.cama.ResourceIds.ColorIds;
import com.dorratec.cama.ResourceIds.LayoutIds;
import com.dorratec.cama.ResourceIds.StringIds;
import com.dorratec.common.util.NetworkUtils;
import com.dorratec.common.util.ToastUtils;
import com.dorratec.image.Images;

import viewmodel.ViewModelUtils;

import resources.ResourceUtils;

public class PublishingDialog extends BaseTranslationBindingDialogFragment {

    public DialogPublishingBinding binding;
    public PublishViewModel publishViewModel;
    /**
     * Latest works seen by updateState; it is null until the first emission, and both button
     * handlers return early while it is null.
     */
    public PublishWorks publishWorks;
    public String coverPath;
    public FinishListener finishListener;

    @Override
    public int getLayoutResId() {
        return LayoutIds.dialog_publishing;
    }

    @Override
    public void onBindingCreated(ViewDataBinding dataBinding) {
        this.binding = (DialogPublishingBinding) dataBinding;
        // refresh writes through binding, so it must run after the assignment above.
        refresh();
        // With both flags off, back presses and outside taps can't close the dialog; only the
        // buttons or a closing state do.
        setCancelableOutside(false);
        setCancelable(false);
        binding.retryButton.setOnClickListener(this::onRetryClick);
        binding.cancelButton.setOnClickListener(this::onCancelClick);
        // Shows 0% until the view model's first update arrives.
        binding.publishProgress.setProgress(0);
        Images.load(binding.coverImage, coverPath);
        binding.infoText.setText(ResourceUtils.getFormattedString(this, StringIds.publish_publishing_video, 0));
        // Observed with the view lifecycle owner, so updates stop once the view and its binding
        // are gone.
        publishViewModel.getPublishWorks().observe(getViewLifecycleOwner(), this::updateState);
        if (getDialog() != null && getDialog().getWindow() != null) {
            getDialog().getWindow().setBackgroundDrawableResource(ColorIds.com_color_transparent);
        }
    }

    public boolean isShowing2() {
        return getDialog() != null && getDialog().isShowing();
    }

    public void setCoverPath(String coverPath) {
        this.coverPath = coverPath;
    }

    @Override
    public void refresh() {
        Context context = getContext();
        if (context == null) return;
        binding.retryButton.setText(ResourceUtils.getLocalizedString(context, StringIds.retry));
        binding.cancelButton.setText(ResourceUtils.getLocalizedString(context, StringIds.cancel));
    }

    public void setFinishListener(FinishListener finishListener) {
        this.finishListener = finishListener;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Taken from the host activity before the view exists, because onBindingCreated observes
        // it.
        publishViewModel = ViewModelUtils.getViewModel(requireActivity(), PublishViewModel.class);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    private void onRetryClick(View view) {
        if (publishWorks == null) return;
        // Restarts the upload with the last observed works only when a network is available;
        // otherwise it shows a toast and does not restart.
        if (NetworkUtils.isNetworkAvailable(requireContext())) {
            PublishWorksService.start(requireContext(), publishWorks);
        } else {
            ToastUtils.show(ResourceUtils.getString(this, StringIds.request_error));
        }
    }

    private void onCancelClick(View view) {
        if (publishWorks == null) return;
        if (publishWorks.getState() == PublishState.STATE_PUBLISHING) {// 正在上传时取消上传
            // The dialog stays open here until updateState sees a closing state.
            PublishWorksService.cancel(requireContext());
        } else {// 否则释放资源并关闭
            publishViewModel.releaseResources();
            dismissAllowingStateLoss();
        }
    }

    private void updateState(PublishWorks publishWorks) {
        if (publishWorks == null) return;
        this.publishWorks = publishWorks;
        switch (publishWorks.getState()) {
            case STATE_SUCCESS:
                if (finishListener != null) {
                    finishListener.onFinished(publishWorks);
                }
                dismissAllowingStateLoss();
            // Cancel and none both just close the dialog.
            case STATE_CANCEL:
            case STATE_NONE:
                dismissAllowingStateLoss();
                break;
            case STATE_PUBLISHING:
                // The percent drives both the bar and the text: 42 sets the bar to 42 and formats
                // 42 into the message. The retry controls are hidden while uploading.
                binding.publishProgress.setProgress(publishWorks.getPercent());
                binding.infoText.setText(ResourceUtils.getFormattedString(this, StringIds.publish_publishing_video, publishWorks.getPercent()));
                binding.publishProgress.setVisibility(View.VISIBLE);
                binding.retryGroup.setVisibility(View.GONE);
                break;
            case STATE_FAILED:
                // Failure swaps the bar for the retry/cancel group and a retry prompt.
                binding.retryGroup.setVisibility(View.VISIBLE);
                binding.infoText.setText(ResourceUtils.getString(this, StringIds.publish_failed_please_retry));
                binding.publishProgress.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Called on STATE_SUCCESS with the finished works, before the dialog is dismissed.
     */
    public interface FinishListener {
        void onFinished(PublishWorks publishWorks);
    }
}
