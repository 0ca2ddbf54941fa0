package app.editor.main;

import android.util.Size;

import androidx.core.util.Pair;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;

import com.dorratec.cama.AppConfig;
import com.dorratec.editorinterface.decoration.DecorationType;
import com.dorratec.editorsdk.MainUseCase;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import app.livedata.LiveDataUpdater;
import app.livedata.OneShotLiveData;
import app.music5.MusicInfo;
import app.resource3.DecorationItemData;
import app.resource3.DefaultTrackItemData;
import app.resource3.SelectedItemData;
import app.resource3.TimeRangeData;
import app.resource3.TimeSpan;
import app.resource3.TrackItemData;
import app.resource3.VideoClipData;
import app.resource3.VoiceUiData;

import decoration.StickerDecoration;
import decoration.TextDecoration;

import editor.timeline.EditClip;
import editor.timeline.EditorController;

/**
 * UI state of the editor's main screen, shared by the activity and its fragments: the timeline
 * (time to scroll position), the track rows shown under the player, what is selected in each track
 * and the flags the popups and buttons are bound to. Times are microseconds.
 */
public class EditorMainUIViewModel extends ViewModel {
    /** Rows a decoration track can hold. */
    public static final int MAX_TRACK_ROWS = 4;
    /** Shortest decoration that can be added or copied: 0.1 s. */
    public static final long MIN_ITEM_DURATION = 100_000L;

    public final MainUseCase mainUseCase;

    public final MutableLiveData<Long> currentTimeLive = new MutableLiveData<>(0L);
    public final MutableLiveData<Pair> decorationLive = new MutableLiveData<>();
    public final MutableLiveData<SelectedItemData<DecorationItemData>> stickerSelectedItem = new MutableLiveData<>();
    public final MutableLiveData<SelectedItemData<DefaultTrackItemData>> textSelectedItem = new MutableLiveData<>();
    public SelectedItemData<VoiceUiData> voiceSelection;
    public SelectedItemData<VideoClipData> clipSelection;
    public final OneShotLiveData<SelectedItemData<VoiceUiData>> videoSelectionEvent = new OneShotLiveData<>();
    public final OneShotLiveData<SelectedItemData<DefaultTrackItemData>> audioSelectionEvent = new OneShotLiveData<>();
    public final OneShotLiveData<SelectedItemData<DecorationItemData>> stickerSelectionEvent = new OneShotLiveData<>();
    public final OneShotLiveData<SelectedItemData<VideoClipData>> textSelectionEvent = new OneShotLiveData<>();
    public final OneShotLiveData<Boolean> stickerPopupEvent = new OneShotLiveData<>();
    public final OneShotLiveData<Integer> stickerPopupOffsetEvent = new OneShotLiveData<>();
    public final OneShotLiveData<Boolean> textPopupEvent = new OneShotLiveData<>();
    public final OneShotLiveData<Integer> textPopupOffsetEvent = new OneShotLiveData<>();

    public final MutableLiveData<Boolean> videoCopyable = new MutableLiveData<>(false);
    public final MutableLiveData<Boolean> audioCopyable = new MutableLiveData<>(false);
    public final MutableLiveData<Boolean> canCopySticker = new MutableLiveData<>(false);
    public final MutableLiveData<Boolean> canCopyCaption = new MutableLiveData<>(false);
    public final MutableLiveData<Boolean> canAddStickerKeyframe = new MutableLiveData<>(false);
    public final MutableLiveData<Boolean> canAddCaptionKeyframe = new MutableLiveData<>(false);
    public final MutableLiveData<Boolean> canVoiceSticker = new MutableLiveData<>(false);
    public final MutableLiveData<Boolean> canCutMusic = new MutableLiveData<>(false);
    public final MutableLiveData<Boolean> canCut = new MutableLiveData<>(false);
    public final MutableLiveData<Integer> editorBottomTranslationY = new MutableLiveData<>(0);
    public final MutableLiveData<Boolean> editing = new MutableLiveData<>(false);
    public final MutableLiveData<Boolean> interactive = new MutableLiveData<>(true);
    public final MutableLiveData<List<VideoClipData>> videoTrackLive = new MutableLiveData<>();

