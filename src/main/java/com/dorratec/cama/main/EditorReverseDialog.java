/*
 * Progress dialog for reversing a clip: it binds its own ReverseState and the inherited viewModel,
 * observes the reverse progress while its view lives, and can be closed only through the cancel
 * text because setCancelable(false) blocks back and outside taps.
 */
package com.dorratec.cama.main;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dorratec.cama.ResourceIds;
import com.dorratec.cama.base.EditorBaseDialogFragment;

import app.databinding.ReverseProgressBinding;

/**
 * Shows the progress of reversing the current clip. EditorMainFragment shows it when the reverse
 * starts and dismisses it when the reverse ends, fails or is cancelled.
 */
public class EditorReverseDialog extends EditorBaseDialogFragment {
    public ReverseProgressBinding binding;
    public final ReverseState state = new ReverseState();

    @Override
    public int getLayoutResId() {
        return ResourceIds.LayoutIds.dialog_reverse_progress;
    }

    @Override
    public void onBindingCreated(ViewDataBinding dataBinding) {
        binding = (ReverseProgressBinding) dataBinding;
        binding.setDialogState(state);
        binding.setViewModel(viewModel);
        setCancelable(false);
        binding.cancelText.setOnClickListener(state::onCancel);
        // With no viewModel the bar stays at its initial progress.
        if (viewModel != null) {
            viewModel.getReverseProgress().observe(getViewLifecycleOwner(), this::onProgress);
        }
    }

    public void onProgress(Integer progress) {
        // Null or negative progress shows as 0, so -1 displays as 0.
        binding.reverseProgress.setProgress(progress == null ? 0 : Math.max(0, progress));
    }

    /** The dialog's cancel button. */
    public class ReverseState {
        public void onCancel(View view) {
            dismissDialog();
        }
    }
}
