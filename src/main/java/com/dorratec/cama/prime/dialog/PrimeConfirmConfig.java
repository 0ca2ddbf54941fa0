/*
 * Holds every text, callback and flag of a PrimeConfirmDialog as plain public fields. applyTo
 * copies them field by field into the dialog's own config, then applies the lock and the
 * orientation to the dialog itself. bindTo pushes the fields of whichever config it is called on
 * onto the dialog's views. Callbacks are copied by reference, so both configs share the same
 * callback objects.
 */
package com.dorratec.cama.prime.dialog;

import android.text.TextUtils;
import android.view.View;

import app.databinding.FragPrimeConfirmBinding;
import app.ui.DialogCallback;

/**
 * Everything a PrimeConfirmDialog shows and does, collected before the dialog exists and then
 * copied onto it (applyTo) and onto its views (bindTo).
 */
public class PrimeConfirmConfig {

    public String title;
    public String message;
    public String input;
    public String hint;
    public String negativeText;
    public String positiveText;
    public DialogCallback negativeCallback;
    public DialogCallback positiveCallback;
    public boolean showInput;
    public boolean inputRequired;
    public boolean keepOpen;
    public boolean locked;
    public int rotation;
    /**
     * NO_SIZE is the default for both dimensions, so a config that never sets a size passes that
     * value on through applyTo.
     */
    public int width = PrimeConfirmDialog.NO_SIZE;
    public int height = PrimeConfirmDialog.NO_SIZE;

    public void applyTo(PrimeConfirmDialog dialog) {
        PrimeConfirmConfig target = dialog.config;
        target.title = title;
        target.message = message;
        target.input = input;
        target.hint = hint;
        target.negativeText = negativeText;
        target.positiveText = positiveText;
        target.negativeCallback = negativeCallback;
        target.positiveCallback = positiveCallback;
        target.showInput = showInput;
        target.inputRequired = inputRequired;
        target.keepOpen = keepOpen;
        target.locked = locked;
        target.rotation = rotation;
        target.width = width;
        target.height = height;
        // Only a locked config makes the dialog uncancelable; an unlocked one leaves the dialog's
        // cancelability as it was.
        if (locked) {
            dialog.setUncancelable();
        }
        dialog.setOrientation(rotation);
    }

    public void bindTo(FragPrimeConfirmBinding binding) {
        binding.titleText.setText(title);
        // An empty or null title hides the title line rather than leaving a blank one; the message
        // container follows the same rule.
        binding.titleText.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
        binding.messageText.setText(message);
        binding.messageContainer.setVisibility(TextUtils.isEmpty(message) ? View.GONE : View.VISIBLE);
        binding.inputEdit.setVisibility(showInput ? View.VISIBLE : View.GONE);
        binding.inputEdit.setHint(hint);
        // The cursor goes to the end of the preset text, e.g. after "abc" the selection is 3.
        if (input != null) {
            binding.inputEdit.setText(input);
            binding.inputEdit.setSelection(input.length());
        }
        binding.inputClearButton.setVisibility(showInput && !TextUtils.isEmpty(input) ? View.VISIBLE : View.GONE);
        // A null button text keeps whatever text the layout gives that button.
        if (negativeText != null) {
            binding.negativeButton.setText(negativeText);
        }
        if (positiveText != null) {
            binding.positiveButton.setText(positiveText);
        }
        // With a required input, the positive button starts disabled when the preset input is null
        // or empty.
        if (inputRequired) {
            binding.positiveButton.setEnabled(!TextUtils.isEmpty(input));
        }
    }
}
