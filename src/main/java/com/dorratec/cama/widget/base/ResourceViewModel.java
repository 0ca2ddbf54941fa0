/*
 * Base view model for a resource list. It keeps the full list in LiveData, along with a favorites
 * list derived from it and sorted by favorite order, and selection positions. Indices are mapped
 * between the two lists by item id. Remote and local downloads share one listener, which writes
 * progress and the finished flag onto the item and calls the subclass's onDownloaded for items
 * with a negative id. Favorite toggles and statistics go through ResourceApi, and the server reply
 * drives favoriteResult, dataChanged and errorMessage.
 */
package com.dorratec.cama.widget.base;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import androidx.annotation.StringRes;
import androidx.core.util.Consumer;
import androidx.core.util.Pair;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import com.dorratec.cama.R;
import com.dorratec.cama.data.api.entity.StatBean;
import com.dorratec.cama.livedata.LiveDataHelper;
import com.dorratec.common.util.FileUtils;
import com.dorratec.editorinterface.EditConfig;
import com.dorratec.editortemplate.TemEditorConfig;
import com.dorratec.editortemplate.util.download.AbstractDownloader;
import com.dorratec.editortemplate.util.download.DownloadEvent;

import app.AppContextHolder;
import app.editor.download.ResourceDownloader;
import app.editor.download.ResourceDownloader2;
import app.livedata.LiveDataUpdater;
import app.livedata.OneShotLiveData;
import app.resource3.ResourceItem;
import app.evdemex.ResPaths;
import app.api2.StorageDir;
import util.IntUtils;

import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

public abstract class ResourceViewModel<T extends ResourceItem> extends ViewModel {
    /**
     * Holds an index into resources, mapped there from favorites by notifyPositionSelected.
     * getSelectedPosition reads this field, not selectedPosition.
     */
    public final MutableLiveData<Integer> positionEvent = new MutableLiveData<>();
    public final MutableLiveData<Pair<Integer, ResourceItem>> favoriteEvent = new MutableLiveData<>();
    public final MutableLiveData<ResourceItem> selectedResource = new MutableLiveData<>();
    /**
     * Set through setSelectedIndex; together with favoriteResources it feeds
     * favoriteSelectedPosition through findFavoriteIndex.
     */
    public final MediatorLiveData<Integer> selectedPosition = new MediatorLiveData<>();
    public final MediatorLiveData<Integer> favoriteSelectedPosition = new MediatorLiveData<>();
    /**
     * Source list; favoriteResources is recomputed from it whenever it or dataChanged emits.
     */
    public MediatorLiveData<List<T>> resources = new MediatorLiveData<>();
    public MediatorLiveData<List<T>> favoriteResources = new MediatorLiveData<>();
    /**
     * Emitted as true after a favorite change, so favoriteResources is recomputed even though the
     * resources list object has not changed.
     */
    public MutableLiveData<Boolean> dataChanged = new MutableLiveData<>();
    public final OneShotLiveData<Integer> errorMessage = new OneShotLiveData<>();
    public final OneShotLiveData<Pair<Integer, Boolean>> favoriteResult = new OneShotLiveData<>();
    public final ResourceDownloader<ResourceItem> downloader = new ResourceDownloader<>();
    public final ResourceDownloader2<ResourceItem> localStore = new ResourceDownloader2<>();

    /**
     * True from a download or local-add request until the listener sees success or a failure
     * state. Progress events leave it as it is.
     */
    public boolean pendingChange;
    public final AbstractDownloader.Listener<Long, ResourceItem> downloadListener = ResourceViewModel.this::onDownloadEvent;

    public ResourceViewModel() {
        downloader.addListener(downloadListener);
        localStore.addListener(downloadListener);
        // Ties each mediator to the listed sources through the given function, so the favorites
        // list and the favorite index stay derived for the whole life of the view model.
        LiveDataHelper.addSources(favoriteResources, this::getSortedFavorites,
                resources, dataChanged);
        LiveDataHelper.addSources(favoriteSelectedPosition, this::findFavoriteIndex,
                selectedPosition, favoriteResources);
    }

    /**
     * Called by the download listener after a successful download, and only for items whose id is
     * negative.
     */
    public abstract void onDownloaded(ResourceItem resItem);

    /**
     * Success path of updateFavorite. It reports true to the callback first, then sets the item's
     * flag locally and publishes the position and flag pair. The dataChanged tick that follows
     * re-derives the favorites list.
     */
    private void applyFavorite(Consumer<Boolean> callback,
                               ResourceItem item,
                               boolean favorite,
                               int pos) {
        if (callback != null) {
            callback.accept(true);
        }
        item.setFavorite(favorite);
        LiveDataUpdater.setValueOnMain(favoriteResult, Pair.create(pos, favorite));
        LiveDataUpdater.setValueOnMain(dataChanged, true);
    }

