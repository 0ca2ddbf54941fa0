/*
 * Base for main-editor panels that share the activity-scoped EditorViewModel and bracket the
 * view's lifetime with page start and end analytics. On exit it optionally commits a withdraw
 * step. saveAndExit navigates up only while saveAndDismiss is true. showBecomePrimeDialog clears
 * that flag, and nothing here sets it back. MainFragmentButtonListener sends confirm through
 * onTypeSelected, which records primeType, runs onConfirm and then saveAndExit.
 */
package com.dorratec.cama.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import app.editor.EditorViewModel;

import com.baidu.mobstat.StatService;
import com.dorratec.cama.ResourceIds;
import com.dorratec.cama.main.EditorMainActivity;

import viewmodel.ViewModelUtils;

public abstract class EditorMainBaseFragment extends EditorBaseFragment {
    public EditorViewModel viewModel;
    /**
     * -1 means no step; only values of 0 or more are pushed to the view model.
     */
    public long withdrawStep = -1L;
    /**
     * While false, saveAndExit does nothing, so the panel stays open.
     */
    public boolean saveAndDismiss = true;

    @Override
    public void showBecomePrimeDialog() {

        setSaveAndDismiss(false);
        super.showBecomePrimeDialog();
    }

    public void saveAndExit() {
        if (saveAndDismiss) {
            if (withdrawStep >= 0) {
                viewModel.setWithdrawStepValue(withdrawStep);
            }
            navigateUp2();
        }
    }

    public void setSaveAndDismiss(boolean save) {
        saveAndDismiss = save;
    }

    public void setWithdrawStep(long withdrawStep) {
        this.withdrawStep = withdrawStep;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        FragmentActivity activity = requireActivity();
        if (activity instanceof EditorMainActivity) {
            viewModel = ViewModelUtils.get(activity, EditorViewModel.class);
        }

        // Paired with onPageEnd in onDestroyView under the same logTag.
        StatService.onPageStart(requireContext(), logTag);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        StatService.onPageEnd(requireContext(), logTag);
        super.onDestroyView();
    }

    public class MainFragmentButtonListener extends FragmentButtonListener {

        @Override
        public void onSecondaryClick(View v) {
            if (v.getId() == ResourceIds.ViewIds.iv_confirm) {
                // Confirm records TYPE_NONE; cancel, reset and the global toggle behave as in
                // FragmentButtonListener.
                onTypeSelected(TYPE_NONE);
            } else if (v.getId() == ResourceIds.ViewIds.ctv_global) {
                globalChanged = true;
                onGlobalToggle();
            }
        }

        /**
         * primeType is set before onConfirm so the hook can read the chosen type.
         */
        public void onTypeSelected(int type) {
            primeType = type;
            onConfirm();
            saveAndExit();
        }
    }
}
