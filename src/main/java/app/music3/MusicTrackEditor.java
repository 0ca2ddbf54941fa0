/*
 * Keeps a background-music audio track in the timeline engine in step with a list of MusicInfo
 * records held by the data manager, matched by index, so clip i on the track and record i must
 * describe the same piece of music. Each editing call changes the track first and then updates the
 * record at the same index: add, remove, split, retrim, move, volume, fade or mute. Volume has two
 * modes stored in the editor data. setVolume applies one gain to the whole track and turns the
 * global volume on. prepare copies each record's own volume back onto its clip and turns the
 * global volume off. Moves and retrims remove a clip, add it again and put its record back at the
 * index the new clip reports.
 */
package app.music3;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.meicam.sdk.NvsAudioClip;
import com.meicam.sdk.NvsAudioTrack;
import com.meicam.sdk.NvsClip;
import com.meicam.sdk.NvsTrack;

import app.music5.MusicInfo;
import app.music5.MusicPlayer;
import app.editor3.EditorComponent;
import app.editor3.EditorContext;
import app.audio.TimelineUtils;

import java.util.List;
import java.util.UUID;

/**
 * 背景音乐操作类
 */
public class MusicTrackEditor extends EditorComponent implements MusicPlayer {

    public MusicTrackEditor(EditorContext context) {
        super(context);
    }

    /**
     * 移除背景音乐
     */
    @Override
    public boolean isTrackMuted(int index) {
        // Removes the clip at index from the track and, only when the engine reports success,
        // drops the record at the same index so both lists keep the same length. With no track or
        // an index outside 0..clipCount-1, nothing changes and the result is false.
        final NvsTrack track = getAudioTrack();
        if (track == null) {
            return false;
        }
        final int clipCount = track.getClipCount();
        if (index >= 0 && index < clipCount) {
            final boolean result = track.removeClip(index, true);
            if (result) {
                getDataManager().removeMusicItemAt(index);
            }
            return result;
        }
        return false;
    }

    /**
     * 用编辑数据中的音乐列表刷新数据
     */
    @Override
    public void reset() {
        // Hands the editor data's music list to the data manager to be ordered by time; the
        // track's clips are not touched here.
        getDataManager().sortMusicByTime(getEditorData().getMusicInfoList());
    }

    /**
     * Splits the clip under time into two at that point: the first part stays at index and the
     * second becomes index+1, so a cloned record is inserted at index+1. Example: a clip with
     * in-point 10 s and record start 2 s, split at 15 s, gives a delta of 5 s. The first record
     * then ends at 7 s, and the clone starts at 7 s in the source and attaches at 15 s on the
     * timeline.
     */
    @Override
    public boolean seekTo(long time) {
        final NvsAudioClip clip = getAudioClipAt(time);
        if (clip == null) {
            return false;
        }
        final int index = clip.getIndex();
        final boolean result = getAudioTrack().splitClip(index, time);
        if (result) {
            // 需要去除所有淡入淡出转场效果
            clearClipFades(clip);
            final NvsAudioClip secondClip = getAudioTrack().getClipByIndex(index + 1);
            if (secondClip != null) {
                clearClipFades(secondClip);
            }

            final MusicInfo musicInfo = getDataManager().getMusicItem(index);
            if (musicInfo != null) {
                // Fades are zeroed on the record before cloning so the clone carries no fades
                // either, matching both cleared clips.
                musicInfo.setFadeInDuration(0L).setFadeOutDuration(0L);
                final MusicInfo newMusicInfo = musicInfo.clone();
                // The clone gets a random UUID as its name so the two halves do not share one.
                newMusicInfo.setMusicName(UUID.randomUUID().toString());

                long timeDelta = time - clip.getInPoint();
                musicInfo.setEndTime(musicInfo.getStartTime() + timeDelta);
                newMusicInfo.setStartTime(musicInfo.getStartTime() + timeDelta);
                newMusicInfo.setAttachTime(time);
                getDataManager().insertMusicItem(index + 1, newMusicInfo);
            }
        }
        return result;
    }

