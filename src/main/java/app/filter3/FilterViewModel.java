/*
 * Builds and publishes the editor's filter list by merging three LiveData sources: filter types,
 * filter data and downloaded filter files. initFilters wires them into the inherited resources
 * mediator through shared AtomicReferences and a step counter, and updateItems builds the list,
 * with a leading none entry, only after both the type and data sources have delivered a final
 * result. Favorite ids arrive through a separate callback, and applyPendingFavorites marks them
 * exactly once, whichever of the list or the ids is ready second. Selection is mapped between list
 * positions and FrameEffect values in both directions, and download callbacks refresh local file
 * paths.
 */
package app.filter3;

import android.content.Context;
import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import com.dorratec.cama.R;
import com.dorratec.cama.data.api.entity.FavoriteResourceListBean;
import com.dorratec.cama.data.api.entity.FileResourceUrlBean;
import com.dorratec.cama.data.database.model.ResourceData;
import com.dorratec.cama.data.database.model.filter.FilterData;
import com.dorratec.cama.data.database.model.filter.FilterFile;
import com.dorratec.cama.data.database.model.filter.FilterType;
import com.dorratec.cama.widget.base.ResourceApi;
import com.dorratec.cama.widget.base.ResourceViewModel;
import com.dorratec.common.util.AppExecutors;
import com.dorratec.common.util.LocaleUtils;
import com.dorratec.editorinterface.EditConfig;
import com.dorratec.editorsdk.frame.FilterThumbUseCase;
import com.dorratec.editortemplate.TemEditorConfig;
import com.dorratec.editortemplate.TemplateUtils;
import com.dorratec.editortemplate.data.database.model.template.templatelist.FileData;
import com.dorratec.editortemplate.data.resource.Status;


import app.livedata.LiveDataUpdater;
import app.livedata.OneShotLiveData;

import app.resource3.ResourceItem;

import resources.ResourceUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Consumer;
import java.util.stream.Collectors;
import java.util.stream.IntStream;

import resource.Resource;

import app.effect2.FrameEffect;

import wrapper.Box;

import holder.ValueHolder;

public class FilterViewModel extends ResourceViewModel<FilterItem> {
    public boolean flag;

    public MutableLiveData<Integer> positionLiveData = new MutableLiveData<>();

    /**
     * Cloned types stored by buildFilterTypes; isNewType reads them and answers false until that
     * method has run.
     */
    public List<FilterType> filterTypes;
    /**
     * Favorite resource ids from the latest fetch; null until loadFavoriteIds runs, which
     * applyPendingFavorites treats as not ready yet.
     */
    public List<Integer> favoriteResIds;

    /**
     * Set once favorites have been marked on the current list, so they are applied at most once
     * per initFilters call.
     */
    public final AtomicBoolean favoriteApplied = new AtomicBoolean(false);
    /**
     * Counter shared by markFavorite, which hands out 0, -1, -2 and so on, and updateFavoriteSort,
     * which pre-increments it for newly followed items.
     */
    public int favoriteSortIndex;

    public ValueHolder<Box<FrameEffect>> frameEffectHolder = new ValueHolder<>();
    public final OneShotLiveData<Boolean> emptyFavoriteState = new OneShotLiveData<>();
    public final OneShotLiveData<Boolean> favoritePageState = new OneShotLiveData<>();

    public LiveData<Resource<List<FilterType>>> filterTypeLiveData;
    public LiveData<Resource<List<FilterData>>> filterDataLiveData;
    public LiveData<List<FilterFile>> filterFileLiveData;
    public FilterThumbUseCase thumbUseCase;

    /**
     * Latest filter data list, written by the data callback and read by every rebuild,
     * selectFilter and buildFilterTypes; replaced with a fresh holder on each initFilters call.
     */
    public AtomicReference<List<FilterData>> filterDataRef;

    public filter.FilterRepository filterTypeSource = filter.FilterRepository.getInstance();
    public app.filter2.FilterRepository filterRepository = app.filter2.FilterRepository.FilterRepositoryHolder.getInstance();

    public static boolean matchesResourceId(ResourceItem resourceInfo, FilterData given0) {
        return given0.getResId() == resourceInfo.getResourceId();
    }

    /**
     * The cast to long boxes the key as a Long, so it can only equal Long entries; an id not in
     * the list gives -1, which sorts that item ahead of every known type.
     */
    public static int indexOfTypeId(List list, FilterItem item) {
        return list.indexOf((long)item.getTypeId());
    }

