package com.dorratec.editortemplate.data.api.entity.template;

import com.dorratec.editortemplate.data.api.entity.BaseInfoList;
import com.dorratec.editortemplate.data.database.model.template.templatelist.TemplateType;

/**
 * The template categories listed by the server.
 */
public class TemplateTypeListBean extends BaseInfoList<TemplateType> {
}