    /**
     * Adds the file to the track at attachTime, trimmed to startTime..endTime. A muted record gets
     * gain 0 on both channels while its stored volume is kept. The record is appended with
     * addMusicItem, not inserted at the new clip's index. Nothing is recorded if the engine
     * returns no clip.
     */
    @Override
    public boolean addMusic(@NonNull MusicInfo musicInfo) {
        final NvsAudioTrack track = getAudioTrack();
        if (track == null) {
            return false;
        }

        final NvsAudioClip clip = track.addClip(musicInfo.getMusicPath(),
                musicInfo.getAttachTime(), musicInfo.getStartTime(), musicInfo.getEndTime());
        if (clip != null) {
            clip.setVolumeGain(1.0f * (musicInfo.isMute() ? 0f : musicInfo.getVolume()),
                    1.0f * (musicInfo.isMute() ? 0f : musicInfo.getVolume()));
            clip.setFadeInDuration(musicInfo.getFadeInDuration());
            clip.setFadeOutDuration(musicInfo.getFadeOutDuration());
            getDataManager().addMusicItem(musicInfo);
        }

        return clip != null;
    }

    @Override
    public boolean removeMusic(@NonNull MusicInfo musicInfo) {
        return false;
    }

    /**
     * Removes every clip from the track and, only on success, clears the editor data's music list.
     */
    @Override
    public boolean isPlaying() {
        boolean result = getAudioTrack().removeAllClips();
        if (result) {
            getEditorData().getMusicInfoList().clear();
        }
        return result;
    }

    @Override
    public void setListener(Listener listener) {

    }

    /**
     * Copies each record's own volume onto its clip through setTrackVolume, which also writes the
     * value back to the record, then turns the global volume off so per-clip gains rule. A clip
     * with no record at its index keeps its current gain.
     */
    @Override
    public void prepare() {
        final NvsAudioTrack track = getAudioTrack();
        if (track == null) {
            return;
        }

        // 先将原来的总音量刷到各个音乐上
        for (int i = 0; i < track.getClipCount(); i++) {
            final NvsAudioClip clip = track.getClipByIndex(i);
            if (clip != null) {
                final MusicInfo info = getDataManager().getMusicItem(i);
                if (info != null) {
                    setTrackVolume(i, info.getVolume());
                }
            }
        }
        // 再将总音量失效
        getEditorData().setGlobalMusicVolumeEnable(false);
    }

    /**
     * Returns the global mute flag that setLooping stores.
     */
    @Override
    public boolean isPrepared() {
        return getEditorData().isGlobalMusicMute();
    }

    /**
     * time is relative to the clip's start. Example: a clip at index with in-point 20 s and time 3
     * s is split at 23 s by seekTo, which looks the clip up again by that absolute time.
     */
    @Override
    public boolean seekTrack(int index, long time) {
        final NvsClip clip = getAudioClipByIndex(index);
        if (clip == null) {
            return false;
        }
        return seekTo(clip.getInPoint() + time);
    }

    /**
     * Adds each record in order through addMusic. The result of each add is not checked, and true
     * is returned even for an empty list.
     */
    @Override
    public boolean addMusics(List<MusicInfo> musicInfoList) {
        for (MusicInfo musicInfo: musicInfoList) {
            addMusic(musicInfo);
        }
        return true;
    }

    @Override
    public boolean start() {
        return false;
    }

    @Override
    public boolean pause() {
        return false;
    }

    @Override
    public boolean isEnabled() {
        return false;
    }

