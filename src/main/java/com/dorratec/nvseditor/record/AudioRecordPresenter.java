/*
 * Records voice-over audio against timeline playback and keeps the second audio track's clips in
 * step with the data manager's record items, one item per clip at the same index. prepareNewRecord
 * creates the pending MusicInfo and starts playback; the engine's first-frame callback then calls
 * removeMusic, which starts AudioRecorder from the current position for the rest of the timeline.
 * The recorder callback writes progress into the pending item and, when recording finishes, reads
 * the cached file's duration and adds the file as a clip through addMusic. The other MusicPlayer
 * methods split, trim, move, remove, and set volume or mute on clips by index, updating the
 * matching item after each track change; the global record volume and mute flags live in the
 * editor data.
 */
package com.dorratec.nvseditor.record;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.meicam.sdk.NvsAudioClip;
import com.meicam.sdk.NvsAudioTrack;
import com.meicam.sdk.NvsClip;
import com.meicam.sdk.NvsStreamingContext;
import com.meicam.sdk.NvsTimeline;
import com.meicam.sdk.NvsTrack;

import app.editor3.EditorComponent;
import app.editor3.EditorContext;
import logging.Logger;
import app.audio.TimelineUtils;
import app.audio.VideoUtils;
import app.music5.MusicInfo;
import app.music5.MusicPlayer;

import java.io.File;
import java.util.List;
import java.util.UUID;

/**
 * Each MusicPlayer method acts on the second audio track and its record items as its body shows,
 * whatever its interface name suggests; for example, isPlaying clears the track and isTrackMuted
 * removes a clip.
 */
public class AudioRecordPresenter extends EditorComponent implements MusicPlayer {
    private MusicPlayer.Listener listener;

    /**
     * Set by prepareNewRecord and cleared once the first video frame after it is shown, so one
     * prepared record starts the recorder at most once.
     */
    private boolean waitingForFirstFrame;

    /**
     * The item being recorded; it is null until prepareNewRecord, and every recorder callback that
     * follows reads it.
     */
    private MusicInfo recordInfo;

    /**
     * Passed to AudioRecorder.start in removeMusic; its methods forward recorder events to the
     * listener and fill in recordInfo.
     */
    private final AudioRecorder.RecorderCallback recorderCallback = new AudioRecorder.RecorderCallback() {
        // Each tick overwrites the attach time, so when the recording finishes, the attach time
        // that addMusic uses as the clip's timeline position is the last reported video time.
        @Override
        public void onProgress(long videoTime) {
            //设置当前的视频时间
            recordInfo.setAttachTime(videoTime);
            if (listener != null) {
                listener.onProgress(videoTime);
            }
        }

        @Override
        public void onError(Exception e) {
            if (listener != null) {
                listener.onError(e, e.getMessage());
            }
        }

        @Override
        public void onAudioData(short[] audioData) {
            if (listener != null) {
                listener.onAudioData(audioData);
            }
        }

        @Override
        public void onRecordFinished(String pcmPath, String cachePath) {
            if (recordInfo == null) {
                return;
            }
            recordInfo.setMusicPath(cachePath);
            recordInfo.setStartTime(0L);
            // A result of -1 means the duration could not be read; in that case no clip is added
            // and the listener hears nothing.
            long duration = VideoUtils.getFileDuration(cachePath);
            Logger.debug("----duration = %s", duration);
            if (duration == -1) {
                //如果duration 没有获取到，跳过
                return;
            }
            recordInfo.setDuration(duration);
            recordInfo.setEndTime(duration);
            // addMusic can still refuse a recording shorter than 500000, in which case no clip or
            // item is created, yet the listener below still gets onPositionChanged.
            addMusic(recordInfo);
            if (listener != null) {
                listener.onPositionChanged(duration);
            }
        }

        @Override
        public void onStop() {
            // Pauses the video when the recorder stops, so playback does not run on past the
            // recorded audio.
            getLiveWindowManager().pausePlayback();
        }
    };

    public AudioRecordPresenter(EditorContext context) {
        super(context);
        // Registered on the shared streaming context; the first-frame event is what links the
        // playback started by prepareNewRecord to the start of recording.
        NvsStreamingContext.getInstance().setStreamingEngineCallback(new NvsStreamingContext.StreamingEngineCallback() {
            @Override
            public void onStreamingEngineStateChanged(int i) {
            }

            @Override
            public void onFirstVideoFramePresented(NvsTimeline nvsTimeline) {
                //首帧显示后开始录制
                if (waitingForFirstFrame && recordInfo != null) {
                    // removeMusic here is what starts the recorder, using the pending item's path
                    // as its output directory; clearing the flag keeps later first-frame events
                    // from starting a second recording.
                    removeMusic(recordInfo);
                    waitingForFirstFrame = false;
                }
            }
        });
    }

