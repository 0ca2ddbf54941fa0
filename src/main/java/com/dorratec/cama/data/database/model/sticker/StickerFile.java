/*
 * Room entity for the sticker_file table whose two constructors both fix the category to STICKER,
 * one by passing it to FileData and one by resetting it after copying another FileData.
 */
package com.dorratec.cama.data.database.model.sticker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.Entity;

import com.dorratec.editorinterface.EditConfig;
import com.dorratec.editortemplate.data.database.model.template.templatelist.FileData;

@Entity(tableName = "sticker_file")
public class StickerFile extends FileData {
    public StickerFile(@NonNull String hash, String name, String type, int size, String url, @Nullable String path, long downloadTimestamp) {
        super(hash, name, EditConfig.ResourceType.STICKER, type, size, url, path, downloadTimestamp);
    }

    public StickerFile(FileData fileData) {
        // The category is set after the copy, so the source's category is never kept.
        super(fileData);
        setCategory(EditConfig.ResourceType.STICKER);
    }
}
