/*
 * Shows a full-screen dialog with a sample guide video and the user's matching recording side by
 * side, plus a horizontal list for choosing among the records. onAttach takes view models from the
 * activity, which are shared with other screens, and onViewCreated sets up both players, the
 * record list, back-key handling and the publish launcher. That setup relies on binding, which is
 * only assigned in onBindingCreated. Picking a record sets the guide text, which re-runs the
 * ConstraintSet layout, then restarts both videos and their progress timers. Once all records
 * exist, publishing launches a preview activity, and its result resets the records and dismisses
 * the dialog.
 */
package com.dorratec.cama.camera.smartshoot;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Outline;
import android.graphics.Rect;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.view.Window;
import android.view.WindowManager;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.core.util.Pair;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorratec.cama.R;
import com.dorratec.cama.camera.ble.bleevent.DefaultKeyHandler;
import com.dorratec.cama.camera.ble.bleevent.KeyCommand;
import com.dorratec.cama.camera.ble.bleevent.KeyHandler;
import com.dorratec.cama.camera.ble.bleevent.KeyViewModel;
import com.dorratec.cama.camera.smartshoot.preview.FollowPreviewActivity;
import com.dorratec.cama.camera.theme.BaseThemeBindingDialogFragment;
import viewmodel.ViewModelUtils;
import com.dorratec.common.util.ColorUtils;
import com.dorratec.common.util.DensityUtils;
import com.dorratec.common.util.RxTimerHelper;
import com.dorratec.common.util.StatusBarUtil;
import com.dorratec.common.util.ToastUtils;
import com.dorratec.zyplayer.ExoVideoView;
import com.dorratec.zyplayer.PlayerControl;

import app.databinding.FenriTixPreviewBinding;

import app.theme.ThemeResourceHelper;

import java.util.List;
import java.util.function.IntConsumer;

import app.fenritix.FenriTixViewModel;
import app.fenritix.RecordAdapter;

import app.follow.RecordInfo;
import app.follow.FenriTixItem;

import resources.ResourceUtils;

import app.camera3.CameraViewModel2;

import callback.Callback;

import util.IntUtils;

/**
 * Dialog fragment whose layout switches between side-by-side previews and a layout rotated by -90
 * degrees, driven by the shared camera view model's screen size and rotation.
 */
public class FenriTixPreviewFragment extends com.dorratec.cama.camera.theme.BaseThemeBindingDialogFragment {
    /**
     * Result codes produced by the publish contract's parseResult and consumed by onPublishResult.
     */
    public static final int RESULT_NONE = 0;
    public static final int RESULT_DONE = 1;
    public static final int RESULT_CANCEL_PUBLISH = 2;
    /**
     * Argument key for the record to show first; -1 means defer to the index held by the view
     * model.
     */
    public static final String SELECT_INDEX_KEY = "SELECT_INDEX";
    public FenriTixPreviewBinding binding;
    public KeyViewModel bleEventViewModel;
    public CameraViewModel2 smartShootViewModel;
    public FenriTixViewModel fenriTixViewModel;
    public RecordAdapter recordAdapter;
    /**
     * Interval subscriptions that copy each player's position into its progress bar; both are
     * replaced on every playSamplAndRecord.
     */
    public RxTimerHelper.DisposableHolder samplePlayTimer, recordPlayTimer;
    /**
     * Becomes true once both players have reported prepared, and onResume restarts playback only
     * after that.
     */
    public boolean playbackReady;
    /**
     * Registered in onViewCreated and launched with every record's video path once all are
     * recorded.
     */
    public ActivityResultLauncher<String[]> publishLauncher;

    /**
     * Invoked only after a cancelled publish, then cleared so it fires at most once.
     */
    public Callback dismissCallback;

    /**
     * Passing -1 lets setupRecordList fall back to the view model's current index.
     */
    public static FenriTixPreviewFragment newInstance() {
        return newInstanceWithSelection(-1);
    }

    /**
     * Create instance with a assigned selected record
     *
     * @param selectIndex selected record position. or -1 if none
     * @return instance of this.
     */
    @NonNull
    public static FenriTixPreviewFragment newInstanceWithSelection(int selectIndex) {
        FenriTixPreviewFragment fragment = new FenriTixPreviewFragment();
        Bundle args = new Bundle();
        args.putInt(SELECT_INDEX_KEY, selectIndex);
        fragment.setArguments(args);
        // Full-screen dialog style without a title; applyFullScreenWindow also widens the window
        // on each resume.
        fragment.setStyle(DialogFragment.STYLE_NO_TITLE, R.style.AlertDialog_FullScreen);
        return fragment;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_follow_shoot_preview;
    }

