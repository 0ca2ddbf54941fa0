// Stand-in for the Meishe video engine's NvsAudioTrack (com.meicam.sdk): keeps what the editor sets and answers it back.
package com.meicam.sdk;

public class NvsAudioTrack extends NvsTrack {
    @Override
    boolean sequential() {
        return false;
    }

    static NvsAudioClip newClip(String path, long trimIn, long trimOut) {
        NvsAVFileInfo info = NvsAVFileInfo.read(path);
        if (info == null) {
            return null;
        }
        if (trimOut < 0) {
            trimOut = info.getDuration();
        }
        return new NvsAudioClip(path, Math.max(0, trimIn), Math.max(trimIn + 1, trimOut));
    }

    @Override
    NvsClip copyOf(NvsClip clip, long trimIn, long trimOut) {
        return new NvsAudioClip(clip.filePath, trimIn, trimOut);
    }

    public NvsAudioClip appendClip(String path) {
        NvsAudioClip clip = newClip(path, 0, -1);
        if (clip != null) {
            clip.inPoint = getDuration();
        }
        return place(clip, clips.size());
    }

    public NvsAudioClip addClip(String path, long inPoint, long trimIn, long trimOut) {
        NvsAudioClip clip = newClip(path, trimIn, trimOut);
        if (clip == null) {
            return null;
        }
        clip.inPoint = inPoint;
        int index = 0;
        while (index < clips.size() && clips.get(index).inPoint < inPoint) {
            index++;
        }
        return place(clip, index);
    }

    public NvsAudioClip insertClip(String path, long trimIn, long trimOut, int index) {
        NvsAudioClip clip = newClip(path, trimIn, trimOut);
        if (clip != null) {
            NvsClip before = clipAt(index - 1);
            clip.inPoint = before == null ? 0 : before.outPoint;
        }
        return place(clip, index);
    }

    public NvsAudioClip getClipByIndex(int index) {
        return (NvsAudioClip) clipAt(index);
    }

    public NvsAudioClip getClipByTimelinePosition(long position) {
        return (NvsAudioClip) clipAtPosition(position);
    }
}