    /**
     * Failure path: shows the network error string, then reports false to the callback if there is
     * one.
     */
    private void onFavoriteFailed(Consumer<Boolean> callback) {
        showError(R.string.video_kwai_net_error);
        if (callback != null) {
            callback.accept(false);
        }
    }

    private void onDownloadEvent(Long id,
                                 ResourceItem item,
                                 DownloadEvent event) {
        // A null event is ignored. Success forces progress to 100 and finished to true, while NONE
        // and every failure state reset progress to 0 and finished to false. A state not listed
        // changes nothing.
        if (event == null) {
            return;
        }
        switch (event.getDownloadState()) {
            case DOWNLOADING:
                item.setDownloadProgress(event.getProgress());
                break;
            case DOWNLOAD_SUCCESSFUL:
                pendingChange = false;
                item.setDownloadProgress(100);
                item.setDownloadFinished(true);
                if (item.getId() < 0) {
                    onDownloaded(item);
                }
                break;
            case NONE:
            case PARSE_ERROR:
            case INSUFFICIENT_RESOURCES:
            case DOWNLOAD_FAILED:
            case DOWNLOAD_NETWORK_FAILED:
                pendingChange = false;
                item.setDownloadProgress(0);
                item.setDownloadFinished(false);
                break;
        }
    }

    private static int compareByOrder(ResourceItem a, ResourceItem b) {
        // Sorts in descending order of favorite sort value: sorts 5 and 2 give 2 - 5 = -3, so the
        // item with 5 comes first.
        return b.getFavoriteSort() - a.getFavoriteSort();
    }

    private static boolean matchesId(long id, ResourceItem item) {
        return item.getId() == id;
    }

    private List<T> getSortedFavorites() {
        List<T> current = resources.getValue();
        if (current == null) {
            return Collections.emptyList();
        }
        // Keeps the favorites, drops duplicates by equals, then sorts. The sort is stable on this
        // ordered stream, so items with equal sort values stay in resources order. An unset list
        // gives an empty, immutable list.
        return current.stream()
                .filter(ResourceItem::isFavorite)
                .distinct()
                .sorted(ResourceViewModel::compareByOrder)
                .collect(Collectors.toList());
    }

    private Integer findFavoriteIndex() {
        // Converts selectedPosition, an index into resources, to the index of the same id in
        // favorites. Gives -1 when nothing is selected, the index is past the end, or the item is
        // not a favorite. Example: selected 3 has id 42 and favorites ids are [42, 7], so the
        // result is 0.
        int selected = IntUtils.valueOrDefault(selectedPosition.getValue(), -1);
        List<T> source = resources.getValue();
        if (source == null || selected == -1 || selected >= source.size()) {
            return -1;
        }
        long id = source.get(selected).getId();
        List<T> favorites = favoriteResources.getValue();
        if (favorites == null || favorites.isEmpty()) {
            return -1;
        }
        for (int i = 0; i < favorites.size(); i++) {
            if (favorites.get(i).getId() == id) {
                return i;
            }
        }
        return -1;
    }

    public final void downloadResource(Context context, ResourceItem info) {
        // Reports a statistic with code 2 before the download starts (reportUse sends 1 and
        // reportClick sends 3). The server id is cast to int, which keeps its low 32 bits.
        ResourceApi.reportStat(new StatBean(toStatType(info.getResourceType()), (int) info.getServerId(), 2));
        long id = info.getId();
        downloader.onDownloadRequested(context, id, info);
        pendingChange = true;
    }

    public void notifyPositionSelected(int position) {
        // Takes a favorites position, converts it to the matching resources index and posts that;
        // a position with no match posts nothing.
        int index = mapFavoriteIndex(position);
        if (index < 0) {
            return;
        }
        LiveDataUpdater.postValueOnMain(positionEvent, index);
    }

    public boolean onFavoriteClicked(int position, ResourceItem resourceInfo) {
        // An item that is not downloaded and has resId 0 is selected instead of opening the
        // favorite flow. Otherwise the favorites position is mapped to resources before
        // favoriteEvent is posted. Returns true on every path.
        if (!resourceInfo.isDownloaded() && resourceInfo.getResId() == 0) {
            selectResource(resourceInfo);
            return true;
        }
        int index = mapFavoriteIndex(position);
        if (index < 0) {
            return true;
        }
        LiveDataUpdater.postValueOnMain(favoriteEvent, Pair.create(index, resourceInfo));
        return true;
    }

