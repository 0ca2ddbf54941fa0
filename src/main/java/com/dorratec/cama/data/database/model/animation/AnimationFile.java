/*
 * Room entity for the animation_file table that reuses FileData's columns and tags every file
 * created in code as an ANIMATION resource.
 */
package com.dorratec.cama.data.database.model.animation;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.Entity;
import androidx.room.Ignore;

import com.dorratec.editorinterface.EditConfig;
import com.dorratec.editortemplate.data.database.model.template.templatelist.FileData;

@Entity(tableName = "animation_file")
public class AnimationFile extends FileData {

    /**
     * Room uses this constructor because the other two are ignored.
     */
    public AnimationFile() {
        super();
    }

    @Ignore
    public AnimationFile(@NonNull String hash, String name, String type, int size,
                         String url, @Nullable String path, long downloadTimestamp) {
        super(hash, name, EditConfig.ResourceType.ANIMATION, type, size, url, path, downloadTimestamp);
    }

    /**
     * Copies the given file, then replaces whatever category it carried with ANIMATION.
     */
    @Ignore
    public AnimationFile(FileData file) {
        super(file);
        setCategory(EditConfig.ResourceType.ANIMATION);
    }
}
