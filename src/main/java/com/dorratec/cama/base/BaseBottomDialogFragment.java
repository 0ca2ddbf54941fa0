/*
 * Base for bottom-sheet dialogs whose content is a data-binding layout from getLayoutId, drawn on
 * the shared bottom-dialog background and sized to 60% of the screen height. onCreateDialog
 * installs a key listener that forwards back-key releases to onBackKey and applies the two cancel
 * hooks. onCreateView inflates the binding, and onViewCreated sizes the root and then calls
 * onContentReady. onDestroyView drops the binding. Subclasses change behaviour by overriding these
 * hooks.
 */
package com.dorratec.cama.base;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.dorratec.cama.ResourceIds;

/**
 * 底部弹出层基类
 */
public abstract class BaseBottomDialogFragment<T extends ViewDataBinding> extends BottomSheetDialogFragment {
    /**
     * Non-null only from onCreateView until onDestroyView, so it must not be used outside that
     * window.
     */
    public T binding;


    public abstract int getLayoutId();

    /**
     * Only the release of the back key reaches onBackKey, so the down event and all other keys
     * return false and keep the dialog's normal handling.
     */
    private boolean handleKey(DialogInterface dialog, int keyCode, KeyEvent keyEvent) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (keyEvent.getAction() == KeyEvent.ACTION_UP) {
                return onBackKey();
            }
        }
        return false;
    }

    /**
     * Returning true consumes the back release so the dialog does not handle it; the default false
     * lets back cancel as usual.
     */
    public boolean onBackKey() {
        return false;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.setOnKeyListener((dialog1, keyCode, keyEvent) -> handleKey(dialog1, keyCode, keyEvent));
        dialog.setCanceledOnTouchOutside(isCanceledOnTouchOutside());
        // Called on the fragment rather than the dialog, so DialogFragment keeps its own
        // cancelable setting in step with this hook.
        setCancelable(isDialogCancelable());
        return dialog;
    }

    public boolean isCanceledOnTouchOutside() {
        return true;
    }

    public boolean isDialogCancelable() {
        return true;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        // Lets LiveData used in the layout's binding expressions update while this fragment is
        // alive.
        binding.setLifecycleOwner(this);
        View view = binding.getRoot();
        view.setBackgroundResource(ResourceIds.DrawableIds.bg_bottom_dialog);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        // Truncating cast: with heightPixels 2001, 2001 * 0.6 = 1200.6 gives a height of 1200.
        layoutParams.height = (int) (getResources().getDisplayMetrics().heightPixels * 0.6);
        view.setLayoutParams(layoutParams);
        // Runs after sizing, so subclasses see the final layout params.
        onContentReady();
    }


    public void onContentReady() {

    }
}
