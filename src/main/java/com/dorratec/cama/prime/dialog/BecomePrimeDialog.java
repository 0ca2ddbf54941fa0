/*
 * Shows a fixed-width, centered dialog asking the user to become a prime member and reports the
 * choice to a caller-supplied PrimeCallback. A fromType value travels through the fragment
 * arguments into a fragment-scoped PrimeDialogState, which the layout binds alongside a
 * BecomePrimeState click handler. Outside touches and normal cancelling are turned off, and a key
 * listener makes the back key dismiss the dialog. The window is resized and made transparent on
 * every resume.
 */
package com.dorratec.cama.prime.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.dorratec.cama.ResourceIds.LayoutIds;
import com.dorratec.cama.ResourceIds.StringIds;
import com.dorratec.cama.base.translation.BaseTranslationBindingDialogFragment;
import com.dorratec.common.util.DensityUtils;

import app.databinding.PrimeDialogBinding;

import resources.ResourceUtils;

public class BecomePrimeDialog extends BaseTranslationBindingDialogFragment {
    public PrimeDialogBinding binding;

    public PrimeDialogState viewModel;
    public PrimeCallback callback;

    public static final String ARG_FROM_TYPE = "from_type";

    public static PrimeCallback getCallback(BecomePrimeDialog dialog) {
        return dialog.callback;
    }

    /**
     * Consumes the back key and dismisses while the fragment is attached; any other key returns
     * false so default handling continues. The key code is read from the event, not from the
     * keyCode argument.
     */
    private boolean onKeyBack(DialogInterface dialog, int keyCode, KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && getActivity() != null) {
            dismiss();
            return true;
        }
        return false;
    }

    /**
     * fromType is kept in the arguments so it survives fragment recreation; onViewCreated reads it
     * back.
     */
    public static BecomePrimeDialog newInstance(int fromType) {
        BecomePrimeDialog dialog = new BecomePrimeDialog();
        Bundle args = new Bundle();
        args.putInt(ARG_FROM_TYPE, fromType);
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public int getLayoutResId() {
        return LayoutIds.dialog_become_prime;
    }

    @Override
    public void onBindingCreated(ViewDataBinding rawBinding) {
        // refresh writes into binding, so the assignment must come first. viewModel is set in
        // onAttach, which runs before the view is created, so it exists when it is bound.
        binding = (PrimeDialogBinding) rawBinding;
        refresh();
        binding.setDialogState(viewModel);
        // A new click handler is made for each binding; its methods dismiss first and then notify
        // the callback.
        binding.setViewModel(new BecomePrimeState());

    }

    /**
     * Called from onViewCreated. getDialog can be null when the fragment is not shown as a dialog,
     * and then nothing is set.
     */
    public final void setupDialog() {
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.setCanceledOnTouchOutside(false);
            dialog.setCancelable(false);
            dialog.setOnKeyListener(this::onKeyBack);
        }
    }

    /**
     * Returns this so the call can be chained after newInstance. The callback is a plain field and
     * is not stored in the arguments.
     */
    public BecomePrimeDialog setCallback(PrimeCallback callback) {
        this.callback = callback;
        return this;
    }

    public final void updateWindowSize() {
        // Width is fixed at 284dp converted to pixels and height wraps the content. This runs from
        // onResume, so the size is applied again whenever the dialog returns to the foreground.
        int windowWidth = DensityUtils.dpToPx(284.0F);
        if (getDialog() != null && getDialog().getWindow() != null) {
            Window window = getDialog().getWindow();
            window.setLayout(windowWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setGravity(Gravity.CENTER);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    /**
     * Implementers must handle onCancel; onSuccess defaults to doing nothing.
     */
    public interface PrimeCallback {
        void onCancel();

        default void onSuccess() {
        }
    }

    @Override
    public void refresh() {
        Context context = getContext();
        if (context == null) {
            return;
        }
        binding.ensureText.setText(ResourceUtils.getString(context, StringIds.editor_become_prime));
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Scoped to this fragment rather than the activity, so each dialog instance gets its own
        // PrimeDialogState.
        viewModel = new ViewModelProvider(this).get(PrimeDialogState.class);
    }

    @Override
    public void onResume() {
        super.onResume();
        updateWindowSize();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle arguments = getArguments();
        // Defaults to 2 when there are no arguments or the key is missing, as with a dialog built
        // by the constructor instead of newInstance; newInstance(5) yields 5.
        int fromType = 2;
        if (arguments != null){
            fromType = arguments.getInt(ARG_FROM_TYPE, 2);
        }
        viewModel.setFromType(fromType);
        setupDialog();
    }

    /**
     * Close dismisses without notifying anyone. Confirm and cancel dismiss and then call onSuccess
     * or onCancel, but only if a callback was set.
     */
    public class BecomePrimeState {

        public void onCloseClick() {
            dismissDialog();
        }

        public void onConfirmClick() {
            dismissDialog();
            if (getCallback(BecomePrimeDialog.this) != null) {
                callback.onSuccess();
            }
        }

        public void onCancelClick() {
            dismissDialog();
            if (getCallback(BecomePrimeDialog.this) != null) {
                callback.onCancel();
            }
        }
    }
}
