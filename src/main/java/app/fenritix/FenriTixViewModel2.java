/*
 * Holds the type entities loaded from the repository, a load state, and the selected type and
 * theme ids for observers. load runs once from the constructor and can be called again; each call
 * swaps in a fresh repository LiveData as the only source of result. onDataLoaded waits for a
 * final status, publishes the data once, detaches the source and sets success or failure. Guide
 * visibility is read from and written to the CameraController singleton rather than stored here.
 */
package app.fenritix;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.dorratec.cama.data.LoadState;
import com.dorratec.cama.data.database.model.FenriTixTypeEntity;
import com.dorratec.editortemplate.data.resource.Status;

import util.IntUtils;

import app.livedata.LiveDataUpdater;

import resource.Resource;

import camera.CameraController;
import app.repository.FenriTixRepository;

import java.util.List;

public class FenriTixViewModel2 extends ViewModel {
    public final MediatorLiveData<List<FenriTixTypeEntity>> result = new MediatorLiveData<>();
    public final MutableLiveData<LoadState> loadState = new MutableLiveData<>();
    public final MutableLiveData<Integer> typeId = new MutableLiveData<>();
    public final MutableLiveData<Integer> themeId = new MutableLiveData<>();
    public final FenriTixRepository repository;
    /**
     * Current repository source feeding result; kept so the next load can detach it before
     * attaching a new one.
     */
    public LiveData<Resource<List<FenriTixTypeEntity>>> sourceData;

    public FenriTixViewModel2() {
        this.repository = FenriTixRepository.Holder.getInstance();
        load();
    }

    private void onDataLoaded(Resource<List<FenriTixTypeEntity>> resource) {
        Status status = resource.status;
        // Intermediate LOADING and CACHE emissions are skipped, so observers of result only see
        // the final outcome.
        if (status == Status.LOADING || status == Status.CACHE) {
            return;
        }

        result.removeSource(sourceData);
        result.setValue(resource.data);

        // Success depends only on the data: a final status with a null or empty list gives FAIL,
        // and any non-empty list gives SUCCESS whatever the status.
        loadState.setValue(resource.data == null || resource.data.isEmpty() ? LoadState.LOAD_STATE_FAIL : LoadState.LOAD_STATE_SUCCESS);
    }

    public LiveData<List<FenriTixTypeEntity>> getTypes() {
        return result;
    }

    public LiveData<LoadState> getLoadState() {
        return loadState;
    }

    public int getThemeId() {
        // Passes -1 to IntUtils.orDefault for the case where no theme id has been set yet.
        return IntUtils.orDefault(themeId.getValue(), -1);
    }

    public int getTypeId() {
        return IntUtils.orDefault(typeId.getValue(), -1);
    }

    public boolean isGuideShown() {
        return CameraController.getInstance().isGuideShown();
    }

    public void load() {
        loadState.setValue(LoadState.LOAD_STATE_LOADING);

        if (sourceData != null) {
            result.removeSource(sourceData);
        }

        sourceData = repository.loadTypes();
        result.addSource(sourceData, this::onDataLoaded);
    }

    public void setTypeAndTheme(int typeId, int themeId) {
        LiveDataUpdater.postValueOnMain(this.typeId, typeId);
        LiveDataUpdater.postValueOnMain(this.themeId, themeId);
    }

    public void setGuideShown(boolean showed) {
        CameraController.getInstance().setGuideShown(showed);
    }
}
