/*
 * Builds the effect list for a resource picker by merging three asynchronous sources: effect
 * types, one page of effect data and the locally stored effect files. startLoading wires them into
 * the inherited resources MediatorLiveData, using shared AtomicReferences and a step counter, so
 * the list is built only after both types and data have finished. Favorite ids come from a
 * separate network call and are applied once per load, by whichever of the fetch or the list build
 * finishes last. The class also tracks favorite order via sortIndex, maps selections to EffectInfo
 * and back, and handles download state for items.
 */
package app.editor.effect;

import android.content.Context;
import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import com.dorratec.cama.ResourceIds;
import com.dorratec.cama.data.api.entity.FavoriteResourceListBean;
import com.dorratec.cama.data.api.entity.FileResourceUrlBean;
import com.dorratec.cama.data.database.model.effect.EffectData;
import com.dorratec.cama.data.database.model.effect.EffectFile;
import com.dorratec.cama.data.database.model.effect.EffectType;
import com.dorratec.cama.widget.base.ResourceApi;
import com.dorratec.cama.widget.base.ResourceViewModel;
import com.dorratec.common.util.AppExecutors;
import com.dorratec.common.util.FileUtils;
import com.dorratec.common.util.LocaleUtils;
import com.dorratec.editorinterface.EditConfig;
import com.dorratec.editortemplate.TemplateUtils;
import com.dorratec.editortemplate.data.resource.Status;

import app.effect.EffectManager;
import app.effect2.EffectInfo;
import app.livedata.LiveDataUpdater;
import app.resource3.ResourceItem;

import wrapper.Box;

import resource.Resource;

import resources.ResourceUtils;

import app.resource.ResourceRepository;

import holder.ValueHolder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Consumer;
import java.util.stream.Collectors;
import java.util.stream.IntStream;

public class EffectViewModel extends ResourceViewModel<FilterEffectItem> {
    public LiveData<Resource<List<EffectType>>> typeResult;
    public LiveData<Resource<List<EffectData>>> effectResult;
    public LiveData<List<EffectFile>> favoriteResult2;
    public AtomicReference<List<EffectData>> effectDataRef;

    public List<Integer> favoriteIds;
    /**
     * One-shot guard reset by startLoading, so favorites are marked at most once per load.
     */
    public final AtomicBoolean favoriteApplied = new AtomicBoolean(false);
    /**
     * Running counter shared by toggleFavorite, setFavoriteState and markFavoriteItem to order
     * favorites; it is never reset here.
     */
    public int sortIndex;
    //进度条
    public final MutableLiveData<Integer> progress = new MutableLiveData<>();

    public final ValueHolder<Box<EffectInfo>> effectInfoCallbacks = new ValueHolder<>();

    public List<EffectType> effectTypes;


    public final ResourceRepository resourceRepository;
    public final EffectManager effectRepository;

    public EffectViewModel() {
        this.resourceRepository = ResourceRepository.getInstance();
        this.effectRepository = EffectManager.getInstance();
    }


    /**
     * Both favoriteIds and a built list must exist. Returns true only on the call that applies
     * them, which lets the caller know whether to signal a change.
     */
    public final boolean applyPendingFavorites() {
        if (favoriteApplied.get()) return false;
        if (favoriteIds == null) return false;
        List<FilterEffectItem> list = resources.getValue();
        if (list == null) return false;
        favoriteApplied.set(true);
        favoriteIds.forEach(integer -> markFavoriteItem(list, integer));
        return true;
    }

    /**
     * Reads the effectTypes cache, which only getEffectTypes fills, so this returns false until
     * that has run.
     */
    public boolean hasNewLabel(int typeId) {
        if (effectTypes == null) return false;
        for (int i = 0; i < effectTypes.size(); i++) {
            if (effectTypes.get(i).getResId() == typeId) {
                return effectTypes.get(i).isNewLabel();
            }
        }
        return false;
    }

