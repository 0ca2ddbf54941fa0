/*
 * Publishes one template list through templateResult, a MediatorLiveData fed by exactly one of two
 * switchMap sources chosen by the downloaded flag. In network mode a paged query keyed by the
 * device model's code is stored in pendingTemplates, and the latest download event for each
 * template is stamped onto its items before republishing. In downloaded mode a local database
 * query is filtered by model, sorted and published directly. The model, orientation and mode
 * setters push values into refreshTrigger, which re-runs the queries. Finished download events are
 * cleared after a one-second timer.
 */
package app.story;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import com.dorratec.cama.utils.ResourceUrls;
import com.dorratec.common.util.AppExecutors;
import com.dorratec.common.util.LifecycleTaskRunner;
import com.dorratec.editorinterface.EditConfig;
import com.dorratec.editortemplate.data.database.model.template.TemplatePOJO;
import com.dorratec.editortemplate.util.DownloadState;
import com.dorratec.editortemplate.util.download.DownloadEvent;
import com.dorratec.protocol.constants.Model;

import app.gesture.TemplateUtils;
import app.livedata.LiveDataUpdater;
import app.livedata.NullLiveData;
import app.viewmodel.SessionHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.stream.Collectors;

import logging.Logger;

import resource.Resource;

public class TemplateDownloadViewModel extends ViewModel {
    /**
     * Latest download event per template id; applyDownloadStates copies these onto every pending
     * template, and non-DOWNLOADING entries are removed about 1000 ms after they arrive.
     */
    public final Map<Long, DownloadEvent> downloadEvents = new HashMap<>();
    /**
     * The pushed value reaches loadNetTemplates as isRefresh, and every setValue re-runs both
     * switchMap functions.
     */
    public final MutableLiveData<Boolean> refreshTrigger = new MutableLiveData<>();
    public final MediatorLiveData<Resource<List<TemplatePOJO>>> templateResult = new MediatorLiveData<>();
    public final LiveData<Resource<List<TemplatePOJO>>> netTemplateSource;
    public final LiveData<Resource<List<TemplatePOJO>>> localTemplateSource;

    /**
     * Last network Resource; its items are mutated with download events and republished rather
     * than copied.
     */
    public Resource<List<TemplatePOJO>> pendingTemplates;
    public Model model;
    public boolean vertical;
    public boolean downloaded;

    public TemplateDownloadViewModel() {
        netTemplateSource = Transformations.switchMap(refreshTrigger, this::loadNetTemplates);
        localTemplateSource = Transformations.switchMap(refreshTrigger, new NetTemplateMapper(this));
        rebindSource();
    }

    public LiveData<Resource<List<TemplatePOJO>>> getTemplateResult() {
        return templateResult;
    }

    /**
     * Portrait always gives 2 columns; landscape gives 5 for vertical templates and 3 otherwise.
     */
    public int pickColumnCount(boolean isPortrait, boolean isVerticalTemplate) {
        if (isPortrait) return 2;
        else if (isVerticalTemplate) return 5;
        else return 3;
    }

    public void stopRefresh() {
        if (downloaded) return;
        refreshTrigger.setValue(false);
    }

    public void startRefresh() {
        if (downloaded) return;
        refreshTrigger.setValue(true);
    }

    public void setModel(Model checkedDevice) {
        this.model = checkedDevice;
        // Not guarded by downloaded, so in local mode the new model also re-filters the local
        // list.
        refreshTrigger.setValue(true);
    }

    public void setDownloaded(boolean downloaded) {
        if (this.downloaded != downloaded) {
            this.downloaded = downloaded;
            // Rebinding must happen before the trigger so the reload reaches the newly attached
            // source.
            rebindSource();
            if (!downloaded) {
                // Returning to network mode reloads with isRefresh true; switching to downloaded
                // pushes no new trigger.
                refreshTrigger.setValue(true);
            }
        }
    }

    public void setVertical(boolean vertical) {
        if (this.vertical != vertical) {
            // The old list is cleared first because loadNetTemplates and loadLocalTemplates both
            // read vertical, so stale-orientation items would otherwise stay visible until the new
            // query emits.
            templateResult.setValue(Resource.of(Collections.emptyList()));
            this.vertical = vertical;
            refreshTrigger.setValue(true);
        }
    }

    public void onDownloadEvent(long templateId, DownloadEvent downloadEvent) {
        downloadEvents.put(templateId, downloadEvent);
        if (DownloadState.DOWNLOADING != downloadEvent.getDownloadState()) {
            // A finished or failed event is dropped one second later, but only if no newer event
            // has replaced it.
            LifecycleTaskRunner.startTimer(1000, () -> clearFinishedDownload(templateId, downloadEvent));
        }
        // In downloaded mode the event is only recorded and no list is republished.
        if (downloaded) return;
        // A null pendingTemplates, null data or empty list all yield null; otherwise the first
        // item whose template id matches is chosen.
        TemplatePOJO target = (TemplatePOJO) Optional.ofNullable(pendingTemplates)
                .map(TemplateDownloadViewModel::resultItems)
                .filter(TemplateDownloadViewModel::hasItems)
                .flatMap(item -> findById(templateId, item))
                .orElse(null);
        if (target != null) {
            target.setDownloadEvent(downloadEvent);
            LiveDataUpdater.updateValue(templateResult, pendingTemplates);
        }
    }

