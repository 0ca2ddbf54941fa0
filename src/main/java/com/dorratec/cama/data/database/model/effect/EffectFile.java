/*
 * Room entity for the effect_file table: a FileData record whose category is forced to
 * EditConfig.ResourceType.EFFECT by both argument constructors.
 */
package com.dorratec.cama.data.database.model.effect;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.Entity;
import androidx.room.Ignore;

import com.dorratec.editorinterface.EditConfig;
import com.dorratec.editortemplate.data.database.model.template.templatelist.FileData;

@Entity(tableName = "effect_file")
public class EffectFile extends FileData {
    /**
     * No-argument constructor kept for Room.
     */
    public EffectFile() {
    }

    @Ignore
    public EffectFile(@NonNull String hash, String name, String type, int size, String url, @Nullable String path, long downloadTimestamp) {
        super(hash, name, EditConfig.ResourceType.EFFECT, type, size, url, path, downloadTimestamp);
    }

    /**
     * Copies any FileData and then overwrites its category, so a record from another category
     * becomes an effect file.
     */
    @Ignore
    public EffectFile(FileData data) {
        super(data);
        setCategory(EditConfig.ResourceType.EFFECT);
    }
}
