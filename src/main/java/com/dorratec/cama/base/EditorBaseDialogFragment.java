/*
 * Base for editor dialogs that move through the Navigation graph and share the activity-scoped
 * EditorViewModel when hosted by EditorMainActivity. onCreateView fetches the view model before
 * delegating inflation, so it is set by the time the inherited view creation runs.
 * DialogButtonListener maps cancel and reset clicks (primary) and confirm and global-toggle clicks
 * (secondary) onto hooks it declares as empty. Cancel and confirm also navigate back after their
 * hook.
 */
package com.dorratec.cama.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavDirections;
import androidx.navigation.fragment.NavHostFragment;

import app.editor.EditorViewModel;

import app.ui.listener.ClickActionListener;

import com.dorratec.cama.ResourceIds;
import com.dorratec.cama.base.translation.BaseTranslationBindingDialogFragment;
import com.dorratec.cama.main.EditorMainActivity;

import viewmodel.ViewModelUtils;

public abstract class EditorBaseDialogFragment extends BaseTranslationBindingDialogFragment {
    /**
     * Stays null when the host activity is not EditorMainActivity.
     */
    public EditorViewModel viewModel;


    public void navigateTo(NavDirections action) {
        // A null action is ignored rather than passed to the NavController.
        if (action == null) {
            return;
        }
        NavHostFragment.findNavController(this).navigate(action);
    }

    public void navigateBack() {
        NavHostFragment.findNavController(this).navigateUp();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        FragmentActivity activity = requireActivity();
        if (activity instanceof EditorMainActivity) {
            viewModel = ViewModelUtils.get(requireActivity(), EditorViewModel.class);
        }
        return super.onCreateView(inflater, container, savedInstanceState);
    }


    public class DialogButtonListener implements ClickActionListener {

        @Override
        public void onPrimaryClick(View v) {
            // The hook runs before navigateBack, while this dialog is still the current
            // destination.
            if (v.getId() == ResourceIds.ViewIds.iv_cancel) {
                onCancel();
                navigateBack();
            } else if (v.getId() == ResourceIds.ViewIds.tv_reset) {
                onReset();
            }
        }

        @Override
        public void onSecondaryClick(View v) {
            if (v.getId() == ResourceIds.ViewIds.iv_confirm) {
                onConfirm();
                navigateBack();
            } else if (v.getId() == ResourceIds.ViewIds.ctv_global) {
                onGlobalToggle();
            }
        }

        /**
         * The four hooks below do nothing here; a subclass of the listener overrides the ones it
         * needs.
         */
        public void onCancel() {

        }

        public void onReset() {

        }

        public void onConfirm() {

        }

        public void onGlobalToggle() {

        }
    }
}
