/*
 * Manages voice records on an EditorController, where the record list is editor.getDecorations().
 * It keeps a state field. recordToFile moves it to STATE_RECORDING and pauseRecord to
 * STATE_PREPARED. stopRecord and the recorder's position callback move it to STATE_FINISHED, and a
 * recorder error moves it back to STATE_IDLE. Edits check the index or range against the record
 * list, make one editor call, and notify on success. The gap queries decide whether the current
 * position is free for a new record: they need more than 500000 of space before the next record or
 * the timeline end.
 */
package com.dorratec.editorsdk.voice;

import androidx.annotation.Nullable;
import androidx.core.util.Pair;

import app.music5.MusicInfo;
import app.music5.MusicPlayer;

import com.dorratec.common.util.FileUtils;
import com.dorratec.editorsdk.CallChangeUseCase;
import com.dorratec.editortemplate.TemplateUtils;

import java.io.File;
import java.util.List;

import logging.Logger;

import editor.timeline.EditClip;
import editor.timeline.EditorController;

public class RecordUseCase extends CallChangeUseCase {

    public static final int STATE_IDLE = 0;

    public static final int STATE_PREPARED = 1;

    public static final int STATE_RECORDING = 2;

    public static final int STATE_FINISHED = 3;

    public final EditorController editor;
    public final List<EditClip> sources;

    /** One of the STATE_ values. */
    public int state = STATE_IDLE;


    public RecordUseCase(EditorController engine, List<EditClip> clips) {
        this.editor = engine;
        this.sources = clips;
    }

    /**
     * 停止录音
     */
    public boolean stopRecord() {

        return stopRecord(true);
    }

    /**
     * 停止录音
     */
    public boolean stopRecord(boolean notify) {
        // state changes to STATE_FINISHED only when editor.canUndo() is true; otherwise it stays
        // as it was.
        boolean isSuccess = editor.canUndo();
        if (isSuccess) {
            state = STATE_FINISHED;
            notifyChange(notify);
        }
        return isSuccess;
    }

    public boolean removeRecord(int positionOfRecord) {
        return removeRecord(positionOfRecord, true);

    }

    /**
     * 删除选中的录音
     *
     * @param positionOfRecord 所删除录音的序号
     */
    public boolean removeRecord(int positionOfRecord, boolean notify) {
        if (TemplateUtils.isIndexOutOfRange(positionOfRecord, getRecordList())) {
            return false;

        }
        //删除指定序号上的录音
        boolean isSuccess = editor.isMirrored(positionOfRecord);
        if (isSuccess) {
            notifyChangeWithTime(notify, 134217728L);
        }

        return isSuccess;
    }

    /**
     * 配置录音监听器
     */
    public void setRecordListener(MusicPlayer.Listener listener) {
        // Each call's wrapper replaces the recorder's earlier one. onStart always notifies, even
        // when listener is null.
        editor.addListener(new MusicPlayer.Listener() {
            @Override
            public void onAudioData(short[] pcm) {
                // A null listener is allowed; each callback still makes its state change.
                if (listener != null) {
                    listener.onAudioData(pcm);
                }
            }

            @Override
            public void onError(@Nullable Exception e, @Nullable String info) {
                // State is reset before forwarding, so the listener already sees isRecording() as
                // false.
                state = STATE_IDLE;
                if (listener != null) {
                    listener.onError(e, info);
                }
            }

            @Override
            public void onProgress(long progress) {
                if (listener != null) {
                    listener.onProgress(progress);
                }
            }

            @Override
            public void onPositionChanged(long position) {
                // Sets STATE_FINISHED before forwarding, whatever the position value.
                state = STATE_FINISHED;
                if (listener != null) {
                    listener.onPositionChanged(position);
                }
            }

            @Override
            public void onStart() {
                // Does not change state; recordToFile sets STATE_RECORDING when the insert
                // succeeds.
                notifyChange(true);
            }
        });
    }


