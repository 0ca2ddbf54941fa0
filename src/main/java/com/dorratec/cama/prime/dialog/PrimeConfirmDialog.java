/*
 * Provides a configurable confirm dialog with an optional title, message, text input and two
 * buttons, and reports button outcomes through DialogCallback. All settings live in a
 * PrimeConfirmConfig. The Builder fills one and hands it to a new dialog, while the instance
 * setters write the dialog's config field. onBindingCreated installs a ConfirmCallback and the
 * default button texts, onViewCreated pushes the config into the views, and onStart resizes the
 * window when a size was given. On each button click, keepOpen and showInput decide whether to
 * dismiss before the callback is invoked with the dialog itself.
 */
package com.dorratec.cama.prime.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentManager;

import com.dorratec.cama.ResourceIds.LayoutIds;
import com.dorratec.cama.ResourceIds.StringIds;
import com.dorratec.ui.RotationDialog;

import app.databinding.FragPrimeConfirmBinding;

import app.text.Refreshable;

import app.ui.DialogCallback;

import resources.ResourceUtils;

public class PrimeConfirmDialog extends RotationDialog implements Refreshable {
    public static final String TAG = "PrimeConfirmDialog";
    /**
     * Marks a width or height that should keep the value the window already has. Because
     * ViewGroup.LayoutParams.MATCH_PARENT is also -1, passing it to setSize is read as this
     * marker.
     */
    public static final int NO_SIZE = -1;

    /**
     * Settings that feed the views must be made before onViewCreated, where bindTo copies them.
     * keepOpen and showInput are read at click time, and the size is read in onStart.
     */
    public PrimeConfirmConfig config = new PrimeConfirmConfig();
    public FragPrimeConfirmBinding binding;

    @Override
    public int getLayoutResId() {
        return LayoutIds.frag_prime_confirm;
    }

    @Override
    public void onBindingCreated(ViewDataBinding rawBinding) {
        this.binding = (FragPrimeConfirmBinding) rawBinding;
        binding.setCallback(new ConfirmCallback());
        refresh();
    }

    /**
     * Writes the default negative and positive texts. It first runs from onBindingCreated, before
     * onViewCreated applies the config.
     */
    @Override
    public void refresh() {
        Context context = getContext();
        if (context == null) {
            return;
        }
        binding.negativeButton.setText(ResourceUtils.getString(context, StringIds.dialog_confirm_negative));
        binding.positiveButton.setText(ResourceUtils.getString(context, StringIds.dialog_confirm_positive));
    }

    @NonNull
    public String getInputText() {
        // The text is trimmed, so input made only of spaces comes back empty. The binding must
        // already exist.
        return binding.inputEdit.getText().toString().trim();
    }

    public void setMessage(String message) {
        config.message = message;
    }

    public void setTitle(String title) {
        config.title = title;
    }

    public void setInputText(String initText) {
        config.input = initText;
    }

    public void setNegativeButton(String text, DialogCallback callback) {
        this.config.negativeText = text;
        this.config.negativeCallback = callback;
    }

    public void setPositiveButton(String text, DialogCallback callback) {
        this.config.positiveText = text;
        this.config.positiveCallback = callback;
    }

    public void setShowInput(boolean show) {
        this.config.showInput = show;
    }

    public void setSize(int width, int height) {
        config.width = width;
        config.height = height;
    }

    public void setHint(String hint) {
        config.hint = hint;
    }

    /**
     * If this is called before the dialog exists, only the fragment-level setCancelable is applied
     * here.
     */
    public void setUncancelable() {
        this.setCancelable(false);
        if (getDialog() != null) {
            getDialog().setCanceledOnTouchOutside(false);
        }
    }

