/*
 * Shows a full-screen reminder dialog held as one static instance. showInstance creates and shows
 * a new fragment only when isShowing finds no visible dialog, and dismissInstance closes it and
 * clears the reference. onAttach fetches the activity-scoped RemindViewModel before the binding
 * exists, so onBindingCreated can give it to the layout. While open, the dialog claims every key
 * through canHandleKey yet handles no key command.
 */
package com.dorratec.cama.camera.dialog;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.dorratec.cama.R;
import com.dorratec.cama.camera.ble.bleevent.KeyCommand;
import com.dorratec.common.util.Windows;

import app.databinding.RemindDialogBinding;

import viewmodel.ViewModelUtils;

import remind.RemindViewModel;

public class RemindDialogFragment extends BaseRotationDialogFragment {
    /**
     * The last fragment shown. It may point to one whose dialog has already closed; isShowing
     * checks the dialog itself, so showInstance then replaces it.
     */
    public static RemindDialogFragment instance;
    public RemindDialogBinding binding;
    public RemindViewModel viewModel;

    public static void dismissInstance() {
        if (instance != null) {
            try {
                // Allowing state loss lets this run after the activity has saved its state. If it
                // throws, the reference is kept.
                instance.dismissAllowingStateLoss();
                instance = null;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public static boolean isShowing() {
        return instance != null && instance.getDialog() != null && instance.getDialog().isShowing();
    }

    public static RemindDialogFragment createInstance() {
        RemindDialogFragment fragment = new RemindDialogFragment();
        // No title bar, full-screen style, and an empty arguments bundle.
        fragment.setStyle(DialogFragment.STYLE_NO_TITLE, R.style.AlertDialog_FullScreen);
        fragment.setArguments(new Bundle());
        return fragment;
    }

    public static RemindDialogFragment showInstance(FragmentManager fragmentManager, int orientation) {
        // While a dialog is visible, repeat calls return the existing fragment without showing
        // another.
        if (!isShowing()) {
            instance = createInstance();
            instance.showDialogWithOrientation(fragmentManager, orientation);
        }
        return instance;
    }


    @Override
    public int getLayoutResId() {
        return R.layout.dialog_fragment_remind;
    }

    @Override
    public void onBindingCreated(ViewDataBinding binding) {
        registerKeyDispatcher();
        this.binding = (RemindDialogBinding) binding;

        this.binding.setReminder(viewModel);

        // The dialog width is set to the full screen width before full-width mode is enabled.
        setDialogWidth(Windows.getScreenSize(requireContext()).getWidth());

        setWidthFull(true);
    }

    @Override
    public boolean canHandleKeyCommand(@NonNull KeyCommand key) {
        // No key is handled here; every key is owned while this dialog is open, so none passes on.
        return false;
    }

    /**
     * Returns true for every key.
     */
    @Override
    public boolean canHandleKey(@NonNull KeyCommand key) {
        return true;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Runs before the binding is created, so setReminder receives a view model that is not
        // null.
        this.viewModel = ViewModelUtils.get(requireActivity(), RemindViewModel.class);
    }
}
