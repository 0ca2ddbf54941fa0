package com.dorratec.editortemplate.data.database.dao.template;

import androidx.room.Dao;

import com.dorratec.editortemplate.data.database.dao.BaseDao;
import com.dorratec.editortemplate.data.database.model.template.Template;

/**
 * Writes Template rows for TemplateDataDao.insertOrUpdateAll.
 */
@Dao
public interface TemplateDao extends BaseDao<Template> {
}