    /**
     * 录制命令
     */
    public boolean recordToFile(File dir, long attachTime) {
        // Creates the directory when it is missing; fails only if the directory is absent and
        // cannot be created.
        if (!FileUtils.exists(dir) && !FileUtils.createDir(dir)) {
            Logger.i("dir not exist and create un success");
            return false;
        }

        // The file name is the current time in milliseconds, so two starts in the same millisecond
        // get the same path.
        boolean started = editor.insertMedia(dir + "/" + System.currentTimeMillis(), attachTime);
        if (started) {
            state = STATE_RECORDING;
        }
        return started;
    }

    /**
     * 暂停录音
     */
    public boolean pauseRecord() {
        // State moves to STATE_PREPARED, and listeners are told, only when editor.isPrepared() is
        // true.
        boolean isPause = editor.isPrepared();

        if (isPause) {
            state = STATE_PREPARED;
            notifyChange(true);
        }
        return isPause;
    }

    //region 时间相关的操作
    public boolean setRecordTime(int positionOfRecord, Long attachTime) {
        if (TemplateUtils.isIndexOutOfRange(positionOfRecord, getRecordList())) {
            return false;
        }

        // Uses the same notice code as trimRecord and cutRecord.
        if (editor.moveClip(positionOfRecord, attachTime)) {
            notifyChangeWithTime(true, 536870912L);
            return true;
        }
        return false;
    }
    //endregion
    //region 数据接口

    /**
     * 添加到录音集合
     */
    public boolean addRecord(MusicInfo musicInfo) {
        return addRecord(musicInfo, true);

    }

    /**
     * 添加到录音集合
     */
    public boolean addRecord(MusicInfo musicInfo, boolean notify) {
        if (VoiceUseCases.isInvalidMusic(musicInfo)) {
            return false;
        }

        long musicAvailableTime = VoiceUseCases.getAvailableDuration(getRecordList(), editor.getDuration(), musicInfo.getAttachTime(), musicInfo.getMusicPath(), true);
        // Clamps the length to the space available at the attach time and changes the caller's
        // object: start 0, end 8000 and 3000 available give end 3000.
        if ((musicInfo.getEndTime() - musicInfo.getStartTime()) > musicAvailableTime) {
            musicInfo.setEndTime(musicInfo.getStartTime() + musicAvailableTime);
        }
        //添加音频
        boolean isSuccess = editor.removeOverlay(musicInfo);
        if (isSuccess) {
            notifyChange(notify);
        }
        return isSuccess;
    }

    public boolean setRecords(List<MusicInfo> records) {
        // The whole list is passed on without per-item validation.
        boolean isSuccess = editor.removeOverlays(records);
        if (isSuccess) {
            notifyChange(true);
        }
        return isSuccess;
    }
    //endregion

    /**
     * 是否可以录音
     */
    public boolean canRecord() {
        return editor.isPaused();
    }

    /**
     * 录音速度
     *
     * @param positionOfRecord 录音序号
     */
    public boolean setRecordSpeed(int positionOfRecord, long speed) {
        // Uses the same VoiceUseCases check as setMusicSpeed.
        if (VoiceUseCases.isInvalidTimeParam(positionOfRecord, speed, getRecordList())) {
            return false;
        }
        boolean isSuccess = editor.isTrackAvailable(positionOfRecord, speed);
        if (isSuccess) {
            // Uses the same notice code as seekRecord.
            notifyChangeWithTime(true, 268435456L);
        }
        return isSuccess;
    }

    /**
     * 使用指定的时间 seek 到对应的录音位置
     */
    public boolean seekRecord(long time) {

        return seekRecord(time, true);
    }

