/*
 * Shows a fixed-size popup with an optional message, used while a payment is under way. The layout
 * is inflated by the base class, which passes the binding to onBindingCreated; onViewCreated
 * writes the message and onActivityCreated sizes the window. The Builder creates the dialog,
 * applies the message and the cancel flag, and shows it on a FragmentManager.
 */
package com.dorratec.cama.pay.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentManager;

import app.databinding.DialogPrimeToPayBinding;

import com.dorratec.cama.ResourceIds;
import com.dorratec.cama.base.translation.BaseTranslationBindingDialogFragment;
import com.dorratec.common.util.DensityUtils;

public class PrimePayLoadingDialog extends BaseTranslationBindingDialogFragment {

    public String message;

    public DialogPrimeToPayBinding binding;

    @Override
    public int getLayoutResId() {
        return ResourceIds.LayoutIds.dialog_prime_to_pay;
    }

    @Override
    public void onBindingCreated(ViewDataBinding binding) {
        this.binding = (DialogPrimeToPayBinding) binding;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Blocks back-press and outside-touch dismissal; the outside-touch setting is applied only
     * when the dialog already exists.
     */
    public void setNotCancelable() {
        setCancelable(false);
        if (getDialog() != null) {
            getDialog().setCanceledOnTouchOutside(false);
        }
    }

    /**
     * Fixed 300 × 115 dp with a transparent background; returns early when there is no dialog or
     * window yet.
     */
    public final void setupWindow(Dialog dialog) {
        if (dialog == null || dialog.getWindow() == null) {
            return;
        }
        Window window = dialog.getWindow();
        window.setBackgroundDrawableResource(ResourceIds.ColorIds.com_color_transparent);
        window.setLayout(DensityUtils.dpToPx(300), DensityUtils.dpToPx(115));
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setupWindow(getDialog());
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A null message keeps the layout's default text.
        if (message != null) {
            binding.messageText.setText(message);
        }
    }

    public static class Builder {

        public String message;
        /**
         * When true, build calls setNotCancelable on the new dialog.
         */
        public boolean cancelable;

        public Builder() {
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        public Builder setNotCancelable() {
            this.cancelable = true;
            return this;
        }

        public PrimePayLoadingDialog build() {
            PrimePayLoadingDialog dialog = new PrimePayLoadingDialog();
            dialog.message = message;
            // The fragment has no dialog yet at build time, so only setCancelable(false) takes
            // effect at this point.
            if (cancelable) dialog.setNotCancelable();
            return dialog;
        }

        /**
         * Returns null without showing when the FragmentManager is destroyed or when building or
         * showing throws.
         */
        public PrimePayLoadingDialog show(FragmentManager fm) {
            try {
                if (fm.isDestroyed()) {
                    return null;
                }
                PrimePayLoadingDialog dialog = build();
                dialog.showDialog(fm);
                return dialog;
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }
    }
}