    /**
     * Effects of any type other than 0, 1 or 2 never match, so findInitialPosition then falls back
     * to position 0.
     */
    public static boolean matchesFilterAt(FrameEffect effect, String name, List<FilterItem> filterInfoList, String path, int i) {
        // match name or path depending on effect type
        int type = effect.getType();
        return type == 0
                ? name.equals(filterInfoList.get(i).getFilterName())
                : (type == 1 || type == 2) && path.equals(filterInfoList.get(i).getFilePath2());
    }

    /**
     * A null list, meaning no filter data was available, keeps every type; otherwise only types
     * that at least one filter belongs to pass.
     */
    public static boolean containsType(List list, FilterType type) {
        return list == null || list.contains(type.getResId());
    }

    private void recordFilterUse(ResourceItem resourceInfo) {
        filterRepository.recordUse(resourceInfo.getResourceId());
    }

    public static void resetFirstLoaded(FilterData filterData) {
        filterData.setFirstLoaded(false);
    }

    public static boolean matchesFavorite(ResourceItem resourceInfo, FilterData filterData) {
        return filterData.getResId() == resourceInfo.getResourceId();
    }

    private void addFavoriteId(FavoriteResourceListBean.FavoriteResource resource) {
        favoriteResIds.add((int) resource.getResId());
    }

    /**
     * Runs as the favorites fetch callback; if the item list is already published, the marking
     * happens here and dataChanged is set on the main thread so observers learn that the published
     * items changed.
     */
    private void loadFavoriteIds(List list) {
        favoriteResIds = new ArrayList<>(list.size());
        list.forEach((Consumer<FavoriteResourceListBean.FavoriteResource>) resource -> addFavoriteId(resource));

        if (applyPendingFavorites()) {
            LiveDataUpdater.setValueOnMain(dataChanged, true);
        }
    }

    /**
     * Ignores LOADING and CACHE updates; any other status advances the step counter, stores the
     * types (possibly null) and rebuilds, then detaches this source so later emissions cannot
     * raise the counter again.
     */
    private void onFilterTypesLoaded(AtomicReference stepRef, AtomicReference typesRef, Context context, AtomicReference filesRef, Resource resource) {
        if (resource.status == Status.LOADING || resource.status == Status.CACHE) {
            return;
        }

        stepRef.set(((Integer)stepRef.get()).intValue()+1);
        typesRef.set(resource.data);
        updateItems(context,
                (List)typesRef.get(),
                filterDataRef.get(),
                (List)filesRef.get(),
                (Integer)stepRef.get());
        LiveDataUpdater.removeSourceIfPresent(resources, filterTypeLiveData);
    }

    private void onFilterDataLoaded(AtomicReference stepRef, Context context, AtomicReference typesRef, AtomicReference filesRef, Resource resource) {
        if (resource.status == Status.LOADING || resource.status == Status.CACHE) {
            return;
        }

        // The counter is not raised past 2 here; starting from 0, types then data or data then
        // types both reach 2 on the second final result.
        if (((Integer)stepRef.get()).intValue() != 2) {
            stepRef.set(((Integer)stepRef.get()).intValue()+1);
        }
        filterDataRef.set((List<FilterData>) resource.data);
        updateItems(context,
                (List)typesRef.get(),
                filterDataRef.get(),
                (List)filesRef.get(),
                (Integer)stepRef.get());
        LiveDataUpdater.removeSourceIfPresent(resources, filterDataLiveData);
    }

    /**
     * File updates never advance the step and this source stays attached, so every later file list
     * rebuilds the items while the step is 2, refreshing paths and download state.
     */
    private void onFilterFilesLoaded(AtomicReference filesRef, Context context, AtomicReference typesRef, AtomicReference stepRef, List list) {
        filesRef.set(list);
        updateItems(context,
                (List)typesRef.get(),
                filterDataRef.get(),
                (List)filesRef.get(),
                (Integer)stepRef.get());
    }

    /**
     * Walks the list in order and stops at the first item whose id equals the favorite id. With
     * favoriteSortIndex at 0, successive favorites get sort values 0, -1, -2, so ids earlier in
     * the fetched list get higher values.
     */
    private void markFavorite(List list, Integer favoriteId) {
        int i = 0;
        while (i < list.size()) {
            FilterItem item = (FilterItem)list.get(i);
            if (item.getId() == favoriteId.intValue()) {
                item.setFavorite(true);
                item.setFavoriteSort(-favoriteSortIndex);
                favoriteSortIndex++;

                // Only the first item with a matching resource id is marked.
                break;
            }
            i++;
        }
    }

