/*
 * Connects a story-recording screen's track picker to view-model state and to a connected
 * stabilizer that plays tracks. setupTrackList builds the grid adapter, watches indexTrackMap
 * (record index to track index) and the current record index, and adds swipe handling to the
 * switch; detachObservers removes those observers again. Picking a track writes it into
 * indexTrackMap under the current record index, and the map observer then redraws the timeline
 * icons and updates hasTrack. playAllTracks and playCurrentTrack check the tracks and the device,
 * then playTrackRange starts each index in turn through StoryRecorder. The isPlaying flag decides
 * whether a play call starts or stops playback, and it also blocks track picks while playback
 * runs.
 */
package com.dorratec.cama.camera.story.track;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;

import app.camera3.CameraViewModel2;
import app.camera3.CameraZoom;
import app.databinding.StoryRecordBinding;
import app.gesture.StoryViewModel;
import app.gesture.TemplateUtils;

import com.dorratec.cama.ResourceIds;
import com.dorratec.cama.camera.ble.BleViewModel;
import com.dorratec.cama.camera.data.ModelConfig;
import com.dorratec.cama.camera.data.StoryState;
import com.dorratec.cama.camera.story.StoryRecorder;
import com.dorratec.editortemplate.data.database.model.template.TemplatePOJO;
import com.dorratec.editortemplate.data.database.model.track.ScriptTrackPOJO;
import com.dorratec.image.Images;
import com.dorratec.ui.ConfirmDialog;

import util.BooleanUtils;
import util.IntUtils;

import logging.Logger;

