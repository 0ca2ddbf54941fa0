/*
 * Builds the editor's transition list and keeps the selection and duration choices in live data.
 * loadTransitions attaches two repository sources, the transition data resource and the stored
 * file list, to the resources mediator. Each emission from either source stores its value in
 * holders shared by both observers, then rebuilds the whole list through updateTransitionList and
 * buildTransitionList. observeTransitionInfo maps a saved StatusInfo onto selectedPosition
 * whenever the list changes, while durations are handled as indexes into AppConfig.durations.
 */
package transition3;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import com.dorratec.cama.AppConfig;
import com.dorratec.cama.ResourceIds;
import com.dorratec.cama.data.database.model.transition.TransitionData;
import com.dorratec.cama.data.database.model.transition.TransitionFile;
import com.dorratec.cama.widget.base.ResourceViewModel;
import com.dorratec.common.util.FileUtils;
import com.dorratec.editorinterface.EditConfig;
import com.dorratec.editortemplate.TemplateUtils;
import com.dorratec.editortemplate.data.resource.Status;

import app.AppContextHolder;

import app.event.StatusInfo;

import app.livedata.LiveDataUpdater;

import app.resource3.ResourceItem;

import app.transition.repository.TransitionRepository;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import resource.Resource;

import resources.ResourceUtils;

import holder.ValueHolder;

public class EditorTransitionViewModel extends ResourceViewModel<EditorTransitionInfo> {
    /**
     * Index into AppConfig.durations; it starts at 1, the same value getDurationIndex falls back
     * to.
     */
    public MutableLiveData<Integer> durationIndex = new MutableLiveData<>(1);
    public MutableLiveData<Integer> maxDurationIndex = new MutableLiveData<>();

    /**
     * loadTransitions replaces both of these with the repository's live data after detaching the
     * current instances from resources.
     */
    public LiveData<Resource<List<TransitionData>>> transitionDataResource = new MutableLiveData<>();
    public LiveData<List<TransitionFile>> transitionFiles = new MutableLiveData<>();

    public ValueHolder<StatusInfo> transitionInfoHolder = new ValueHolder<>();

    public TransitionRepository repository = TransitionRepository.InstanceHolder.getInstance();

    /**
     * An empty list leaves the selection alone; otherwise the matched index, 0 when nothing
     * matches, is posted to selectedPosition.
     */
    private void applyTransitionSelection(StatusInfo info, List<EditorTransitionInfo> transitionList) {
        if (TemplateUtils.isEmpty(transitionList)) return;

        int index = findTransitionIndex(info, transitionList);
        LiveDataUpdater.postValueOnMain(selectedPosition, index);
    }

    /**
     * LOADING emissions are skipped; any other status marks the data as received and stores its
     * payload for the rebuild. dataOk never returns to false within one load, so later file
     * emissions keep rebuilding with this data.
     */
    private void onTransitionDataLoaded(AtomicBoolean dataOk,
                                        AtomicReference<List<TransitionData>> transitionDataRef,
                                        AtomicReference<List<TransitionFile>> fileListRef,
                                        Resource<List<TransitionData>> dataResource) {
        if (dataResource.status == Status.LOADING) {
            return;
        }
        dataOk.set(true);
        transitionDataRef.set(dataResource.data);
        updateTransitionList(transitionDataRef.get(), fileListRef.get(), dataOk.get());
    }

    /**
     * Files may arrive before the data; dataOk is then still false and the rebuild clears the list
     * to null until the data comes in.
     */
    private void onTransitionFilesLoaded(AtomicReference<List<TransitionFile>> fileListRef,
                                         AtomicReference<List<TransitionData>> transitionDataRef,
                                         AtomicBoolean dataOk,
                                         List<TransitionFile> transitionFiles) {
        fileListRef.set(transitionFiles);
        updateTransitionList(transitionDataRef.get(), fileListRef.get(), dataOk.get
            ());

    }

