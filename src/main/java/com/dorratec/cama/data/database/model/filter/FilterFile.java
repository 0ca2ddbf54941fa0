/*
 * Room entity for the filter_file table: a FileData record whose category is forced to
 * EditConfig.ResourceType.FILTER by both argument constructors.
 */
package com.dorratec.cama.data.database.model.filter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.Entity;
import androidx.room.Ignore;

import com.dorratec.editorinterface.EditConfig;
import com.dorratec.editortemplate.data.database.model.template.templatelist.FileData;

@Entity(tableName = "filter_file")
public class FilterFile extends FileData {
    /**
     * No-argument constructor kept for Room.
     */
    public FilterFile() {
    }

    @Ignore
    public FilterFile(@NonNull String hash, String name, String type, int size, String url, @Nullable String path, long downloadTimestamp) {
        super(hash, name, EditConfig.ResourceType.FILTER, type, size, url, path, downloadTimestamp);
    }

    /**
     * Copies any FileData and then overwrites its category, so a record from another category
     * becomes a filter file.
     */
    @Ignore
    public FilterFile(FileData data) {
        super(data);
        setCategory(EditConfig.ResourceType.FILTER);
    }
}
