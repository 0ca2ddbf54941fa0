/*
 * Builds the sticker list shown in the editor and tracks which sticker is selected and which
 * stickers are favorites. loadStickers connects two repository streams, sticker records and
 * downloaded sticker files, to the inherited resources LiveData. Each emission runs
 * applyStickerData, which turns the records into StickerInfo items through buildStickerInfos and
 * buildStickerInfo and marks favorites from favoriteResIds. Favorite ids arrive separately through
 * ResourceApi and are applied to whatever list is current. Selection is pushed to selectedPosition
 * or the position event by matching a text decoration's font family against each sticker path.
 */
package app.sticker;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import com.dorratec.cama.ResourceIds;
import com.dorratec.cama.data.api.entity.FavoriteResourceListBean;
import com.dorratec.cama.data.database.model.sticker.StickerData;
import com.dorratec.cama.data.database.model.sticker.StickerFile;
import com.dorratec.cama.widget.base.ResourceApi;
import com.dorratec.cama.widget.base.ResourceViewModel;
import com.dorratec.common.util.AppExecutors;
import com.dorratec.editorinterface.EditConfig;
import com.dorratec.editorinterface.decoration.DecorationType;
import com.dorratec.editortemplate.TemplateUtils;
import com.dorratec.editortemplate.data.database.model.template.templatelist.FileData;
import com.dorratec.editortemplate.data.resource.Status;

import app.livedata.LiveDataUpdater;

import app.resource3.ResourceItem;

import decoration.TextDecoration;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Optional;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;
import java.util.stream.Collectors;

import resource.Resource;

import app.ratio.RatioUtil;

import sticker.StickerRepositoryImpl;

public class StickerViewModel extends ResourceViewModel<StickerInfo> {
    /**
     * Publishes the favorite id list each time the favorites fetch returns.
     */
    public final MutableLiveData<List<Integer>> favoriteIdsLiveData = new MutableLiveData<>();
    /**
     * Null from the start of loadStickers until its favorites fetch returns; its order defines the
     * order of the favorites tab.
     */
    public List<Integer> favoriteResIds;
    /**
     * The full list from the latest applyStickerData run, before any favorites filtering;
     * filterFavorites reuses it.
     */
    public List<StickerInfo> stickerInfos;
    public final StickerRepositoryImpl repository;

    public StickerViewModel() {
        super();
        repository = StickerRepositoryImpl.SingletonHolder.getInstance();
    }

    public LiveData<Resource<List<StickerData>>> stickerSource;
    public LiveData<List<StickerFile>> stickerFiles;
    /**
     * Replaced by a new, empty reference in each loadStickers call and filled when sticker records
     * arrive; applyResource reads it, so loadStickers must run first.
     */
    public AtomicReference<List<StickerData>> stickerDataRef;
    public boolean newType;


    public final boolean isAnimatedSticker(String path) {
        if (!TextUtils.isEmpty(path)) {
            // Takes the text after the last dot, so "a/b.animatedsticker" is animated while
            // "a/b.png" and a path with no dot are not.
            int index = path.lastIndexOf('.');
            if (index < 0) {
                return false;
            } else {
                String type = path.substring(index + 1);
                if ("animatedsticker".equals(type)) {
                    return true;
                }
            }
        }
        return false;
    }

    public boolean isSameSticker(@Nullable TextDecoration textDecoration, @NonNull StickerInfo stickerInfo) {
        if (stickerInfo == null) {
            return false;
        }
        if (textDecoration == null) {
            return false;
        }
        return textDecoration.getFontFamily().equals(stickerInfo.getStickerPath());
    }

    /**
     * Returns true and posts nothing when decoration is set. Otherwise it posts the index of the
     * first sticker whose path equals the text decoration's font family, or -1, and returns false.
     */
    public boolean onSelectionChanged(@Nullable TextDecoration textDecoration, TextDecoration decoration, List<StickerInfo> stickersInfos) {
        if (decoration != null) {
            return true;
        }
        if (textDecoration != null) {
            for (int i = 0; i < stickersInfos.size(); i++) {
                if (textDecoration.getFontFamily().equals(stickersInfos.get(i).getStickerPath())) {
                    LiveDataUpdater.postValueOnMain(getPositionEvent(), i);
                    return false;
                }
            }
        }
        LiveDataUpdater.postValueOnMain(getPositionEvent(), -1);
        return false;
    }