    /**
     * Makes both buttons leave the dialog open, so the callback has to dismiss it.
     */
    public void setKeepOpen() {
        config.keepOpen = true;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Resizing is skipped only when both dimensions are NO_SIZE; if one is set, the other
        // keeps the window's current value. For example, setSize(600, NO_SIZE) leads to
        // setLayout(600, current height).
        if (config.width == NO_SIZE && config.height == NO_SIZE) {
            return; //无需更改大小
        }
        if (getDialog() == null) {
            return;
        }
        Window window = getDialog().getWindow();
        if (window != null) {
            int width = config.width == NO_SIZE ? window.getAttributes().width : config.width;
            int height = config.height == NO_SIZE ? window.getAttributes().height : config.height;
            window.setLayout(width, height);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The binding must already be set here. Where bindTo sets the button texts, the config
        // values replace the defaults that refresh wrote.
        config.bindTo(binding);
    }

    public final class ConfirmCallback {
        /**
         * Dismisses first unless keepOpen is set, then calls the negative callback with this
         * dialog.
         */
        public void onNegativeClick() {
            if (!getConfig(PrimeConfirmDialog.this).keepOpen) {
                dismiss();
            }
            if (config.negativeCallback != null) {
                config.negativeCallback.onDialogAction(PrimeConfirmDialog.this);
            }
        }

        public void clearInput() {
            getBinding(PrimeConfirmDialog.this).inputEdit.setText("");
        }

        public void onInputChanged() {
            // The clear button shows only when the trimmed text is non-empty, so spaces alone keep
            // it hidden.
            String text = getInputText();
            binding.inputClearButton.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
        }

        public void onPositiveClick() {
            // With showInput set, the dialog stays open after a positive click, leaving the
            // callback to check the input and dismiss; keepOpen also keeps it open. With both
            // flags false, the dialog dismisses and then calls back.
            if (!getConfig(PrimeConfirmDialog.this).showInput && !config.keepOpen) {
                dismiss();
            }
            if (config.positiveCallback != null) {
                config.positiveCallback.onDialogAction(PrimeConfirmDialog.this);
            }
        }
    }

    /**
     * Collects settings in its own config. The string-resource variants are resolved at once with
     * the builder's context, so that context must be valid when they are called.
     */
    public static class Builder {
        public final Context context;
        public final PrimeConfirmConfig config;

        public Builder(Context context) {
            this.context = context;
            this.config = new PrimeConfirmConfig();
        }

        public PrimeConfirmDialog build() {
            PrimeConfirmDialog dialog = new PrimeConfirmDialog();
            // applyTo passes the builder's settings to the new dialog before it is shown.
            config.applyTo(dialog);
            return dialog;
        }

        public Builder setLocked() {
            this.config.locked = true;
            return this;
        }

        @NonNull
        public final String getString(@StringRes int res) {
            return ResourceUtils.getString(context, res);
        }

        public Builder setSize(int width, int height) {
            config.width = width;
            config.height = height;
            return this;
        }

        public Builder setHint(String hint) {
            config.hint = hint;
            return this;
        }

        public Builder setRotation(int rotation) {
            config.rotation = rotation;
            return this;
        }

        public Builder setInputText(String initText) {
            config.input = initText;
            return this;
        }

        public Builder setMessageRes(@StringRes int messageRes) {
            config.message = getString(messageRes);
            return this;
        }

        public Builder setMessage(String message) {
            config.message = message;
            return this;
        }

        public Builder setNegativeButtonRes(@StringRes int textRes, DialogCallback callback) {
            this.config.negativeText = getString(textRes);
            this.config.negativeCallback = callback;
            return this;
        }

        public Builder setNegativeButton(String text, DialogCallback callback) {
            this.config.negativeText = text;
            this.config.negativeCallback = callback;
            return this;
        }

        /**
         * Uses the same default negative text that refresh writes.
         */
        public Builder setNegativeButtonDefault(DialogCallback callback) {
            return setNegativeButtonRes(StringIds.dialog_confirm_negative, callback);
        }

        public Builder setInputRequired() {
            config.inputRequired = true;
            return this;
        }
        public Builder setKeepOpen() {
            config.keepOpen = true;
            return this;
        }

        public Builder setPositiveButtonRes(@StringRes int textRes, DialogCallback callback) {
            this.config.positiveText = getString(textRes);
            this.config.positiveCallback = callback;
            return this;
        }

        public Builder setPositiveButton(String text, DialogCallback callback) {
            this.config.positiveText = text;
            this.config.positiveCallback = callback;
            return this;
        }

        public Builder setPositiveButtonDefault(DialogCallback callback) {
            return setPositiveButtonRes(StringIds.dialog_confirm_positive, callback);
        }

        public Builder setTitleRes(@StringRes int titleRes) {
            config.title = getString(titleRes);
            return this;
        }

        public Builder setTitle(String title) {
            config.title = title;
            return this;
        }

        @Nullable
        public PrimeConfirmDialog show(@NonNull FragmentManager fm) {
            try {
                // Returns null without building anything when the FragmentManager is already
                // destroyed.
                if (fm.isDestroyed()) {
                    return null;
                }

                PrimeConfirmDialog dialog = build();
                dialog.show(fm, TAG);
                return dialog;

            } catch (Exception e) {
                e.printStackTrace();
            }

            return null;
        }

        public Builder setShowInput(boolean showInput) {
            config.showInput = showInput;
            return this;
        }
    }

    /**
     * Static accessors used by ConfirmCallback to reach the outer dialog's fields.
     */
    public static PrimeConfirmConfig getConfig(PrimeConfirmDialog dialog) {
        return dialog.config;
    }

    public static FragPrimeConfirmBinding getBinding(PrimeConfirmDialog dialog) {
        return dialog.binding;
    }
}