    /**
     * Pre-increments the shared counter, so with it at 3 the newly followed item gets 4, above
     * every value markFavorite hands out; a false value leaves the sort unchanged.
     */
    private void updateFavoriteSort(ResourceItem resourceItem, Boolean favorite) {
        if (favorite) {
            resourceItem.setFavoriteSort(++favoriteSortIndex);
        }
    }

    /**
     * Matches the data to a downloaded file by hash, skipping entries with an empty hash on either
     * side; there is no break, so if several files share the hash the last one wins, and each
     * match also writes its path back through the repository. Without a match the data's own path
     * is used and the item is marked not downloaded.
     */
    public final FilterItem buildFilterItem(FilterData filterData, List<FilterFile> fileList, List<FilterType> filterTypes) {
        FilterItem filterInfo;
        String md5 = filterData.getHash();
        FileData fileData = null;
        if (fileList != null) {
            for (FilterFile file : fileList) {
                String fileMd5 = file.getHash();
                if (TextUtils.isEmpty(fileMd5) || TextUtils.isEmpty(md5)) {
                    continue;
                }

                if (TextUtils.equals(md5, fileMd5)) {
                    filterRepository.updateFilterPath(file.getPath(), md5);
                    fileData = file;
                }
            }
        }
        filterInfo = createFilterItem(filterTypes, filterData, fileData == null ? filterData.getPath() : fileData.getPath(), filterData.getThumb(), fileData != null);
        return filterInfo;
    }

    /**
     * Expects initFilters to have run and data to have loaded, since it streams over
     * filterDataRef's list. Records the use on the disk executor, clears the first-loaded flag on
     * every data entry with the same resource id so later rebuilds drop the new tag, then saves
     * the item as a filter resource.
     */
    public void selectFilter(Context context, ResourceItem baseResourceInfo) {
        AppExecutors.getInstance().diskIO().execute(() -> recordFilterUse(baseResourceInfo));

        filterDataRef.get().stream().filter(given0 -> matchesResourceId(baseResourceInfo, given0)).forEach(new FirstLoadedResetter());

        baseResourceInfo.setResourceType(EditConfig.ResourceType.FILTER);
        saveResource(context, baseResourceInfo);
    }

    public void selectFilterType(int typeId) {
        reportTypeClick(typeId, "filter_class");
    }

    /**
     * Position 0, the none item, is returned when the list is empty, the effect is null or its id
     * is -1, and also when nothing matches. Null or empty name and path become an empty string so
     * the comparisons never see null.
     */
    public final int findInitialPosition(List<FilterItem> filterInfoList, FrameEffect frameEffectInfo) {
        if (TemplateUtils.isEmpty(filterInfoList) || frameEffectInfo == null || frameEffectInfo.getId() == -1) {
            return 0;
        }
        String name = TextUtils.isEmpty(frameEffectInfo.getName()) ? "" : frameEffectInfo.getName();
        String path = TextUtils.isEmpty(frameEffectInfo.getPath()) ? "" : frameEffectInfo.getPath();
        return IntStream
                .range(0, filterInfoList.size())
                .filter(i -> matchesFilterAt(frameEffectInfo, name, filterInfoList, path, i))
                .findFirst()
                .orElse(0);
    }

