/*
 * Swaps out all template_recording rows of one template: insertMusic reads the rows with that
 * temp_id, deletes them, then writes the given list with replace, and @Transaction makes the read,
 * delete and write commit or roll back together.
 */
package com.dorratec.editortemplate.data.database.dao.template;

import androidx.room.Dao;
import androidx.room.Query;
import androidx.room.Transaction;

import com.dorratec.editortemplate.data.database.dao.BaseDao;
import com.dorratec.editortemplate.data.database.model.template.config.TemplateRecording;

import java.util.List;

@Dao
public interface TemplateRecordingDao extends BaseDao<TemplateRecording> {
    @Query("SELECT * FROM template_recording where temp_id = :templateId")
    List<TemplateRecording> getTemplateRecording(long templateId);

    @Transaction
    default void insertMusic(List<TemplateRecording> data, long tempId) {
        List<TemplateRecording> recording = getTemplateRecording(tempId);
        delete(recording);
        replace(data);
    }
}