    @Override
    public void onBindingCreated(ViewDataBinding dataBinding) {
        // Every later step that touches views goes through this binding, so it must be set before
        // onViewCreated's setup runs.
        binding = (FenriTixPreviewBinding) dataBinding;
        refresh();
        binding.setClickHandler(new ClickHandler());
        // The layout's click bindings call into ClickHandler, and data bindings read from the
        // shared record view model.
        binding.setViewModel(fenriTixViewModel);
        // listen ble key event
        bleEventViewModel.observeKeyCommands(this.getViewLifecycleOwner(), keyListener);
    }

    @Override
    public void refresh() {
        Context ctx = getContext();
        // A detached fragment has no context for resource lookup, so the text is left as it is.
        if (null == ctx) return;
        binding.tvRetake.setText(ResourceUtils.getString(ctx, R.string.story_re_record));
    }

    @Override
    public void refreshTheme() {
        // Colors and background are looked up through the theme helper so that a theme change can
        // reapply them.
        binding.tvRetake.setTextColor(ThemeResourceHelper.getColorStateListById(requireContext(), R.color.color_follow_shoot_preview_button_text));
        binding.tvNext.setTextColor(ThemeResourceHelper.getColorStateListById(requireContext(), R.color.color_follow_shoot_preview_button_text));
        binding.tvGuide.setTextColor(ThemeResourceHelper.getColorById(requireContext(), R.color.follow_shoot_preview_guide_text));
        binding.clMain.setBackgroundResource(ThemeResourceHelper.resolveDrawableResId(R.drawable.drawable_story_list_bg));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregisters the key handler so later key commands don't reach views that are being
        // released.
        bleEventViewModel.removeKeyHandler(keyListener);
        // Timers are stopped before the players are released so a tick cannot read the position of
        // a released player.
        cancelProgressTimers();

        binding.videoViewRecord.release();
        binding.videoViewSample.release();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // View models come from the activity scope, so the screen sizes, rotation and records are
        // the same objects the camera screen uses.
        FragmentActivity activity = requireActivity();
        ViewModelProvider vmp = new ViewModelProvider(activity);
        smartShootViewModel = vmp.get(CameraViewModel2.class);
        fenriTixViewModel = vmp.get(FenriTixViewModel.class);
        bleEventViewModel = ViewModelUtils.getViewModel(requireActivity(), KeyViewModel.class);
    }

