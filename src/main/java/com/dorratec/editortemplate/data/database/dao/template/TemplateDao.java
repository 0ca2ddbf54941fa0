/*
 * Room DAO for Template rows; Room generates its insert, replace, update and delete methods, and
 * this interface adds one read.
 */
package com.dorratec.editortemplate.data.database.dao.template;

import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;
import androidx.room.Dao;
import androidx.sqlite.db.SimpleSQLiteQuery;

import com.dorratec.editortemplate.data.database.DatabaseHelperTemplate;
import com.dorratec.editortemplate.data.database.dao.BaseDao;
import com.dorratec.editortemplate.data.database.model.template.Template;
import com.dorratec.editortemplate.data.database.model.template.TemplatePOJO;

import java.util.List;

/**
 * Writes Template rows for TemplateDataDao.insertOrUpdateAll, and reads a whole template by its
 * TemplateData id (a draft's id is that of its TemplateData).
 */
@Dao
public interface TemplateDao extends BaseDao<Template> {

    /**
     * The query runs synchronously on the calling thread, so it must not run on the main thread.
     */
    @WorkerThread
    @Nullable
    default TemplatePOJO getTemplateById(long id) {
        List<TemplatePOJO> list = DatabaseHelperTemplate.getInstance().getDataBase().followTemplateDao()
                .getTemplates(new SimpleSQLiteQuery("SELECT * FROM TemplateData WHERE id = ?", new Object[]{id}));
        // Returns null when no TemplateData has that id, and only the first POJO otherwise.
        return list.isEmpty() ? null : list.get(0);
    }
}
