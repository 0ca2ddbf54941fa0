/*
 * Holds the state of a template list screen: the templates for the current type id, download
 * progress from a shared downloader, a sorted list with its selected index, and a compose job that
 * renders a video. Setting typeIdLive drives templatesLive through switchMap into a paged query.
 * Downloader events enter through onDownloadEvent and reach downloadEventLive on the main thread.
 * prepareTemplateList sorts and patches a list off the main thread and posts it to
 * templateListState. startCompose runs a ComposeUseCase, cancelCompose stops it, and onCleared
 * detaches from the downloader.
 */
package app.template;

import android.net.Uri;
import android.text.TextUtils;
import android.util.Size;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.util.Pair;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import app.audio.VideoUtils;
import app.camera3.AutoDisposeHelper;
import resource.Resource;
import app.repository.FenriTixRepository;
import app.livedata.LiveDataUpdater;
import app.livedata.OneShotLiveData;
import logging.Logger;
import io.reactivex.Single;
import util.BooleanUtils;
import util.IntUtils;
import app.viewmodel.SessionHelper;

import com.dorratec.common.util.AppExecutors;
import com.dorratec.common.util.FileUtils;
import com.dorratec.common.util.StorageUtils;
import com.dorratec.editorinterface.compose.ComposeEngine;
import com.dorratec.editorsdk.ComposeUseCase;
import com.dorratec.editortemplate.data.database.model.template.TemplatePOJO;
import com.dorratec.editortemplate.data.database.model.template.config.TemplateVideo;
import com.dorratec.editortemplate.util.download.AbstractDownloader;
import com.dorratec.editortemplate.util.download.DownloadEvent;
import com.dorratec.editortemplate.util.download.TemplateDownloader;

import editor.template.follow.TemplateManager;

import java.util.Collections;
import java.util.List;
import java.util.Optional;
import java.util.stream.Collectors;

public class TemplateListViewModel extends ViewModel {

    public final MutableLiveData<Boolean> editorModelLive = new MutableLiveData<>(false);
    public final MutableLiveData<Integer> typeIdLive = new MutableLiveData<>();
    /**
     * Pairs a template id with its latest DownloadEvent; the same pair may be dispatched twice,
     * the first time flagged as a single event.
     */
    public final MutableLiveData<Pair<Long, DownloadEvent>> downloadEventLive = new MutableLiveData<>();
    public final MutableLiveData<TemplatePOJO> selectedTemplateLive = new MutableLiveData<>();
    public final MutableLiveData<Integer> positionLive = new MutableLiveData<>();
    public final MutableLiveData<String> outputPathLive = new MutableLiveData<>();
    public final MutableLiveData<Integer> progressLive = new MutableLiveData<>();
    public final OneShotLiveData<Boolean> landscapeLive = new OneShotLiveData<>();
    /**
     * Holds the sorted list together with the selected position and whether to show the animation.
     */
    public final OneShotLiveData<Pair<List<TemplatePOJO>, Pair<Integer, Boolean>>> templateListState = new OneShotLiveData<>();
    /**
     * Derived from typeIdLive by switchMap; the query runs only while this LiveData has an active
     * observer.
     */
    public final LiveData<Resource<List<TemplatePOJO>>> templatesLive;
    /**
     * Volatile because composeToPath writes it and cancelCompose reads it, possibly on different
     * threads.
     */
    public volatile String outputPath;
    /**
     * Volatile because applyTemplateSelection clears it on a background thread.
     */
    public volatile boolean sortByTimestamp = true;
    public TemplateDownloader downloadManager;
    public AbstractDownloader.DownloadListener<Long, TemplatePOJO> downloadListener;
    public TemplateManager templateQuery;
    /**
     * Set on the first startCompose and cleared by the compose listener on error or completion;
     * cancelCompose acts only while it is true.
     */
    public boolean composing;

    public ComposeUseCase composeUseCase;