    @Override
    public boolean isEnabled() {
        // Recording actions need both a ready timeline and a second audio track.
        return isTimelineReady() && getSecondAudioTrack() != null;
    }

    @Override
    public void setListener(Listener listener) {
        this.listener = listener;
    }

    /**
     * Reapplies each item's own volume to the clip at the same index, skipping indexes with no
     * clip or no item, then clears the global-volume flag that setVolume sets; setMuted(false)
     * uses this to return to per-clip volumes.
     */
    @Override
    public void prepare() {
        NvsAudioTrack track = getSecondAudioTrack();
        if (track == null) {
            return;
        }
        int clipCount = track.getClipCount();
        for (int i = 0; i < clipCount; i++) {
            NvsAudioClip clip = track.getClipByIndex(i);
            if (clip == null) {
                continue;
            }
            MusicInfo info = getDataManager().getRecordItem(i);
            if (info == null) {
                continue;
            }
            setTrackVolume(i, info.getVolume());
        }
        getEditorData().setGlobalRecordVolumeEnable(false);
    }

    @Override
    public boolean isPrepared() {
        // Reports the flag written by setLooping, which is true while the whole track is silenced.
        return getEditorData().isGlobalRecordMute();
    }

    /**
     * Removes every clip from the second track and clears the record list only when that removal
     * succeeds, so the list and the track are emptied together.
     */
    @Override
    public boolean isPlaying() {
        NvsAudioTrack track = getSecondAudioTrack();
        boolean result = track.removeAllClips();
        if (result) {
            getEditorData().getRecordInfoList().clear();
        }
        return result;
    }

    @Override
    public void reset() {
        // Orders the record items by time; addTrack calls the same sort after moving a clip.
        getDataManager().sortMusicByTime(getEditorData().getRecordInfoList());
    }

    @Override
    public void release() {
        // Drops the listener before releasing the shared recorder, so no later recorder callback
        // reaches it.
        this.listener = null;
        AudioRecorder.getInstance().release();
    }

    /**
     * newPath is used as a directory: removeMusic creates it and writes a timestamped .pcm file
     * inside it. A null time is replaced by the timeline position when recording starts, and
     * recording itself waits for the first frame of the playback started here.
     */
    public void prepareNewRecord(String newPath, Long time) {
        this.recordInfo = new MusicInfo();
        this.recordInfo.setAttachTime(time);
        this.recordInfo.setMusicPath(newPath);
        waitingForFirstFrame = true;
        getLiveWindowManager().playCurrentRange();
    }


    @Override
    public boolean addMusic(@NonNull MusicInfo musicInfo) {
        NvsAudioTrack track = getSecondAudioTrack();
        if (track == null) {
            return false;
        }
        // Rejects clips whose trimmed length is under 500000; for start 0 and end 400000 the
        // difference is 400000, so nothing is added and false is returned.
        if(musicInfo.getEndTime()-musicInfo.getStartTime()<500000L){
            return false;
        }
        // The attach time is the clip's position on the timeline; start and end are trim points
        // within the audio file.
        NvsAudioClip clip = track.addClip(musicInfo.getMusicPath(), musicInfo.getAttachTime(), musicInfo.getStartTime(), musicInfo.getEndTime());
        if (clip != null) {
            clip.setVolumeGain(musicInfo.getVolume() * 1.0f, musicInfo.getVolume() * 1.0f);
            // The item is stored only when the clip was created, which keeps each list position
            // matched to its clip index.
            getDataManager().addRecordItem(musicInfo);
            if (listener != null) {
                listener.onStart();
            }
        }
        return clip != null;
    }

    @Override
    public boolean addMusics(List<MusicInfo> musicInfos) {
        // Returns true even when some clips were rejected; failures show only through getMusics.
        for (MusicInfo musicInfo : musicInfos) {
            addMusic(musicInfo);
        }
        return true;
    }

