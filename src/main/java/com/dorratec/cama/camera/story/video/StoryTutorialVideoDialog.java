/*
 * Shows a full-screen dialog with a transparent window that plays a template's sample video and,
 * when the template has a guide, a tutorial video next to it. onBindingCreated fetches the
 * StoryViewModel for the host activity and its TemplatePOJO. onViewCreated then uses them to lay
 * out the video container for landscape or portrait. Playback follows the fragment lifecycle:
 * onResume loads sources into idle players and resumes the players the view model has flagged as
 * playable, and onPause pauses both. Each player's state listener sets its flag once that player
 * reaches STATE_PLAYING.
 */
package com.dorratec.cama.camera.story.video;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.databinding.ViewDataBinding;

import app.databinding.StoryTutorialVideoDialogBinding;
import app.gesture.StoryViewModel;
import app.gesture.TemplateUtils;

import com.dorratec.cama.R;
import com.dorratec.cama.camera.dialog.BaseCloseDialog;
import com.dorratec.common.util.DensityUtils;
import com.dorratec.editortemplate.data.database.model.template.TemplatePOJO;
import com.dorratec.editortemplate.data.database.model.template.config.TemplateGuide;

import viewmodel.ViewModelUtils;

public class StoryTutorialVideoDialog extends BaseCloseDialog {

    public StoryTutorialVideoDialogBinding binding;
    public TemplatePOJO template;
    public StoryViewModel viewModel;

    private void onCloseClick(View view) {
        dismissAllowingStateLoss();
    }

    private void onMainVideoState(int state) {
        // STATE_PLAYING marks the sample as playable; the flag lives in the shared view model, so it
        // survives this dialog being recreated and lets togglePlayback resume it.
        if (state == StoryTutorialVideoView.STATE_PLAYING) {
            viewModel.setSampleCanPlayInTutorial(true);
        }
    }

    /**
     * Same as the sample listener, but for the guide player; togglePlayback reads this flag before
     * it calls guideVideo.play().
     */
    private void onGuideVideoState(int state) {
        if (state == StoryTutorialVideoView.STATE_PLAYING) {
            viewModel.setGuideCanPlayInTutorial(true);
        }
    }

    public static StoryTutorialVideoDialog newInstance() {
        return new StoryTutorialVideoDialog();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.dialog_story_tutorial_video;
    }

    @Override
    public boolean isOrientationListenerEnabled() {
        return false;
    }