    public void applyResource(Context context, ResourceItem fragment) {
        // Calls repository.deleteSticker with the item's resource id on the shared executor, off
        // the calling thread.
        AppExecutors.getInstance().getExecutor().execute(() -> recordUsage(fragment));
        // Clears the first-loaded flag on every loaded record whose resId equals the item's
        // resource id; this is skipped while no records have arrived yet.
        Optional.ofNullable(stickerDataRef.get())
                .ifPresent(stickers -> markFirstLoadedForResource(fragment, stickers));
        fragment.setResourceType(EditConfig.ResourceType.STICKER);
        saveResource(context, fragment);
    }

    private void recordUsage(ResourceItem sticker) {
        repository.deleteSticker(sticker.getResourceId());
    }

    public static void markFirstLoadedForResource(ResourceItem sticker, List<StickerData> stickers) {
        stickers.stream()
                .filter(s -> matchesResource(sticker, s))
                .forEach(StickerViewModel::clearFirstLoaded);
    }

    public static boolean matchesResource(ResourceItem i, StickerData s) {
        // 匹配条件：sticker 的 ID 与 s 的 resId 相等
        return s.getResId() == i.getResourceId();
    }

    public static void clearFirstLoaded(StickerData data) {
        data.setFirstLoaded(false);
    }

    public int indexOfSticker(@Nullable TextDecoration decoration, List<StickerInfo> stickersInfos) {
        if (decoration != null) {
            for (int i = 0; i < stickersInfos.size(); i++) {
                if (decoration.getFontFamily().equals(stickersInfos.get(i).getStickerPath())) {
                    return i;
                }
            }
        }
        return -1;
    }

    public void observeStickers(@NonNull TextDecoration decoration) {
        // MediatorLiveData.addSource throws if the same source is added again with a different
        // observer, so the previous observer is removed before the new decoration is bound.
        LiveDataUpdater.removeSourceIfPresent(selectedPosition, resources);
        selectedPosition.addSource(resources, (list) -> scrollToSticker(decoration, list));
    }


    private void scrollToSticker(TextDecoration decoration, List<StickerInfo> stickersInfos) {
        // An empty list or a missing decoration posts nothing, which leaves the current selection
        // in place.
        if (TemplateUtils.isEmpty(stickersInfos)) {
            return;
        }
        if (decoration == null) {
            return;
        }
        int index = -1;
        int i = 0;
        while (i < stickersInfos.size()) {
            if (decoration.getFontFamily().equals(stickersInfos.get(i).getStickerPath())) {
                index = i;
                break;
            }
            i++;
        }
        LiveDataUpdater.postValueOnMain(selectedPosition, index);
    }

    public StickerInfo getStickerAt(int index) {
        // Returns null when no list is loaded or the index is past its end.
        if (resources.getValue() == null) {
            return null;
        }
        if (index >= resources.getValue().size()) {
            return null;
        }
        return resources.getValue().get(index);
    }


    public LiveData<List<Integer>> getFavoriteIdsLiveData() {
        return favoriteIdsLiveData;
    }

    private void addFavoriteId(FavoriteResourceListBean.FavoriteResource favoriteResource) {
        favoriteResIds.add((int) favoriteResource.getResId());
    }

    private void updateFavoriteIds(List<FavoriteResourceListBean.FavoriteResource> data) {
        // Rebuilds the list in the server's order and then marks favorites on the currently shown
        // items.
        favoriteResIds = new ArrayList<>(data.size());
        data.forEach(item -> addFavoriteId(item));
        favoriteIdsLiveData.setValue(favoriteResIds);
        markFavorites(favoriteResIds, resources.getValue());
    }