import resources.ResourceUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class StoryTrack {

    public static final int DEFAULT_INDEX = 0;
    /**
     * Track index 0 means "no track": it is the fallback for missing map values, and clicking it
     * shows the "none" text.
     */
    public static final int NO_TRACK_ID = 0;

    /**
     * 5,000,000 microseconds is 5 seconds; the same timeout goes to buildScriptTracks and to
     * startTrack.
     */
    public static final long PLAY_TIMEOUT_US =5_000_000L;

    public final Context context;
    public final BleViewModel bleViewModel;
    public final StoryViewModel storyViewModel;
    public final StoryTrackViewModel storyTrackViewModel;
    public final LifecycleOwner lifecycleOwner;
    /**
     * Raw screen position of the last ACTION_DOWN on the switch, compared with the ACTION_UP
     * position to detect a vertical swipe.
     */
    public int touchStartX;
    public int touchStartY;

    public StoryTrack(Context context, LifecycleOwner owner,
                      BleViewModel bleViewModel,
                      StoryViewModel storyViewModel,
                      StoryTrackViewModel storyTrackViewModel) {
        this.context = context;
        this.lifecycleOwner = owner;
        this.bleViewModel = bleViewModel;
        this.storyViewModel = storyViewModel;
        this.storyTrackViewModel = storyTrackViewModel;
    }

    /**
     * Undoes the observe calls made in setupTrackList for this owner and resets the last position
     * to 0.
     */
    public void detachObservers() {
        storyTrackViewModel.indexTrackMap.removeObservers(lifecycleOwner);
        storyViewModel.getRecordIndexLiveData().removeObservers(lifecycleOwner);
        storyViewModel.getLastPositionLiveData().setValue(0);
    }


    /**
     * LiveData sends its current value to a new active observer, so the map and record-index
     * handlers may run right away with the existing state. The span count of 7 sets the grid
     * width, and the adapter's trailing empty item fills a whole row.
     */
    public void setupTrackList(StoryRecordBinding binding) {
        binding.setStoryEnabled(true);

        final TrackAdapter adapter = new TrackAdapter();
        adapter.setItemClickListener((view, position, value) -> onTrackItemClick(binding, view, position, value));
        adapter.setData(storyTrackViewModel.getTrackDescriptions());
        binding.rvTrack.setAdapter(adapter);
        binding.rvTrack.setLayoutManager(adapter.createLayoutManager(context, 7));

        storyTrackViewModel.indexTrackMap.observe(lifecycleOwner, stringTrackDescriptionBeanMap -> onTrackMapChanged(binding, adapter, stringTrackDescriptionBeanMap));
        storyViewModel.getRecordIndexLiveData().observe(lifecycleOwner, recordIndex -> onSelectedTrackChanged(adapter, binding, recordIndex));

        bindTouchListeners(binding);
    }

    @SuppressLint("ClickableViewAccessibility")
    public final void bindTouchListeners(StoryRecordBinding binding) {
        // The listener is attached before setChecked, so if the switch was unchecked, this call
        // also goes through SwitchCheckListener.
        binding.trackCheck.setOnCheckedChangeListener(new SwitchCheckListener(binding));
        binding.trackCheck.setChecked(true);
        binding.trackCheck.setOnTouchListener((view, event) -> onTouchSwipe(binding, view, event));
    }

    /**
     * A release counts as a swipe only when it moved more than 20 px vertically and less
     * horizontally than vertically. For example, a press at (100,500) and a release at (110,450)
     * give dy 50 and dx 10, and 450 < 500 checks the switch. Returning true takes the ACTION_UP,
     * so that gesture does not also toggle the switch as a tap; false leaves normal handling.
     */
    private boolean onTouchSwipe(StoryRecordBinding binding, View view, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                touchStartX = (int) event.getRawX();
                touchStartY = (int) event.getRawY();
                break;
            case MotionEvent.ACTION_UP:
                if (Math.abs(event.getRawY() - touchStartY) > 20 && Math.abs(event.getRawX() - touchStartX) < Math.abs(event.getRawY() - touchStartY)) {
                    binding.trackCheck.setChecked(event.getRawY() < touchStartY); // Bottom to up
                    return true;
                }
                break;
        }
        return false;
    }

    /**
     * Runs for real taps and also from TrackAdapter.setSelectedPosition with a null view, so a tap
     * arrives twice and a programmatic selection arrives too. Picks are ignored while isPlaying is
     * true.
     */
    private void onTrackItemClick(StoryRecordBinding binding, View view, final int index, TrackDescriptionBean trackDescriptionBean) {
        if (BooleanUtils.getOrDefault(storyTrackViewModel.isPlaying.getValue(), false)) {
            return;
        }

        if (trackDescriptionBean != null && trackDescriptionBean.getDescription() != null) {
            binding.tvTrackDes.setText(trackDescriptionBean.getDescription().getText());
        } else {
            binding.tvTrackDes.setText("");
        }

        storyTrackViewModel.selectedTrackIndex.setValue(index);

        // The same map instance is changed and set again, so indexTrackMap observers
        // (onTrackMapChanged) fire and redraw the timeline.
        final Map<Integer, Integer> indexTrackMap = storyTrackViewModel.indexTrackMap.getValue();
        indexTrackMap.put(storyViewModel.getRecordIndex(), index);
        storyTrackViewModel.indexTrackMap.setValue(indexTrackMap);

        // Index 0 replaces any description with the "none" string.
        if (0 == index) {//No track
            binding.tvTrackDes.setText(ResourceUtils.getString(context, ResourceIds.StringIds.story_track_none));
        }
    }

    /**
     * For each entry, the key is a record index and the value is a track index. For example, {0→0,
     * 1→3} clears the icon at record 0, starts loading track 3's small icon for record 1, and sets
     * hasTrack to true. An entry with a track still counts toward hasTrack when its icon path is
     * empty.
     */
    private void onTrackMapChanged(StoryRecordBinding binding, TrackAdapter adapter, Map<Integer, Integer> stringTrackDescriptionBeanMap) {
        if (stringTrackDescriptionBeanMap.isEmpty()) {
            storyTrackViewModel.hasTrack.setValue(false);
            binding.spbTimeline.clearTrackIcons();
            return;
        }

        boolean hasTrack = false;
        for (Map.Entry<Integer, Integer> entry : stringTrackDescriptionBeanMap.entrySet()) {
            final int trackIndex = IntUtils.getOrDefault(entry.getValue(), NO_TRACK_ID);

            if (NO_TRACK_ID == trackIndex) {
                binding.spbTimeline.setTrackIcon(entry.getKey(),null);
            } else {
                final TrackDescriptionBean bean = storyTrackViewModel.getTrackDescriptions().get(trackIndex);
                final String iconUrl = adapter.getTrackIconPath(bean != null && bean.getIcon() != null ? bean.getIcon().getSmall() : null);
                if (TextUtils.isEmpty(iconUrl)) {
                    binding.spbTimeline.setTrackIcon(entry.getKey(),null);
                } else {
                    // The bitmap arrives later; TrackIconTarget clears this timeline slot when
                    // loading starts and fills it when the image is ready.
                    Images.loadBitmap(context, iconUrl, new TrackIconTarget(this, binding, entry));
                }
                hasTrack = true;
            }
        }
        storyTrackViewModel.hasTrack.setValue(hasTrack);
    }

    /**
     * When the record index changes, its stored track is looked up (0 if none) and highlighted.
     * The adapter's setSelectedPosition then also runs onTrackItemClick for that track.
     */
    private void onSelectedTrackChanged(TrackAdapter adapter, StoryRecordBinding binding, Integer selected) {
        final int index = IntUtils.getOrDefault(storyTrackViewModel.indexTrackMap.getValue().get(selected), NO_TRACK_ID);
        adapter.setSelectedPosition(index);
        storyTrackViewModel.selectedTrackIndex.setValue(index);

        // During playback the switch is left as it is; otherwise it is checked again.
        if(!BooleanUtils.getOrDefault(storyTrackViewModel.isPlaying.getValue(), false)){
            binding.trackCheck.setChecked(true);
        }
    }

    /**
     * Works as a toggle: if playback is running, the call only stops it. Otherwise it plays
     * indices 0 to size-1. An empty list fails checkTrackListSupported, so no negative range is
     * started.
     */
    public void playAllTracks(StoryRecorder curStory, CameraZoom zoomUseCase) {
        if (stopTrackPlayback(curStory)) {
            return;
        }

        TemplatePOJO template = storyViewModel.getTemplatePojo();
        final List<ScriptTrackPOJO> scriptTrackList = storyTrackViewModel.buildScriptTracks(template, PLAY_TIMEOUT_US);

        if (checkTrackListSupported(scriptTrackList)) {
            storyTrackViewModel.isPlaying.setValue(true);
            playTrackRange(0, scriptTrackList.size() - 1, curStory, zoomUseCase);
        }
    }

    /**
     * Returns true only when playback was running, so callers know this press was a stop.
     */
    public final boolean stopTrackPlayback(StoryRecorder story) {
        if (BooleanUtils.getOrDefault(storyTrackViewModel.isPlaying.getValue(), false)) {
            story.stopTrack();
            storyTrackViewModel.isPlayingSingle.setValue(false);
            storyTrackViewModel.isPlaying.setValue(false);
            return true;
        }
        return false;
    }

    /**
     * The one-item list lets the single current track go through the same device checks. It then
     * plays the range from the record index to itself, which defaults to 0 when the index is null.
     * isPlayingSingle tells this mode apart from play-all.
     */
    public void playCurrentTrack(StoryRecorder curStory, CameraZoom zoomUseCase) {
        if (stopTrackPlayback(curStory)) {
            return;
        }

        final ArrayList<ScriptTrackPOJO> list = new ArrayList<>();
        list.add(storyTrackViewModel.getCurrentScriptTrack());
        if (checkTrackListSupported(list)) {
            final int index = IntUtils.getOrDefault(storyViewModel.getRecordIndex(), NO_TRACK_ID);
            storyTrackViewModel.isPlaying.setValue(true);
            storyTrackViewModel.isPlayingSingle.setValue(true);
            playTrackRange(index, index, curStory, zoomUseCase);
        }
    }

    /**
     * Checks run in order and stop at the first failure: an empty or null list fails silently, no
     * connection shows "connect device", and an unsupported model or version shows "not
     * supported". It returns true only when all checks pass.
     */
    public final boolean checkTrackListSupported(List<ScriptTrackPOJO> trackPOJOList) {
        if (trackPOJOList == null || trackPOJOList.isEmpty()) {
            return false;
        }

        boolean isConnected = BooleanUtils.getOrDefault(bleViewModel.connected.getValue(), false);
        if (!isConnected) {
            bleViewModel.toastMessage.setValue(ResourceIds.StringIds.device_connect_please);
            return false;
        }

        final boolean playSupported = TemplateUtils.isSupportedByStabilizer(trackPOJOList, bleViewModel.getDeviceModel(), bleViewModel.getDeviceVersion());
        if (!playSupported) {
            bleViewModel.toastMessage.setValue(ResourceIds.StringIds.story_track_device_not_support);
            return false;
        }
        return true;
    }

    // Plays the tracks from rangeStartIndex to rangeEndIndex one after another
    public final void playTrackRange(int rangeStartIndex, int rangeEndIndex, StoryRecorder storyRecorder, CameraZoom zoomUseCase) {
        // Each onComplete calls this method again with the start index plus one. A range from 0 to
        // 2 therefore starts parts 0, 1 and 2 one after another, and each part starts only after
        // the previous one completes.
        boolean canUseDeviceFollowPhoneMode = storyRecorder.startTrack(rangeStartIndex, false, NO_TRACK_ID, PLAY_TIMEOUT_US, new StoryRecorder.RecordCallback() {
            @Override
            public void onPartStart(String partPath) {
                // Set again for each part, so every chained part marks playback as running.
                storyTrackViewModel.isPlaying.setValue(true);
            }

            @Override
            public void onZoom(float zoom)
            {

                Logger.e("zoom-----------%s",zoom);
                zoomUseCase.setZoom(zoom);
            }

            @Override
            public void onComplete() {
                // Chains to the next index only while still playing. stopTrackPlayback disposes the
                // running part, so no onComplete follows and the sequence stops at once.
                if (BooleanUtils.getOrDefault(storyTrackViewModel.isPlaying.getValue(), false) && rangeStartIndex != rangeEndIndex) {
                    playTrackRange(rangeStartIndex + 1, rangeEndIndex, storyRecorder, zoomUseCase);
                } else {
                    // The last index was reached or playback was stopped, so both flags are
                    // cleared and the UI returns to idle.
                    storyTrackViewModel.isPlayingSingle.setValue(false);
                    storyTrackViewModel.isPlaying.setValue(false);
                }
            }

            @Override
            public void onCanceled() {
                storyTrackViewModel.isPlayingSingle.setValue(false);
                storyTrackViewModel.isPlaying.setValue(false);
            }

            @Override
            public void onSuccess(String partPath) {

            }

            @Override
            public void onProgress(int value) {

            }

            @Override
            public void onRecordChanged(boolean isRecord) {

            }
        });

        // The callers, or the previous onComplete, already set isPlaying before this call, so a
        // refused start must clear both flags here.
        if (!canUseDeviceFollowPhoneMode) {
            storyTrackViewModel.isPlayingSingle.setValue(false);
            storyTrackViewModel.isPlaying.setValue(false);
            bleViewModel.toastMessage.setValue(ResourceIds.StringIds.story_track_device_not_support);
        }
    }

    public void setTrackMode(boolean trackMode) {
        storyTrackViewModel.setTrackMode(trackMode);
    }

    /**
     * The dialog is shown only in track mode, in the recording state, on a device model without
     * custom smart support. Its title depends on whether a device is connected. Returning true
     * tells the caller the dialog is shown.
     */
    public boolean showUnsupportedDialog(FragmentManager manager, CameraViewModel2 mCameraUIViewModel) {
        if (storyTrackViewModel.isTrackMode() && StoryState.STORY_RECORD == storyViewModel.getStoryStateValue() && !ModelConfig.isSupportedCustomSmart(bleViewModel.getDeviceModel())) {
            new ConfirmDialog.Builder(context)
                    .setTitle(ResourceUtils.getString(context, BooleanUtils.getOrDefault(bleViewModel.connected.getValue(), false)
                            ? ResourceIds.StringIds.story_track_only_device
                            : ResourceIds.StringIds.story_track_only_connected))
                    .setConfirmAction(dialog -> exitToStoryList(mCameraUIViewModel, dialog))
                    .setKeepOpenOnPositive()
                    .show(manager);
            return true;
        }
        return false;
    }

    /**
     * Leaves track mode and returns the story to the list state before closing the dialog.
     */
    private void exitToStoryList(CameraViewModel2 cameraViewModel, DialogFragment dialog) {
        storyTrackViewModel.setTrackMode(false);
        storyViewModel.setStoryState(StoryState.STORY_LIST);
        dialog.dismiss();
    }
}
