/*
 * Holds three Boolean LiveData flags: load error, refreshing, and whether refresh is enabled. Each
 * setter hands the write to LiveDataUpdater.postValueOnMain instead of setting the value directly.
 * The public fields and the getters expose the same mutable objects to observers.
 */
package app.api;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.livedata.LiveDataUpdater;

public class LoadStateViewModel extends ViewModel {

    public MutableLiveData<Boolean> loadError = new MutableLiveData<>();

    public MutableLiveData<Boolean> refreshing = new MutableLiveData<>();
    public MutableLiveData<Boolean> refreshEnabled = new MutableLiveData<>();

    public MutableLiveData<Boolean> getLoadError() {
        return loadError;
    }

    public MutableLiveData<Boolean> getRefreshing() {
        return refreshing;
    }

    public MutableLiveData<Boolean> getRefreshEnabled() {
        return refreshEnabled;
    }

    /**
     * Takes a boxed Boolean, unlike the other setters, so null can be passed through.
     */
    public void setLoadError(Boolean loadError) {
        LiveDataUpdater.postValueOnMain(this.loadError, loadError);
    }

    public void setRefreshing(boolean refreshing) {
        LiveDataUpdater.postValueOnMain(this.refreshing, refreshing);
    }

    public void setRefreshEnabled(boolean refreshEnabled) {
        LiveDataUpdater.postValueOnMain(this.refreshEnabled, refreshEnabled);
    }
}
