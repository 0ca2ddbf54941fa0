/*
 * Offers the enabled payment methods as radio buttons and reports the user's choice through
 * per-method callbacks. Each method's button and divider stay visible only when its enable flag is
 * true; all flags default to false, so nothing is offered unless enabled. onBindingCreated stores
 * the binding, attaches the close handler and sets the button labels. onViewCreated hides disabled
 * rows and listens for changes on the radio group, which onPayTypeChecked maps to a callback. The
 * Builder copies every flag and callback onto a new dialog and shows it.
 */
package com.dorratec.cama.pay.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentManager;

import app.databinding.PrimePayTypeDialogBinding;
import app.ui.DialogCallback;

import com.dorratec.cama.ResourceIds;
import com.dorratec.cama.base.translation.BaseTranslationBindingDialogFragment;
import com.dorratec.common.util.DensityUtils;

import resources.ResourceUtils;

public class PrimePayTypeDialog extends BaseTranslationBindingDialogFragment {

    public PrimePayTypeDialogBinding binding;

    /**
     * Flags are read once in onViewCreated; changing them later does not re-show or hide the rows.
     */
    public boolean wxEnable;
    public boolean aliEnable;
    public boolean googlePlayEnable;

    public DialogCallback wxClickListener;
    public DialogCallback aliClickListener;
    public DialogCallback googleClickListener;
    public DialogCallback closeListener;

    public void setWxEnable(boolean enable) {
        this.wxEnable = enable;
    }

    public void setAliEnable(boolean enable) {
        this.aliEnable = enable;
    }

    public void setGooglePlayEnable(boolean enable) {
        this.googlePlayEnable = enable;
    }

    public void setWxClickListener(DialogCallback listener) {
        this.wxClickListener = listener;
    }

    public void setAliClickListener(DialogCallback listener) {
        this.aliClickListener = listener;
    }

    public void setGoogleClickListener(DialogCallback listener) {
        this.googleClickListener = listener;
    }

    public void setCloseListener(DialogCallback listener) {
        this.closeListener = listener;
    }

    @Override
    public int getLayoutResId() {
        return ResourceIds.LayoutIds.dialog_prime_pay_type_select;
    }

    @Override
    public void onBindingCreated(ViewDataBinding binding) {
        this.binding = (PrimePayTypeDialogBinding) binding;
        // The layout's close control calls onClose on this handler.
        this.binding.setHandler(new CloseClickHandler());
        refresh();
    }

    @Override
    public void refresh() {
        Context context = getContext();
        // Without a context the labels keep their layout text.
        if (context == null) return;
        binding.wxPayButton.setText(ResourceUtils.getString(context,
                ResourceIds.StringIds.prime_pay_type_wx));
        binding.aliPayButton.setText(ResourceUtils.getString(context,
                ResourceIds.StringIds.prime_pay_type_ali));
        binding.googlePayButton.setText(ResourceUtils.getString(context,
                ResourceIds.StringIds.prime_pay_type_google));

    }

    /**
     * 300 dp wide with wrapped height and a transparent background; returns early when there is no
     * dialog or window yet.
     */
    public final void setupWindow(Dialog dialog) {
        if (dialog == null || dialog.getWindow() == null) {
            return;
        }

        Window window = dialog.getWindow();

        window.setLayout(DensityUtils.dpToPx(300),
                ViewGroup.LayoutParams.WRAP_CONTENT);

        window.setBackgroundDrawableResource(ResourceIds.ColorIds.com_color_transparent);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setupWindow(getDialog());
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Each disabled method hides both its button and its divider so no stray separator line is
        // left behind.
        if (!wxEnable) {
            binding.wxPayButton.setVisibility(View.GONE);
            binding.wxDivider.setVisibility(View.GONE);
        }
        if (!aliEnable) {
            binding.aliPayButton.setVisibility(View.GONE);
            binding.aliDivider.setVisibility(View.GONE);
        }
        if (!googlePlayEnable) {
            binding.googlePayButton.setVisibility(View.GONE);
            binding.googleDivider.setVisibility(View.GONE);
        }

        // RadioGroup reports only changes of the checked id, so tapping the already-checked method
        // does not fire its callback again.
        binding.payTypeGroup.setOnCheckedChangeListener((radioGroup, checkId) -> {

            onPayTypeChecked(radioGroup, checkId);
        });
    }

    /**
     * Dispatches on the checked id; an id matching no button, such as -1 after the check is
     * cleared, triggers nothing, and a missing callback is skipped.
     */
    private void onPayTypeChecked(RadioGroup radioGroup, int checkId) {

        if (checkId == ResourceIds.ViewIds.btn_wx) {
            // The callback gets this dialog, so it decides whether to dismiss it.
            if (wxClickListener != null) wxClickListener.onDialogAction(this);
        } else if (checkId == ResourceIds.ViewIds.btn_ali) {
            if (aliClickListener != null) aliClickListener.onDialogAction(this);
        } else if (checkId == ResourceIds.ViewIds.btn_google) {
            if (googleClickListener != null) googleClickListener.onDialogAction(this);
        }
    }

    /**
     * Passes this dialog to the close callback; with no callback set, nothing happens.
     */
    public class CloseClickHandler {

        public void onClose() {
            if (closeListener == null) return;
            closeListener.onDialogAction(PrimePayTypeDialog.this);
        }
    }

    /**
     * Holds the same flags and callbacks as the dialog; any left unset stay false or null on the
     * built dialog.
     */
    public static class Builder {

        public boolean wxEnable;
        public boolean aliEnable;
        public boolean googlePlayEnable;
        public DialogCallback wxClickListener;
        public DialogCallback aliClickListener;
        public DialogCallback googleClickListener;
        public DialogCallback closeListener;

        public Builder() {
        }

        public Builder setWxEnable(boolean enable) {
            this.wxEnable = enable;
            return this;
        }

        public Builder setAliEnable(boolean enable) {
            this.aliEnable = enable;
            return this;
        }

        public Builder setGooglePlayEnable(boolean enable) {
            this.googlePlayEnable = enable;
            return this;
        }

        public Builder setWxClickListener(DialogCallback listener) {
            this.wxClickListener = listener;
            return this;
        }

        public Builder setAliClickListener(DialogCallback listener) {
            this.aliClickListener = listener;
            return this;
        }

        public Builder setGoogleClickListener(DialogCallback listener) {
            this.googleClickListener = listener;
            return this;
        }

        public Builder setCloseListener(DialogCallback listener) {
            this.closeListener = listener;
            return this;
        }

        /**
         * Copies each field straight onto a new instance without touching its views, which are
         * built later when it is shown.
         */
        public PrimePayTypeDialog build() {
            PrimePayTypeDialog dialog = new PrimePayTypeDialog();
            dialog.wxEnable = wxEnable;
            dialog.aliEnable = aliEnable;
            dialog.googlePlayEnable = googlePlayEnable;
            dialog.wxClickListener = wxClickListener;
            dialog.aliClickListener = aliClickListener;
            dialog.googleClickListener = googleClickListener;
            dialog.closeListener = closeListener;
            return dialog;
        }

        /**
         * Returns null without showing when the FragmentManager is destroyed or when building or
         * showing throws, so callers must handle a null dialog.
         */
        public PrimePayTypeDialog show(FragmentManager fm) {
            try {
                if (fm.isDestroyed()) {
                    return null;
                }
                PrimePayTypeDialog dialog = build();
                dialog.showDialog(fm);
                return dialog;
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }
    }
}
