/*
 * Collects a text and media from rvImages and sends them through the shared FeedbackViewModel's
 * submitFeedbackText. It follows the view model's LiveData to show a waiting dialog, toast errors
 * and leave the page when the commit succeeds. Media picking returns through onActivityResult,
 * which forwards the result to rvImages. refresh fills every label and hint with localized text.
 */
package com.dorratec.cama.me.help;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.dorratec.cama.ResourceIds;
import com.dorratec.cama.base.translation.BaseTranslationBindingFragment;
import com.dorratec.cama.utils.NavigationUtils;
import com.dorratec.common.util.ToastUtils;
import com.dorratec.ui.WaitingDialog;

import app.databinding.FeedbackEditAddFragmentBinding;
import app.feedback.FeedbackViewModel;
import app.text.LocalizedStrings;

/**
 * Adds a further description, with pictures or videos, to the feedback open in the detail page.
 */
public class FeedbackEditAddFragment extends BaseTranslationBindingFragment {

    public FeedbackEditAddFragmentBinding binding;
    public FeedbackViewModel viewModel;

    @Override
    public int getLayoutResId() {
        return ResourceIds.LayoutIds.me_feedback_edit_add_frag;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Shared with the detail page, which holds the feedback this adds to.
        viewModel = new ViewModelProvider(requireActivity()).get(FeedbackViewModel.class);
    }

    @Override
    public void onBindingCreated(ViewDataBinding rawBinding) {
        super.onBindingCreated(rawBinding);
        binding = (FeedbackEditAddFragmentBinding) rawBinding;
        binding.setFeedbackData(new FeedbackHandler());
        // Called as soon as the binding exists, so labels are set before the view is shown;
        // refresh itself returns early without a context.
        refresh();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // rvImages needs the fragment to start pickers, whose results come back through
        // onActivityResult below.
        binding.rvImages.setFragment(this);
        // The view model answers a commit only while someone observes committing.
        viewModel.committing.observe(getViewLifecycleOwner(), committing -> {
        });
        // True opens a cancelable waiting dialog; false or null dismisses it.
        viewModel.submitting.observe(getViewLifecycleOwner(), this::showWaiting);
        // Each error message from the view model is shown as a toast.
        viewModel.errorMessage.observe(getViewLifecycleOwner(), ToastUtils::show);
        viewModel.commitSuccess.observe(getViewLifecycleOwner(), this::onCommitted);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // rvImages returns a message to show, or an empty or null one when there is nothing to
        // say.
        String message = binding.rvImages.handleActivityResult(requestCode, resultCode, data);
        if (!TextUtils.isEmpty(message)) {
            ToastUtils.show(message);
        }
    }

    @Override
    public void refresh() {
        if (getContext() == null || binding == null) {
            return;
        }
        binding.tvTitlebarCenter.setText(text(ResourceIds.StringIds.help_feedback_add));
        binding.tvExtraDesc.setText(text(ResourceIds.StringIds.help_des_add));
        binding.etDes.setHint(text(ResourceIds.StringIds.help_detail_des_hint));
        binding.tvRes.setText(text(ResourceIds.StringIds.help_pic_video));
        binding.tvCommit.setText(text(ResourceIds.StringIds.help_commit));
    }

    public final String text(int resId) {
        return LocalizedStrings.getString(getResources(), resId);
    }

    public final void showWaiting(Boolean waiting) {
        if (waiting != null && waiting) {
            WaitingDialog.cancelable(getActivity());
        } else {
            WaitingDialog.dismiss();
        }
    }

    public final void onCommitted(Boolean success) {
        // Ignores false and null; on success it navigates up, or finishes the activity when that
        // reports false.
        if (success != null && success && !NavigationUtils.navigateUpFragment(this)) {
            ActivityCompat.finishAfterTransition(requireActivity());
        }
    }

    public class FeedbackHandler {

        public void onBackClick(View view) {
            if (!NavigationUtils.navigateUpView(view)) {
                ActivityCompat.finishAfterTransition(requireActivity());
            }
        }

        public void onCommitClick(View view) {
            // Trimmed, so text of only spaces counts as empty, and a null text becomes empty.
            String content = binding.etDes.getText() == null ? "" : binding.etDes.getText().toString().trim();
            if (TextUtils.isEmpty(content)) {
                // The hint text doubles as the warning, and nothing is sent.
                ToastUtils.show(text(ResourceIds.StringIds.help_detail_des_hint));
                return;
            }
            // Sends the text together with whatever media rvImages holds; the observers set up in
            // onViewCreated handle the response.
            viewModel.submitFeedbackText(view.getContext(), content, binding.rvImages.getImages());
        }
    }
}
