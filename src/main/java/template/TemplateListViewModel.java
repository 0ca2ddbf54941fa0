/*
 * Exposes template types as LiveData that loads nothing until trigger() is called. The switchMap
 * then takes getTemplateTypes(0) from the TemplateManager as its source. refresh asks the manager
 * to sync but does not re-trigger. getDuration lazily caches the manager's getLatestTemplateId
 * LiveData. hasTrigger and hasError read current LiveData values without observing them.
 */
package template;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import com.dorratec.editortemplate.data.database.model.template.templatelist.TemplateType;
import com.dorratec.editortemplate.data.resource.Status;

import editor.template.follow.TemplateManager;

import inject.Injection;

import resource.Resource;

import java.util.List;

public class TemplateListViewModel extends ViewModel {
    private final LiveData<Resource<List<TemplateType>>> templates;
    private final MutableLiveData<Boolean> trigger = new MutableLiveData<>();

    /**
     * The Boolean from the trigger is ignored, so every trigger loads the same query with argument
     * 0.
     */
    private LiveData<Resource<List<TemplateType>>> loadTemplates(Boolean aBoolean) {
        return repository.getTemplateTypes(0);
    }

    private LiveData<Long> duration;

    private TemplateManager repository;

    public TemplateListViewModel() {
        repository = Injection.provideTemplateManager();
        // Each new trigger value swaps in a fresh repository LiveData and drops the previous
        // source. switchMap emits only while getTemplates() is observed.
        templates = Transformations.switchMap(trigger, value -> loadTemplates(value));
    }

    public void refresh() {
        repository.syncTemplates();
    }

    public void trigger() {
        // setValue must run on the main thread. Calling it again re-runs the load even though the
        // value is still true.
        trigger.setValue(true);
    }

    public boolean hasTrigger() {
        // True once trigger() has been called at least once, since only setValue(true) ever sets
        // it.
        return trigger.getValue() != null;
    }


    public LiveData<Long> getDuration() {
        if (duration == null) {
            // Fetched once and then reused, so later calls return the same LiveData instance.
            duration = repository.getLatestTemplateId();
        }
        return duration;
    }

    @Override
    protected void onCleared() {
        super.onCleared();
    }

    public LiveData<Resource<List<TemplateType>>> getTemplates() {
        return templates;
    }

    public boolean hasError() {
        // Reads only the latest emitted value. It is null before any trigger or while nothing
        // observes templates, and then the method returns false.
        Resource<List<TemplateType>> value = templates.getValue();
        return value != null && value.status == Status.ERROR;
    }
}
