/*
 * Contract for transition resources: a paged list source plus lookup by resource id, the list of
 * stored files, path updates keyed by hash, and a paged fetch with a reset flag.
 */
package app.transition.repository;

import androidx.lifecycle.LiveData;

import com.dorratec.cama.data.database.model.transition.TransitionData;
import com.dorratec.cama.data.database.model.transition.TransitionFile;

import java.util.List;

import app.api.ListDataSource;
import resource.Resource;

public interface TransitionDataSource extends ListDataSource<TransitionData> {

    List<TransitionData> getTransitionDataByResId(long resId);

    LiveData<List<TransitionFile>> getTransitionFiles();

    void updateTransitionPath(String path, String hash);

    LiveData<Resource<List<TransitionData>>> fetchTransitions(boolean resetPage,int page, int pageSize);
}
