/*
 * Exposes a single one-shot LiveData flag for showing or hiding loading.
 */
package app.publish;

import androidx.lifecycle.ViewModel;

import app.livedata.OneShotLiveData;

public class LoadingViewModel extends ViewModel {
    public final OneShotLiveData<Boolean> loading = new OneShotLiveData<>();
}
