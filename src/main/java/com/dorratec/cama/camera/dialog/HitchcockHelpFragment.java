/*
 * Shows a non-cancelable help dialog with a pager of video pages. Its preview and help clips are
 * picked by a static direction value set in newInstance: 0 selects the far clips and any other
 * value the near ones. When a page is selected, after 150 ms the current ExoVideoView is paused,
 * and the one on the new page is set up with its clip and a completion listener that turns the
 * page. Scrolling refreshes the title, subtitle and window layout. The player is paused on pause,
 * started on resume and released when the view is destroyed or the dialog is closed.
 */
package com.dorratec.cama.camera.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.util.Size;
import android.view.Gravity;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.dorratec.cama.ResourceIds;
import com.dorratec.cama.utils.ResourceUrls;
import com.dorratec.common.util.StatusBarUtil;
import com.dorratec.common.util.Windows;
import com.dorratec.zyplayer.ExoVideoView;

import app.databinding.CameraHitchcockHelpDialogBinding2;

import app.camera3.CameraViewModel2;

import adapter.ClonePanoramaAdapter;

import viewmodel.ViewModelUtils;

import app.text.LocalizedStrings;

import resources.ResourceUtils;

/**
 * 希区柯克模式的帮助页面
 */
public class HitchcockHelpFragment extends BaseCloseDialog {

    /**
     * 创建fragment实例
     *
     * @param orientation stay away：0    close to：other values
     */
    public static HitchcockHelpFragment newInstance(int orientation) {
        // Stored in a static field, so every instance shares it and the latest newInstance call
        // decides which clips all of them play.
        HitchcockHelpFragment.orientation = orientation;
        return new HitchcockHelpFragment();
    }

    public static int orientation;

    public CameraViewModel2 viewModel;
    public CameraHitchcockHelpDialogBinding2 binding;

    public ClonePanoramaAdapter adapter;
    public RecyclerView recyclerView;
    public ClonePanoramaAdapter.ClonePanoramaViewHolder viewHolder;

    /**
     * Player on the most recently selected page; it stays null until a delayed selection finds a
     * view holder, and the lifecycle methods act only on it.
     */
    public ExoVideoView videoView;


    @Override
    public void onOrientationChanged2(int orientation) {
        applyHelpWindow();
    }

    @Override
    public int getLayoutResId() {
        return ResourceIds.LayoutIds.camera_hitchcock_help_dialog;
    }

    @Override
    public void onBindingCreated(ViewDataBinding binding) {
        registerKeyDispatcher();
        this.binding = (CameraHitchcockHelpDialogBinding2) binding;
        this.binding.setHitchcockHelp(new CloseHandler());
    }

    @Override
    public void refresh() {
        Context context = getContext();
        if (context == null) {
            return;
        }
        binding.titleText.setText(ResourceUtils.getString(context, ResourceIds.StringIds.hitchcock));
    }

    /**
     * The cast requires ConstraintLayout params on the view. When isPortrait is true the width is
     * 0.889 of screenHeight and the height 9/16 of that, so 2340 gives 2080x1170. Otherwise the
     * height is 0.55 of screenHeight and the width 16/9 of that, so 1080 gives 594x1056.
     */
    public final void adjustPreviewSize(View view, int screenHeight, boolean isPortrait) {
        ViewGroup.MarginLayoutParams params = (ConstraintLayout.LayoutParams) view.getLayoutParams();
        if (isPortrait) {
            params.width = (int) (screenHeight * 0.889);
            params.height = params.width * 9 / 16;
        } else {
            params.height = (int) (screenHeight * 0.55);
            params.width = params.height * 16 / 9;
        }
        view.setLayoutParams(params);
    }

