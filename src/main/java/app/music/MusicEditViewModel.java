/*
 * Backs a music trimming editor. The caller sets the current track, loadWave asks AudioWaveUseCase
 * to sample the trimmed range, and the listener attached in the constructor posts each sample list
 * into waveData on the main thread. Sample counts and positions use the same 0.0004 factor in both
 * directions, and beat maps are read from and written to a MusicBeatDataStore keyed by the track
 * path. setCurrentMusic must run before loadWave, getDurationFrames, getBeatMaps or saveBeatMaps,
 * which otherwise return early or a default.
 */
package app.music;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.dorratec.cama.data.database.model.music.MusicBeatData;
import com.dorratec.editorsdk.voice.AudioWaveUseCase;

import app.livedata.LiveDataUpdater;
import app.music.data.MusicBeatDataStore;
import app.music5.MusicInfo;
import media.stream.MediaStreamSink;

import java.util.HashMap;
import java.util.List;

public class MusicEditViewModel extends AndroidViewModel {

    public MusicInfo currentMusic;
    public MutableLiveData<List<Float>> waveData = new MutableLiveData<>();
    public MutableLiveData<Integer> playState = new MutableLiveData<>();
    public AudioWaveUseCase waveUseCase = new AudioWaveUseCase();
    public MusicBeatDataStore musicDataSource;

    public MusicEditViewModel(@NonNull Application application) {
        super(application);
        musicDataSource = MusicBeatDataStore.Holder.getInstance();
        // The listener is attached once here, before any loadWave call can deliver samples.
        initWaveListener();
    }

    public void setPlayState(int state) {
        LiveDataUpdater.postValueOnMain(playState, state);
    }

    public void setCurrentMusic(MusicInfo currentMusic) {
        this.currentMusic = currentMusic;
    }

    public void loadWave() {
        if (currentMusic == null) {
            return;
        }
        // Number of wave samples for the trimmed range
        int sampleCount = (int) ((currentMusic.getEndTime() - currentMusic.getStartTime()) * 0.0004);
        waveUseCase.startWave(currentMusic.getMusicPath(), currentMusic.getStartTime(), currentMusic.getEndTime(), sampleCount);
    }

    public int getDurationFrames() {
        if (currentMusic == null) {
            return -1;
        }
        // Same formula as the sample count in loadWave, so the frame count equals the number of
        // requested wave samples; -1 means no track is set.
        return (int) ((currentMusic.getEndTime() - currentMusic.getStartTime()) * 0.0004);
    }

    public MutableLiveData<Integer> getPlayStateLive() {
        return playState;
    }

    public int getCurrentPlayState() {
        // Gives 0 while no state has been set yet, so callers never unbox a null.
        if (playState == null || playState.getValue() == null) {
            return 0;
        }
        return playState.getValue();
    }

    /**
     * Returns a fresh empty map when there is no track or no stored data, so callers can iterate
     * without null checks; otherwise it returns the map held by the stored record.
     */
    public HashMap<Float, Long> getBeatMaps() {
        if (currentMusic == null) {
            return new HashMap<>();
        }
        MusicBeatData data = musicDataSource.getMusicBeatDataByPath(currentMusic.getMusicPath());
        if (data == null) {
            return new HashMap<>();
        }
        return data.getBeatMaps();
    }

    public long positionToTimestamp(int position) {
        // Inverse of the sample factor: position 20 gives 20 / 0.0004 = 50000, truncated to long.
        return (long) (position / 0.0004);
    }

    public MutableLiveData<List<Float>> getWaveData() {
        return waveData;
    }

    public final void initWaveListener() {
        // Only onSamples changes state here; the start and error callbacks leave waveData
        // unchanged.
        waveUseCase.setListener(new MediaStreamSink.Listener() {
            @Override
            public void onStart() {

            }

            @Override
            public void onError(@Nullable Exception e, @Nullable String error) {

            }

            @Override
            public void onSamples(@NonNull List<Float> waveDataList, long startTime, long endTime) {
                // Each batch replaces the previous waveData value rather than appending, and the
                // batch's start and end times are not used.
                LiveDataUpdater.postValueOnMain(waveData, waveDataList);
            }
        });
    }

    public void saveBeatMaps(HashMap<Float, Long> beatMaps) {
        if (currentMusic == null) {
            return;
        }
        // Saved under the track path, the same key getBeatMaps reads with.
        musicDataSource.saveBeatData(currentMusic.getMusicPath(), beatMaps);
    }
}