    public void loadStickers(int stickerTypeId) {
        // Clearing the old ids makes compareByFavoriteOrder treat every pair as equal until the
        // new fetch returns.
        favoriteResIds = null;
        ResourceApi.fetchStickerFavorites(this::updateFavoriteIds);

        // Detaches the streams from any earlier call, so repeated loads do not leave several
        // sources feeding resources.
        LiveDataUpdater.removeSourceIfPresent(resources, stickerFiles);
        LiveDataUpdater.removeSourceIfPresent(resources, stickerSource);

        // Integer.MIN_VALUE selects the favorites tab; all stickers are loaded and later filtered
        // to favorites.
        boolean fetchFavorites = stickerTypeId == Integer.MIN_VALUE;

        if (fetchFavorites) {
            stickerSource = repository.loadStickers(true, 1, 1000);
        } else {
            stickerSource = repository.loadStickersByType(true, 1, 1000, stickerTypeId);
        }

        stickerFiles = repository.getAllStickerFiles();
        stickerDataRef = new AtomicReference<>();

        // filesRef and dataLoaded are local to this call and shared only by the two observers
        // below. Each emission can then rebuild the list with the latest value from the other
        // stream.
        AtomicReference<List<StickerFile>> filesRef = new AtomicReference<>();
        AtomicBoolean dataLoaded = new AtomicBoolean(false);

        resources.addSource(stickerSource, result -> {
            onStickerDataChanged(dataLoaded, filesRef, fetchFavorites, result);
        });

        resources.addSource(stickerFiles, files -> {
            onStickerFilesChanged(filesRef, dataLoaded, fetchFavorites, files);
        });
    }

    private void onStickerDataChanged(AtomicBoolean dataLoaded, AtomicReference<List<StickerFile>> filesRef, boolean fetchFavorites, Resource<List<StickerData>> result) {
        // LOADING emissions are ignored. An ERROR shows a message but still continues with
        // whatever data the result carries.
        if (result.status == Status.LOADING) {
            return;
        }
        if (result.status == Status.ERROR) {
            showError(ResourceIds.StringIds.video_kwai_net_error);
        }
        // Marking data as loaded lets later file emissions rebuild the list instead of clearing
        // it.
        dataLoaded.set(true);
        stickerDataRef.set(result.data);
        applyStickerData(stickerDataRef.get(), filesRef.get(), dataLoaded.get(), fetchFavorites);
    }

    private void onStickerFilesChanged(AtomicReference<List<StickerFile>> filesRef, AtomicBoolean dataLoaded, boolean fetchFavorites, List<StickerFile> files) {
        filesRef.set(files);
        applyStickerData(stickerDataRef.get(), filesRef.get(), dataLoaded.get(), fetchFavorites);
    }

    public final void applyStickerData(List<StickerData> data, List<StickerFile> files, boolean dataLoaded, boolean fetchFavorites) {
        // Until sticker records have arrived, resources is set to null even if files have already
        // come in.
        if (dataLoaded) {
            stickerInfos = buildStickerInfos(data, files);
            markFavorites(favoriteResIds, stickerInfos);
            Collection<StickerInfo> dataToDisplay = stickerInfos;
            if (fetchFavorites) {
                // Keeps favorite items only, orders them by their position in favoriteResIds and
                // drops duplicates.
                dataToDisplay = stickerInfos.stream()
                        .filter(ResourceItem::isFavorite)
                        .sorted((s1, s2) -> compareByFavoriteOrder(s1, s2))
                        .distinct()
                        .collect(Collectors.toList());
            }
            resources.setValue((List<StickerInfo>) dataToDisplay);
        } else {
            resources.setValue(null);
        }
    }

    private int compareByFavoriteOrder(StickerInfo s1, StickerInfo s2) {
        if (favoriteResIds == null) {
            return 0;
        }
        int index1 = favoriteResIds.indexOf((int) s1.getStickerId());
        int index2 = favoriteResIds.indexOf((int) s2.getStickerId());
        // Ids missing from the list compare as equal. With favorites [7, 3], sticker 3 has index 1
        // and sticker 7 has index 0, so 1 - 0 = 1 places 3 after 7.
        return (index1 != -1 && index2 != -1) ? (index1 - index2) : 0;
    }

    public MediatorLiveData<List<StickerInfo>> getDistinctStickers() {
        // Emits only when the new list is not equal to the previous one.
        return (MediatorLiveData) Transformations.distinctUntilChanged(resources);
    }

    public static int compareByFavoriteIndex(List<Integer> favoriteIdList, StickerInfo item1, StickerInfo item2) {
        int index1 = favoriteIdList.indexOf((int) item1.getStickerId());
        int index2 = favoriteIdList.indexOf((int) item2.getStickerId());
        return (index1 != -1 && index2 != -1) ? (index1 - index2) : 0;
    }

