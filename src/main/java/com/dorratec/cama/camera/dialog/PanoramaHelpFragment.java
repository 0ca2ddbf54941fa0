/*
 * Shows a help dialog for the panorama clone feature: a ViewPager2 filled by ClonePanoramaAdapter,
 * a title from R.string.clone_panorama, a subtitle that follows the current page and a looping
 * help video on page 1. updateWindowLayout sizes the window, and at ROTATION_0 or ROTATION_180 it
 * turns the content -90 degrees; it runs on resume, on orientation change and on every pager
 * scroll frame. Selecting a page builds the ExoVideoView from page 1's view holder on first use.
 * onPause, onResume, onDestroyView and the close handler then pause, restart or release that one
 * shared player. Three seconds after the view is created, the pager moves to page 1 unless a
 * scroll state change came first.
 */
package com.dorratec.cama.camera.dialog;

import android.app.Dialog;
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
import androidx.annotation.StringRes;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.dorratec.cama.R;
import com.dorratec.cama.base.translation.BaseTranslationBindingDialogFragment;
import com.dorratec.cama.utils.ResourceUrls;
import com.dorratec.common.util.StatusBarUtil;
import com.dorratec.common.util.Windows;
import com.dorratec.zyplayer.ExoVideoView;

import app.databinding.PanoramaHelpDialogBinding;

import adapter.ClonePanoramaAdapter;

import viewmodel.ViewModelUtils;

import app.text.LocalizedStrings;

import resources.ResourceUtils;

import app.camera3.CameraViewModel2;

public class PanoramaHelpFragment extends BaseTranslationBindingDialogFragment {

    /**
     * Assigned in onBindingCreated; every other method dereferences it, so they may only run after
     * that callback.
     */
    public PanoramaHelpDialogBinding binding;

    /**
     * The ViewPager2's first child, cast to RecyclerView, used to look up a page's view holder by
     * layout position.
     */
    public RecyclerView helpRecycler;
    /**
     * Stays null until page 1 has been selected while its holder is laid out, so every lifecycle
     * use checks for null first.
     */
    public ExoVideoView helpVideo;
    public ClonePanoramaAdapter.ClonePanoramaViewHolder helpHolder;
    /**
     * Set true by any pager scroll state change and read once by autoAdvancePage, so a swipe
     * before the 3-second timer cancels the automatic move.
     */
    public boolean skipNextScroll = false;

    public static PanoramaHelpFragment newInstance() {
        return new PanoramaHelpFragment();
    }

    @Override
    public void onOrientationChanged2(int rotation) {
        // The rotation argument is not used; the layout is rebuilt from the current display
        // orientation.
        updateWindowLayout();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.camera_panorama_help_dialog;
    }

    @Override
    public void onBindingCreated(ViewDataBinding binding) {
        this.binding = (PanoramaHelpDialogBinding) binding;
        // Runs before the handler is bound so the title is filled on the first bind.
        refresh();
        this.binding.setHandler(new CloseHandler() );
    }

    @Override
    public void refresh() {
        Context context = getContext();
        // Without a context the fragment is detached, and the title is left as it is.
        if(null == context){
            return;
        }
        binding.titleText.setText( ResourceUtils.getString(context, R.string.clone_panorama));

    }

