/*
 * Response wrapper exposing one download address through a getter with no setter.
 */
package com.dorratec.editortemplate.data.api.entity.template;

import com.dorratec.net.BaseEntity;

/**
 * Download address of a template's resource package.
 */
public class TemplateResUrl extends BaseEntity {

    private String url;

    public String getUrl() {
        return url;
    }
}
