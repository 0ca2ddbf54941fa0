/*
 * Room entity for the font_file table: a FileData record whose category both @Ignore constructors
 * force to the font resource type, with the no-argument constructor left for Room.
 */
package com.dorratec.cama.data.database.model.font;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.Entity;
import androidx.room.Ignore;

import com.dorratec.editorinterface.EditConfig;
import com.dorratec.editortemplate.data.database.model.template.templatelist.FileData;

@Entity(tableName = "font_file")
public class FontFile extends FileData  {


    public FontFile() {
        super();
    }

    @Ignore
    public FontFile(@NonNull String hash, String name, String type, int size, String url, @Nullable String path, long downloadTimestamp) {
        super(hash, name, EditConfig.ResourceType.FONT, type, size, url, path, downloadTimestamp);
    }
    @Ignore
    public FontFile(FileData fileData) {
        // The copied category is overwritten by the setCategory call that follows, so the result
        // is always tagged as a font.
        super(fileData);
        setCategory(EditConfig.ResourceType.FONT);
    }


}
