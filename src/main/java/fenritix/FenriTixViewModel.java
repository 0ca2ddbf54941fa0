/*
 * Loads the FenriTix list for a resource type and exposes it to the UI together with a load state.
 * loadFenriTix posts LOADING and attaches the repository's Resource stream to the fenriTixList
 * mediator. handleResult then waits for the first status that is neither LOADING nor CACHE,
 * detaches that stream, publishes its data and posts SUCCESS or FAIL.
 */
package fenritix;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.livedata.LiveDataUpdater;
import app.livedata.OneShotLiveData;
import com.dorratec.cama.data.LoadState;
import com.dorratec.cama.data.database.model.FenriTixEntity;
import com.dorratec.editortemplate.data.resource.Status;

import java.util.List;

import resource.Resource;

import app.repository.FenriTixRepository;

public class FenriTixViewModel extends ViewModel {

    public final FenriTixRepository repository;
    public final OneShotLiveData<LoadState> loadState;
    public final MediatorLiveData<List<FenriTixEntity>> fenriTixList = new MediatorLiveData<>();
    public final MutableLiveData<Boolean> loading = new MutableLiveData<>(false);

    public FenriTixViewModel() {
        loadState = new OneShotLiveData<>();
        repository = FenriTixRepository.Companion.getInstance();
    }

    private void handleResult(LiveData<Resource<List<FenriTixEntity>>> loadFenriTixData, Resource<List<FenriTixEntity>> fenriTixListResource) {
        Status state = fenriTixListResource.status;
        // Intermediate statuses are skipped, so cached data never reaches fenriTixList. For
        // example, SUCCESS with an empty list sets the empty list but posts FAIL.
        if (state != Status.LOADING && state != Status.CACHE) {
            // Detaching here makes the first final status the only one delivered for this load.
            fenriTixList.removeSource(loadFenriTixData);
            fenriTixList.setValue(fenriTixListResource.data);
            LiveDataUpdater.postValueOnMain(loadState, fenriTixListResource.data != null && !fenriTixListResource.data.isEmpty()
                    ? LoadState.LOAD_STATE_SUCCESS : LoadState.LOAD_STATE_FAIL);
        }
    }

    public LiveData<List<FenriTixEntity>> getFenriTixList() {
        return fenriTixList;
    }

    public void loadFenriTix(int resType) {
        LiveDataUpdater.postValueOnMain(loadState, LoadState.LOAD_STATE_LOADING);
        final LiveData<Resource<List<FenriTixEntity>>> loadFenriTixData = repository.loadFenriTixList(true, resType);
        // Each call adds another source, so overlapping loads each stay attached until their own
        // final status. addSource must run on the main thread.
        fenriTixList.addSource(loadFenriTixData, fenriTixListResource -> handleResult(loadFenriTixData, fenriTixListResource));
    }

    public LiveData<Boolean> getLoading() {
        return loading;
    }

    public LiveData<LoadState> getLoadState() {
        return loadState;
    }
}
