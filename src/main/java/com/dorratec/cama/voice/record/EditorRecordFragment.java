/*
 * Runs the voice-over recording screen. It builds a scrollable timeline of clip thumbnails, second
 * labels and the wave views of existing recordings, and keeps them scrolled in step with the
 * preview position. A record cycle advances through a step value held in CountdownViewModel. Taps
 * go to EditorActionHandler, which starts a countdown, stops a take or deletes the recording under
 * the playhead, depending on the current step. The inherited viewModel reports progress, audio
 * samples and the end of a take through a MusicPlayer.Listener that grows and then finalizes the
 * current wave view. Positions convert between microseconds and pixels at 0.0004 px per
 * microsecond, which is 400 px per second.
 */
package com.dorratec.cama.voice.record;

import android.annotation.SuppressLint;
import android.content.Context;
import android.media.AudioManager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.AppContextHolder;
import app.countdown.CountdownViewModel;
import app.databinding.EditorRecordBinding;
import app.livedata.LiveDataUpdater;
import app.music5.MusicInfo;
import app.music5.MusicPlayer;
import jg.RecordWaveView;
import app.text.LocalizedStrings;
import recording.TimelineItem;
import app.widget2.RoundDividerDecoration;

import com.dorratec.cama.ResourceIds;
import com.dorratec.cama.base.EditorMainBaseFragment;
import com.dorratec.cama.decoration.LoadingDialog;
import com.dorratec.common.util.DensityUtils;
import com.dorratec.common.util.ToastUtils;
import com.dorratec.common.util.Windows;

import editor.timeline.EditClip;

