/*
 * Public fields with no checks, filled through ConfirmDialog's builder and setters. applyTo hands
 * this object to the dialog, and bind copies it onto the views. A field changed after bind shows
 * only on the next bind.
 */
package com.dorratec.ui;

import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import app.databinding2.ConfirmDialogBinding;
import app.ui.DialogCallback;

/**
 * What a ConfirmDialog shows and how it behaves, collected by its builder and setters and put on
 * the views in bind(). The field names do not match the setters that fill them (see
 * ConfirmDialog): negativeText/negativeListener belong to the confirm button,
 * positiveText/positiveListener to the cancel button.
 */
public class ConfirmDialogParams {

    public CharSequence title;
    /** The dialog's message text (setMessage). */
    public String inputText;
    /** The dialog's message where setMessage gave none (setNegativeText, setNegativeRes). */
    public String message;
    /** Hint of the input (setInputHint, setPositiveText). */
    public String inputHint;
    public String positiveText;
    public String negativeText;
    public DialogCallback positiveListener;
    public DialogCallback negativeListener;

    public boolean centered;
    public boolean boldTitle;
    public boolean boldPositive;
    public boolean boldNegative;
    public boolean cancelable;
    public boolean linkEnabled;
    public boolean hasInput;
    public boolean hasCloseButton;
    public boolean hasExtraButton;
    /**
     * true by default, and applyTo passes it to setCancelable, so the back key closes the dialog
     * unless this is turned off.
     */
    public boolean autoDismiss = true;
    public boolean grayMessage = true;
    public boolean cancelOnTouchOutside;
    public boolean dismissOnConfirm;

    public int inputMin = ConfirmDialog.UNSET;
    public int inputMax = ConfirmDialog.UNSET;
    public int maxLength;
    /** Input type of the input (setInputType); 0 keeps the layout's. */
    public int iconRes;
    public List<InputFilter> filters = new ArrayList<>();
    public Consumer<ConfirmDialogBinding> onBind;

    /**
     * A value of 0 or less means no limit, and bind then adds no length filter.
     */
    public boolean hasMaxLength() {
        return maxLength > 0;
    }

    /** Gives the dialog these params and the back-key and outside-tap behaviour they ask for. */
    public void applyTo(ConfirmDialog dialog) {
        dialog.params = this;
        dialog.setCancelable(autoDismiss);
    }

    /** Puts the texts, input settings and visibility on the dialog's views. */
    public void bind(ConfirmDialogBinding binding) {
        // Without a binding there are no views to fill, so nothing happens.
        if (binding == null) {
            return;
        }
        // The binding's names are swapped as its colours and clicks show: subtitle is the title,
        // title the message, cancelButton the confirm button (onNegativeClick).
        setText(binding.subtitle, centered ? null : title);
        // Any non-null inputText wins, even an empty one; an empty one hides the view, and message
        // is then not shown.
        setText(binding.title, inputText != null ? inputText : message);
        binding.divider.setVisibility(boldTitle ? View.VISIBLE : View.GONE);
        // An empty label keeps whatever text the layout gave the button.
        if (!TextUtils.isEmpty(negativeText)) {
            binding.cancelButton.setText(negativeText);
        }
        if (!TextUtils.isEmpty(positiveText)) {
            binding.confirmButton.setText(positiveText);
        }
        binding.input.setVisibility(linkEnabled ? View.VISIBLE : View.GONE);
        if (linkEnabled) {
            binding.input.setHint(inputHint);
            if (iconRes != 0) {
                binding.input.setInputType(iconRes);
            }
            // Copying keeps the length filter out of the params' own list, so repeated binds never
            // stack length filters.
            List<InputFilter> all = new ArrayList<>(filters);
            if (hasMaxLength()) {
                all.add(new InputFilter.LengthFilter(maxLength));
            }
            // setFilters replaces every earlier filter on the input. Example: two filters plus
            // maxLength 20 give three.
            binding.input.setFilters(all.toArray(new InputFilter[0]));
        }
    }

    private static void setText(TextView view, CharSequence text) {
        // Empty or null text also hides the view, so it takes no space.
        view.setText(text);
        view.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
    }
}