    /**
     * 使用指定的时间 seek 到对应的录音位置
     */
    public boolean seekRecord(long time, boolean notify) {
        boolean isSuccess = false;
        // Without a record at that time, the editor call is skipped and false is returned.
        if (hasRecordAt(time)) {
            isSuccess = editor.isClipAvailable(time);
        }
        if (isSuccess) {
            notifyChangeWithTime(notify, 268435456L);
        }

        return isSuccess;
    }


    /**
     * 裁剪
     */
    public boolean trimRecord(int positionOfRecord, long targetStart, long targetEnd, long startTime,
                              boolean overlapPrev) {

        return trimRecord(positionOfRecord, targetStart, targetEnd, startTime, overlapPrev, true);
    }


    /**
     * 裁剪
     */
    public boolean trimRecord(int positionOfRecord, long targetStart, long targetEnd, long startTime,
                              boolean overlapPrev, boolean notify) {
        if (VoiceUseCases.isInvalidTrimRange(positionOfRecord, targetStart, targetEnd, getRecordList())) {
            return false;
        }
        // Unlike cutRecord, passes startTime on and honours notify.
        boolean isSuccess = editor.setKeyframeRange(positionOfRecord, targetStart, targetEnd, startTime, overlapPrev);
        if (isSuccess) {
            notifyChangeWithTime(notify, 536870912L);
        }
        return isSuccess;
    }

    /**
     * @param positionOfRecord 裁剪的录音序号
     * @param targetStart      目标开始时间
     * @param targetEnd        目标结束时间
     * @param overlapPrev      是否重叠
     */
    public boolean cutRecord(int positionOfRecord, long targetStart, long targetEnd, boolean overlapPrev) {
        if (VoiceUseCases.isInvalidTrimRange(positionOfRecord, targetStart, targetEnd, getRecordList())) {
            return false;
        }
        // Always notifies on success; there is no notify overload.
        boolean isSuccess = editor.setSegment(positionOfRecord, targetStart, targetEnd, overlapPrev);
        if (isSuccess) {
            notifyChangeWithTime(true, 536870912L);
        }
        return isSuccess;
    }

    public int getRecordIndexAtCurrentTime() {

        return getRecordIndexAt(editor.getCurrentPosition());
    }

    /**
     * 获取指定序号的录音的开始时间
     *
     * @param positionOfRecord 录音序号
     */
    public long getRecordStart(int positionOfRecord) {
        // Returns the same editor.getKeyTime value as getRecordOffset.
        return editor.getKeyTime(positionOfRecord);
    }

    public long getRecordRemaining() {
        // Aligns the live position through the editor rather than deriving anything from the
        // record list.
        return editor.alignTime(editor.getCurrentPosition());
    }

    /**
     * 获取指定序号的录音的总时间，从开始到结束
     *
     * @param positionOfRecord 录音序号
     */
    public long getRecordDuration(int positionOfRecord) {
        // The length from the record's start time to its end time.
        MusicInfo record = getRecordList().get(positionOfRecord);
        // No range check here, unlike the other index methods, so the position must be valid. E.g.
        // start 2000 and end 7000 give 5000.
        return record.getEndTime() - record.getStartTime();
    }


    /**
     * 获取录音列表
     */
    public List<MusicInfo> getRecordList() {
        // The same list from which VoiceUseCase reads and sets record volumes.
        return editor.getDecorations();
    }

    /**
     * 返回时间点的录音序号
     *
     * @param attachTime 录音相对时间
     */
    public int getRecordIndexAt(long attachTime) {
        // The gap queries treat -1 from this lookup as no record at that time.
        return editor.frameIndexOf(attachTime);
    }

    /**
     * 获取指定序号的录音的裁剪开始时间
     *
     * @param positionOfRecord 录音序号
     */
    public long getRecordOffset(int positionOfRecord) {

        return editor.getKeyTime(positionOfRecord);
    }

