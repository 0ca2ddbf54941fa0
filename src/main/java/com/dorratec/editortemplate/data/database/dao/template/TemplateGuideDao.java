package com.dorratec.editortemplate.data.database.dao.template;

import com.dorratec.editortemplate.data.database.dao.BaseDao;
import com.dorratec.editortemplate.data.database.model.template.config.TemplateGuide;

import annotations.LongSparseChunkCopier;

/**
 * Uses only the generic BaseDao operations, implemented by G_TemplateGuideDao_Impl.
 */
@LongSparseChunkCopier
public interface TemplateGuideDao extends BaseDao<TemplateGuide> {
}
