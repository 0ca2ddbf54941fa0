/*
 * Base holder for file-backed template items: a display name, a local-source flag, the linked
 * FileData and a nullable editor resource type. Caption, Gif, Image and Filter inherit these
 * fields. The subclasses Caption, Gif and Image add nothing of their own.
 */
package com.dorratec.editortemplate.data.api.entity.template;

import androidx.annotation.Nullable;
import androidx.room.Ignore;

import com.dorratec.editorinterface.EditConfig;
import com.dorratec.editortemplate.data.database.model.template.templatelist.FileData;

import v3.JsonField;

public class FileDataBaseBean {

    /**
     * Public as well as exposed through the accessors, so it can be written directly; null means
     * no type has been assigned.
     */
    @Nullable
    public EditConfig.ResourceType resourceType;

    @Ignore
    public FileDataBaseBean() {
    }

    public void setResourceType(@Nullable EditConfig.ResourceType type) {
        this.resourceType = type;
    }

    @Nullable
    public EditConfig.ResourceType getResourceType() {
        return resourceType;
    }

    /**
     * 是否为本地资源
     */
    protected boolean isLocalSource;

    /**
     * Protected so subclasses such as Filter can read it directly in toString.
     */
    protected String name;

    /**
     * Excluded from serialization by the JsonField annotation, so the linked FileData is kept in
     * memory only and is not written out with the rest of the bean.
     */
    @JsonField(serialize = false)
    protected FileData file;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public FileData getFile() {
        return file;
    }

    public void setFile(FileData file) {
        this.file = file;
    }

    public boolean isLocalSource() {
        return isLocalSource;
    }

    public void setLocalSource(boolean localSource) {
        isLocalSource = localSource;
    }

}
