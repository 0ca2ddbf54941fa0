/*
 * Declares the contract for a multi-track music player: tracks are added by index or as MusicInfo
 * clips, then configured per track or as a whole. Playback is driven through prepare, start,
 * pause, seek and release. Positions, progress, audio sample arrays and errors are reported to the
 * one Listener set on it.
 */
package app.music5;

import androidx.annotation.FloatRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

public interface MusicPlayer {
    interface Listener {
        void onAudioData(short[] shorts);

        void onError(@Nullable Exception e, @Nullable String msg);

        /**
         * Default no-op, so implementers only override it when they need the start event.
         */
        default void onStart() {
        }

        void onPositionChanged(long time);

        void onProgress(long progress);
    }

    boolean isEnabled();

    boolean addTrack(int index, long startTimeUs, long completePosUs, long attachPositionUs, boolean mute);

    boolean addTrackSegment(int trackIndex, long startTimeUs, long completePosUs, boolean mute);

    boolean removeMusic(@NonNull MusicInfo musicInfo);

    boolean addMusic(@NonNull MusicInfo musicInfo);

    boolean addMusics(List<MusicInfo> musicInfo);

    /**
     * Volumes are annotated for the range 0 to 1, where 1 matches MusicInfo's default volume.
     */
    boolean setTrackVolume(int trackIndex, @FloatRange(from = 0, to = 1.0) float volume);

    boolean setTrackMuted(int trackIndex, boolean mute);

    boolean isTrackMuted(int trackIndex);

    boolean setVolume(@FloatRange(from = 0, to = 1.0) float volume);

    float getVolume();

    boolean setTrackAttachTime(int trackIndex, @Nullable Long attachTime);

    boolean setLooping(boolean value);

    boolean setMuted(boolean muted);

    boolean trimTo(long duration);

    boolean setTrackOffset(int trackIndex, long offset);

    boolean seekTrack(int trackIndex, long seekUs);

    boolean seekTo(long seekUs);

    void prepare();

    @NonNull
    List<MusicInfo> getMusics();

    boolean isPlaying();

    boolean start();

    boolean pause();

    void release();

    void reset();

    boolean isPrepared();

    void setListener(Listener listener);
}
