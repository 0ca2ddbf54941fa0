/*
 * Static checks and time arithmetic for lists of MusicInfo tracks. They validate a track and a
 * position/time pair, find how long a track may run from its attach time, and cut one track into
 * two at a timeline time.
 */
package com.dorratec.editorsdk.voice;

import android.text.TextUtils;

import app.music5.MusicInfo;

import java.util.List;

/**
 * Checks shared by the music and recording use cases. Times are in the editor's units, the same
 * as MusicInfo's attach, start and end times.
 */
public final class VoiceUseCases {

    private VoiceUseCases() {
    }

    public static boolean isInvalidMusic(MusicInfo musicInfo) {
        // A null info, an empty path, or an end not after the start, such as start 1000 with end
        // 1000, is invalid.
        return musicInfo == null || TextUtils.isEmpty(musicInfo.getMusicPath())
                || musicInfo.getEndTime() <= musicInfo.getStartTime();
    }

    public static boolean isInvalidTimeParam(int position, long time, List<MusicInfo> tracks) {
        return tracks == null || position < 0 || position >= tracks.size() || time < 0;
    }

    public static boolean isInvalidTrimRange(int position, long start, long end, List<MusicInfo> tracks) {
        // start goes through the time check, so only end needs its own negative test; end is not
        // compared with start.
        return isInvalidTimeParam(position, start, tracks) || end < 0;
    }

    /**
     * Time left from attachTime to the end of the timeline; with untilNext, also no further than
     * the next track attached after attachTime (the track itself, same path and attach time, is
     * skipped).
     */
    public static long getAvailableDuration(List<MusicInfo> tracks, long duration, Long attachTime, String path,
                                            boolean untilNext) {
        // A missing attach time counts as 0. For example, with duration 10000, attach 2000 and
        // other tracks attached at 5000 and 8000, untilNext gives 3000, and without it the result
        // is 8000.
        long attach = attachTime == null ? 0L : attachTime;
        long end = duration;
        if (untilNext && tracks != null) {
            for (MusicInfo track : tracks) {
                Long other = track.getAttachTime();
                if (other == null || other <= attach) {
                    continue;
                }
                if (TextUtils.equals(path, track.getMusicPath()) && other == attach) {
                    continue;
                }
                end = Math.min(end, other);
            }
        }
        return Math.max(0L, end - attach);
    }

    /**
     * The two halves of the audio cut at the timeline time: the first keeps the fade-in, the
     * second starts at the cut with the fade-out. Null when the time is not inside the played
     * part.
     */
    public static MusicInfo[] splitAt(MusicInfo audio, long time) {
        long attach = audio.getAttachTime() == null ? 0L : audio.getAttachTime();
        long offset = time - attach;
        // For example, attach 1000, start 200, play duration 5000 and time 3000 give offset 2000.
        // The first half ends at 2200 and lasts 2000; the second starts at 2200, attaches at 3000
        // and lasts 3000. A time at the attach point or at the end gives null.
        if (offset <= 0L || offset >= audio.getPlayDuration()) {
            return null;
        }
        MusicInfo first = audio.clone()
                .setEndTime(audio.getStartTime() + offset)
                .setFadeOutDuration(0L);
        first.setDuration(offset);
        MusicInfo second = audio.clone()
                .setStartTime(audio.getStartTime() + offset)
                .setAttachTime(time)
                .setFadeInDuration(0L);
        second.setDuration(audio.getPlayDuration() - offset);
        return new MusicInfo[]{first, second};
    }
}
