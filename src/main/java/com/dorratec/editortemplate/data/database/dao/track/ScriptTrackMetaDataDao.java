/*
 * Room data access interface for ScriptTrackMetaData rows, using only the operations inherited
 * from BaseDao.
 */
package com.dorratec.editortemplate.data.database.dao.track;

import androidx.room.Dao;

import com.dorratec.editortemplate.data.database.dao.BaseDao;
import com.dorratec.editortemplate.data.database.model.track.ScriptTrackMetaData;

@Dao
public interface ScriptTrackMetaDataDao extends BaseDao<ScriptTrackMetaData> {

}