    /**
     * Keeps the view at 16:9 from maxSize, with integer division truncating. Portrait: maxSize
     * 2340 gives width (int)(2340*0.889) = 2080 and height 2080*9/16 = 1170. Landscape: maxSize
     * 1080 gives height 594 and width 594*16/9 = 1056. The view's params are cast, so it must sit
     * in a ConstraintLayout.
     */
    public final void resizeHelpView(View view, int maxSize, boolean isPortraitViewer) {
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) view.getLayoutParams();
        if (isPortraitViewer) {
            layoutParams.width = (int) (maxSize * 0.889);
            layoutParams.height = layoutParams.width * 9 / 16;
        } else {
            layoutParams.height = (int) (maxSize * 0.55);
            layoutParams.width = layoutParams.height * 16 / 9;
        }
        view.setLayoutParams(layoutParams);
    }

    /**
     * Returns early while detached or before the dialog window exists, so it can be called at any
     * point, including on every scroll frame.
     */
    public final void updateWindowLayout() {
        if (getContext() == null) {
            return;
        }
        final Dialog dialog = getDialog();
        if (dialog == null || dialog.getWindow() == null) {
            return;
        }
        Window window = getDialog().getWindow();

        // Clears the decor padding so the sizes set below are not inset.
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams attributes = window.getAttributes();
        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        attributes.gravity = Gravity.TOP;

        // 竖屏方向时内容旋转 -90 度显示
        boolean isPortraitViewer = false;
        // Only ROTATION_0 and ROTATION_180 rotate the content. 90, 270 and any other value keep
        // rotation 0 and take the landscape sizing.
        int currentOrientation = getDisplayOrientation();
        int rotation = 0;

        switch (currentOrientation) {
            case Surface.ROTATION_0:
            case Surface.ROTATION_180:
                rotation = -90;
                isPortraitViewer = true;
                break;

            case Surface.ROTATION_90:
            case Surface.ROTATION_270:
                break;
            default:
                break;
        }


        Size displaySize = Windows.getScreenSize(requireContext());
        // The window gets the full screen height and the screen width less the status bar height.
        // In portrait these two values are later swapped onto the rotated content view.
        attributes.height = displaySize.getHeight();
        attributes.width = displaySize.getWidth() - StatusBarUtil.getStatusBarHeight(getContext());
        attributes.dimAmount = 0.85f;
        window.setAttributes(attributes);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        View decorView = getView();
        if (decorView != null) {
            decorView.setRotation(rotation);

            if (isPortraitViewer) {
                // The root view takes the swapped size so that it fills the window after the -90
                // degree turn. For example, a 1000 by 2340 window holds a 2340 by 1000 view.
                decorView.getLayoutParams().width = attributes.height;
                decorView.getLayoutParams().height = attributes.width;
                decorView.setLayoutParams(decorView.getLayoutParams());

                //旋转平移
                int translate = attributes.width / 2 - attributes.height / 2;
                decorView.setTranslationX(translate);
                decorView.setTranslationY(-translate);

                // iv_bg sits inside a pager page and may not be inflated yet, so it is resized
                // only when the root view finds it.
                if(binding.helpPager.getRootView().findViewById(R.id.iv_bg) != null){
                    resizeHelpView(binding.helpPager.getRootView().findViewById(R.id.iv_bg), attributes.height, isPortraitViewer);
                }

                resizeHelpView(binding.helpPagerSecond, attributes.height, isPortraitViewer);

            } else {
                // Landscape sets full width and resets the translations, so an earlier portrait
                // layout does not stay on screen.
                attributes.width = ViewGroup.LayoutParams.MATCH_PARENT;
                window.setAttributes(attributes);
                decorView.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
                decorView.getLayoutParams().height = attributes.height;
                decorView.setLayoutParams(decorView.getLayoutParams());
                decorView.setTranslationX(0);
                decorView.setTranslationY(0);

                if(binding.helpPager.getRootView().findViewById(R.id.iv_bg) != null){
                    resizeHelpView(binding.helpPager.getRootView().findViewById(R.id.iv_bg), attributes.height, false);
                }
                resizeHelpView(binding.helpPagerSecond, attributes.height, false);
            }
        }
    }



    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Frees the player along with the views it was taken from.
        if(helpVideo != null) {
            helpVideo.release();
        }

    }

    @Override
    public void onPause() {
        super.onPause();
        if(helpVideo != null && helpVideo.isPlaying()) {
            helpVideo.pause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The window layout is rebuilt on each resume so that it matches the display orientation
        // at that moment.
        updateWindowLayout();
        if(helpVideo != null && !helpVideo.isPlaying()) {
            helpVideo.start();
        }

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Back presses and outside taps do not close the dialog; only CloseHandler.close does.
        setCancelable(false);

        // The view model is scoped to the activity, so the slider position written below is shared
        // with it.
        CameraViewModel2 cameraViewModel = ViewModelUtils.get(requireActivity(), CameraViewModel2.class);
        binding.setViewModel(cameraViewModel);

        ClonePanoramaAdapter mClonePanoramaAdapter = new ClonePanoramaAdapter(0);
        binding.helpPager.setAdapter(mClonePanoramaAdapter);
        helpRecycler = (RecyclerView) binding.helpPager.getChildAt(0);
        binding.helpPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback(){
            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
                skipNextScroll = true;
            }
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Re-applies the window layout on every scroll frame. The subtitle shows the photo
                // preview text for position 0 and the how-to text for any other position.
                updateWindowLayout();
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);

                @StringRes
                int res;
               if(position == 0){
                    res = R.string.photo_preview;
                } else {
                    res = R.string.how_to_make_panorama_clone_photo;
                }

                ((TextView)binding.helpPager.getRootView().findViewById(R.id.tv_panorama_help_subtitle))
                        .setText(LocalizedStrings.getString(getResources(), res));
            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Publishes the selected page index to the shared view model.
                cameraViewModel.setSliderPosition(position);


                //延时加载视频
                new Handler().postDelayed(() -> {
                    // Runs 150 ms after selection, and only if the fragment is still attached, so
                    // a dismissed dialog never touches its views.
                    if (isAdded()) {
                        showVideoForPage(position);
                    }
                }, 150);

            }

            private void showVideoForPage(int position) {
                if (helpVideo != null){
                    // Playback stops on every page change, so leaving page 1 stops the video.
                    helpVideo.stopPlayback( true);
                }
                // Only position 1 plays a video. If its holder is not laid out yet, nothing plays
                // until the page is selected again.
                switch (position){
                    case 1:
                        helpHolder = (ClonePanoramaAdapter.ClonePanoramaViewHolder) helpRecycler.findViewHolderForLayoutPosition(position);
                        if (helpHolder != null){
                            // The player is set up only once; later visits to page 1 just set the
                            // video path again.
                            if(helpVideo == null) {
                                helpVideo =  helpHolder.itemView.findViewById(R.id.exo_help);
                                helpVideo.setLoopPlay(true);
                                helpVideo.setGestureEnabled(false);
                                helpVideo.setMediaControllerDefault(false);
                                helpVideo.initPlayer();
                                helpVideo.setErrorText(true,LocalizedStrings.getString(getResources(), R.string.video_load_error_describe));
                                helpVideo.setShowLoadingState(true);
                                helpVideo.setCoverDrawableId( R.drawable.shape_video_loading_background);
                                helpVideo.setShowCover(true);
                            }
                            helpVideo.setVideoPath(ResourceUrls.getPanoramaHelpVideo());
                            break;
                        }
                }
            }
        });

        // Schedules the one automatic advance on the root view's queue.
        binding.getRoot().postDelayed(this::autoAdvancePage, 3000);
    }

    /**
     * A pending skip is consumed here, and the page stays where the user left it.
     */
    private void autoAdvancePage() {
        if (skipNextScroll) {
            skipNextScroll = false;
            return;
        }
        binding.helpPager.setCurrentItem(1);
    }


    /**
     * Bound to the layout through setHandler. close dismisses the dialog and then releases the
     * shared player.
     */
    public class CloseHandler {

        public void close() {
            dismiss();
            if (helpVideo != null) {
                helpVideo.release();
            }
        }
    }

}
