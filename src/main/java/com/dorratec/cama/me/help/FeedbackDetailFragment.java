/*
 * Shows the feedback held in the activity-scoped FeedbackViewModel's feedbackDetail. It reloads
 * that feedback on every resume from the id in retryTrigger, so changes made on the edit and add
 * pages appear when the user returns. Clicks go to DetailHandler, which opens the edit form, the
 * add page or the extras list through navigation directions, or asks the view model to resolve the
 * feedback. refresh sets the localized title.
 */
package com.dorratec.cama.me.help;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.dorratec.cama.ResourceIds;
import com.dorratec.cama.base.translation.BaseTranslationBindingFragment;
import com.dorratec.cama.data.database.model.Feedback;
import com.dorratec.cama.me.help.data.FeedbackSet;
import com.dorratec.cama.utils.NavigationUtils;

import app.databinding.FeedbackDetailBinding;
import app.feedback.FeedbackDetailDirections;
import app.feedback.FeedbackViewModel;
import app.text.LocalizedStrings;

/**
 * One feedback and how far it was dealt with. The list page leaves the feedback's id in the
 * shared view model's retryTrigger before opening this page.
 */
public class FeedbackDetailFragment extends BaseTranslationBindingFragment {

    public FeedbackDetailBinding binding;
    public FeedbackViewModel viewModel;

    @Override
    public int getLayoutResId() {
        return ResourceIds.LayoutIds.me_feedback_detail_frag;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        viewModel = new ViewModelProvider(requireActivity()).get(FeedbackViewModel.class);
    }

    @Override
    public void onBindingCreated(ViewDataBinding rawBinding) {
        super.onBindingCreated(rawBinding);
        binding = (FeedbackDetailBinding) rawBinding;
        // This handler serves the layout's bindings; onViewCreated wires a second one to click
        // listeners. Neither holds any state, so both act the same.
        binding.setDetailHandler(new DetailHandler());
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Lets binding expressions follow LiveData for as long as the view lives.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        DetailHandler handler = new DetailHandler();
        binding.ivTitlebarLeft.setOnClickListener(handler::onBackClick);
        binding.ivTitlebarRight.setOnClickListener(handler::onEditClick);
        binding.tvExtraFeedback.setOnClickListener(handler::onAddClick);
        binding.tvRes.setOnClickListener(handler::onExtrasClick);
        binding.tvCheck.setOnClickListener(handler::onResolveClick);
        // The current value is delivered at once; a null feedback clears both the feedback and the
        // status on the binding.
        viewModel.feedbackDetail.observe(getViewLifecycleOwner(), this::showFeedback);
        refresh();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Null when the list page left no id; then nothing is reloaded and the last loaded
        // feedback stays on screen.
        Integer id = viewModel.retryTrigger.getValue();
        if (id != null) {
            viewModel.loadFeedbackDetail(id);
        }
    }

    @Override
    public void refresh() {
        if (getContext() == null || binding == null) {
            return;
        }
        binding.tvTitlebarCenter.setText(LocalizedStrings.getString(getResources(), ResourceIds.StringIds.help_my_feedback));
    }

    public final void showFeedback(Feedback feedback) {
        binding.setFeedback(feedback);
        // The status is looked up by the number's decimal string; for example, dealStatus 2
        // becomes "2".
        binding.setDealStatus(feedback == null ? null : FeedbackSet.DealStatus.from("" + feedback.getDealStatus()));
    }

    public class DetailHandler {

        public void onBackClick(View view) {
            if (!NavigationUtils.navigateUpView(view)) {
                ActivityCompat.finishAfterTransition(requireActivity());
            }
        }

        /**
         * Opens the feedback form filled with this feedback.
         */
        public void onEditClick(View view) {
            // Uses the loaded feedback; a tap before it arrives is ignored.
            Feedback feedback = viewModel.feedbackDetail.getValue();
            if (feedback != null) {
                NavigationUtils.navigateToDirections(view,
                        FeedbackDetailDirections.feedbackEditDirections().setFeedback(feedback));
            }
        }

        public void onAddClick(View view) {
            // No argument is passed; the add page works on the feedback the shared view model
            // already holds.
            NavigationUtils.navigateToDirections(view, FeedbackDetailDirections.actionToFeedbackEditAdd());
        }

        public void onExtrasClick(View view) {
            // Opens only once extras were loaded; an empty list still opens the page.
            if (viewModel.feedbackExtras.getValue() != null) {
                NavigationUtils.navigateToDirections(view, FeedbackDetailDirections.actionToFeedbackAdd());
            }
        }

        /**
         * Confirms that the team's answer solved the problem.
         */
        public void onResolveClick(View view) {
            Feedback feedback = viewModel.feedbackDetail.getValue();
            if (feedback != null) {
                // Passes the loaded feedback; a tap before it arrives does nothing.
                viewModel.resolveFeedback(view.getContext(), feedback);
            }
        }
    }
}