import media.resource.WaveformSource;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class EditorRecordFragment extends EditorMainBaseFragment {
    public EditorRecordBinding binding;
    public CountdownViewModel countdownViewModel;
    public AudioManager audioManager;
    /**
     * Wave view of the take in progress. onProgress sets it, onAudioData feeds it, and
     * onPositionChanged finalizes it or removes it.
     */
    public RecordWaveView currentSegment;
    public static final long MICROS_PER_SECOND = 1_000_000L;
    /**
     * Last horizontal offset of scrollLayout that was handled, in pixels. onTimelineScrolled skips
     * repeats of it, and onActionClick converts it back to microseconds.
     */
    public int scrollPosition = 0;
    public long totalDuration;
    public int pixelOffset;
    public LoadingDialog loadingDialog;
    /**
     * True from step 2 until a take ends. onTimelineTouch returns it, so the timeline consumes
     * touches and cannot be dragged while recording.
     */
    public boolean recording = false;
    /**
     * Set when confirm arrives during a take. The stop callback then closes the dialog and leaves
     * the screen.
     */
    public boolean cancelRequested;
    public boolean touching = false;

    @Override
    public void navigateUp2() {

    }

    @Override
    public boolean canAccess(int toolbarState) {
        // Forwards the state to the bound handler's onTypeSelected and always allows access.
        binding.getRecordFragment().onTypeSelected(toolbarState);
        return true;
    }

    private void scrollTimelineTo(int scrollX) {
        binding.scrollLayout.scrollTo(scrollX, 0);
    }

    private void onRecordStateChanged(Integer step) {
        // Step 2 is posted when the countdown starts, so the toolbar hides from then on. Values
        // other than 1 and 2 leave both the toolbar and the flag unchanged.
        if (step == 2) {
            viewModel.setToolbarVisible(false);
            recording = true;
        } else if (step == 1) {
            recording = false;
            viewModel.setToolbarVisible(true);
        }
    }

    private void onSaveStateChanged(Boolean refresh) {
        // Fires when the countdown reports finished. Muting happens before startRecord, and
        // onPositionChanged or onError unmute afterward.
        if (refresh) {
            setMicMuted(true);
            viewModel.startRecord();
        }
    }

    public class EditorActionHandler extends MainFragmentButtonListener {
        @Override
        public void onCancel() {
            if (viewModel.isRecording()) {
                viewModel.stopRecord();
            }
            viewModel.isRecording();

            // This is the copy of the recordings stored by refreshSegments when the screen was
            // built. A non-empty copy is passed to addRecordings before leaving.
            List<MusicInfo> list = countdownViewModel.getMusicInfoList();
            if (list != null && list.size() != 0) {
                viewModel.addRecordings(list);
            }
            NavHostFragment.findNavController(EditorRecordFragment.this).navigateUp();
        }

        @Override
        public void onConfirm() {
            // Navigation waits for the stop callback: the dialog stays up, and cancelRequested
            // makes onPositionChanged close it and navigate up once the take ends.
            if (viewModel.isRecording()) {
                loadingDialog.showDialog(getChildFragmentManager());
                viewModel.stopRecord();
                cancelRequested = true;
            } else {
                setWithdrawStep(67108864L);
                NavHostFragment.findNavController(EditorRecordFragment.this).navigateUp();
            }
        }

        public void onActionClick() {
            int step = countdownViewModel.getStepValue();
            // Steps come from getQualityLevel. Step 1 starts a new take, 3 stops the running one,
            // 4 only warns that the time is too short, and 5 deletes the recording under the
            // playhead. Steps 2 and 6 do nothing here.
            switch (step) {
                case 5:
                    // Converts pixels back to microseconds, e.g. 1000 px / 0.0004 = 2,500,000 µs.
                    removeSegmentAtTime((long) (scrollPosition / 0.0004));
                    break;
                case 4:
                    ToastUtils.show(LocalizedStrings.getString(getResources(), ResourceIds.StringIds.record_time_too_short));
                    break;
                case 3:
                    viewModel.stopRecord();
                    break;
                case 1:
                    // Posting step 2 hides the toolbar through onRecordStateChanged. When the
                    // countdown finishes, onSaveStateChanged starts recording.
                    LiveDataUpdater.postValueOnMain(countdownViewModel.getStep(), 2);
                    countdownViewModel.startCountdown(3);
                    viewModel.pauseAndRefresh();
                    break;
            }
        }
    }

    private void onPlayTimeChanged(Long currentMillis) {
        // The callback argument is ignored, and the scroll target comes from getWorkDuration
        // instead, e.g. 2,500,000 µs × 0.0004 = 1000 px.
        int scroll = (int) (viewModel.getWorkDuration() * 0.0004);
        binding.scrollLayout.scrollTo(scroll, 0);
        // The step is re-derived only at steps 1, 4 or 5, so a countdown or a running take keeps
        // its step.
        if (countdownViewModel.getStepValue() != 1 &&
                countdownViewModel.getStepValue() != 4 &&
                countdownViewModel.getStepValue() != 5) return;
        LiveDataUpdater.postValueOnMain(countdownViewModel.getStep(), getQualityLevel(viewModel.getRecordStatus().second));
    }

    private boolean onTimelineTouch(View v, MotionEvent event) {
        // Tracks whether a finger is on the timeline, so seekToScrollPosition can tell user drags
        // from programmatic scrolls.
        if (event.getAction() == MotionEvent.ACTION_DOWN || event.getAction() == MotionEvent.ACTION_MOVE) {
            touching = true;
        }
        if (event.getAction() == MotionEvent.ACTION_UP) {
            touching = false;
        }

        return recording;
    }

    private void onTimelineScrolled(View v, int newScrollX, int newScrollY, int oldX, int oldY) {
        // Scroll events that land on the offset already handled are ignored.
        if (scrollPosition == newScrollX) return;

        // Only the change in X is forwarded, so the thumbnail strip and the second ruler move by
        // the same number of pixels as the recording strip.
        int offset = newScrollX - oldX;
        binding.thumbView.scrollBy(offset, newScrollY);
        binding.timeLine.scrollBy(offset, newScrollY);
        seekToScrollPosition(newScrollX);
        scrollPosition = newScrollX;
    }

    public final void removeSegmentAtTime(long targetTime) {
        int waveViewIndex = -1;
        // Ranges are inclusive at both ends and the first match wins, so a time on a shared
        // boundary removes the earlier child.
        for (int i = 0; i < binding.recorderView.getChildCount(); i++) {
            RecordWaveView child = ((RecordWaveView) binding.recorderView.getChildAt(i));
            if (targetTime < child.getStartTime() || targetTime > child.getEndTime())
                continue;
            waveViewIndex = i;
            break;
        }
        if (waveViewIndex >= 0)
            binding.recorderView.removeViewAt(waveViewIndex);

        // Recordings are searched separately from the views, with attach time plus duration as the
        // end. When nothing covers the time, nothing is removed.
        int audioIndex = -1;
        List<MusicInfo> audioList = viewModel.getRecordings();
        if (audioList != null) {
            for (int i = 0; i < audioList.size(); i++) {
                MusicInfo audio = audioList.get(i);
                if (targetTime < audio.getAttachTime() || targetTime > audio.getAttachTime() + audio.getDuration()) {
                    continue;
                }
                audioIndex = i;
                break;
            }
        }
        if (audioIndex >= 0)
            viewModel.removeAudio(audioIndex, false);

        // Re-derives the step from the record status after any removal.
        LiveDataUpdater.postValueOnMain(countdownViewModel.getStep(), getQualityLevel(viewModel.getRecordStatus().second));
    }

    // Record step to show for the given quality level.
    public final int getQualityLevel(int qualityLevel) {
        // Maps 0 to 1, 1 to 4 and 2 to 5; 3 and any other value map to 6.
        if (qualityLevel == 0) {
            return 1;
        } else if (qualityLevel == 3) {
            return 6;
        } else if (qualityLevel == 1) {
            return 4;
        } else if (qualityLevel == 2) {
            return 5;
        } else {
            return 6;
        }
    }


    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
    }

    @Override
    public int getLayoutResId() {
        return ResourceIds.LayoutIds.fragment_editor_record;
    }

    @Override
    public void onBindingCreated(ViewDataBinding binding) {
        this.binding = (EditorRecordBinding) binding;
        // Scoped to this fragment, so the step and countdown state do not outlive the screen.
        countdownViewModel = new ViewModelProvider(this).get(CountdownViewModel.class);
        this.binding.setRecordViewModel(countdownViewModel);
        this.binding.setRecordTimeModel(viewModel);
        this.binding.setRecordFragment(new EditorActionHandler());
        // timeLine must have its layout manager and decoration before initRecorder sets its
        // adapter. Observers are bound last, once the views are built.
        setupRecyclerView();
        initRecorder();
        bindObservers();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops a running take, restores the toolbar, unmutes the music stream and detaches the
        // listener so its callbacks no longer reach this fragment.
        if (viewModel.isRecording()) {
            viewModel.stopRecord();
        }
        viewModel.setToolbarVisible(true);
        setMicMuted(false);
        viewModel.setRecordListener(null);
    }

    public final void initRecorder() {
        audioManager = (AudioManager) AppContextHolder.getInstance().getApplication().getSystemService(Context.AUDIO_SERVICE);
        loadingDialog = new LoadingDialog();
        LiveDataUpdater.postValueOnMain(countdownViewModel.getStep(), getQualityLevel(viewModel.getRecordStatus().second));
        totalDuration = viewModel.getTotalDuration();
        // Timeline scale: 0.0004 px per microsecond
        pixelOffset = (int) (totalDuration * 0.0004);
        loadWaveform();
        refreshSegments();
        setupTimeline();
        int scrollCenterOffset = (int) (viewModel.getWorkDuration() * 0.0004);
        // Posted so the scroll runs after layout, once the content width is set. A work duration
        // of 2,500,000 µs lands at 1000 px.
        binding.scrollLayout.post(() -> scrollTimelineTo(scrollCenterOffset));
        cancelRequested = false;
    }

    @SuppressLint("ClickableViewAccessibility")
    public final void bindObservers() {
        countdownViewModel.getStep().observe(getViewLifecycleOwner(), this::onRecordStateChanged);

        countdownViewModel.getFinished().observe(getViewLifecycleOwner(), this::onSaveStateChanged);

        // These callbacks drive each take: onProgress opens a wave view, onAudioData feeds it, and
        // onPositionChanged or onError end it.
        viewModel.setRecordListener(new MusicPlayer.Listener() {
            @Override
            public void onPositionChanged(long position) {
                viewModel.setToolbarVisible(true);
                recording = false;
                currentSegment.onRecordStopped();
                setMicMuted(false);
                LiveDataUpdater.postValueOnMain(countdownViewModel.getStep(), getQualityLevel(viewModel.getRecordStatus().second));
                // Recordings shorter than 0.5 s lose their wave view
                if (position < 500000) {
                    binding.recorderView.removeView(currentSegment);
                }
                if (cancelRequested) {
                    loadingDialog.dismiss();
                    viewModel.setWithdrawStepValue(67108864L);
                    NavHostFragment.findNavController(EditorRecordFragment.this).navigateUp();
                }
            }

            @Override
            public void onError(@Nullable Exception exception, @Nullable String message) {
                viewModel.setToolbarVisible(true);
                recording = false;
                setMicMuted(false);
                // On failure the step goes straight back to 1 instead of being derived from the
                // record status.
                LiveDataUpdater.postValueOnMain(countdownViewModel.getStep(), 1);
            }

            @Override
            public void onProgress(long currentPosition) {
                LiveDataUpdater.postValueOnMain(countdownViewModel.getStep(), 3);
                // Creates the wave view at the current position. Later samples and the end
                // callback use this reference.
                currentSegment = binding.recorderView.addSegment(currentPosition, viewModel.getRecordDuration() - 1000L);
            }

            @Override
            public void onAudioData(short[] audioData) {
                // Only every 40th sample is drawn, e.g. 4,000 samples give 100 points.
                for (int i = 0; i < audioData.length; i += 40) {
                    currentSegment.addShortSample(audioData[i]);
                }
            }
        });
        binding.scrollLayout.setOnScrollChangeListener(this::onTimelineScrolled);
        viewModel.getPositionLive().observe(getViewLifecycleOwner(), this::onPlayTimeChanged);
        binding.scrollLayout.setOnTouchListener(this::onTimelineTouch);
        // The ruler consumes its own touches, so it moves only through the scrollBy calls in
        // onTimelineScrolled.
        binding.timeLine.setOnTouchListener((v, event) -> true);
    }

    public final void refreshSegments() {
        ViewGroup.LayoutParams layoutParams = binding.recorderView.getLayoutParams();
        // Width is the whole project in pixels plus one screen width, e.g. 10 s gives 4000 px plus
        // the screen. This matches the half-screen padding at each end of the ruler.
        layoutParams.width = pixelOffset + Windows.getScreenSize(requireContext()).getWidth();
        layoutParams.height = DensityUtils.dpToPx(54);
        binding.recorderView.setLayoutParams(layoutParams);

        ArrayList<TimelineItem> timelineItems = new ArrayList<>();
        // The copy is also stored in countdownViewModel for onCancel.
        ArrayList<MusicInfo> recordings = new ArrayList<>(viewModel.getRecordings());
        countdownViewModel.setMusicInfoList(recordings);
        for (MusicInfo info : recordings) {
            TimelineItem item = new TimelineItem(info.getAttachTime(), info.getStartTime(), info.getEndTime(), info.getMusicPath());
            // Waveform width uses the same scale, e.g. a 2,000,000 µs recording draws 800 px.
            item.waveformSource = new WaveformSource(info.getMusicPath(), info.getStartTime(), info.getEndTime(), (int)(info.getDuration() * 0.0004));
            timelineItems.add(item);
        }
        binding.recorderView.setRecordings(timelineItems);
    }

    public final void loadWaveform() {
        List<EditClip> mediaList = viewModel.getMediaList();
        binding.thumbView.setData(mediaList);
    }

    public final void setupTimeline() {
        List<String> list = new ArrayList<>();
        // Counts whole seconds plus one, e.g. 3,500,000 µs gives the labels 0.0 through 3.0.
        int totalTenths = (int) (totalDuration / 1_000_000) + 1;
        for (int i = 0; i < totalTenths; i++) {
            list.add(new BigDecimal(i).setScale(1, BigDecimal.ROUND_HALF_UP).toString());
        }

        TimelineAdapter adapter = new TimelineAdapter(list);
        binding.timeLine.setAdapter(adapter);
    }

    public final void setupRecyclerView() {
        RoundDividerDecoration decoration = new RoundDividerDecoration(getContext(), 1, ResourceIds.DrawableIds.shape_round);
        binding.timeLine.addItemDecoration(decoration);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false);
        binding.timeLine.setLayoutManager(layoutManager);
    }

    public final void setMicMuted(boolean muted) {
        // Adjusts STREAM_MUSIC rather than microphone input, with no flags, so no volume UI is
        // shown.
        audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC, muted ? AudioManager.ADJUST_MUTE : AudioManager.ADJUST_UNMUTE, 0);
    }

    public final void seekToScrollPosition(int scrollX) {
        // Touch-driven scrolling during preview pauses it. Seeking happens only while preview is
        // paused.
        if (viewModel.getPreviewPlaying() && touching) {
            viewModel.pauseAndRefresh();
        }
        // Each pixel is 2500 µs, the inverse of 0.0004, so 400 px seeks to 1,000,000 µs.
        long targetMicros = scrollX * (long) (1000000 / 400.0);
        // Checked again after the possible pause, so a drag during preview both stops playback and
        // seeks.
        if (!viewModel.getPreviewPlaying()) {
            viewModel.seekTo(targetMicros);
        }
    }

}
