/*
 * Plays the media steps of one trigger function in a pager, with indicator dots and a text
 * description of the selected step. For the story operator, when its name is among the installed
 * functions, it first retries the story download and builds pages only when the observed state
 * reports SUCCESS. Otherwise it sets the state to SUCCESS and builds pages at once. Pages advance
 * when the adapter reports completion and wrap round, until a page change not caused by that
 * advance makes the adapter loop the current item. When the view is destroyed, the adapter is
 * reset and the function is removed from the view model using the stabilizer code saved during
 * setup.
 */
package com.dorratec.cama.camera.teach.fragment;

import teaching.adapter.VideoTriggerAdapter;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewpager2.widget.ViewPager2;

import app.databinding.TeachingTriggerBinding;
import app.theme.ThemeResourceHelper;

import com.dorratec.cama.camera.teach.TeachingViewModel;
import com.dorratec.cama.camera.teach.data.FunctionType;
import com.dorratec.cama.camera.teach.data.GuideStep;
import com.dorratec.cama.ResourceIds.ColorIds;
import com.dorratec.cama.ResourceIds.LayoutIds;
import com.dorratec.common.util.DisplayUtils;

import java.util.List;

public class TeachingTriggerFragment extends TeachingBaseFragment<TeachingTriggerBinding> {

    public List<GuideStep.MediaResource> items;
    public FunctionType functionType;
    public VideoTriggerAdapter adapter;
    /**
     * Stabilizer code captured in setupPages. It stays 0 if setupPages never got that far, and
     * onDestroyView still passes it whenever functionType is set.
     */
    public int savedPosition;
    /**
     * Set true just before each completion-driven advance and reset to false after every
     * selection.
     */
    public boolean autoScrolling = true;
    /**
     * Index of the dot currently drawn wide.
     */
    public int highlightedIndex;

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.setClickListener(new TriggerActions());
        GuideStep guide = viewModel.getTriggerFunction();
        // On this early return functionType stays null, so onDestroyView does not remove any
        // function.
        if (guide == null) {
            return;
        }
        functionType = guide.stepType;
        if (isStoryOperator() && viewModel.getInstalledFunctionNames().contains(FunctionType.STORY_OPERATOR.name())) {
            viewModel.retryStoryDownload();
            viewModel.getStoryDownloadState().observe(getViewLifecycleOwner(), this::onDownloadStateChanged);
        } else {
            binding.setDownloadState(TeachingViewModel.DownloadState.SUCCESS);
            setupPages();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (adapter != null) {
            adapter.resetAll();
        }
        if (functionType != null) {
            viewModel.removeFunction(savedPosition, functionType);
        }
    }

    public void setupPages() {
        // Binds the click handler again, since this method can also run from the download
        // observer.
        binding.setClickListener(new TriggerActions());
        GuideStep guide = viewModel.getTriggerFunction();
        // An empty step list returns before savedPosition, items and adapter are set.
        if (guide == null || guide.steps.isEmpty()) {
            return;
        }
        savedPosition = viewModel.getStabilizerCode();
        items = guide.steps;
        addIndicatorDots();
        adapter = new VideoTriggerAdapter(items);
        // A single item replays itself. With more items, each plays once and its completion moves
        // to the next page.
        boolean loopSingleMedia = items.size() == 1;
        adapter.setLoop(loopSingleMedia);
        adapter.setCompletionCallback(this::advanceToNextPage);

        binding.viewPager.setAdapter(adapter);
        binding.viewPager.setOffscreenPageLimit(1);
        binding.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                postHighlightIndicator(position);
                // A selection not made by advanceToNextPage stops the auto advance, and the chosen
                // item then loops. autoScrolling starts true, so the pager's first selection does
                // not count as one of these.
                if (!autoScrolling) {
                    adapter.setCompletionCallback(null);
                    adapter.setLoop(true);
                }
                autoScrolling = false;
            }
        });

        binding.tvTitle.setText(guide.title.getText());
    }

    public final void addIndicatorDots() {
        int indicatorCount = items.size();
        // With fewer than two items the row is hidden and has no dots, so highlightIndicator skips
        // its dot work.
        if (indicatorCount < 2) {
            binding.llIndicator.setVisibility(View.GONE);
            return;
        }
        for (int i = 0; i < indicatorCount; i++) {
            CardView indicator = new CardView(requireContext());
            int size = DisplayUtils.dpToPx(6.0F);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
            params.setMarginStart(size);
            indicator.setRadius(DisplayUtils.dpToPx(3.0F));
            indicator.setCardBackgroundColor(
                    ThemeResourceHelper.getColor(requireContext(), ColorIds.com_color_white_40));
            binding.llIndicator.addView(indicator, params);
        }
    }

    public final boolean isStoryOperator() {
        return functionType == FunctionType.STORY_OPERATOR;
    }

    public final void postHighlightIndicator(int position) {
        binding.llIndicator.post(() -> highlightIndicator(position));
    }

    /**
     * Returns when the view is gone. The description text and the adapter's selected item are
     * updated whether or not there are dots.
     */
    private void highlightIndicator(int position) {
        if (getView() == null) {
            return;
        }
        if (binding.llIndicator.getChildCount() != 0) {
            CardView oldView = (CardView) binding.llIndicator.getChildAt(highlightedIndex);
            if (oldView != null) {
                LinearLayout.LayoutParams oldParams = (LinearLayout.LayoutParams) oldView.getLayoutParams();
                oldParams.height = oldParams.width = DisplayUtils.dpToPx(6.0F);
                oldView.setCardBackgroundColor(
                        ThemeResourceHelper.getColor(requireContext(), ColorIds.com_color_white_40));
                oldView.setLayoutParams(oldParams);
            }
            highlightedIndex = position;
            CardView newView = (CardView) binding.llIndicator.getChildAt(position);
            if (newView != null) {
                LinearLayout.LayoutParams newParams = (LinearLayout.LayoutParams) newView.getLayoutParams();
                newParams.width = DisplayUtils.dpToPx(20.0F);
                newParams.height = DisplayUtils.dpToPx(6.0F);
                newView.setCardBackgroundColor(
                        ThemeResourceHelper.getColor(requireContext(), ColorIds.com_color_white));
                newView.setLayoutParams(newParams);
            }
        }

        String description = items.get(position).text.getText();
        binding.tvContent.setText(description);
        adapter.selectItem(position);
    }

    /**
     * Wraps round: with 3 items, completion on page 2 selects page 0.
     */
    private void advanceToNextPage() {
        int nextPage = binding.viewPager.getCurrentItem() + 1;
        if (nextPage >= items.size()) {
            nextPage = 0;
        }
        autoScrolling = true;
        binding.viewPager.setCurrentItem(nextPage);
    }

    @Override
    public int getLayoutResId() {
        return LayoutIds.fragment_teaching_trigger;
    }

    private void onDownloadStateChanged(TeachingViewModel.DownloadState state) {
        // Every state goes to the binding, but only SUCCESS builds the pages.
        binding.setDownloadState(state);
        if (state == TeachingViewModel.DownloadState.SUCCESS) {
            setupPages();
        }
    }

    /**
     * The primary action completes the step. The next action retries the download for the story
     * operator and does nothing otherwise.
     */
    public class TriggerActions {
        public void onPrimaryAction() {
            onStepCompleted();
        }

        public void onNextAction() {
            if (isStoryOperator()) {
                viewModel.retryStoryDownload();
            }
        }
    }

}