    /**
     * Status 1 compares the token with realName, status 2 compares openId with realPath, and the
     * first match wins; status 0, any other status or no match gives 0, the none entry. Example:
     * status 2 with openId "p" against [none, A with realPath "q", B with realPath "p"] returns 2.
     */
    public final int findTransitionIndex(StatusInfo info, List<EditorTransitionInfo> transitionList) {
        int result = 0;
        if (info.getStatus() == 0) return result;
        for (int i = 0; i < transitionList.size(); i++) {
            EditorTransitionInfo transition = transitionList.get(i);
            if (info.getStatus() == 1) {
                if (info.getToken().equals(transition.getRealName())) {
                    result = i;
                    break;
                }
            } else if (info.getStatus() == 2) {
                if (info.getOpenId().equals(transition.getRealPath())) {
                    result = i;
                    break;
                }
            }

        }
        return result;
    }

    /**
     * The old source is removed first because MediatorLiveData rejects adding the same source
     * again with a different observer; the new observer captures this info and reapplies it on
     * every list change. The record's timestamp, cast to int, is posted as the duration index.
     */
    public void observeTransitionInfo(StatusInfo info) {
        LiveDataUpdater.removeSourceIfPresent(selectedPosition, resources);
        selectedPosition.addSource(resources, list -> applyTransitionSelection(info, list));
        LiveDataUpdater.postValueOnMain(durationIndex, (int) info.getTimestamp());
    }

    /**
     * For type 1 the given path is stored as realName and realPath is empty; for any other type
     * the path becomes realPath and realName is empty. The constructor id is the data's resId cast
     * to int, while the resId field is then set to the transition id; prime is required only when
     * getRequiredPrime returns 1.
     */
    public final EditorTransitionInfo createTransitionInfo(TransitionData transitionData,
                                                           String realTransitionPath,
                                                           String transitionThumbnail,
                                                           String transitionLittleThumbnail,
                                                           String licensePath,
                                                           boolean downloaded) {
        int transitionType = transitionData.getTransitionType();
        EditorTransitionInfo transition = new EditorTransitionInfo((int) transitionData.getResId(),
            transitionData.getTransitionType(),
            transitionThumbnail,
            transitionLittleThumbnail,
            transitionData.showLabel(),
            transitionType == 1 ? realTransitionPath : "",
            transitionType == 1 ? "" : realTransitionPath,
            transitionData.getRequiredPrime() == 1
        );
        transition.resId = transitionData.getTransitionId();
        transition.licensePath = licensePath;
        transition.setDownloadFinished(downloaded);
        transition.resourceType = EditConfig.ResourceType.TRANSITION;
        return transition;
    }