    /**
     * The downloader comes from TemplateDownloader.Holder and is shared, so the listener
     * registered here is removed in onCleared to stop the downloader keeping this view model
     * reachable.
     */
    public TemplateListViewModel() {
        downloadListener = (k, t, e) -> onDownloadEvent(k, t, e);
        downloadManager = TemplateDownloader.Holder.getInstance();
        downloadManager.setCallback(new TemplateSaveCallback());
        downloadManager.addDownloadListener(downloadListener);
        templateQuery = SessionHelper.create();
        templatesLive = Transformations.switchMap(typeIdLive,
                this::queryTemplateList);
    }

    private void onDownloadEvent(Long templateId, TemplatePOJO template, DownloadEvent downloadEvent) {
        // A nonzero progress update uses postValue, where LiveData keeps only the latest pending
        // value, so rapid updates may be merged. Progress 0 and each end state instead use the
        // two-step main-thread dispatch, so they are not merged away.
        switch (downloadEvent.getDownloadState()) {

            case DOWNLOADING:
                if (downloadEvent.getProgress() == 0) {
                    notifyDownloadState(templateId, downloadEvent);
                } else {
                    postDownloadState(templateId, downloadEvent);
                }
                break;
            case DOWNLOAD_SUCCESSFUL:
            case DOWNLOAD_FAILED:
            case INSUFFICIENT_RESOURCES:
            case PARSE_ERROR:
            case DOWNLOAD_NETWORK_FAILED:
                notifyDownloadState(templateId, downloadEvent);
                break;
            default:
                break;
        }
    }


    /**
     * Ignores its argument and reads the type from typeIdLive, using -1 when it holds no value.
     */
    private LiveData<Resource<List<TemplatePOJO>>> queryTemplateList(Integer typeId) {
        return templateQuery.getPagedTemplates(true, 0,
                true, IntUtils.valueOrDefault(typeIdLive.getValue(), -1));
    }


    /**
     * Must run on the main thread because it uses setValue. Observers active during the first
     * setValue see the event with the single-event flag set. The flag is then cleared and the same
     * pair is sent again, so the value that stays stored is not flagged.
     */
    private void postSingleDownloadEvent(long templateId, DownloadEvent downloadEvent) {
        final Pair<Long, DownloadEvent> pair = Pair.create(templateId, downloadEvent);
        Logger.debug("notifySetDownloadStateSingleEvent: %s", pair);
        downloadEvent.setSingleEvent(true);
        downloadEventLive.setValue(pair);
        downloadEvent.setSingleEvent(false);
        downloadEventLive.setValue(pair);
    }


    // Followed templates come first, the one matching the type key before the rest; otherwise newest download first.
    private int compareTemplates(List<Long> referenceIds, String followTemp,
                                 TemplatePOJO l, TemplatePOJO r) {
        // Example: l followed and r not gives -1. Neither followed, with timestamps 200 and 100,
        // gives Long.compare(100, 200) = -1, so the newer one comes first; a missing timestamp
        // counts as 0. With sortByTimestamp off the result is 0, and the stable stream sort keeps
        // the input order.
        final long lRefId = l.getFollowTemplate().getReferenceId();
        final long rRefId = r.getFollowTemplate().getReferenceId();

        final boolean lInList = referenceIds.contains(lRefId);
        final boolean rInList = referenceIds.contains(rRefId);

        final boolean lInUse = lInList && TextUtils.equals(followTemp, l.getTemplateData().getKey());
        final boolean rInUse = rInList && TextUtils.equals(followTemp, r.getTemplateData().getKey());

        if ((lInList && !rInList) || lInUse) {
            return -1;
        } else if ((!lInList && rInList) || rInUse) {
            return 1;
        } else {
            if (sortByTimestamp) {
                final long lDt = Optional.ofNullable(l.getTemplateData().getDownloadTimestamp()).orElse(0L);
                final long rDt = Optional.ofNullable(r.getTemplateData().getDownloadTimestamp()).orElse(0L);
                return Long.compare(rDt, lDt);
            } else {
                return 0;
            }
        }
    }