    /**
     * 当前时间点，是否存在可以录制的机会
     */
    public boolean hasGapAtCurrentTime() {
        List<MusicInfo> records = getRecordList();
        long currentPosition = editor.getCurrentPosition();
        // -1 means no record covers the current position; any other index blocks recording.
        int index = editor.frameIndexOf(currentPosition);
        boolean canRecord = false;
        if (index != -1) {
            return false;
        } else {
            //只看当前时间之后的第一个录音
            for (MusicInfo mi : records) {
                // Uses the first record in list order that starts after the position; that is the
                // nearest one only if the list is sorted by attach time.
                if (currentPosition < mi.getAttachTime()) {
                    long diff = mi.getAttachTime() - currentPosition;
                    // Example: position 1000000 and next record at 1400000 give 400000, which is
                    // not above 500000, so the result is false.
                    return diff > 500000L;
                }
            }
            // With no later record, the space up to the timeline end decides instead.
            long diff = editor.getDuration() - currentPosition;
            if (diff > 500000L) {
                canRecord = true;
            }
        }
        return canRecord;
    }

    /**
     * 当前时间点，是否存在可以录制的机会
     *
     * @return Pair<Boolean, Integer> 当前时间点的录音状态
     * Boolean 是否可以进行录音操作
     * Integer 0,gap, 0 表示当前时间不在录音内，但是可以录音
     * 1,gap 1 表示当前时间点不在录音内,并且录音时长太短，无法进行录音
     * 2,none   2 表示当前时间点在已有的录音内
     */
    public Pair<Boolean, Integer> getRecordGapInfo() {
        List<MusicInfo> records = getRecordList();
        long attachTime = editor.getCurrentPosition();
        int index = editor.frameIndexOf(attachTime);
        // Follows the same steps as hasGapAtCurrentTime, so for the same editor state the Boolean
        // matches its result; the Integer tells which branch decided.
        if (index != -1) {
            //当前时间在录音内
            //不允许录音
            return new Pair<>(false, 2);
        } else {
            for (MusicInfo mi : records) {
                if (attachTime < mi.getAttachTime()) {
                    // E.g. position 2000000 and next record at 3000000 give 1000000, which exceeds
                    // 500000, so the result is (true, 0).
                    long diff = mi.getAttachTime() - attachTime;
                    //两个录音间的空白时长是否满足最小录音时间，如果满足，则当前时刻可以录音
                    if (diff > 500000L) {
                        return new Pair<>(true, 0);
                    } else {
                        return new Pair<>(false, 1);
                    }
                }
            }
            long diff = editor.getDuration() - attachTime;
            if (diff > 500000L) {
                return new Pair<>(true, 0);
            } else {
                return new Pair<>(false, 1);
            }
        }
    }

    /**
     * 是否可进行录制
     */
    public boolean isReady() {
        return editor.isInitialized();
    }

    /**
     * 在指定的时间点，是否存在录音
     */
    public boolean hasRecordAt(long time) {
        return editor.isSeekable(time);
    }

    public boolean isRecording() {
        // Only STATE_RECORDING counts; STATE_PREPARED after a pause does not.
        return state == STATE_RECORDING;
    }

    /**
     * Cuts the record at the position in two at the timeline time.
     */
    public boolean split(int positionOfRecord, long time) {
        if (TemplateUtils.isIndexOutOfRange(positionOfRecord, getRecordList())) {
            return false;
        }
        // When splitAt returns null, the method stops before anything is removed.
        MusicInfo[] halves = VoiceUseCases.splitAt(getRecordList().get(positionOfRecord), time);
        if (halves == null || !removeRecord(positionOfRecord, false)) {
            return false;
        }
        // Both adds run even if the first fails, as &= does not short-circuit; the single notice
        // follows even on failure.
        boolean added = addRecord(halves[0], false);
        added &= addRecord(halves[1], false);
        notifyChangeWithTime(true, 134217728L);
        return added;
    }

    public boolean splitAt(long time) {
        // An index outside the record list makes split return false.
        return split(getRecordIndexAt(time), time);
    }
}