    /**
     * Sets the whole-track gain to 0 when mute is true, otherwise to the stored global volume, and
     * stores the flag. Per-clip gains and records are left as they are.
     */
    @Override
    public boolean setLooping(boolean mute) {
        NvsTrack track = getAudioTrack();
        if (track == null) {
            return false;
        }

        // 调整全部的背景音乐音量
        if (mute) {
            track.setVolumeGain(0, 0);
        } else {
            track.setVolumeGain(1.0f * getEditorData().getGlobalMusicVolume(),
                    1.0f * getEditorData().getGlobalMusicVolume());
        }

        getEditorData().setGlobalMusicMute(mute);
        return true;
    }

    /**
     * Negative durations clamp to 0, and the clip and the record at the same index get the same
     * value.
     */
    public void setFadeIn(int index, long duration) {
        final NvsAudioClip clip = getAudioClipByIndex(index);
        if (clip == null) {
            return;
        }
        if (duration < 0L) {
            duration = 0L;
        }
        clip.setFadeInDuration(duration);
        getDataManager().getMusicItem(index).setFadeInDuration(duration);
    }

    /**
     * Same as setFadeIn, for the fade at the clip's end.
     */
    public void setFadeOut(int index, long duration) {
        final NvsAudioClip clip = getAudioClipByIndex(index);
        if (clip == null) {
            return;
        }
        if (duration < 0L) {
            duration = 0L;
        }
        clip.setFadeOutDuration(duration);
        getDataManager().getMusicItem(index).setFadeOutDuration(duration);
    }

    /**
     * Only checks and changes nothing. It returns true when offset leaves at least 500000 on both
     * sides of the clip's span, as read from the timeline. Example: a clip 3000000 long accepts
     * offsets from 500000 through 2500000.
     */
    @Override
    public boolean setTrackOffset(int index, long offset) {
        NvsAudioClip clip = getAudioClipByIndex(index);
        if (clip == null) {
            return false;
        }

        // 偏移两端需各保留至少0.5秒
        long duration = TimelineUtils.getClipOutPoint(getTimeline(), index)
                - TimelineUtils.getClipInPoint(getTimeline(), index);
        return offset >= 500000L && duration - offset >= 500000L;
    }

    /**
     * Negative volume clamps to 0. The gain is set on the clip and stored on the record; the
     * record's mute flag is not consulted here.
     */
    @Override
    public boolean setTrackVolume(int index, float volume) {
        final NvsClip clip = getAudioClipByIndex(index);
        if (clip == null) {
            return false;
        }
        if (volume < 0f) {
            volume = 0f;
        }
        clip.setVolumeGain(1.0f * volume, 1.0f * volume);
        getDataManager().getMusicItem(index).setVolume(volume);
        return true;
    }

    /**
     * Applies volume to the whole track without clamping, then enables the global volume and
     * stores the value; prepare is what disables it again.
     */
    @Override
    public boolean setVolume(float volume) {
        final NvsTrack track = getAudioTrack();
        if (track == null) {
            return false;
        }

        track.setVolumeGain(1.0f * volume, 1.0f * volume);
        getEditorData().setGlobalMusicVolumeEnable(true);
        getEditorData().setGlobalMusicVolume(volume);
        return true;
    }

    @Override
    public float getVolume() {
        return getEditorData().getGlobalMusicVolume();
    }

    /**
     * 检查能否在该时间点分割音乐片段
     */
    @Override
    public boolean trimTo(long time) {
        // Uses the same 500000 margin as setTrackOffset. Example: a clip from 10000000 to 12000000
        // accepts split times from 10500000 through 11500000.
        NvsClip clip = getAudioClipAt(time);
        if (clip == null) {
            return false;
        }
        return time - clip.getInPoint() >= 500000L && clip.getOutPoint() - time >= 500000L;
    }

    /**
     * 切换背景音乐的全局音量
     */
    @Override
    public boolean setMuted(boolean muted) {
        // true re-applies the stored global volume to the whole track and enables it. false calls
        // prepare, which goes back to per-clip volumes. The flag picks between global and per-clip
        // volume, and it never silences the track itself.
        if (getAudioTrack() == null) {
            return false;
        }

        // 调整全部的背景音乐音量
        if (muted) {
            setVolume(getEditorData().getGlobalMusicVolume());
        } else {
            prepare();
        }

        return true;
    }

