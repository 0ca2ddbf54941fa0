/*
 * Room entity for the sticker_animation_file table that stores a FileData record under the
 * ANIMATION resource type.
 */
package com.dorratec.cama.data.database.model.ixsatia;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.Entity;
import androidx.room.Ignore;

import com.dorratec.editorinterface.EditConfig;
import com.dorratec.editortemplate.data.database.model.template.templatelist.FileData;

@Entity(tableName = "sticker_animation_file")
public class IxsaTiaFile extends FileData {
    public IxsaTiaFile() {
    }

    @Ignore
    public IxsaTiaFile(@NonNull String hash, String name, String type, int size, String url, @Nullable String path, long downloadTimestamp) {
        super(hash, name, EditConfig.ResourceType.ANIMATION, type, size, url, path, downloadTimestamp);
    }

    @Ignore
    public IxsaTiaFile(FileData fileData) {
        super(fileData);
        setCategory(EditConfig.ResourceType.ANIMATION);
    }
}