    /**
     * Reuses an item already in the published list with the same id, so fields set on it earlier,
     * such as favorite marks, carry into the rebuilt list; only a new item gets the label, license
     * fields and required-prime flag (true when the data's value is 1). Path, sort, download flag,
     * new tag and the download descriptor are refreshed in both cases.
     */
    public FilterItem createFilterItem(List<FilterType> filterTypes, FilterData filterData, String file, String thumb, boolean download) {
        FilterItem filterInfo = null;
        if (resources.getValue() != null && !resources.getValue().isEmpty()) {
            Iterator<FilterItem> iterator = resources.getValue().iterator();
            FilterItem item;
            while (iterator.hasNext()) {
                item = iterator.next();
                if (item.getId() == filterData.getResId()) {
                    filterInfo = item;
                    break;
                }
            }
        }
        if (filterInfo == null) {
            filterInfo = new FilterItem((int) filterData.getResId(), (int) filterData.getTypeId(), localizedLabel(filterData), file, thumb, null, filterData.getRequiredPrime() == 1);
            filterInfo.licenseName = filterData.getLicenseName();
            filterInfo.licensePath = filterData.getLicensePath();
        }

        filterInfo.setFilePath2(file);

        FilterType filterType = findFilterType(filterData.getTypeId(), filterTypes);
        // Items whose type is not found get sort type 0.
        filterInfo.setSortType(filterType != null ? filterType.getSort() : 0);

        filterInfo.setDownloadFinished(download);
        EditConfig.ResourceType resourceType =
                EditConfig.ResourceType.FILTER;
        filterInfo.setResourceType(resourceType);
        filterInfo.setTagNew(filterData.isFirstLoaded());
        filterInfo.setFilterId(filterData.getFilterId());
        // The download descriptor uses the data's path as url and its hash as both hash and name;
        // the size is narrowed to int.
        FileResourceUrlBean.DataBean dataBean = new FileResourceUrlBean.DataBean();
        dataBean.setId(filterData.getResId());
        dataBean.setUrl(filterData.getPath());
        dataBean.setType(resourceType.getType());
        dataBean.setHash(filterData.getHash());
        dataBean.setName(filterData.getHash());
        dataBean.setSize((int) filterData.getSize());
        filterInfo.setDataBean(dataBean);
        return filterInfo;
    }

    /**
     * Returns null for a missing list or a position past the end.
     */
    public FilterItem getItemAt(int position) {
        if (resources.getValue() == null) {
            return null;
        }
        if (position >= resources.getValue().size()) {
            return null;
        }
        return resources.getValue().get(position);
    }

    public LiveData<Boolean> getEmptyFavoriteState() {
        return emptyFavoriteState;
    }

    /**
     * Id 0 and type 0 with an empty path; it is marked downloaded up front, unlike network
     * filters, which wait for a matching file.
     */
    public final FilterItem createNoneItem(Context context) {
        FilterItem item = new FilterItem(0, 0, ResourceUtils.getString(context, R.string.edit_filter_none), "", null, loadBitmap(R.drawable.ic_zf_xj_filter_without), false);
        item.setDownloadFinished(true);
        return item;
    }

    public LiveData<Boolean> getFavoritePageState() {
        return favoritePageState;
    }

    public LiveData<Resource<List<FilterData>>> getFilterDataLiveData() {
        return filterDataLiveData;
    }

    /**
     * Can be called again: old sources are detached before new ones replace them, and favorite
     * state is reset so the next fetch is applied to the new list.
     */
    public void initFilters(Context context) {
        favoriteResIds = null;
        favoriteApplied.set(false);

        ResourceApi.fetchFilterFavorites(list -> loadFavoriteIds(list));

        LiveDataUpdater.removeSourceIfPresent(resources, this.filterTypeLiveData);
        LiveDataUpdater.removeSourceIfPresent(resources, this.filterDataLiveData);
        LiveDataUpdater.removeSourceIfPresent(resources, filterFileLiveData);
        filterTypeLiveData = filterTypeSource.observeFilters();
        filterDataLiveData = filterRepository.loadFilterData(true, 1, 1000);
        filterFileLiveData = filterRepository.observeFilterFiles();

        // counts loaded sources; items are built once it reaches 2
        final AtomicReference step = new AtomicReference<>(0);
        filterDataRef = new AtomicReference<>();
        // The three callbacks share these holders, so each rebuild sees the latest value from
        // every source, whichever one emitted.
        AtomicReference filterTypesRef = new AtomicReference<>();

        AtomicReference filterFilesRef = new AtomicReference<>();
        resources.addSource(filterTypeLiveData, resource -> {
            onFilterTypesLoaded(step, filterTypesRef, context, filterFilesRef, (Resource)resource);});

        resources.addSource(filterDataLiveData, resource -> {
            onFilterDataLoaded(step, context, filterTypesRef, filterFilesRef, (Resource)resource);});
        resources.addSource(filterFileLiveData, list -> {
            onFilterFilesLoaded(filterFilesRef, context, filterTypesRef, step, (List)list);});
    }

    /**
     * Never null: a list that has not been built reads as empty.
     */
    public List<FilterItem> getItems() {
        return resources.getValue() == null ? Collections.emptyList() : resources.getValue();
    }

    /**
     * Wraps resources so observers only receive a list that differs by equals from the previous
     * one.
     */
    public MediatorLiveData<List<FilterItem>> getDistinctItems() {
        return (MediatorLiveData<List<FilterItem>>) Transformations.distinctUntilChanged(resources);
    }