    private void applyTemplateSelection(int typeId, int position, List<TemplatePOJO> templates, boolean applied, String[] files) {
        final List<Long> referenceIds = SessionHelper.create().getReferenceIds(typeId);
        final String followTemplate = FenriTixRepository.Holder.getInstance().getTypeKey(position);

        // The first template is kept out of the sort and put back at index 0, so templates must
        // not be empty.
        final List<TemplatePOJO> sortedDataList =
                templates.stream()
                        .skip(1)
                        .sorted((l, r) -> compareTemplates(referenceIds, followTemplate, l, r))
                        .collect(Collectors.toList());
        sortedDataList.add(0, templates.get(0));
        // Cleared after the first sort, so later calls only group followed templates and otherwise
        // keep the incoming order.
        sortByTimestamp = false;
        int selectedPosition = -1;
        // selectedPosition stays -1 when applied is false. Otherwise it is the index of the first
        // downloaded followed template, or 0 when there is none.
        if (applied) {
            TemplatePOJO followTemp = sortedDataList.stream()
                    .filter(temp -> referenceIds.contains(temp.getFollowTemplate().getReferenceId()))
                    .filter(temp -> temp.getTemplateData().isDownloadFinished())
                    .findFirst().orElse(null);
            selectedPosition = followTemp == null ? 0 : sortedDataList.indexOf(followTemp);
        }
        final TemplatePOJO t = sortedDataList.get(0);
        int duration = 0;
        // Patches the head template from the videos. Each file's duration divided by 10,000
        // becomes the end time and duration of the template video at the same index, and the sum
        // becomes the global duration. The head template needs at least files.length videos, and
        // files needs at least one entry.
        for (int i = 0; i < files.length; i++) {
            final String path = files[i];
            final long fd = VideoUtils.getFileDuration(path) / 10_000;
            duration += fd;

            TemplateVideo templateVideo = t.getTemplateVideoList().get(i);
            templateVideo.setEndTime(fd);
            templateVideo.setDuration(fd);
        }
        t.getTemplateGlobal().setDuration(duration);
        Size videoSize = VideoUtils.getVideoSize(files[0]);
        // The render size comes from the first file only, as width:height, for example 1080:1920.
        t.getTemplateGlobal().setRender(videoSize.getWidth() + ":" + videoSize.getHeight());
        // Animation is requested only when the template right after the head matches the type key.
        boolean showAnimation = sortedDataList.size() > 1 && TextUtils.equals(followTemplate,
                sortedDataList.get(1).getTemplateData().getKey());
        // This runs on a background thread, so the result is handed to the main thread to be set.
        LiveDataUpdater.setValueOnMain(templateListState, Pair.create(sortedDataList,
                Pair.create(selectedPosition, showAnimation)));
    }

    /**
     * Can be called from any thread, because the two-step dispatch is moved onto the main thread.
     */
    public final void notifyDownloadState(long key, DownloadEvent downloadEvent) {
        AppExecutors.getInstance().mainThread()
                .execute(() -> postSingleDownloadEvent(key, downloadEvent));
    }


    public final void postDownloadState(long key, DownloadEvent downloadEvent) {
        final Pair<Long, DownloadEvent> pair = Pair.create(key, downloadEvent);
        Logger.debug("notifyPostDownloadState:%s", pair);
        downloadEventLive.postValue(pair);
    }

    public void setTypeId(int typeId) {
        this.typeIdLive.setValue(typeId);
    }

    public void setSelectedTemplate(TemplatePOJO templatePOJO) {
        this.selectedTemplateLive.setValue(templatePOJO);
    }

    public void setLandscape(boolean isLandScape) {
        landscapeLive.setValue(isLandScape);
    }

    public void setEditorModel(boolean editorModel) {
        LiveDataUpdater.postValueOnMain(editorModelLive, editorModel);
    }

    public void setPosition(int position) {
        positionLive.setValue(position);
    }

    /**
     * Only the first call builds the ComposeUseCase and its listener; later calls reuse it and
     * start again with a new output file.
     */
    public void startCompose() {
        if (composeUseCase == null) {
            composing = true;
            composeUseCase = new ComposeUseCase();
            progressLive.setValue(0);
            composeUseCase.setListener(new ComposeEngine.ComposeEngineListener() {
                @Override
                public void onError(@Nullable Exception e, @Nullable String error) {
                    composing = false;
                }

                @Override
                public void onProgress(int progress) {
                    progressLive.setValue(progress);
                }

                @Override
                public void onComplete(@NonNull String outputPath) {
                    outputPathLive.setValue(outputPath);
                    composing = false;
                }
            });
        }
        // The output name is follow_ plus the current milliseconds and .mp4. StorageUtils turns it
        // into a URI, and its string form becomes outputPath before start.
        AutoDisposeHelper.wrap(Single.just("follow_" + System.currentTimeMillis() + ".mp4")
                .map(StorageUtils::toUri)
                .map(Uri::toString)).subscribe(this::composeToPath);
    }

