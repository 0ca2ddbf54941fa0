/*
 * Runs the template-based story recording screen of the camera: it shows a clip timeline, plays
 * sample and guide videos, starts and stops a StoryRecorder, and sends each finished take to
 * review. onAttach gets view models scoped to the activity, and onBindingCreated then binds them
 * into the layout, finds the active StoryMode with its track and recorder, sets up the timeline
 * from the current template, and registers LiveData observers on the view lifecycle. Those
 * observers move the timeline selection, change the layout orientation when a template arrives,
 * and pass a finished capture through processVideoPath. Hardware keys, the shutter and
 * RecordController clicks from the layout all lead back to starting or stopping the recorder,
 * moving focus, or asking to exit.
 */
package com.dorratec.cama.camera.story.video;

import static androidx.constraintlayout.widget.ConstraintSet.BOTTOM;
import static androidx.constraintlayout.widget.ConstraintSet.END;
import static androidx.constraintlayout.widget.ConstraintSet.PARENT_ID;
import static androidx.constraintlayout.widget.ConstraintSet.START;
import static androidx.constraintlayout.widget.ConstraintSet.TOP;

import android.content.Context;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintProperties;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.core.util.Pair;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import story.StoryListener;

import app.camera3.AutoDisposeHelper;
import app.camera3.CameraViewModel;
import app.camera3.CameraViewModel2;

import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;
import com.dorratec.cama.R;
import com.dorratec.cama.camera.BaseCameraFragment;
import com.dorratec.cama.camera.ble.BleViewModel;
import com.dorratec.cama.camera.ble.bleevent.KeyCommand;
import com.dorratec.cama.camera.data.CaptureState;
import com.dorratec.cama.camera.data.StoryState;
import com.dorratec.cama.camera.dialog.KeyCommandConfirmDialog;
import com.dorratec.cama.camera.mode.CameraModeSwitcher;
import com.dorratec.cama.camera.story.StoryRecorder;
import com.dorratec.cama.camera.story.track.StoryTrack;
import com.dorratec.cama.camera.story.track.StoryTrackViewModel;
import com.dorratec.cama.device.connect.BluetoothDeviceDialog;
import com.dorratec.common.util.ClickUtil;
import com.dorratec.common.util.DisplayUtils;
import com.dorratec.common.util.FileUtils;
import com.dorratec.common.util.LifecycleTaskRunner;
import com.dorratec.common.util.MediaInfoUtils;
import com.dorratec.common.util.ToastUtils;
import com.dorratec.component.dialogfragment.BaseCommonDialogFragment;
import com.dorratec.editortemplate.data.database.model.template.TemplatePOJO;
import com.dorratec.editortemplate.data.database.model.template.config.TemplateGuide;
import com.dorratec.ui.ConfirmDialog;

import app.databinding.StoryOrientationTipBinding;
import app.databinding.StoryRecordBinding;

import util.BooleanUtils;

import logging.Logger;

import editor.timeline.MediaClip;

import camera.mode.CameraMode2;
import camera.mode.StoryMode;

import resources.ResourceUtils;

import io.reactivex.Observable;

import app.gesture.StoryViewModel;
import app.gesture.TemplateUtils;

import app.text.LocalizedStrings;

import app.theme.FragmentRefreshable;
import app.theme.ThemeResourceHelper;

/**
 * 视频创作
 */
public class StoryRecordFragment extends BaseCameraFragment implements StoryListener, FragmentRefreshable {

    /**
     * 监听的按键事件
     */
    public static final KeyCommand[] supportedKeys = new KeyCommand[]{KeyCommand.DPAD_OK,
            KeyCommand.BACK, KeyCommand.DPAD_UP, KeyCommand.DPAD_DOWN,
            KeyCommand.DPAD_LEFT, KeyCommand.DPAD_RIGHT, KeyCommand.MENU_ITEM_LAST,
            KeyCommand.MENU_ITEM_NEXT, KeyCommand.SHOT_PHOTO, KeyCommand.SHOT_VIDEO};

    /**
     * Assigned in initStoryModes only when the mode found by CameraModeSwitcher is a StoryMode, so
     * it can stay null; every use in this class checks it first.
     */
    @NonNull
    public StoryMode storyMode;

    public CameraViewModel recordViewModel;
    public StoryViewModel storyViewModel;
    public StoryTrackViewModel trackViewModel;
    public BleViewModel bleViewModel;
    public CameraViewModel2 configViewModel;

    /**
     * Both come from storyMode in initStoryModes and stay null when no StoryMode was found, which
     * makes isStoryRecording false and turns start and stop into no-ops.
     */
    public StoryTrack storyTrack;
    public StoryRecorder storyRecorder;

    /**
     * Assigned in onBindingCreated; every method that touches a view depends on it being set.
     */
    public StoryRecordBinding binding;

    /**
     * Created in initStoryModes and handed to the layout through setController, so layout click
     * bindings call its methods.
     */
    public RecordController controller;

    /**
     * True after the last observed capture state was STOP_CAPTURE or CAPTURING_ERROR; it starts
     * false, so until one of those states arrives, shouldInterceptKey takes only the shot keys.
     */
    public boolean isCaptureStopped;
    /**
     * Set true by the recorder's onSuccess and false by onPartReady; processVideoPath does nothing
     * while it is false.
     */
    public boolean hasRecordedPart;

    /**
     * Runs on each Bluetooth connection change; when storyTrack reports that it showed its
     * unsupported dialog during a recording, updateRecordState takes the stop branch because
     * isStoryRecording is true.
     */
    private Observer<Boolean> onTrackStateChanged = isConnected -> {
        if (storyTrack != null && storyTrack.showUnsupportedDialog(getChildFragmentManager(), configViewModel)) {
            if (isStoryRecording()) {
                updateRecordState();
            }
        }
    };