    /**
     * Returns the position of an exact match in AppConfig.durations, or -1 when the value is not
     * listed.
     */
    public int indexOfDuration(long duration) {
        for (int i = 0; i < AppConfig.durations.length; i++) {
            if (Double.compare(AppConfig.durations[i], duration) == 0) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Returns null both when no list has been loaded and when index is at or past its end.
     */
    public EditorTransitionInfo getTransitionAt(int index) {
        return resources.getValue() == null ? null : (index >= resources.getValue().size() ? null : resources.getValue().get(index));
    }

    /**
     * Built with id and type -1 and empty realName and realPath, so it carries no file; it is
     * always marked downloaded and shows a bundled drawable as its thumbnail.
     */
    public final EditorTransitionInfo createNoneTransition() {
        EditorTransitionInfo noneItem = new EditorTransitionInfo(-1, -1, null, null,
            ResourceUtils.getString(AppContextHolder.getInstance().getContext(), ResourceIds.StringIds.edit_animation_none), "",
            "", false
        );
        noneItem.thumbnail = loadBitmap(ResourceIds.DrawableIds.ic_zf_lj_without);
        noneItem.setDownloadFinished(true);
        return noneItem;
    }

    public MutableLiveData<Integer> getMaxDurationIndex() {
        return maxDurationIndex;
    }

    public void updateMaxDurationIndex(int mediaIndex, long maxDuration) {
        int index = findMaxDurationIndex(maxDuration);
        LiveDataUpdater.postValueOnMain(maxDurationIndex, index);
    }

    // Index of the last duration not exceeding the given one, -1 if none
    public final int findMaxDurationIndex(long duration) {
        // Counting stops at the first larger entry, so the result is the last entry not exceeding
        // the duration only when the table ascends. Example: with durations {500, 1000, 2000},
        // 1500 passes 500 and 1000 and stops at 2000, giving 1; 300 stops at once, giving -1.
        int index = -1;
        long[] array = AppConfig.durations;
        for (long item : array) {
            if (duration < item) {
                break;
            }
            index++;
        }
        return index;
    }

    public MutableLiveData<Integer> getDurationIndexLive() {
        return durationIndex;
    }

    public int getDurationIndex() {
        return durationIndex.getValue() == null ? 1 : durationIndex.getValue();
    }

    /**
     * Detaching the previous sources first keeps an earlier load's repository data from feeding
     * resources after a reload.
     */
    public void loadTransitions() {
        LiveDataUpdater.removeSourceIfPresent(resources, transitionDataResource);
        LiveDataUpdater.removeSourceIfPresent(resources, transitionFiles);
        transitionDataResource = repository.fetchTransitions(true, 1, 1000);
        transitionFiles = repository.getTransitionFiles();

        // Fresh holders per load, so each reload starts with no data, no files and dataOk false;
        // both observers share them and each emission fills its own slot before a rebuild.
        AtomicReference<List<TransitionData>> dataListRef = new AtomicReference<>();
        AtomicReference<List<TransitionFile>> fileListRef = new AtomicReference<>();
        AtomicBoolean dataOk = new AtomicBoolean(false);
        resources.addSource(transitionDataResource,
            dataResource -> onTransitionDataLoaded(dataOk, dataListRef, fileListRef, dataResource)
        );

        resources.addSource(transitionFiles,
            transitionFiles -> onTransitionFilesLoaded(fileListRef, dataListRef, dataOk,
                transitionFiles
            )
        );
    }

    /**
     * Each call wraps resources in a new LiveData that drops a value equal to the previous one, so
     * callers need to keep the returned instance.
     */
    public MediatorLiveData<List<EditorTransitionInfo>> getDistinctTransitions() {
        return (MediatorLiveData) Transformations.distinctUntilChanged(resources);
    }

    public StatusInfo getTransitionInfo() {
        return transitionInfoHolder.get();
    }

    public void setTransitionInfo(StatusInfo info) {
        transitionInfoHolder.set(info);
    }

    /**
     * Result order is the none entry, then local entries (negative resId) in input order, then the
     * rest in input order. Empty raw data gives an empty list with no none entry.
     */
    public final List<EditorTransitionInfo> buildTransitionList(List<TransitionData> rawData, List<TransitionFile> tfs) {
        if (TemplateUtils.isEmpty(rawData)) return Collections.emptyList();
        List<EditorTransitionInfo> result = new ArrayList<>();
        result.add(createNoneTransition());

        List<TransitionData> recommended = new ArrayList<>();
        for (TransitionData item : rawData) {
            if (item.getResId() < 0) {
                EditConfig.ResourceType type = EditConfig.ResourceType.TRANSITION;
                // Type 1 has no file of its own to check, so its path is left out of the existence
                // test and passed on unresolved as realName; other types have their path resolved.
                String realTransitionPath = item.getTransitionType() == 1 ? "" : item.getPath();
                String thumbnail = item.getThumb();
                String littleThumbnail = item.getLittleThumb();
                String licensePath = item.getLicensePath();
                boolean downloaded = allExist(type, realTransitionPath, thumbnail, littleThumbnail, licensePath);
                EditorTransitionInfo transition = createTransitionInfo(item,
                    item.getTransitionType() == 1 ? item.getPath() : resolvePath(type,
                        realTransitionPath),
                    resolvePath(type, thumbnail),
                    resolvePath(type, littleThumbnail),
                    resolvePath(type, licensePath),
                    downloaded
                );
                result.add(transition);
            } else {
                recommended.add(item);
            }
        }

        if (!recommended.isEmpty()) {
            for (TransitionData transitionData : recommended) {
                String hash = transitionData.getHash();
                TransitionFile tf = null;
                // A null file list counts as empty. The loop does not stop at a match, so when
                // several files share the hash each gets updateTransitionPath and the last one
                // wins; empty hashes never match.
                for (TransitionFile tfile : tfs == null ? new ArrayList<TransitionFile>() : tfs) {
                    String dbHash = tfile.getHash();
                    if (!TextUtils.isEmpty(hash) && !TextUtils.isEmpty(dbHash) && TextUtils.equals(hash, dbHash)) {
                        repository.updateTransitionPath(tfile.getPath(), dbHash);
                        tf = tfile;
                    }
                }

                // The entry counts as downloaded only when a stored file with the same hash was
                // found, and then uses that file's path instead of the data's own path.
                EditorTransitionInfo transition = createTransitionInfo(transitionData,
                    tf == null ? transitionData.getPath() : tf.getPath(),
                    transitionData.getThumb(),
                    transitionData.getLittleThumb(),
                    transitionData.getLicensePath(),
                    tf != null);

                // License name and path are copied from the data without resolving, unlike local
                // entries.
                transition.withLicenseName(transitionData.getLicenseName());
                transition.withLicensePath(transitionData.getLicensePath());
                result.add(transition);
            }
        }
        return result;
    }

    public final void updateTransitionList(List<TransitionData> transitionDataList,
                                           List<TransitionFile> transitionFiles,
                                           boolean isRequestSuccess) {
        // isRequestSuccess stays false until the data has arrived once, so an early file emission
        // lands here.
        if (!isRequestSuccess) {
            resources.setValue(null); // 资源列表出错的时候特殊处理
            return;
        }
        List<EditorTransitionInfo> result = buildTransitionList(transitionDataList, transitionFiles);
        resources.setValue(result);
    }

    /**
     * Only local items, with a negative id, are refreshed. The first stored data row for that id
     * supplies the paths, which are resolved again and written onto the entry in the list, and the
     * downloaded flag is recomputed from whether all files exist. Items not in the list or without
     * stored data are ignored.
     */
    @Override
    public void onDownloaded(ResourceItem item) {
        if (item == null) return;
        long resId = item.getId();
        if (resId < 0) {
            EditorTransitionInfo transition = findById(resId);
            if (transition == null) return;
            List<TransitionData> data = repository.getTransitionDataByResId(resId);
            if (data == null || data.isEmpty()) return;
            TransitionData transitionData = data.get(0);
            EditConfig.ResourceType type = EditConfig.ResourceType.TRANSITION;
            String path = transitionData.getTransitionType() == 1 ? "" : transitionData.getPath();
            String thumbnail = transitionData.getThumb();
            String little = transitionData.getLittleThumb();
            String licensePath = transitionData.getLicensePath();
            // For type 1 realPath stays as it is and an empty path enters the existence check.
            if (transitionData.getTransitionType() != 1) transition.setRealPath(resolvePath(type,
                path));
            transition.withThumbnailPath(resolvePath(type, thumbnail));
            transition.setLittleThumb(resolvePath(type, little));
            transition.withLicensePath(resolvePath(type, licensePath));
            transition.setDownloadFinished(allExist(type,
                path,
                thumbnail,
                little,
                licensePath));
        }
    }

    /**
     * The entry is reset and its file deleted only when the repository maps the saved path to a
     * positive id; otherwise nothing changes.
     */
    public void clearTransitionCache(EditorTransitionInfo transition) {
        String savedPath = transition.getRealPath();
        int transitionId = repository.getTransitionIdByPath(savedPath);
        if (transitionId > 0) {
            transition.setDownloadFinished(false);
            transition.setDownloadProgress(0);
            FileUtils.deleteFile(transition.getRealPath());
        }
    }

    /**
     * Packs the entry into a record that findTransitionIndex can match later. Status holds the
     * transition type, token the realName, openId the realPath, accountId the small thumbnail, and
     * timestamp the duration at index 1. A null entry gives null.
     */
    @Nullable
    public StatusInfo toTransitionRecord(EditorTransitionInfo transition) {
        if (transition == null) return null;

        StatusInfo statusInfo = new StatusInfo();
        statusInfo.timestamp = AppConfig.durations[1];
        statusInfo.token = transition.getRealName();
        statusInfo.status = transition.getTransitionType();
        statusInfo.openId = transition.getRealPath();
        statusInfo.accountId = transition.getLittleThumb();
        return statusInfo;
    }

    public void applyTransitionResource(Context context, ResourceItem item) {
        item.setResourceType(EditConfig.ResourceType.TRANSITION);
        saveResource(context, item);
    }

    public void setDurationIndex(int index) {
        LiveDataUpdater.postValueOnMain(durationIndex, index);
    }
}
