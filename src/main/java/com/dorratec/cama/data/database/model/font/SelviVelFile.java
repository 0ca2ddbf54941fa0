/*
 * Room entity for the caption_template_file table: FileData rows whose category the @Ignore
 * constructors fix to the caption template resource type, with the no-argument constructor left
 * for Room.
 */
package com.dorratec.cama.data.database.model.font;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.Entity;
import androidx.room.Ignore;

import com.dorratec.editorinterface.EditConfig;
import com.dorratec.editortemplate.data.database.model.template.templatelist.FileData;

@Entity(tableName = "caption_template_file")
public class SelviVelFile extends FileData {
    public SelviVelFile() {
        super();
    }

    @Ignore
    public SelviVelFile(@NonNull String hash, String name, String type, int size, String url, @Nullable String path, long downloadTimestamp) {
        super(hash, name, EditConfig.ResourceType.CAPTION_TEMPLATE, type, size, url, path, downloadTimestamp);
    }
    @Ignore
    public SelviVelFile(FileData fileData) {
        // The category copied from fileData is replaced right after, so the result is always a
        // caption template file.
        super(fileData);
        setCategory(EditConfig.ResourceType.CAPTION_TEMPLATE);
    }
}