    /**
     * When event focus is supported, focus jumps to the clip being recorded; otherwise -1 is
     * posted, which onOuterIndexChanged turns into a cleared outer border.
     */
    private Observer<Boolean> onLockChanged = isExpanded -> {
        storyViewModel.setFocusIndex(isExpanded ? storyViewModel.getRecordIndex() : -1);
    };

    /**
     * 监听模版(选段)索引的变化
     */
    private Observer<Integer> onTemplateIndexChanged = index -> {
        // Index changes that arrive while storyViewModel reports no story recording state are
        // ignored, and so the timeline does not move.
        if (!storyViewModel.isStoryRecording(recordViewModel.getCameraMode(), storyViewModel.getStoryStateValue())) {
            return;
        }

        // 没有变化
        if (binding.spbTimeline.getSelectedIndex() == index) {
            return;
        }

        // 无效的选段
        int checkIndex = index;
        if (checkIndex < 0) {
            return;
        }

        // Each half of the pair is applied only when non-null, so a template clip can set the
        // orientation, the zoom, both or neither before the switch.
        Pair<Boolean, Float> pair = StoryRecorder.getOrientationAndZoom(storyViewModel, trackViewModel);
        if (pair.first != null) {
            bleViewModel.setVerticalMode(pair.first);
        }
        if (pair.second != null) {
            recordViewModel.zoom.setZoom(pair.second);
        }

        // 如果存在还没处理的片段，则进入预览，否则直接切换片段
        if (FileUtils.exists(storyViewModel.getCurrentClipPath()) &&
                !BooleanUtils.valueOf(trackViewModel.clipConfirmed.getValue(), false)) {
            // Example: a take for clip 1 exists on disk and has not been confirmed, and the user
            // picks clip 2; the state goes to STORY_REVIEW and the timeline stays on clip 1 until
            // that take is handled.
            storyViewModel.setStoryState(StoryState.STORY_REVIEW);
        } else {
            // 切换片段
            binding.spbTimeline.select(index, true, 0);
            // Keeps both tutorial players pointed at the same guide segment as the timeline.
            updateGuideIndex(index);

            // 展开收起的状态
            storyViewModel.setExpanded(true);
        }
    };

    /**
     * 监听模版切换事件
     */
    private Observer<TemplatePOJO> onTemplateSelected = templatePOJO -> {
        // Rejects a null template, and in a draft also one whose data has not finished
        // downloading; in that case checkTemplateSupported has already shown a toast.
        if (!isTemplateValid(requireContext(), templatePOJO)) {
            return;
        }

        // In track mode the template does not change the screen orientation or the layout.
        if (!trackViewModel.isTrackMode()) {
            applyTemplateOrientation(TemplateUtils.isVertical(templatePOJO.getTemplateData()));
        }

        // This only plays when the fragment is resumed and the story is in its recording state;
        // otherwise it pauses both players.
        setPreviewRunning(true);

        // The timeline gets one segment per template video, so a template with five videos gives
        // five segments, with the current record index selected and the saved clips and durations
        // restored.
        int clipCount = templatePOJO.getTemplateVideoList().size();
        binding.spbTimeline.setup(
                clipCount,
                storyViewModel.getRecordIndex(),
                true,
                storyViewModel.getClipIndices(),
                storyViewModel.getVideoDurations()
        );
    };

    /**
     * 监听选段的变化
     */
    private Observer<Integer> onOuterIndexChanged = index -> {
        // Skips posting again when the border already sits on that index.
        if (binding.spbTimeline.getOuterBorderIndex() == index) {
            return;
        }

        // -1 clears the border; any other value is applied only inside 0 to count minus one, so
        // with four segments an index of 4 or -2 is dropped.
        if (index == -1) {
            binding.spbTimeline.setOuterIndex(-1);
        } else {
            int count = binding.spbTimeline.getStoryCount();
            if (index < count && index >= 0) {
                binding.spbTimeline.setOuterIndex(index);
            }
        }
    };

    /**
     * 监听录制状态
     */
    private Observer<CaptureState> onCaptureStateChanged = captureState -> {
        // Computed before processVideoPath runs, because that method returns early unless the
        // capture has stopped.
        isCaptureStopped = captureState == CaptureState.STOP_CAPTURE ||
                captureState == CaptureState.CAPTURING_ERROR;

        // The path is offered on every capture state change; processVideoPath filters out the
        // states and takes that are not ready.
        String videoPath = recordViewModel.recorder.getOutputPath();
        processVideoPath(videoPath);

        // When the camera reports CAPTURING but the story recorder is not recording, the capture
        // did not come from this story, so storyMode.finishStory is called.
        if (captureState == CaptureState.CAPTURING) {
            if (storyRecorder != null && !storyRecorder.isRecording()) {
                if (storyMode != null) {
                    storyMode.finishStory();
                }
            }
        }
    };

    /**
     * 监听录制结束
     */
    private Observer<Boolean> onRecordFinished = isFinished -> {
        // Clears the reviewing flag once review is reported done, so shouldInterceptKey handles
        // keys again.
        if (isFinished) {
            recordViewModel.setReviewing(false);
        }
    };

    public static StoryRecordFragment newInstance() {
        return new StoryRecordFragment();
    }

    /**
     * Moves the sample and guide players together so the two tutorials show the same segment.
     */
    public final void updateGuideIndex(int index) {
        binding.sampleVideoView.setCurrentGuideIndex(index);
        binding.guideVideoView.setCurrentGuideIndex(index);
    }

    /**
     * Runs from the three-second timer started in showTutorialTip.
     */
    private void hideTutorialTip() {
        binding.stubSwitchOrientation.getRoot().setVisibility(View.GONE);
    }