    @Override
    public void onBindingCreated(ViewDataBinding binding) {
        registerKeyDispatcher();
        // updateLayout and playVideos read binding, viewModel and template, so these must be set
        // before onViewCreated runs.
        this.binding = (StoryTutorialVideoDialogBinding) binding;
        viewModel = ViewModelUtils.get(requireActivity(), StoryViewModel.class);
        template = viewModel.getTemplatePojo();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Makes the window fill the screen with no dimming and a transparent background, so only
        // the dialog layout covers the activity.
        if (getDialog() != null && getDialog().getWindow() != null) {
            Window window = getDialog().getWindow();
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.MATCH_PARENT;
            params.windowAnimations = R.style.fadeAnimation;
            window.setDimAmount(0.f);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setAttributes(params);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A tap anywhere on the root dismisses the dialog; dismissAllowingStateLoss does not throw
        // if the host state is already saved.
        binding.getRoot().setOnClickListener(v -> dismissAllowingStateLoss());
        // The layout is applied before the listeners are added; playback itself starts later, in
        // onResume.
        updateLayout();
        //设置video监听
        binding.sampleVideo.addListener(this::onMainVideoState);
        binding.guideVideo.addListener(this::onGuideVideoState);

    }

    public final void updateLayout() {
        boolean isLandscape = TemplateUtils.isLandscape(template.getTemplateData());
        TemplateGuide templateGuide = template.getTemplateGuide();
        // A non-null TemplateGuide decides whether the guide player keeps a share of the container
        // or is hidden.
        boolean showGuide = templateGuide != null;
        final ConstraintSet set = new ConstraintSet();
        // Cloning the current constraints keeps the XML layout, so the branches below only
        // override the video container.
        set.clone(binding.rootLayout);
        if (isLandscape) {
            applyLandscapeConstraints(set, showGuide);
        } else {
            applyPortraitConstraints(set, showGuide);
        }
        set.applyTo(binding.rootLayout);
    }

    public final void applyLandscapeConstraints(ConstraintSet constraintSet, boolean showGuide) {
        // The root gets the decor height as its width and the decor width as its height, then is
        // rotated -90 degrees about a pivot at half the decor height on both axes. For a 1080x2340
        // decor, the root becomes 2340 wide and 1080 tall with pivot (540, 540).
        final View decorView = requireActivity().getWindow().getDecorView();
        final int width = decorView.getWidth(), height = decorView.getHeight();
        binding.rootLayout.setPivotX(0.5f * height);
        binding.rootLayout.setPivotY(0.5f * height);
        final ViewGroup.LayoutParams layoutParams = binding.rootLayout.getLayoutParams();
        layoutParams.width = height;
        layoutParams.height = width;
        binding.rootLayout.setRotation(-90);
        // Stacks the two players vertically inside the rotated layout so that each can take an
        // equal weighted share.
        binding.videoLayout.setOrientation(LinearLayout.VERTICAL);
        applyVideoLayoutParams((LinearLayout.LayoutParams) binding.sampleVideo.getLayoutParams());
        applyVideoLayoutParams((LinearLayout.LayoutParams) binding.guideVideo.getLayoutParams());
        if (showGuide) {
            constraintSet.constrainPercentWidth(R.id.cv_video, 1);
            constraintSet.constrainDefaultWidth(R.id.cv_video, ConstraintSet.MATCH_CONSTRAINT);
            constraintSet.constrainDefaultHeight(R.id.cv_video, ConstraintSet.MATCH_CONSTRAINT_PERCENT);
            constraintSet.constrainPercentHeight(R.id.cv_video, 0.84f);
            // Two 9:16 players stacked vertically give 9:32, shown at 84% of the available height.
            constraintSet.setDimensionRatio(R.id.cv_video, "9:32");
        } else {
            constraintSet.constrainPercentWidth(R.id.cv_video, 1);
            constraintSet.constrainDefaultWidth(R.id.cv_video, ConstraintSet.MATCH_CONSTRAINT);
            // With no guide, the container uses the full height with 40dp side margins and a
            // single 9:16 ratio, and the guide player is removed from the layout.
            constraintSet.constrainDefaultHeight(R.id.cv_video, ConstraintSet.MATCH_CONSTRAINT);
            constraintSet.constrainPercentHeight(R.id.cv_video, 1);
            constraintSet.setMargin(R.id.cv_video, ConstraintSet.START, DensityUtils.dpToPx(40));
            constraintSet.setMargin(R.id.cv_video, ConstraintSet.END, DensityUtils.dpToPx(40));
            constraintSet.setDimensionRatio(R.id.cv_video, "9:16");
            binding.guideVideo.setVisibility(View.GONE);
        }
    }

    /**
     * A zero height with weight 1 makes the LinearLayout split its height evenly between the
     * sample and guide players.
     */
    public final void applyVideoLayoutParams(LinearLayout.LayoutParams layoutParams) {
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = 0;
        layoutParams.weight = 1.f;
    }

    public final void applyPortraitConstraints(ConstraintSet constraintSet, boolean showGuide) {
        // Portrait with a guide keeps the constraints cloned from the XML; only the sample-only
        // case is changed, to 73% height at 16:9.
        if (showGuide) return;
        constraintSet.constrainPercentWidth(R.id.cv_video, 1);
        constraintSet.constrainDefaultWidth(R.id.cv_video, ConstraintSet.MATCH_CONSTRAINT);
        constraintSet.constrainDefaultHeight(R.id.cv_video, ConstraintSet.MATCH_CONSTRAINT_PERCENT);
        constraintSet.constrainPercentHeight(R.id.cv_video, 0.73f);
        constraintSet.setDimensionRatio(R.id.cv_video, "16:9");
        binding.guideVideo.setVisibility(View.GONE);
    }

    @Override
    public void onPause() {
        super.onPause();
        togglePlayback(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        togglePlayback(true);
    }

    /**
     * On resume, playVideos runs first so that idle players have a source. After that, only
     * players whose view model flag is set get play(), so a player that has never reached
     * STATE_PLAYING is left to start itself. Pausing applies to both players without any check.
     */
    public final void togglePlayback(boolean isPlaying) {
        if (isPlaying) {
            playVideos();
            if (viewModel.isSampleCanPlayInTutorial()) {
                binding.sampleVideo.play();
            }
            if (viewModel.isGuideCanPlayInTutorial()) {
                binding.guideVideo.play();
            }
        } else {
            binding.sampleVideo.pause();
            binding.guideVideo.pause();
        }
    }

    public final void playVideos() {
        // Reads the template again from the view model instead of using the field; if it is null,
        // neither player is given a source.
        final TemplatePOJO template = viewModel.getTemplatePojo();
        if (template == null) {
            return;
        }
        // The same end times and record index go to both players, so the sample and guide are
        // driven with matching timing data.
        long[] times = viewModel.getVideoEndTimes();
        int orientation = viewModel.getRecordIndex();
        //播放模版视频
        if (binding.sampleVideo.isIdle()) {
            String url = template.getTemplateData().getVideoUrl();
            String cover = template.getTemplateData().getCoverUrl();
            binding.sampleVideo.setVideoSource(url, cover, times, orientation);
        }
        //播放教程视频
        TemplateGuide guide = template.getTemplateGuide();
        // The guide player needs a non-empty URL and is given no cover image.
        if (guide != null && !TextUtils.isEmpty(guide.getVideoUrl()) && binding.guideVideo.isIdle()) {
            binding.guideVideo.setVideoSource(guide.getVideoUrl(), null, times, orientation);
        }
    }
}
