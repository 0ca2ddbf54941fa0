/*
 * Shows the install guide as a ViewPager2 carousel of every media item from all install steps,
 * flattened in order, with one indicator dot per item. A non-GIF page moves on after 1500 ms, a
 * GIF page 100 ms after the adapter reports its animation ended, and the last page wraps to the
 * first. The autoScrolling flag marks programmatic page changes, so a selection not made by
 * advanceToNextPage counts as the user's and stops auto-advance for good. updateLayout resizes
 * pager, text and close button for portrait or landscape.
 */
package com.dorratec.cama.camera.teach.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Size;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintProperties;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.vectordrawable.graphics.drawable.Animatable2Compat;
import androidx.viewpager2.widget.CompositePageTransformer;
import androidx.viewpager2.widget.MarginPageTransformer;
import androidx.viewpager2.widget.ViewPager2;

import app.camera.ui2.ScaleAlphaPageTransformer;
import app.databinding.TeachingInstallBinding2;
import app.theme.ThemeResourceHelper;

import com.dorratec.cama.R;
import com.dorratec.cama.camera.teach.data.GuideStep;
import com.dorratec.cama.camera.teach.data.NoviceResource;
import com.dorratec.common.util.DensityUtils;
import com.dorratec.common.util.LifecycleTaskRunner;
import com.dorratec.common.util.Windows;

import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import resources.ResourceUtils;

import teaching.adapter.GifStepAdapter;

