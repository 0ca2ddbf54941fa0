/*
 * Changes the playback speed of clips on the editor's video track through the Meicam SDK, and
 * copies the result into the EditClip records held by the data manager. Single-clip and global
 * changes follow one pattern: note whether the engine is running and where the playhead sits,
 * change the SDK clip speed, refresh the affected transitions, then seek so the playhead keeps its
 * place and resume playback if it was running. applyCurveSpeed instead maps the playhead into the
 * clip's source and back through the new curve. Global speed is written only to SDK clips and
 * editor data, never to EditClip records, so resetClipSpeeds can later restore per-clip speeds
 * from those records; toggleGlobalSpeed switches between the two.
 */
package app.speed;

import android.text.TextUtils;

import androidx.annotation.FloatRange;

import com.meicam.sdk.NvsClip;
import com.meicam.sdk.NvsVideoClip;
import com.meicam.sdk.NvsVideoTrack;

import app.editor3.EditorComponent;
import app.editor3.EditorContext;

import app.audio.TimelineUtils;

import editor.timeline.EditClip;

/**
 * Speed controller for managing clip speed operations.
 */
public class SpeedController extends EditorComponent {

    public SpeedController(EditorContext editorContext) {
        super(editorContext);
    }

    /**
     * Apply curve speed to a video clip.
     * @param clipIndex The index of the video clip
     * @param curves The curve data string
     * @param reset Whether to reset (seek to new position)
     * @return true if operation was successful
     */
    public boolean applyCurveSpeed(int clipIndex, String curves, boolean reset) {
        NvsClip nvsClip = getVideoClipByIndex(clipIndex);
        EditClip clip = getDataManager().getMediaItem(clipIndex);

        // The SDK clip and its EditClip record must both exist at the same index; if either is
        // missing, nothing changes and false is returned.
        if (nvsClip == null || clip == null) {
            return false;
        }

        // The playhead is first turned into a position inside the clip, so it can be mapped back
        // to the timeline after the curve changes the clip's length. With an existing curve the
        // SDK does the mapping. Otherwise a constant speed is assumed: startTime + (playhead -
        // inPoint) * speed. For example, startTime 1,000,000, inPoint 4,000,000, playhead
        // 5,000,000 and speed 2.0 give 3,000,000.
        long clipPos = -1;
        long currentPos = TimelineUtils.getCurrentPosition(getTimeline());
        if (!TextUtils.isEmpty(nvsClip.getClipVariableSpeedCurvesString())) {
            clipPos = nvsClip.GetClipPosByTimelinePosCurvesVariableSpeed(currentPos);
        } else {
            long clipStartPos = clip.getStartTime();
            clipPos = clipStartPos + (long) ((currentPos - nvsClip.getInPoint()) * nvsClip.getSpeed());
        }

        // The EditClip is updated only when the SDK accepts the curve, so the record follows the
        // clip's real state.
        boolean success = nvsClip.changeCurvesVariableSpeed(curves, true);
        if (success) {
            // Seeking happens only when reset is requested and clipPos is not the -1 initial
            // value. The transition is refreshed first because the clip's length changed; then the
            // saved clip position is mapped back through the new curve, keeping the same frame
            // under the playhead.
            if (clipPos != -1 && reset) { // Seek to new position
                getTrackManager().refreshTransition(clipIndex);
                currentPos = nvsClip.GetTimelinePosByClipPosCurvesVariableSpeed(clipPos);
                getLiveWindowManager().seekTo(currentPos);
                getDataManager().removeExpired();
            }
            // The record stores the curve string as its label, together with the speed the SDK
            // reports afterwards; applyClipSpeed clears that label when a constant speed replaces
            // the curve.
            clip.setLabel(curves)
                    .setSpeed(nvsClip.getSpeed())
                    .setReversed(true);
        }

        return success;
    }