    public MutableLiveData<Integer> getPositionLiveData() {
        return positionLiveData;
    }

    /**
     * English is the default; the language must equal "zh_cn" or "zh_tw" exactly to pick getLabel
     * or getLabel_tw instead.
     */
    public final String localizedLabel(FilterData filterData) {
        String language = LocaleUtils.getLanguage();
        String label = filterData.getLabel_en();
        if (language.equals("zh_CN".toLowerCase())) {
            label = filterData.getLabel();
        } else if (language.equals("zh_TW".toLowerCase())) {
            label = filterData.getLabel_tw();
        }
        return label;
    }

    /**
     * Linear search returning the first type with the given id, or null for a missing or empty
     * list or no match.
     */
    public final FilterType findFilterType(long typeId, List<FilterType> filterTypes) {
        FilterType filterType = null;
        if (filterTypes == null || filterTypes.isEmpty()) {
            return filterType;
        }
        for (FilterType type : filterTypes) {
            if (type.getResId() == typeId) {
                filterType = type;
                break;
            }
        }
        return filterType;
    }

    /**
     * Reads the current type result directly and keeps only types used by at least one loaded
     * filter, in their original order, storing clones in filterTypes for isNewType.
     */
    public List<FilterType> buildFilterTypes() {
        Resource<List<FilterType>> resource = filterTypeLiveData.getValue();
        if (resource == null) {
            return Collections.emptyList();
        }
        List<FilterType> filterTypes = resource.data;
        if (filterTypes == null) {
            return Collections.emptyList();
        }
        List<FilterData> filterDatas = filterDataRef.get();
        List<Long> typeIds = filterDatas != null
                ? filterDatas.stream().map(FilterData::getTypeId).distinct().collect(Collectors.toList())
                : null;
        this.filterTypes = filterTypes.stream()
                .filter(type -> containsType(typeIds, type))
                .map(o -> o.clone())
                .collect(Collectors.toList());
        return this.filterTypes;
    }

    @Override
    public void toggleFavorite(int position, ResourceItem resourceInfo, long resId, boolean isFollow) {
        androidx.core.util.Consumer consumer = isFollow
                ? value -> updateFavoriteSort(resourceInfo, (Boolean) value)
                : null;
        super.toggleFavoriteWithCallback(position, resourceInfo, resId, isFollow, consumer);
    }

    public Box<FrameEffect> getFrameEffectInfo() {
        return frameEffectHolder.get();
    }

    /**
     * False until buildFilterTypes has run or when no type has the id; otherwise the first
     * matching type's new-label flag.
     */
    public boolean isNewType(int typeId) {
        if (filterTypes == null) {
            return false;
        }
        for (int i = 0; i < filterTypes.size(); i++) {
            if (filterTypes.get(i).getResId() == typeId) {
                return filterTypes.get(i).isNewLabel();
            }
        }
        return false;
    }

    /**
     * Position 0 becomes id -1, which findInitialPosition maps back to 0; any other position is
     * stored as the id. For example "a.mslut" gives type 2 and "a.dat" type 1, so both are later
     * matched by path, while an item with no path is matched by name.
     */
    public FrameEffect createFrameEffect(int position, FilterItem filterInfo) {

        // 0: no file, 2: png or mslut file, 1: any other file
        int type;
        if (TextUtils.isEmpty(filterInfo.getFilePath2())) {
            type = 0;
        } else if (filterInfo.getFilePath2().endsWith(".png") || filterInfo.getFilePath2().endsWith(".mslut")) {
            type = 2;
        } else {
            type = 1;
        }
        FrameEffect frameEffectInfo = new FrameEffect();
        if (position == 0) {
            frameEffectInfo.id = -1;
        } else {
            frameEffectInfo.id = position;
        }
        frameEffectInfo.path = filterInfo.getFilePath2();
        frameEffectInfo.name = filterInfo.getDisplayName();
        frameEffectInfo.type = type;
        frameEffectInfo.percent = 100;
        return frameEffectInfo;
    }

    public void setFrameEffectInfo(Box<FrameEffect> frameEffectInfo) {
        this.frameEffectHolder.set(frameEffectInfo);
    }

    public void setEmptyFavorite(boolean isEmpty) {
        emptyFavoriteState.setValue(isEmpty);
    }

    public void setFavoritePage(boolean isFavorite) {
        favoritePageState.setValue(isFavorite);
    }