    /**
     * 重新放置背景音乐片段
     */
    @Override
    public boolean addTrack(int index, long attachTime, long startTime, long endTime,
                            boolean autoSeek) {
        // Re-places a clip by removing it and adding it again with the new times. The record is
        // read before the removal because index no longer points at it afterwards. A failed add is
        // tried once more. On success the record takes the new times, the clip gets the record's
        // volume, mute and fades, and the record moves to the index the new clip reports.
        final NvsAudioTrack track = getAudioTrack();
        if (track == null) {
            return false;
        }

        final NvsAudioClip clip = getAudioClipByIndex(index);
        if (clip == null) {
            return false;
        }
        // 移除之前的clip, 重新添加
        MusicInfo info = getDataManager().getMusicItem(index);
        if (!track.removeClip(index, true)) {
            return false;
        }

        NvsAudioClip newClip = track.addClip(info.getMusicPath(), attachTime, startTime,
                endTime);
        if (newClip == null) {
            // 第一次添加失败时重试
            newClip = track.addClip(info.getMusicPath(), attachTime, startTime, endTime);
        }
        if (newClip != null) {
            info.setAttachTime(attachTime).setStartTime(startTime).setEndTime(endTime);
            applyClipState(newClip, info);
            getDataManager().removeMusicItemAt(index);
            getDataManager().insertMusicItem(newClip.getIndex(), info);
            if (autoSeek) {
                // Narrows the live window to the new clip's span.
                getLiveWindowManager().setRange(newClip.getInPoint(), newClip.getOutPoint());
            }
        } else {
            // Both adds failed: the old clip is put back, or its item goes too.
            NvsAudioClip restoredClip = track.addClip(info.getMusicPath(), info.getAttachTime(), info.getStartTime(), info.getEndTime());
            if (restoredClip != null) {
                applyClipState(restoredClip, info);
            } else {
                getDataManager().removeMusicItemAt(index);
            }
        }
        return newClip != null;
    }

    /**
     * Muting sets the clip gain to 0 but keeps the stored volume, so unmuting restores it from the
     * record. Both a clip and a record must exist at index.
     */
    @Override
    public boolean setTrackMuted(int index, boolean muted) {
        final NvsClip clip = getAudioClipByIndex(index);
        if (clip == null) {
            return false;
        }

        MusicInfo musicInfo = getDataManager().getMusicItem(index);
        if (musicInfo == null) {
            return false;
        }

        if (muted) {
            clip.setVolumeGain(0, 0);
        } else {
            clip.setVolumeGain(1.0f * musicInfo.getVolume(), 1.0f * musicInfo.getVolume());
        }

        musicInfo.setMute(muted);
        return true;
    }

    /**
     * seekTo uses this on both halves of a split.
     */
    public final void clearClipFades(NvsAudioClip clip) {
        clip.setFadeInDuration(0L);
        clip.setFadeOutDuration(0L);
    }

    /**
     * Pushes a record's state onto a clip: gain 0 when muted, otherwise its volume, plus both
     * fades. addTrack, addTrackSegment and setTrackAttachTime all call it after re-adding or
     * inserting a clip.
     */
    private void applyClipState(NvsAudioClip clip, MusicInfo info) {
        final float volume = info.isMute() ? 0f : info.getVolume();
        clip.setVolumeGain(1.0f * volume, 1.0f * volume);
        clip.setFadeInDuration(info.getFadeInDuration());
        clip.setFadeOutDuration(info.getFadeOutDuration());
    }

    /**
     * Returns the editor data's music list, the same one isPlaying clears and reset passes for
     * sorting.
     */
    @NonNull
    @Override
    public List<MusicInfo> getMusics() {
        return getEditorData().getMusicInfoList();
    }