public class TeachingInstallFragment extends TeachingBaseFragment<TeachingInstallBinding2> {
    public List<GuideStep.MediaResource> items;
    /**
     * Position of the dot currently drawn as selected; updateIndicator shrinks that dot before
     * enlarging the new one.
     */
    public int currentIndex;
    /**
     * Set true just before a programmatic page change and cleared in onPageSelected; it starts
     * true so the pager's first selection is not taken as a user swipe.
     */
    public boolean autoScrolling = true;
    /**
     * Once true, scheduleAutoAdvance does nothing, and nothing in this class sets it back to
     * false.
     */
    public boolean guideDismissed = false;
    /**
     * Pending auto-advance timer, kept so cancelDelayTask can dispose of it before another is
     * scheduled.
     */
    public LifecycleTaskRunner.DisposableHolder delayTask;
    public GifStepAdapter adapter;

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.setViewModel(viewModel);
        binding.setPresenter(new NavigationCallbacks());
        // Without loaded guide data the pager stays empty and no callbacks are installed.
        final NoviceResource resource = viewModel.getGuideData().getValue();
        if (resource == null) {
            return;
        }
        items = resource.installGuide.stream().flatMap(TeachingInstallFragment::streamStepsOf).collect(Collectors.toList());
        // Keeps every page alive off screen while the carousel cycles.
        binding.viewPager.setOffscreenPageLimit(items.size());
        // The adapter's GIF end callback drives auto-advance for GIF pages, 100 ms after the
        // animation finishes.
        adapter = new GifStepAdapter(items, new Animatable2Compat.AnimationCallback() {
            @Override
            public void onAnimationEnd(Drawable drawable) {
                startAutoAdvance(TeachingInstallFragment.this, 100);
            }
        });
        binding.viewPager.setAdapter(adapter);
        addIndicatorDots();
        binding.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                // A selection while autoScrolling is false came from the user: the pending timer
                // is cancelled, auto-advance is switched off and the adapter is set to looping.
                // The flag is then reset, so the next automatic change must set it again.
                if (!getAutoScrolling(TeachingInstallFragment.this) && !guideDismissed) {
                    cancelDelayTaskOf(TeachingInstallFragment.this);
                    guideDismissed = true;
                    getAdapter(TeachingInstallFragment.this).setLooping(true);
                }
                autoScrolling = false;
                updateIndicatorLaterOf(TeachingInstallFragment.this, position);
                binding.tvContent.setText(getStepTitleOf(TeachingInstallFragment.this, position));
            }
        });
        // Touches anywhere on the root go to the pager's first child, its internal RecyclerView,
        // so swipes outside the page area still turn pages.
        binding.clRoot.setOnTouchListener(this::forwardTouchToPager);
    }

    private boolean forwardTouchToPager(View v, MotionEvent event) {
        return binding.viewPager.getChildAt(0).onTouchEvent(event);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_teaching_install;
    }

    /**
     * Presenter bound through data binding: onSkip delegates to onStepSkipped, and onRetry asks
     * the view model for the next page.
     */
    public class NavigationCallbacks {

        public void onSkip() {
            onStepSkipped();
        }

        public void onRetry() {
            viewModel.advancePage();
        }
    }

    private void updateIndicator(int position) {
        // Runs from a posted runnable, so the view may already be gone; a null view means there is
        // nothing to update.
        if (getView() == null) {
            return;
        }
        // The old dot shrinks back to a 6 dp square in com_color_white_40, and the new one
        // stretches to 20x6 dp in com_color_white; getChildAt yields null for an index without a
        // dot, which is skipped.
        final CardView deselect = (CardView) binding.llIndicator.getChildAt(currentIndex);
        if (deselect != null) {
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) deselect.getLayoutParams();
            params.width = DensityUtils.dpToPx(6);
            params.height = DensityUtils.dpToPx(6);
            deselect.setCardBackgroundColor(ThemeResourceHelper.getColorById(requireContext(), R.color.com_color_white_40));
            deselect.setLayoutParams(params);
        }
        currentIndex = position;
        final CardView select = (CardView) binding.llIndicator.getChildAt(position);
        if (select != null) {
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) select.getLayoutParams();
            params.width = DensityUtils.dpToPx(20);
            params.height = DensityUtils.dpToPx(6);
            select.setCardBackgroundColor(ThemeResourceHelper.getColorById(requireContext(), R.color.com_color_white));
            select.setLayoutParams(params);
        }
        // Reaching the last page enables the start button; nothing here disables it again.
        if (position == items.size() - 1) {
            binding.btnStart.setEnabled(true);
        }
        final GuideStep.MediaResource item = items.get(position);
        // Any pending timer is dropped first, so only the current page's advance can fire. A GIF
        // page is handed to the adapter, whose end callback schedules the next page; other pages
        // pass -1 and advance after 1500 ms.
        cancelDelayTask();
        if (item.isGif()) {
            adapter.selectPosition(position);
        } else {
            adapter.selectPosition(-1);
            scheduleAutoAdvance(1500);
        }
    }

    public final void scheduleAutoAdvance(final long delay) {
        if (guideDismissed) {
            return;
        }
        delayTask = LifecycleTaskRunner.startTimerWithLifecycle(
                delay, getViewLifecycleOwner(),
                this::advanceToNextPage
        );
    }

    public final void cancelDelayTask() {
        if (delayTask != null) {
            delayTask.dispose();
            delayTask = null;
        }
    }

    public final void addIndicatorDots() {
        // Each dot is a 6 dp CardView with a 6 dp start margin and a 3 dp corner radius, half its
        // size, which makes it round.
        for (int i = 0; i < items.size(); i++) {
            final CardView v = new CardView(requireContext());
            final int size = DensityUtils.dpToPx(6);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
            params.setMarginStart(size);
            v.setRadius(DensityUtils.dpToPx(3));
            v.setCardBackgroundColor(ThemeResourceHelper.getColorById(requireContext(), R.color.com_color_white_40));
            binding.llIndicator.addView(v, params);
        }
    }

    @Override
    public void refresh() {
        final Context context = getContext();
        if (context == null) {
            return;
        }
        binding.tvTitle.setText(ResourceUtils.getFormattedString(context, R.string.novice_teaching_start_title, viewModel.getStabilizerName()));
        binding.btnStart.setText(ResourceUtils.getString(context, R.string.teaching_start));
    }

    public final void advanceToNextPage() {
        // The timer may fire after the fragment is detached, and then nothing changes. Example
        // with 5 items: from page 4 the next is 5, which wraps to 0.
        if (!isAdded()) {
            return;
        }
        int next = binding.viewPager.getCurrentItem() + 1;
        if (next >= items.size()) {
            next = 0;
        }
        // Marks the change as automatic so onPageSelected does not treat it as a user swipe.
        autoScrolling = true;
        binding.viewPager.setCurrentItem(next);
    }

    public final void updateIndicatorLater(int position) {
        // Deferred to the pager's message queue, so the indicator and adapter update after the
        // current page-change callback returns.
        binding.viewPager.post(() -> updateIndicator(position));
    }

    public final String getStepTitle(int position) {
        final GuideStep.MediaResource item = items.get(position);
        String title = item.text.getText();
        // Empty step text falls back to a fixed title for the first three positions only; later
        // positions return the text unchanged.
        if (TextUtils.isEmpty(title)) {
            if (position == 0) {
                title = ResourceUtils.getString(TeachingInstallFragment.this, R.string.teaching_install_level_1);
            } else if (position == 1) {
                title = ResourceUtils.getString(TeachingInstallFragment.this, R.string.teaching_install_level_2);
            } else if (position == 2) {
                title = ResourceUtils.getString(TeachingInstallFragment.this, R.string.teaching_install_level_3);
            }
        }
        return title;
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void updateLayout(boolean portrait) {
        ConstraintSet constraintSet = new ConstraintSet();
        Size size = Windows.getScreenSize(requireContext());

        constraintSet.clone(binding.clRoot);

        int closeSize;
        int closeMargin;
        int textWidth;

        if (portrait) {
            int[] ints = new int[2];
            requireActivity().getWindow().getDecorView().getLocationOnScreen(ints);
            // Portrait pushes the pager down to 30% of the screen width, less the window's x
            // offset on screen. Example: width 1080 with the window at x 0 gives 324 px; a height
            // of 0 lets the constraints size the pager.
            int mediaMargin = size.getWidth() * 3 / 10 - ints[0];
            new ConstraintProperties(binding.viewPager)
                    .constrainHeight(0)
                    .connect(
                            ConstraintSet.TOP,
                            ConstraintSet.PARENT_ID,
                            ConstraintSet.TOP,
                            mediaMargin
                    ).apply();
            closeSize = DensityUtils.dpToPx(48f);
            closeMargin = DensityUtils.dpToPx(12f);
            textWidth = -1;
        } else {
            // Landscape fixes the pager at half the screen height below the close button, and caps
            // the text at 60% of the screen width, e.g. 1440 px on a 2400 px screen.
            new ConstraintProperties(binding.viewPager)
                    .constrainHeight(size.getHeight() / 2)
                    .connect(
                            ConstraintSet.TOP,
                            R.id.iv_close,
                            ConstraintSet.BOTTOM,
                            0
                    ).apply();
            textWidth = (int) (size.getWidth() * 0.6f);
            closeSize = DensityUtils.dpToPx(64f);
            closeMargin = DensityUtils.dpToPx(12f);
        }

        new ConstraintProperties(binding.tvContent)
                .constrainMaxWidth(textWidth)
                .apply();

        new ConstraintProperties(binding.ivClose)
                .constrainWidth(closeSize)
                .constrainHeight(closeSize)
                .margin(
                        ConstraintSet.START,
                        closeMargin
                ).apply();

        // The page transformer is rebuilt for the orientation, then the pager is asked to lay out
        // again under the new constraints.
        applyPageTransformer(portrait);

        binding.viewPager.requestLayout();
    }

    public final void applyPageTransformer(boolean isPortrait) {
        final CompositePageTransformer transformer = new CompositePageTransformer();
        transformer.addTransformer(new ScaleAlphaPageTransformer(true));
        // Pages are scaled and faded, with 10 dp spacing in portrait and 20 dp in landscape.
        transformer.addTransformer(new MarginPageTransformer(DensityUtils.dpToPx(isPortrait ? 10f : 20f)));
        binding.viewPager.setPageTransformer(transformer);
    }

    public static Stream<GuideStep.MediaResource> streamStepsOf(GuideStep step) {
        return step.steps.stream();
    }

    /**
     * The static accessors below let the anonymous callbacks reach fragment state; the setters
     * return the value they assign.
     */
    public static boolean getAutoScrolling(TeachingInstallFragment fragment) {
        return fragment.autoScrolling;
    }

    public static boolean setAutoScrolling(TeachingInstallFragment fragment, boolean autoScrolling) {
        return fragment.autoScrolling = autoScrolling;
    }

    public static boolean getGuideDismissed(TeachingInstallFragment fragment) {
        return fragment.guideDismissed;
    }

    public static boolean setGuideDismissed(TeachingInstallFragment fragment, boolean guideDismissed) {
        return fragment.guideDismissed = guideDismissed;
    }

    public static void startAutoAdvance(TeachingInstallFragment fragment, long delay) {
        fragment.scheduleAutoAdvance(delay);
    }

    public static void cancelDelayTaskOf(TeachingInstallFragment fragment) {
        fragment.cancelDelayTask();
    }

    public static GifStepAdapter getAdapter(TeachingInstallFragment fragment) {
        return fragment.adapter;
    }

    public static void updateIndicatorLaterOf(TeachingInstallFragment fragment, int position) {
        fragment.updateIndicatorLater(position);
    }

    public static String getStepTitleOf(TeachingInstallFragment fragment, int position) {
        return fragment.getStepTitle(position);
    }
}
