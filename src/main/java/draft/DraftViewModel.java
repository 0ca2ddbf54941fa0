/*
 * Loads drafts through DraftUseCase and turns them into DraftItems for the list. Converting also
 * scans each draft's flag: one with flag 6 or 3 becomes selectedDraft and clears ready, and
 * postDraftBySize then sends it to largeDraftData or smallDraftData depending on whether total
 * memory exceeds 3072. Call order matters: getDraftList must run before getDrafts or hasDuplicate
 * see any data, and toDraftItems before postDraftBySize. Deletion runs on the background executor,
 * removing the draft record and its reverse-video files.
 */
package draft;

import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.dorratec.common.util.AppExecutors;
import com.dorratec.common.util.FileUtils;
import com.dorratec.editorsdk.draft.DraftUseCase;
import com.dorratec.editortemplate.data.database.model.template.TemplatePOJO;
import com.dorratec.editortemplate.data.database.model.template.config.TemplateVideo;

import callback.Callback;

import io.reactivex.functions.Consumer;

import app.livedata.LiveDataUpdater;
import app.livedata.OneShotLiveData;

import app.viewmodel.SessionHelper;

import logging.Logger;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.stream.Collectors;

import app.camera.params.TimeUtils;

import app.camera3.AutoDisposeHelper;

import editor.template.follow.TemplateManager;

/**
 * 草稿数据逻辑
 */
public class DraftViewModel extends ViewModel {
    /**
     * Replaced on each getDraftList call. getDrafts reads its current value.
     */
    public LiveData<List<TemplatePOJO>> draftList;
    public DraftItem selectedDraft;
    public final MutableLiveData<Integer> indexData = new MutableLiveData<>();
    /**
     * Position events for the view. postPosition sets it through LiveDataUpdater on the main
     * thread.
     */
    public final OneShotLiveData<Integer> positionSignal = new OneShotLiveData<>();
    // true 表示没有待处理的草稿； false 表示存在 draftFlag 为 3 或 6 的草稿
    public AtomicBoolean ready = new AtomicBoolean(true);
    public TemplateManager repository;
    public final DraftUseCase draftUseCase = new DraftUseCase();
    public final MutableLiveData<DraftItem> smallDraftData = new MutableLiveData<>();
    public final MutableLiveData<DraftItem> largeDraftData = new MutableLiveData<>();

    public DraftViewModel() {
        repository = SessionHelper.create();

    }

    public LiveData<List<TemplatePOJO>> getDraftList() {
        // A new LiveData comes back on each call. Observers of an older one are not moved to the
        // new one.
        draftList = draftUseCase.getDraftList();
        return draftList;
    }

    public List<DraftItem> toDraftItems(List<TemplatePOJO> draftPOJOList) {
        if (draftPOJOList == null) {
            return Collections.emptyList();
        } else {
            // Reset before mapping so that only drafts in this list can clear it. A null list
            // leaves both ready and selectedDraft as they were.
            ready.set(true);
            return draftPOJOList.stream()
                    .map(this::toDraftItem)
                    .collect(Collectors.toList());
        }
    }


    public LiveData<Integer> getPositionSignal() {
        return positionSignal;
    }


    public MutableLiveData<Integer> getIndexData() {
        return indexData;
    }

    public boolean hasDuplicate(long draftId, String description) {
        if (TextUtils.isEmpty(description)) {
            return false;
        }
        // Example: with drafts {1:"a", 2:"b"}, hasDuplicate(2, "a") is true and hasDuplicate(1,
        // "a") is false, because a draft never matches its own id.
        int count = (int) getDrafts().stream()
                .filter(given -> isDifferentDraftId(draftId, given))
                .filter(given -> hasSameContentDesc(description, given))
                .count();
        return count != 0;
    }


    public boolean postPosition(int position) {
        LiveDataUpdater.setValueOnMain(positionSignal, position);
        // Always returns true.
        return true;
    }


    public boolean postIndex(int position) {
        LiveDataUpdater.setValueOnMain(indexData, position);
        return true;
    }

