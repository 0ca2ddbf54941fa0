/*
 * Lets the user pick a frame of a video as its cover: a thumbnail strip scrolls through the video
 * and a large preview shows the chosen frame. onBindingCreated wires the binding, the
 * CoverListener presenter and the CoverViewModel, then initViews reads the arguments and sets up
 * the layout for the entry mode, and observeCover renders each cover the view model publishes.
 * onScrolled turns a scrolled time into a frame request, and the secondary click saves the cover
 * and removes the fragment. While started, the status bar is black; onStop restores the earlier
 * color. Callers build arguments with newArguments and pass them to newInstance.
 */
package com.dorratec.cama.compose;

import android.content.res.Configuration;
import android.os.BaseBundle;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorratec.cama.ResourceIds;
import com.dorratec.cama.base.EditorMainBaseFragment;
import com.dorratec.common.util.ColorUtils;
import com.dorratec.common.util.DensityUtils;
import com.dorratec.common.util.StatusBarUtil;
import com.dorratec.image.Images;

import app.databinding.EditorCoverFragmentBinding;
import app.ui.listener.ClickActionListener;
import app.text.LocalizedStrings;
import cover.CoverViewModel;
import viewmodel.ViewModelUtils;
import thumbnail.VideoThumbnailModel;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class EditorCoverFragment extends EditorMainBaseFragment {

    /**
     * Argument keys; newArguments writes them and initViews reads them back.
     */
    public static final String VIDEO_PATH_KEY = "video_path";
    public static final String FROM_TYPE_KEY = "from_type";
    /**
     * Entry modes kept only in source: 1 hides the title bar and uses the light blue right text, 0
     * sets a cancel icon, confirm text and Back-key handling.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface FromTypeDef {
        int MODE_DEFAULT = 0;
        int MODE_EDIT = 1;
    }

    public EditorCoverFragmentBinding binding;
    // 剪辑页面viewmodel
    public CoverViewModel viewModel;
    // 进入封面选择编辑页 1是编辑页 0是选择封面
    public int fromType;
    /**
     * Reused by applyCoverRatio, which re-clones the live layout on each call before changing the
     * ratio.
     */
    public ConstraintSet constraintSet = new ConstraintSet();
    /**
     * Captured in onStart so onStop can put the window back as it was.
     */
    public @ColorInt
    int statusBarColor;

    private void showCover(VideoThumbnailModel model) {
        if (model == null) {
            return;
        }
        // 展示封面,缩放
        Images.load(binding.coverImage.getContext(), model, binding.coverImage, true);
    }

    /**
     * Acts only on the key-up of Back, so the key-down does not also dismiss; true consumes the
     * event, false lets other keys pass on.
     */
    private boolean onBackKey(View v, int keyCode, KeyEvent event) {
        if (event.getAction() == KeyEvent.ACTION_UP
                && keyCode == KeyEvent.KEYCODE_BACK) {
            dismiss();
            return true;
        }
        return false;
    }

    public static Bundle newArguments(String videoPath, @FromTypeDef int fromType) {
        Bundle bundle = new Bundle();
        bundle.putString(VIDEO_PATH_KEY, videoPath);
        bundle.putInt(FROM_TYPE_KEY, fromType);
        return bundle;
    }

    public static EditorCoverFragment newInstance(Bundle args) {
        EditorCoverFragment coverFragment = new EditorCoverFragment();
        coverFragment.setArguments(args);
        return coverFragment;
    }


    /**
     * Commits a removal through the parent manager; commit schedules it, so the fragment leaves on
     * that manager's next pass.
     */
    public final void dismiss() {
        getParentFragmentManager().beginTransaction()
                .remove(this)
                .commit();
    }

    /**
     * Yields the int given to viewModel.getRatio: 1 for landscape, 0 for any other orientation.
     */
    public final int getOrientation() {
        int orientation;
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            orientation = 1;
        } else {
            int currentOrientation = getResources().getConfiguration().orientation;
            orientation = 0;
        }
        return orientation;
    }

    public final void observeCover() {
        // Bound to the view lifecycle owner, so covers stop arriving once the view is destroyed
        // and never reach a dead binding.
        viewModel.getCover().observe(getViewLifecycleOwner(), this::showCover);
    }

    public final void initViews() {
        // Without arguments nothing is set up, not even the cover ratio.
        BaseBundle args = getArguments();
        if (args == null) {
            return;
        }
        String videoPath = args.getString(VIDEO_PATH_KEY);
        viewModel.setVideoPath(videoPath);
        //应用缩放比例
        applyCoverRatio(getOrientation());

        // The ratio is already applied here, so an empty path still sizes the cover area but skips
        // the mode setup, the strip and the first load; fromType stays 0.
        if (TextUtils.isEmpty(videoPath)) {
            return;
        }
        fromType = args.getInt(FROM_TYPE_KEY);
        // onBindingCreated creates the listener before calling initViews, so it exists here.
        listener.setFromType(fromType);
        if (fromType == FromTypeDef.MODE_EDIT) {
            binding.titleBar.getRoot().setVisibility(View.GONE);

            binding.thumbView.setOptimizeTime(true);
            binding.currentTimeText.setVisibility(View.GONE);
            binding.lineView.setVisibility(View.GONE);
            //编辑进入 按钮颜色不一样
            binding.titleBar.rightText.setTextColor(ColorUtils.getColor(getResources(), ResourceIds.ColorIds.com_color_blue_light, null));
        } else {
            binding.thumbView.setOptimizeTime(true);
            binding.currentTimeText.setVisibility(View.GONE);
            binding.lineView.setVisibility(View.GONE);

            binding.titleBar.leftIcon.setImageDrawable(getResources().getDrawable(ResourceIds.DrawableIds.ic_editor_cancel, null));
            binding.titleBar.rightText.setText(LocalizedStrings.getString(getResources(), ResourceIds.StringIds.confirm));
            binding.titleBar.rightText.setTextColor(ColorUtils.getColor(getResources(), ResourceIds.ColorIds.com_color_blue_dark, null));
            binding.titleBar.rightText.setTextSize(DensityUtils.pxToSp(ColorUtils.getDimension(getResources(), ResourceIds.DimenIds.com_title_h2)));

            // The root needs focus for its key listener to receive the Back key in this mode.
            binding.getRoot().setFocusableInTouchMode(true);
            binding.getRoot().requestFocus();
            binding.getRoot().setOnKeyListener(this::onBackKey);
        }

        // Half the screen width, e.g. 540 px on a 1080 px screen, so the time box sits near the
        // center: its leftMargin becomes 540 px minus 28 dp.
        int screenWidth = getResources().getDisplayMetrics().widthPixels / 2;
        ConstraintLayout.LayoutParams timeLayoutParams = (ConstraintLayout.LayoutParams) binding.timeBoxView.getLayoutParams();
        timeLayoutParams.startToStart = binding.containerLayout.getId();
        timeLayoutParams.bottomToBottom = binding.containerLayout.getId();
        timeLayoutParams.leftMargin = screenWidth - DensityUtils.dpToPx(28.0F);
        // Puts the time box 68 dp above the container's bottom.
        timeLayoutParams.bottomMargin = DensityUtils.dpToPx(70.0F) - DensityUtils.dpToPx(2.0F);
        binding.timeBoxView.setLayoutParams(timeLayoutParams);

        // The scroll offset uses 27 dp and the load offset 28 dp, both measured back from the
        // half-width center.
        binding.thumbView.setupScroll(false, screenWidth - DensityUtils.dpToPx(27.0F));
        binding.thumbView.loadVideo(videoPath, 1 * 1000L * 1000L, screenWidth - DensityUtils.dpToPx(28.0F));

        // First frame at time 0, sized to the cover view's current height; it is shown through the
        // observer.
        viewModel.loadCover(0L, binding.coverImage.getHeight());
    }

    /**
     * 根据屏幕方向设置封面比例
     */
    public final void applyCoverRatio(int orientation) {
        // Cloning the live layout keeps the other constraints as they are and changes only the
        // cover ratio.
        constraintSet.clone(binding.containerLayout);
        String ratio = viewModel.getRatio(orientation);
        constraintSet.setDimensionRatio(ResourceIds.ViewIds.iv_cover, ratio);
        constraintSet.applyTo(binding.containerLayout);
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Keeps the cover ratio in step with the new orientation.
        applyCoverRatio(getOrientation());
    }


    @Override
    public void onStart() {
        super.onStart();
        Window window = requireActivity().getWindow();
        //记录之前的statusBarColor
        statusBarColor = window.getStatusBarColor();
        StatusBarUtil.setStatusBarColor(window, ColorUtils.getFragmentColor(this, ResourceIds.ColorIds.com_color_black));
    }

    @Override
    public void onStop() {
        super.onStop();
        StatusBarUtil.setStatusBarColor(requireActivity().getWindow(), statusBarColor);
    }

    @Override
    public int getLayoutResId() {
        return ResourceIds.LayoutIds.editor_cover_fragment;
    }

    public CoverListener listener;

    @Override
    public void onBindingCreated(ViewDataBinding binding) {
        // Order matters: the listener must exist before initViews calls setFromType, and viewModel
        // before initViews and observeCover use it.
        this.binding = (EditorCoverFragmentBinding) binding;
        listener = new CoverListener();
        this.binding.setPresenter(listener);
        viewModel = ViewModelUtils.get(requireActivity(), CoverViewModel.class);
        this.binding.setCoverViewModel(viewModel);
        initViews();
        observeCover();
    }


    /**
     * Presenter bound to the layout; it keeps the scroll state that decides when a new frame is
     * requested.
     */
    public class CoverListener implements ClickActionListener {


        /**
         * Time of the last requested frame; it starts at 0 like the first load, so a scroll report
         * of 0 asks for nothing new.
         */
        public long lastTime;

        public @FromTypeDef
        int scrollMode;

        public void onDragStart() {

        }

        public void onDragStop() {

        }

        public void onDragEnd() {

        }

        /**
         * In modes 0 and 1 any change of time requests a frame; any other mode waits for a jump of
         * at least 1,000,000, e.g. from 500,000 to 1,600,000 loads but to 1,200,000 does not.
         */
        public void onScrolled(RecyclerView recyclerView, long currentTime) {

            if (scrollMode == 1 || scrollMode == 0) {
                if (lastTime != currentTime) {
                    lastTime = currentTime;
                    getViewModel(EditorCoverFragment.this).loadCover(currentTime, EditorCoverFragment.this.binding.coverImage.getHeight());
                }
            } else {
                //生成速度较快 加限制
                if (Math.abs(currentTime - lastTime) >= 1000 * 1000L) {
                    lastTime = currentTime;
                    getViewModel(EditorCoverFragment.this).loadCover(currentTime, EditorCoverFragment.this.binding.coverImage.getHeight());
                }
            }
        }

        public void setFromType(int fromType) {
            this.scrollMode = fromType;
        }

        //编辑进入取消
        @Override
        public void onPrimaryClick(View view) {
            close(EditorCoverFragment.this);
        }

        //编辑进入保存
        @Override
        public void onSecondaryClick(View view) {
            // Saves first, then removes the fragment.
            getViewModel(EditorCoverFragment.this).saveCover(view.getContext());
            EditorCoverFragment.this.dismiss();
        }
    }

    public static void close(EditorCoverFragment coverFragment) {
        coverFragment.dismiss();
    }

    /**
     * Static accessors the inner listener uses to reach the fragment's view model.
     */
    public static CoverViewModel getViewModel(EditorCoverFragment coverFragment) {
        return coverFragment.viewModel;
    }

    public static EditorCoverFragmentBinding getBinding(EditorCoverFragment coverFragment) {
        return coverFragment.binding;
    }
}
