/*
 * Exposes three Boolean LiveData flags for a screen: load error, refreshing and enabled. The
 * setters post through LiveDataUpdater.postValueOnMain, while the getters hand out the mutable
 * instances.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.livedata.LiveDataUpdater;

public class StatusViewModel extends ViewModel {
    public MutableLiveData<Boolean> loadError = new MutableLiveData<>();
    public MutableLiveData<Boolean> refreshing = new MutableLiveData<>();
    /**
     * Each starts with no value, so getValue returns null until the first update.
     */
    public MutableLiveData<Boolean> enabled = new MutableLiveData<>();

    public MutableLiveData<Boolean> getLoadError() {
        return loadError;
    }

    public MutableLiveData<Boolean> getRefreshing() {
        return refreshing;
    }

    public MutableLiveData<Boolean> getEnabled() {
        return enabled;
    }

    /**
     * Takes a boxed Boolean, so null can be posted, unlike the other two setters.
     */
    public void setLoadError(Boolean loadError) {
        LiveDataUpdater.postValueOnMain(this.loadError, loadError);
    }

    public void setRefreshing(boolean refreshing) {
        LiveDataUpdater.postValueOnMain(this.refreshing, refreshing);
    }

    public void setEnabled(boolean enabled) {
        LiveDataUpdater.postValueOnMain(this.enabled, enabled);
    }
}