    /**
     * Sizes the window and rotates the root just as HitchcockCombineFragment.applyWindowLayout
     * does. It then sizes the iv_bg view, when the pager's root holds one, and helpPager2 from the
     * window height.
     */
    public final void applyHelpWindow() {
        if (getContext() == null || getDialog() == null || getDialog().getWindow() == null) {
            return;
        }
        Window window = getDialog().getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        lp.gravity = Gravity.TOP;
        int degree;
        int orientation = getDisplayOrientation();
        if (orientation == Surface.ROTATION_0 || orientation == Surface.ROTATION_180) {
            degree = -90;
        } else {
            degree = 0;
        }
        Size size = Windows.getScreenSize(requireContext());
        lp.height = size.getHeight();
        lp.width = size.getWidth() - StatusBarUtil.getStatusBarHeight(getContext());
        lp.dimAmount = 0.85f;
        window.setAttributes(lp);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        View root = getView();
        if (root != null) {
            root.setRotation(degree);
            if (orientation == Surface.ROTATION_0 || orientation == Surface.ROTATION_180) {
                root.getLayoutParams().width = lp.height;
                root.getLayoutParams().height = lp.width;
                root.setLayoutParams(root.getLayoutParams());
                int offset = lp.width / 2 - lp.height / 2;
                root.setTranslationX(offset);
                root.setTranslationY(-offset);
                if (binding.helpPager.getRootView().findViewById(ResourceIds.ViewIds.iv_bg) != null) {
                    adjustPreviewSize(binding.helpPager.getRootView().findViewById(ResourceIds.ViewIds.iv_bg), lp.height, true);
                }
                adjustPreviewSize(binding.helpPager2, lp.height, true);
            } else {
                lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                window.setAttributes(lp);
                root.getLayoutParams().width = WindowManager.LayoutParams.MATCH_PARENT;
                root.getLayoutParams().height = lp.height;
                root.setLayoutParams(root.getLayoutParams());
                root.setTranslationX(0);
                root.setTranslationY(0);
                if (binding.helpPager.getRootView().findViewById(ResourceIds.ViewIds.iv_bg) != null) {
                    adjustPreviewSize(binding.helpPager.getRootView().findViewById(ResourceIds.ViewIds.iv_bg), lp.height, false);
                }
                adjustPreviewSize(binding.helpPager2, lp.height, false);
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (videoView != null) {
            videoView.release();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (videoView != null && videoView.isPlaying()) {
            videoView.pause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        applyHelpWindow();
        // Starts only a player that is not already playing; before any page has set one up,
        // nothing starts.
        if (videoView != null && !videoView.isPlaying()) {
            videoView.start();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Back presses and outside taps do not close the dialog; CloseHandler does.
        setCancelable(false);

        viewModel = ViewModelUtils.getViewModel(requireActivity(), CameraViewModel2.class);
        refresh();
        binding.setViewModel(viewModel);

        adapter = new ClonePanoramaAdapter(1);
        binding.helpPager.setAdapter(adapter);
        // ViewPager2 keeps its pages in a RecyclerView that is its first child; this lets the
        // delayed selection look up a page's view holder by position.
        recyclerView = (RecyclerView) binding.helpPager.getChildAt(0);
        binding.helpPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {

            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Runs on every scroll step: the window layout is reapplied, and the subtitle is
                // chosen from the page position and the static direction, with preview text for
                // position 0 and help text for any other.
                applyHelpWindow();
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
                TextView tvTitle = binding.helpPager.getRootView().findViewById(ResourceIds.ViewIds.tv_panorama_help_title);
                tvTitle.setText(LocalizedStrings.getString(getResources(), ResourceIds.StringIds.hitchcock));
                TextView tvSubTitle = binding.helpPager.getRootView().findViewById(ResourceIds.ViewIds.tv_panorama_help_subtitle);
                int descId;
                if (HitchcockHelpFragment.orientation == 0) {
                    descId = position == 0 ? ResourceIds.StringIds.hitchcock_stay_away_preview : ResourceIds.StringIds.hitchcock_stay_away_help;
                } else {
                    descId = position == 0 ? ResourceIds.StringIds.hitchcock_close_to_preview : ResourceIds.StringIds.hitchcock_close_to_help_video;
                }
                tvSubTitle.setText(LocalizedStrings.getString(getResources(), descId));
            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                viewModel.setTimelinePosition(position);
                // findViewHolderForLayoutPosition returns null when no holder is laid out at that
                // position. In that case the old player stays paused and nothing new plays.
                new Handler().postDelayed(() -> {
                    if (videoView != null) {
                        videoView.pause();
                    }
                    viewHolder = (ClonePanoramaAdapter.ClonePanoramaViewHolder) recyclerView.findViewHolderForLayoutPosition(position);
                    if (viewHolder == null) {
                        return;
                    }
                    videoView = viewHolder.itemView.findViewById(ResourceIds.ViewIds.exo_help);
                    // Looping is off so playback can complete and fire the completion listener
                    // that turns the page.
                    videoView.setLoopPlay(false);
                    videoView.stopPlayback(false);
                    videoView.setShowController(false);
                    videoView.setMediaControllerDefault(false);
                    videoView.reset();
                    videoView.setCoverDrawableId(ResourceIds.DrawableIds.shape_video_loading_background);
                    videoView.setShowErrorState(true, LocalizedStrings.getString(getResources(), ResourceIds.StringIds.video_load_error_describe));
                    videoView.setShowLoadingState(true);
                    videoView.setShowCover(true);
                    // 播放结束后切换到的页面
                    int nextItem = 0;
                    // Page 0 plays the preview and then moves to page 1, and page 1 plays the help
                    // clip and returns to page 0, so the two alternate. Any other position gets no
                    // path, and its listener points at page 0.
                    if (position == 0) {
                        videoView.setVideoPath(HitchcockHelpFragment.orientation == 0
                                ? ResourceUrls.getFarPreviewVideo() : ResourceUrls.getNearPreviewVideo());
                        nextItem = 1;
                    } else if (position == 1) {
                        videoView.setVideoPath(HitchcockHelpFragment.orientation == 0
                                ? ResourceUrls.getFarHelpVideo() : ResourceUrls.getNearHelpVideo());
                    }
                    final int completionItem = nextItem;
                    videoView.setOnCompletionListener(player -> binding.helpPager.setCurrentItem(completionItem));
                }, 150);
            }
        });
    }

    public class CloseHandler {

        public void onClose() {
            // Dismisses first, then releases the last selected page's player; if no page has set
            // one up, only the dismiss happens.
            dismiss();
            if (videoView != null) {
                videoView.release();
            }
        }
    }
}
