/*
 * Room DAO giving reactive reads of the TemplateGlobal row whose temp_id matches the argument.
 */
package com.dorratec.editortemplate.data.database.dao.template;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Query;

import com.dorratec.editortemplate.data.database.model.template.config.TemplateGlobal;

import io.reactivex.Observable;
import io.reactivex.Single;

/**
 * Observable forms of TemplateGlobalDao.getTemplateGlobal, with the same query.
 */
@Dao
public interface G_TemplateGlobalDao extends TemplateGlobalDao {
    /**
     * Room emits again whenever the TemplateGlobal table changes.
     */
    @Query("SELECT * FROM TemplateGlobal where temp_id = :tempId ")
    LiveData<TemplateGlobal> getTemplateGlobal_LiveData(long tempId);

    /**
     * Keeps emitting on table changes until disposed.
     */
    @Query("SELECT * FROM TemplateGlobal where temp_id = :tempId ")
    Observable<TemplateGlobal> getTemplateGlobal_Observable(long tempId);

    /**
     * Emits once; Room signals an error when no row matches.
     */
    @Query("SELECT * FROM TemplateGlobal where temp_id = :tempId ")
    Single<TemplateGlobal> getTemplateGlobal_Single(long tempId);
}
