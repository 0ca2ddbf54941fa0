/*
 * Shows the loading page of the teaching flow: a status view with a network error message, a
 * ViewPager2 of placeholder pages that cannot be swiped, and a pulse animation over the page views
 * the adapter reports as attached. When the view is created it picks the page adapter by teaching
 * mode, starts the flow on the view model and observes the download state. That state starts and
 * stops the animation, and on SUCCESS it moves the view model to the next page. updateLayout sizes
 * the pager and close icon per orientation, and in STB_KEY mode hands pager sizing to the adapter.
 * The loader field is created in onViewCreated and used in onDestroyView, so the two must run in
 * that order.
 */
package com.dorratec.cama.camera.teach.fragment;

import teaching.adapter.AttachTrackingAdapter;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintProperties;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.viewpager2.widget.CompositePageTransformer;
import androidx.viewpager2.widget.MarginPageTransformer;

import app.camera.ui2.ScaleAlphaPageTransformer;
import app.camera.ui2.TintPulseAnimator;
import app.databinding.FragmentTeachingLoadingBinding;

import com.dorratec.cama.camera.teach.TeachingViewModel;
import com.dorratec.cama.camera.teach.data.TeachingMode;
import com.dorratec.cama.ResourceIds.LayoutIds;
import com.dorratec.cama.ResourceIds.StringIds;
import com.dorratec.cama.ResourceIds.ViewIds;
import com.dorratec.common.util.Windows;
import com.dorratec.common.util.DisplayUtils;

import resources.ResourceUtils;

import teaching.adapter.NoviceLayoutAdapter;
import teaching.adapter.NoviceSkeletonAdapter;

public class TeachingLoadingFragment extends TeachingBaseFragment<FragmentTeachingLoadingBinding> {
    /**
     * Built in onViewCreated over vBottom. It gains and loses views as the adapter attaches and
     * detaches pages, and download state changes start and stop it.
     */
    public TintPulseAnimator loader;

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.setViewModel(viewModel);
        binding.setLoadingCallback(new LoadingActions());
        // The status view starts in its error state with clicks disabled. Its error listener
        // retries by restarting the teaching flow.
        binding.statusView.setErrorText(ResourceUtils.getFragmentString(this, StringIds.web_net_error));
        binding.statusView.showError();
        binding.statusView.setViewClickable(false);
        binding.statusView.setOnClickErrorListener(this::onRetryClick);

        loader = new TintPulseAnimator(binding.vBottom);
        // Keeps the animator's set of views in step with the pages the adapter reports, so views
        // that leave the pager stop being animated.
        AttachTrackingAdapter.ViewVisibilityListener dotsListener = new AttachTrackingAdapter.ViewVisibilityListener() {
            @Override
            public void onViewsAttached(View... views) {
                loader.addViews(views);
            }

            @Override
            public void onViewsDetached(View... views) {
                loader.removeViews(views);
            }
        };

        AttachTrackingAdapter adapter;
        // STB_KEY uses the layout adapter and lets the pager spread between its constraints. Other
        // modes use the skeleton adapter and get an explicit width later in updateLayout.
        if (viewModel.getMode() == TeachingMode.STB_KEY) {
            adapter = new NoviceLayoutAdapter(dotsListener);
            ConstraintProperties properties = new ConstraintProperties(binding.viewPager);
            properties.constrainWidth(ConstraintSet.MATCH_CONSTRAINT_SPREAD).apply();
        } else {
            adapter = new NoviceSkeletonAdapter(dotsListener);
        }
        // Keeps one offscreen page on each side. Swiping is turned off, so pages change only from
        // code.
        binding.viewPager.setOffscreenPageLimit(1);
        binding.viewPager.setAdapter(adapter);
        binding.viewPager.setUserInputEnabled(false);
        // Starts the flow. Its download states reach onDownloadStateChanged through the observer
        // below, which is tied to the view lifecycle.
        viewModel.startTeachingFlow();

