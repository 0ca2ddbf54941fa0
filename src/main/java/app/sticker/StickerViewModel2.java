/*
 * Holds state for choosing and editing stickers: the sticker type stream from the repository and a
 * tab list derived from it, the favorite resource ids, the selected tab, the sticker being edited
 * and a text decoration holder. loadStickerTabs must run before getStickerResult or
 * getStickerTabsLiveData return anything but null, since both fields start unset. Each emission of
 * the type stream becomes tab entries through toTabInfoList. Favorites are edited in place on
 * whatever list setFavoriteResIds supplied.
 */
package app.sticker;

import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import com.dorratec.cama.data.api.entity.StatBean;
import com.dorratec.cama.data.api.entity.sticker.StickerTabInfo;
import com.dorratec.cama.data.database.model.sticker.StickerType;
import com.dorratec.cama.widget.base.ResourceApi;
import com.dorratec.common.util.TimeUtils;
import com.dorratec.editortemplate.data.resource.Status;

import app.livedata.LiveDataUpdater;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import resource.Resource;

import decoration.TextDecoration;

import holder.ValueHolder;

import sticker2.StickerTypeRepositoryImpl;

public class StickerViewModel2 extends ViewModel {

    public LiveData<Resource<List<StickerType>>> stickerResult;

    public List<Integer> favoriteResIds;

    public LiveData<List<StickerTabInfo>> stickerTabs;

    public MutableLiveData<Integer> selectedTab = new MutableLiveData<>();

    public ValueHolder<TextDecoration> pasterInfoSource = new ValueHolder<>();

    public StickerTypeRepositoryImpl stickerRepository = StickerTypeRepositoryImpl.getInstance();

    public final MutableLiveData<StickerInfo> editorSticker = new MutableLiveData<>();

    //region observable

    public LiveData<Resource<List<StickerType>>> getStickerResult() {
        return stickerResult;
    }

    public LiveData<List<StickerTabInfo>> getStickerTabsLiveData() {
        return stickerTabs;
    }

    public void loadStickerTabs() {
        stickerResult = stickerRepository.observeStickerTypes();
        // Transformations.map recomputes the tabs on every new resource value; calling this again
        // replaces both fields, so observers must subscribe to the new LiveData objects.
        stickerTabs = Transformations.map(
                stickerResult,
                StickerViewModel2::toTabInfoList);
    }

    //endregion

    public List<StickerTabInfo> getStickerTabList() {
        // Returns an immutable empty list; the loaded tabs are only available through
        // getStickerTabsLiveData.
        return Collections.emptyList();
    }

    //region 收藏列表的操作

    public List<Integer> getFavoriteResIds() {
        return favoriteResIds;
    }

    public void setFavoriteResIds(List<Integer> mFavoriteStickerResIdList) {
        this.favoriteResIds = mFavoriteStickerResIdList;
    }

    /**
     * A null list makes this a no-op; a resId already present stays where it is, otherwise it goes
     * to the front, so the newest favorite comes first.
     */
    public void addFavorite(int resId){
        if (favoriteResIds == null) {
            return;
        }
        for (int i = 0; i < favoriteResIds.size(); i++) {
            // The Integer entry is unboxed for the comparison, so equal values match, not only
            // identical objects.
            if (favoriteResIds.get(i) == resId) {
                return;
            }
        }
        favoriteResIds.add(0, resId);
    }

    public void removeFavorite(int resId) {
        if (favoriteResIds == null) {
            return;
        }
        for (int i = 0; i < favoriteResIds.size(); i++) {
            if (favoriteResIds.get(i) == resId) {
                // remove(int) removes by index here, so only the first matching entry goes.
                favoriteResIds.remove(i);
                break;
            }
        }
    }
    //endregion

    //region 编辑中的贴图信息

    public StickerInfo getEditorSticker() {
        return editorSticker.getValue();
    }

    public void setEditorSticker(StickerInfo editorStickerInfo) {
        LiveDataUpdater.postValueOnMain(editorSticker, editorStickerInfo);
    }

    public TextDecoration getPasterInfo() {
        return pasterInfoSource.getValue();
    }

    public void setPasterInfo(@Nullable TextDecoration info) {
        pasterInfoSource.setValue(info);
    }

    public MutableLiveData<Integer> getSelectedTab() {
        return selectedTab;
    }

    //endregion

    public void reportStickerClass(int labelIndex){
        String tag = "sticker_class";
        // Reports the tab's label index under the sticker_class tag through ResourceApi.
        ResourceApi.reportStat(new StatBean(tag, labelIndex, 3));
    }

    private static List<StickerTabInfo> toTabInfoList(Resource<List<StickerType>> stickerTypeList) {
        List<StickerTabInfo> tabList = new ArrayList<>();
        // Null input or a LOADING status yields an empty tab list, so observers see no tabs while
        // loading.
        if (stickerTypeList == null || stickerTypeList.status == Status.LOADING) {
            return tabList;
        }
        List<StickerType> resource = stickerTypeList.data;
        if (resource == null || resource.size() == 0) {
            return tabList;
        }
        for (int i = 0; i < resource.size(); i++) {
            StickerType stickerType = resource.get(i);
            StickerTabInfo tabInfo =
                    new StickerTabInfo()
                            .setId(stickerType.getResId())
                            .setLabel(stickerType.getLabel())
                            .setLabel_en(stickerType.getLabel_en())
                            .setLabel_tw(stickerType.getLabel_tw())
                            .setNewTab(TimeUtils.isNowInRange(stickerType.getNewLabelFromDate(), stickerType.getNewLabelToDate()))
                            .setLabelIndex(i + 1);
            tabList.add(tabInfo);
        }
        return tabList;
    }
}
