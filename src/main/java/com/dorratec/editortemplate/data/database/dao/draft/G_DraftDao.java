package com.dorratec.editortemplate.data.database.dao.draft;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Query;
import androidx.room.Transaction;

import com.dorratec.editortemplate.data.database.model.draft.Draft;
import com.dorratec.editortemplate.data.database.model.template.TemplatePOJO;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.List;

/**
 * Observable forms of the DraftDao queries, each with the parent's SQL.
 */
@Dao
public interface G_DraftDao extends DraftDao {
    @Transaction
    @Query(QUERY_ALL_DRAFT)
    LiveData<List<TemplatePOJO>> getAllDraft_LiveData();

    @Transaction
    @Query(QUERY_ALL_DRAFT)
    Observable<List<TemplatePOJO>> getAllDraft_Observable();

    @Transaction
    @Query(QUERY_ALL_DRAFT)
    Single<List<TemplatePOJO>> getAllDraft_Single();

    @Transaction
    @Query(QUERY_LATEST_DRAFT_POJO)
    LiveData<TemplatePOJO> getLatestDraftPOJO_LiveData();

    @Transaction
    @Query(QUERY_LATEST_DRAFT_POJO)
    Observable<TemplatePOJO> getLatestDraftPOJO_Observable();

    @Transaction
    @Query(QUERY_LATEST_DRAFT_POJO)
    Single<TemplatePOJO> getLatestDraftPOJO_Single();

    @Query(QUERY_LATEST_DRAFT)
    LiveData<Draft> getLatestDraft_LiveData();

    @Query(QUERY_LATEST_DRAFT)
    Observable<Draft> getLatestDraft_Observable();

    @Query(QUERY_LATEST_DRAFT)
    Single<Draft> getLatestDraft_Single();
}