    @Override
    public boolean removeMusic(@NonNull MusicInfo musicInfo) {
        //录制前记录原时间
        if (recordInfo.getAttachTime() == null) {
            // Uses the pending recordInfo rather than the argument, so recordInfo must already be
            // set; on the first-frame path both are the same object.
            recordInfo.setAttachTime(TimelineUtils.getCurrentPosition(getTimeline()));
        }
        //开始录制
        AudioRecorder recorder = AudioRecorder.getInstance();
        // The music path names a directory, which is created with its parents when missing.
        File file = new File(musicInfo.getMusicPath());
        if (!file.exists()) {
            file.mkdirs();
        }
        // The file name is the current time in milliseconds, so each take gets its own PCM file in
        // that directory.
        recorder.setPcmPath(musicInfo.getMusicPath() + "/" + System.currentTimeMillis() + ".pcm");
        long curTime = TimelineUtils.getCurrentPosition(getTimeline());
        // The recorder may run from the current position up to the end of the timeline.
        long duration = TimelineUtils.getRemainingDuration(getTimeline(), curTime);
        recorder.start(recorderCallback, curTime, duration);
        return true;
    }

    @Override
    public boolean pause() {
        AudioRecorder.getInstance().pause();
        return true;
    }

    public boolean stop() {
        getLiveWindowManager().pausePlayback();
        // Playback is paused first, then the recorder is stopped at the timeline position where
        // playback stopped.
        AudioRecorder.getInstance().stop(TimelineUtils.getCurrentPosition(getTimeline()));
        return true;
    }

    @Override
    public boolean start() {
        // Returns whatever AudioRecorder.resume reports.
        return AudioRecorder.getInstance().resume();
    }

    @Override
    public boolean trimTo(long pos) {
        NvsAudioClip clip = getSecondAudioClipAt(pos);
        if (clip == null) {
            return false;
        }
        // Only checks that a split at pos would leave at least 500000 on each side; nothing is
        // changed. For a clip from 1000000 to 2000000, pos 1400000 leaves 400000 on the left and
        // fails, while pos 1500000 leaves 500000 on both sides and passes.
        return pos - clip.getInPoint() >= 500000L && clip.getOutPoint() - pos >= 500000L;
    }

    @Override
    public boolean seekTo(long pos) {
        NvsAudioClip clip = getSecondAudioClipAt(pos);
        if (clip == null) {
            return false;
        }
        // Splits the clip at pos, then splits its item the same way. With in point 2000000, item
        // start 300000 and pos 2500000, delta is 500000 and splitPos is 800000. The original item
        // then ends at 800000, and the clone starts there, attached at 2500000 and inserted at
        // index + 1 to match the second half of the split clip.
        int index = clip.getIndex();
        boolean result = getSecondAudioTrack().splitClip(index, pos);
        //对数据进行分割
        if (!result) {
            return false;
        }
        MusicInfo info = getDataManager().getRecordItem(index);
        if (info == null) {
            // When no item exists for the index, the track stays split and true is still returned.
            return true;
        }
        MusicInfo newMusic = info.clone();
        // The clone gets a fresh id so the two halves are distinct items.
        newMusic.setId(UUID.randomUUID().toString());
        long delta = pos - clip.getInPoint();
        long splitPos = info.getStartTime() + delta;
        info.setEndTime(splitPos);
        newMusic.setStartTime(splitPos);
        newMusic.setAttachTime(pos);
        getDataManager().insertRecordItem(index + 1, newMusic);
        return true;
    }

    @Override
    public boolean setVolume(float volume) {
        NvsTrack track = getSecondAudioTrack();
        if (track == null) {
            return false;
        }
        // Sets one gain on the whole track, on top of the clip gains, and marks the global volume
        // as enabled so prepare can later switch back.
        track.setVolumeGain(1.0f * volume, 1.0f * volume);
        getEditorData().setGlobalRecordVolume(volume);
        getEditorData().setGlobalRecordVolumeEnable(true);
        return true;
    }

    @Override
    public float getVolume() {
        return getEditorData().getGlobalRecordVolume();
    }

    @Override
    public boolean setMuted(boolean muted) {
        NvsTrack track = getSecondAudioTrack();
        if (track == null) {
            return false;
        }
        // true reapplies the stored global volume to the track; false restores the per-clip
        // volumes through prepare.
        if (muted) {
            setVolume(getEditorData().getGlobalRecordVolume());
        } else {
            prepare();
        }
        return true;
    }

    @Override
    public boolean setLooping(boolean looping) {
        NvsTrack track = getSecondAudioTrack();
        if (track == null) {
            return false;
        }
        // true silences the whole track and false reapplies the global volume; the stored flag is
        // what isPrepared reports.
        if (looping) {
            track.setVolumeGain(0, 0);
        } else {
            float v = 1f * getEditorData().getGlobalRecordVolume();
            track.setVolumeGain(v, v);
        }
        getEditorData().setGlobalRecordMute(looping);
        return true;
    }

