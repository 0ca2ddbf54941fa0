/*
 * Room data access interface for ScriptTrack rows, with no methods beyond those inherited from
 * BaseDao.
 */
package com.dorratec.editortemplate.data.database.dao.track;

import androidx.room.Dao;

import com.dorratec.editortemplate.data.database.dao.BaseDao;
import com.dorratec.editortemplate.data.database.model.track.ScriptTrack;

@Dao
public interface ScriptTrackDao extends BaseDao<ScriptTrack> {

}
