/*
 * Response wrapper whose data field holds one TemplateInfoData and has only a getter.
 */
package com.dorratec.editortemplate.data.api.entity.template;

import com.dorratec.net.BaseEntity;

/**
 * Server response holding one template.
 */
public class TemplateInfo extends BaseEntity {

    private TemplateInfoData data;

    public TemplateInfoData getData() {
        return data;
    }
}
