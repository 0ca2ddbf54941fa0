/*
 * Exposes topics of one type to the UI through the shared FenriTixRepository instance.
 */
package app.topic.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.dorratec.cama.data.database.model.FenriTixTopicEntity;

import java.util.List;

import app.repository.FenriTixRepository;

public class FenriTixTopicViewModel extends ViewModel {

    public final FenriTixRepository topicRepository = FenriTixRepository.Companion.getInstance();

    public LiveData<List<FenriTixTopicEntity>> topicsLiveData;

    public LiveData<List<FenriTixTopicEntity>> getTopicsByType(int typeId) {
        // Only the first call queries the repository; later calls return that same LiveData even
        // for a different typeId.
        if (topicsLiveData == null) {
            topicsLiveData = topicRepository.getTopicsByType(typeId);
        }
        return topicsLiveData;
    }
}