    public void downloadTemplate(TemplatePOJO template) {
        downloadManager.downloadTemplate(template);
    }

    public LiveData<String> getOutputPath() {
        return outputPathLive;
    }

    public LiveData<Integer> getProgress2() {
        return progressLive;
    }

    private void composeToPath(String path) throws Exception {
        this.outputPath = path;
        composeUseCase.setOutputPath(outputPath);
        composeUseCase.start();
    }

    /**
     * Returns the last event's progress only when it belongs to the follow template at position in
     * templatesLive. It returns 0 when there is no event, no list, a position past the end, or an
     * event for another template.
     */
    public int getDownloadProgress(int position, LiveData<Pair<Long, DownloadEvent>> downloadEventPairLiveData) {
        final Pair<Long, DownloadEvent> value = downloadEventPairLiveData.getValue();
        if (value == null) {
            return 0;
        }
        final Resource<List<TemplatePOJO>> resource = templatesLive.getValue();
        if (resource != null) {
            final List<TemplatePOJO> list = resource.data;
            if (list != null && !list.isEmpty() && position < list.size()) {
                if (list.get(position).getFollowTemplate().getId() == value.first) {
                    return value.second.getProgress();
                }
            }
        }
        return 0;
    }

    public void cancelCompose() {
        final ComposeUseCase composeUseCase = this.composeUseCase;
        if (composeUseCase != null && composing) {
            composeUseCase.stop();
            // The partial file at the output URI is deleted on a background thread, not on the
            // caller's thread.
            if (!TextUtils.isEmpty(outputPath)) {
                //stop render, delete output path
                final Uri uri = Uri.parse(outputPath);
                AppExecutors.getInstance().backgroundThread().execute(() ->
                        FileUtils.delete(uri));
            }
        }
    }

    public LiveData<Pair<Long, DownloadEvent>> getDownloadEventLive() {
        return downloadEventLive;
    }

    public LiveData<Boolean> getLandscapeLive() {
        return landscapeLive;
    }

    public LiveData<Boolean> getEditorModelLive() {
        return editorModelLive;
    }

    public LiveData<Integer> getPositionLive() {
        return positionLive;
    }

    /**
     * Returns -1 when no position has been set.
     */
    public int getPosition() {
        return IntUtils.valueOrDefault(positionLive.getValue(), -1);
    }


    public LiveData<Pair<List<TemplatePOJO>, Pair<Integer, Boolean>>> getTemplateListState() {
        return templateListState;
    }

    public LiveData<Resource<List<TemplatePOJO>>> getTemplatesLive() {
        return templatesLive;
    }

    /**
     * Returns an empty list until prepareTemplateList has posted a result.
     */
    public List<TemplatePOJO> getTemplates() {
        return templateListState.getValue() == null ? Collections.emptyList() :
                templateListState.getValue().first;
    }

    public boolean isComposing() {
        return composing;
    }

    public boolean isEditorModel() {
        return BooleanUtils.valueOrDefault(editorModelLive.getValue(), false);
    }

    /**
     * themeId is passed on as the position used to look up the type key. The sorting and the file
     * duration reads happen off the calling thread.
     */
    public void prepareTemplateList(List<TemplatePOJO> templatePOJOList, int typeId, int themeId, boolean needAppliedIndex, String[] videoPaths) {
        AppExecutors.getInstance().backgroundThread().execute(() -> {
            applyTemplateSelection(typeId, themeId, templatePOJOList, needAppliedIndex, videoPaths);
        });
    }

    @Override
    public void onCleared() {
        super.onCleared();
        // Removing the listener from the shared downloader stops further events reaching this
        // cleared view model.
        downloadManager.removeDownloadListener(downloadListener);
        downloadListener = null;
        downloadManager = null;
        if (composeUseCase != null) {
            composeUseCase.release();
        }
    }
}
