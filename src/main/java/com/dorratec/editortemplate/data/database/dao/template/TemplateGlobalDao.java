/*
 * Keeps one TemplateGlobal per template id as written here: insertGlobal looks up the row for the
 * incoming temp_id and, in one transaction, either overwrites it or writes a new one.
 */
package com.dorratec.editortemplate.data.database.dao.template;

import androidx.room.Dao;
import androidx.room.Query;
import androidx.room.Transaction;

import com.dorratec.editortemplate.data.database.dao.BaseDao;
import com.dorratec.editortemplate.data.database.model.template.config.TemplateGlobal;

@Dao
public interface TemplateGlobalDao extends BaseDao<TemplateGlobal> {
    @Query("SELECT * FROM TemplateGlobal where temp_id = :templateId ")
    TemplateGlobal getTemplateGlobal(long templateId);

    @Transaction
    default void insertGlobal(TemplateGlobal templateGlobal) {
        // Copying the found id onto the argument makes update hit that row instead of adding
        // another; the caller's object is changed.
        TemplateGlobal global = getTemplateGlobal(templateGlobal.getTempId());
        if (global != null) {
            long globalId = global.getId();
            templateGlobal.setId(globalId);
            update(templateGlobal);
        } else {
            replace(templateGlobal);
        }
    }
}
