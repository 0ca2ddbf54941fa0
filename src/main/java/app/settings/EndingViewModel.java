/*
 * Holds the ending choices and their selection for a picker screen. loadTemplates queries
 * templates, buildEndingInfos turns them into EndingInfo items with a None entry at index 0, and
 * setEndingInfos publishes the list and can put the last saved ending's position into
 * selectedIndex. observeEndingInfo separately ties selectedIndexData to the list, so each new list
 * recomputes where a given ending sits. Matching is by template reference id, and any miss falls
 * back to index 0, the None entry.
 */
package app.settings;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import com.dorratec.cama.AppConfig;
import com.dorratec.cama.CamaSettings;
import com.dorratec.editortemplate.TemplateUtils;
import com.dorratec.editortemplate.data.database.model.template.TemplatePOJO;
import com.dorratec.editortemplate.data.database.model.template.templatelist.TemplateData;

import app.livedata.LiveDataUpdater;
import app.viewmodel.SessionHelper;

import editor.template.follow.TemplateManager;

import app.ratio.RatioUtil;

import event.ValueHolder;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.IntStream;

public class EndingViewModel extends ViewModel {

    // 空项目的索引
    public static final int defaultIndex = 0;

    /**
     * Index that observeEndingInfo ties to the list; read through getCurrentIndex and
     * hasSelection.
     */
    public final MediatorLiveData<Integer> selectedIndexData = new MediatorLiveData<>();
    public final MutableLiveData<Integer> selectedIndex = new MediatorLiveData<>();


    public final MediatorLiveData<List<EndingInfo>> endingInfos = new MediatorLiveData<>();

    public final MutableLiveData<EndingInfo> selectedEndingInfo = new MutableLiveData<>();


    /**
     * Holds the last ending passed to postSelectEvent, which getSelectEvent reads back.
     */
    public final ValueHolder<EndingInfo> selectEvent = new ValueHolder<>();

    public final TemplateManager repository;


    public EndingViewModel() {
        this.repository = SessionHelper.create();
    }

    private void syncSelectedIndex(EndingInfo endingInfo, List<EndingInfo> albums) {
        // When TemplateUtils reports the list as empty, the index is left as it is.
        if (TemplateUtils.isEmpty(albums)) {
            return;
        }
        final int position = findIndexOf(albums, endingInfo);
        LiveDataUpdater.postValueOnMain(selectedIndexData, position);
    }


    /**
     * Create a {@link EndingInfo} from {@link TemplatePOJO}.
     */
    @NonNull
    private static EndingInfo createEndingInfo(TemplatePOJO pojo) {
        // 已下载过 则更新进度
        return new EndingInfo(pojo, pojo.getTemplateData().isDownloadFinished() ? 100 : 0);
    }

    public static boolean isSameEnding(List<EndingInfo> list, EndingInfo ending, int index) {
        EndingInfo item = list.get(index);
        // An entry or template that is null on either side never matches, so findIndexOf moves
        // past it.
        if (item == null) {
            return false;
        }
        if (item.getPojo() == null || item.getPojo().getTemplate() == null) {
            return false;
        }

        if (ending.getPojo() == null || ending.getPojo().getTemplate() == null) {
            return false;
        }

        return item.getPojo().getTemplate().getReferenceId() == ending.getPojo().getTemplate().getReferenceId();

    }

    public MediatorLiveData<List<EndingInfo>> getEndingInfosDistinct() {
        // Each call wraps the list in a new distinct-until-changed LiveData, so an observer should
        // keep the one it gets rather than calling again.
        return (MediatorLiveData<List<EndingInfo>>) Transformations.distinctUntilChanged(endingInfos);
    }

    public List<EndingInfo> getEndingInfos() {
        return endingInfos.getValue();
    }


    public MediatorLiveData<Integer> getSelectedIndexDistinct() {
        return (MediatorLiveData<Integer>) Transformations.distinctUntilChanged(selectedIndexData);
    }


    public int getCurrentIndex() {
        // No value yet reads as index 0, the None entry, so hasSelection stays false until a
        // non-zero index is set.
        return selectedIndexData.getValue() == null ? defaultIndex : selectedIndexData.getValue();
    }

    public boolean hasSelection() {
        return getCurrentIndex() != defaultIndex;
    }


    public void setSelectedIndex(int selected) {

        Integer current = selectedIndex.getValue();
        // Repeating the current index posts nothing, so observers are not told twice.
        if (current != null && selected == current) {
            return;
        }
        // 设置选中状态
        LiveDataUpdater.postValueOnMain(selectedIndex, selected);
    }

    public LiveData<List<TemplatePOJO>> loadTemplates() {
        // The filter arrays and the flag are passed through unchanged; the provider decides what
        // they select.
        return repository.getTemplateProvider().queryTemplates(
                new int[]{-1, 0},
                new int[]{0},
                new int[]{1},
                Boolean.TRUE,
                null);
    }