        viewModel.getDownloadState().observe(getViewLifecycleOwner(), this::onDownloadStateChanged);
    }

    @Override
    public void onDestroyView() {
        // Stops the pulse before the superclass tears down the view.
        loader.stop();
        super.onDestroyView();
    }

    private void onRetryClick(View view) {
        viewModel.startTeachingFlow();
    }

    /**
     * DOWNLOADING and PREPARING both run the pulse, FAILED stops it, and SUCCESS stops it and
     * moves to the next teaching page. Any other state does nothing.
     */
    private void onDownloadStateChanged(TeachingViewModel.DownloadState state) {
        switch (state) {
            case DOWNLOADING:
            case PREPARING:
                loader.start();
                break;
            case FAILED:
                loader.stop();
                break;
            case SUCCESS:
                loader.stop();
                viewModel.advancePage();
                break;
        }
    }

    @Override
    public void refresh() {
        // Returns when the fragment has no context, because the string lookup needs one.
        Context context = getContext();
        if (context == null) {
            return;
        }
        String title = ResourceUtils.formatString(context, StringIds.novice_teaching_start_title, viewModel.getStabilizerName());
        binding.tvTitle.setText(title);
    }

    @Override
    public int getLayoutResId() {
        return LayoutIds.fragment_teaching_loading;
    }

    @Override
    public void updateLayout(boolean portrait) {
        Window window = requireActivity().getWindow();
        View windowRoot = window.getDecorView();
        // In STB_KEY mode the adapter sizes itself from the window height in portrait or the
        // window width in landscape.
        boolean novice = viewModel.getMode() == TeachingMode.STB_KEY;
        if (novice) {
            NoviceLayoutAdapter adapter = (NoviceLayoutAdapter) binding.viewPager.getAdapter();
            // With no adapter the method returns here, so the close icon is not resized either.
            if (adapter == null) {
                return;
            }
            adapter.updateLayout(portrait, portrait ? windowRoot.getHeight() : windowRoot.getWidth());
        } else {
            int height = windowRoot.getHeight();
            if (portrait) {
                int[] location = new int[2];
                windowRoot.getLocationOnScreen(location);
                // The top offset is 30% of the screen width minus the window's x position on
                // screen. For example, a screen 1080 px wide with the window at x 0 gives 324 px.
                // The pager width is the window height less 40dp.
                int topOffset = Windows.getScreenSize(requireContext()).getWidth() * 3 / 10 - location[0];
                new ConstraintProperties(binding.viewPager)
                        .constrainWidth(height - DisplayUtils.dpToPx(40.0F))
                        .connect(ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP, topOffset)
                        .apply();
            } else {
                // half the window height, widened to a 16:9 page
                int width = (int) (height * 0.5 / 9.0 * 16.0);
                // For example, a window height of 1080 px gives 540 / 9 * 16 = 960 px. The pager
                // sits directly under the close icon.
                new ConstraintProperties(binding.viewPager)
                        .constrainWidth(width)
                        .connect(ConstraintSet.TOP, ViewIds.iv_close, ConstraintSet.BOTTOM, 0)
                        .apply();
            }
            // The page gap depends on orientation. requestLayout makes the new constraints take
            // effect.
            applyPageTransformer(portrait);
            binding.viewPager.requestLayout();
        }

        // The close icon is a 48dp square with a 12dp start margin in portrait, and a 64dp square
        // with an 8dp margin in landscape.
        int loadingSize = portrait ? DisplayUtils.dpToPx(48.0F) : DisplayUtils.dpToPx(64.0F);
        int startMargin = portrait ? DisplayUtils.dpToPx(12.0F) : DisplayUtils.dpToPx(8.0F);
        new ConstraintProperties(binding.ivClose)
                .constrainWidth(loadingSize)
                .constrainHeight(loadingSize)
                .margin(ConstraintSet.START, startMargin)
                .apply();
    }

    /**
     * Chains a scale and alpha effect with a margin transformer that leaves a 10dp gap between
     * pages in portrait and 20dp in landscape. Each call replaces the transformer set before.
     */
    public final void applyPageTransformer(boolean portrait) {
        CompositePageTransformer transformer = new CompositePageTransformer();
        transformer.addTransformer(new ScaleAlphaPageTransformer(false));
        transformer.addTransformer(new MarginPageTransformer(DisplayUtils.dpToPx(portrait ? 10.0F : 20.0F)));
        binding.viewPager.setPageTransformer(transformer);
    }

    /**
     * Bound to the layout as the loading callback. The primary action completes the step in
     * STB_KEY mode and skips it in other modes. The secondary action restarts the flow.
     */
    public class LoadingActions {
        public void onPrimaryAction() {
            if (viewModel.getMode() == TeachingMode.STB_KEY) {
                onStepCompleted();
            } else {
                onStepSkipped();
            }
        }

        public void onSecondaryAction() {
            viewModel.startTeachingFlow();
        }
    }

}
