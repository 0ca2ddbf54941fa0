/*
 * Carries a voice-over or music track: its place on the timeline, its original source times and a
 * waveform source over the whole music file for beat data. The waveform source is created in the
 * constructor and is the one object that getBeatTimes, setBeatLength, loadBeats, recycle and
 * isValid all work on for the item's whole life. Beat results reach callers through the listener
 * set by loadBeats, and getBeatTimes may return null.
 */
package app.resource3;

import androidx.annotation.Nullable;

import app.timing.ParamResourceAction;
import media.resource.Recyclable;
import media.resource.WaveformSource;
import app.music5.MusicInfo;

import java.util.HashMap;
import java.util.List;

/** 配音或音乐的数据 */
public class VoiceUiData extends TrackItemData<MusicInfo> implements Recyclable {
    public static final int TYPE_VOICE = 0;
    public static final int TYPE_MUSIC = 1;

    public long originalVoiceTime;
    public long originalVoiceStartTime;
    public long originalVoiceEndTime;

    /**
     * Kept apart from the waveform source and set only through setMusicBeatData; it is null until
     * then.
     */
    public HashMap<Float, Long> musicBeatData;
    public WaveformSource beatDetector;

    /**
     * Defaults to false, so an item reads as voice until setMusic(true) is called.
     */
    public boolean music;

    public VoiceUiData(MusicInfo data) {
        super(data);

        // Covers the file from 0 to the track's full duration.
        beatDetector = new WaveformSource(
                data.getMusicPath(), 0L, data.getDuration(), 1000);
    }

    public HashMap<Float, Long> getMusicBeatData() {
        return musicBeatData;
    }

    public long getOriginalVoiceEndTime() {
        return originalVoiceEndTime;
    }

    public long getOriginalVoiceStartTime() {
        return originalVoiceStartTime;
    }

    public long getOriginalVoiceTime() {
        return originalVoiceTime;
    }

    @Nullable
    public List<Float> getBeatTimes() {
        return beatDetector.getWaveformData();
    }

    public boolean isMusic() {
        return music;
    }

    public boolean isVoice() {
        return !isMusic();
    }

    public void setBeatLength(int length) {
        beatDetector.setPxLength(length);
    }

    public void setMusic(boolean music) {
        this.music = music;
    }

    public void setMusicBeatData(HashMap<Float, Long> musicBeatData) {
        this.musicBeatData = musicBeatData;
    }

    public void setOriginalVoiceEndTime(long originalVoiceEndTime) {
        this.originalVoiceEndTime = originalVoiceEndTime;
    }

    public void setOriginalVoiceStartTime(long originalVoiceStartTime) {
        this.originalVoiceStartTime = originalVoiceStartTime;
    }

    public void setOriginalVoiceTime(long originalVoiceTime) {
        this.originalVoiceTime = originalVoiceTime;
    }

    public void loadBeats(ParamResourceAction<String, List<Float>> onResourceListener) {
        // Only registers the listener; when beats are delivered is up to the waveform source.
        beatDetector.setListener(onResourceListener);
    }

    @Override
    public void recycle() {
        beatDetector.recycle();
    }

    @Override
    public boolean isValid() {
        return beatDetector.isValid();
    }

    @Override
    public String toString() {
        return "VoiceUiData{" +
                "originalVoiceTime=" + originalVoiceTime +
                ", originalVoiceStartTime=" + originalVoiceStartTime +
                ", originalVoiceEndTime=" + originalVoiceEndTime +
                ", startTime=" + startTime +
                ", endTime=" + endTime +
                ", data=" + data +
                '}';
    }
}
