/*
 * Holds player state as LiveData: a mutable play state that starts idle, a distinct boolean view
 * of whether it is playing, a pass-through transform of the same state, and a download state.
 * Writes go through LiveDataUpdater helpers, with play state sent by setValueOnMain and download
 * state by setValueIfChanged.
 */
package app.player;

import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import com.dorratec.cama.template.PlayState;
import com.dorratec.editortemplate.util.DownloadState;

import app.livedata.LiveDataTransforms;
import app.livedata.LiveDataUpdater;

public class PlayerViewModel extends ViewModel {
    public MutableLiveData<PlayState> playState = new MutableLiveData<>(PlayState.STATE_IDLE);
    /**
     * Emits only when the playing flag flips, not on every state change that keeps the same flag.
     */
    public LiveData<Boolean> isPlayingLiveData = Transformations.distinctUntilChanged(Transformations.map(playState, PlayState::isPlaying));
    
    public LiveData<PlayState> playStateLive = LiveDataTransforms.transform(playState, new PlayStateMapper());
    public MutableLiveData<DownloadState> downloadState = new MutableLiveData<>();
    
    public static PlayState toPlayStateValue(PlayState state) {
        return state;
    }
    
    public static PlayState toPlayState(PlayState state) {
        return state;
    }
    
    @Override
    public void onCleared() {
        super.onCleared();
    }
    
    @Nullable
    public DownloadState getDownloadStateValue() {
        return downloadState.getValue();
    }
    
    public LiveData<DownloadState> getDownloadState() {
        return downloadState;
    }
    
    public PlayState getPlayStateValue() {
        return playState.getValue();
    }
    
    public LiveData<PlayState> getPlayState() {
        return playState;
    }

    public LiveData<Boolean> getIsPlaying() {
        return isPlayingLiveData;
    }

    public boolean isPlaying() {
        // Requires isPlayingLiveData to be observed, because the mapped LiveData gets a value only
        // while active, and unboxing a null value throws.
        return isPlayingLiveData.getValue();
    }
    
    public void setDownloadState(DownloadState downloadState) {
        LiveDataUpdater.setValueIfChanged(this.downloadState, downloadState);
    }
    
    public void setPlayState(PlayState videoPlayState) {
        LiveDataUpdater.setValueOnMain(this.playState, videoPlayState);
    }
}
