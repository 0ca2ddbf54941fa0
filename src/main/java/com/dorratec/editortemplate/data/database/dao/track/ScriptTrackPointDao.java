package com.dorratec.editortemplate.data.database.dao.track;

import androidx.room.Dao;

import com.dorratec.editortemplate.data.database.dao.BaseDao;
import com.dorratec.editortemplate.data.database.model.track.ScriptTrackPoint;

/**
 * Writes ScriptTrackPoint rows for TemplateDataDao.insertOrUpdateAll.
 */
@Dao
public interface ScriptTrackPointDao extends BaseDao<ScriptTrackPoint> {
}