    /**
     * Changes which part of the source file plays for the clip at index. A range with startTime
     * after endTime is rejected before anything changes.
     */
    @Override
    public boolean addTrackSegment(int index, long startTime, long endTime, boolean autoSeek) {
        final NvsAudioTrack track = getAudioTrack();
        if (track == null) {
            return false;
        }

        final NvsAudioClip clip = getAudioClipByIndex(index);
        if (clip == null) {
            return false;
        }

        // 反转校验
        if (startTime > endTime) {
            return false;
        }

        long originStartTime = clip.getTrimIn();
        long originEndTime = clip.getTrimOut();

        // 时长不变时重新插入片段
        if (originEndTime - originStartTime == endTime - startTime) {
            // 先取到原始的音乐数据
            MusicInfo musicInfo = getDataManager().getMusicItem(index);
            // insertClip puts the new clip at index, so the old one shifts to index+1 and is the
            // one removed next. If the insert fails, the old clip and its record stay untouched.
            NvsAudioClip originClip = track.insertClip(musicInfo.getMusicPath(), startTime, endTime, index);
            if (originClip != null) {
                // 移除原始的clip
                track.removeClip(index + 1, false);

                musicInfo.setStartTime(startTime);
                musicInfo.setEndTime(endTime);
                applyClipState(originClip, musicInfo);
                if (autoSeek) {
                    getLiveWindowManager().setRange(originClip.getInPoint(), originClip.getOutPoint());
                }
            }
            return originClip != null;
        }

        // The length differs, so the existing clip's trim points move in place. Example: trim 1
        // s–4 s changed to 2 s–5 s keeps 3 s and takes the insert path above, while 2 s–4 s comes
        // here.
        clip.changeTrimInPoint(startTime, false);
        clip.changeTrimOutPoint(endTime, false);

        MusicInfo musicInfo = getDataManager().getMusicItem(index);
        musicInfo.setStartTime(startTime);
        musicInfo.setEndTime(endTime);
        if (autoSeek) {
            getLiveWindowManager().setRange(clip.getInPoint(), clip.getOutPoint());
        }

        return true;
    }

    /**
     * Moves a clip to a new timeline position by removing it and adding a copy. The copy is cloned
     * from the record before removal, so originInfo stays as a backup. On success the copy is
     * recorded at the new clip's index. If the add fails, the original is added again, and its
     * record returns only if that works.
     */
    @Override
    public boolean setTrackAttachTime(int index, @Nullable Long attachTime) {
        final NvsAudioTrack track = getAudioTrack();
        if (track == null) {
            return false;
        }

        NvsAudioClip clip = getAudioClipByIndex(index);
        if (clip == null) {
            return false;
        }

        // 移除之前的clip, 重新添加

        // 使用音乐信息的副本
        final MusicInfo originInfo = getDataManager().getMusicItem(index);
        MusicInfo musicInfo = originInfo.clone();
        musicInfo.setAttachTime(attachTime);

        // 移除原始的信息
        if (!isTrackMuted(index)) {
            return false;
        }

        NvsAudioClip clipNew = track.addClip(musicInfo.getMusicPath(), musicInfo.getAttachTime(),
                musicInfo.getStartTime(), musicInfo.getEndTime());
        if (clipNew != null) {
            applyClipState(clipNew, musicInfo);
            // 同步数据
            getDataManager().insertMusicItem(clipNew.getIndex(), musicInfo);
        } else {
            NvsAudioClip restoredClip = track.addClip(originInfo.getMusicPath(),
                    originInfo.getAttachTime(), originInfo.getStartTime(), originInfo.getEndTime());
            if (restoredClip != null) {
                applyClipState(restoredClip, originInfo);
                getDataManager().insertMusicItem(restoredClip.getIndex(), originInfo);
            }
        }
        return clipNew != null;
    }

    @Override
    public void release() {

    }


}
