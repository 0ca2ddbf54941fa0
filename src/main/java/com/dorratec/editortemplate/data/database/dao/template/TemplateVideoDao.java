package com.dorratec.editortemplate.data.database.dao.template;

import androidx.room.Dao;

import com.dorratec.editortemplate.data.database.dao.BaseDao;
import com.dorratec.editortemplate.data.database.model.template.config.TemplateVideo;

/**
 * Writes TemplateVideo rows for TemplateDataDao.insertOrUpdateAll.
 */
@Dao
public interface TemplateVideoDao extends BaseDao<TemplateVideo> {
}
