/*
 * Lets the user pick the aspect ratio in the editor. Each ratio has an icon box and a label box,
 * and both route clicks to RatioHandler.onRatioSelected. That method asks the view model to apply
 * the ratio and then redraws all the boxes through showSelected. Cancel re-applies the ratio the
 * page opened with, and confirm records a withdraw step when the ratio changed.
 */
package com.dorratec.cama.ratio;

import android.widget.CheckBox;

import androidx.databinding.ViewDataBinding;

import app.databinding.FragmentEditorRatioBinding;

import com.dorratec.cama.ResourceIds;
import com.dorratec.cama.base.EditorMainBaseFragment;

/**
 * Picks the project's aspect ratio. Each choice is an icon box and a label box; the index given to
 * the editor is the one of EditConfig.EditDefaults.ASPECT_RATIOS.
 */
public class EditorRatioFragment extends EditorMainBaseFragment {

    /**
     * These values are the indices passed to the view model, so their order differs from the
     * on-screen binding order.
     */
    public static final int RATIO_9_16 = 0;
    public static final int RATIO_1_1 = 1;
    public static final int RATIO_4_3 = 2;
    public static final int RATIO_16_9 = 3;
    public static final int RATIO_ORIGINAL = 4;
    public static final int RATIO_3_4 = 5;
    public static final int RATIO_CIRCLE = 6;

    public FragmentEditorRatioBinding binding;
    /** The ratio on entering the page, restored on cancel. */
    public int initialRatio;
    public int selectedRatio;

    @Override
    public int getLayoutResId() {
        return ResourceIds.LayoutIds.fragment_editor_ratio;
    }

    @Override
    public void onBindingCreated(ViewDataBinding dataBinding) {
        binding = (FragmentEditorRatioBinding) dataBinding;
        RatioHandler handler = new RatioHandler();
        binding.setRatioHandler(handler);
        binding.bottomChoiceLayout.setChoiceState(handler);

        bindChoice(binding.checkBoxOriginalRect, binding.checkBoxOriginalText, RATIO_ORIGINAL);
        bindChoice(binding.checkBox11Rect, binding.checkBox11Text, RATIO_1_1);
        bindChoice(binding.checkBox169Rect, binding.checkBox169Text, RATIO_16_9);
        bindChoice(binding.checkBox916Rect, binding.checkBox916Text, RATIO_9_16);
        bindChoice(binding.checkBox43Rect, binding.checkBox43Text, RATIO_4_3);
        bindChoice(binding.checkBox34Rect, binding.checkBox34Text, RATIO_3_4);
        bindChoice(binding.checkBoxCircleRect, binding.checkBoxCircleText, RATIO_CIRCLE);

        // The page opens on the value getFrameRotation returns, and that value is also what cancel
        // restores.
        initialRatio = viewModel.getFrameRotation();
        showSelected(initialRatio);
    }

    @Override
    public boolean canAccess(int targetStep) {
        // Passes the target step to the handler's onTypeSelected and never blocks navigation.
        binding.getRatioHandler().onTypeSelected(targetStep);
        return true;
    }

    private void bindChoice(CheckBox rect, CheckBox text, int ratio) {
        // Both boxes of a pair go through the same handler, so clicking either one selects the
        // ratio.
        rect.setOnClickListener(v -> binding.getRatioHandler().onRatioSelected(ratio));
        text.setOnClickListener(v -> binding.getRatioHandler().onRatioSelected(ratio));
    }

    /**
     * Sets every pair, so at most one stays checked. A value outside 0–6 leaves every box
     * unchecked but is still kept as selectedRatio.
     */
    public final void showSelected(int ratio) {
        selectedRatio = ratio;
        check(binding.checkBoxOriginalRect, binding.checkBoxOriginalText, ratio == RATIO_ORIGINAL);
        check(binding.checkBox11Rect, binding.checkBox11Text, ratio == RATIO_1_1);
        check(binding.checkBox169Rect, binding.checkBox169Text, ratio == RATIO_16_9);
        check(binding.checkBox916Rect, binding.checkBox916Text, ratio == RATIO_9_16);
        check(binding.checkBox43Rect, binding.checkBox43Text, ratio == RATIO_4_3);
        check(binding.checkBox34Rect, binding.checkBox34Text, ratio == RATIO_3_4);
        check(binding.checkBoxCircleRect, binding.checkBoxCircleText, ratio == RATIO_CIRCLE);
    }

    private static void check(CheckBox rect, CheckBox text, boolean checked) {
        rect.setChecked(checked);
        text.setChecked(checked);
    }

    public class RatioHandler extends MainFragmentButtonListener {

        @Override
        public void onCancel() {
            // If nothing changed there is nothing to undo, so the apply is skipped.
            if (selectedRatio != initialRatio) {
                viewModel.applyFrameSizeOnCurrent(initialRatio);
            }
        }

        @Override
        public void onConfirm() {
            if (selectedRatio != initialRatio) {
                // Only a changed ratio records a withdraw step.
                setWithdrawStep(1L);
            }
        }

        public void onRatioSelected(int ratio) {
            // If the apply fails, selectedRatio keeps the ratio already in force.
            if (viewModel.applyFrameSizeOnCurrent(ratio)) {
                showSelected(ratio);
            } else {
                // The boxes toggle on click; keep them on the ratio in force.
                showSelected(selectedRatio);
            }
        }
    }
}
