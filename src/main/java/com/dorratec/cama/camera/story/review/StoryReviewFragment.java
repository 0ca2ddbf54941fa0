/*
 * Shows a template's recorded story clips for review and lets the user replay them, pick a
 * watermark and an ending, merge everything, publish it or record a slot again. onAttach gets the
 * view models, onBindingCreated binds them to the layout, and onViewCreated waits for the template
 * from StoryViewModel. Each template load runs loadTemplateData, which also builds the two setting
 * lists, then starts playback and wires the observers once. The review status (single, total or
 * setting) decides which of three player views the editor draws into and which timeline shows
 * progress. recordMap and templateVideos are the shared state that most methods read.
 */
package com.dorratec.cama.camera.story.review;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.util.Size;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.core.util.Pair;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dorratec.cama.ResourceIds;
import com.dorratec.cama.camera.BaseCameraFragment;
import com.dorratec.cama.camera.ble.bleevent.KeyCommand;
import com.dorratec.cama.camera.data.StoryState;
import com.dorratec.cama.camera.dialog.KeyCommandConfirmDialog;
import com.dorratec.cama.camera.story.track.StoryTrackViewModel;
import com.dorratec.cama.publish.PublishActivity;
import com.dorratec.cama.template.edit.TemplateEditViewModel;
import com.dorratec.cama.watermark.WaterMarkAdapter;
import com.dorratec.cama.watermark.WaterMarkBean;
import com.dorratec.cama.watermark.WaterMarkViewModel;
import com.dorratec.common.util.AppExecutors;
import com.dorratec.common.util.DensityUtils;
import com.dorratec.common.util.FileUtils;
import com.dorratec.common.util.ToastUtils;
import com.dorratec.editorsdk.fundation.PlayerWrapperView;
import com.dorratec.editortemplate.data.database.model.template.TemplatePOJO;
import com.dorratec.editortemplate.data.database.model.template.config.TemplateVideo;
import com.dorratec.ui.ConfirmDialog;

import app.databinding.StoryReviewFragmentBinding;
import app.gesture.StoryViewModel;
import com.dorratec.editortemplate.TemplateUtils;
import app.media2.LinearSpacingDecoration;
import app.settings.EndingAdapter;
import app.settings.EndingInfo;
import app.settings.EndingViewModel;
import app.text.LocalizedStrings;
import app.theme.ThemeResourceHelper;
import app.ui.SafeClickListener;
import editor.timeline.MediaClip;

import java.util.Arrays;
import java.util.List;

import logging.Logger;
import resources.ResourceUtils;
import util.BooleanUtils;
import remind.RemindViewModel;

public class StoryReviewFragment extends BaseCameraFragment {
    /**
     * Keys that getKeyCommands reports for this screen; handleKey acts on the ones its switch
     * matches and returns false for the rest.
     */
    public static final KeyCommand[] supportedKeys = {
            KeyCommand.SHOT_PHOTO,
            KeyCommand.SHOT_VIDEO,
            KeyCommand.BACK,
            KeyCommand.DPAD_OK,
            KeyCommand.DPAD_UP,
            KeyCommand.DPAD_DOWN,
            KeyCommand.DPAD_LEFT,
            KeyCommand.DPAD_RIGHT,
            KeyCommand.MENU_ITEM_NEXT,
            KeyCommand.MENU_ITEM_LAST
    };
    /**
     * Set in onBindingCreated; every method that touches views reads it, so none of them may run
     * before the binding exists.
     */
    public StoryReviewFragmentBinding binding53;
    /**
     * Fragment-scoped, so review status, current slot and progress live only as long as this
     * screen.
     */
    public StoryReviewViewModel reviewViewModel;
    public TemplateEditViewModel templateEditViewModel;
    /**
     * Activity-scoped and shared with the other story screens; changing its story state is how
     * this screen hands over to list, record or save.
     */
    public StoryViewModel storyViewModel;
    public StoryTrackViewModel storyTrackViewModel;
    /**
     * Activity-scoped; drives the mixing progress shown while the story is merged (see
     * onMixingStateChanged).
     */
    public RemindViewModel mixingViewModel;
    /**
     * Created in onBindingCreated and set as the layout's review listener; handleKey also calls
     * into it.
     */
    public ActionHandler actionHandler;
    /**
     * 录制的分镜
     */
    public SparseArray<MediaClip> recordMap;
    /**
     * One entry per slot of the template; comparing its size with recordMap's size tells whether
     * every slot is recorded.
     */
    public List<TemplateVideo> templateVideos;
    public TemplatePOJO templatePojo;
    /**
     * Fragment-scoped and assigned in setupRecyclerViews; observeViewModels reads it, so it relies
     * on that call having run first.
     */
    public WaterMarkViewModel watermarkViewModel;
    public EndingViewModel materialViewModel;
    /**
     * Null until setupRecyclerViews runs, which is why refreshTheme and applyReviewStatus check it
     * before use.
     */
    public WaterMarkAdapter watermarkAdapter;
    public EndingAdapter materialAdapter;
    /**
     * True only after applyPortraitLayout ran for a vertical template; it then picks the exit
     * dialog's rotation and the toast argument in onActivityResult.
     */
    public boolean hasTemplateData;
    /**
     * Makes observeViewModels run once per view, since onTemplateLoaded can fire again;
     * onViewCreated resets it because the observers belong to the view lifecycle.
     */
    private boolean observersAttached;

    public static StoryReviewFragment newInstance() {
        return new StoryReviewFragment();
    }

    @Override
    public int getLayoutResId() {
        return ResourceIds.LayoutIds.fragment_story_review;
    }

    /**
     * Pushes the state into the shared StoryViewModel; the other story screens react to it.
     */
    public final void setStoryStateValue(StoryState storyState) {
        storyViewModel.setStoryState(storyState);

    }