    public final List<VideoClipData> videoClipList = new ArrayList<>();
    public final List<List<DecorationItemData>> stickerRows = new ArrayList<>();
    public final List<List<DefaultTrackItemData>> textRows = new ArrayList<>();
    public final List<VoiceUiData> voiceItems = new ArrayList<>();

    public Size screenSize = new Size(0, 0);
    public float zoomScale = 1f;
    public int timelineTop;
    public boolean textKeyframeAvailable;
    public boolean playbackRequested;

    public final Observer<Object> selectedObserver = new SelectedItemObserver(this);
    public final Observer<Object> activeObserver = new ActiveItemObserver(this);
    public final Observer<Object> editingObserver = new ChangedStateObserver(this);
    public final Observer<Object> enabledObserver = new EnabledStateObserver(this);
    public final Observer<Object> listObserver = new ListRefreshObserver(this);
    public final Observer<Object> selectionRefreshObserver = new SelectedItemRefreshObserver(this);

    public EditorMainUIViewModel(Object mainUseCase) {
        this.mainUseCase = (MainUseCase) mainUseCase;
        stickerSelectedItem.observeForever(selectedObserver);
        textSelectedItem.observeForever(activeObserver);
        editing.observeForever(editingObserver);
        interactive.observeForever(enabledObserver);
        videoTrackLive.observeForever(listObserver);
        textSelectionEvent.observeForever(selectionRefreshObserver);
    }

    @Override
    protected void onCleared() {
        stickerSelectedItem.removeObserver(selectedObserver);
        textSelectedItem.removeObserver(activeObserver);
        editing.removeObserver(editingObserver);
        interactive.removeObserver(enabledObserver);
        videoTrackLive.removeObserver(listObserver);
        textSelectionEvent.removeObserver(selectionRefreshObserver);
        super.onCleared();
    }

    // ---- timeline ----

    public void setScreenSize(Size screenSize) {
        this.screenSize = screenSize;
    }

    public void setTimelineTop(int top) {
        this.timelineTop = top;
    }

    public void setBottomOffset(int offset) {
        LiveDataUpdater.setValueOnMain(editorBottomTranslationY, offset);
    }

    public LiveData<Integer> getEditorBottomTranslationY() {
        return editorBottomTranslationY;
    }

    public void setZoomScale(float scale) {
        if (scale > 0f) {
            zoomScale = scale;
        }
    }

    /** One thumbnail width of timeline per second at zoom 1. */
    public int timeToScrollX(long time) {
        return Math.round(time * AppConfig.FrameSpec.DEFAULT_WIDTH * zoomScale / AppConfig.FrameSpec.FRAME_STEP_BASE);
    }

    public long scrollXToTime(int scrollX) {
        long time = (long) (scrollX * (double) AppConfig.FrameSpec.FRAME_STEP_BASE
                / (AppConfig.FrameSpec.DEFAULT_WIDTH * zoomScale));
        long duration = getDuration();
        return Math.max(0L, duration > 0 ? Math.min(time, duration) : time);
    }

    public MutableLiveData<Long> getCurrentTimeLive() {
        return currentTimeLive;
    }

    /** The time the timeline points at; the player's own position when nothing was scrolled yet. */
    public long getCurrentTime() {
        Long time = currentTimeLive.getValue();
        return time != null && time >= 0 ? time : getCurrentPlayingTime();
    }

    public long getCurrentPlayingTime() {
        return mainUseCase.getCurrentPlayTime();
    }

    public long getDuration() {
        EditorController editor = mainUseCase.editor;
        return editor != null ? editor.getDuration() : 0L;
    }

    public boolean isPlaying() {
        return mainUseCase.isPlayingNow();
    }

