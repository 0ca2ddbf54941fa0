/*
 * Keeps the audio gain of each clip on the main video track in step with editor data. That data is
 * a per-clip scale, a per-clip mute flag kept through setVisible/isVisible, and a global volume,
 * global mute and global-enable flag. In per-clip mode a clip plays at its scale, or at 0 when
 * flagged; in global mode every clip plays at the global volume, or at 0 under global mute. All
 * gains reach the engine through setClipVolume, and the same index addresses both the engine track
 * and the data list.
 */
package app.volume;

import com.meicam.sdk.NvsTrack;
import com.meicam.sdk.NvsVideoClip;
import com.meicam.sdk.NvsVideoTrack;
import com.dorratec.editorinterface.edit.MediaType;

import app.audio.TimelineUtils;
import app.editor3.EditorComponent;
import app.editor3.EditorContext;

import editor.timeline.EditClip;
import editor.timeline.MediaClip;

/**
 * 视频音量控制器
 */
public class ClipVolumeController extends EditorComponent {

    public ClipVolumeController(EditorContext context) {
        super(context);
    }

    /**
     * Entering global mode reapplies the stored global volume; leaving it restores each clip's own
     * gain.
     */
    public boolean switchGlobalVolume(boolean globalVolume) {

        NvsVideoTrack mainVideoTrack = getVideoTrack();

        if (mainVideoTrack == null) {
            return false;
        }

        if (globalVolume) {
            setGlobalVolume(getEditorData().getGlobalVideoVolume());
        } else {
            restoreClipVolumes();
        }

        return true;
    }

    /**
     * True only for a clip that is neither IMAGE nor GIF and is not muted; no clip at the mapped
     * index gives false.
     */
    public boolean isAudioClipAt(long position) {

        int index = TimelineUtils.getClipIndex(getTimeline(), position);
        MediaClip clip = getDataManager().getMediaItem(index);

        if (clip == null) {
            return false;
        } else {
            MediaType type = clip.getMediaType();
            return type != MediaType.IMAGE && type != MediaType.GIF && !clip.isMuted();
        }
    }

    /**
     * The flag is stored only after the gain was applied, so a clip missing from either list keeps
     * its old flag.
     */
    public boolean setClipMute(int clipIndex, boolean mute) {
        boolean success = applyClipVolume(clipIndex, mute);
        if (success) {
            getDataManager().getMediaItem(clipIndex).setVisible(mute);
        }
        return success;
    }

    public boolean setAllMute(boolean mute) {

        NvsTrack videoTrack = getVideoTrack();

        if (videoTrack == null) {
            return false;
        }

        int count = videoTrack.getClipCount();

        // Stored before the loop because refreshClipVolume reads it: when unmuting in global mode
        // the loop must see false so clips get the global volume instead of 0.
        getEditorData().setGlobalVideoMute(mute);

        for (int i = 0; i < count; i++) {
            refreshClipVolume(i, mute);
        }

        return true;
    }

    public final boolean applyClipVolume(int clipIndex, boolean mute) {

        EditClip editClip = getDataManager().getMediaItem(clipIndex);

        if (editClip == null) {
            return false;
        } else {

            // An unmuted clip gets its stored scale, for example scale 0.7 gives gain 0.7.
            float gain = mute ? 0.0f : editClip.getScale();
            NvsVideoClip videoClip = getVideoClipByIndex(clipIndex);
            boolean success = setClipVolume(videoClip, gain, false);

            return success;
        }
    }

    public boolean setClipVolume(NvsVideoClip videoClip, float volume, boolean mute) {

        if (videoClip == null) {
            return false;
        }

        // Both gain arguments take the same value.
        videoClip.setVolumeGain(1 * volume, volume * 1);
        return true;
    }

    public void refreshClipVolume(int clipIndex, boolean mute) {

        EditClip editClip = getDataManager().getMediaItem(clipIndex);
        NvsVideoClip videoClip = getVideoClipByIndex(clipIndex);

        if (editClip == null || videoClip == null) {
            return;
        }

        // Starts at 0, which stays when muted or under global mute; in per-clip mode a scale of
        // 0.8 gives 0.8 unless the clip is flagged, and in global mode a global volume of 0.5
        // gives 0.5.
        float volume = 0.0f;

        if (!mute) {
            if (!getEditorData().isGlobalVideoVolumeEnable()) {
                if (editClip.isVisible()) {
                    volume = 0.0f;
                } else {
                    volume = editClip.getScale();
                }
            } else if (!getEditorData().isGlobalVideoMute()) {
                volume = getEditorData().getGlobalVideoVolume();
            }
        }

        setClipVolume(videoClip, volume, false);
    }

    /**
     * Writes each clip's scale back through updateClipVolume, which also stores it again; a clip
     * muted on its own (isVisible) gets gain 0 instead and keeps its scale. Clips missing from the
     * engine or from the data list are skipped. The global flag is cleared only when the track
     * exists.
     */
    public final void restoreClipVolumes() {

        NvsVideoTrack videoTrack = getVideoTrack();

        if (videoTrack == null) {
            return;
        }

        int clipCount = videoTrack.getClipCount();

        for (int i = 0; i < clipCount; i++) {

            NvsVideoClip videoClip = videoTrack.getClipByIndex(i);

            if (videoClip == null) {
                continue;
            }

            EditClip editClip = getDataManager().getMediaItem(i);
            if (editClip != null && editClip.isVisible()) {
                setClipVolume(videoClip, 0.0f, false);
            } else if (editClip != null) {
                updateClipVolume(i, editClip.getScale());
            }
        }

        getEditorData().setGlobalVideoVolumeEnable(false);
    }

    public boolean setGlobalVolume(float volume) {
        NvsTrack videoTrack = getVideoTrack();

        if (videoTrack == null) {
            return false;
        }

        int clipCount = videoTrack.getClipCount();

        for (int i = 0; i < clipCount; i++) {
            NvsVideoClip videoClip = getVideoClipByIndex(i);
            // Under global mute every clip gets 0, but the volume is still stored below, so a
            // later setAllMute(false) brings it back.
            setClipVolume(videoClip, getEditorData().isGlobalVideoMute() ? 0.0f : volume, false);
        }

        getEditorData().setGlobalVideoVolume(volume);
        getEditorData().setGlobalVideoVolumeEnable(true);
        return true;
    }

    public boolean updateClipVolume(int clipIndex, float gain) {
        NvsVideoClip videoClip = getVideoClipByIndex(clipIndex);
        boolean success = setClipVolume(videoClip, gain, false);

        if (success) {
            // The scale is stored only after the engine took the gain, which keeps the two equal.
            getDataManager().getMediaItem(clipIndex).setScale(gain);
        }

        return success;
    }
}