    /**
     * Inverse of findFavoriteIndex: it maps a favorites position to a resources index by id.
     * Example: favorites ids [42, 7], position 1 gives id 7, and resources ids [7, 9, 42] give 0.
     * A position past the end, an unset list or no id match gives -1.
     */
    public final int mapFavoriteIndex(int favoritePosition) {
        List<T> favorites = favoriteResources.getValue();
        if (favorites == null || favoritePosition >= favorites.size()) {
            return -1;
        }
        long id = favorites.get(favoritePosition).getId();
        List<T> source = resources.getValue();
        if (source == null || source.isEmpty()) {
            return -1;
        }
        for (int i = 0; i < source.size(); i++) {
            if (source.get(i).getId() == id) {
                return i;
            }
        }
        return -1;
    }

    public Bitmap loadBitmap(int resId) {
        return BitmapFactory.decodeResource(AppContextHolder.getInstance().getContext().getResources(), resId);
    }

    public MutableLiveData<Integer> getPositionEvent() {
        return positionEvent;
    }

    public int getSelectedPosition() {
        // Reads positionEvent, not selectedPosition, and gives -1 until a position has been set.
        return positionEvent.getValue() == null ? -1 : positionEvent.getValue();
    }

    public MutableLiveData<ResourceItem> getSelectedResource() {
        return selectedResource;
    }

    /** The selection's index in the favorites list, -1 when it is not a favorite. */
    public MediatorLiveData<Integer> getFavoriteSelectedPosition() {
        return favoriteSelectedPosition;
    }

    public LiveData<Pair<Integer, Boolean>> getFavoriteResult() {
        return favoriteResult;
    }

    public LiveData<List<T>> getFavoriteResources() {
        return favoriteResources;
    }

    public String resolvePath(StorageDir resType, String element) {
        // Resolution order: null for empty input, then the element itself if it exists as a path,
        // then the full local path if all parts exist under the storage dir, else a remote URL.
        if (TextUtils.isEmpty(element)) {
            return null;
        }
        if (FileUtils.exists(element)) {
            return element;
        }
        return allExist(resType, element) ? TemEditorConfig.getFullPath(resType, element)
                : buildRemoteUrl(resType, element);
    }

    public MediatorLiveData<Integer> getFavoriteIndexChanges() {
        // Each call returns a new LiveData that skips repeated equal values of
        // favoriteSelectedPosition, so observers should keep the instance they receive.
        return (MediatorLiveData<Integer>) Transformations.distinctUntilChanged(favoriteSelectedPosition);
    }

    public MutableLiveData<Pair<Integer, ResourceItem>> getFavoriteChange() {
        return favoriteEvent;
    }

    public String buildRemoteUrl(StorageDir resType, String element) {
        if (TextUtils.isEmpty(element)) {
            return null;
        }
        // The base can be overridden with the cama.server system property. The result is the base,
        // then a fixed path segment, then the directory prefix and element from buildPath.
        return System.getProperty("cama.server", "https://oss.resources.example/") + "public/inner/cami/" + buildPath(resType, element);
    }

    public String buildPath(StorageDir resType, String element) {
        if (TextUtils.isEmpty(element)) {
            return null;
        }
        return TemEditorConfig.getDirPrefix(resType) + element;
    }

    public String toStatType(EditConfig.ResourceType resourceType) {
        // Null gives an empty string. CAPTION, CAPTION_TEMPLATE, STICKER_ANIMATION and BACKGROUND
        // get fixed names, and every other type uses its type string in lower case.
        if (resourceType == null) {
            return "";
        }
        String value = resourceType.getType().toLowerCase();
        if (resourceType == EditConfig.ResourceType.CAPTION) {
            value = "style";
        } else if (resourceType == EditConfig.ResourceType.CAPTION_TEMPLATE) {
            value = "font_template";
        } else if (resourceType == EditConfig.ResourceType.STICKER_ANIMATION) {
            value = "sticker_animation";
        } else if (resourceType == EditConfig.ResourceType.BACKGROUND) {
            value = "bg";
        }
        return value;
    }

    public boolean allExist(StorageDir resType, String... elements) {
        // True when each non-empty element exists either as given or under the storage dir. Empty
        // or null elements are skipped, so no elements, or only empty ones, give true. After the
        // first miss, && skips further file checks.
        boolean result = true;
        for (String element : elements) {
            if (!TextUtils.isEmpty(element)) {
                result = result && (FileUtils.exists(element)
                        || FileUtils.exists(TemEditorConfig.getFullPath(resType, element)));
            }
        }
        return result;
    }

