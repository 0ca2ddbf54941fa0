package com.dorratec.editortemplate.data.api.entity.template;

import com.dorratec.editortemplate.data.api.entity.BaseInfoList;

/**
 * A page of templates.
 */
public class TemplateInfoList extends BaseInfoList<TemplateInfoData> {
}
