/*
 * Welcome page of the teaching flow, with the stabilizer name in the title and content text and
 * buttons to start or skip the guide. refresh fills the texts from string resources. updateLayout
 * rewrites the width and margins of the title, content and view button per orientation, using a
 * ConstraintSet cloned from the root layout. Starting advances the view model's page. Skipping
 * sets teachingSkipped on the activity view model, then completes the step.
 */
package com.dorratec.cama.camera.teach.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintSet;

import app.databinding.TeachingWelcomeBinding;

import com.dorratec.cama.ResourceIds.LayoutIds;
import com.dorratec.cama.ResourceIds.StringIds;
import com.dorratec.cama.ResourceIds.ViewIds;
import com.dorratec.common.util.DisplayUtils;

import resources.ResourceUtils;

public class TeachingWelcomeFragment extends TeachingBaseFragment<TeachingWelcomeBinding> {

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.setText(viewModel.getStabilizerName());
        binding.setHandler(new WelcomeActions());
    }

    @Override
    public void refresh() {
        Context context = getContext();
        // Returns when the fragment is not attached, because the resource lookups need a context.
        if (context == null) {
            return;
        }
        binding.skipButton.setText(ResourceUtils.getString(context, StringIds.guide_skip));
        String title = ResourceUtils.formatString(context, StringIds.novice_teaching_start_title, viewModel.getStabilizerName());
        binding.titleText.setText(title);
        String content = ResourceUtils.formatString(context, StringIds.teaching_welcome_content, viewModel.getStabilizerName());
        binding.contentText.setText(content);
        binding.viewButton.setText(ResourceUtils.getString(context, StringIds.help_check));
    }

    @Override
    public int getLayoutResId() {
        return LayoutIds.fragment_teaching_welcome;
    }

    @Override
    public void updateLayout(boolean portrait) {
        ConstraintSet set = new ConstraintSet();
        // Cloning copies the current constraints, so only the values set below change when the set
        // is applied.
        set.clone(binding.rootLayout);
        int max20 = DisplayUtils.dpToPx(20.0F);
        // In portrait, title and content spread between their constraints with 20dp side margins,
        // content sits 12dp below the title, and the button is 152dp wide. In landscape they take
        // 60% of the parent width with no side margins, content sits 8dp below, and the button is
        // 160dp wide.
        if (portrait) {
            set.constrainPercentWidth(ViewIds.tv_title, 1);
            set.constrainDefaultWidth(ViewIds.tv_title, ConstraintSet.MATCH_CONSTRAINT_SPREAD);
            set.setMargin(ViewIds.tv_title, ConstraintSet.START, max20);
            set.setMargin(ViewIds.tv_title, ConstraintSet.END, max20);

            set.constrainPercentWidth(ViewIds.tv_content, 1);
            set.constrainDefaultWidth(ViewIds.tv_content, ConstraintSet.MATCH_CONSTRAINT_SPREAD);
            set.setMargin(ViewIds.tv_content, ConstraintSet.START, max20);
            set.setMargin(ViewIds.tv_content, ConstraintSet.END, max20);
            set.setMargin(ViewIds.tv_content, ConstraintSet.TOP, DisplayUtils.dpToPx(12.0F));

            set.constrainWidth(ViewIds.btn_view, DisplayUtils.dpToPx(152.0F));
        } else {
            // For example, a parent 2000 px wide gives a 1200 px title.
            set.constrainPercentWidth(ViewIds.tv_title, 0.6f);
            set.constrainDefaultWidth(ViewIds.tv_title, ConstraintSet.MATCH_CONSTRAINT_PERCENT);
            set.setMargin(ViewIds.tv_title, ConstraintSet.START, 0);
            set.setMargin(ViewIds.tv_title, ConstraintSet.END, 0);

            set.constrainPercentWidth(ViewIds.tv_content, 0.6f);
            set.constrainDefaultWidth(ViewIds.tv_content, ConstraintSet.MATCH_CONSTRAINT_PERCENT);
            set.setMargin(ViewIds.tv_content, ConstraintSet.START, 0);
            set.setMargin(ViewIds.tv_content, ConstraintSet.END, 0);
            set.setMargin(ViewIds.tv_content, ConstraintSet.TOP, DisplayUtils.dpToPx(8.0F));

            set.constrainWidth(ViewIds.btn_view, DisplayUtils.dpToPx(160.0F));
        }
        // Applies all the changes in one step.
        set.applyTo(binding.rootLayout);
    }

    public class WelcomeActions {
        public void onStart() {
            viewModel.advancePage();
        }

        public void onSkipAction() {
            // The skip flag is set before the step completes, so it already holds when completion
            // runs.
            activityViewModel.teachingSkipped.setValue(true);
            onStepCompleted();
        }
    }

}
