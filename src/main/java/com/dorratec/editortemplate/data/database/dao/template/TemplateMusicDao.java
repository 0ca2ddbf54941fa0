/*
 * Replaces the full set of TemplateMusic rows for one template: insertMusic deletes every row with
 * the matching temp_id, then writes the given list, both in one transaction so a failure keeps the
 * old rows.
 */
package com.dorratec.editortemplate.data.database.dao.template;

import androidx.room.Dao;
import androidx.room.Query;
import androidx.room.Transaction;

import com.dorratec.editortemplate.data.database.dao.BaseDao;
import com.dorratec.editortemplate.data.database.model.template.config.TemplateMusic;

import java.util.List;

@Dao
public interface TemplateMusicDao extends BaseDao<TemplateMusic> {
    @Query("SELECT * FROM TemplateMusic where temp_id = :templateId ")
    List<TemplateMusic> getTemplateMusics(long templateId);

    @Transaction
    default void insertMusic(List<TemplateMusic> data, long tempId) {
        List<TemplateMusic> musics = getTemplateMusics(tempId);
        delete(musics);
        replace(data);
    }
}
