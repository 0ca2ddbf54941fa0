/*
 * Shares music panel state between screens: tab index, load result, panel visibility and the
 * selected item, each held in LiveData and updated through main-thread helpers.
 */
package app.music;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.livedata.LiveDataUpdater;

public class MusicViewModel extends ViewModel {
    public MutableLiveData<Integer> tabIndex = new MutableLiveData<>();
    public MutableLiveData<Boolean> loadSuccess = new MutableLiveData<>(false);
    /**
     * Starts true so togglePanelVisible has a value to flip; loadSuccess starts false and the
     * other fields start unset.
     */
    public final MutableLiveData<Boolean> panelVisible = new MutableLiveData<>(true);

    public MutableLiveData<MusicListItem> selectedMusic = new MutableLiveData<>();

    public MutableLiveData<Boolean> getLoadSuccess() {
        return loadSuccess;
    }

    public MutableLiveData<Integer> getTabIndex() {
        return tabIndex;
    }

    public MutableLiveData<Boolean> getPanelVisible() {
        return panelVisible;
    }

    public MutableLiveData<MusicListItem> getSelectedMusic() {
        return selectedMusic;
    }

    public void setLoadSuccess(boolean loadSuccess) {
        LiveDataUpdater.postValueOnMain(this.loadSuccess, loadSuccess);
    }

    public void setTabIndex(int tabIndex) {
        LiveDataUpdater.postValueOnMain(this.tabIndex, tabIndex);
    }

    /**
     * Anything holding this view model can observe the selected item, e.g. the list adapter's taps
     * on downloaded tracks end up here.
     */
    public void setSelectedMusic(MusicListItem editorMusicInfo) {
        LiveDataUpdater.postValueOnMain(selectedMusic, editorMusicInfo);
    }

    /**
     * Does nothing while the value is null; otherwise stores the negation through setValueOnMain,
     * unlike the other setters which post, e.g. true becomes false.
     */
    public void togglePanelVisible() {
        if (panelVisible.getValue() == null) {
            return;
        }
        LiveDataUpdater.setValueOnMain(panelVisible, !panelVisible.getValue());
    }
}
