package com.dorratec.editortemplate.data.database.dao.track;

import androidx.room.Dao;

import com.dorratec.editortemplate.data.database.dao.BaseDao;
import com.dorratec.editortemplate.data.database.model.track.Script;

/**
 * Writes Script rows for TemplateDataDao.insertOrUpdateAll.
 */
@Dao
public interface ScriptDao extends BaseDao<Script> {
}