    @Override
    public void toggleFavorite(int position, ResourceItem resourceInfo, long resourceId, boolean favorite) {
        androidx.core.util.Consumer<Boolean> consume = null;
        if (favorite) {
            sortIndex++;
            consume = b -> applyFavoriteOrder(resourceInfo, b);
        }
        super.toggleFavoriteWithCallback(position, resourceInfo, resourceId, favorite, consume);
    }

    @Override
    public void onDownloaded(ResourceItem baseResourceInfo) {
        if (baseResourceInfo == null) {
            return;
        }
        long id = baseResourceInfo.getId();
        // Only negative ids are refreshed here; other ids are left unchanged.
        if (id < 0) {
            FilterEffectItem eff = findById(id);
            if (eff != null) {
                List<EffectData> collections = effectRepository.getEffectDataByResId(id);
                if (collections != null && !collections.isEmpty()) {
                    // Only the first stored record for the id is used to set the path and the
                    // finished flag.
                    EffectData collectionInfo = collections.get(0);
                    eff.setEffectPath(resolvePath(EditConfig.ResourceType.EFFECT, collectionInfo.getPath()));
                    eff.setDownloadFinished(allExist(EditConfig.ResourceType.EFFECT, collectionInfo.getPath()));
                }
            }
        }
    }

    /**
     * Copies the favorite flag and current sortIndex to every other row with the same resource id.
     * The row at position is skipped, and a position past the end does nothing.
     */
    public void setFavoriteState(int position, boolean isFavorite) {
        List<FilterEffectItem> items = resources.getValue();
        if (items == null) return;
        if (items.size() > position) {
            FilterEffectItem eff = items.get(position);
            for (int i = 0; i < items.size(); i++) {
                FilterEffectItem item = items.get(i);
                if (i != position) {
                    if (item.getResourceId() == eff.getResourceId()) {
                        item.setFavorite(isFavorite);
                        item.setFavoriteSort(sortIndex);
                    }
                }
            }
        }
    }

    /**
     * Returns null when there is no list yet or the position is past the end.
     */
    public FilterEffectItem getEffectAt(int position) {
        if (resources.getValue() == null) {
            return null;
        }

        if (position >= resources.getValue().size()) {
            return null;
        }
        return resources.getValue().get(position);
    }

    public Box<EffectInfo> getEffectInfoObservable() {
        return effectInfoCallbacks.getValue();
    }

    public void setProgress(int percent) {
        LiveDataUpdater.postValueOnMain(this.progress, percent);
    }

    public void addEffectInfoObserver(Box<EffectInfo> effectInfo) {
        effectInfoCallbacks.setValue(effectInfo);
    }

    public LiveData<Resource<List<EffectData>>> getEffectDataResult() {
        return effectResult;
    }

    /**
     * Drops any earlier source first, so only one effectInfo drives the selection. Each non-empty
     * emission of resources reselects, and it falls back to 0 when nothing matches.
     */
    public void bindSearchResult(EffectInfo effectInfo) {
        LiveDataUpdater.removeSourceIfPresent(selectedPosition, resources);
        selectedPosition.addSource(resources, data -> {
            if (TemplateUtils.isEmpty(data)) {
                return;
            }
            //设置相应的选中位置
            setSelectedIndex(findMatchingEffectIndex(data, effectInfo));
        });
    }

    public void selectEffectResource(Context context, ResourceItem baseResourceInfo) {
        // The record deletion runs on a background executor, while the first-loaded flags below
        // are cleared at once. The next list build then gives matching items tagNew false.
        AppExecutors.getInstance().getBackground().execute(() -> notifyResourceUpdated(baseResourceInfo));
        effectDataRef.get().stream().filter(data -> data.getResId() == baseResourceInfo.getResourceId()).forEach(EffectViewModel::markNotFirstLoaded);
        baseResourceInfo.setResourceType(EditConfig.ResourceType.EFFECT);
        saveResource(context, baseResourceInfo);
    }

    private void notifyResourceUpdated(ResourceItem info) {
        effectRepository.deleteEffectByResId(info.getResourceId());
    }

    public void selectEffectType(int typeId) {
        reportTypeClick(typeId, "effect_class");

    }

