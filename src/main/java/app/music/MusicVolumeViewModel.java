package app.music;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.dorratec.editorsdk.voice.AudioWaveUseCase;

import app.music5.MusicInfo;

import java.util.ArrayList;
import java.util.List;

import media.stream.MediaStreamSink;

/**
 * Volume, fades and the picked part of one music or recording track. The values set on opening
 * are kept so a cancel can put them back; times are in microseconds and the fade sliders run from
 * 0 to 100 over MAX_FADE.
 */
public class MusicVolumeViewModel extends ViewModel {
    public static final long MAX_FADE = 5_000_000L;

    public final MutableLiveData<Float> volumeLive = new MutableLiveData<>();
    public final MutableLiveData<Long> fadeInLive = new MutableLiveData<>();
    public final MutableLiveData<Long> fadeOutLive = new MutableLiveData<>();
    public final List<Float> waveform = new ArrayList<>();
    public final AudioWaveUseCase waveUseCase = new AudioWaveUseCase();
    public MusicInfo musicInfo;
    public Long rangeStart;
    public Long rangeEnd;
    public long fadeInValue;
    public long fadeOutValue;
    public float volume = 1f;
    public int drawableWidth;
    public int visibleWidth;
    public int scrollOffset;

    public MusicVolumeViewModel() {
        waveUseCase.setListener(new MediaStreamSink.Listener() {
            @Override
            public void onStart() {
            }

            @Override
            public void onError(@Nullable Exception e, @Nullable String error) {
            }

            @Override
            public void onSamples(@NonNull List<Float> samples, long startTime, long endTime) {
                waveform.clear();
                waveform.addAll(samples);
            }
        });
    }

    public MutableLiveData<Float> getVolumeLive() {
        return volumeLive;
    }

    public MutableLiveData<Long> getFadeInLive() {
        return fadeInLive;
    }

    public MutableLiveData<Long> getFadeOutLive() {
        return fadeOutLive;
    }

    /** Loads the waveform of the whole music file. */
    public void setMusicInfo(MusicInfo musicInfo) {
        this.musicInfo = musicInfo;
        if (musicInfo != null && musicInfo.getMusicPath() != null) {
            waveUseCase.startWave(musicInfo.getMusicPath(), 0, musicInfo.getDuration(), (int) (musicInfo.getDuration() * 0.0004));
        }
    }

    public void setStartTime(long startTime) {
        rangeStart = startTime;
    }

    public void setEndTime(long endTime) {
        rangeEnd = endTime;
    }

    public Long getRangeStart() {
        return rangeStart;
    }

    public Long getRangeEnd() {
        return rangeEnd;
    }

    public void setTotalDuration(long fadeIn) {
        fadeInValue = fadeIn;
    }

    public long getFadeInValue() {
        return fadeInValue;
    }

    public void setTrim(long fadeOut) {
        fadeOutValue = fadeOut;
    }

    public long getFadeOutValue() {
        return fadeOutValue;
    }

    public void setVolume(float volume) {
        this.volume = volume;
    }

    public float getVolume() {
        return volume;
    }

    public int timeToProgress(long time) {
        return (int) Math.max(0, Math.min(100, time * 100 / MAX_FADE));
    }

    public long toTime(int progress) {
        return MAX_FADE * progress / 100;
    }

    public long getSelectionLength() {
        return rangeStart == null || rangeEnd == null ? 0L : rangeEnd - rangeStart;
    }

    /**
     * The bar shows the picked part across visibleWidth; it scrolls over the rest of the file, so
     * the scroll range in pixels is the unpicked length at that scale.
     */
    public int calculateDrawableWidth(int visibleWidth) {
        this.visibleWidth = visibleWidth;
        long length = getSelectionLength();
        if (musicInfo == null || length <= 0 || visibleWidth <= 0) {
            return 0;
        }
        return (int) ((musicInfo.getDuration() - length) * visibleWidth / length);
    }

    public void setDrawableWidth(int drawableWidth) {
        this.drawableWidth = drawableWidth;
        if (visibleWidth > 0 && rangeStart != null) {
            scrollOffset = (int) (rangeStart * visibleWidth / Math.max(1L, getSelectionLength()));
        }
    }

    public List<Float> getWaveform() {
        return waveform;
    }

    public void scrollTo(int offset) {
        scrollOffset = offset;
    }

    public long getSelectionStart() {
        if (visibleWidth <= 0) {
            return rangeStart == null ? 0L : rangeStart;
        }
        return scrollOffset * getSelectionLength() / visibleWidth;
    }

    public long getSelectionEnd() {
        return getSelectionStart() + getSelectionLength();
    }
}
