/*
 * Edits music tracks on an EditorController, where the track list is editor.getOverlays(). Each
 * edit checks its index or range against that list, makes one editor call, and on success raises a
 * change through the inherited notifyChange or notifyChangeWithTime, passing the caller's notify
 * flag or true. Overloads without a notify argument pass true. split and insertMusic combine
 * delete and add steps and raise their own notice.
 */
package com.dorratec.editorsdk.voice;

import com.dorratec.editorsdk.CallChangeUseCase;
import com.dorratec.editortemplate.TemplateUtils;

import java.util.List;

import app.music5.MusicInfo;

import editor.timeline.EditClip;
import editor.timeline.EditorController;

public class MusicUseCase extends CallChangeUseCase {
    public final EditorController editor;
    public final List<EditClip> sources;

    public MusicUseCase(EditorController engine, List<EditClip> clips) {
        this.editor = engine;
        this.sources = clips;
    }

    public boolean setMusicOffset(int position, Long attachTime) {
        // Out-of-range positions fail before the editor is touched.
        if (TemplateUtils.isIndexOutOfRange(position, getMusicTracks())) {
            return false;
        }
        if (editor.setKeyframeAt(position, attachTime)) {
            notifyChangeWithTime(true, 33554432L);
            return true;
        }
        return false;
    }

    /**
     * 添加配乐
     */
    public boolean addMusic(MusicInfo musicInfo) {

        return addMusic(musicInfo, true);
    }

    /**
     * 添加配乐
     */
    public boolean addMusic(MusicInfo musicInfo, boolean notify) {
        if (VoiceUseCases.isInvalidMusic(musicInfo)) {
            return false;
        }
        long musicAvailableTime = VoiceUseCases.getAvailableDuration(getMusicTracks(), editor.getDuration(), musicInfo.getAttachTime(), musicInfo.getMusicPath(), true);
        // Clamps the length to the space available at the attach time and changes the caller's
        // MusicInfo: start 1000, end 9000 and 5000 available give end 6000.
        if ((musicInfo.getEndTime() - musicInfo.getStartTime()) > musicAvailableTime) {
            musicInfo.setEndTime(musicInfo.getStartTime() + musicAvailableTime);
        }
        if (editor.addOverlay(musicInfo)) {
            notifyChange(notify);
            return true;
        }
        return false;
    }

    /**
     * 配乐时间缩放
     */
    public boolean setMusicSpeed(int position, long speedTime) {
        if (VoiceUseCases.isInvalidTimeParam(position, speedTime, getMusicTracks())) {
            return false;
        }
        if (editor.setClipTrim(position, speedTime)) {
            // Uses the same notice code as removeMusicAt; the range edits use a different one.
            notifyChangeWithTime(true, 16777216L);
            return true;
        }
        return false;
    }

    /**
     * @param musicAttachTime 配乐相对时间
     */
    public boolean removeMusicAt(long musicAttachTime) {

        return removeMusicAt(musicAttachTime, true);
    }

    /**
     * @param musicAttachTime 配乐相对时间
     */
    public boolean removeMusicAt(long musicAttachTime, boolean notify) {
        boolean removed = false;
        // hasMusicAt is checked first, so editor.seekTo is skipped when no music lies at that
        // time.
        if (hasMusicAt(musicAttachTime) && editor.seekTo(musicAttachTime)) {
            removed = true;
        }

        if (removed) {
            notifyChangeWithTime(notify, 16777216L);
        }
        return removed;
    }

    /**
     * @param position    选中配乐序号
     * @param startTime   裁剪后的开始时间
     * @param endTime     裁剪后的结束时间
     * @param attachTime  配乐相对时间
     * @param overlapPrev 配乐是否覆盖
     */
    public boolean setMusicRange(int position, long startTime, long endTime, long attachTime, boolean overlapPrev) {
        return setMusicRange(position, startTime, endTime, attachTime, overlapPrev, true);
    }

    /**
     * @param position    选中配乐序号
     * @param startTime   裁剪后的开始时间
     * @param endTime     裁剪后的结束时间
     * @param attachTime  配乐相对时间
     * @param overlapPrev 配乐是否覆盖
     */
    public boolean setMusicRange(int position, long startTime, long endTime, long attachTime, boolean overlapPrev,
                                 boolean notify) {
        if (VoiceUseCases.isInvalidTrimRange(position, startTime, endTime, getMusicTracks())) {
            return false;
        }
        // Uses the same notice code as setMusicOffset, setMusicTrim and split.
        if (editor.setTrackRange(position, startTime, endTime, attachTime, overlapPrev)) {
            notifyChangeWithTime(notify, 33554432L);
            return true;
        }
        return false;
    }

