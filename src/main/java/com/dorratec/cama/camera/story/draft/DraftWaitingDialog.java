/*
 * Shows a small waiting dialog that the user cannot cancel, whose text comes from the "content"
 * argument set by newInstance. When the binding is created, the localized waiting string is set
 * first and then replaced by the argument text. On every resume the window is restyled as a
 * transparent 120 by 100 dp box and given the host activity's system UI visibility flags.
 */
package com.dorratec.cama.camera.story.draft;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import app.databinding.DialogDraftWaitingBinding;

import com.dorratec.cama.ResourceIds;
import com.dorratec.cama.base.translation.BaseTranslationBindingDialogFragment;
import com.dorratec.common.util.DisplayUtils;

import resources.ResourceUtils;

public class DraftWaitingDialog extends BaseTranslationBindingDialogFragment {
    /**
     * Assigned in onBindingCreated; setMessage and refresh dereference it, so they must not run
     * before the binding exists.
     */
    public DialogDraftWaitingBinding binding;

    public String message;

    public static DraftWaitingDialog newInstance(String content) {
        DraftWaitingDialog dialog = new DraftWaitingDialog();
        Bundle args = new Bundle();
        args.putString("content", content);
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    @NonNull
    public int getLayoutResId() {
        return ResourceIds.LayoutIds.dialog_draft_waiting;
    }

    @Override
    public void onBindingCreated(ViewDataBinding binding) {
        this.binding = (DialogDraftWaitingBinding) binding;

        refresh();
        // Runs after refresh so the argument text wins over the localized waiting string; a
        // missing argument key yields an empty message.
        loadMessageFromArguments();
    }

    public final void syncSystemUiVisibility() {
        if (getDialog() == null || getDialog().getWindow() == null) {
            return;
        }

        View decorView = getDialog().getWindow().getDecorView();
        // Copies the activity's current flags so that showing the dialog leaves the system bars as
        // the activity had them.
        decorView.setSystemUiVisibility(getActivity().getWindow().getDecorView().getSystemUiVisibility());
    }

    public final void loadMessageFromArguments() {
        if (getArguments() != null) {
            message = getArguments().getString("content", "");
            binding.messageText.setText(message);
        }
    }

    public final void applyDialogWindowStyle() {
        if (getDialog() == null || getDialog().getWindow() == null) {
            return;
        }

        // Together these block dismissal by outside taps and by the back key, so the dialog closes
        // only when code dismisses it.
        getDialog().setCanceledOnTouchOutside(false);
        getDialog().setCancelable(false);

        Window window = getDialog().getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = DisplayUtils.dpToPx(120);
        layoutParams.height = DisplayUtils.dpToPx(100);
        window.setAttributes(layoutParams);
    }

    public void setMessage(String message) {
        this.message = message;
        binding.messageText.setText(message);
    }

    @Override
    public void refresh() {
        Context context = getContext();
        if (context == null) {
            return;
        }

        String waitingText = ResourceUtils.getString(context, ResourceIds.StringIds.waiting);
        binding.messageText.setText(waitingText);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Styling is reapplied on each resume, after the dialog window exists; the null checks in
        // both helpers make an earlier call a no-op.
        applyDialogWindowStyle();
        syncSystemUiVisibility();
    }
}
