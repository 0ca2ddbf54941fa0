/*
 * Final teaching page: refresh picks the title and tip text by mode. On view creation it wires the
 * FinishActions callback and the view model into the binding and refreshes the install prompt.
 * updateLayout switches the title, the content and both buttons between two constraint layouts
 * whenever rotation changes.
 */
package com.dorratec.cama.camera.teach.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintSet;

import app.databinding.TeachingFinishBinding;

import com.dorratec.cama.ResourceIds.LayoutIds;
import com.dorratec.cama.ResourceIds.StringIds;
import com.dorratec.cama.ResourceIds.ViewIds;
import com.dorratec.cama.camera.teach.data.TeachingMode;
import com.dorratec.common.util.DisplayUtils;

import resources.ResourceUtils;

public class TeachingFinishFragment extends TeachingBaseFragment<TeachingFinishBinding> {

    @Override
    public void refresh() {
        Context context = getContext();
        // Returns early when detached; otherwise NOVICE mode uses the novice texts, and every
        // other mode uses a title formatted with the stabilizer name.
        if (context == null) {
            return;
        }
        if (viewModel.getMode() == TeachingMode.NOVICE) {
            binding.titleText.setText(
                ResourceUtils.getString(context, StringIds.novice_teaching_end_title));
            binding.contentText.setText(
                ResourceUtils.getString(context, StringIds.teaching_finish_novice_tip));
        } else {
            binding.titleText.setText(
                ResourceUtils.getFormattedString(context,
                    StringIds.teaching_finish_all_title,
                    viewModel.getStabilizerName()));
            binding.contentText.setText(
                ResourceUtils.getString(context, StringIds.teaching_finish_all_tip));

        }
        binding.againButton.setText(ResourceUtils.getString(context, StringIds.show_again));
        binding.confirmButton.setText(ResourceUtils.getString(context, StringIds.ok));

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.setCallback(new FinishActions());
        binding.setViewModel(viewModel);
        // Runs in every mode each time the view is created, unlike onStepCompleted, which
        // refreshes the prompt only in FIRST mode.
        viewModel.refreshInstallPrompt();
    }

    @Override
    public int getLayoutResId() {
        return LayoutIds.fragment_teaching_finish;
    }

    /**
     * Receives activityViewModel.isRotated() from the base class. When true, title and content
     * span the parent minus 20dp side margins (MATCH_CONSTRAINT ignores the percent), the content
     * sits 12dp below, and the buttons are 152dp wide. Otherwise both texts take 60% of the parent
     * with no side margins, an 8dp gap and 160dp buttons.
     */
    @Override
    public void updateLayout(boolean portrait) {
        ConstraintSet constraintSet = new ConstraintSet();
        // Cloning the current layout keeps every constraint not changed below.
        constraintSet.clone(binding.rootLayout);
        int buttonWidth;
        if (portrait) {
            constraintSet.constrainPercentWidth(ViewIds.tv_title, 1.f);
            constraintSet.constrainDefaultWidth(ViewIds.tv_title, ConstraintSet.MATCH_CONSTRAINT);
            constraintSet.setMargin(ViewIds.tv_title,
                ConstraintSet.START,
                DisplayUtils.dpToPx(20));
            constraintSet.setMargin(ViewIds.tv_title,
                ConstraintSet.END,
                DisplayUtils.dpToPx(20));
            constraintSet.constrainPercentWidth(ViewIds.tv_content, 1.f);
            constraintSet.constrainDefaultWidth(ViewIds.tv_content, ConstraintSet.MATCH_CONSTRAINT);
            constraintSet.setMargin(ViewIds.tv_content,
                ConstraintSet.START,
                DisplayUtils.dpToPx(20));
            constraintSet.setMargin(ViewIds.tv_content,
                ConstraintSet.END,
                DisplayUtils.dpToPx(20));
            constraintSet.setMargin(ViewIds.tv_content, ConstraintSet.TOP,
                DisplayUtils.dpToPx(12));
            buttonWidth = DisplayUtils.dpToPx(152);
        } else {
            constraintSet.constrainPercentWidth(ViewIds.tv_title, 0.6f);
            constraintSet.constrainDefaultWidth(ViewIds.tv_title,
                ConstraintSet.MATCH_CONSTRAINT_PERCENT);
            constraintSet.setMargin(ViewIds.tv_title, ConstraintSet.START, 0);
            constraintSet.setMargin(ViewIds.tv_title, ConstraintSet.END, 0);
            constraintSet.constrainPercentWidth(ViewIds.tv_content, 0.6f);
            constraintSet.constrainDefaultWidth(ViewIds.tv_content,
                ConstraintSet.MATCH_CONSTRAINT_PERCENT);
            constraintSet.setMargin(ViewIds.tv_content, ConstraintSet.START, 0);
            constraintSet.setMargin(ViewIds.tv_content, ConstraintSet.END, 0);
            constraintSet.setMargin(ViewIds.tv_content, ConstraintSet.TOP,
                DisplayUtils.dpToPx(8));
            buttonWidth = DisplayUtils.dpToPx(160);
        }
        constraintSet.constrainWidth(ViewIds.btn_confirm, buttonWidth);
        constraintSet.constrainWidth(ViewIds.btn_again, buttonWidth);
        // Nothing changes on screen until applyTo runs.
        constraintSet.applyTo(binding.rootLayout);
    }

    /**
     * Bound to the layout through setCallback; its methods are the click handlers the layout
     * invokes.
     */
    public class FinishActions {
        public void onConfirmClick() {
            // Confirm opens the guide's install or function teaching page again; onNextClick
            // finishes the step through the base class.
            viewModel.showNoviceGuidePage();
        }

        /**
         * Delegates to the base class, which clears the page and, in FIRST mode, first refreshes
         * the install prompt.
         */
        public void onNextClick() {
            TeachingFinishFragment.this.onStepCompleted();
        }
    }
}