    public void pausePreview() {
        playbackRequested = false;
        if (isPlaying()) {
            mainUseCase.pausePlayback();
        }
    }

    public void setPlaybackRequested(boolean requested) {
        this.playbackRequested = requested;
    }

    public void setInteractive(boolean enabled) {
        LiveDataUpdater.setValueOnMain(interactive, enabled);
    }

    public void setEditing(boolean editing) {
        LiveDataUpdater.setValueOnMain(this.editing, editing);
    }

    // ---- tracks ----

    public List<VideoClipData> getVideoClipList() {
        return videoClipList;
    }

    public List<List<DecorationItemData>> getStickerRows() {
        return stickerRows;
    }

    public void refreshVideoTrack() {
        List<VideoClipData> clips = new ArrayList<>();
        EditorController editor = mainUseCase.editor;
        if (editor != null && editor.getClips() != null) {
            for (EditClip clip : editor.getClips()) {
                VideoClipData data = new VideoClipData(clip);
                data.setStartTime(clip.getStartTime());
                data.setEndTime(clip.getEndTime());
                clips.add(data);
            }
        }
        videoClipList.forEach(VideoClipData::recycle);
        videoClipList.clear();
        videoClipList.addAll(clips);
        LiveDataUpdater.setValueOnMain(videoTrackLive, videoClipList);
    }

    public void refreshAudioTrack() {
        voiceItems.forEach(VoiceUiData::recycle);
        voiceItems.clear();
        stickerRows.clear();
        textRows.clear();
        EditorController editor = mainUseCase.editor;
        if (editor == null) {
            return;
        }
        if (editor.getOverlays() != null) {
            for (MusicInfo info : editor.getOverlays()) {
                VoiceUiData data = new VoiceUiData(info);
                data.setStartTime(info.getStartTime());
                data.setEndTime(info.getEndTime());
                voiceItems.add(data);
            }
        }
        if (editor.getAllClips() != null) {
            for (List<TextDecoration> row : editor.getAllClips()) {
                List<DecorationItemData> items = new ArrayList<>();
                for (TextDecoration decoration : row) {
                    DecorationItemData data = new DecorationItemData(decoration);
                    // A decoration starts at its layer id and lasts its timestamp.
                    long start = decoration.getLayerId() == null ? 0 : decoration.getLayerId();
                    data.setStartTime(start);
                    data.setEndTime(start + decoration.getTimestamp());
                    items.add(data);
                }
                stickerRows.add(items);
            }
        }
        if (editor.getTrackList() != null) {
            for (List<StickerDecoration> row : editor.getTrackList()) {
                List<DefaultTrackItemData> items = new ArrayList<>();
                for (StickerDecoration decoration : row) {
                    DefaultTrackItemData data = new DefaultTrackItemData(decoration);
                    long start = decoration.getLayerId() == null ? 0 : decoration.getLayerId();
                    data.setStartTime(start);
                    data.setEndTime(start + decoration.getTimestamp());
                    items.add(data);
                }
                textRows.add(items);
            }
        }
        refreshState();
    }

    public void notifyAudioTrackChanged() {
        onSelectedItemChanged();
    }

    public void refreshItems() {
        refreshState();
    }

    public void refreshReverse() {
        refreshVideoTrack();
    }

    /** A cancelled reverse leaves the clips as they were; the track shows them again. */
    public void cancelReverse() {
        refreshVideoTrack();
    }

    /** First row with room at the current time, or -1 when every row is taken. */
    public static <T extends TimeRangeData> int freeRow(List<List<T>> rows, long time) {
        for (int i = 0; i < rows.size(); i++) {
            if (itemAt(rows.get(i), time) == null) {
                return i;
            }
        }
        return rows.size() < MAX_TRACK_ROWS ? rows.size() : -1;
    }

    public static <T extends TimeRangeData> T itemAt(List<T> row, long time) {
        for (T item : row) {
            if (time >= item.getStartTime() && time < item.getEndTime()) {
                return item;
            }
        }
        return null;
    }