    /**
     * Apply speed to a clip.
     * @param nvsClip The NvsClip
     * @param clipIndex The clip index
     * @param speed The speed value
     */
    public final void applyClipSpeed(NvsVideoClip nvsClip, int clipIndex, double speed) {
        // Touches only the SDK clip and the EditClip record; callers such as setClipSpeed handle
        // transition refresh and seeking. The record gets the constant speed, an empty label and
        // reversed false, the opposite of what applyCurveSpeed writes.
        nvsClip.changeSpeed(speed, true);
        EditClip clip = getDataManager().getMediaItem(clipIndex);
        if (clip != null) {
            clip.setSpeed(speed)
                    .setLabel("")
                    .setReversed(false);
        }
    }

    /**
     * Restores every SDK clip to the speed saved in its EditClip record, using 1.0 when that saved
     * speed is negative; clips missing either side are skipped. Playback state and progress are
     * captured before the loop because speed changes move in and out points, and the final seek
     * puts the playhead back at the same fraction of the same clip. Returns false only when there
     * is no video track.
     */
    public boolean resetClipSpeeds() {
        NvsVideoTrack nvsVideoTrack = getVideoTrack();
        if (nvsVideoTrack == null) {
            return false;
        }

        boolean isPlaying = getLiveWindowManager().isEngineRunning();
        int curTimelinePos = TimelineUtils.getCurrentClipIndex(getTimeline());
        double clipProgress = getClipProgress(curTimelinePos);

        int count = nvsVideoTrack.getClipCount();
        for (int i = 0; i < count; i++) {
            NvsClip nvsClip = nvsVideoTrack.getClipByIndex(i);
            EditClip clip = getDataManager().getMediaItem(i);
            if (nvsClip == null || clip == null) {
                continue;
            }

            double speed = clip.getSpeed();
            if (speed < 0.0) {
                speed = 1.0;
            }

            nvsClip.changeSpeed(speed, true);
            // Each transition is refreshed right after its clip's speed changes, since the clip's
            // length on the timeline has shifted.
            getTrackManager().refreshTransition(i);
        }

        seekToProgress(curTimelinePos, clipProgress, isPlaying);
        // Global speed is marked disabled, but the stored global speed value is kept, so
        // toggleGlobalSpeed can reapply it later.
        getEditorData().setGlobalSpeedEnable(false);
        return true;
    }

    /**
     * Returns an empty string when no clip exists at the index; otherwise returns the SDK's curve
     * string, which applyCurveSpeed also tests for emptiness to choose how it maps the playhead.
     */
    public String getSpeedCurvesString(int clipIndex) {
        NvsClip nvsClip = getVideoClipByIndex(clipIndex);
        if (nvsClip == null) {
            return "";
        }
        return nvsClip.getClipVariableSpeedCurvesString();
    }

    /**
     * Reads the stored global speed from editor data; after resetClipSpeeds this value can differ
     * from the speeds the clips play at.
     */
    public double getGlobalSpeed2() {
        return getEditorData().getGlobalSpeed();
    }

    /**
     * Trimmed length: (trimOut - trimIn) divided by 1,000,000 and then by 0.5, so trimIn 0 and
     * trimOut 3,000,000 yield 6.0. A missing clip returns -1.0.
     */
    public double getClipLength(int clipIndex) {
        NvsClip nvsClip = getVideoClipByIndex(clipIndex);
        if (nvsClip == null) {
            return -1.0;
        }
        long trimIn = nvsClip.getTrimIn();
        return (nvsClip.getTrimOut() - trimIn) / 1000000.0 / 0.5;
    }

    /**
     * The argument goes to getVideoClipByIndex, so it is used as a clip index. The result is the
     * playhead's fraction of that clip's timeline span: inPoint 2,000,000, outPoint 6,000,000 and
     * playhead 3,000,000 give 0.25. A playhead outside the clip gives a value below 0 or above 1,
     * and a missing clip gives 0.0.
     */
    public final double getClipProgress(int curTimelinePos) {
        NvsClip clip = getVideoClipByIndex(curTimelinePos);
        if (clip == null) {
            return 0.0;
        }

        long curTimelinePos2 = TimelineUtils.getCurrentPosition(getTimeline());
        long clipStartInTimelinePos = clip.getInPoint();
        long clipEndInTimelinePos = clip.getOutPoint();

        return (curTimelinePos2 - clipStartInTimelinePos) / (double) (clipEndInTimelinePos - clipStartInTimelinePos);
    }

