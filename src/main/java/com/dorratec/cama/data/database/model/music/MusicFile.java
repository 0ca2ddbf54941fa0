/*
 * Room entity for the music_file table: FileData records that both @Ignore constructors tag with
 * the music resource type, leaving the no-argument constructor for Room.
 */
package com.dorratec.cama.data.database.model.music;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.Entity;
import androidx.room.Ignore;

import com.dorratec.editorinterface.EditConfig;
import com.dorratec.editortemplate.data.database.model.template.templatelist.FileData;

@Entity(tableName = "music_file")
public class MusicFile extends FileData {

    public MusicFile() {
        super();
    }

    @Ignore
    public MusicFile(@NonNull String hash, String name, String type, int size, String url, @Nullable String path, long downloadTimestamp) {
        super(hash, name, EditConfig.ResourceType.MUSIC, type, size, url, path, downloadTimestamp);
    }
    @Ignore
    public MusicFile(FileData fileData) {
        // Copies fileData and then resets its category to music, whatever category the source had.
        super(fileData);
        setCategory(EditConfig.ResourceType.MUSIC);
    }

}