    public int getNextStickerRow() {
        return freeRow(stickerRows, getCurrentTime());
    }

    public int getDefaultTextIndex() {
        return Math.max(0, freeRow(textRows, getCurrentTime()));
    }

    public boolean isStickerTrackFull() {
        return getNextStickerRow() < 0;
    }

    public boolean isCaptionTrackFull() {
        return freeRow(textRows, getCurrentTime()) < 0;
    }

    public boolean hasRoomAfterCurrentTime() {
        return getDuration() - getCurrentTime() >= MIN_ITEM_DURATION;
    }

    public boolean canAddSticker() {
        return !isStickerTrackFull() && hasRoomAfterCurrentTime();
    }

    public boolean canAddCaption() {
        return !isCaptionTrackFull() && hasRoomAfterCurrentTime();
    }

    public boolean isMusicEnabled() {
        return voiceAt(true) == null;
    }

    public boolean isRecordEnabled() {
        return voiceAt(false) == null;
    }

    public boolean canAddAudio() {
        return (isMusicEnabled() || isRecordEnabled()) && hasRoomAfterCurrentTime();
    }

    public VoiceUiData voiceAt(boolean music) {
        long time = getCurrentTime();
        for (VoiceUiData item : voiceItems) {
            if (item.isMusic() == music && time >= item.getStartTime() && time < item.getEndTime()) {
                return item;
            }
        }
        return null;
    }

    // ---- selection ----

    public LiveData<SelectedItemData<DecorationItemData>> getStickerSelectedItem() {
        return stickerSelectedItem;
    }

    public LiveData<SelectedItemData<DecorationItemData>> getStickerSelectedData() {
        return stickerSelectedItem;
    }

    public LiveData<SelectedItemData<DefaultTrackItemData>> getTextSelectedItem() {
        return textSelectedItem;
    }

    public LiveData<SelectedItemData<DefaultTrackItemData>> getTextSelectedData() {
        return textSelectedItem;
    }

    public SelectedItemData<DecorationItemData> getSelectedVideoData() {
        return stickerSelectedItem.getValue();
    }

    public SelectedItemData<DefaultTrackItemData> getSelectedAudioData() {
        return textSelectedItem.getValue();
    }

    public SelectedItemData<VoiceUiData> getSelectedStickerData() {
        return voiceSelection;
    }

    public SelectedItemData<VideoClipData> getSelectedTextData() {
        return clipSelection;
    }

    public static Pair<Integer, Integer> positionOf(SelectedItemData<?> selected) {
        if (selected == null || !selected.hasData()) {
            return null;
        }
        return Pair.create(selected.getSelectedRowIndex(), selected.getSelectedColumnIndex());
    }

    public Pair<Integer, Integer> getSelectedVideoPosition() {
        return positionOf(getSelectedVideoData());
    }

    public Pair<Integer, Integer> getSelectedAudioPosition() {
        return positionOf(getSelectedAudioData());
    }

    /** The main track keeps the clip under the playhead selected. */
    public int getSelectedVideoIndex() {
        return mainUseCase.getCurrentIndex();
    }

    public int getSelectedAudioIndex() {
        SelectedItemData<DefaultTrackItemData> selected = getSelectedAudioData();
        return selected != null && selected.hasData() ? selected.getSelectedColumnIndex() : SelectedItemData.NONE;
    }

    public static <T> T itemIn(List<List<T>> rows, Integer row, int column) {
        if (row == null || row < 0 || row >= rows.size() || column < 0 || column >= rows.get(row).size()) {
            return null;
        }
        return rows.get(row).get(column);
    }

    public void setVideoSelection(Integer row, int column) {
        refreshAudioTrack();
        DecorationItemData item = itemIn(stickerRows, row, column);
        SelectedItemData<DecorationItemData> selected = item == null ? null
                : new SelectedItemData<>(row, column, item);
        LiveDataUpdater.setValueOnMain(stickerSelectedItem, selected);
        stickerSelectionEvent.setValue(selected);
    }