    /**
     * 加载单个模板的分镜数据, 与storyList视频相关
     */
    public final void loadTemplateData() {
        // Takes a snapshot of the template, its slots and the recorded clips; later methods work
        // on these fields, not on fresh reads. Example: 5 slots with 3 recorded gives isRecordFull
        // false, so the review stays single and the ending list is not loaded in
        // observeViewModels.
        templatePojo = storyViewModel.getTemplatePojo();
        templateVideos = templatePojo.getTemplateVideoList();
        recordMap = storyViewModel.getClips();
        reviewViewModel.setCurrentIndex(storyViewModel.getRecordIndex());
        reviewViewModel.setSingleReview(true);
        boolean isRecordFull = templateVideos.size() == recordMap.size();
        reviewViewModel.setRecordFull(isRecordFull);
        // The timeline gets the slot count, the slot currently under review and the recorded
        // indices with their durations.
        binding53.spbTimeline.setup(templateVideos.size(),
                reviewViewModel.getCurrentIndex(), false, storyViewModel.getClipIndices(),
                storyViewModel.getVideoDurations());
        setupRecyclerViews();
    }

    public final void setupRecyclerViews() {
        // Provider on this fragment, so the watermark and ending view models are private to this
        // screen.
        ViewModelProvider viewModelProvider = new ViewModelProvider(this);
        watermarkViewModel = viewModelProvider.get(WaterMarkViewModel.class);
        watermarkAdapter = new WaterMarkAdapter(this, watermarkViewModel);
        binding53.settingView.rcWaterMark
                .setLayoutManager(new LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false));
        // This method runs on every template load; without the count check each run would add
        // another 4dp spacing decoration and the gaps would grow.
        if (binding53.settingView.rcWaterMark.getItemDecorationCount() == 0) {
            binding53.settingView.rcWaterMark.addItemDecoration(new LinearSpacingDecoration(DensityUtils.dpToPx(
                    4), 0, 0, false));
        }
        binding53.settingView.rcWaterMark.setAdapter(watermarkAdapter);
        materialViewModel = viewModelProvider.get(EndingViewModel.class);
        materialAdapter = new EndingAdapter(this, materialViewModel, false);
        binding53.settingView.rcEnding
                .setLayoutManager(new LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false));
        if (binding53.settingView.rcEnding.getItemDecorationCount() == 0) {
            binding53.settingView.rcEnding.addItemDecoration(new LinearSpacingDecoration(DensityUtils.dpToPx(
                    4), 0, 0, false));
        }
        binding53.settingView.rcEnding.setAdapter(materialAdapter);
        // 80 by 80 items with the same backgrounds; refreshTheme reapplies this exact style so
        // both lists keep one look after a theme change.
        watermarkAdapter.updateStyle(new Size(50 + 30, 50 + 30), 10,
                ResourceIds.DrawableIds.shape_story_review_setting_bg,
                ResourceIds.DrawableIds.shape_story_review_setting_border);
        materialAdapter.setItemStyle(new Size(50 + 30, 50 + 30), 10,
                ResourceIds.DrawableIds.shape_story_review_setting_bg,
                ResourceIds.DrawableIds.shape_story_review_setting_border);
    }

    @Override
    public void refresh() {
        // Sets the localized texts of the labels; returns early while detached, when there is no
        // context to read strings from.
        Context context = getContext();
        if (context == null) return;
        binding53.settingView.tvWaterMark
                .setText(ResourceUtils.getString(context, ResourceIds.StringIds.water_mark_of_video));
        binding53.settingView.tvEnding
                .setText(ResourceUtils.getString(context, ResourceIds.StringIds.ending_of_video));
        binding53.settingView.tvSaveAllVideo
                .setText(ResourceUtils.getString(context, ResourceIds.StringIds.story_save_all_video));
        binding53.settingView.tvHideSetting
                .setText(ResourceUtils.getString(context, ResourceIds.StringIds.story_hide_setting));
        binding53.tvSave
                .setText(ResourceUtils.getString(context, ResourceIds.StringIds.save));
        binding53.tvReRecord
                .setText(ResourceUtils.getString(context, ResourceIds.StringIds.story_re_record));
    }

    @Override
    public void refreshTheme() {
        super.refreshTheme();
        Context context = getContext();
        if (context == null) return;
        binding53.clRoot.setBackground(ThemeResourceHelper.getDrawableById(context, ResourceIds.DrawableIds.drawable_story_list_bg));
        binding53.ivBack.setImageDrawable(ThemeResourceHelper.getDrawableById(context, ResourceIds.DrawableIds.ic_zf_xj_close));
        binding53.tvReRecord.setTextColor(ThemeResourceHelper.getColorById(context, ResourceIds.ColorIds.smart_tv_re_record_color));
        binding53.ivPlay.setImageDrawable(ThemeResourceHelper.getDrawableById(context, ResourceIds.DrawableIds.ic_video_play));
        binding53.tvCurrentTime.setTextColor(ThemeResourceHelper.getColorById(context, ResourceIds.ColorIds.com_color_white));
        binding53.retProgress.setProgressDrawable(ThemeResourceHelper.getDrawableById(context, ResourceIds.DrawableIds.layer_list_seekbar_white_trans));
        binding53.tvCurrentTime.setTextColor(ThemeResourceHelper.getColorById(context, ResourceIds.ColorIds.com_color_white));
        // Setting panel colours only apply while it is showing; applyReviewStatus sets most of
        // them again when the status switches to setting review.
        if (StoryReviewViewModel.ReviewStatus.SETTING_REVIEW == reviewViewModel.getReviewStatusLiveData().getValue()) {
            binding53.settingView.clSetting.setBackground(ThemeResourceHelper.getDrawableById(context, ResourceIds.DrawableIds.drawable_story_list_bg));
            binding53.settingView.ivPlaySetting.setImageDrawable(ThemeResourceHelper.getDrawableById(context, ResourceIds.DrawableIds.ic_video_play));
            binding53.settingView.tvWaterMark.setTextColor(ThemeResourceHelper.getColorById(context, ResourceIds.ColorIds.smart_review_tv_setting));
            binding53.settingView.tvEnding.setTextColor(ThemeResourceHelper.getColorById(context, ResourceIds.ColorIds.smart_review_tv_setting));
            binding53.settingView.clSettingPart.setBackground(ThemeResourceHelper.getDrawableById(context, ResourceIds.DrawableIds.shape_smart_preview_setting_bg));
            binding53.settingView.tvSaveAllVideo.setTextColor(ThemeResourceHelper.getColorById(context, ResourceIds.ColorIds.com_color_white));
            binding53.settingView.ctvCheck.setBackground(ThemeResourceHelper.getDrawableById(context, ResourceIds.DrawableIds.selector_switch_setting_btn));
            binding53.settingView.tvHideSetting.setTextColor(ThemeResourceHelper.getColorById(context, ResourceIds.ColorIds.com_color_white));
            binding53.settingView.ctSwitch.setBackground(ThemeResourceHelper.getDrawableById(context, ResourceIds.DrawableIds.selector_switch_setting_btn));
        }
        // The editor's background and the time shadow come from the theme as well, so they change
        // with it.
        templateEditViewModel.setBackgroundColor(ThemeResourceHelper.getColorById(requireContext(),
                ResourceIds.ColorIds.com_color_editor_gallery_bg));
        binding53.tvCurrentTime.getPaint().setShadowLayer(3.0F, 0, 0,
                ThemeResourceHelper.getColorById(requireContext(),
                        ResourceIds.ColorIds.smart_preview_tv_save_shadow_color));
        // Adapters exist only after the first template load; before that there is nothing to
        // restyle.
        if (watermarkAdapter != null) {

            watermarkAdapter.updateStyle(new Size(50 + 30, 50 + 30), 10,
                    ResourceIds.DrawableIds.shape_story_review_setting_bg,
                    ResourceIds.DrawableIds.shape_story_review_setting_border);
        }
        if (materialAdapter != null) {
            materialAdapter.setItemStyle(new Size(50 + 30, 50 + 30), 10,
                    ResourceIds.DrawableIds.shape_story_review_setting_bg,
                    ResourceIds.DrawableIds.shape_story_review_setting_border);
        }
    }

    /**
     * A null template is ignored. A vertical template first rotates the layout to portrait; then
     * the data is read, playback starts, and the observers are wired only on the first load of
     * this view.
     */
    private void onTemplateLoaded(TemplatePOJO pojo) {
        if (pojo == null) {
            return;
        }
        if (app.gesture.TemplateUtils.isVertical(pojo.getTemplateData())) {
            hasTemplateData = true;
            applyPortraitLayout();
        }
        loadTemplateData();
        startTemplatePlayback();
        if (!observersAttached) {
            observersAttached = true;
            observeViewModels();
        }
    }

    /**
     * Builds the editor for the template, passing true for total or setting review and false for
     * single review. With no playable clips it returns before touching any player. Otherwise it
     * clears the player view that matches the current status, applies the watermark, sets repeat
     * mode 1, attaches the clips and starts.
     */
    public final void startTemplatePlayback() {
        boolean isReviewOrSetting = !reviewViewModel.isSingleReview();
        templateEditViewModel.createEditorWithOptions(templatePojo, false, isReviewOrSetting);
        List<MediaClip> clips = templateEditViewModel.createClips(reviewViewModel.getPlayableRecords(recordMap));
        if (clips.isEmpty()) {
            return;
        }
        PlayerWrapperView playerView = getActivePlayerView();
        playerView.resetPlayerView();
        templateEditViewModel.applyWaterMark(reviewViewModel.getWaterMark());
        templateEditViewModel.setRepeatMode(1);
        templateEditViewModel.initEditor(playerView, clips);
        templateEditViewModel.startPlay(isReviewOrSetting);
    }

    /**
     * Rotates the root by -90 degrees to show the layout in portrait. Example: a 1920x1080 visible
     * frame makes the root 1080 wide and 1920 tall; turned about (540, 540), it covers exactly x
     * 0..1920 and y 0..1080 again.
     */
    public final void applyPortraitLayout() {
        ViewGroup.LayoutParams layoutParams = binding53.clRoot.getLayoutParams();
        FrameLayout.LayoutParams flp = (FrameLayout.LayoutParams) layoutParams;
        Rect rect = new Rect();
        binding53.getRoot().getWindowVisibleDisplayFrame(rect);
        flp.width = rect.height();
        flp.height = rect.width();
        binding53.clRoot.setPivotX(rect.height() * 0.5f);
        binding53.clRoot.setPivotY(rect.height() * 0.5f);
        binding53.clRoot.setRotation(-90);
        ConstraintSet constraintSet = new ConstraintSet();
        constraintSet.clone(requireContext(), ResourceIds.LayoutIds.fragment_story_review_portrait);
        // VISIBILITY_MODE_IGNORE keeps the constraint set from changing view visibility, so
        // visibility set elsewhere through the binding survives the swap.
        Arrays.stream(constraintSet.getKnownIds()).forEach(id -> constraintSet.setVisibilityMode(id,
                ConstraintSet.VISIBILITY_MODE_IGNORE));
        constraintSet.applyTo(binding53.clRoot);
        // With clipping off and 20dp side padding, items can scroll into the padding instead of
        // being cut at the edge.
        binding53.settingView.svSetting.setClipChildren(false);
        binding53.settingView.svSetting.setClipToPadding(false);
        int padding = DensityUtils.dpToPx(20);
        binding53.settingView.svSetting.setPaddingRelative(padding, 0, padding, 0);

        binding53.settingView.rcEnding.setPaddingRelative(padding, 0, padding, 0);
        binding53.settingView.rcEnding.setClipToPadding(false);
        ViewGroup.MarginLayoutParams layoutParams1 = (ViewGroup.MarginLayoutParams)
                binding53.settingView.rcEnding.getLayoutParams();
        // Negative margins equal to the padding let the list run to the edge while its first and
        // last items still sit 20dp inside.
        layoutParams1.setMarginEnd(-padding);
        layoutParams1.setMarginStart(-padding);

        binding53.settingView.rcWaterMark.setPaddingRelative(padding, 0, padding, 0);
        binding53.settingView.rcWaterMark.setClipToPadding(false);
        ViewGroup.MarginLayoutParams layoutParams2 = (ViewGroup.MarginLayoutParams)
                binding53.settingView.rcWaterMark.getLayoutParams();
        layoutParams2.setMarginEnd(-padding);
        layoutParams2.setMarginStart(-padding);

        // Keeps 64dp free on each side of the progress bar in the portrait layout.
        int padding3 = DensityUtils.dpToPx(64);
        ViewGroup.MarginLayoutParams layoutParams3 = (ViewGroup.MarginLayoutParams)
                binding53.retProgress.getLayoutParams();
        layoutParams3.setMargins(padding3, 0, padding3, 0);

        // The setting panel has its own portrait constraints, applied the same way with visibility
        // left alone.
        ConstraintSet settingSet = new ConstraintSet();
        settingSet.clone(requireContext(), ResourceIds.LayoutIds.story_review_setting_portrait);
        Arrays.stream(settingSet.getKnownIds()).forEach(id -> settingSet.setVisibilityMode(id,
                ConstraintSet.VISIBILITY_MODE_IGNORE));
        settingSet.applyTo(binding53.settingView.clSetting);
    }

    /**
     * Wires every LiveData of the editor, review, ending, watermark and story view models to its
     * handler, all bound to the view lifecycle. The ending templates load only if every slot was
     * recorded at the moment this runs.
     */
    public final void observeViewModels() {
        templateEditViewModel.getContinuousPlay()
                .observe(getViewLifecycleOwner(), this::onContinuousPlayChanged);
        templateEditViewModel.getPlayIndex()
                .observe(getViewLifecycleOwner(), this::onRecordIndexChanged);
        templateEditViewModel.getProgress()
                .observe(getViewLifecycleOwner(), this::onProgressChanged);
        templateEditViewModel.getIndexProgress()
                .observe(getViewLifecycleOwner(), this::onPlayProgressChanged);
        reviewViewModel.getScrollPosition()
                .observe(getViewLifecycleOwner(), this::scrollStoryTo);
        reviewViewModel.getMergedPath()
                .observe(getViewLifecycleOwner(), this::onMergeFinished);
        reviewViewModel.getMixingState()
                .observe(getViewLifecycleOwner(), this::onMixingStateChanged);
        reviewViewModel.getReviewStatusLiveData().observe(getViewLifecycleOwner(), this::applyReviewStatus);
        watermarkViewModel.getSelectedInfo().observe(getViewLifecycleOwner(), this::onWaterMarkSelected);
        materialViewModel.getSelectedIndexLive().observe(getViewLifecycleOwner(), this::onMaterialSelected);
        materialViewModel.getScrollIndex().observe(getViewLifecycleOwner(), this::scrollToPositionPosted);
        if (reviewViewModel.isRecordFull()) {
            materialViewModel.loadTemplates().observe(getViewLifecycleOwner(),
                    this::onMaterialListChanged);
        }
        materialViewModel.getEndingInfosDistinct().observe(getViewLifecycleOwner(), this::updateSettingList);
        storyViewModel.getFocusIndexLiveData().observe(getViewLifecycleOwner(), this::onOuterIndexChanged);
    }

    /**
     * A state of 0 closes the mixing dialog; any other value is shown as its progress, with the
     * mixing title and an empty message.
     */
    private void onMixingStateChanged(Integer mixingState) {
        if (mixingState == 0) {
            mixingViewModel.dismiss();
        } else {
            mixingViewModel.progress.setValue(mixingState);
            mixingViewModel.title.setValue(LocalizedStrings.getString(getResources(),
                    ResourceIds.StringIds.media_mixing));
            mixingViewModel.content.setValue("");
        }
    }

    /**
     * Does nothing unless the merged file exists. While a story is being tracked, the path is
     * stored and the state moves to save on the main thread; otherwise the recorded clips are
     * cleared and PublishActivity starts for a result.
     */
    private void onMergeFinished(String mergeResult) {
        if (FileUtils.exists(Uri.parse(mergeResult))) {
            Logger.log("合成地址:%s", mergeResult);
            if (storyTrackViewModel.isTracking()) {
                AppExecutors.getInstance().mainThread().execute(() -> saveStoryPath(mergeResult));
            } else {
                storyViewModel.clearClips();
                PublishActivity.startForResult(this, mergeResult);
            }
        }
    }

    private void saveStoryPath(String path) {
        storyTrackViewModel.videoPath = path;
        setStoryStateValue(StoryState.STORY_SAVE);
    }


    /**
     * Scrolls the main timeline to the given position.
     */
    private void scrollStoryTo(Integer position) {
        binding53.spbTimeline.scrollTo(position, false, 0);
    }

    /**
     * In continuous play only index 0 reacts, restarting global play from the first recorded clip.
     * Otherwise playback stays on the current slot. Example: recordMap keys {0, 2, 3} with slot 2
     * under review gives position 1, so reaching index 1 calls playAt(false, 1).
     */
    private void onRecordIndexChanged(Integer recordIndex) {
        if (templateEditViewModel.isContinuousPlay()) {
            switch (recordIndex) {
                case 0:
                    // 播放第一个录制的视频
                    playAt(true, 0);
                    break;
                default:
                    break;
            }
        } else {
            final int startIndex = recordMap.indexOfKey(reviewViewModel.getCurrentIndex());
            if (startIndex == recordIndex) {
                playAt(false, startIndex);
            }
        }
    }

    /**
     * A null value is ignored. Playback restarts for the current mode. In total or setting review
     * with an ending selected, that ending is applied again, because restarting the playback
     * rebuilds the preview.
     */
    private void onContinuousPlayChanged(Boolean isContinuous) {
        if (isContinuous == null) {
            return;
        }
        boolean isReviewOrSetting = !reviewViewModel.isSingleReview();
        startPlayback(isReviewOrSetting);

        if (materialViewModel.hasSelection() && isReviewOrSetting) {
            int materialIndex = materialViewModel.getCurrentIndex();
            EndingInfo applyInfo = materialViewModel.getEndingInfoAt(materialIndex);
            if (templateEditViewModel.applyEndingInfo(applyInfo, false)) {
                templateEditViewModel.resumePlayback();
                templateEditViewModel.refreshPreview();
                applyCurrentMaterial();
            }
        }
    }

    /**
     * Turns the fraction into whole percent by truncation: 0.456 becomes 45.
     */
    private void onProgressChanged(Float progress) {
        reviewViewModel.setProgress((int) (progress * 100));
    }

    /**
     * The first value is the index of the playing clip, the second its progress. Indexes past the
     * slot count are ignored. In single review the bar of the current slot moves whatever index
     * comes in, and setting review updates its own timeline instead of the main one.
     */
    private void onPlayProgressChanged(Pair<Integer, Float> pair) {
        if (pair.first >= templateVideos.size()) {
            return;
        }
        int recordIndex = pair.first;
        if (reviewViewModel.getReviewStatusLiveData().getValue() == StoryReviewViewModel.ReviewStatus.SINGLE_REVIEW) {
            recordIndex = reviewViewModel.getCurrentIndex();
        }
        if (reviewViewModel.getReviewStatusLiveData().getValue() == StoryReviewViewModel.ReviewStatus.SETTING_REVIEW) {
            binding53.settingView.settingSpbTimeline.updateProgress(
                    recordIndex,
                    false,
                    true,
                    (int) (pair.second * 100)
            );
        } else {
            binding53.spbTimeline.updateProgress(
                    recordIndex,
                    false,
                    true,
                    (int) (pair.second * 100)
            );
        }
    }

    /**
     * Updates the ending list only while the setting panel shows; on entering it,
     * applyReviewStatus fills an empty adapter.
     */
    private void updateSettingList(List<EndingInfo> endingInfos) {
        if (reviewViewModel.getReviewStatus() == StoryReviewViewModel.ReviewStatus.SETTING_REVIEW) {
            materialAdapter.setItems(endingInfos);
        }
    }

    /**
     * Follows the focus only while the BLE link reports connected, a null value counting as not
     * connected. It skips an index already outlined and any index outside 0 to story count minus
     * 1.
     */
    private void onOuterIndexChanged(Integer outerIndex) {
        if (!BooleanUtils.getOrDefault(bleEventViewModel.connected.getValue(), false)) {
            return;
        }
        if (binding53.spbTimeline.getOuterBorderIndex() == outerIndex) {
            return;
        }
        int size = binding53.spbTimeline.getStoryCount();
        if (outerIndex >= size || outerIndex < 0) {
            return;
        }
        binding53.spbTimeline.setOuterIndex(outerIndex);
    }

    /**
     * Global play always starts at clip 0. Single play turns the current slot into its position in
     * recordMap; it does nothing when recordMap is not loaded yet or the slot has no recording
     * (indexOfKey is negative).
     */
    public final void startPlayback(boolean global) {
        int playRecordIndex;
        if (global) {
            playRecordIndex = 0;
        } else {
            int recordId = reviewViewModel.getCurrentIndex();
            if (recordMap == null) return;
            playRecordIndex = recordMap.indexOfKey(recordId);
            if (playRecordIndex < 0) return;
        }
        playAt(global, playRecordIndex);
    }

    /**
     * Resets the shown progress to 0, then tells the editor where to start and whether to run
     * through all clips before resuming it.
     */
    public final void playAt(boolean global, int recordIndex) {
        reviewViewModel.setProgress(0);
        templateEditViewModel.setStartIndex(recordIndex);
        templateEditViewModel.setContinuousPlay(global);
        templateEditViewModel.resumePlayback();
    }

    /**
     * Opens the template editor with the template's English text and the editor's current state.
     */
    private void onEditTemplate(View view) {
        reviewViewModel.openTemplateEditor(
                storyViewModel.getTemplatePojo().getTemplateData().getTextEn(),
                templateEditViewModel.state
        );
    }

    /**
     * Reads the status before changing it, because the branch below depends on the old value.
     * Single review stays single only while slots are missing; any other status moves to setting
     * review. When every slot is recorded, no slot is current (-1): coming from single review the
     * editor is rebuilt and plays all clips, and coming from total review the running player moves
     * into the setting view at the same time position. Otherwise the next slot to record is
     * opened.
     */
    public final void refreshSelectionStatus() {
        boolean isRecordFull = templateVideos.size() == recordMap.size();
        reviewViewModel.setRecordFull(isRecordFull);
        StoryReviewViewModel.ReviewStatus status = reviewViewModel.getReviewStatus();
        if (reviewViewModel.isSingleReview()) {
            reviewViewModel.setSingleReview(!isRecordFull);
        } else {
            reviewViewModel.setReviewStatus(StoryReviewViewModel.ReviewStatus.SETTING_REVIEW);
        }
        if (reviewViewModel.isRecordFull()) {
            reviewViewModel.setCurrentIndex(-1);
            if (status == StoryReviewViewModel.ReviewStatus.SINGLE_REVIEW) {
                stopPlayback();
                startPlayback(true);
            } else if (status == StoryReviewViewModel.ReviewStatus.TOTAL_REVIEW) {
                binding53.settingView.settingPlayerView.clearPlayerView();
                templateEditViewModel.attachPlayerView(binding53.settingView.settingPlayerView.getPlayerView());
                templateEditViewModel.seekToPosition(templateEditViewModel.getCurrentPlayingTime());
                templateEditViewModel.resumePlayback();
            }
        } else {
            refreshRecordSelection();
        }
    }

    /**
     * Asks the review view model for the next slot to record and switches to recording it.
     */
    public final void refreshRecordSelection() {
        int recordIndex = reviewViewModel.findNextRecordIndex(recordMap, templateVideos);
        recordAt(recordIndex);
    }

    /**
     * Releases the editor, clears all three player views and builds playback again for the current
     * status, since startTemplatePlayback picks the view from it.
     */
    public final void stopPlayback() {
        templateEditViewModel.releaseEditor();
        binding53.playerViewFull.clearPlayerView();
        binding53.playerView.clearPlayerView();
        binding53.settingView.settingPlayerView.clearPlayerView();
        startTemplatePlayback();
    }

    /**
     * 录制指定分镜
     */
    public final void recordAt(int recordIndex) {
        storyViewModel.setRecordIndex(recordIndex);
        setStoryStateValue(StoryState.STORY_RECORD);
        storyViewModel.setRecordIndex(recordIndex);
    }

    /**
     * A null index is ignored. Before the player is ready, only the list scrolls to the item;
     * afterwards the ending is applied, and when that succeeds the preview resumes and the
     * selection follows what the editor holds.
     */
    private void onMaterialSelected(Integer index) {
        if (index == null) return;
        if (!templateEditViewModel.isPlayerReady()) {
            materialViewModel.getScrollIndex().setValue(index);
        } else {
            EndingInfo applyInfo = materialViewModel.getEndingInfoAt(index);
            if (templateEditViewModel.applyEndingInfo(applyInfo, false)) {
                templateEditViewModel.resumePlayback();
                templateEditViewModel.refreshPreview();
                applyCurrentMaterial();
            }
        }
    }

    private void scrollToPosition(Integer index) {
        binding53.settingView.rcEnding.smoothScrollToPosition(index);
    }

    /**
     * Posted so that the scroll runs after the list has laid out its current items.
     */
    private void scrollToPositionPosted(Integer index) {
        if (index == null) return;
        binding53.settingView.rcEnding.post(() -> scrollToPosition(index));
    }

    /**
     * Converts the loaded ending templates to ending entries and stores them; updateSettingList
     * shows them once the setting panel is up.
     */
    private void onMaterialListChanged(List<TemplatePOJO> infoList) {
        List<EndingInfo> copyList = materialViewModel.buildEndingInfos(infoList);
        materialViewModel.setEndingInfos(copyList, true);
    }

    /**
     * Keeps the list's selection in line with the ending the editor actually applied.
     */
    public final void applyCurrentMaterial() {
        EndingInfo current = templateEditViewModel.getEndingInfo();
        materialViewModel.setSelectedEndingInfo(current);
    }

    /**
     * A null selection is ignored, and the watermark applies only in setting review; the list then
     * reselects by the path the editor now holds.
     */
    private void onWaterMarkSelected(WaterMarkBean.WaterMarkDataInfo waterMarkDataInfo) {
        if (waterMarkDataInfo == null) {
            return;
        }
        if (reviewViewModel.getReviewStatus() == StoryReviewViewModel.ReviewStatus.SETTING_REVIEW) {
            templateEditViewModel.setWaterMarkPath(waterMarkDataInfo.getPath(),
                    waterMarkDataInfo.isDefault());
            updateWaterMarkText();
        }
    }

    /**
     * Selects the list entry whose path matches the editor's watermark.
     */
    public final void updateWaterMarkText() {
        String text = templateEditViewModel.getWaterMarkPath();
        watermarkViewModel.selectByPath(text);
    }

    /**
     * Save and next text is white in total review and uses the next colour otherwise. Entering
     * setting review styles the panel, fills each adapter once while it is still empty, marks the
     * current watermark and sets up the setting timeline with no current slot (-1).
     */
    private void applyReviewStatus(StoryReviewViewModel.ReviewStatus status) {
        if (status == StoryReviewViewModel.ReviewStatus.TOTAL_REVIEW) {
            binding53.tvSave.setTextColor(ThemeResourceHelper.getColorById(requireContext(), ResourceIds.ColorIds.com_color_white));
            binding53.tvNext.setTextColor(ThemeResourceHelper.getColorById(requireContext(), ResourceIds.ColorIds.com_color_white));
        } else {
            binding53.tvSave.setTextColor(ThemeResourceHelper.getColorById(requireContext(), ResourceIds.ColorIds.smart_tv_next_color));
            binding53.tvNext.setTextColor(ThemeResourceHelper.getColorById(requireContext(), ResourceIds.ColorIds.smart_tv_next_color));
        }
        if (status == StoryReviewViewModel.ReviewStatus.SETTING_REVIEW) {
            binding53.settingView.tvWaterMark.setTextColor(ThemeResourceHelper.getColorById(requireContext(), ResourceIds.ColorIds.smart_review_tv_setting));
            binding53.settingView.tvEnding.setTextColor(ThemeResourceHelper.getColorById(requireContext(), ResourceIds.ColorIds.smart_review_tv_setting));
            binding53.settingView.ctvCheck.setBackground(ThemeResourceHelper.getDrawableById(requireContext(), ResourceIds.DrawableIds.selector_switch_setting_btn));
            binding53.settingView.ctSwitch.setBackground(ThemeResourceHelper.getDrawableById(requireContext(), ResourceIds.DrawableIds.selector_switch_setting_btn));
            binding53.settingView.clSettingPart.setBackground(ThemeResourceHelper.getDrawableById(requireContext(), ResourceIds.DrawableIds.shape_smart_preview_setting_bg));
            if (watermarkAdapter != null && TemplateUtils.isEmpty(watermarkAdapter.getItems())) {
                watermarkAdapter.setItems(
                        watermarkViewModel.loadWaterMarks(reviewViewModel.getWaterMark())
                );
            }
            updateWaterMarkText();
            if (materialAdapter != null && TemplateUtils.isEmpty(materialAdapter.getItems())) {
                List<EndingInfo> endingInfos = materialViewModel.getEndingInfos();
                if (endingInfos != null && !endingInfos.isEmpty()) {
                    materialAdapter.setItems(endingInfos);
                }
            }
            binding53.settingView.settingSpbTimeline.setup(
                    templateVideos.size(),
                    -1,
                    false, storyViewModel.getClipIndices(),
                    storyViewModel.getVideoDurations());
        }
    }

    /**
     * Maps the review status to its player view: the small one for single review, the full one for
     * total review, the setting panel's view for setting review.
     */
    @NonNull
    public final PlayerWrapperView getActivePlayerView() {
        PlayerWrapperView view = null;
        switch (reviewViewModel.getReviewStatus()) {
            case SINGLE_REVIEW:
                view = binding53.playerView;
                break;
            case TOTAL_REVIEW:
                view = binding53.playerViewFull;
                break;
            case SETTING_REVIEW:
                view = binding53.settingView.settingPlayerView;
                break;
        }
        return view;
    }

    @Override
    public boolean handleKey(@NonNull KeyCommand keyCommand) {
        boolean handled = true;
        if (keyCommand == KeyCommand.SHOT_PHOTO || keyCommand == KeyCommand.SHOT_VIDEO) {
            binding53.tvNext.performClick();
        } else {
            switch (keyCommand) {
                case DPAD_OK:
                    actionHandler.onStoryItemClicked(storyViewModel.getFocusIndex());
                    break;
                case BACK:
                    actionHandler.onBackPressed();
                    break;
                case DPAD_RIGHT:
                case MENU_ITEM_NEXT:
                    storyViewModel.focusNext();
                    break;
                case DPAD_LEFT:
                case MENU_ITEM_LAST:
                    storyViewModel.focusPrevious();
                    break;
                default:
                    handled = false;
                    break;
            }
        }
        return handled;
    }

    @Override
    public KeyCommand[] getKeyCommands() {
        return supportedKeys;
    }

    @Override
    public void onBindingCreated(ViewDataBinding binding) {
        super.onBindingCreated(binding);
        binding53 = (StoryReviewFragmentBinding) binding;
        refresh();
        actionHandler = new ActionHandler();
        binding53.setReviewListener(actionHandler);
        binding53.setReviewViewModel(reviewViewModel);

        binding53.settingView.setReviewViewModel(reviewViewModel);
        binding53.setTemplateViewModel(templateEditViewModel);
        binding53.setTimelineData(mixingViewModel);
        binding53.setBleEvent(super.bleEventViewModel);
    }

    @SuppressLint("SourceLockedOrientationActivity")
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding53.flPlayerContainer.setClipToOutline(true);
        binding53.settingView.tvSaveAllVideo.setOnClickListener(v -> reviewViewModel.mergeStory());
        binding53.settingView.tvHideSetting.setOnClickListener(v -> actionHandler.onTotalReviewClicked());
        observersAttached = false;
        storyViewModel.getTemplatePojoLiveData()
                .observe(getViewLifecycleOwner(), this::onTemplateLoaded);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        FragmentActivity activity = requireActivity();
        ViewModelProvider providerAtitivies = new ViewModelProvider(activity);
        ViewModelProvider provider = new ViewModelProvider(this);
        storyViewModel = providerAtitivies.get(StoryViewModel.class);
        storyTrackViewModel = providerAtitivies.get(StoryTrackViewModel.class);
        mixingViewModel = providerAtitivies.get(RemindViewModel.class);
        templateEditViewModel = provider.get(TemplateEditViewModel.class);
        reviewViewModel = provider.get(StoryReviewViewModel.class);
    }

    @Override
    public void onPause() {
        super.onPause();
        templateEditViewModel.pausePlayer();
    }

    @Override
    public void onResume() {
        super.onResume();
        templateEditViewModel.resumePlayback();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (templateEditViewModel != null) {
            templateEditViewModel.releaseEditor();
        }
        if (binding53 != null) {
            binding53.playerViewFull.clearPlayerView();
            binding53.playerView.clearPlayerView();
            binding53.settingView.settingPlayerView.clearPlayerView();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1) {
            if (resultCode == Activity.RESULT_CANCELED) {
                ToastUtils.show(
                        ResourceUtils.getString(requireContext(),
                                ResourceIds.StringIds.publish_cancel_publish),
                        hasTemplateData ? 0 : 3
                );
            }
            if (storyViewModel != null) {
                setStoryStateValue(StoryState.STORY_LIST);
            }
        }
    }

    /**
     * Callbacks for the layout's buttons and for the key handling; it works on the outer
     * fragment's fields directly.
     */
    public class ActionHandler {
        public void onBackPressed() {
            showExitDialog();
        }

        /**
         * The message warns that the tracked video will be dropped when a story is being tracked,
         * and otherwise uses the plain exit text. Back does not dismiss the dialog, so only cancel
         * or OK close it.
         */
        public final void showExitDialog() {
            KeyCommandConfirmDialog.Builder builder = new KeyCommandConfirmDialog.Builder(getContext())
                    .setMessage(getString(storyTrackViewModel.isTracking() ?
                            ResourceIds.StringIds.story_track_abandon_video_and_quit :
                            ResourceIds.StringIds.exit_story_review_msg
                    ))
                    .setWindowSize(DensityUtils.dpToPx(320), ViewGroup.LayoutParams.MATCH_PARENT);
            // the dialog is rotated along with the landscape layout
            int rotation = hasTemplateData ? 0 : 270;
            builder.setInputType(rotation)
                    .setDismissOnBack(false)
                    .setNegativeAction(ResourceIds.StringIds.cancel, DialogFragment::dismiss)
                    .setPositiveAction(ResourceIds.StringIds.ok,
                            this::onExitConfirmed
                    )
                    .show(getChildFragmentManager());
        }

        /**
         * A tracked story drops its clips before leaving. The dialog closes, the review state is
         * cleared and the story returns to the list.
         */
        private void onExitConfirmed(DialogFragment dialogFragment) {
            if (storyTrackViewModel.isTracking()) {
                storyViewModel.clearClips();
            }
            dialogFragment.dismiss();
            reviewViewModel.clear();
            setStoryStateValue(StoryState.STORY_LIST);
        }

        /**
         * Moves playback to the full-size view without restarting: the view is cleared, the status
         * changes, the running editor is attached to it and seeks to the time it had reached.
         */
        public void onTotalReviewClicked() {
            binding53.playerViewFull.clearPlayerView();
            reviewViewModel.setReviewStatus(StoryReviewViewModel.ReviewStatus.TOTAL_REVIEW);
            templateEditViewModel.attachPlayerView(binding53.playerViewFull.getPlayerView());
            templateEditViewModel.seekToPosition(templateEditViewModel.getCurrentPlayingTime());
        }

        /**
         * Position 0 shows the watermark switch and position 1 the ending switch; any other
         * position is drawn unchecked.
         */
        public void bindSettingItem(View view, int position) {
            CheckedTextView view1 = (CheckedTextView) view;
            boolean isChecked;
            switch (position) {
                case 0:
                    isChecked = reviewViewModel.isWaterMarkChecked();
                    break;
                case 1:
                    isChecked = reviewViewModel.isEndingChecked();
                    break;
                default:
                    isChecked = false;
            }
            view1.setChecked(isChecked);
        }

        /**
         * Turns the watermark (position 0) or the ending (position 1) of the setting review on or
         * off, applies it to the preview and shows the new state on the switch.
         */
        public void onToggleClick(View view, int position) {
            if (position == 0) {
                // Turning the watermark on needs a selected entry; with none it returns early and
                // the switch keeps its old look.
                if (reviewViewModel.isWaterMarkOn()) {
                    reviewViewModel.waterMark = null;
                } else {
                    WaterMarkBean.WaterMarkDataInfo info = watermarkViewModel.getSelectedInfo().getValue();
                    if (info == null) {
                        return;
                    }
                    reviewViewModel.waterMark = info.getPath();
                }
                templateEditViewModel.applyWaterMark(reviewViewModel.getWaterMark());
            } else if (position == 1) {
                // Flips the ending flag; when it is turned on with no ending selected, only the
                // switch changes.
                reviewViewModel.setEnding = !reviewViewModel.isSetEnding();
                if (reviewViewModel.isSetEnding()) {
                    EndingInfo applyInfo = materialViewModel.hasSelection()
                            ? materialViewModel.getEndingInfoAt(materialViewModel.getCurrentIndex()) : null;
                    if (applyInfo != null && templateEditViewModel.applyEndingInfo(applyInfo, false)) {
                        templateEditViewModel.resumePlayback();
                        templateEditViewModel.refreshPreview();
                        applyCurrentMaterial();
                    }
                } else {
                    // The template alone carries no ending, so playback is built again without it.
                    stopPlayback();
                }
            }
            bindSettingItem(view, position);
        }

        /**
         * Ignored until the player is ready and when the slot is already under review. A recorded
         * slot becomes the single review and plays alone; a slot without a recording opens the
         * recorder for it. Example: keys {0, 2}; clicking slot 2 plays position 1, while clicking
         * slot 1 records it.
         */
        public void onStoryItemClicked(int curPath) {
            if (!templateEditViewModel.isPlayerReady()) {
                return;
            }
            if (curPath == reviewViewModel.getCurrentIndex()) {
                return;
            }
            int startPos = recordMap.indexOfKey(curPath);
            if (startPos >= 0) {
                reviewViewModel.setCurrentIndex(curPath);
                storyViewModel.setRecordIndex(curPath);
                playAt(false, startPos);
                reviewViewModel.setSingleReview(true);
                stopPlayback();
                storyViewModel.setRecordIndex(curPath);
            } else {
                recordAt(curPath);
            }
        }

        /**
         * Without a template there is nothing to edit, so no listener is returned.
         */
        public SafeClickListener createClickListener() {
            if (storyViewModel.getTemplatePojo() == null) {
                return null;
            }
            return StoryReviewFragment.this::onEditTemplate;
        }

        /**
         * Only acts in single review. The current clip's file is deleted on the disk thread, the
         * clip leaves the story, the removed slot is announced, and the same slot opens for
         * recording again.
         */
        public void onSaveClicked(View view) {
            if (reviewViewModel.getReviewStatus() != StoryReviewViewModel.ReviewStatus.SINGLE_REVIEW) {
                return;
            }
            int curRecord = reviewViewModel.getCurrentIndex();
            String srcFile = storyViewModel.getCurrentClipPath();
            AppExecutors.getInstance().diskIO()
                    .execute(() -> FileUtils.delete(srcFile));
            storyViewModel.removeClip(curRecord);
            storyViewModel.getRemovedIndex().setValue(curRecord);

            recordAt(curRecord);
        }

        /**
         * Re-evaluates whether every slot is recorded and moves on to setting review or to the
         * next missing slot.
         */
        public void onRecordClicked(View view) {
            refreshSelectionStatus();
        }

        /**
         * Deletes the file at the path through FileUtils, the same as removeFile.
         */
        public static void deletePath(String path) {
            FileUtils.delete(path);
        }

        public static void removeFile(String path) {
            FileUtils.delete(path);
        }
    }
}