    @Override
    public void onCleared() {
        super.onCleared();
        if (thumbUseCase != null) {
            thumbUseCase.release();
        }
    }

    /**
     * Data with a negative resource id resolves its path and thumb locally as LUT files and counts
     * as downloaded when both exist; all other data is matched against downloaded files by hash.
     */
    public final List<FilterItem> buildItems(Context context, List<FilterType> filterTypes, List<FilterData> filterDataList, List<FilterFile> files) {
        List<FilterItem> items = new ArrayList<>();
        TemEditorConfig.FilterType resourceType = TemEditorConfig.FilterType.FILTER_LUT;
        for (FilterData filterData : filterDataList) {
            if (filterData.getResId() < 0) {
                String file = filterData.getPath();
                String thumb = filterData.getThumb();
                boolean isDownload = allExist(resourceType, new String[]{file, thumb});
                FilterItem filterInfo = createFilterItem(filterTypes, filterData, resolvePath(resourceType, file), resolvePath(resourceType, thumb), isDownload);
                items.add(filterInfo);
            } else {
                items.add(buildFilterItem(filterData, files, filterTypes));
            }
        }
        final List typeIds = filterTypes.stream().map(ResourceData::getResId).collect(Collectors.toList());
        // Groups items by the position of their type in the type list; List.sort is stable, so
        // items of one type keep their data order.
        items.sort(Comparator.comparingInt(item -> indexOfTypeId(typeIds, item)));
        FilterItem filterInfoNone = createNoneItem(context);
        items.add(0, filterInfoNone);
        // the "none" item takes the first type id
        if (items.size() >= 2) {
            items.get(0).setTypeId((int) filterTypes.get(0).getResId());
        }
        return items;
    }

    public void updateItems(Context context, List<FilterType> filterTypes, List<FilterData> filterDataList, List<FilterFile> files, int step) {
        // Any step other than 2, or a missing type or data list, publishes null, so observers see
        // no list until both the type and data sources have delivered a final result with data.
        if (step == 2 && filterTypes != null && filterDataList != null) {
            List<FilterItem> list = buildItems(context, filterTypes, filterDataList, files);
            // Favorites can only be marked once the list exists, so they are applied right after
            // it is published, changing those items in place.
            resources.setValue(list);
            applyPendingFavorites();
        } else {
            resources.setValue(null);
        }
    }

    /**
     * Replaces any earlier listener, so each new list selects the position matching only the
     * latest effect.
     */
    public void observeFrameEffect(FrameEffect frameEffectInfo) {
        LiveDataUpdater.removeSourceIfPresent(selectedPosition, this.resources);
        selectedPosition.addSource(resources, list -> {
            applyInitialPosition(frameEffectInfo, list);
        });
    }

    private void applyInitialPosition(FrameEffect frameEffect, List<FilterItem> list) {
        if (TemplateUtils.isEmpty(list)) {
            return;
        }
        setSelectedIndex(findInitialPosition(list, frameEffect));
    }

    /** Marks the loaded favorites once both the favorite ids and the items are available. */
    public final boolean applyPendingFavorites() {
        // Returns true only on the call that does the marking, which tells loadFavoriteIds a
        // notification is needed; later calls return false until initFilters resets the flag.
        if (favoriteApplied.get()) return false;
        if (favoriteResIds == null) return false;
        List<FilterItem> array = resources.getValue();
        if (array == null) return false;

        // Set before marking so any later caller returns early.
        favoriteApplied.set(true);

        favoriteResIds.forEach((Consumer<Integer>) favoriteId -> markFavorite(array, favoriteId));
        return true;
    }

    @Override
    public void onDownloaded(ResourceItem item) {
        // Only negative ids, the locally resolved LUT filters, are refreshed; the first stored
        // data entry's path is resolved again and the item counts as downloaded only if that file
        // exists.
        if (item == null) return;
        long id = item.getId();
        if (id >= 0) return;
        FilterItem data = findById(id);
        if (data == null) return;
        List<FilterData> filterDataList = filterRepository.getFilterDataByResId(id);
        if (filterDataList == null || filterDataList.isEmpty()) return;
        String remotePath = filterDataList.get(0).getPath();
        String path = resolvePath(TemEditorConfig.FilterType.FILTER_LUT, remotePath);
        data.setFilePath2(path);
        boolean isDownload = allExist(TemEditorConfig.FilterType.FILTER_LUT, new String[]{remotePath});
        data.setDownloadFinished(isDownload);
    }
}
