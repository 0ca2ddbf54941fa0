/*
 * Reads and sets volumes and related playback flags on an EditorController. It handles three
 * groups. The first is a master value plus per-source values, where sources is the clip list
 * passed in. The second is music tracks from editor.getOverlays(), and the third is records from
 * editor.getDecorations(). Setters validate the volume and the index and return false on failure.
 * Getters fall back to 1f for volume or 0 for time when the index is out of range.
 */
package com.dorratec.editorsdk.voice;

import com.dorratec.editorsdk.fundation.IUseCase;
import com.dorratec.editortemplate.TemplateUtils;

import java.util.List;

import editor.timeline.EditClip;
import editor.timeline.EditorController;

/**
 * 配乐音量
 * 配音音量
 * 录音音量
 */
public class VoiceUseCase implements IUseCase {

    public final EditorController editor;
    public final List<EditClip> sources;

    public VoiceUseCase(EditorController engine, List<EditClip> source) {
        this.editor = engine;
        this.sources = source;
    }

    /**
     * 设置当前时间点的音量： 原音配音合成音量
     */
    public boolean setMasterVolume(float volume) {
        // Index -1 is ignored on the master path.
        return applyVolume(-1, true, volume);
    }

    /**
     * 设置原音变声音量大小
     */
    public boolean setVoiceVolume(int index, float volume) {
        return applyVolume(index, false, volume);
    }


    public final boolean applyVolume(int index, boolean isDefault, float volume) {
        // Volume is checked before the index, so a bad volume fails even with a valid index.
        if (TemplateUtils.isInvalidVolume(volume)) {
            return false;

        }
        if (isDefault) {
            // The master path skips the index check entirely.
            return editor.setSaturation(volume);

        } else {
            if (TemplateUtils.isIndexOutOfRange(index, sources)) {
                return false;
            }
            return editor.setSpeed(index, volume);
        }
    }

    /**
     * 调整配乐音量
     *
     * @param position 配乐在编辑器的索引
     * @param volume   配乐的音量值
     * @return 结果，true，表示调整音量成功
     */
    public boolean setVoiceTrackVolume(int position, float volume) {
        // Index is checked before volume here, the reverse of applyVolume.
        if (TemplateUtils.isIndexOutOfRange(position, editor.getOverlays())) {
            return false;
        }
        if (TemplateUtils.isInvalidVolume(volume)) {
            return false;

        }
        return editor.setClipAlpha(position, volume);
    }

    public boolean setRecordTrackVolume(int position, float volume) {
        // Records are checked against editor.getDecorations(), the list RecordUseCase edits.
        if (TemplateUtils.isIndexOutOfRange(position, editor.getDecorations())) {
            return false;
        }
        if (TemplateUtils.isInvalidVolume(volume)) {
            return false;

        }
        return editor.setVolume(position, volume);
    }

    /**
     * 获取当前的音量大小
     */
    public float getMasterVolume() {
        // Returns the same editor.getSpeed() value as getDefaultVolume.
        return editor.getSpeed();
    }

    /**
     * 获取原音的音量大小
     */
    public float getDefaultVolume() {
        return getVolume(-1, true);
    }

    public float getVoiceVolume(int index) {
        return getVolume(index, false);
    }

    public final float getVolume(int index, boolean isDefault) {
        if (isDefault) {
            return editor.getSpeed();
        } else {
            if (TemplateUtils.isIndexOutOfRange(index, sources)) {
                return 1f;
            }
            // Read from the source clip's getScale rather than from the editor.
            return sources.get(index).getScale();
        }
    }

    public long getVoiceStart(int index) {
        if (TemplateUtils.isIndexOutOfRange(index, editor.getOverlays())) {
            return 0;
        }
        return editor.getTrackTime(index);
    }

    public long getVoiceEnd(int index) {
        if (TemplateUtils.isIndexOutOfRange(index, editor.getOverlays())) {
            return 0;
        }
        return editor.getOverlays().get(index).getFadeOutDuration();
    }

    public float getTrackVolume(int index) {
        if (TemplateUtils.isIndexOutOfRange(index, editor.getOverlays())) {
            return 1f;
        }
        return editor.getOverlays().get(index).getVolume();
    }

    public float getRecordTrackVolume(int index) {
        if (TemplateUtils.isIndexOutOfRange(index, editor.getDecorations())) {
            return 1f;
        }
        return editor.getDecorations().get(index).getVolume();
    }

    public boolean hasChanges() {
        return editor.isEmpty();
    }

    /**
     * 设置原音与配音的静音模式状态
     * true:静音状态
     * false:不是静音状态
     */
    public boolean setAllMuted(boolean state) {
        return editor.setSnap(state);
    }

    public boolean setTrackMute(int trackIndex, boolean isMuted) {
        // No index check; the index goes to the editor as given.
        return editor.setTrackEnabled(trackIndex, isMuted);
    }

    /**
     * 开始配乐裁剪
     *
     * @param musicIndex 待裁剪的配乐序号
     * @param startTime  开始时间
     */
    public void setTrackStart(int musicIndex, long startTime) {
        if (TemplateUtils.isIndexOutOfRange(musicIndex, editor.getOverlays())) {
            // A bad index is ignored silently, since this method returns nothing.
            return;
        }
        editor.setClipEnd(musicIndex, startTime);
    }

    /**
     * 结束配乐裁剪
     *
     * @param musicIndex 待裁剪的配乐序号
     * @param endTime    结束时间
     */
    public void setTrackEnd(int musicIndex, long endTime) {
        if (TemplateUtils.isIndexOutOfRange(musicIndex, editor.getOverlays())) {
            // A bad index returns silently here too, as in setTrackStart.
            return;
        }
        editor.setTrackOffset(musicIndex, endTime);
    }

    /**
     * 设置是否循环播放
     */
    public boolean setLooping(boolean state) {
        return editor.setPreview(state);
    }
}