    @Override
    public void onResume() {
        super.onResume();
        applyFullScreenWindow();
        // Posted so that layoutPreviews runs after measuring, because it reads the current widths
        // and heights of the views.
        binding.getRoot().post(this::updateOrientation);
        if (playbackReady) {
            // Only a player that has moved off position 0 is resumed; a player rewound to 0 by the
            // completion listener stays paused.
            if (0 != binding.videoViewSample.getCurrentPosition()) binding.videoViewSample.start();
            if (0 != binding.videoViewRecord.getCurrentPosition()) binding.videoViewRecord.start();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Both videos pause while the dialog is hidden; onResume decides which to restart.
        binding.videoViewRecord.pause();
        binding.videoViewSample.pause();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Players are configured before the list because setupRecordList may start playback right
        // away.
        setupPlayers();
        setupRecordList();
        setupKeyListener();
        registerPublishLauncher();
    }

    private void setSampleProgress(int progress) {
        binding.pbSample.setProgress(progress);
    }

    private void setRecordProgress(int progress) {
        binding.pbRecord.setProgress(progress);
    }

    public void setDismissCallback(Callback dismissCallback) {
        this.dismissCallback = dismissCallback;
    }

    /**
     * Sizes each preview to 16:9 within half the screen width, or, when rotated, within the screen
     * height, and centers them vertically. Example: if dpToPx(60) returned 120 on a 2400 px wide
     * screen, boardWidth is 1200 - 120 = 1080 and boardHeight is 1080 * 9 / 16 = 607.
     */
    public final void layoutPreviews(boolean isRotate) {
        int screenWidth = smartShootViewModel.screenWidth;
        int screenHeight = smartShootViewModel.screenHeight;
        int boardWidth = screenWidth / 2 - DensityUtils.dpToPx(60);
        // Integer arithmetic truncates the height, for example 1080 * 9 / 16 = 607.5 becomes 607.
        int boardHeight = boardWidth * 9 / 16; // 16:9 height
        int rotateWidth = screenHeight - DensityUtils.dpToPx(80);
        int rotateHeight = rotateWidth * 9 / 16; // 16:9 height

        int guideTextHeight = 0;
        int guideTextHeightV = 0;
        int guideTextWidth = 0;
        // With no guide text, the guide is hidden and both its heights stay 0, so the margin and
        // gap math leaves no room for it.
        if (TextUtils.isEmpty(binding.tvGuide.getText())) {
            binding.tvGuide.setVisibility(View.GONE);
        } else {
            binding.tvGuide.setVisibility(View.VISIBLE);
            // The guide is measured at two widths, the combined width of both previews and the
            // rotated preview width, to get its height in each layout.
            guideTextWidth = binding.tvGuide.getWidth();
            binding.tvGuide.setWidth(boardWidth * 2);
            // measure(0, 0) passes UNSPECIFIED specs, so the measured height follows from the
            // width that was just set.
            binding.tvGuide.measure(0, 0);
            guideTextHeight = binding.tvGuide.getMeasuredHeight();

            //Measure the height at the rotated width
            binding.tvGuide.setWidth(rotateWidth);
            binding.tvGuide.measure(0, 0);
            guideTextHeightV = binding.tvGuide.getMeasuredHeight();

            //reset width
            binding.tvGuide.setWidth(guideTextWidth);
        }

        // top margin of the previews and bottom margin of the guide text
        int margin = (screenHeight - DensityUtils.dpToPx(32) - binding.rvRecord.getHeight() - guideTextHeight - boardHeight) / 2;


        // Space left across the screen width for the two rotated previews after the fixed 74 dp,
        // the list height and the rotated guide height; it is halved into the gap on each side.
        int gap = screenWidth - DensityUtils.dpToPx(74) - binding.rvRecord.getHeight() - guideTextHeightV;
        gap = (gap - 2 * rotateHeight) / 2;
        // Cloning the current constraints means only the margins, widths, rotations and
        // translations set below change.
        ConstraintSet set = new ConstraintSet();
        set.clone(binding.clMain);
        set.setMargin(binding.clSample.getId(), ConstraintSet.TOP, margin);
        set.setMargin(binding.clRecord.getId(), ConstraintSet.TOP, margin);
        set.setMargin(binding.tvGuide.getId(), ConstraintSet.BOTTOM, margin);
        // The rotated branch turns every control by -90 degrees and shifts it with translations
        // computed from the view sizes, which are measured before rotation.
        if (isRotate) {
            // re record
            {
                set.setRotation(binding.tvRetake.getId(), -90);
                int height = binding.tvRetake.getHeight();
                int width = binding.tvRetake.getWidth();
                // A view rotated about its center keeps that center, so the half-sum of height and
                // width converts between its unrotated and rotated edges.
                float centerOffsetY = (height + width) / 2f; // origin y
                float x = screenWidth - DensityUtils.dpToPx(68) - centerOffsetY;
                set.setTranslation(binding.tvRetake.getId(), x, height / 2f - width / 2f - DensityUtils.dpToPx(20));
            }
            // publish
            {
                set.setRotation(binding.tvNext.getId(), -90);
                int height = binding.tvNext.getHeight();
                int width = binding.tvNext.getWidth();
                float centerX = width / 2f;
                float centerY = height / 2f;
                float centerOffsetY = (height + width) / 2f; // origin y
                set.setTranslation(binding.tvNext.getId(),
                        (centerX - centerY) + DensityUtils.dpToPx(40),
                        centerOffsetY + DensityUtils.dpToPx(72) - screenHeight);
            }
            // record list
            {
                // The list turns with the rest; its height, which is the item size, becomes its
                // visual width after rotation.
                set.setRotation(binding.rvRecord.getId(), -90);
                int height = binding.rvRecord.getHeight();
                int width = binding.rvRecord.getWidth();
                set.setTranslation(binding.rvRecord.getId(), screenWidth / 2f - DensityUtils.dpToPx(62) - height / 2f, height / 2f + DensityUtils.dpToPx(20) - screenHeight / 2f);
            }

            // previews and guide text
            {
                // Half the difference between the landscape board height and the rotated preview
                // height, used to recenter the previews vertically.
                float recordMargin = (boardHeight - rotateHeight) / 2f;
                float tempHeight = boardHeight / 2f;
                //rotate0
                {
                    // Both previews are widened to rotateWidth and pivot about their own centers,
                    // so the translations below are measured from those centers.
                    set.constrainWidth(binding.clSample.getId(), rotateWidth);
                    set.setTransformPivot(binding.clSample.getId(), rotateWidth / 2f, rotateHeight / 2f);
                    set.setRotation(binding.clSample.getId(), -90);
                    set.setTranslation(binding.clSample.getId(),
                            rotateHeight / 2f + gap - (DensityUtils.dpToPx(60) + boardWidth / 2f + (boardWidth - rotateWidth) / 2f),
                            recordMargin + (screenHeight / 2f - (tempHeight + margin)));
                }
                //rotate1
                {
                    set.constrainWidth(binding.clRecord.getId(), rotateWidth);
                    set.setTransformPivot(binding.clRecord.getId(), rotateWidth / 2f, rotateHeight / 2f);
                    set.setRotation(binding.clRecord.getId(), -90);

                    // The record preview sits one rotated height further along than the sample, so
                    // the two appear stacked after rotation.
                    set.setTranslation(binding.clRecord.getId(),
                            rotateHeight * 3 / 2f + gap - screenWidth / 2f - boardWidth / 2f + (boardWidth - rotateWidth) / 2f,
                            recordMargin + (screenHeight / 2f - (tempHeight + margin)));
                }
                // guide text
                float offsetX = gap + rotateHeight * 2 + DensityUtils.dpToPx(12);
                // Vertical offset of the guide, measured from the screen middle to just above the
                // previews' top margin.
                float offsetY = screenHeight / 2f - margin - boardHeight - DensityUtils.dpToPx(12);
                set.constrainWidth(binding.tvGuide.getId(), rotateWidth);
                // The guide pivots about its center at its rotated measured height, so the
                // translation uses guideTextHeightV rather than the current height.
                set.setTransformPivot(binding.tvGuide.getId(), rotateWidth / 2f, guideTextHeightV / 2f);
                set.setRotation(binding.tvGuide.getId(), -90);
                set.setTranslation(binding.tvGuide.getId(),
                        offsetX + guideTextHeightV / 2f - screenWidth / 2f,
                        (guideTextHeightV - guideTextHeight) / 2f + (offsetY - guideTextHeight / 2f));


            }
        } else {
            // Rotation, translation and width are all reset, so switching back from the rotated
            // layout fully undoes it.
            set.setRotation(binding.tvRetake.getId(), 0);
            set.setTranslation(binding.tvRetake.getId(), 0, 0);
            set.setRotation(binding.tvNext.getId(), 0);
            set.setTranslation(binding.tvNext.getId(), 0, 0);
            set.setRotation(binding.rvRecord.getId(), 0);
            set.setTranslation(binding.rvRecord.getId(), 0, 0);
            set.constrainWidth(binding.clSample.getId(), boardWidth);
            set.setRotation(binding.clSample.getId(), 0);
            set.setTranslation(binding.clSample.getId(), 0, 0);
            set.constrainWidth(binding.clRecord.getId(), boardWidth);
            set.setRotation(binding.clRecord.getId(), 0);
            set.setTranslation(binding.clRecord.getId(), 0, 0);
            set.constrainWidth(binding.tvGuide.getId(), boardWidth * 2);
            set.setRotation(binding.tvGuide.getId(), 0);
            set.setTranslation(binding.tvGuide.getId(), 0, 0);
        }
        // Applies every constraint change in one step, once both branches have filled in the set.
        set.applyTo(binding.clMain);
    }


    public final void applyFullScreenWindow() {
        // Before the dialog is shown, there is no dialog or window to resize.
        if (null == getDialog() || null == getDialog().getWindow()) return;
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
        StatusBarUtil.setFullScreen(getDialog().getWindow(), true);
        // Attributes are written back after the size change; editing lp alone does not resize the
        // window.
        window.setAttributes(lp);
    }

    public final RxTimerHelper.DisposableHolder startProgressTimer(ExoVideoView videoView, IntConsumer consumer) {
        // Ticks right away and then every 500 ms, publishing position as a percentage; for
        // example, 3000 of 12000 ms gives 25.
        return RxTimerHelper.startInterval(0L, 500L, new RxTimerHelper.EmptyTimerObserver() {
            @Override
            public void onTick(Long aLong) {
                float current = videoView.getCurrentPosition();
                float duration = videoView.getDuration();
                // The float math yields NaN or infinity when the duration is 0, which Math.round
                // turns into 0 or Integer.MAX_VALUE.
                consumer.accept(Math.round(current * 100 / duration));
            }

            @Override
            public void onComplete() {

            }
        });
    }

    public final void cancelProgressTimers() {
        RxTimerHelper.disposeQuietly(samplePlayTimer);
        RxTimerHelper.disposeQuietly(recordPlayTimer);
    }

    private void onRecordSelected(List<RecordInfo> records, int index) {
        // Records refer to their guide sample by index into the view model's sample list.
        RecordInfo record = records.get(index);
        FenriTixItem sample = fenriTixViewModel.getSampleList().get(record.getSampleIndex());

        setGuideText(sample.getGuideTitle());

        // The record view stays hidden until its first frame renders, when onVideoInfoShowView
        // makes it visible again.
        binding.videoViewRecord.setVisibility(View.GONE);

        playSamplAndRecord(sample.getGuideVideoUrl(), record.getVideoPath());
    }

    private void updateOrientation() {
        onOrientationChanged2(getDisplayOrientation());
    }

    @Override
    public void onOrientationChanged2(int degree) {
        // Orientation is read again from getDisplayOrientation rather than from degree; ROTATION_0
        // and ROTATION_180 choose the rotated layout.
        boolean isRotated = getDisplayOrientation() == Surface.ROTATION_0 || getDisplayOrientation() == Surface.ROTATION_180;
        layoutPreviews(isRotated);
        applyRoundedOutlines(isRotated);
    }

    public final void clickPrevRecord() {
        // Moves the selection to the previous unrecorded record as chosen by the view model.
        int cur = recordAdapter.findSelectedIndex();
        int next = fenriTixViewModel.findPrevUnrecorded(cur);
        // Only an item that is currently bound has a holder, so a target that is off-screen has no
        // holder and the key does nothing.
        RecyclerView.ViewHolder holder = binding.rvRecord.findViewHolderForAdapterPosition(next);
        if (null != holder) {
            // Clicking the item runs the adapter's listener, so key navigation takes the same path
            // as a touch.
            holder.itemView.performClick();
        }
    }

    public final void clickNextRecord() {
        int cur = recordAdapter.findSelectedIndex();
        int next = fenriTixViewModel.findNextUnrecorded(cur);
        RecyclerView.ViewHolder holder = binding.rvRecord.findViewHolderForAdapterPosition(next);
        if (null != holder) {
            holder.itemView.performClick();
        }
    }

    public final void clickShotIfIdle() {
        // Acts only while some record is still unrecorded; the click then goes through
        // onPublishClick's else branch.
        if (!fenriTixViewModel.allRecorded()) {
            binding.tvNext.performClick();
        }
    }

    /**
     * Targets for the layout's click bindings, set in onBindingCreated.
     */
    public class ClickHandler {

        public void onRetakeClick() {
            // Closes the preview, then tells the view model which record to take again, using the
            // index selected in the list.
            dismiss();
            int index = recordAdapter.findSelectedIndex();
            fenriTixViewModel.selectRecord(index);
        }

        public void onPublishClick() {
            if (fenriTixViewModel.allRecorded()) {
                // Collects every record's video path in list order as the launcher's input.
                String[] paths = fenriTixViewModel.getRecords().stream().map(RecordInfo::getVideoPath).toArray(String[]::new);
                publishLauncher.launch(paths);
            } else {
                dismiss();
                int index = recordAdapter.findSelectedIndex();
                // Not all recorded yet, so the view model moves on from the current selection to
                // the next record.
                fenriTixViewModel.selectNextRecord(index);
            }
        }
    }


    public final void setupPlayers() {
        // every odd completion rewinds the finished player, every even one restarts both players
        PlayerControl.OnCompletionListener completionListener = new PlayerControl.OnCompletionListener() {
            // One listener and one counter serve both players. Example: the sample ends first
            // (count 1) and is paused at 0; the record then ends (count 2) and both rewind and
            // start together.
            public int count;

            @Override
            public void onCompletion(PlayerControl mp) {
                count++;
                if ((count & 0x1) == 1) {
                    ExoVideoView videoPlayer = (ExoVideoView) mp;
                    videoPlayer.pause();
                    mp.seekTo(0);
                }
                if ((count & 0x1) == 0) {
                    binding.videoViewSample.seekTo(0);
                    binding.videoViewSample.start();
                    binding.videoViewRecord.seekTo(0);
                    binding.videoViewRecord.start();
                }
            }
        };
        // ready once both players are prepared
        PlayerControl.OnPreparedListener preparedListener = new PlayerControl.OnPreparedListener() {
            // This counter is also shared and never reset, so playbackReady stays true after later
            // prepares push it past 2.
            public int count;

            @Override
            public void onPrepared(PlayerControl mp) {
                count++;
                if (count == 2) {
                    playbackReady = true;
                }
            }
        };
        // 预览视频
        ExoVideoView playerSample = binding.videoViewSample;
        // The sample is kept on its first frame, does not loop, and fits within its view; looping
        // is driven by the completion listener instead.
        playerSample.setSeekToEndEnabled(false);
        playerSample.setMediaControllerDefault(false);
        playerSample.showFirstFrame();
        playerSample.setKeepContentOnPlayerReset(true);
        playerSample.setLoopPlay(false); // 不循环播放
        playerSample.setPortraitFit();
        playerSample.setOnErrorListener((mp, what, extra) -> true);
        playerSample.setOnCompletionListener(completionListener);
        playerSample.setOnPreparedListener(preparedListener);
        // 录制结果
        ExoVideoView playerRecord = binding.videoViewRecord;
        playerRecord.setSeekToEndEnabled(false);
        playerRecord.setMediaControllerDefault(false);
        playerRecord.showFirstFrame();
        playerRecord.setKeepContentOnPlayerReset(true);
        // The recording fills its view rather than fitting, unlike the sample.
        playerRecord.setPortraitFill();
        playerRecord.setLoopPlay(false);
        playerRecord.setOnErrorListener((mp, what, extra) -> true);
        playerRecord.setOnCompletionListener(completionListener);
        playerRecord.setOnPreparedListener(preparedListener);
        // Makes the recording visible again when its first frame renders, after onRecordSelected
        // hid it.
        playerRecord.setOnInfoListener((mp, what, extra) -> onVideoInfoShowView(playerRecord, mp, what, extra));
    }

    /**
     * Shows the view once its first video frame has been rendered.
     */
    public static boolean onVideoInfoShowView(ExoVideoView videoView, PlayerControl mp, int what, int extra) {
        // The view is shown only on the first-frame event, and the method returns false for every
        // event.
        if (what == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {
            videoView.setVisibility(View.VISIBLE);
        }
        return false;
    }

    public final void setupRecordList() {
        // Equals the rotated preview width in layoutPreviews, so that six square items plus 10 dp
        // fill the list. For example, with a width of 1000 and dpToPx(10) = 30, each item is 970 /
        // 6 = 161.
        int listWidth = smartShootViewModel.screenHeight - DensityUtils.dpToPx(80);
        int recyclerParentWidth = listWidth;
        int itemSize = (recyclerParentWidth - DensityUtils.dpToPx(10)) / 6;

        ViewGroup.LayoutParams lp = binding.rvRecord.getLayoutParams();
        lp.width = listWidth;
        lp.height = itemSize;
        binding.rvRecord.setLayoutParams(lp);

        // Reads the current snapshot only; when it holds no value, no adapter or layout manager is
        // attached.
        Pair<Integer, List<RecordInfo>> indexedRecords = fenriTixViewModel.getRecordsWithIndex().getValue();
        if (null == indexedRecords) {
            return;
        }

        final int currentIndex;
        {
            Bundle args = getArguments();
            int index = -1;
            if (null != args) {
                // A valid argument overrides the view model; -1 falls back to the first element of
                // the pair.
                index = args.getInt(SELECT_INDEX_KEY, -1);
            }
            if (-1 == index) {
                currentIndex = IntUtils.toInt(indexedRecords.first, -1);
            } else {
                currentIndex = index;
            }
        }

        List<RecordInfo> records = indexedRecords.second;
        recordAdapter = new RecordAdapter(records, itemSize);
        // set to selected pos
        for (int i = 0; i < records.size(); i++) {
            RecordInfo record = records.get(i);
            // Sets selection for every record, so at most currentIndex stays selected before the
            // fallback below.
            record.setSelected(i == currentIndex);
        }

        // With no current index, the first unrecorded item is marked selected and nothing plays;
        // the list is still attached below.
        if (-1 == currentIndex) {
            // select first not recorded item
            for (int i = 0; i < records.size(); i++) {
                RecordInfo record = records.get(i);
                if (record.isNotRecorded()) {
                    record.setSelected(true);
                    break;
                }
            }
        } else {
            // An index beyond the end of the list returns early without attaching an adapter.
            if (currentIndex >= records.size()) return;
            // The chosen record's guide text and videos are shown right away, without waiting for
            // a click.
            RecordInfo record = records.get(currentIndex);
            FenriTixItem sample = fenriTixViewModel.getSampleList().get(record.getSampleIndex());
            // place holder text
            setGuideText(sample.getGuideTitle());
            playSamplAndRecord(sample.getGuideVideoUrl(), record.getVideoPath());
        }

        // The listener captures this records list, so clicks index into the list passed to the
        // adapter.
        recordAdapter.setClickListener(pos -> onRecordSelected(records, pos));
        binding.rvRecord.setAdapter(recordAdapter);

        RecyclerView.LayoutManager lm = new LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false);
        binding.rvRecord.setLayoutManager(lm);

        // Gives each item except the last the divider offset, so there is no trailing gap after
        // the final item.
        DividerItemDecoration dc = new DividerItemDecoration(requireContext(), DividerItemDecoration.HORIZONTAL) {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                int pos = parent.getChildAdapterPosition(view);
                int count = state.getItemCount();
                if (pos == count - 1) {
                    outRect.setEmpty();
                } else {
                    super.getItemOffsets(outRect, view, parent, state);
                }
            }
        };
        dc.setDrawable(ColorUtils.getDrawable(this, R.drawable.shape_follow_shoot_record_divider));
        binding.rvRecord.addItemDecoration(dc);
    }

