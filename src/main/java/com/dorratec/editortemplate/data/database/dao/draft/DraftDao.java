package com.dorratec.editortemplate.data.database.dao.draft;

import androidx.room.Dao;
import androidx.room.Query;
import androidx.room.Transaction;

import com.dorratec.editortemplate.data.database.DatabaseHelperTemplate;
import com.dorratec.editortemplate.data.database.dao.BaseDao;
import com.dorratec.editortemplate.data.database.model.draft.Draft;
import com.dorratec.editortemplate.data.database.model.template.TemplatePOJO;

import io.reactivex.Single;

import java.util.List;

/**
 * Drafts: each draft row points (draft_id) at the TemplateData row that holds the edit.
 */
@Dao
public interface DraftDao extends BaseDao<Draft> {
    String QUERY_ALL_DRAFT = "SELECT * FROM draft,TemplateData WHERE draft.draft_id = templateData.id ORDER BY draft.create_time DESC";

    String QUERY_LATEST_DRAFT_POJO = "SELECT * FROM draft,TemplateData WHERE draft.draft_id = templateData.id ORDER BY draft.create_time DESC LIMIT 1";

    String QUERY_LATEST_DRAFT = "SELECT * FROM draft ORDER BY create_time DESC LIMIT 1";

    @Transaction
    @Query(QUERY_ALL_DRAFT)
    List<TemplatePOJO> getAllDraft();

    @Transaction
    @Query(QUERY_LATEST_DRAFT_POJO)
    TemplatePOJO getLatestDraftPOJO();

    @Query(QUERY_LATEST_DRAFT)
    Draft getLatestDraft();

    @Query("UPDATE draft SET content_desc = :desc WHERE draft_id = :draftId")
    Single<Integer> updateDesc(long draftId, String desc);

    /**
     * Saves the template of the draft, then the draft row pointing at it, stamped now. Returns
     * the id of the draft row.
     */
    @Transaction
    default Long insertDraft(TemplatePOJO pojo) {
        long templateId = DatabaseHelperTemplate.getInstance()
                .getDataBase()
                .templateDataDao()
                .insertOrUpdateAll(pojo, false, false).first;
        Draft draft = pojo.getDraft() == null ? new Draft() : pojo.getDraft();
        draft.setDraftId(templateId);
        draft.setCreateTime(System.currentTimeMillis());
        pojo.setDraft(draft);
        long id = replace(draft);
        draft.setId(id);
        return id;
    }
}