    public void setAudioSelection(Integer row, int column) {
        refreshAudioTrack();
        DefaultTrackItemData item = itemIn(textRows, row, column);
        SelectedItemData<DefaultTrackItemData> selected = item == null ? null
                : new SelectedItemData<>(row, column, item);
        LiveDataUpdater.setValueOnMain(textSelectedItem, selected);
        audioSelectionEvent.setValue(selected);
    }

    /** After the selected item was taken off the track, the selection is cleared (true). */
    public void setVideoSelectionActive(boolean clear) {
        if (clear) {
            LiveDataUpdater.setValueOnMain(stickerSelectedItem, null);
            stickerSelectionEvent.setValue(null);
        }
        refreshAudioTrack();
    }

    public void setTextSelectionActive(boolean clear) {
        if (clear) {
            LiveDataUpdater.setValueOnMain(textSelectedItem, null);
            audioSelectionEvent.setValue(null);
        }
        refreshAudioTrack();
    }

    /** Selects the decoration the player reports at row (first) and column (second). */
    public void applyDecoration(Pair position, DecorationType type) {
        Integer row = position != null ? (Integer) position.first : null;
        int column = position != null && position.second != null ? (Integer) position.second : SelectedItemData.NONE;
        if (type == DecorationType.CAPTION || type == DecorationType.FONT) {
            setAudioSelection(row, column);
        } else {
            setVideoSelection(row, column);
        }
    }

    public MutableLiveData<Pair> getDecorationLive() {
        return decorationLive;
    }

    public LiveData<SelectedItemData<VoiceUiData>> getVideoSelectionEvent() {
        return videoSelectionEvent;
    }

    public LiveData<SelectedItemData<DefaultTrackItemData>> getAudioSelectionEvent() {
        return audioSelectionEvent;
    }

    public LiveData<SelectedItemData<DecorationItemData>> getStickerSelectionEvent() {
        return stickerSelectionEvent;
    }

    public LiveData<SelectedItemData<VideoClipData>> getTextSelectionEvent() {
        return textSelectionEvent;
    }

    public TimeSpan getRangeOf(SelectedItemData<? extends TrackItemData> selected) {
        if (selected == null || !selected.hasData()) {
            return null;
        }
        TrackItemData item = selected.getData();
        return new TimeSpan(item.getStartTime(), item.getEndTime());
    }

    public TimeSpan getTextRangeOf(SelectedItemData<VideoClipData> selected) {
        if (selected == null || !selected.hasData()) {
            return null;
        }
        return new TimeSpan(selected.getData().getStartTime(), selected.getData().getEndTime());
    }

    // ---- flags for the popups ----

    public void onSelectedItemChanged() {
        refreshState();
        SelectedItemData<DecorationItemData> selected = stickerSelectedItem.getValue();
        stickerPopupEvent.setValue(selected != null && selected.hasData());
        stickerPopupOffsetEvent.setValue(timelineTop);
    }

    public void onActiveItemChanged() {
        refreshState();
        SelectedItemData<DefaultTrackItemData> selected = textSelectedItem.getValue();
        textPopupEvent.setValue(selected != null && selected.hasData());
        textPopupOffsetEvent.setValue(timelineTop);
    }