    public final List<StickerInfo> buildStickerInfos(List<StickerData> data, List<StickerFile> files) {
        // A type with no records yields an empty list, not null.
        if (data == null || data.size() == 0) {
            // 当前typeId暂没数据
            return Collections.emptyList();
        }
        List<StickerInfo> resultList = new ArrayList<>();
        List<StickerData> onlineData = new ArrayList<>();
        EditConfig.ResourceType resourceType = EditConfig.ResourceType.STICKER;
        for (StickerData stickerData : data) {
            // Records with a negative resId get paths from resolvePath and a downloaded flag from
            // allExist. All other records are matched against downloaded files afterwards, so
            // negative-resId items come first in the result.
            if (stickerData.getResId() < 0) {
                String stickerPath = stickerData.getPath();
                String thumbPath = stickerData.getThumb();
                String littleThumbPath = stickerData.getLittleThumb();
                boolean isExist = allExist(resourceType, new String[]{stickerPath, thumbPath, littleThumbPath});
                StickerInfo item = buildStickerInfo(stickerData,
                        resolvePath(resourceType, stickerPath), resolvePath(resourceType, thumbPath),
                        resolvePath(resourceType, littleThumbPath), isExist);
                resultList.add(item);
            } else {
                onlineData.add(stickerData);
            }
        }
        if (!onlineData.isEmpty()) {
            for (StickerData sticker : onlineData) {
                String hash = sticker.getHash();
                FileData emojiFile = null;
                if (!TemplateUtils.isEmpty(files)) {
                    // Compares non-empty hashes against every file. The last match wins, and the
                    // stored path is updated through the repository when it differs from the
                    // file's path.
                    for (StickerFile file : files) {
                        String fileHash = file.getHash();
                        if (!TextUtils.isEmpty(hash) &&
                                !TextUtils.isEmpty(fileHash) &&
                                TextUtils.equals(hash, fileHash)) {
                            emojiFile = file;
                            String filePath = emojiFile.getPath();
                            if (!sticker.getPath().equals(filePath)) {
                                repository.updateStickerPath(filePath, hash);
                            }
                        }
                    }
                }
                // A matched file supplies the sticker path and marks the item downloaded; without
                // a match the record's own path is used and the item is marked not downloaded.
                StickerInfo stickerInfo = buildStickerInfo(sticker,
                        emojiFile == null ? sticker.getPath() : emojiFile.getPath(),
                        sticker.getThumb(),
                        sticker.getLittleThumb(),
                        emojiFile != null);
                resultList.add(stickerInfo);
            }
        }

        return resultList;
    }

    public void setSelectedPosition(int selectedPosition) {
        LiveDataUpdater.postValueOnMain(this.selectedPosition, selectedPosition);
    }

    public boolean getNewType() {
        return newType;
    }

    public void setNewType(boolean newType) {
        this.newType = newType;
    }

    public final DecorationType resolvePaintType(String path) {
        // A null or empty path is checked as an empty string and so gives IMAGE_PASTER.
        String checkPath = TextUtils.isEmpty(path) ? "" : path;
        return RatioUtil.isGif(checkPath) ?
                DecorationType.GIF_PASTER : DecorationType.IMAGE_PASTER;
    }


    public final StickerInfo buildStickerInfo(StickerData stickerData, String stickerPath,
                                         String thumbPath, String littleThumbPath, boolean downloaded) {
        StickerInfo stickerInfo = null;
        // Reuses the item in the current list that has the same sticker id and updates only its
        // sticker path. A reused item keeps its earlier thumbnails, scale and name, while a new
        // item is built only when none matches.
        if (resources.getValue() != null && !resources.getValue().isEmpty()) {
            List<StickerInfo> stickerInfoList = resources.getValue();
            if (stickerInfoList != null && !stickerInfoList.isEmpty()) {
                for (StickerInfo info : stickerInfoList) {
                    if (info.getStickerId() == stickerData.getStickerId()) {
                        info.setStickerPath(stickerPath);
                        stickerInfo = info;
                    }
                }
            }
        }
        if (stickerInfo == null) {
            stickerInfo = new StickerInfo((int) stickerData.getResId(), stickerData.getTypeId(), stickerData.getName(), stickerPath,
                    thumbPath, stickerData.getScale(), littleThumbPath,
                    stickerData.getRequiredPrime() == 1, isAnimatedSticker(stickerData.getPath()));
        }
        // These steps run for both reused and new items, so license, decoration type, download
        // state, new tag and ids always follow the latest record.
        stickerInfo.withLicenseName(stickerData.getLicenseName());
        stickerInfo.withLicensePath(stickerData.getLicensePath());
        stickerInfo.setDecorationType(resolvePaintType(stickerInfo.getStickerPath()));
        stickerInfo.setDownloadFinished(downloaded);
        stickerInfo.setResourceType(EditConfig.ResourceType.STICKER);
        stickerInfo.setTagNew(stickerData.isFirstLoaded());
        stickerInfo.setStickerId(stickerData.getStickerId());
        stickerInfo.setResId(stickerData.getStickerId());
        return stickerInfo;
    }