    /**
     * 配乐裁剪
     *
     * @param position    选中配乐序号
     * @param targetStart 裁剪后开始时间
     * @param targetEnd   裁剪后结束时间
     * @param overlapPrev 配乐是否覆盖
     */
    public boolean setMusicTrim(int position, long targetStart, long targetEnd, boolean overlapPrev) {
        if (VoiceUseCases.isInvalidTrimRange(position, targetStart, targetEnd, getMusicTracks())) {
            return false;
        }
        if (editor.setClipRange(position, targetStart, targetEnd, overlapPrev)) {
            notifyChangeWithTime(true, 33554432L);
            return true;
        }
        return false;
    }

    public int getMusicIndexAtCurrentTime() {

        // Reads the live editor position at the moment of the call.
        return getMusicIndexAt(editor.getCurrentPosition());
    }

    public long getMusicStartTime(int positionOfMusic) {
        return editor.getClipPosition(positionOfMusic);
    }

    public long getMusicDuration(int positionOfMusic) {
        // Clip position minus trim offset; e.g. position 8000 and offset 3000 give 5000.
        return getMusicStartTime(positionOfMusic) - getMusicOffset(positionOfMusic);
    }

    public int getMusicIndexAt(long attachTime) {
        return editor.indexForTime(attachTime);
    }

    public List<MusicInfo> getMusicTracks() {
        return editor.getOverlays();
    }

    /**
     * @param positionOfMusic 配乐序号
     * @return 获取配乐的裁剪开始时间
     */
    public long getMusicOffset(int positionOfMusic) {
        return editor.getKeyTime(positionOfMusic);
    }

    /**
     * 设置音量
     */
    public boolean setMusicVolume(int position, long value) {
        if (VoiceUseCases.isInvalidTimeParam(position, value, getMusicTracks())) {
            return false;
        }
        // The value passes the same check as a time parameter before it reaches the editor;
        // success raises a plain notifyChange.
        if (editor.setClipStart(position, value)) {
            notifyChange(true);
            return true;
        }

        return false;
    }

    /**
     * 检测时间点上是否存在配乐
     */
    public boolean hasMusicAt(long time) {
        return editor.isSeekComplete(time);
    }

    public boolean commit() {
        return commit(true);
    }

    public boolean commit(boolean notify) {
        // Notifies only when editor.isReady() is true; the result is returned either way.
        boolean success = editor.isReady();
        if (success) {
            notifyChange(notify);
        }
        return success;
    }

    public boolean deleteMusic(int positionOfMusic) {
        return deleteMusic(positionOfMusic, true);
    }

    public boolean deleteMusic(int positionOfMusic, boolean notify) {
        if (TemplateUtils.isIndexOutOfRange(positionOfMusic, getMusicTracks())) {
            return false;
        }
        boolean isSuccess = editor.hasTrack(positionOfMusic);
        if (isSuccess) {
            notifyChangeWithTime(notify, 8388608L);
        }
        return isSuccess;
    }

    public boolean insertMusic(int positionOfMusic, MusicInfo music) {

        return insertMusic(positionOfMusic, music, true);
    }

    public boolean insertMusic(int positionOfMusic, MusicInfo music, boolean notify) {
        boolean isDelete = false;
        // Removal is tried only for an in-range position; otherwise the new music is just added.
        if (!TemplateUtils.isIndexOutOfRange(positionOfMusic, getMusicTracks())) {
            isDelete = editor.hasTrack(positionOfMusic);
        }
        // Calls addMusic with notify true, so a successful add raises its own notice even when
        // notify is false.
        boolean isAddSuccess = addMusic(music);
        if (isDelete || isAddSuccess) {
            notifyChange(notify);

        }

        // Returns true only if both removal and add succeeded, though a notice is raised if either
        // one did.
        return isDelete && isAddSuccess;
    }

    /**
     * Puts the music in place of the one at the position.
     */
    public boolean replace(int positionOfMusic, MusicInfo music) {
        // Always notifies, through insertMusic's default.
        return insertMusic(positionOfMusic, music);
    }

    /**
     * Cuts the music at the position in two at the timeline time.
     */
    public boolean split(int positionOfMusic, long time) {
        if (TemplateUtils.isIndexOutOfRange(positionOfMusic, getMusicTracks())) {
            return false;
        }
        // When splitAt returns null, nothing is removed.
        MusicInfo[] halves = VoiceUseCases.splitAt(getMusicTracks().get(positionOfMusic), time);
        if (halves == null || !deleteMusic(positionOfMusic, false)) {
            return false;
        }
        // Both halves are added even if the first fails, since &= does not short-circuit; each
        // half is clamped by addMusic like any other music.
        boolean added = addMusic(halves[0], false);
        added &= addMusic(halves[1], false);
        // Notified once for the whole split, even if an add failed, because the original has
        // already been deleted.
        notifyChangeWithTime(true, 33554432L);
        return added;
    }

    public boolean splitAt(long time) {
        // An index outside the track list makes split return false.
        return split(getMusicIndexAt(time), time);
    }
}
