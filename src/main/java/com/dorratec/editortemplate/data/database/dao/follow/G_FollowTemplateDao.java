/*
 * Exposes the follow-template queries as LiveData, RxJava Observable and Single streams, each
 * reusing the SQL constants of the parent interface so filtering and ordering match the blocking
 * methods; getTemplates instead runs a query built by the caller.
 */
package com.dorratec.editortemplate.data.database.dao.follow;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Query;
import androidx.room.RawQuery;
import androidx.room.Transaction;
import androidx.sqlite.db.SupportSQLiteQuery;

import com.dorratec.editortemplate.data.database.model.template.TemplatePOJO;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.List;

@Dao
public interface G_FollowTemplateDao extends FollowTemplateDao {
    /**
     * Room's LiveData re-runs the query and emits a new list when the queried tables change, so
     * the ascDownloadTime ordering is applied again on each emission.
     */
    @Transaction
    @Query(QUERY_ALL_FOLLOW_TEMPLATE)
    LiveData<List<TemplatePOJO>> getAllFollowTemplate_LiveData(boolean ascDownloadTime);

    /**
     * Same query and ordering as the plain list method, delivered as an Observable.
     */
    @Transaction
    @Query(QUERY_ALL_FOLLOW_TEMPLATE)
    Observable<List<TemplatePOJO>> getAllFollowTemplate_Observable(boolean ascDownloadTime);

    /**
     * Runs the query once and emits one list, unlike the LiveData and Observable forms, which keep
     * emitting on table changes.
     */
    @Transaction
    @Query(QUERY_ALL_FOLLOW_TEMPLATE)
    Single<List<TemplatePOJO>> getAllFollowTemplate_Single(boolean ascDownloadTime);


    /**
     * templateId here is a FollowTemplate id, as in the parent's blocking method.
     */
    @Query(EDITOR_QUERY_TEMPLATE)
    @Transaction
    LiveData<TemplatePOJO> getFollowTemplate_LiveData(long templateId);

    @Query(EDITOR_QUERY_TEMPLATE)
    @Transaction
    Observable<TemplatePOJO> getFollowTemplate_Observable(long templateId);

    @Query(EDITOR_QUERY_TEMPLATE)
    @Transaction
    Single<TemplatePOJO> getFollowTemplate_Single(long templateId);


    /**
     * A row is emitted only when both the reference id and the protocol type match.
     */
    @Query(EDITOR_QUERY_TEMPLATE_FROM_REFERENCE_ID)
    @Transaction
    LiveData<TemplatePOJO> getFollowTemplateFromReferenceId_LiveData(long referenceId, int templateProtocolType);

    @Query(EDITOR_QUERY_TEMPLATE_FROM_REFERENCE_ID)
    @Transaction
    Observable<TemplatePOJO> getFollowTemplateFromReferenceId_Observable(long referenceId, int templateProtocolType);

    @Query(EDITOR_QUERY_TEMPLATE_FROM_REFERENCE_ID)
    @Transaction
    Single<TemplatePOJO> getFollowTemplateFromReferenceId_Single(long referenceId, int templateProtocolType);


    /**
     * Emits only the reference_id column of FollowTemplate rows with the given type_id, without
     * loading any TemplateData.
     */
    @Transaction
    @Query("SELECT reference_id FROM FollowTemplate WHERE type_id = :typeId")
    LiveData<List<Long>> getFollowTemplateReferenceId_LiveData(int typeId);


    @Transaction
    @Query("SELECT reference_id FROM FollowTemplate WHERE type_id = :typeId")
    Observable<List<Long>> getFollowTemplateReferenceId_Observable(int typeId);

    @Transaction
    @Query("SELECT reference_id FROM FollowTemplate WHERE type_id = :typeId")
    Single<List<Long>> getFollowTemplateReferenceId_Single(int typeId);

    /**
     * The TemplateData rows a SELECT * over TemplateData picks, with all their relations.
     */
    @Transaction
    @RawQuery
    List<TemplatePOJO> getTemplates(SupportSQLiteQuery query);
}