    /** Recomputes what the selected items allow at the current time. */
    public void refreshState() {
        SelectedItemData<DecorationItemData> sticker = stickerSelectedItem.getValue();
        DecorationItemData stickerItem = sticker != null ? sticker.getData() : null;
        boolean stickerCopy = stickerItem != null && fitsAfter(stickerItem);
        LiveDataUpdater.setValueOnMain(videoCopyable, stickerCopy);
        LiveDataUpdater.setValueOnMain(canCopySticker, stickerCopy);
        LiveDataUpdater.setValueOnMain(canAddStickerKeyframe, stickerItem != null && covers(stickerItem));
        LiveDataUpdater.setValueOnMain(canVoiceSticker, stickerItem != null && !stickerItem.isGifPaster());

        SelectedItemData<DefaultTrackItemData> text = textSelectedItem.getValue();
        LiveDataUpdater.setValueOnMain(audioCopyable, false);
        LiveDataUpdater.setValueOnMain(canCopyCaption, false);
        LiveDataUpdater.setValueOnMain(canAddCaptionKeyframe, false);
        Optional.ofNullable(text != null ? text.getData() : null).map(new TrackItemFunction(this));

        LiveDataUpdater.setValueOnMain(canCutMusic, false);
        VoiceUiData voice = voiceSelection != null && voiceSelection.hasData() ? voiceSelection.getData() : voiceAt(true);
        Optional.ofNullable(voice).map(new VoiceItemFunction(this));
        LiveDataUpdater.setValueOnMain(canCut, false);
        Optional.ofNullable(itemAt(videoClipList, getCurrentTime())).map(new VideoClipFunction(this));
    }

    public boolean covers(TrackItemData item) {
        long time = getCurrentTime();
        return time >= item.getStartTime() && time < item.getEndTime();
    }

    /** A copy goes right after the item, so it needs the item's length left on the timeline. */
    public boolean fitsAfter(TrackItemData item) {
        return item.getDuration() >= MIN_ITEM_DURATION && getDuration() - item.getEndTime() >= item.getDuration();
    }

    public void handleTrackItem(DefaultTrackItemData item) {
        boolean copy = fitsAfter(item);
        LiveDataUpdater.setValueOnMain(audioCopyable, copy);
        LiveDataUpdater.setValueOnMain(canCopyCaption, copy);
        LiveDataUpdater.setValueOnMain(canAddCaptionKeyframe, textKeyframeAvailable && covers(item));
    }

    public void handleVoiceItem(VoiceUiData item) {
        long time = getCurrentTime();
        LiveDataUpdater.setValueOnMain(canCutMusic, time - item.getStartTime() >= MIN_ITEM_DURATION
                && item.getEndTime() - time >= MIN_ITEM_DURATION);
    }

    public void handleVideoClip(VideoClipData clip) {
        long time = getCurrentTime();
        LiveDataUpdater.setValueOnMain(canCut, time - clip.getStartTime() >= MIN_ITEM_DURATION
                && clip.getEndTime() - time >= MIN_ITEM_DURATION);
    }

    public void setTextKeyframeAvailable(boolean available) {
        this.textKeyframeAvailable = available;
        refreshState();
    }

    public LiveData<Boolean> getVideoCopyable() {
        return videoCopyable;
    }

    public LiveData<Boolean> getAudioCopyable() {
        return audioCopyable;
    }

    public LiveData<Boolean> getCanCopyStickerLiveData() {
        return canCopySticker;
    }

    public LiveData<Boolean> getCanCopyCaptionLiveData() {
        return canCopyCaption;
    }

    public LiveData<Boolean> getCanAddStickerKeyframeLiveData() {
        return canAddStickerKeyframe;
    }

    public LiveData<Boolean> getCanAddKeyFrameCaptionLiveData() {
        return canAddCaptionKeyframe;
    }

    public LiveData<Boolean> getCanVoiceStickerLiveData() {
        return canVoiceSticker;
    }

    public LiveData<Boolean> getCanCutMusicLiveData() {
        return canCutMusic;
    }

    public LiveData<Boolean> canCutLiveData() {
        return canCut;
    }

    public LiveData<Boolean> getTextPopupEvent() {
        return textPopupEvent;
    }

    public LiveData<Integer> getTextPopupOffsetEvent() {
        return textPopupOffsetEvent;
    }

    public LiveData<Boolean> getStickerPopupEvent() {
        return stickerPopupEvent;
    }

    public LiveData<Integer> getStickerPopupOffsetEvent() {
        return stickerPopupOffsetEvent;
    }
}