    public final void rebindSource() {
        // Both sources are removed first so exactly one feeds templateResult. Removing a source
        // that was never added is a no-op.
        templateResult.removeSource(netTemplateSource);
        templateResult.removeSource(localTemplateSource);
        if (downloaded) {
            templateResult.addSource(localTemplateSource, this::publishResult);
        } else {
            // Network results go through setPendingTemplates so download events are merged before
            // publishing; local results are published unchanged.
            templateResult.addSource(netTemplateSource, this::setPendingTemplates);
        }
    }

    public final LiveData<Resource<List<TemplatePOJO>>> loadNetTemplates(boolean isRefresh) {
        Logger.log("providerNetTemplate: %b", isRefresh);
        if (model != null) {
            // A model code of 0x12 gives "0x0012", and so the table name
            // "SortSmartByTemplateDataId0x0012"; the same string is also passed as a separate
            // argument.
            String modelCode = String.format("0x%04x", model.getCode());
            String tableName = "SortSmartByTemplateDataId" + modelCode;
            return SessionHelper.create().getNetTemplates(tableName, 12, isRefresh, 0, modelCode, !vertical);
        }
        // Without a model, NullLiveData.create() is returned and no query is made.
        return NullLiveData.create();
    }

    public final LiveData<Resource<List<TemplatePOJO>>> loadLocalTemplates() {
        // Vertical mode selects aspect ratio label index 0 and horizontal mode selects index 3.
        String ratio = vertical ? EditConfig.EditDefaults.ASPECT_RATIO_LABELS[0] : EditConfig.EditDefaults.ASPECT_RATIO_LABELS[3];
        return Transformations.map(SessionHelper.create().getTemplateProvider()
                        .queryTemplatesByTypes(new int[]{-1, 0, -3}, new int[]{1}, new int[]{0}, true, ratio, false),
                this::toResource);
    }

    private Resource<List<TemplatePOJO>> toResource(List<TemplatePOJO> list) {
        // A null list, or any list while model is null, becomes a Resource holding an empty list.
        return Resource.of(Optional.ofNullable(list)
                .filter(this::hasModel)
                .map(this::filterAndSort)
                .orElse(new ArrayList<>(0)));
    }

    private boolean hasModel(List list) {
        return model != null;
    }

    /**
     * Keeps the model-supported templates, resolves their URLs in place through peek, then sorts
     * them. Java's sort on an ordered stream is stable, so [B1, N1, B2, N2] becomes [N1, N2, B1,
     * B2].
     */
    private List filterAndSort(List<TemplatePOJO> list) {
        return (List) list.stream()
                .filter(this::matchesModel)
                .peek(ResourceUrls::resolveTemplateUrls)
                .sorted(TemplateDownloadViewModel::compareBuiltIn)
                .collect(Collectors.toList());
    }

    private boolean matchesModel(TemplatePOJO item) {
        return TemplateUtils.isSupportedByModel(item.getScriptTrackPOJOList(), model);
    }

    // Built-in templates are placed after the others.
    public static int compareBuiltIn(TemplatePOJO o1, TemplatePOJO o2) {
        // Returns 1 when only o1 is built in and -1 when only o2 is; equal flags give 0 so
        // existing order is kept.
        if (o1.getTemplateData().isBuiltInTemplate() != o2.getTemplateData().isBuiltInTemplate()) {
            return o1.getTemplateData().isBuiltInTemplate() ? 1 : -1;
        }
        return 0;
    }

    private void applyDownloadStates() {
        if (pendingTemplates != null && pendingTemplates.data != null) {
            for (TemplatePOJO template : pendingTemplates.data) {
                long id = TemplateUtils.getTemplateId(template);
                // An id with no entry sets the event to null, which clears state removed by
                // clearFinishedDownload.
                template.setDownloadEvent(downloadEvents.get(id));
            }
        }
        // Publishes even when pendingTemplates or its data is null.
        LiveDataUpdater.updateValue(templateResult, pendingTemplates);
    }

    public final void scheduleApply() {
        // Runs applyDownloadStates on the shared executor instead of the calling thread.
        AppExecutors.getInstance().getExecutor().execute(this::applyDownloadStates);
    }

    private void clearFinishedDownload(long templateId, DownloadEvent downloadEvent) {
        DownloadEvent originalEvent = downloadEvents.get(templateId);
        // Skips the removal if the entry is gone or a newer event has put the template back into
        // DOWNLOADING.
        if (originalEvent == null || originalEvent.getDownloadState() == DownloadState.DOWNLOADING) {
            return;
        }
        // The two-argument remove deletes the entry only if it still maps to this exact event, so
        // a newer finished event keeps its own timer.
        downloadEvents.remove(templateId, downloadEvent);
        if (!downloaded) scheduleApply();
    }

    private static boolean hasItems(List t) {
        return !t.isEmpty();
    }

    private static Optional findById(long templateId, List list) {
        return list.stream().filter(item -> matchesTemplateId(templateId, (TemplatePOJO) item)).findFirst();
    }

    private static boolean matchesTemplateId(long templateId, TemplatePOJO item) {
        return TemplateUtils.getTemplateId(item) == templateId;
    }

    public static List resultData(Resource resource) {
        return (List) resource.data;
    }

    public static List resultItems(Resource resource) {
        return (List) resource.data;
    }

    private void setPendingTemplates(Resource res) {
        this.pendingTemplates = res;
        this.scheduleApply();
    }

    private void publishResult(Resource res) {
        LiveDataUpdater.updateValue(this.templateResult, res);
    }
}
