/*
 * Shows a carousel of media steps explaining the stabilizer keys, with a row of indicator dots
 * under it. The steps come from flattening each guide entry's step list in the view model's
 * trigger resource. If that resource is null, only the title and presenter are bound. With more
 * than two items, a timer moves the pager forward every 3 seconds and wraps to the first page. The
 * first page change the timer did not cause cancels it. The autoScrolling flag lets the page
 * callback tell timer moves from other changes, and currentPage records which dot is highlighted.
 */
package com.dorratec.cama.camera.teach.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintProperties;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.viewpager2.widget.ViewPager2;

import app.databinding.TeachingStbKeyBinding;
import app.theme.ThemeResourceHelper;

import com.dorratec.cama.camera.teach.data.GuideResource;
import com.dorratec.cama.camera.teach.data.GuideStep;
import com.dorratec.cama.camera.teach.data.TeachingMode;
import com.dorratec.cama.ResourceIds.ColorIds;
import com.dorratec.cama.ResourceIds.LayoutIds;
import com.dorratec.cama.ResourceIds.StringIds;
import com.dorratec.common.util.DisplayUtils;
import com.dorratec.common.util.LifecycleTaskRunner;

import resources.ResourceUtils;

import teaching.adapter.StepDescriptionAdapter;

import java.util.List;
import java.util.stream.Collectors;

import logging.Logger;

public class TeachingStbKeyFragment extends TeachingBaseFragment<TeachingStbKeyBinding> {

    /**
     * Handle to the running timer. It is null when no timer runs and is cleared by
     * cancelAutoScroll.
     */
    public LifecycleTaskRunner.DisposableHolder autoScrollTask;
    /**
     * Index of the dot currently drawn wide. highlightIndicator resets that dot before it moves
     * the highlight.
     */
    public int currentPage = 0;
    public List<GuideStep.MediaResource> items;
    public StepDescriptionAdapter adapter;
    /**
     * Set true just before each timer move and reset to false after every selection. It starts
     * true, so the first selection the pager reports after setAdapter does not cancel the timer.
     */
    public boolean autoScrolling = true;

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.setTitle(viewModel.getStabilizerName());
        binding.setPresenter(new StbKeyActions());
        // Returns before items, adapter and dots exist. Those fields then stay null, which
        // updateLayout checks for.
        GuideResource guide = viewModel.getTriggerResource().getValue();
        if (guide == null) {
            return;
        }

        // For example, two guide entries with 2 and 3 steps give five items, in entry order.
        items = guide.guide.stream()
                .flatMap(guideStep -> guideStep.steps.stream())
                .collect(Collectors.toList());