    public final void setGuideText(String text) {
        binding.tvGuide.setText(text);
        // A new guide text changes the measured height, so the whole layout is recomputed for the
        // current rotation.
        layoutPreviews(smartShootViewModel.isRotated());
    }

    public final void playSamplAndRecord(String sampleUrl, String recordPath) {
        // Old timers are cancelled first so that two timers never drive the same progress bar.
        cancelProgressTimers();

        binding.videoViewSample.setVideoPath(sampleUrl);
        binding.videoViewSample.start();
        // The sample plays muted, so only the recording can be heard.
        binding.videoViewSample.setVolume(0);
        samplePlayTimer = startProgressTimer(binding.videoViewSample, this::setSampleProgress);


        binding.videoViewRecord.setVideoPath(recordPath);
        binding.videoViewRecord.start();
        recordPlayTimer = startProgressTimer(binding.videoViewRecord, this::setRecordProgress);

    }

    /**
     * Each outline rectangle reaches one radius past a shared edge, so only the outer corners of
     * the pair are rounded. When rotated, the sample extends downward and the record upward;
     * otherwise the sample extends right and the record left.
     */
    public final void applyRoundedOutlines(boolean isRotated) {
        final int radius = DensityUtils.dpToPx(14);
        if (isRotated) {
            binding.clSample.setOutlineProvider(new ViewOutlineProvider() {
                @Override
                public void getOutline(View view, Outline outline) {
                    int right = view.getWidth();
                    int bottom = view.getHeight() + radius;
                    outline.setRoundRect(0, 0, right, bottom, radius);
                }
            });

            binding.clRecord.setOutlineProvider(new ViewOutlineProvider() {
                @Override
                public void getOutline(View view, Outline outline) {
                    int right = view.getWidth();
                    int bottom = view.getHeight();
                    outline.setRoundRect(0, -radius, right, bottom, radius);
                }
            });
        } else {
            // left rounded
            binding.clSample.setOutlineProvider(new ViewOutlineProvider() {
                @Override
                public void getOutline(View view, Outline outline) {
                    int right = view.getWidth() + radius;
                    int bottom = view.getHeight();
                    outline.setRoundRect(0, 0, right, bottom, radius);
                }
            });
            // right rounded
            binding.clRecord.setOutlineProvider(new ViewOutlineProvider() {
                @Override
                public void getOutline(View view, Outline outline) {
                    int right = view.getWidth();
                    int bottom = view.getHeight();
                    outline.setRoundRect(-radius, 0, right, bottom, radius);
                }
            });
        }
    }