    public void renameDraft(long draftId, String desc, Callback consumer) {
        // The callback runs only when the status query emits true. Errors go to the logger, and
        // the callback is not called.
        Consumer<Boolean> consumer2 = result -> acceptIfTrue(consumer, result);
        AutoDisposeHelper.apply(draftUseCase.queryDraftStatus(draftId, desc))
                .subscribe(consumer2, Logger::logError);
    }

    public void postDraftBySize() {
        // When ready is false exactly one branch fires: a total of 4096 goes to largeDraftData and
        // 3072 to smallDraftData. When ready is true nothing is posted.
        if (!ready.get() && TimeUtils.getTotalMemory() > 3072) {
            LiveDataUpdater.setValueOnMain(largeDraftData, selectedDraft);
        }
        if (!ready.get() && TimeUtils.getTotalMemory() <= 3072) {
            LiveDataUpdater.setValueOnMain(smallDraftData, selectedDraft);
        }

    }


    public void removeDraft(long draftId) {

        // Deletion is only queued here. The reset below happens at once, before the deletion has
        // run.
        deleteDraftInBackground(draftId);

        // 重置草稿
        selectedDraft = null;
        ready.set(true);
    }

    public void deleteDraftInBackground(long draftId) {
        AppExecutors.getInstance().backgroundExecutor().execute(() -> deleteDraft(draftId));
    }

    /**
     * Runs on the background executor. The template is read before the use-case call so its video
     * list is still at hand for the file cleanup below.
     */
    private void deleteDraft(long draftId) {
        // 删除数据库
        TemplatePOJO templatePOJO = repository.getTemplateDao().getTemplateById(draftId);
        draftUseCase.queryDraftById(draftId)
                .subscribe(new NoOpConsumer(), Logger::logError);

        // 删除倒放视频文件
        if (templatePOJO != null) {
            // Only videos with a non-empty reverse path have a file to delete.
            for (TemplateVideo templateVideo : templatePOJO.getTemplateVideoList()) {
                String reversePath = templateVideo.getReversePath();
                if (!TextUtils.isEmpty(reversePath)) {
                    FileUtils.deleteFile(reversePath);
                }
            }
        }
    }


    /**
     * Side effect: a flag of 6 or 3 makes this item selectedDraft and clears ready. When several
     * match, the last one mapped wins.
     */
    private DraftItem toDraftItem(TemplatePOJO templatePOJO) {
        DraftItem draftItem = new DraftItem(
                templatePOJO.getDraft().getDraftId(),
                templatePOJO.getTemplateData().getCoverUrl(),
                templatePOJO.getDraft().getContentDesc(),
                templatePOJO.getTemplateData().getVideoTime(),
                templatePOJO.getTemplateData().getVideoCount()
        );
        draftItem.setFinishFlag(templatePOJO.getDraft().getDraftFlag());
        if (templatePOJO.getDraft().getDraftFlag() == 6 || templatePOJO.getDraft().getDraftFlag() == 3) {
            selectedDraft = draftItem;
            ready.set(false);
        }
        return draftItem;
    }


    public List<TemplatePOJO> getDrafts() {
        // Empty until getDraftList has run and its LiveData holds a value.
        if (draftList == null || draftList.getValue() == null) {
            return Collections.emptyList();
        }
        return draftList.getValue();
    }

    /**
     * 判断是否是不同 draftId
     */
    private static boolean isDifferentDraftId(long draftId, TemplatePOJO templatePOJO) {
        return templatePOJO.getDraft().getDraftId() != draftId;
    }

    /**
     * 判断是否相同文本描述
     */
    private static boolean hasSameContentDesc(String description, TemplatePOJO templatePOJO) {
        // The match is exact and case-sensitive. A draft with a null description never matches.
        String contentDesc = templatePOJO.getDraft().getContentDesc();
        return !TextUtils.isEmpty(description)
                && description.equals(contentDesc);
    }

    private static void acceptIfTrue(Callback callback, Boolean result) {
        // The Boolean is unboxed, so a null result would throw. False does not call the callback.
        if (result) {
            callback.call();
        }
    }
}