    @Override
    public boolean setTrackVolume(int index, float volume) {
        NvsClip clip = getSecondAudioClipByIndex(index);
        if (clip == null) {
            return false;
        }
        float v = volume;
        // Negative volumes are clamped to 0; there is no upper bound.
        if (v < 0) {
            v = 0;
        }
        //设置左右声道
        clip.setVolumeGain(1.0f * v, 1.0f * v);
        // The clamped value is stored on the item, so prepare and later re-adds reuse it.
        getDataManager().getRecordItem(index).setVolume(v);
        return true;
    }

    @Override
    public boolean setTrackMuted(int index, boolean muted) {
        NvsClip clip = getSecondAudioClipByIndex(index);
        if (clip == null) {
            return false;
        }
        MusicInfo item = getDataManager().getRecordItem(index);
        if (item == null) {
            return false;
        }
        // Unmuting restores the item's stored volume; the item's mute flag makes
        // setTrackAttachTime, addTrack and addTrackSegment re-add the clip at zero gain.
        if (muted) {
            clip.setVolumeGain(0, 0);
        } else {
            float v = item.getVolume() * 1f;
            clip.setVolumeGain(v, v);
        }
        item.setMute(muted);
        return true;
    }

    @Override
    public boolean setTrackOffset(int index, long startTime) {
        NvsAudioClip clip = getSecondAudioClipByIndex(index);
        if (clip == null) {
            return false;
        }

        // Only validates: startTime must stay at least 500000 from each end of the clip's used
        // span. With a used span of 2000000, startTime 1600000 leaves 400000 and fails; the clip
        // is never changed.
        long usedDuration = TimelineUtils.getRecordClipOutPoint(getTimeline(), index) - TimelineUtils.getRecordClipInPoint(getTimeline(), index);
        if (startTime < 500000L || usedDuration - startTime < 500000L) {
            return false;
        }
        return true;
    }

    @Override
    public boolean setTrackAttachTime(int index, @Nullable Long newTime) {
        NvsAudioTrack track = getSecondAudioTrack();
        if (track == null) {
            return false;
        }
        NvsAudioClip clip = getSecondAudioClipByIndex(index);
        if (clip == null) {
            return false;
        }
        // 1. 获取片段信息
        // 2. 删除指定片段
        // 3. 移动
        MusicInfo item = getDataManager().getRecordItem(index);
        // The clone carries the new attach time, while the original item stays available for
        // restoring the old clip.
        MusicInfo cloneItem = item.clone();
        cloneItem.setAttachTime(newTime);
        // isTrackMuted removes the clip at index and its item; if that removal fails, nothing else
        // is changed.
        if (!isTrackMuted(index)) {
            return false;
        }
        // The clip is added at its new timeline position, and its item goes back in at the same
        // list index.
        NvsAudioClip newClip = track.addClip(cloneItem.getMusicPath(), cloneItem.getAttachTime(), cloneItem.getStartTime(), cloneItem.getEndTime());
        if (newClip != null) {
            float v = cloneItem.isMute() ? 0f : cloneItem.getVolume() * 1f;
            newClip.setVolumeGain(v, v);
            getDataManager().insertRecordItem(index, cloneItem);
        } else {
            // If the new position is refused, the old clip and item are put back as they were.
            NvsAudioClip restoredClip = track.addClip(item.getMusicPath(), item.getAttachTime(), item.getStartTime(), item.getEndTime());
            if (restoredClip != null) {
                float v = item.isMute() ? 0f : item.getVolume() * 1f;
                restoredClip.setVolumeGain(v, v);
                getDataManager().insertRecordItem(index, item);
            }
        }
        return newClip != null;
    }

    @Override
    public boolean isTrackMuted(int index) {
        NvsTrack track = getSecondAudioTrack();
        if (track == null) {
            return false;
        }
        int clipCount = track.getClipCount();
        if (index >= 0 && index < clipCount) {
            // The item is dropped only when the clip removal succeeded, so the list and the track
            // lose the same index.
            boolean removed = track.removeClip(index, true);
            if (removed) {
                getDataManager().removeRecordItemAt(index);
            }
            return removed;
        }
        return false;
    }

