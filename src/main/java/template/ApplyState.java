/*
 * Requests arrive as LiveData values. loadTemplates posts a type and protocol pair, which
 * switchMap turns into a list query: local for the ending and DIY sorts, remote for any other
 * type. loadTemplate posts a row id, which a nested SQL query resolves to its template. The shared
 * downloader reports progress through a callback added in the constructor and removed in
 * onCleared, and that callback re-emits each event in downloadEvents. Deletes, renames and the
 * unavailable reset change the object at once and write the database on the disk executor. Getters
 * that read getValue see nothing until the list or template LiveData is observed, because
 * switchMap runs its source only while observed.
 */
package template;


import androidx.annotation.Nullable;
import androidx.core.util.Pair;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;
import androidx.sqlite.db.SimpleSQLiteQuery;

import com.dorratec.common.util.AppExecutors;
import com.dorratec.editortemplate.data.database.model.template.TemplatePOJO;
import com.dorratec.editortemplate.data.database.model.template.templatelist.TemplateData;
import com.dorratec.editortemplate.data.database.model.template.templatelist.TemplateRetention;
import com.dorratec.editortemplate.data.resource.Status;
import com.dorratec.editortemplate.util.CheckedEditorParamsUtil;
import com.dorratec.editortemplate.util.DownloadState;
import com.dorratec.editortemplate.util.download.AbstractDownloader;
import com.dorratec.editortemplate.util.download.DownloadEvent;
import com.dorratec.editortemplate.util.download.TemplateDownloader;

import java.util.List;

import app.viewmodel.SessionHelper;
import editor.template.follow.CacheRepository;
import resource.Resource;

/**
 * The editor templates of one screen: the list of a type (or of the local endings and DIY
 * sorts), one template's detail, their downloads and whether a template can be used.
 */
public class ApplyState extends ViewModel {

    private final CacheRepository repository = SessionHelper.create();

    /**
     * A shared instance: the callback added in the constructor must be removed in onCleared, or
     * the downloader keeps referring to this ViewModel after it is gone.
     */
    private final TemplateDownloader downloader = TemplateDownloader.getInstance();

    /** The type and protocol type of the requested list. */
    private final MutableLiveData<Pair<Long, Integer>> request = new MutableLiveData<>();

    /**
     * Every new request swaps in a fresh query and stops listening to the previous one, so results
     * for an older type never reach the list.
     */
    private final LiveData<Resource<List<TemplatePOJO>>> templateList =
            Transformations.switchMap(request, r -> queryTemplates(r.first, r.second));

    private final MutableLiveData<Long> templateId = new MutableLiveData<>();

    /**
     * The inner query maps the Template row id to its temp_id, and the outer one loads the
     * TemplateData with that id; an id with no match gives null rather than an empty list.
     */
    private final LiveData<TemplatePOJO> templateLiveData = Transformations.switchMap(templateId, id ->
            Transformations.map(repository.observeTemplates(new SimpleSQLiteQuery(
                            "SELECT * FROM TemplateData WHERE id IN (SELECT temp_id FROM Template WHERE id = ?)", new Object[]{id})),
                    list -> list == null || list.isEmpty() ? null : list.get(0)));

    private final MutableLiveData<Pair<Long, DownloadEvent>> downloadEvents = new MutableLiveData<>();

    /**
     * Only the key and the event are kept. setValue needs the main thread, so callbacks must
     * arrive there, and an inactive observer sees only the latest event when it becomes active.
     */
    private final AbstractDownloader.Callback<Long, TemplatePOJO> downloadCallback =
            (key, pojo, event) -> downloadEvents.setValue(Pair.create(key, event));

    public ApplyState() {
        downloader.addCallback(downloadCallback);
    }

    /**
     * The local sorts are read from the database: endings are the stored templates of the
     * protocol type, DIY the user's own; any other type comes from the template server.
     */
    private LiveData<Resource<List<TemplatePOJO>>> queryTemplates(long typeId, int protocolType) {
        // Endings list both built-in and network templates of the editor use with the given
        // protocol type.
        if (typeId == TemplateRetention.TemplateTypeId.EDITOR_SORT_ENDING_TYPE_VALUE) {
            return Transformations.map(repository.getTemplateProvider().queryTemplates(
                    new int[]{TemplateRetention.TempType.EDITOR_INNER_TEMPLATE_TYPE_VALUE, TemplateRetention.TempType.EDITOR_NETWORK_TEMPLATE_TYPE_VALUE},
                    new int[]{TemplateRetention.TemplateUseType.TEMPLATE_EDITOR}, new int[]{protocolType}, true, null), Resource::forSuccess);
        }
        if (typeId == TemplateRetention.TemplateTypeId.EDITOR_SORT_DIY_TYPE_VALUE) {
            return Transformations.map(repository.getTemplateProvider().queryTemplates(
                    new int[]{TemplateRetention.TempType.EDITOR_DIY_TEMPLATE_TYPE_VALUE},
                    new int[]{TemplateRetention.TemplateUseType.TEMPLATE_EDITOR}, new int[]{protocolType}, true, null), Resource::forSuccess);
        }
        // Any other type id is fetched through the repository by type.
        return repository.getTemplatesByType(true, typeId, false, protocolType, true);
    }

