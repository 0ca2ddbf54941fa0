/*
 * Shows the ratio choices for the clip being edited and applies each pick at once through the
 * inherited view model, so the clip changes as the user taps. On binding, the page reads the
 * clip's current ratio type, clamps it into the table and ticks its box. Cancel re-applies the
 * starting type if the pick differs, and confirm only records a withdraw step. The callbacks
 * object set on the binding handles clicks, and canAccess routes a requested step through the
 * listener.
 */
package com.dorratec.cama.cutting;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.databinding.FragmentEditorCuttingBinding;

import com.dorratec.cama.ResourceIds;
import com.dorratec.cama.base.EditorMainBaseFragment;

import crop.CutInfo;

import resources.ResourceUtils;

import speed.vm.SpeedViewModel;

/**
 * Cuts the current clip to a ratio. The choices in order are free, 16:9, 9:16, 4:3, 3:4 and 1:1;
 * a choice's index is the ratio type handed to the editor (0 is free).
 */
public class EditorCuttingFragment extends EditorMainBaseFragment {

    /** Width and height of each ratio type; free has none. */
    public static final int[][] RATIO_SIZES = {{0, 0}, {16, 9}, {9, 16}, {4, 3}, {3, 4}, {1, 1}};

    /**
     * Set in onBindingCreated; refresh, showSelected, canAccess and the callbacks all read it, so
     * none of them may run before binding.
     */
    public FragmentEditorCuttingBinding binding;
    /** The ratio type on entering the page, restored on cancel. */
    public int initialProportion;
    /**
     * The ratio type whose box is ticked; only showSelected changes it, so after a failed apply it
     * keeps the previous type.
     */
    public int selectedProportion;

    @Override
    public int getLayoutResId() {
        return ResourceIds.LayoutIds.fragment_editor_cutting;
    }

    @Override
    public void onBindingCreated(ViewDataBinding dataBinding) {
        // The binding must be stored before refresh, which reads binding.resetText.
        binding = (FragmentEditorCuttingBinding) dataBinding;
        refresh();
        binding.setViewModel(new ViewModelProvider(this).get(SpeedViewModel.class));
        binding.setListener(new CuttingCallbacks());

        // viewModel comes from the base fragment; a value below 0 or of 6 and up falls back to
        // free (0), so the RATIO_SIZES lookup and the box array stay in range.
        initialProportion = viewModel.getFrameRadio();
        if (initialProportion < 0 || initialProportion >= RATIO_SIZES.length) {
            initialProportion = 0;
        }
        // Also sets selectedProportion to the start value, so cancel and confirm see no change
        // until a pick succeeds.
        showSelected(initialProportion);
    }

    @Override
    public boolean canAccess(int targetStep) {
        // Hands the requested step to the listener's onTypeSelected and always grants access.
        binding.getListener().onTypeSelected(targetStep);
        return true;
    }

    @Override
    public void refresh() {
        Context context = getContext();
        if (context == null) {
            return;
        }
        // Returns early when the fragment has no context; otherwise reloads the reset label
        // through ResourceUtils on each call.
        binding.resetText.setText(ResourceUtils.getString(context, ResourceIds.StringIds.edit_reset));
    }

    public final void showSelected(int proportion) {
        selectedProportion = proportion;
        // Box i stands for ratio type i, so the order must match RATIO_SIZES; exactly one box is
        // ticked for 0 to 5 and none for any other value.
        CheckBox[] boxes = {binding.noRatioBox, binding.ratio169Box, binding.ratio916Box,
                binding.ratio43Box, binding.ratio34Box, binding.ratio11Box};
        for (int i = 0; i < boxes.length; i++) {
            boxes[i].setChecked(i == proportion);
        }
    }

    /**
     * Cuts the current clip to the ratio type, centred and unscaled.
     */
    public final boolean applyProportion(int proportion) {
        // Precondition: proportion must be 0 to 5, or the RATIO_SIZES lookup throws
        // ArrayIndexOutOfBoundsException.
        CutInfo cutInfo = new CutInfo(proportion);
        // For type 3 (4:3) cropX becomes 4 and cropY 3; for type 0 both stay 0.
        cutInfo.cropX = RATIO_SIZES[proportion][0];
        cutInfo.cropY = RATIO_SIZES[proportion][1];
        // The view model's result decides whether the caller ticks the new box.
        return viewModel.applyCutData(cutInfo);
    }

    public class CuttingCallbacks extends MainFragmentButtonListener {

        @Override
        public void onPrimaryClick(View v) {
            // Only the reset label is handled here; every other click goes to the base listener.
            if (v == binding.resetText) {
                onReset();
            } else {
                super.onPrimaryClick(v);
            }
        }

        @Override
        public void onCancel() {
            // Picks were applied live, so cancelling must re-apply the starting ratio; when
            // nothing changed the call is skipped.
            if (selectedProportion != initialProportion) {
                applyProportion(initialProportion);
            }
        }

        @Override
        public void onConfirm() {
            if (selectedProportion != initialProportion) {
                // The withdraw step is recorded only when the ratio differs from the one on entry;
                // the value is passed on to the base fragment as is.
                setWithdrawStep(0x4000000000L);
            }
        }

        @Override
        public void onReset() {
            // Reset acts like tapping the free box: type 0 is applied and, if that succeeds, its
            // box is ticked.
            onRatioClick(binding.noRatioBox, 0);
        }

        public void onRatioClick(View v, int index) {
            // The box is ticked only after the view model accepts the cut, so a failed apply
            // leaves the old selection shown.
            if (applyProportion(index)) {
                showSelected(index);
            }
        }
    }
}
