/*
 * Reads the stored SortResult for one page type, with the query text kept as an interface constant
 * that Room binds to getSortResult's pageType argument.
 */
package com.dorratec.editortemplate.data.database.dao.template;

import androidx.annotation.WorkerThread;
import androidx.room.Dao;
import androidx.room.Query;

import com.dorratec.editortemplate.data.database.dao.BaseDao;
import com.dorratec.editortemplate.data.database.model.template.templatelist.SortResult;

@Dao
public interface SortResultDao extends BaseDao<SortResult> {
    String SELECT_FROM_SORT_RESULT_WHERE_PAGE_TYPE_PAGE_TYPE = "SELECT * FROM SortResult WHERE page_type = :pageType";

    @WorkerThread
    @Query(SELECT_FROM_SORT_RESULT_WHERE_PAGE_TYPE_PAGE_TYPE)
    SortResult getSortResult(String pageType);
}