    public final boolean markFavorites(List<Integer> favoriteIdList, List<StickerInfo> dataToMark) {
        // Returns false and changes nothing when either list is missing; otherwise every item's
        // favorite flag is set or cleared.
        if (favoriteIdList == null) {
            return false;
        }
        if (dataToMark == null) {
            return false;
        }
        dataToMark.forEach(item -> markFavorite(favoriteIdList, item));
        return true;
    }

    public static void markFavorite(List<Integer> favoriteIds, StickerInfo s) {
        boolean favorite = false;
        for (int i = 0; i < favoriteIds.size(); i++) {
            // The Integer is unboxed and widened to long before the comparison with the sticker
            // id.
            if (s.getStickerId() == favoriteIds.get(i)) {
                favorite = true;
                break;
            }
        }
        s.setFavorite(favorite);
    }


    @Override
    public void onDownloaded(ResourceItem resourceItem) {
        if (resourceItem == null) {
            return;
        }
        long resId = resourceItem.getId();
        // Only negative ids are refreshed: the first matching stored record supplies resolved
        // paths, and allExist recomputes the downloaded flag. Other ids and unknown items are
        // ignored.
        if (resId < 0) {
            StickerInfo stickerInfo = findById(resId);
            if (stickerInfo == null) {
                return;
            }
            List<StickerData> stickerDatas = repository.getStickersByResId(resId);
            if (stickerDatas == null || stickerDatas.isEmpty()) {
                return;
            }
            StickerData stickerData = stickerDatas.get(0);
            EditConfig.ResourceType resourceType = EditConfig.ResourceType.STICKER;
            String stickerPath = stickerData.getPath();
            String thumbPath = stickerData.getThumb();
            String littleThumbPath = stickerData.getLittleThumb();
            boolean isDownloaded = allExist(resourceType, new String[]{stickerPath, thumbPath, littleThumbPath});
            stickerInfo.setStickerPath(resolvePath(resourceType, stickerPath));
            stickerInfo.withThumbnailPath(resolvePath(resourceType, thumbPath));
            stickerInfo.setLittleThumbPath(resolvePath(resourceType, littleThumbPath));
            stickerInfo.setDownloadFinished(isDownloaded);
        }
    }

    /**
     * Does the same filtering and ordering as applyStickerData, but uses the given favorite ids,
     * which are not stored in favoriteResIds. It does nothing when the ids are null or no list has
     * been built.
     */
    public void filterFavorites(int typeId, List<Integer> favoriteStickerResIdList) {
        if (favoriteStickerResIdList == null) {
            return;
        }
        if (stickerInfos == null || stickerInfos.isEmpty()) {
            return;
        }
        markFavorites(favoriteStickerResIdList, stickerInfos);
        Collection<StickerInfo> dataToDisplay = stickerInfos;
        if (typeId == Integer.MIN_VALUE) {
            dataToDisplay = stickerInfos.stream()
                    .filter(ResourceItem::isFavorite)
                    .sorted((s1, s2) -> compareByFavoriteIndex(favoriteStickerResIdList, s1, s2))
                    .distinct()
                    .collect(Collectors.toList());
        }
        resources.setValue((List<StickerInfo>) dataToDisplay);
    }

    @Override
    public MediatorLiveData<Integer> getSelectedIndexChanges() {
        // Emits only when the selected index actually changes.
        return (MediatorLiveData) Transformations.distinctUntilChanged(selectedPosition);
    }
}