    public T findById(long id) {
        // Returns any item whose id matches, or null when no list is set or nothing matches.
        List<T> items = resources.getValue();
        if (items == null) {
            return null;
        }
        return items.stream().filter(it -> matchesId(id, it)).findAny().orElse(null);
    }

    public MediatorLiveData<Integer> getSelectedIndexChanges() {
        return (MediatorLiveData<Integer>) Transformations.distinctUntilChanged(selectedPosition);
    }

    public Integer getSelectedIndexValue() {
        return selectedPosition.getValue();
    }

    public LiveData<Integer> getErrorMessage() {
        return errorMessage;
    }

    public final boolean isLocalFile(String path) {
        // An empty or null path returns true; any other path is checked after ResPaths.resolvePath
        // turns it into a file path.
        if (TextUtils.isEmpty(path)) {
            return true;
        }
        return FileUtils.exists(ResPaths.resolvePath(path));
    }

    public void onItemSelected(int position) {
        // Reports click and use statistics for the item unless it is an animation, then posts the
        // position even when resources is unset. When the list is set, the position must be inside
        // it.
        if (resources.getValue() != null) {
            ResourceItem item = resources.getValue().get(position);
            // 动画资源不上报
            if (item != null && item.getResourceType() != EditConfig.ResourceType.ANIMATION) {
                reportClick(item);
                reportUse(item);
            }
        }
        LiveDataUpdater.postValueOnMain(positionEvent, position);
    }

    public boolean onItemClick(int position, ResourceItem resourceInfo) {
        // Downloaded items and items with a resId post favoriteEvent with the raw position, not
        // mapped through favorites; all other items are selected.
        if (resourceInfo.isDownloaded() || resourceInfo.getResId() != 0) {
            LiveDataUpdater.postValueOnMain(favoriteEvent, Pair.create(position, resourceInfo));
            return true;
        }
        selectResource(resourceInfo);
        return true;
    }

    public void reportClick(ResourceItem item) {
        if (item == null || item.getResourceType() == null) {
            return;
        }
        ResourceApi.reportStat(new StatBean(toStatType(item.getResourceType()), (int) item.getServerId(), 3));
    }

    public void reportTypeClick(int id, String type) {
        if (type == null) {
            return;
        }
        ResourceApi.reportStat(new StatBean(type, id, 3));
    }

    public void reportUse(ResourceItem item) {
        if (item == null || item.getResourceType() == null) {
            return;
        }
        ResourceApi.reportStat(new StatBean(toStatType(item.getResourceType()), (int) item.getServerId(), 1));
    }

    public void toggleFavorite(int pos, ResourceItem item, long id, boolean favorite) {
        // With no callback, the result shows only through favoriteResult, dataChanged and
        // errorMessage.
        toggleFavoriteWithCallback(pos, item, id, favorite, null);
    }

    public void toggleFavoriteWithCallback(int pos, ResourceItem item, long id,
                                       boolean favorite, Consumer<Boolean> callback) {
        // A null item or type returns here, and the callback is never called. The server type is
        // the resource type in lower case, without toStatType's renames, and id is passed
        // separately from item.
        if (item == null || item.getResourceType() == null) {
            return;
        }
        ResourceApi.updateFavorite(item.getResourceType().getType().toLowerCase(),
                id, favorite, () -> applyFavorite(callback, item, favorite, pos),
                () -> onFavoriteFailed(callback));
    }

    @Override
    public void onCleared() {
        super.onCleared();
        if (downloader != null) {
            downloader.removeListener(downloadListener);
        }
    }

    public void setSelectedIndex(int position) {
        LiveDataUpdater.postValueOnMain(selectedPosition, position);
    }

    public void showError(@StringRes int messageId) {
        LiveDataUpdater.setValueOnMain(errorMessage, messageId);
    }

    public final void addLocalResource(Context context, ResourceItem info) {
        // Local items go to localStore, which reports through the same listener as remote
        // downloads.
        localStore.requestDownload(context, info);
        pendingChange = true;
    }

    public void saveResource(Context context, ResourceItem info) {
        // Clears the new tag first, then routes by unique id: a negative id such as -5 is stored
        // locally through localStore, and zero or positive ids are downloaded, with a statistic
        // reported.
        if (info.isTagNew()) {
            info.setTagNew(false);
        }
        if (info.getUniqueId() < 0L) {
            addLocalResource(context, info);
        } else {
            downloadResource(context, info);
        }
    }

    public void selectResource(ResourceItem info) {
        LiveDataUpdater.postValueOnMain(selectedResource, info);
    }
}