    public final void registerPublishLauncher() {
        // Held so the result callback below can reach this fragment.
        FenriTixPreviewFragment fragment = this;
        publishLauncher = registerForActivityResult(new ActivityResultContract<String[], Integer>() {
            @NonNull
            @Override
            public Intent createIntent(@NonNull Context context, String[] input) {
                // A missing range, or a missing end of it, is passed on as -1.
                Pair<Integer, Integer> range = fenriTixViewModel.getThemeRange();
                int start = -1, end = -1;
                if (null != range) {
                    start = IntUtils.toInt(range.first, -1);
                    end = IntUtils.toInt(range.second, -1);
                }
                // The publish screen gets the paths, the inverse of the rotated flag, and the
                // theme range.
                return FollowPreviewActivity.createIntent(context, input, !smartShootViewModel.isRotated(), start, end);
            }

            @Override
            public Integer parseResult(int resultCode, @Nullable Intent intent) {
                // A null intent maps to RESULT_NONE whatever the code; otherwise RESULT_OK gives
                // DONE and any other code gives CANCEL_PUBLISH.
                if (null == intent) return RESULT_NONE;
                if (resultCode == Activity.RESULT_OK) {
                    return RESULT_DONE;
                } else {
                    return RESULT_CANCEL_PUBLISH;
                }
            }
        }, integer -> fragment.onPublishResult(integer));
    }