    /**
     * Takes a View so it can serve as the close icon's click listener; its effect matches
     * hideTutorialTip.
     */
    private void onTutorialTipClick(View view) {
        binding.stubSwitchOrientation.getRoot().setVisibility(View.GONE);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);

        FragmentActivity activity = requireActivity();
        // With the activity as owner, these are the same view model instances that other fragments
        // of this activity see, so state such as record index and rotation is shared.
        ViewModelProvider provider = new ViewModelProvider(activity);
        recordViewModel = provider.get(CameraViewModel.class);
        storyViewModel = provider.get(StoryViewModel.class);
        trackViewModel = provider.get(StoryTrackViewModel.class);
        bleViewModel = provider.get(BleViewModel.class);
        configViewModel = provider.get(CameraViewModel2.class);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.story_record_layout;
    }

    @Override
    public void onBindingCreated(ViewDataBinding dataBinding) {
        super.onBindingCreated(dataBinding);

        // The binding is stored first because refresh, initStoryModes and loadTemplate all touch
        // views; observers are registered last so storyRecorder, storyTrack and controller already
        // exist when LiveData delivers current values.
        this.binding = (StoryRecordBinding) dataBinding;

        refresh();

        initStoryModes();

        loadTemplate();

        observeViewModels();
    }

    @Override
    public KeyCommand[] getKeyCommands() {
        return supportedKeys;
    }

    @Override
    public void onDestroyView() {
        // Detaches the track observers, stops any story recording and clears the StoryMode
        // callback, so StoryMode no longer calls this fragment after its view is gone.
        super.onDestroyView();

        if (storyTrack != null) {
            storyTrack.detachObservers();
        }

        stopStoryRecording();

        if (storyMode != null) {
            storyMode.setStoryCallback(null);
        }
    }

    @Override
    public void onPause() {
        super.onPause();

        // Pausing is always honoured, so both players stop whenever the fragment leaves the
        // resumed state.
        setPreviewRunning(false);
    }

    @Override
    public void onResume() {
        super.onResume();

        // 已经展开了，并且不是教程弹窗状态，可以播放
        if (storyViewModel.isExpanded() && !BooleanUtils.valueOf(storyViewModel.getTutorialShowingLiveData().getValue(), false)) {
            // Collapsed or tutorial-covered previews stay paused on resume; the tutorial dialog
            // restarts playback itself when it is dismissed.
            setPreviewRunning(true);
        }
    }

    public boolean isTemplateValid(Context context, TemplatePOJO templatePOJO) {
        // checkTemplateSupported returns true when the template is rejected, hence the inverted
        // result; a null template outside a draft passes that check and is caught by the null test
        // below.
        if (checkTemplateSupported(context, storyViewModel.isInDraft(), templatePOJO)) {
            return false;
        }

        return templatePOJO != null;
    }

    public final void loadTemplate() {
        // 默认展开
        storyViewModel.setExpanded(true);

        // 初始化模版内容
        TemplatePOJO templatePOJO = storyViewModel.getTemplatePojo();
        // With no template the timeline and play icons are left unset; onTemplateSelected sets up
        // the timeline when a template is posted later.
        if (templatePOJO == null) {
            return;
        }

        // Same timeline setup as onTemplateSelected, so a recreated view restores segments,
        // selection and saved clips from the view model.
        int clipCount = templatePOJO.getTemplateVideoList().size();
        binding.spbTimeline.setup(clipCount, storyViewModel.getRecordIndex(), true,
                storyViewModel.getClipIndices(), storyViewModel.getVideoDurations());
        binding.sampleVideoView.setPlayIcon(R.drawable.icon_camera_smart_play_48);
        binding.guideVideoView.setPlayIcon(R.drawable.icon_camera_smart_play_48);
    }

    public final void observeViewModels() {
        // All observers are bound to the view lifecycle owner, so they are removed when the view
        // is destroyed and added again for each new view.
        storyViewModel.getRecordIndexLiveData().observe(getViewLifecycleOwner(), onTemplateIndexChanged);
        storyViewModel.getTemplatePojoLiveData().observe(getViewLifecycleOwner(), onTemplateSelected);
        storyViewModel.getFocusIndexLiveData().observe(getViewLifecycleOwner(), onOuterIndexChanged);
        bleViewModel.connectedState.observe(getViewLifecycleOwner(), onTrackStateChanged);
        bleEventViewModel.supportsEventFocus.observe(getViewLifecycleOwner(), onLockChanged);
        recordViewModel.recorder.getCaptureState().observe(getViewLifecycleOwner(), onCaptureStateChanged);
        recordViewModel.getReviewDoneLiveData().observe(getViewLifecycleOwner(), onRecordFinished);
        recordViewModel.recorder.getRecordTime().observe(getViewLifecycleOwner(), this::onRecordTimeChanged);
    }

    private void onRecordTimeChanged(Long recordMs) {
        // Only a story take moves the timeline of the shot being recorded.
        if (recordMs != null && isStoryRecording()) {
            // calculateProgress turns the elapsed milliseconds into the progress value that the
            // timeline shows for the current shot.
            storyViewModel.storyRecordingProgress.setValue(storyViewModel.calculateProgress(recordMs));
        }
    }

    public final void initStoryModes() {
        // The layout reads state straight from these view models through data binding, so view
        // changes in the layout need no code here.
        controller = new RecordController();
        binding.setStoryTrack(trackViewModel);
        binding.setStoryPreview(storyViewModel);
        binding.setBleViewModel(bleViewModel);
        binding.setBleEvent(bleEventViewModel);
        binding.setCameraConfig(recordViewModel);
        binding.setShootSettings(configViewModel);
        binding.setController(controller);

        // findMode yields an Optional; orElse(null) plus the instanceof check leave storyMode null
        // for any other camera mode.
        CameraMode2 cameraMode = CameraModeSwitcher.getInstance().findMode().orElse(null);
        if (cameraMode instanceof StoryMode) {
            storyMode = (StoryMode) cameraMode;
        }

        if (storyMode != null) {
            storyMode.setStoryCallback(this);
            storyTrack = storyMode.getStoryTrack();
            storyRecorder = storyMode.getStory();
        }

        if (storyTrack != null) {
            // The track list in the layout is filled only when the story mode provides a track.
            storyTrack.setupTrackList(binding);
        }
    }

    public final void applyLayoutConstraints() {
        // Starts from a copy of the current constraints of clRoot, changes them for the present
        // rotation, and writes them back at the end with applyTo.
        ConstraintSet constraintSet = new ConstraintSet();
        constraintSet.clone(binding.clRoot);

        if (configViewModel.isRotated()) {
            View decorView = requireActivity().getWindow().getDecorView();
            // These are the measured sizes of the decor view, which are 0 if it has not been laid
            // out yet, and all translations below depend on them.
            int screenWidth = decorView.getWidth();
            int screenHeight = decorView.getHeight();

            // 第一列按钮的样式
            constraintSet.clear(binding.ivStoryScript.getId(), TOP);
            constraintSet.connect(binding.ivStoryScript.getId(), BOTTOM, PARENT_ID, BOTTOM, DisplayUtils.dpToPx(15));
            constraintSet.setRotation(binding.ivStoryScript.getId(), -90);

            constraintSet.setRotation(binding.ivStoryBeauty.getId(), -90);
            constraintSet.connect(binding.ivStoryBeauty.getId(), TOP, binding.ivStorySetting.getId(), BOTTOM);
            constraintSet.connect(binding.ivStoryBeauty.getId(), BOTTOM, binding.ivStoryScript.getId(), TOP);

            constraintSet.clear(binding.ivStorySetting.getId(), BOTTOM);
            constraintSet.connect(binding.ivStorySetting.getId(), TOP, PARENT_ID, TOP);
            constraintSet.setRotation(binding.ivStorySetting.getId(), -90);

            // 第二列预览区域
            constraintSet.setTransformPivot(binding.clTopContent.getId(), 0, 0);
            constraintSet.setRotation(binding.clTopContent.getId(), -90);
            constraintSet.setTranslation(binding.clTopContent.getId(),
                    DisplayUtils.dpToPx(9),
                    screenHeight - DisplayUtils.dpToPx(24));
            // 更新预览大小
            ViewGroup.LayoutParams cp = binding.clTutorialContent.getLayoutParams();
            cp.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            cp.height = DisplayUtils.dpToPx(232);

            // In the rotated state the sample and guide players become 9:16 and sit side by side:
            // sample bottom-aligned, the 2dp line to its right, guide to the right of the line
            // sharing its top and bottom.
            ConstraintProperties cp1 = new ConstraintProperties(binding.sampleVideoView);
            cp1.constrainWidth(ConstraintSet.MATCH_CONSTRAINT)
                    .constrainHeight(ConstraintSet.MATCH_CONSTRAINT)
                    .dimensionRatio("9:16")
                    .connect(BOTTOM, PARENT_ID, BOTTOM, 0);

            ConstraintProperties cp2 = new ConstraintProperties(binding.guideVideoView);
            cp2.constrainWidth(ConstraintSet.MATCH_CONSTRAINT)
                    .constrainHeight(ConstraintSet.MATCH_CONSTRAINT)
                    .dimensionRatio("9:16")
                    .connect(TOP, R.id.sample_video_view, TOP, 0)
                    .connect(BOTTOM, R.id.sample_video_view, BOTTOM, 0)
                    .connect(START, R.id.line_tutorial_video, END, 0);

            ConstraintProperties cp3 = new ConstraintProperties(binding.lineTutorialVideo);
            cp3.constrainWidth(DisplayUtils.dpToPx(2))
                    .constrainHeight(0)
                    .connect(TOP, R.id.sample_video_view, TOP, 0)
                    .connect(BOTTOM, R.id.sample_video_view, BOTTOM, 0)
                    .connect(START, R.id.sample_video_view, END, 0);

            // 第三列录制状态
            int bottomContentMargin = DisplayUtils.dpToPx(40);
            int bottomFinalWidth = screenHeight - bottomContentMargin;
            constraintSet.constrainWidth(binding.llBottom.getId(), bottomFinalWidth);
            constraintSet.setTransformPivot(binding.llBottom.getId(), bottomFinalWidth * 0.5f, screenHeight - DisplayUtils.dpToPx(40));
            constraintSet.setRotation(binding.llBottom.getId(), -90);
            // 顶部居中
            float topBottomOffset = screenWidth * 0.5f - DisplayUtils.dpToPx(165) - DisplayUtils.dpToPx(20);
            // 20:顶部距离预留值 往左移动X个屏幕宽度长度，并往下移动 顶部距离 让其在属于区域居中
            constraintSet.setTranslation(binding.llBottom.getId(), topBottomOffset, DisplayUtils.dpToPx(20) - screenHeight * 0.5f);
        } else {
            // 第一列按钮的样式
            constraintSet.clear(binding.ivStoryScript.getId(), BOTTOM);
            constraintSet.connect(binding.ivStoryScript.getId(), TOP, PARENT_ID, TOP);
            constraintSet.setRotation(binding.ivStoryScript.getId(), 0);

            constraintSet.setRotation(binding.ivStoryBeauty.getId(), 0);
            constraintSet.connect(binding.ivStoryBeauty.getId(), TOP, binding.ivStoryScript.getId(), BOTTOM);
            constraintSet.connect(binding.ivStoryBeauty.getId(), BOTTOM, binding.ivStorySetting.getId(), TOP);

            constraintSet.clear(binding.ivStorySetting.getId(), TOP);
            constraintSet.connect(binding.ivStorySetting.getId(), BOTTOM, PARENT_ID, BOTTOM, DisplayUtils.dpToPx(25));
            constraintSet.setRotation(binding.ivStorySetting.getId(), 0);

            // 第二列预览区域
            constraintSet.setRotation(binding.clTopContent.getId(), 0);
            constraintSet.setTranslation(binding.clTopContent.getId(), 0, 0);
            constraintSet.setRotation(binding.clTopContent.getId(), 0);

            // The tutorial block is 174dp wide, and inside it the players become 16:9 and stack
            // top to bottom: sample, the 2dp line, then guide.
            int tutorialContentWidth = DisplayUtils.dpToPx(174);
            // 更新教程内容大小
            ViewGroup.LayoutParams cp = binding.clTutorialContent.getLayoutParams();
            cp.width = tutorialContentWidth;
            cp.height = ViewGroup.LayoutParams.WRAP_CONTENT;

            // 重置模版视频的约束
            ConstraintProperties cp1 = new ConstraintProperties(binding.sampleVideoView);
            cp1.constrainHeight(ConstraintSet.MATCH_CONSTRAINT)
                    .constrainWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                    .dimensionRatio("16:9")
                    .removeConstraints(BOTTOM);

            ConstraintProperties cp2 = new ConstraintProperties(binding.guideVideoView);
            cp2.constrainHeight(ConstraintSet.MATCH_CONSTRAINT)
                    .constrainWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                    .dimensionRatio("16:9")
                    .removeConstraints(START)
                    .removeConstraints(BOTTOM)
                    .connect(TOP, R.id.line_tutorial_video, BOTTOM, 0);

            ConstraintProperties cp3 = new ConstraintProperties(binding.lineTutorialVideo);
            cp3.constrainHeight(DisplayUtils.dpToPx(2))
                    .constrainWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                    .removeConstraints(START)
                    .removeConstraints(BOTTOM)
                    .connect(TOP, R.id.sample_video_view, BOTTOM, 0);

            // 第三列录制状态
            constraintSet.setRotation(binding.llBottom.getId(), 0);
            constraintSet.setTranslation(binding.llBottom.getId(), 0, 0);
            // The bottom bar goes back to a fixed 320dp width instead of one derived from the
            // screen height.
            constraintSet.constrainWidth(binding.llBottom.getId(), DisplayUtils.dpToPx(320));
        }

        constraintSet.applyTo(binding.clRoot);
    }

    /**
     * 显示或隐藏切换方向的提示
     */
    public final void showTutorialTip(boolean isShow) {
        // The tip is shown only while Bluetooth is connected; a hide request is ignored until the
        // stub has been inflated.
        if (isShow) {
            boolean isConnected = BooleanUtils.valueOf(bleViewModel.connectedState.getValue(), false);
            if (isConnected) {
                if (!binding.stubSwitchOrientation.isInflated()) {
                    // The first show inflates the stub and wires it up; only this call starts the
                    // three-second hide timer, so later shows just make it visible again.
                    binding.stubSwitchOrientation.getViewStub().inflate();

                    // 设置最大宽度
                    ConstraintProperties cp1 = new ConstraintProperties(binding.stubSwitchOrientation.getRoot());
                    cp1.constrainMaxWidth(DisplayUtils.dpToPx(320));
                    // Setting the same params again makes the view lay out with the new maximum
                    // width.
                    binding.stubSwitchOrientation.getRoot().setLayoutParams(binding.stubSwitchOrientation.getRoot().getLayoutParams());

                    // The timer is tied to the view lifecycle, so it does not fire after the view
                    // is destroyed.
                    LifecycleTaskRunner.startTimerWithLifecycle(3000, getViewLifecycleOwner(), this::hideTutorialTip);

                    StoryOrientationTipBinding tipBinding = DataBindingUtil.getBinding(binding.stubSwitchOrientation.getRoot());
                    tipBinding.closeIcon.setOnClickListener(this::onTutorialTipClick);
                    tipBinding.tipText.setText(ResourceUtils.getString(tipBinding.tipText, R.string.story_switch_orientation_tip));
                } else {
                    binding.stubSwitchOrientation.getRoot().setVisibility(View.VISIBLE);
                }
            }
        } else {
            if (binding.stubSwitchOrientation.isInflated()) {
                binding.stubSwitchOrientation.getRoot().setVisibility(View.GONE);
            }
        }
    }

    public final void setPreviewRunning(final boolean start) {
        // A start is honoured only while resumed; a stop is always honoured. So onPause can stop
        // playback, and a start arriving after pause is dropped.
        boolean isInvalid = start && !isResumed();
        if (isInvalid) {
            return;
        }

        // A start request outside the story recording state falls into the else branch and pauses,
        // so callers cannot make the players run there.
        if (start && storyViewModel.isStoryRecording(recordViewModel.getCameraMode(), storyViewModel.getStoryStateValue())) {
            applyTemplateVideos();

            binding.sampleVideoView.play();
            binding.guideVideoView.play();
        } else {
            binding.sampleVideoView.pause();
            binding.guideVideoView.pause();
        }
    }

    public final void applyTemplateVideos() {
        // Without a template the players keep whatever source they already had.
        TemplatePOJO templatePOJO = storyViewModel.getTemplatePojo();
        if (templatePOJO == null) {
            return;
        }

        long[] durations = storyViewModel.getVideoEndTimes();
        int previewIndex = storyViewModel.getRecordIndex();

        // A source is set only while a player is idle, so a player that is already loaded keeps
        // its position instead of reloading; the end times and record index decide which segment
        // it shows.
        if (binding.sampleVideoView.isIdle()) {
            String videoUrl = templatePOJO.getTemplateData().getVideoUrl();
            String coverUrl = templatePOJO.getTemplateData().getCoverUrl();
            binding.sampleVideoView.setVideoSource(videoUrl, coverUrl, durations, previewIndex);
        }

        TemplateGuide templateGuide = templatePOJO.getTemplateGuide();
        // The guide group is shown only when the template has a non-empty guide URL; otherwise it
        // is hidden and the guide player gets no source.
        if (templateGuide != null && !TextUtils.isEmpty(templateGuide.getVideoUrl())) {
            binding.groupGuideVideo.setVisibility(View.VISIBLE);

            if (binding.guideVideoView.isIdle()) {
                binding.guideVideoView.setVideoSource(templateGuide.getVideoUrl(), null, durations, previewIndex);
            }
        } else {
            binding.groupGuideVideo.setVisibility(View.GONE);
        }
    }

    /**
     * 更新录制状态
     */
    public void updateRecordState() {
        // Toggles like onShutterClick; it is reached from onTrackStateChanged and
        // onStoryStateChanged.
        if (isStoryRecording()) {
            stopStoryRecording();
        } else {
            startStoryRecording();
        }
    }

    /**
     * 开始视频创作录制
     */
    public final void startStoryRecording() {
        // Without a recorder nothing starts, and neither does anything while the camera is
        // recording or still in PREPARE_STOP_CAPTURE.
        if (storyRecorder == null) {
            return;
        }

        // 正在录制或者停止录制中
        if (recordViewModel.isRecording() || recordViewModel.recorder.getCaptureState().getValue() == CaptureState.PREPARE_STOP_CAPTURE) {
            return;
        }

        // Hides the orientation tip so it does not cover the screen while recording.
        showTutorialTip(false);

        // 重置时间轴播放的index
        controller.onGuideSelected(storyViewModel.getRecordIndex());

        // The recorder reports back through this callback; start returns false when the device
        // cannot record the story, and that case is handled after the call.
        boolean canStartRecord = storyRecorder.start(new StoryRecorder.Callback() {
            @Override
            public void onCanceled() {
                if (recordViewModel.isReviewing()) {
                    recordViewModel.setReviewing(false);
                }
                if (storyMode != null) {
                    storyMode.finishStory();
                }
            }

            @Override
            public void onSuccess(String partPath) {
                // The take is marked before processVideoPath runs; if the capture has not stopped
                // yet, onCaptureStateChanged calls processVideoPath again with the recorder's
                // output path once it has.
                hasRecordedPart = true;
                processVideoPath(partPath);
            }

            @Override
            public void onPartReady(String partPath) {
                hasRecordedPart = false;

                // Publishes the part as the recorder's output path, enters review, then collapses
                // the tutorial and pauses its players.
                recordViewModel.recorder.setOutputPath(partPath);
                recordViewModel.setReviewing(true);
                storyViewModel.setExpanded(false);
                setPreviewRunning(false);
            }

            @Override
            public void onZoomChanged(float zoom) {
                recordViewModel.zoom.setZoom(zoom);
            }

            @Override
            public void onIndexChanged(int value) {
                configViewModel.selectedIndex.setValue(value);
            }

            @Override
            public void onRecordStateChanged(boolean isRecord) {
                // finishStory runs only when the two flags disagree: for example, the recorder
                // reports recording while the camera does not, or the other way round.
                if (isRecord ^ recordViewModel.isRecording()) {
                    if (storyMode != null) {
                        storyMode.finishStory();
                    }
                }
            }

            @Override
            public void onStarted() {
            }
        });

        if (canStartRecord) {
            // On a successful start the track checkbox is cleared.
            binding.trackCheck.setChecked(false);
        } else {
            // In track mode an unsupported device gets only a toast; in template mode a dialog
            // offers to leave story mode or to go to the exit confirmation.
            if (trackViewModel.isTrackMode()) {
                bleViewModel.toastMessage.setValue(R.string.story_track_device_not_support);
            } else {
                // 多段视频设备不支持，提示并退出微故事
                ConfirmDialog.Builder builder = new ConfirmDialog.Builder(getContext())
                        .setTitleRes(R.string.story_template_device_not_support)
                        .setInputType(configViewModel.isRotated() ? 0 : 270)
                        .setCustomTag(false)
                        .setConfirmAction(this::cancelStoryMode)
                        .setCancelAction(dialog -> confirmExit());
                builder.show(getChildFragmentManager());
            }
        }
    }

    /**
     * 停止视频创作录制
     */
    public final void stopStoryRecording() {
        // Does nothing without a recorder, so it is also harmless in onDestroyView.
        if (storyRecorder != null) {
            storyRecorder.stop();
        }
    }

    /**
     * The dialog argument is not used; exit(false) is called on the recorder directly.
     */
    private void cancelStoryMode(DialogFragment dialog) {
        storyRecorder.exit(false);
    }

    public final boolean isStoryRecording() {
        // False whenever no recorder exists, which keeps the toggles on their start branch.
        return storyRecorder != null && storyRecorder.isRecording();
    }

    /** The shutter starts the story recording, or stops the one that runs. */
    @Override
    public void onShutterClick() {
        if (isStoryRecording()) {
            stopStoryRecording();
        } else {
            startStoryRecording();
        }
    }

    @Override
    public boolean shouldInterceptKey(@NonNull KeyCommand key) {
        // Keys pass through while the fragment is not resumed or the camera device is closed.
        if (!isResumed()) {
            return false;
        }

        if (!recordViewModel.session.isDeviceOpen()) {
            return false;
        }

        // While a capture is running or not yet stopped, only the two shot keys are taken; after
        // it stops, every key is taken unless a review is open.
        if (recordViewModel.isRecording() || !isCaptureStopped) {
            return key == KeyCommand.SHOT_PHOTO || key == KeyCommand.SHOT_VIDEO;
        } else {
            return !recordViewModel.isReviewing();
        }
    }

    @Override
    public boolean handleKey(@NonNull KeyCommand key) {
        // DPAD_UP and DPAD_DOWN are in supportedKeys but reach the default case here, so they are
        // reported as not handled.
        boolean handled = true;
        switch (key) {
            case MENU_ITEM_NEXT:
            case DPAD_RIGHT:
                storyViewModel.focusNext();
                break;

            case MENU_ITEM_LAST:
            case DPAD_LEFT:
                storyViewModel.focusPrevious();
                break;

            case DPAD_OK:
                // OK makes the focused segment the one to record, which triggers
                // onTemplateIndexChanged.
                controller.onGuideSelected(storyViewModel.getFocusIndex());
                break;

            case BACK:
                controller.onTopStartClick();
                break;

            case SHOT_PHOTO:
            case SHOT_VIDEO:
                // A fast repeat press is still reported as handled, so it is consumed without
                // starting a capture.
                if (ClickUtil.isFastClick()) {
                    return true;
                }
                if (storyMode != null) {
                    storyMode.onCapture(this);
                }
                break;

            default:
                handled = false;
                break;
        }

        return handled;
    }

    @Override
    public void refreshTheme() {
        // Reloads the theme's drawables and colors into every themed view; it needs binding and a
        // context, so it is valid only while the view exists.
        binding.ivStoryScript.setImageDrawable(ThemeResourceHelper.getDrawableById(getContext(), R.drawable.ic_zf_xj_back_white_shadow));
        binding.ivStoryBeauty.setImageDrawable(ThemeResourceHelper.getDrawableById(getContext(), R.drawable.ic_zf_xj_beauty));
        binding.ivStorySetting.setImageDrawable(ThemeResourceHelper.getDrawableById(getContext(), R.drawable.ic_zf_xj_set));
        binding.tvReChooseTemplate.setBackground(ThemeResourceHelper.getDrawableById(getContext(), R.drawable.shape_rectangle_smart_template_apply));
        binding.tvReChooseTemplate.setTextColor(ThemeResourceHelper.getColorById(getContext(), R.color.smart_tv_story_apply_color));
        binding.flTutorialContainer.setBackground(ThemeResourceHelper.getDrawableById(getContext(), R.drawable.shape_ret_story_video_corner_fill));
        binding.clTutorialContent.setBackground(ThemeResourceHelper.getDrawableById(getContext(), R.drawable.shape_ret_story_video_corner_fill_no_border));
        binding.ivTutorialFold.setImageDrawable(ThemeResourceHelper.getDrawableById(getContext(), R.drawable.icon_camera_smart_close));
        binding.ivTutorialTitle.setTextColor(ThemeResourceHelper.getColorById(getContext(), R.color.smart_tv_video_tutorial_color));
        binding.ivTutorialFull.setImageDrawable(ThemeResourceHelper.getDrawableById(getContext(), R.drawable.icon_camera_smart_amplify));
        binding.singleTrackPreview.setBackground(ThemeResourceHelper.getDrawableById(getContext(), R.drawable.ic_zf_xj_play));
        binding.ivBluetoothExpanded.setImageDrawable(ThemeResourceHelper.getDrawableById(getContext(), R.drawable.ic_zf_xj_bluetooth));
        binding.trackCheck.setCompoundDrawablesWithIntrinsicBounds(null, ThemeResourceHelper.getDrawableById(getContext(), R.drawable.selector_track_dialog_btn), null, null);
        //选段view以及视频view
        binding.spbTimeline.updateTheme();
    }

    @Override
    public void refresh() {
        Context context = getContext();
        // Returns without changes when the fragment is detached, since the strings need a context.
        if (context == null) {
            return;
        }
        binding.tvReChooseTemplate.setText(ResourceUtils.getString(context, R.string.story_personal_re_choose));
        binding.ivTutorialTitle.setText(ResourceUtils.getString(context, R.string.story_tutorial));
    }

    @Override
    public void onStoryStateChanged() {
        // StoryMode calls this on a story state change, and it toggles between starting and
        // stopping the recording.
        updateRecordState();
    }

    /**
     * 点击录制的Group
     */
    public class RecordController {

        public void onTopStartClick() {
            confirmExit();
        }

        public void onExpandChanged(boolean expand) {
            // Collapsing pauses the players; expanding plays them only under setPreviewRunning's
            // rules.
            storyViewModel.setExpanded(expand);
            setPreviewRunning(expand);
        }

        public void onGuideSelected(int position) {
            // Both indices are written, so the recorded segment and the focus border stay in step;
            // the record index change passes through onTemplateIndexChanged and its review check.
            storyViewModel.setRecordIndex(position);
            storyViewModel.setFocusIndex(position);
        }

        public void onTrackAllClick() {
            // Track playback needs both the track and the recorder and is skipped otherwise.
            if (storyTrack != null && storyRecorder != null) {
                storyTrack.playAllTracks(storyRecorder, recordViewModel.zoom);
            }
        }

        public void onStartTrackClick() {
            if (storyTrack != null && storyRecorder != null) {
                storyTrack.playCurrentTrack(storyRecorder, recordViewModel.zoom);
            }
        }

        public void onTopCenterClick() {
            if (storyMode != null) {
                storyMode.openBeauty(StoryRecordFragment.this);
            }
        }

        public void onTopEndClick() {
            if (storyMode != null) {
                storyMode.openSettings(StoryRecordFragment.this);
            }
        }

        public void onTrackModeClick() {
            storyViewModel.setStoryState(StoryState.STORY_PERSONAL);
        }

        public void onTutorialClick() {
            // 记录当前教程的播放状态
            storyViewModel.setSampleCanPlayInTutorial(binding.sampleVideoView.isPlaying());
            storyViewModel.setGuideCanPlayInTutorial(binding.guideVideoView.isPlaying());
            setPreviewRunning(false);

            BaseCommonDialogFragment dialogFragment = StoryTutorialVideoDialog.newInstance();
            // The tutorial flag keeps onResume from restarting the players while the dialog is
            // open.
            storyViewModel.setTutorialShowing(true);
            dialogFragment.setDismissListener(this::resumeAfterTutorial);
            dialogFragment.showDialog(getParentFragmentManager());
        }

        private void resumeAfterTutorial() {
            // Clears the flag first, then resumes playback only if the fragment is currently
            // resumed.
            storyViewModel.setTutorialShowing(false);
            if (isResumed()) {
                setPreviewRunning(true);
            }
        }

        public void onBluetoothClick() {
            BluetoothDeviceDialog dialogFragment = new BluetoothDeviceDialog();
            dialogFragment.show(getChildFragmentManager(), configViewModel.getRotationValue());

            // The device dialog covers the tutorial, so it is collapsed and paused.
            storyViewModel.setExpanded(false);
            setPreviewRunning(false);
        }


    }

    /**
     * 退出确认弹窗
     */
    public final void confirmExit() {
        SparseArray<MediaClip> mediaClipSparseArray = storyViewModel.getClips();
        // With no recorded clips there is nothing to lose, so the screen returns to STORY_LIST
        // without asking.
        if (mediaClipSparseArray == null || mediaClipSparseArray.size() == 0) {
            storyViewModel.setStoryState(StoryState.STORY_LIST);
            return;
        }

        KeyCommandConfirmDialog.Builder builder = new KeyCommandConfirmDialog.Builder(requireContext())
                .setInputType(configViewModel.isRotated() ? 0 : 270)
                .setCustomTag(false)
                .setWindowSize(DisplayUtils.dpToPx(320f), -1)
                .setNegativeRes(trackViewModel.isTrackMode() ? R.string.story_track_abandon_video_and_quit : R.string.exit_story_review_msg)
                .setPositiveAction(R.string.ok, this::onExitConfirmed)
                .setNegativeAction(R.string.cancel, DialogFragment::dismiss);
        builder.show(getChildFragmentManager());
    }

    private void onExitConfirmed(DialogFragment dialog) {
        // In track mode the first clip file is deleted before the screen leaves for the story
        // list.
        if (trackViewModel.isTrackMode()) {
            storyViewModel.deleteFirstClipFile();
        }

        dialog.dismiss();

        storyViewModel.setStoryState(StoryState.STORY_LIST);
    }

    /**
     * 应用竖板模版方向设置
     */
    public final void applyTemplateOrientation(boolean isVerticalTemplate) {
        // For a vertical template, rotation 0 is set and the tip shown only if the screen was not
        // rotated; the layout is redone either way and Bluetooth is put in vertical mode.
        if (isVerticalTemplate) {
            if (!configViewModel.isRotated()) {
                configViewModel.setRotation(0);
                showTutorialTip(true);
            }
            applyLayoutConstraints();
            bleViewModel.setVerticalMode(true);
        } else {
            if (configViewModel.isRotated()) {
                // Rotation 3 is set for a landscape template only when the current state is
                // rotated. Layout constraints are then reapplied for the new rotation.
                configViewModel.setRotation(3);
                applyLayoutConstraints();
                showTutorialTip(true);
            }
            bleViewModel.setVerticalMode(false);
        }
    }

    /**
     * 录制后处理视频路径
     */
    public final void processVideoPath(String videoPath) {
        // Three gates: a take must be marked, the capture must have stopped, and the path must be
        // non-empty; otherwise the call does nothing.
        if (!hasRecordedPart) {
            return;
        }

        if (!isCaptureStopped) {
            return;
        }

        if (TextUtils.isEmpty(videoPath)) {
            return;
        }

        // The file is probed for its size; a missing size or a width or height of 0 or less
        // becomes an error, and so does an exception thrown by getVideoInfo inside map.
        Observable<Boolean> observable = Observable.just(videoPath)
                .map(MediaInfoUtils::getVideoInfo)
                .flatMap(videoInfo -> {
                    if (videoInfo.width <= 0 ||
                            videoInfo.height <= 0) {
                        return Observable.error(new Throwable());
                    } else {
                        return Observable.just(true);
                    }
                });
        // The subscription is disposed with the view lifecycle, so no review opens after the view
        // is gone; success opens review, and failure shows the recording-failed toast.
        AutoDisposeHelper.wrap(observable)
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(getViewLifecycleOwner())))
                .subscribe(
                        vaild -> openReviewVideo(videoPath),
                        this::onReviewError
                );
    }

    public final void openReviewVideo(String path) {
        // Stores the take as a clip under the current record index before switching to
        // STORY_REVIEW.
        storyViewModel.addClip(path);
        // 切换到片段的预览
        storyViewModel.setStoryState(StoryState.STORY_REVIEW);
    }

    private void onReviewError(Throwable e) throws Exception {
        // The throwable is not logged; only a fixed message and a toast in the current rotation
        // are shown.
        Logger.log("toReview getVideoInfo error");
        ToastUtils.show(ResourceUtils.getString(this, R.string.recording_failed), configViewModel.getRotationValue());
    }

    /**
     * 草稿中的模版不可用时提示，并返回 true
     */
    public final boolean checkTemplateSupported(Context context, boolean inDraft, @Nullable TemplatePOJO templatePOJO) {
        // Returns true when the template is rejected: only in a draft, and only when it is null or
        // its download is not finished; outside a draft it always returns false.
        boolean result = false;
        if (inDraft) {
            result = templatePOJO == null || !templatePOJO.getTemplateData().isDownloadFinished();
            if (result) {
                ToastUtils.show(LocalizedStrings.getString(context.getResources(), R.string.story_template_not_support_use), configViewModel.getRotationValue());
            }
        }

        return result;
    }

}