    public EndingInfo getSelectEvent() {
        return selectEvent.get();
    }


    /**
     * 设置特效列表
     *
     * @param endingInfos 特效列表
     */
    public void setEndingInfos(List<EndingInfo> endingInfos, boolean needReStoreSelect) {
        // 设置列表
        LiveDataUpdater.postValueOnMain(this.endingInfos, endingInfos);


        if (!needReStoreSelect) {
            return;
        }


        long id = CamaSettings.getLastEndingId();
        int index = defaultIndex;
        // Long.MIN_VALUE is treated as no saved ending, which keeps index 0.
        if (id != Long.MIN_VALUE) {

            // Searches the list argument rather than the LiveData. Example: with None, A (id 7)
            // and B (id 9) and a saved id of 9, the index becomes 2.
            for (int i = 0; i < endingInfos.size(); i++) {
                EndingInfo info = endingInfos.get(i);
                if (info != null && info.getPojo() != null && info.getPojo().getTemplate() != null && id == info.getPojo().getTemplate().getReferenceId()) {
                    index = i;
                    break;
                }
            }
        }

        LiveDataUpdater.postValueOnMain(selectedIndex, index);
    }

    public void postSelectEvent(EndingInfo endingInfo) {
        selectEvent.set(endingInfo);
    }

    /**
     * 构建 EndingInfo，需添加空项目
     *
     * @param pojo 原始数据
     */
    @NonNull
    public List<EndingInfo> buildEndingInfos(List<TemplatePOJO> pojo) {

        // A non-empty input list is used and changed in place, so the caller's list also gains the
        // None entry.
        List<TemplatePOJO> tmpList = TemplateUtils.isEmpty(pojo) ? new ArrayList<>() : pojo;
        //修正比例
        tmpList.forEach(RatioUtil::prepareTemplate);
        // 添加空ending
        {
            // 添加空页
            TemplatePOJO empty = new TemplatePOJO();
            TemplateData emptyItem = new TemplateData();
            // Marked as downloaded so that createEndingInfo gives it progress 100.
            emptyItem.setDownloadFinished(true);
            emptyItem.setCoverUrl(AppConfig.getNoneCoverUrl());
            emptyItem.setTextZh("无");
            emptyItem.setTextZhTw("無");
            emptyItem.setTextEn("None");
            empty.setTemplateData(emptyItem);
            // Inserted at index 0 so it lines up with defaultIndex.
            tmpList.add(0, empty);
        }

        // 构建 endingInfo
        List<EndingInfo> infos = tmpList.stream().map(EndingViewModel::createEndingInfo).collect(Collectors.toList());

        return infos;
    }


    public void setSelectedEndingInfo(EndingInfo selectedEndingInfo) {
        LiveDataUpdater.postValueOnMain(this.selectedEndingInfo, selectedEndingInfo);
    }


    /**
     * 查找最匹对的索引值
     */
    public final int findIndexOf(@NonNull List<EndingInfo> list, EndingInfo selectedEndingInfo) {
        // A null ending maps to index 0; otherwise the first position with the same reference id
        // wins, with 0 as the fallback.
        if (selectedEndingInfo == null) {
            return defaultIndex;
        }

        return IntStream.range(0, list.size())
                .filter(given0 -> isSameEnding(list, selectedEndingInfo, given0))
                .findFirst()
                .orElse(defaultIndex);
    }

    //关联selectedIndexData
    public void observeEndingInfo(EndingInfo endingInfo) {
        //先重置
        LiveDataUpdater.postValueOnMain(selectedIndexData, defaultIndex);
        //先移除关联
        LiveDataUpdater.removeSourceIfPresent(selectedIndexData, endingInfos);

        // Each change to the list reruns syncSelectedIndex for this ending, and so does the list's
        // current value when an observer is active.
        selectedIndexData.addSource(endingInfos, albums -> {
            syncSelectedIndex(endingInfo, albums);
        });
    }

    public MutableLiveData<Integer> getSelectedIndexLive() {
        return selectedIndex;
    }

    /** The list position to scroll to, set when an ending can't be applied yet. */
    public final MutableLiveData<Integer> scrollIndex = new MutableLiveData<>();

    public MutableLiveData<Integer> getScrollIndex() {
        return scrollIndex;
    }

    public MutableLiveData<EndingInfo> getSelectedEndingInfoLive() {
        return selectedEndingInfo;
    }

    public EndingInfo getEndingInfoAt(int index) {
        List<EndingInfo> endingInfoList = endingInfos.getValue();
        // A missing list, or an index at or past the end, returns null.
        if (endingInfoList == null || index >= endingInfoList.size()) {
            return null;
        }

        return endingInfoList.get(index);
    }
}