    private void onPublishResult(Integer result) {
        // NONE leaves everything as it is: no toast, no dismiss, no reset.
        if (result == RESULT_NONE) return;
        String msg;
        if (result == RESULT_DONE) {
            msg = ResourceUtils.getFragmentString(this, R.string.publish_done);
        } else {
            msg = ResourceUtils.getFragmentString(this, R.string.publish_cancel_publish);
        }
        // The toast text is placed using the current rotation value from the camera view model.
        ToastUtils.show(msg, smartShootViewModel.getRotationValue());

        // Observers tied to this view's lifecycle are removed before the records are reset to
        // empty.
        fenriTixViewModel.getRecordsWithIndex().removeObservers(this.getViewLifecycleOwner());
        dismiss();
        fenriTixViewModel.initEmptyRecords();
        // Only a cancelled publish notifies the callback; a completed one just dismisses.
        if (result == RESULT_CANCEL_PUBLISH) {
            if (null != dismissCallback) {
                dismissCallback.onDismissed();
                dismissCallback = null;
            }
        }
    }

    public final void setupKeyListener() {
        Dialog dialog = getDialog();
        if (null != dialog) {
            // Consuming the key-up of BACK stops the dialog from handling back, while every other
            // key and action is passed on.
            dialog.setOnKeyListener((dialog1, keyCode, event) -> {
                if(event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
                    return true;
                }
                return false;
            });
        }
    }
    /**
     * Handles the two shot commands and both left/right pairs; ownsKey claims every command while
     * this handler is registered.
     */
    public final KeyHandler keyListener = new DefaultKeyHandler(KeyCommand.SHOT_PHOTO, KeyCommand.SHOT_VIDEO, KeyCommand.DPAD_LEFT, KeyCommand.DPAD_RIGHT, KeyCommand.MENU_ITEM_LAST, KeyCommand.MENU_ITEM_NEXT) {
        @Override
        public boolean ownsKey(@NonNull KeyCommand key) {
            return true;
        }

        @Override
        public boolean handleKey(@NonNull KeyCommand key) {
            // Right and next-item keys move forward through unrecorded records, left and last-item
            // keys move back, and shot keys advance the selection.
            switch (key) {
                case MENU_ITEM_NEXT:
                case DPAD_RIGHT: {
                    clickNextRecord();
                    break;
                }
                case MENU_ITEM_LAST:
                case DPAD_LEFT: {
                    clickPrevRecord();
                    break;
                }
                case SHOT_VIDEO:
                case SHOT_PHOTO:
                    clickShotIfIdle();
                    break;
                // Any other command is reported as not handled.
                default:
                    return false;
            }
            return true;
        }
    };
}
