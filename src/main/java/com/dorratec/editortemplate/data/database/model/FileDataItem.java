/*
 * Immutable value that bundles one downloadable template resource with its resource type and the
 * enabled state of the part that uses it. All three fields are final and public and are set only
 * by the constructor, so callers read them directly.
 */
package com.dorratec.editortemplate.data.database.model;

import com.dorratec.editorinterface.EditConfig;
import com.dorratec.editortemplate.data.api.entity.template.FileDataBaseBean;

/**
 * A resource file that a template uses, the kind of resource it is, and whether the template part
 * using it is enabled; a disabled part's file is not downloaded.
 */
public class FileDataItem {

    public final FileDataBaseBean entity;

    public final EditConfig.ResourceType resourceType;

    public final boolean enable;

    public FileDataItem(FileDataBaseBean entity, EditConfig.ResourceType resourceType, boolean enable) {
        this.entity = entity;
        this.resourceType = resourceType;
        this.enable = enable;
    }
}
