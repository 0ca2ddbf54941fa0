/*
 * Room entity for the caption_style_file table: a FileData record whose category both @Ignore
 * constructors fix to the caption resource type, while Room builds rows through the no-argument
 * constructor and fills the fields itself.
 */
package com.dorratec.cama.data.database.model.font;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.Entity;
import androidx.room.Ignore;

import com.dorratec.editorinterface.EditConfig;
import com.dorratec.editortemplate.data.database.model.template.templatelist.FileData;

@Entity(tableName = "caption_style_file")
public class CaptionStyleFile extends FileData {

    public CaptionStyleFile() {
        super();
    }

    @Ignore
    public CaptionStyleFile(@NonNull String hash, String name, String type, int size, String url, @Nullable String path, long downloadTimestamp) {
        super(hash, name, EditConfig.ResourceType.CAPTION, type, size, url, path, downloadTimestamp);
    }
    @Ignore
    public CaptionStyleFile(FileData fileData) {
        super(fileData);
        setCategory(EditConfig.ResourceType.CAPTION);
    }

}
