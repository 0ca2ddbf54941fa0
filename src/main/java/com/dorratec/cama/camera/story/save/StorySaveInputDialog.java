/*
 * Shows a full-window dialog with one text field that edits a name or a description for the save
 * screen, and hands the text back through getContent. The caller sets content and maxLength before
 * showing; onBindingCreated applies them, and onStart sizes the window to the activity and forces
 * the keyboard open. A global layout listener detects the keyboard from the visible display frame:
 * it lifts the content above the keyboard while it shows and dismisses the dialog once it hides
 * again. onDestroyView removes that listener and puts the activity back into immersive full
 * screen.
 */
package com.dorratec.cama.camera.story.save;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.text.InputFilter;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.camera3.CameraViewModel2;
import app.databinding.DialogStorySaveInputBinding;

import com.dorratec.cama.base.translation.BaseTranslationBindingDialogFragment;
import com.dorratec.cama.ResourceIds;
import com.dorratec.common.util.SoftKeyboardUtils;

import logging.Logger;

import java.util.Optional;

public class StorySaveInputDialog extends BaseTranslationBindingDialogFragment {
    public DialogStorySaveInputBinding binding;
    /**
     * Holds the text shown on open and returned on dismissal; only the done action writes typed
     * text back here.
     */
    public String content;
    public int maxLength;

    /**
     * Set once the keyboard has been seen, so the dialog dismisses only on a change from shown to
     * hidden, not on layouts before the keyboard appears.
     */
    public boolean keyboardVisible;
    public final ViewTreeObserver.OnGlobalLayoutListener layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
        @Override
        public void onGlobalLayout() {
            Rect r = new Rect();

            binding.inputEditText.getWindowVisibleDisplayFrame(r);

            Logger.log("window Rect=%s", r);

            View root = requireActivity().getWindow().getDecorView();
            // Example: a 2000 px decor view with a 1200 px visible frame gives 0.6, so the
            // dialog's bottom padding becomes 800 px and the content sits above the keyboard.
            double rate = r.height() * 1.0f / root.getHeight();

            // the keyboard counts as shown while the visible frame is below 80% of the activity window
            if (rate < 0.8) {
                if (!keyboardVisible) {
                    keyboardVisible = true;

                    if (getDialog() != null && getDialog().getWindow() != null) {
                        getDialog().getWindow().getDecorView().setPadding(0, 0, 0, root.getHeight() - r.height());
                    }
                }
            } else if (keyboardVisible){
                keyboardVisible = false;

                dismissAllowingStateLoss();
            }
        }
    };

    @Override
    public int getLayoutResId() {
        return ResourceIds.LayoutIds.dialog_story_save_input;
    }

    @Override
    public void onBindingCreated(ViewDataBinding dataBinding) {
        binding = (DialogStorySaveInputBinding) dataBinding;

        binding.inputEditText.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);

        // Zero means no limit was set, so no length filter is added.
        if (maxLength != 0) {
            binding.inputEditText.setFilters(new InputFilter[] {new InputFilter.LengthFilter(maxLength)});
        }
        // Turning off saved state stops the field from restoring old text over the content set
        // next.
        binding.inputEditText.setSaveEnabled(false);
        binding.inputEditText.setText(content);
        // The cursor goes to the end of the text as set, which the length filter may have shortened.
        binding.inputEditText.setSelection(binding.inputEditText.getText().length());
        binding.inputEditText.requestFocus();
        binding.closeImage.setOnClickListener((v) -> clearInput(v));
        // Tapping outside the field hides the keyboard, which then dismisses the dialog through
        // the layout listener once the keyboard had been shown.
        binding.rootLayout.setOnClickListener((v) -> hideKeyboard(v));

        CameraViewModel2 viewModel = new ViewModelProvider(requireActivity()).get(CameraViewModel2.class);
        viewModel.addTextWatchers(binding.inputEditText);
        // Only the done action copies the typed text into content, but any editor action asks the
        // camera view model to dismiss; returning false leaves the default handling in place.
        binding.inputEditText.setOnEditorActionListener((v, actionId, event) -> {
            boolean handled = false;
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                content = binding.inputEditText.getText().toString();
            }
            viewModel.triggerDismiss();
            return handled;
        });
        requireActivity().getWindow().setBackgroundDrawableResource(ResourceIds.ColorIds.com_color_black);
    }

    public String getContent() {
        // Never returns null, so the fragment can put the result straight into a text field.
        return content == null ? "" : content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    /**
     * 设置最大输入字符长度
     * @param maxLength 最大长度
     */
    public void setMaxLength(int maxLength) {
        this.maxLength = maxLength;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        binding.getRoot().getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);

        binding = null;
        Activity activity = getActivity();
        if (activity != null) {
            // Restores immersive full screen on the activity once the dialog's own window flags
            // and keyboard are gone.
            int flag = View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                    | View.SYSTEM_UI_FLAG_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
            activity.getWindow().getDecorView().setSystemUiVisibility(flag);
        }
    }

    @Override
    public void onStart() {
        super.onStart();

        Optional.ofNullable(getDialog()).map((dialog) -> dialog.getWindow()).ifPresent((window) -> {
            WindowManager.LayoutParams lp = window.getAttributes();
            WindowManager windowManager = (WindowManager) requireContext().getSystemService(Context.WINDOW_SERVICE);
            Display display = windowManager.getDefaultDisplay();
            DisplayMetrics metrics = new DisplayMetrics();
            display.getMetrics(metrics);

            // Height follows the activity window and width the display, falling back to
            // MATCH_PARENT when the metrics report no width.
            lp.height = requireActivity().getWindow().getDecorView().getHeight();
            lp.width = metrics.widthPixels > 0 ? metrics.widthPixels : WindowManager.LayoutParams.MATCH_PARENT;
            lp.dimAmount = 0.0f;

            lp.gravity = Gravity.START | Gravity.TOP;
            requireActivity().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
            );

            window.setAttributes(lp);

            // Keeps the keyboard open while the dialog shows, so the layout listener sees it
            // appear and later notices when it is hidden.
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);

            window.setBackgroundDrawableResource(ResourceIds.ColorIds.com_color_transparent);
        });
    }

    private void clearInput(View view) {
        binding.inputEditText.setText("");
    }

    private void hideKeyboard(View view) {
        SoftKeyboardUtils.hideSoftKeyboard(requireContext(), binding.inputEditText);
    }
}
