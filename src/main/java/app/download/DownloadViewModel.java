/*
 * Tracks the download of the files a template lacks and publishes progress as DownloadEvent
 * values. download cancels any earlier run, installs a fresh CancelControl, posts an initial
 * DOWNLOADING event and hands the work to the disk IO executor. There the files become
 * DownloadEntity lists, and DownLoadHelper reports through a DownloadCallback that calls
 * updateState back. Clearing the view model cancels whatever is running, and setTemplateData
 * stores the template and lack files for callers to read back.
 */
package app.download;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.dorratec.cama.utils.ResourceUrls;
import com.dorratec.common.util.AppExecutors;

import app.api2.StorageDir;
import com.dorratec.editortemplate.data.database.model.template.TemplatePOJO;
import com.dorratec.editortemplate.util.CheckedEditorParamsUtil;
import com.dorratec.editortemplate.util.DownloadState;
import com.dorratec.editortemplate.util.download.DownloadEvent;
import com.dorratec.net.api.entity.DownloadEntity;
import com.dorratec.net.download.DownLoadHelper;

import app.livedata.LiveDataTransforms;
import app.livedata.LiveDataUpdater;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

import logging.Logger;

public class DownloadViewModel extends ViewModel {

    public MutableLiveData<DownloadEvent> downloadEventSource;
    public LiveData<DownloadEvent> downloadEvents;
    public DownLoadHelper.CancelControl cancelControl;
    /**
     * Runs each download off the calling thread.
     */
    public Executor executor = AppExecutors.getInstance().diskIO();

    public DownloadViewModel() {
        downloadEventSource = new MutableLiveData<>();
        downloadEvents = LiveDataTransforms.transformSticky(
                downloadEventSource,
                new DownloadEventMapper(),
                true
        );
    }

    public static DownloadEvent forwardEvent(DownloadEvent it) {
        return it;
    }

    public void cancelDownload() {
        // Null until the first download call, so cancelling before any download does nothing.
        if (cancelControl != null) {
            cancelControl.cancel();
        }
    }

    public static void updateStateOf(DownloadViewModel viewModel, int progress, DownloadState state) {
        viewModel.updateState(progress, state);
    }

    public List<CheckedEditorParamsUtil.LackFile> lackFiles;

    /**
     * Uses the control created by its own download call, not the field, so a newer download
     * replacing the field does not change which control this run obeys.
     */
    private void runDownload(List<CheckedEditorParamsUtil.LackFile> files, DownLoadHelper.CancelControl control) {
        DownloadViewModel viewModel = this;
        List<DownloadEntity<CheckedEditorParamsUtil.LackFile>> entities = viewModel.toDownloadEntities(files);
        Logger.debug("准备下载文件， %s", entities);
        DownLoadHelper.getInstance().startThreadPoolDownLoadAnyFail(entities,
                new DownloadCallback(viewModel, entities),
                control, false);
    }

    @SuppressWarnings("UnusedDeclaration")
    public static DownloadEvent keepEvent(DownloadEvent it) {
        return it;
    }

    /**
     * Each lack file may add entries through ResourceUrls.addResourceEntries, using its resource
     * URL and config name; an empty input gives an empty list.
     */
    public final List<DownloadEntity<CheckedEditorParamsUtil.LackFile>> toDownloadEntities(List<CheckedEditorParamsUtil.LackFile> files) {
        List<DownloadEntity<CheckedEditorParamsUtil.LackFile>> entities = new ArrayList<>();
        for (CheckedEditorParamsUtil.LackFile file : files) {
            StorageDir resourceUrl = file.getResourceUrl();
            String configName = file.getConfigName();
            ResourceUrls.addResourceEntries(entities, resourceUrl, configName, file);
        }
        return entities;
    }


    public final void updateState(int progress, DownloadState downloadState) {
        Logger.debug("updateState, %s, %s", progress, downloadState);
        LiveDataUpdater.setValueIfChanged(downloadEventSource, new DownloadEvent(downloadState, progress));
    }


    @Override
    public void onCleared() {
        super.onCleared();
        // Clearing the view model stops any running download.
        cancelDownload();
    }

    public MutableLiveData<DownloadEvent> getDownloadEventSource() {
        return downloadEventSource;
    }

    public LiveData<DownloadEvent> getDownloadEvents() {
        return downloadEventSource;
    }

    public TemplatePOJO template;


    /**
     * Any earlier download is cancelled first, and this one runs with its own fresh CancelControl,
     * so the old callback's cancel does not report into this one (see DownloadCallback.cancel).
     */
    public void download(List<CheckedEditorParamsUtil.LackFile> files) {

        // The earlier run is cancelled before the field is replaced, so it is the old control that
        // gets cancelled.
        cancelDownload();

        DownLoadHelper.CancelControl control = new DownLoadHelper.CancelControl();
        cancelControl = control;

        // Observers see DOWNLOADING at progress 0 before the background work starts.
        updateState(0, DownloadState.DOWNLOADING);

        executor.execute(() -> runDownload(files, control));

    }

    public List<CheckedEditorParamsUtil.LackFile> getLackFiles() {
        return lackFiles;
    }

    public TemplatePOJO getTemplate() {
        return template;
    }

    public void setTemplateData(TemplatePOJO templatePOJO, List<CheckedEditorParamsUtil.LackFile> lackFiles) {
        this.template = templatePOJO;
        this.lackFiles = lackFiles;
    }

}
