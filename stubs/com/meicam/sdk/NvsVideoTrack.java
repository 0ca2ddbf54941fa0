// Stand-in for the Meishe video engine's NvsVideoTrack (com.meicam.sdk): keeps what the editor sets and answers it back.
package com.meicam.sdk;

import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

public class NvsVideoTrack extends NvsTrack {
    private final Map<NvsClip, NvsVideoTransition> transitions = new IdentityHashMap<>();
    private final List<NvsTrackVideoFx> trackFx = new ArrayList<>();

    static NvsVideoClip newClip(String path, long trimIn, long trimOut) {
        NvsAVFileInfo info = NvsAVFileInfo.read(path);
        if (info == null) {
            return null;
        }
        boolean image = info.getAVFileType() == NvsAVFileInfo.AV_FILE_TYPE_IMAGE;
        if (trimOut < 0) {
            trimOut = info.getDuration();
        }
        return new NvsVideoClip(path, Math.max(0, trimIn), Math.max(trimIn + 1, trimOut),
                image ? NvsVideoClip.VIDEO_CLIP_TYPE_IMAGE : NvsVideoClip.VIDEO_CLIP_TYPE_AV);
    }

    @Override
    NvsClip copyOf(NvsClip clip, long trimIn, long trimOut) {
        return new NvsVideoClip(clip.filePath, trimIn, trimOut, ((NvsVideoClip) clip).videoType);
    }

    public NvsVideoClip appendClip(String path) {
        return appendClip(path, 0, -1);
    }

    public NvsVideoClip appendClip(String path, long trimIn, long trimOut) {
        return place(newClip(path, trimIn, trimOut), clips.size());
    }

    public NvsVideoClip insertClip(String path, int index) {
        return place(newClip(path, 0, -1), index);
    }

    public NvsVideoClip insertClip(String path, long trimIn, long trimOut, int index) {
        return place(newClip(path, trimIn, trimOut), index);
    }

    public NvsVideoClip addClip(String path, long inPoint, long trimIn, long trimOut) {
        int index = 0;
        while (index < clips.size() && clips.get(index).inPoint < inPoint) {
            index++;
        }
        return place(newClip(path, trimIn, trimOut), index);
    }

    public NvsVideoClip getClipByIndex(int index) {
        return (NvsVideoClip) clipAt(index);
    }

    public NvsVideoClip getClipByTimelinePosition(long position) {
        return (NvsVideoClip) clipAtPosition(position);
    }

    @Override
    public boolean removeClip(int index, boolean keepSpace) {
        NvsClip clip = clipAt(index);
        transitions.remove(clip);
        return super.removeClip(index, keepSpace);
    }

    @Override
    public boolean removeAllClips() {
        transitions.clear();
        return super.removeAllClips();
    }

    public NvsVideoTransition setBuiltinTransition(int sourceClipIndex, String name) {
        return setTransition(sourceClipIndex, name, false);
    }

    public NvsVideoTransition setPackagedTransition(int sourceClipIndex, String packageId) {
        return setTransition(sourceClipIndex, packageId, true);
    }

    private NvsVideoTransition setTransition(int sourceClipIndex, String name, boolean packaged) {
        NvsClip clip = clipAt(sourceClipIndex);
        if (clip == null || sourceClipIndex >= clips.size() - 1) {
            return null;
        }
        if (name == null || name.isEmpty()) {
            transitions.remove(clip);
            return null;
        }
        NvsVideoTransition transition = new NvsVideoTransition(name, packaged);
        transitions.put(clip, transition);
        return transition;
    }

    public NvsVideoTransition getTransitionBySourceClipIndex(int sourceClipIndex) {
        NvsClip clip = clipAt(sourceClipIndex);
        return clip == null ? null : transitions.get(clip);
    }

    public NvsTrackVideoFx addBuiltinTrackVideoFx(long inPoint, long duration, String name) {
        NvsTrackVideoFx fx = new NvsTrackVideoFx(name, inPoint, inPoint + duration);
        trackFx.add(fx);
        return fx;
    }

    public NvsTrackVideoFx getFirstTrackVideoFx() {
        return trackFx.isEmpty() ? null : trackFx.get(0);
    }

    public List<NvsTrackVideoFx> getTrackVideoFxByPosition(long position) {
        List<NvsTrackVideoFx> result = new ArrayList<>();
        for (NvsTrackVideoFx fx : trackFx) {
            if (position >= fx.inPoint && position < fx.outPoint) {
                result.add(fx);
            }
        }
        return result;
    }

    public NvsTrackVideoFx removeTrackVideoFx(NvsTrackVideoFx fx) {
        int index = trackFx.indexOf(fx);
        if (index < 0) {
            return null;
        }
        trackFx.remove(index);
        return index < trackFx.size() ? trackFx.get(index) : null;
    }
}