    public void loadTemplates(long typeId, int protocolType) {
        // setValue emits even an equal pair, and switchMap then starts a new query, so calling
        // again with the same arguments loads the list again.
        request.setValue(Pair.create(typeId, protocolType));
    }

    public LiveData<Resource<List<TemplatePOJO>>> getTemplateList() {
        return templateList;
    }

    /**
     * True as soon as a request has been made, even before any result arrives.
     */
    public boolean hasRequested() {
        return request.getValue() != null;
    }

    /**
     * False before the first result and whenever no error is reported.
     */
    public boolean isRequestFailed() {
        Resource<List<TemplatePOJO>> value = templateList.getValue();
        return value != null && value.status == Status.ERROR;
    }

    /**
     * Playback may start by itself once the list has loaded with templates in it.
     */
    public boolean canAutoPlay() {
        Resource<List<TemplatePOJO>> value = templateList.getValue();
        // Any status other than ERROR counts if the result carries data. For example, a loading
        // result with three cached templates allows playback, while a success with an empty list
        // does not.
        return value != null && value.status != Status.ERROR && value.data != null && !value.data.isEmpty();
    }

    /** Loads one template by its Template row id. */
    public void loadTemplate(long id) {
        templateId.setValue(id);
    }

    public LiveData<TemplatePOJO> getTemplateLiveData() {
        return templateLiveData;
    }

    @Nullable
    public TemplatePOJO getCurrentTemplate() {
        return templateLiveData.getValue();
    }

    @Nullable
    public String getPlaybackUrl() {
        TemplatePOJO template = getCurrentTemplate();
        // Null when no template is loaded or it has no TemplateData.
        return template == null || template.getTemplateData() == null ? null : template.getTemplateData().getVideoUrl();
    }

    public TemplateDownloader getTemplateManager() {
        return downloader;
    }

    /** The download events, keyed by the Template row id. */
    public LiveData<Pair<Long, DownloadEvent>> getDownloadEvents() {
        return downloadEvents;
    }

    /** Starts the download of the template unless it is downloading or downloaded. */
    public void download(TemplatePOJO pojo) {
        downloader.downloadTemplate(pojo);
    }

    public void delete(TemplatePOJO pojo) {
        // The download is cancelled before the row is removed; the data is read here on the
        // calling thread, and only the removal runs on the disk executor.
        downloader.cancel(pojo);
        TemplateData data = pojo.getTemplateData();
        AppExecutors.getInstance().getDiskExecutor().execute(() -> repository.removeTemplate(data));
    }

    public void rename(TemplateData data, String textZh, String textZhTw, String textEn) {
        // The caller's object changes at once, so screens holding it show the new names before the
        // database write on the disk executor finishes.
        data.setTextZh(textZh);
        data.setTextZhTw(textZhTw);
        data.setTextEn(textEn);
        AppExecutors.getInstance().getDiskExecutor().execute(() -> repository.updateTemplate(data));
    }

    /**
     * A template can be used once it is downloaded and every file it uses is on the device.
     */
    public boolean isUsable(TemplatePOJO pojo) {
        return CheckedEditorParamsUtil.isValid(pojo);
    }

    /**
     * A downloaded network template that lacks files is marked as not downloaded, so it can be
     * downloaded again.
     */
    public void onTemplateUnavailable(TemplatePOJO pojo) {
        TemplateData data = pojo == null ? null : pojo.getTemplateData();
        // Only network templates marked as finished are reset; a null template, built-in or DIY
        // templates and unfinished downloads are left alone.
        if (data == null || !data.isNetworkTemplate() || !data.isDownloadFinished()) {
            return;
        }
        // The flag is cleared on the object first so the write below stores it, and the download
        // event is reset to NONE with progress 0 for observers of the download events.
        data.setDownloadFinished(false);
        downloader.updateDownloadEvent(pojo, new DownloadEvent(DownloadState.NONE, 0));
        AppExecutors.getInstance().getDiskExecutor().execute(() -> repository.updateTemplate(data));
    }

    @Override
    protected void onCleared() {
        // Removing the callback first stops events from reaching downloadEvents once the ViewModel
        // is cleared.
        downloader.removeCallback(downloadCallback);
        super.onCleared();
    }
}
