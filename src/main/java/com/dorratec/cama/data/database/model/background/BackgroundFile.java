/*
 * Room entity for the background_file table, reusing FileData's columns.
 */
package com.dorratec.cama.data.database.model.background;

import androidx.room.Entity;
import androidx.room.Ignore;

import com.dorratec.editorinterface.EditConfig;
import com.dorratec.editortemplate.data.database.model.template.templatelist.FileData;

@Entity(tableName = "background_file")
public class BackgroundFile extends FileData {

    /**
     * Room uses this constructor because the other one is ignored.
     */
    public BackgroundFile() {
        super();
    }

    /**
     * Copies the given file, then forces its category to BACKGROUND.
     */
    @Ignore
    public BackgroundFile(FileData file) {
        super(file);
        setCategory(EditConfig.ResourceType.BACKGROUND);
    }
}