    /**
     * Clearing favoriteIds and the applied flag before the fetch starts makes a late fetch result
     * apply to this load's list, not a stale one.
     */
    public void startLoading(Context context) {
        // collect favorite ids
        favoriteIds = null;
        favoriteApplied.set(false);
        ResourceApi.fetchEffectFavorites(this::collectFavoriteIds);
        // Sources from any earlier load are removed before the fields are replaced, so old
        // LiveData cannot feed the new list.
        LiveDataUpdater.removeSourceIfPresent(resources, typeResult);
        LiveDataUpdater.removeSourceIfPresent(resources, effectResult);
        LiveDataUpdater.removeSourceIfPresent(resources, favoriteResult2);

        typeResult = resourceRepository.loadEffectTypes();

        // Requests page 1 with up to 1000 entries; effects beyond that are not part of the list.
        effectResult = effectRepository.loadEffectPage(true, 1, 1000);
        favoriteResult2 = effectRepository.getEffectFiles();

        AtomicReference<List<EffectType>> refType = new AtomicReference<>();
        effectDataRef = new AtomicReference<>();
        AtomicReference<List<EffectFile>> refMap = new AtomicReference<>();
        // Shared step counter: each of types and data moves it by one once finished, and
        // updateEffectList builds only at 2.
        AtomicReference<Integer> indicator = new AtomicReference<>(0);

        resources.addSource(typeResult, result -> onTypesLoaded(indicator, refType, context, refMap, result));
        resources.addSource(effectResult, result -> onEffectsLoaded(indicator, context, refType, refMap, result));
        // The file source stays attached, so later changes to stored files rebuild the list with
        // the current counter.
        resources.addSource(favoriteResult2, list -> onFavoritesLoaded(refMap, context, refType, indicator, list));
    }

    public List<FilterEffectItem> getEffectItems() {
        return resources.getValue() == null ? Collections.emptyList() : resources.getValue();
    }

    public MediatorLiveData<List<FilterEffectItem>> getDistinctEffects() {
        // The cast assumes distinctUntilChanged returns a MediatorLiveData; the result only emits
        // when the list differs from the last one by equals.
        return (MediatorLiveData<List<FilterEffectItem>>) Transformations.distinctUntilChanged(resources);
    }


    public LiveData<Integer> getProgressLiveData() {
        return progress;
    }

    /**
     * Defaults to the English label. The tag is compared with "zh_cn" and "zh_tw", so getLanguage
     * must return lowercase with an underscore for the Chinese labels to be picked.
     */
    public final String getLocalizedLabel(EffectData effectData) {
        String label = effectData.getLabel_en();
        String languageTag = LocaleUtils.getLanguage();
        if (languageTag.equals("zh_CN".toLowerCase())) {
            label = effectData.getLabel();
        } else if (languageTag.equals("zh_TW".toLowerCase())) {
            label = effectData.getLabel_tw();
        }
        return label;
    }

    public final EffectType findEffectType(long typeId, List<EffectType> effectTypeList) {
        if (effectTypeList == null || effectTypeList.isEmpty()) return null;
        for (EffectType effectType : effectTypeList) {
            if (effectType.getResId() == typeId) {
                return effectType;
            }
        }
        return null;
    }

    public List<EffectType> getEffectTypes() {
        if (typeResult.getValue() == null) return Collections.emptyList();
        List<EffectType> types = typeResult.getValue().data;
        if (types == null) return Collections.emptyList();
        // Keeps clones of only those types that have at least one item in the current list, and
        // caches them in effectTypes for hasNewLabel.
        return effectTypes = types.stream().map(EffectType::clone).filter(this::hasEffectOfType).collect(Collectors.toList());
    }

    private static void markNotFirstLoaded(EffectData data) {
        data.setFirstLoaded(false);
    }

