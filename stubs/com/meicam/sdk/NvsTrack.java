// Stand-in for the Meishe video engine's NvsTrack (com.meicam.sdk): keeps what the editor sets and answers it back.
package com.meicam.sdk;

import java.util.ArrayList;
import java.util.List;

public class NvsTrack extends NvsObject {
    public static final int TRACK_TYPE_VIDEO = 0;
    public static final int TRACK_TYPE_AUDIO = 1;

    final List<NvsClip> clips = new ArrayList<>();
    private float leftVolume = 1;
    private float rightVolume = 1;

    /** Video tracks lay clips end to end; audio tracks keep each clip where it was put. */
    boolean sequential() {
        return true;
    }

    void relayout() {
        long position = 0;
        for (NvsClip clip : clips) {
            if (sequential()) {
                clip.inPoint = position;
            }
            clip.outPoint = clip.inPoint + clip.timelineDuration();
            position = clip.outPoint;
        }
    }

    <T extends NvsClip> T place(T clip, int index) {
        if (clip == null) {
            return null;
        }
        clip.track = this;
        clips.add(Math.max(0, Math.min(index, clips.size())), clip);
        relayout();
        return clip;
    }

    public int getClipCount() {
        return clips.size();
    }

    public long getDuration() {
        long duration = 0;
        for (NvsClip clip : clips) {
            duration = Math.max(duration, clip.outPoint);
        }
        return duration;
    }

    NvsClip clipAt(int index) {
        return index >= 0 && index < clips.size() ? clips.get(index) : null;
    }

    NvsClip clipAtPosition(long position) {
        for (NvsClip clip : clips) {
            if (position >= clip.inPoint && position < clip.outPoint) {
                return clip;
            }
        }
        return null;
    }

    /**
     * keepSpace is ignored in this stub: relayout() always closes the gap, so later clips on a
     * sequential track move earlier. In the Meishe SDK, keepSpace set to true leaves the removed
     * clip's span on the track empty.
     */
    public boolean removeClip(int index, boolean keepSpace) {
        NvsClip clip = clipAt(index);
        if (clip == null) {
            return false;
        }
        clips.remove(index);
        clip.track = null;
        relayout();
        return true;
    }

    public boolean removeAllClips() {
        for (NvsClip clip : clips) {
            clip.track = null;
        }
        clips.clear();
        return true;
    }

    public boolean splitClip(int index, long splitPoint) {
        NvsClip clip = clipAt(index);
        if (clip == null || splitPoint <= clip.inPoint || splitPoint >= clip.outPoint) {
            return false;
        }
        long cut = clip.GetClipPosByTimelinePosCurvesVariableSpeed(splitPoint);
        NvsClip second = copyOf(clip, cut, clip.trimOut);
        second.speed = clip.speed;
        second.inPoint = splitPoint;
        clip.trimOut = cut;
        place(second, index + 1);
        return true;
    }

    NvsClip copyOf(NvsClip clip, long trimIn, long trimOut) {
        return new NvsClip(clip.filePath, trimIn, trimOut);
    }

    public void setVolumeGain(float left, float right) {
        leftVolume = left;
        rightVolume = right;
    }

    public float getLeftVolume() {
        return leftVolume;
    }

    public float getRightVolume() {
        return rightVolume;
    }
}