    /**
     * Inverse of getClipProgress, applied to the clip's current in and out points. For example,
     * progress 0.25 on a clip now spanning 2,000,000 to 4,000,000 seeks to 2,500,000. Playback
     * resumes only if it was running when the progress was captured.
     */
    public final void seekToProgress(int curTimelinePos, double progress, boolean isPlaying) {
        NvsClip clip = getVideoClipByIndex(curTimelinePos);
        if (clip == null) {
            return;
        }
        long clipStartInTimelinePos = clip.getInPoint();
        long clipEndInTimelinePos = clip.getOutPoint();
        long seek = (long) ((clipEndInTimelinePos - clipStartInTimelinePos) * progress + clipStartInTimelinePos);
        getLiveWindowManager().seekTo(seek);
        if (isPlaying) {
            getLiveWindowManager().playCurrentRange();
        }
    }

    /**
     * Apply global speed to all clips.
     * @param speed The speed value (must be >= 0)
     * @return true if operation was successful
     */
    public boolean applyGlobalSpeed(@FloatRange(from = 0.0) double speed) {
        NvsVideoTrack nvsVideoTrack = getVideoTrack();
        if (nvsVideoTrack == null) {
            return false;
        }

        boolean isPlaying = getLiveWindowManager().isEngineRunning();
        int curTimelinePos = TimelineUtils.getCurrentClipIndex(getTimeline());
        double clipProgress = getClipProgress(curTimelinePos);

        // The same speed goes to every non-null clip on the track. EditClip records are left
        // untouched, which is what lets resetClipSpeeds bring back the individual speeds later.
        int count = nvsVideoTrack.getClipCount();
        for (int i = 0; i < count; i++) {
            NvsClip nvsClip = nvsVideoTrack.getClipByIndex(i);
            if (nvsClip == null) {
                continue;
            }

            nvsClip.changeSpeed(speed, true);
            getTrackManager().refreshTransition(i);
        }

        seekToProgress(curTimelinePos, clipProgress, isPlaying);
        // Both the flag and the value are stored so toggleGlobalSpeed can reapply this speed
        // later.
        getEditorData().setGlobalSpeedEnable(true);
        getEditorData().setGlobalSpeed(speed);
        return true;
    }

    /**
     * Set speed for a specific clip.
     * @param clipIndex The index of the clip
     * @param speed The new speed value
     * @return true if speed was set successfully
     */
    public boolean setClipSpeed(int clipIndex, @FloatRange(from = 0.0) double speed) {
        NvsVideoClip nvsClip = getVideoClipByIndex(clipIndex);
        if (nvsClip == null) {
            return false;
        }

        // Progress is captured before the speed change, while the in and out points still reflect
        // the old speed.
        boolean isPlaying = getLiveWindowManager().isEngineRunning();
        int curTimelinePos = TimelineUtils.getCurrentClipIndex(getTimeline());
        double clipProgress = getClipProgress(curTimelinePos);

        applyClipSpeed(nvsClip, clipIndex, speed);
        getTrackManager().refreshTransition(clipIndex);
        seekToProgress(curTimelinePos, clipProgress, isPlaying);
        getDataManager().removeExpired();
        return true;
    }

    /**
     * Toggle global speed mode.
     * @param enabled Whether to enable global speed
     * @return true if operation was successful
     */
    public boolean toggleGlobalSpeed(boolean enabled) {
        NvsVideoTrack nvsVideoTrack = getVideoTrack();
        if (nvsVideoTrack == null) {
            return false;
        }

        // Enabling reapplies the last stored global speed; disabling restores per-clip speeds. The
        // inner results are not checked, so true is returned whenever a video track exists.
        if (enabled) {
            applyGlobalSpeed(getEditorData().getGlobalSpeed());
        } else {
            resetClipSpeeds();
        }
        return true;
    }
}
