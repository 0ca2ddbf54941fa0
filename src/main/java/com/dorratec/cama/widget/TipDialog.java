/*
 * A dialog showing a message and a single confirm button, set up through chained setters before it
 * is shown. onBindingCreated copies title and confirmText into the views once, so values set after
 * binding are not displayed. The dialog cannot be cancelled; only the button closes it, after
 * passing the stored draft to the optional listener.
 */
package com.dorratec.cama.widget;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.databinding.DialogTipBinding;

import com.dorratec.cama.ResourceIds;
import com.dorratec.cama.base.translation.BaseTranslationBindingDialogFragment;

import draft.DraftItem;

public class TipDialog extends BaseTranslationBindingDialogFragment {

    public String title = "";
    public String confirmText = "";
    public ConfirmListener confirmListener;
    public DialogTipBinding binding;
    public DraftItem abnormalDraft;

    public TipDialog setConfirmText(String confirmText) {
        this.confirmText = confirmText;
        return this;
    }

    public TipDialog setConfirmListener(ConfirmListener confirmListener) {
        this.confirmListener = confirmListener;
        return this;
    }

    public TipDialog setAbnormalDraft(DraftItem abnormalDraft) {
        this.abnormalDraft = abnormalDraft;
        return this;
    }

    @Override
    public int getLayoutResId() {
        return ResourceIds.LayoutIds.dialog_tip;
    }

    @Override
    public void onBindingCreated(ViewDataBinding viewDataBinding) {
        this.binding = (DialogTipBinding) viewDataBinding;
        // With both cancel paths off, the confirm button is the only way to close the dialog.
        setCancelableOutside(false);
        setCancelable(false);
        binding.tvInfo.setText(title);
        binding.btRetry.setText(confirmText);
        binding.btRetry.setOnClickListener(this::onConfirmClicked);
        // Guarded because the dialog or its window may not exist yet. The transparent window
        // background leaves only the layout's own background visible.
        if (getDialog() != null && getDialog().getWindow() != null) {
            getDialog().getWindow().setBackgroundDrawableResource(
                    ResourceIds.ColorIds.com_color_transparent);
        }
    }

    private void onConfirmClicked(View v) {
        // The listener is optional; abnormalDraft is passed as stored and may be null if it was
        // never set.
        if (confirmListener != null) {
            confirmListener.onConfirm(abnormalDraft);
        }
        dismissDialog();
    }

    /**
     * Receives the draft that was set with setAbnormalDraft when the button is pressed.
     */
    public interface ConfirmListener {
        void onConfirm(DraftItem draft);
    }

    public TipDialog setTitle(String title) {
        this.title = title;
        return this;
    }
}
