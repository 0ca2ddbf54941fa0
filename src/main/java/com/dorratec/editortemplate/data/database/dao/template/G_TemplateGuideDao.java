package com.dorratec.editortemplate.data.database.dao.template;

import androidx.room.Dao;

/**
 * The generated form of TemplateGuideDao; it adds nothing to it.
 */
@Dao
public interface G_TemplateGuideDao extends TemplateGuideDao {
}
