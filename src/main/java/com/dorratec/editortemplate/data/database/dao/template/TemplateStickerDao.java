/*
 * Rewrites a template's stickers wholesale: insertSticker deletes whatever getTemplateStick
 * returns for tempId, then replaces with the new list as one transaction, so an empty list simply
 * clears them.
 */
package com.dorratec.editortemplate.data.database.dao.template;

import androidx.room.Dao;
import androidx.room.Query;
import androidx.room.Transaction;

import com.dorratec.editortemplate.data.database.dao.BaseDao;
import com.dorratec.editortemplate.data.database.model.template.config.TemplateSticker;

import java.util.List;

@Dao
public interface TemplateStickerDao extends BaseDao<TemplateSticker> {
    @Query("SELECT * FROM TemplateSticker where temp_id = :templateId ")
    List<TemplateSticker> getTemplateStick(long templateId);

    @Transaction
    default void insertSticker(List<TemplateSticker> sticker, long tempId) {
        delete(getTemplateStick(tempId));
        replace(sticker);
    }
}
