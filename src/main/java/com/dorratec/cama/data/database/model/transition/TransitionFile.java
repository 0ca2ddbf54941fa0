/*
 * Room entity for the transition_file table, the same FileData wrapper as the sticker file entity
 * but with the TRANSITION category.
 */
package com.dorratec.cama.data.database.model.transition;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.Entity;

import com.dorratec.editorinterface.EditConfig;
import com.dorratec.editortemplate.data.database.model.template.templatelist.FileData;

@Entity(tableName = "transition_file")
public class TransitionFile extends FileData {
    public TransitionFile(@NonNull String hash, String name, String type, int size, String url, @Nullable String path, long downloadTimestamp) {
        super(hash, name, EditConfig.ResourceType.TRANSITION, type, size, url, path, downloadTimestamp);
    }

    public TransitionFile(FileData fileData) {
        // Copies a FileData and then replaces its category, so a record copied from another
        // resource type is stored as TRANSITION.
        super(fileData);
        setCategory(EditConfig.ResourceType.TRANSITION);
    }
}
