/*
 * Declares the TemplateGuide DAO, adding no queries beyond those BaseDao provides.
 */
package com.dorratec.editortemplate.data.database.dao.template;

import androidx.room.Dao;

import com.dorratec.editortemplate.data.database.dao.BaseDao;
import com.dorratec.editortemplate.data.database.model.template.config.TemplateGuide;

@Dao
public interface TemplateGuideDao extends BaseDao<TemplateGuide> {
}
