/*
 * Reads and writes drafts through the draft DAO and remembers in currentDraft which draft the
 * running edit saves to. saveTemplate sets it after each write, so later saves, descriptions and
 * the finish flag land on the same row. loadDraftCover, deleting that draft and reset clear it.
 * Writes that return nothing run on the background executor and answer through callbacks; the
 * fromCallable Singles do their work when subscribed, on whatever scheduler the caller picks.
 */
package draftstore;

import androidx.lifecycle.LiveData;

import com.dorratec.common.util.AppExecutors;
import com.dorratec.editortemplate.data.database.DatabaseHelperTemplate;
import com.dorratec.editortemplate.data.database.dao.draft.G_DraftDao;
import com.dorratec.editortemplate.data.database.model.draft.Draft;
import com.dorratec.editortemplate.data.database.model.template.TemplatePOJO;
import com.dorratec.editortemplate.data.database.model.template.templatelist.TemplateDescription;

import java.util.List;
import java.util.Optional;
import java.util.function.Consumer;

import io.reactivex.Single;
import state.WithdrawState;

/**
 * The draft store: drafts are rows of the template database's draft table, each pointing at the
 * TemplateData row of its edit.
 */
public class DataManager {

    /**
     * The draft row the editor writes to, once a draft has been saved in this session.
     */
    private volatile Draft currentDraft;

    /**
     * Looks the DAO up from the database helper on every call instead of holding a reference.
     */
    private G_DraftDao draftDao() {
        return DatabaseHelperTemplate.getInstance().getDataBase().draftDao();
    }

    public LiveData<List<TemplatePOJO>> getDraftList() {
        return draftDao().getAllDraft_LiveData();
    }

    /**
     * Marks the draft being edited with the finish flag and hands its draft id to the consumer.
     */
    public void loadDraftCover(int finishFlag, androidx.core.util.Consumer<Long> id) {
        AppExecutors.getInstance().backgroundExecutor().execute(() -> {
            // When no draft was saved in this session, the latest stored draft is marked instead.
            Draft draft = currentDraft != null ? currentDraft : draftDao().getLatestDraft();
            if (draft == null) {
                // With no draft at all, the consumer gets null, on the background thread.
                id.accept(null);
                return;
            }
            // The row is changed and written back before the consumer sees its id.
            draft.setDraftFlag(finishFlag);
            draftDao().update(draft);
            // The edit is over; the next one starts a draft of its own.
            currentDraft = null;
            // Runs on the background executor, so callers have to move to the main thread
            // themselves for UI work.
            id.accept(draft.getDraftId());
        });
    }

    /**
     * Renames the draft; true when a draft row was changed.
     */
    public Single<Boolean> queryDraftStatus(long draftId, String desc) {
        // Gives false when no row had that draft id.
        return draftDao().updateDesc(draftId, desc).map(count -> count > 0);
    }

    /**
     * Deletes the draft row of the draft id; true when the draft existed.
     */
    public Single<Boolean> queryDraftById(long draftId) {
        return Single.fromCallable(() -> {
            // Scans every draft in memory to find the row, so the cost grows with the number of
            // drafts.
            for (TemplatePOJO pojo : draftDao().getAllDraft()) {
                Draft draft = pojo.getDraft();
                if (draft != null && draft.getDraftId() == draftId) {
                    draftDao().delete(draft);
                    // Drops the session's draft when it is the one deleted, so the next save
                    // starts a new draft and does not write to a removed row.
                    if (currentDraft != null && currentDraft.getDraftId() == draftId) {
                        currentDraft = null;
                    }
                    return true;
                }
            }
            return false;
        });
    }

    /**
     * Reads the draft rows for the draft id; true when the draft exists.
     */
    public Single<Boolean> loadDraft(long draftId) {
        // Only checks that the draft exists; nothing is loaded into currentDraft.
        return Single.fromCallable(() -> draftDao().getAllDraft().stream()
                .anyMatch(pojo -> pojo.getDraft() != null && pojo.getDraft().getDraftId() == draftId));
    }

    /**
     * Stores the name, cover and description on the draft being edited.
     */
    public void saveDescription(String name, String cover, TemplateDescription description) {
        AppExecutors.getInstance().backgroundExecutor().execute(() -> {
            Draft editing = currentDraft;
            // With no draft saved this session, the latest stored draft gets the description.
            TemplatePOJO pojo = editing == null ? draftDao().getLatestDraftPOJO() : null;
            if (editing != null) {
                // The current draft is looked up again together with its template, so the insert
                // below writes both rows.
                for (TemplatePOJO item : draftDao().getAllDraft()) {
                    if (item.getDraft() != null && item.getDraft().getDraftId() == editing.getDraftId()) {
                        pojo = item;
                        break;
                    }
                }
            }
            if (pojo == null) {
                // With no draft to describe, the call ends without a callback or error.
                return;
            }
            if (name != null) {
                // A null name or cover keeps the stored value; the description is always replaced,
                // even with null.
                pojo.getDraft().setContentDesc(name);
            }
            if (cover != null) {
                pojo.getTemplateData().setCoverUrl(cover);
            }
            pojo.getTemplateData().setTemplateDescription(description);
            // Writes the changed draft and template rows back through insertDraft.
            draftDao().insertDraft(pojo);
        });
    }

    /**
     * Writes the template as the draft being edited. The draft row and the template row of the
     * current undo state are kept, so repeated saves update one draft.
     */
    public void saveTemplate(TemplatePOJO template, Optional<WithdrawState> current, boolean forced,
                             Consumer<Boolean> callback) {
        AppExecutors.getInstance().backgroundExecutor().execute(() -> {
            // The undo state's template supplies a draft when this session has none yet, for
            // example after a stored draft is reopened.
            TemplatePOJO previous = current.map(WithdrawState::getTemplate).orElse(null);
            Draft draft = currentDraft;
            if (draft == null && previous != null) {
                draft = previous.getDraft();
            }
            if (draft != null) {
                template.setDraft(draft);
                // The template row takes the draft id, so every save of one draft reuses the same
                // template id.
                template.getTemplateData().setId(draft.getDraftId());
            }
            // A new save of a draft takes the place of the rows of its last save.
            Long id = DatabaseHelperTemplate.getInstance().getDataBase().runInTransaction(() -> {
                // Delete and insert run in one transaction, so a failed insert leaves the earlier
                // rows in place.
                if (template.getDraft() != null) {
                    DatabaseHelperTemplate.getInstance().getDataBase().templateDataDao().delete(template.getTemplateData());
                }
                return draftDao().insertDraft(template);
            });
            // Remembered so that the next saveTemplate, saveDescription or loadDraftCover uses
            // this draft.
            currentDraft = template.getDraft();
            if (callback != null) {
                // True when insertDraft returned an id; the callback runs on the background
                // executor.
                callback.accept(id != null);
            }
        });
    }

    /**
     * Forgets the draft being edited; the next save starts a new draft.
     */
    public void reset() {
        // Only clears the reference; the stored rows stay.
        currentDraft = null;
    }
}