    public final boolean hasEffectOfType(EffectType effectType) {
        for (FilterEffectItem item : getEffectItems()) {
            if (item.getTypeId() == effectType.getResId()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Id -1 and a finished download mark this placeholder as needing no download; buildEffectList
     * always puts it first.
     */
    public final FilterEffectItem createNoneEffect(Context context) {
        FilterEffectItem effectInfo = new FilterEffectItem(-1, 0, ResourceUtils.getString(context, ResourceIds.StringIds.edit_animation_none), "", null, loadBitmap(ResourceIds.DrawableIds.ic_zf_xj_filter_without), false, -1);
        effectInfo.setDownloadFinished(true);
        return effectInfo;
    }


    /**
     * The result includes position itself. For example, if rows 2 and 5 share a resource and
     * position is 2, it returns [2, 5]. It is empty when the list is missing or position is too
     * large.
     */
    public ArrayList<Integer> getSameResourcePositions(int position) {
        ArrayList<Integer> sameEffectPositions = new ArrayList<>();
        List<FilterEffectItem> items = resources.getValue();
        if (items == null) return sameEffectPositions;
        //获取相同的effect 的index
        if (items.size() > position) {
            FilterEffectItem eff = items.get(position);
            for (int i = 0; i < items.size(); i++) {
                if (items.get(i).getResourceId() == eff.getResourceId()) {
                    sameEffectPositions.add(i);
                }
            }
        }
        return sameEffectPositions;
    }

    public FilterEffectItem createEffectInfo(List<EffectType> effectTypeList, EffectData effectData, String path, String thumbPath, boolean download) {
        FilterEffectItem info = null;
        // Reuses an existing row with the same id and group so its state survives a rebuild.
        // License fields are set only on newly created rows.
        if (resources.getValue() != null && !resources.getValue().isEmpty()) {
            for (FilterEffectItem effectItem : resources.getValue()) {
                if (effectItem.getId() == effectData.getResId() && effectItem.getGroupId() == effectData.getTypeId()) {
                    info = effectItem;
                    break;
                }
            }
        }
        if (info == null) {
            info = new FilterEffectItem((int) effectData.getResId(), (int) effectData.getTypeId(), getLocalizedLabel(effectData), path, thumbPath, null, effectData.getRequiredPrime() == 1, (int) effectData.getTypeId());
            info.licenseName = effectData.getLicenseName();
            info.licensePath = effectData.getLicensePath();
        }
        info.setEffectPath(path);

        EffectType effectType = findEffectType(effectData.getTypeId(), effectTypeList);
        info.setTypeSort(effectType != null ? effectType.getSort() : 0);
        info.setDownloadFinished(download);
        info.setResourceType(EditConfig.ResourceType.EFFECT);
        info.setTagNew(effectData.isFirstLoaded());

        // A fresh download descriptor is attached on every call. Its name is the hash, and its
        // size is cast to int.
        FileResourceUrlBean.DataBean dataBean = new FileResourceUrlBean.DataBean();
        dataBean.setId(effectData.getResId());
        dataBean.setUrl(effectData.getPath());
        dataBean.setType(EditConfig.ResourceType.EFFECT.getType());
        dataBean.setHash(effectData.getHash());
        dataBean.setName(effectData.getHash());
        dataBean.setSize((int) effectData.getSize());
        info.setDataBean(dataBean);
        return info;
    }

    public EffectInfo toSearchInfo(int position, FilterEffectItem editorEffectInfo) {
        // Type 1 (path set) is later matched by path and group in findMatchingEffectIndex; type 0
        // is matched by name.
        int type = !TextUtils.isEmpty(editorEffectInfo.getEffectPath()) ? 1 : 0;
        EffectInfo effectInfo = new EffectInfo();
        // Position 0 is the none placeholder, so it maps to -1, which findMatchingEffectIndex
        // turns back into index 0.
        effectInfo.effectId = position == 0 ? -1 : position;
        effectInfo.effectPath = editorEffectInfo.getEffectPath();
        effectInfo.effectName = editorEffectInfo.getEffectName();
        effectInfo.effectType = type;
        effectInfo.groupId = editorEffectInfo.getGroupId();
        effectInfo.effectPercent = 100;
        return effectInfo;
    }

    private void addFavoriteId(FavoriteResourceListBean.FavoriteResource fav) {
        favoriteIds.add((int) fav.getResId());
    }

    /**
     * favoriteIds is filled before applyPendingFavorites runs. If the list was built first, this
     * call applies the ids and posts dataChanged on the main thread.
     */
    private void collectFavoriteIds(List favorites) {
        favoriteIds = new ArrayList<>(favorites.size());
        favorites.forEach((Consumer<FavoriteResourceListBean.FavoriteResource>) this::addFavoriteId);
        if (applyPendingFavorites()) {
            LiveDataUpdater.setValueOnMain(dataChanged, true);
        }
    }

    private void onTypesLoaded(AtomicReference<Integer> flag1, AtomicReference<List<EffectType>> ref1, Context context, AtomicReference<List<EffectFile>> refMap, Resource<List<EffectType>> result) {
        // Loading emissions are ignored; success or failure both count as finished.
        if (result.status == Status.LOADING) return;
        flag1.set(flag1.get() + 1);
        // The type result is stored even when it failed, so the list can still be built once the
        // effect data arrives; buildEffectList skips a null list here.
        ref1.set(result.data);
        updateEffectList(context, ref1.get(), effectDataRef.get(), refMap.get(), flag1.get());
        // The type source is removed after its first finished result, so it cannot move the
        // counter twice.
        LiveDataUpdater.removeSourceIfPresent(resources, typeResult);
    }

    private void onEffectsLoaded(AtomicReference<Integer> flag1, Context context, AtomicReference<List<EffectType>> ref1, AtomicReference<List<EffectFile>> refMap, Resource<List<EffectData>> result) {
        if (result.status == Status.LOADING) return;
        // Capping at 2 keeps the counter at 2 in either arrival order: types then data goes 1 then
        // 2, and data then types also goes 1 then 2.
        if (flag1.get() != 2) flag1.set(flag1.get() + 1);
        effectDataRef.set(result.data);
        updateEffectList(context, ref1.get(), effectDataRef.get(), refMap.get(), flag1.get());
        LiveDataUpdater.removeSourceIfPresent(resources, effectResult);
    }

    /**
     * Does not touch the counter; before both loads finish this only resets the list to null.
     */
    private void onFavoritesLoaded(AtomicReference<List<EffectFile>> refMap, Context context, AtomicReference<List<EffectType>> ref1, AtomicReference<Integer> flag1, List<EffectFile> files) {
        refMap.set(files);
        updateEffectList(context, ref1.get(), effectDataRef.get(), refMap.get(), flag1.get());
    }

    /**
     * Below step 2 the list is set to null, so observers see no list rather than a partial one.
     */
    public void updateEffectList(Context context, List<EffectType> effectTypeList, List<EffectData> effectDataList, List<EffectFile> effectFileList, int step) {
        // step reaches 2 once both the types and the effect data have finished loading
        if (step != 2) {
            resources.setValue(null);
            return;
        }

        List<FilterEffectItem> effectList = buildEffectList(context, effectTypeList, effectDataList, effectFileList);

        resources.setValue(effectList);

        // Covers the case where favorite ids arrived before the list was built.
        applyPendingFavorites();
    }

    public void refreshResourceInfo(ResourceItem info) {
        reportUse(info);
    }

    /**
     * Returns the first matching index, or 0 (the none row) for an empty list, a null info, id -1
     * or no match. Type 1 compares the info's groupId with each row's typeId; other types never
     * match.
     */
    public final int findMatchingEffectIndex(List<FilterEffectItem> effectInfoList, EffectInfo effectInfo) {
        if (TemplateUtils.isEmpty(effectInfoList) || effectInfo == null || effectInfo.getEffectId() == -1) return 0;

        String name = TextUtils.isEmpty(effectInfo.getEffectName()) ? "" : effectInfo.getEffectName();
        String path = TextUtils.isEmpty(effectInfo.getEffectPath()) ? "" : effectInfo.getEffectPath();

        return IntStream.range(0, effectInfoList.size()).filter(i -> {
            int effectType = effectInfo.getEffectType();

            return switch (effectType) {
                case 0 -> name.equals(effectInfoList.get(i).getEffectName());
                case 1 ->
                        path.equals(effectInfoList.get(i).getEffectPath()) && effectInfo.getGroupId() == effectInfoList.get(i).getTypeId();
                default -> false;
            };
        }).findFirst().orElse(0);
    }

    /**
     * Clears the UI flags and progress, then deletes both the file on disk and its stored record
     * for the same path.
     */
    public void resetDownloadState(FilterEffectItem editorEffectInfo) {
        editorEffectInfo.setDownloadFinished(false);
        editorEffectInfo.setDownloadProgress(0);
        FileUtils.deleteFile(editorEffectInfo.getEffectPath());
        effectRepository.deleteEffectFile(editorEffectInfo.getEffectPath());
    }

    /**
     * Matches stored files by non-empty equal hash. Each match also updates the stored path, and
     * the last match wins. A match means the item counts as downloaded with the local path; with
     * no match the remote path is used.
     */
    public final FilterEffectItem buildEffectInfo(EffectData effectData, List<EffectFile> effectFileList, List<EffectType> effectTypeList) {

        String id = effectData.getHash();

        EffectFile entity = null;
        if (effectFileList != null) {
            for (EffectFile fileEntity : effectFileList) {
                String hash = fileEntity.getHash();
                if (!TextUtils.isEmpty(hash) && !TextUtils.isEmpty(id) && TextUtils.equals(id, hash)) {
                    effectRepository.updateEffectPath(fileEntity.getPath(), id);
                    entity = fileEntity;
                }
            }
        }

        String effectPath = entity != null ? entity.getPath() : effectData.getPath();
        return createEffectInfo(effectTypeList, effectData, effectPath, effectData.getThumb(), entity != null);
    }

    public final List<FilterEffectItem> buildEffectList(Context context, List<EffectType> effectTypeList, List<EffectData> effectDataList, List<EffectFile> effectFileList) {
        List<FilterEffectItem> all = new ArrayList<>();
        List<FilterEffectItem> sort = new ArrayList<>();
        EditConfig.ResourceType type = EditConfig.ResourceType.EFFECT;
        if (effectDataList != null) effectDataList.forEach(data -> {
            // Negative resource ids are resolved as local paths, and they count as downloaded only
            // when both the path and the thumb exist.
            if (data.getResId() < 0) {
                String path = data.getPath();
                String thumb = data.getThumb();
                boolean allExist = allExist(type, path, thumb);
                all.add(createEffectInfo(effectTypeList, data, resolvePath(type, path), resolvePath(type, thumb), allExist));
            } else {
                all.add(buildEffectInfo(data, effectFileList, effectTypeList));
            }
        });
        sort.add(0, createNoneEffect(context));
        // Items are grouped in the order of effectTypeList, and items whose type is missing from
        // it are dropped. With types [A, B] and items b1, a1, a2 the result is [none, a1, a2, b1].
        // A null type list leaves only the none row.
        if (effectTypeList != null) effectTypeList.forEach(typeItem -> {
            all.forEach(info -> {
                if (info.getTypeId() == typeItem.getResId()) {
                    sort.add(info);
                }
            });
        });
        // The none row takes the first real item's type id, A in the example above, so it groups
        // with the first type.
        if (sort.size() >= 2) {
            // 修改第一个分类ID
            sort.get(0).setTypeId(sort.get(1).getTypeId());
        }
        return sort;
    }

    /**
     * Writes the sortIndex current when the toggle succeeds; a failed toggle leaves the sort
     * unchanged.
     */
    private void applyFavoriteOrder(ResourceItem item, Boolean success) {
        if (success) {
            item.setFavoriteSort(sortIndex);
        }
    }

    /**
     * Only the first row with the id is marked. The negated counter is taken before the increment,
     * so successive ids get sorts 0, -1, -2 and so on when sortIndex starts at 0.
     */
    private void markFavoriteItem(List<FilterEffectItem> list, Integer id) {
        for (int i = 0; i < list.size(); i++) {
            FilterEffectItem item = list.get(i);
            if (item.getId() == id) {
                item.setFavorite(true);
                item.setFavoriteSort(-sortIndex);
                sortIndex++;
                break;
            }
        }
    }
}
