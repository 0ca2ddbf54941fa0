/*
 * Builds a live query on the TemplateData table through CacheRepository and reduces its list of
 * rows to the template with the given id.
 */
package editor;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;
import androidx.sqlite.db.SimpleSQLiteQuery;

import com.dorratec.editortemplate.data.database.model.template.TemplatePOJO;

import app.viewmodel.SessionHelper;
import editor.template.follow.CacheRepository;

/**
 * Looks up stored templates for a screen; each result follows later changes to the stored row.
 */
public class TemplateDataViewModel extends ViewModel {

    private final CacheRepository repository = SessionHelper.create();

    /** The template whose TemplateData row has this id; null while there is no such row. */
    public LiveData<TemplatePOJO> getTemplateById(long templateId) {
        // A null or empty result maps to null; otherwise the first row is taken, and the value
        // updates whenever the query reruns.
        return Transformations.map(repository.observeTemplates(new SimpleSQLiteQuery(
                        "SELECT * FROM TemplateData WHERE id = ?", new Object[]{templateId})),
                list -> list == null || list.isEmpty() ? null : list.get(0));
    }
}