        addIndicatorDots();
        // The limit covers every item, so all pages stay created. The max keeps the limit at 1 for
        // an empty list, because ViewPager2 rejects a limit of 0.
        binding.viewPager.setOffscreenPageLimit(Math.max(1, items.size()));
        adapter = new StepDescriptionAdapter(items);
        binding.viewPager.setAdapter(adapter);
        binding.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                selectPage(position);
                if (!autoScrolling) {
                    cancelAutoScroll();
                }
                autoScrolling = false;
            }
        });
        // One or two items get no timer. Three items cycle 0, 1, 2, 0 and so on.
        if (items.size() > 2) {
            startAutoScroll();
        }
    }

    /**
     * Adds one dimmed 6dp dot per item, rounded by a 3dp radius and spaced by a 6dp start margin.
     * Highlighting is left to highlightIndicator.
     */
    public final void addIndicatorDots() {
        for (int i = 0; i < items.size(); i++) {
            CardView indicator = new CardView(requireContext());
            int size = DisplayUtils.dpToPx(6.0F);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
            params.setMarginStart(size);
            indicator.setRadius(DisplayUtils.dpToPx(3.0F));
            indicator.setCardBackgroundColor(
                    ThemeResourceHelper.getColor(requireContext(), ColorIds.com_color_white_40));
            indicator.setLayoutParams(params);
            binding.indicatorLayout.addView(indicator);
        }
    }

    public final void selectPage(int selectedIndex) {
        Logger.log("selectedIndex.... %d", selectedIndex);
        // Posted to the dots' view, so the highlight runs after the current work on the main
        // thread. By then the fragment may be detached, which highlightIndicator checks.
        binding.indicatorLayout.post(() -> highlightIndicator(selectedIndex));
    }

    public final void startAutoScroll() {
        // The first tick comes after 3 seconds and the next ones every 3 seconds.
        autoScrollTask = LifecycleTaskRunner.startInterval(3000L, 3000L, new LifecycleTaskRunner.EmptyTimerObserver() {
            @Override
            public void onTick(Long aLong) {
                // Ignores ticks while the fragment is not added, because the pager binding is
                // needed.
                if (!isAdded()) {
                    return;
                }
                int nextPage = binding.viewPager.getCurrentItem() + 1;
                // Wraps round: with 5 items, the tick after page 4 selects page 0.
                if (nextPage >= items.size()) {
                    nextPage = 0;
                }
                autoScrolling = true;
                binding.viewPager.setCurrentItem(nextPage);
            }

            @Override
            public void onComplete() {
            }
        });
    }

    /**
     * Disposes the timer and nulls the handle, so later calls do nothing.
     */
    public final void cancelAutoScroll() {
        if (autoScrollTask != null) {
            autoScrollTask.dispose();
            autoScrollTask = null;
        }
    }

    /**
     * Shrinks the previous dot back to a dim 6dp circle, then widens the new one into a 20x6dp
     * white pill. The null checks skip indexes that have no dot.
     */
    private void highlightIndicator(int position) {
        if (!isAdded()) {
            return;
        }
        CardView oldIndicatorView = (CardView) binding.indicatorLayout.getChildAt(currentPage);
        if (oldIndicatorView != null) {
            LinearLayout.LayoutParams oldParams = (LinearLayout.LayoutParams) oldIndicatorView.getLayoutParams();
            oldParams.width = DisplayUtils.dpToPx(6.0F);
            oldIndicatorView.setCardBackgroundColor(
                    ThemeResourceHelper.getColor(requireContext(), ColorIds.com_color_white_40));
            oldIndicatorView.setLayoutParams(oldParams);
        }
        // Updated between the two steps, so the next call resets this position.
        currentPage = position;
        CardView indicatorView = (CardView) binding.indicatorLayout.getChildAt(position);
        if (indicatorView != null) {
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) indicatorView.getLayoutParams();
            params.width = DisplayUtils.dpToPx(20.0F);
            params.height = DisplayUtils.dpToPx(6.0F);
            indicatorView.setCardBackgroundColor(
                    ThemeResourceHelper.getColor(requireContext(), ColorIds.com_color_white));
            indicatorView.setLayoutParams(params);
        }
    }

    @Override
    public void refresh() {
        Context context = getContext();
        if (context == null) {
            return;
        }
        // The title is the stabilizer name, a space, then the key explanation string.
        String title = String.format(
                "%s %s",
                viewModel.getStabilizerName(),
                ResourceUtils.getString(context, StringIds.teaching_stabilizer_key_explain));
        binding.titleText.setText(title);
    }

    @Override
    public int getLayoutResId() {
        return LayoutIds.fragment_teaching_stb_key;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops the timer so no more ticks try to move the destroyed pager.
        cancelAutoScroll();
    }

    @Override
    public void updateLayout(boolean portrait) {
        Window window = requireActivity().getWindow();
        View windowRoot = window.getDecorView();
        // Skipped if the guide was null in onViewCreated, because adapter is then never created.
        if (adapter != null) {
            adapter.updateOrientation(portrait, portrait ? windowRoot.getHeight() : windowRoot.getWidth());
        }
        // The close icon is a 48dp square with a 12dp start margin in portrait, and a 64dp square
        // with an 8dp margin in landscape.
        int loadingSize = portrait ? DisplayUtils.dpToPx(48.0F) : DisplayUtils.dpToPx(64.0F);
        int startMargin = portrait ? DisplayUtils.dpToPx(12.0F) : DisplayUtils.dpToPx(8.0F);
        new ConstraintProperties(binding.closeIcon)
                .constrainWidth(loadingSize)
                .constrainHeight(loadingSize)
                .margin(ConstraintSet.START, startMargin)
                .apply();
    }

    /**
     * The primary action advances in FIRST mode and clears the page in any other mode. The
     * secondary action always advances.
     */
    public class StbKeyActions {
        public void onPrimaryAction() {
            if (viewModel.getMode() == TeachingMode.FIRST) {
                viewModel.advancePage();
            } else {
                viewModel.clearPage();
            }
        }

        public void onSecondaryAction(View view) {
            viewModel.advancePage();
        }
    }

}