    @Override
    public boolean addTrack(int index, long attachTime, long startTime, long endTime, boolean isWorkspaceChanged) {
        NvsAudioTrack track = getSecondAudioTrack();
        if (track == null) {
            return false;
        }
        if (getSecondAudioClipByIndex(index) == null) {
            return false;
        }
        MusicInfo item = getDataManager().getRecordItem(index);
        // The effective gain is read before the clip is removed, so a muted item stays at zero
        // gain on the re-added clip.
        float volume = item.isMute() ? 0f : item.getVolume();
        if (!track.removeClip(index, true)) {
            return false;
        }
        // The replacement uses the item's file with the new attach time and trim points.
        NvsAudioClip newClip = track.addClip(item.getMusicPath(), attachTime, startTime, endTime);
        if (newClip == null) {
            //添加失败时再尝试一次
            newClip = track.addClip(item.getMusicPath(), attachTime, startTime, endTime);
        }
        if (newClip != null) {
            item.setAttachTime(attachTime).setStartTime(startTime).setEndTime(endTime);
            // Sorting after the move keeps the list order matched to the clip order on the track
            // once the attach time has changed.
            getDataManager().sortMusicByTime(getEditorData().getRecordInfoList());
            float v = volume * 1f;
            newClip.setVolumeGain(v, v);
            if (isWorkspaceChanged) {
                // When the workspace changed, the live window range follows the new clip.
                getLiveWindowManager().setRange(newClip.getInPoint(), newClip.getOutPoint());
            }
        } else {
            // Both adds failed: the old clip is put back, or its item goes too.
            NvsAudioClip restoredClip = track.addClip(item.getMusicPath(), item.getAttachTime(), item.getStartTime(), item.getEndTime());
            if (restoredClip != null) {
                restoredClip.setVolumeGain(volume, volume);
            } else {
                getDataManager().removeRecordItemAt(index);
            }
        }
        return newClip != null;
    }

    /**
     * Changes the trim window of the clip at index. When the new window has the same length as the
     * current one, a new clip is inserted and the old one removed; otherwise the trim points
     * change in place. A start after the end is refused, while equal points are allowed.
     */
    @Override
    public boolean addTrackSegment(int index, long pointInClip, long pointOutClip, boolean isWorkspaceChanged) {
        NvsAudioTrack track = getSecondAudioTrack();
        if (track == null) {
            return false;
        }
        NvsAudioClip clip = getSecondAudioClipByIndex(index);
        if (clip == null) {
            return false;
        }
        //判断数据的合法性
        if (pointInClip > pointOutClip) {
            return false;
        }
        //当调整时间与时长一样时，需移除。
        if (clip.getTrimOut() - clip.getTrimIn() == pointOutClip - pointInClip) {
            MusicInfo item = getDataManager().getRecordItem(index);
            // Example: a current trim of 0 to 2000000 and a request of 500000 to 2500000 both span
            // 2000000, so this path runs; a request of 500000 to 2000000 takes the in-place path
            // below.
            NvsAudioClip newClip = track.insertClip(item.getMusicPath(), pointInClip, pointOutClip, index);
            if (newClip != null) {
                //去掉旧的clip
                track.removeClip(index + 1, false);
                item.setStartTime(pointInClip);
                item.setEndTime(pointOutClip);
                float v = item.isMute() ? 0f : item.getVolume() * 1f;
                newClip.setVolumeGain(v, v);
                if (isWorkspaceChanged) {
                    getLiveWindowManager().setRange(newClip.getInPoint(), newClip.getOutPoint());
                }
            }
            return newClip != null;
        }
        //动态更新时间点，只更新in/out
        clip.changeTrimInPoint(pointInClip, false);
        clip.changeTrimOutPoint(pointOutClip, false);
        MusicInfo item = getDataManager().getRecordItem(index);
        item.setStartTime(pointInClip);
        item.setEndTime(pointOutClip);
        if (isWorkspaceChanged) {
            getLiveWindowManager().setRange(clip.getInPoint(), clip.getOutPoint());
        }
        return true;
    }

    @NonNull
    @Override
    public List<MusicInfo> getMusics() {
        // Returns the editor data's record list, the same list that the adds, splits and removals
        // here update.
        return getEditorData().getRecordInfoList();
    }

    @Override
    public boolean seekTrack(int index, long offset) {
        NvsAudioClip clip = getSecondAudioClipByIndex(index);
        if (clip == null) {
            return false;
        }
        // Turns an offset inside the clip into a timeline position and splits there through
        // seekTo; with in point 3000000 and offset 700000, the split happens at 3700000.
        return seekTo(clip.getInPoint() + offset);
    }
}
