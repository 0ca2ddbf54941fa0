/*
 * Saves a nested template graph in one transaction. insertOrUpdateAll writes the TemplateData row,
 * then stamps its id onto every child row before writing it through that row's own DAO. Every
 * write goes through writeRow, which applies the skip and replace flags and bumps a shared
 * AtomicLong only for rows actually written.
 */
package com.dorratec.editortemplate.data.database.dao.template;

import androidx.core.util.Pair;
import androidx.room.Dao;
import androidx.room.Transaction;

import com.dorratec.editortemplate.data.database.AppDatabaseTemplate;
import com.dorratec.editortemplate.data.database.DatabaseHelperTemplate;
import com.dorratec.editortemplate.data.database.dao.BaseDao;
import com.dorratec.editortemplate.data.database.model.follow.FollowTemplate;
import com.dorratec.editortemplate.data.database.model.template.Template;
import com.dorratec.editortemplate.data.database.model.template.TemplatePOJO;
import com.dorratec.editortemplate.data.database.model.template.config.TemplateGlobal;
import com.dorratec.editortemplate.data.database.model.template.config.TemplateGuide;
import com.dorratec.editortemplate.data.database.model.template.config.TemplateMusic;
import com.dorratec.editortemplate.data.database.model.template.config.TemplateRecording;
import com.dorratec.editortemplate.data.database.model.template.config.TemplateSticker;
import com.dorratec.editortemplate.data.database.model.template.config.TemplateVideo;
import com.dorratec.editortemplate.data.database.model.template.templatelist.TemplateData;
import com.dorratec.editortemplate.data.database.model.track.Script;
import com.dorratec.editortemplate.data.database.model.track.ScriptTrack;
import com.dorratec.editortemplate.data.database.model.track.ScriptTrackMetaData;
import com.dorratec.editortemplate.data.database.model.track.ScriptTrackPOJO;
import com.dorratec.editortemplate.data.database.model.track.ScriptTrackPoint;

import java.util.Collections;
import java.util.List;
import java.util.Optional;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Writes a whole TemplatePOJO: the TemplateData row first, then every row that hangs off it,
 * re-keyed to the TemplateData id.
 */
@Dao
public interface TemplateDataDao extends BaseDao<TemplateData> {

    /**
     * With replaceExisting a row whose id is already stored is overwritten; otherwise it is kept
     * (IGNORE). With skipDuplicates a row that already has an id is not written again. Returns the
     * TemplateData id and the number of rows written.
     */
    @Transaction
    default Pair<Long, Long> insertOrUpdateAll(TemplatePOJO pojo, boolean skipDuplicates, boolean replaceExisting) {
        // Child rows are written through this database's DAOs, while the TemplateData row goes
        // through this DAO.
        AppDatabaseTemplate database = DatabaseHelperTemplate.getInstance().getDataBase();
        // Counts written rows across this method and the consumers it is handed to, and becomes
        // the second value of the returned Pair.
        AtomicLong counter = new AtomicLong();
        TemplateData data = pojo.getTemplateData();
        // This row goes first because every later row is keyed by its id; if IGNORE keeps a stored
        // row, writeRow falls back to data.getId().
        long tempId = writeRow(this, data, data.getId(), skipDuplicates, replaceExisting, counter);
        data.setId(tempId);

        // Runs only when a Template is present, handing the consumer the same id, flags and
        // counter.
        Optional.ofNullable(pojo.getTemplate()).ifPresent(
                new TemplateDataConsumer(this, tempId, replaceExisting, database, skipDuplicates, counter));
        Script script = pojo.getScript();
        // Runs only for a non-null script; the consumer gets the script, the TemplateData id, the
        // flags and the counter.
        Optional.ofNullable(script).ifPresent(
                new TemplateScriptConsumer(this, script, tempId, replaceExisting, database, skipDuplicates, counter));

        FollowTemplate follow = pojo.getFollowTemplate();
        if (follow != null) {
            // The key is set before the write so the stored row points at this TemplateData; each
            // row below follows the same pattern.
            follow.setTempId(tempId);
            follow.setId(writeRow(database.followTemplateDao(), follow, follow.getId(), skipDuplicates, replaceExisting, counter));
        }
        TemplateGlobal global = pojo.getTemplateGlobal();
        if (global != null) {
            global.setTempId(tempId);
            global.setId(writeRow(database.templateGlobalDao(), global, global.getId(), skipDuplicates, replaceExisting, counter));
        }
        TemplateGuide guide = pojo.getTemplateGuide();
        if (guide != null) {
            guide.setTempId(tempId);
            guide.setId(writeRow(database.templateGuideDao(), guide, guide.getId(), skipDuplicates, replaceExisting, counter));
        }
        for (TemplateVideo video : orEmpty(pojo.getTemplateVideoList())) {
            video.setTempId(tempId);
            video.setId(writeRow(database.templateVideoDao(), video, video.getId(), skipDuplicates, replaceExisting, counter));
        }
        for (TemplateSticker sticker : orEmpty(pojo.getTemplateStickerList())) {
            sticker.setTempId(tempId);
            sticker.setId(writeRow(database.templateStickerDao(), sticker, sticker.getId(), skipDuplicates, replaceExisting, counter));
        }
        for (TemplateMusic music : orEmpty(pojo.getTemplateMusicList())) {
            music.setTempId(tempId);
            music.setId(writeRow(database.templateMusicDao(), music, music.getId(), skipDuplicates, replaceExisting, counter));
        }
        for (TemplateRecording recording : orEmpty(pojo.getTemplateRecordingList())) {
            recording.setTempId(tempId);
            recording.setId(writeRow(database.templateRecordingDao(), recording, recording.getId(), skipDuplicates, replaceExisting, counter));
        }
        for (ScriptTrackPOJO trackPOJO : orEmpty(pojo.getScriptTrackPOJOList())) {
            ScriptTrack track = trackPOJO.getScriptTrack();
            // A track entry without a ScriptTrack is skipped along with its points and metadata,
            // which would have no track id to point at.
            if (track == null) {
                continue;
            }
            // scriptTrackId holds the TemplateData id, not the track's own id.
            track.setScriptTrackId(tempId);
            long trackId = writeRow(database.scriptTrackDao(), track, track.getId(), skipDuplicates, replaceExisting, counter);
            // Needed before the inner loops, because points and metadata take trackId: the new key
            // on a fresh insert, or the old id when the write was skipped.
            track.setId(trackId);
            for (ScriptTrackPoint point : orEmpty(trackPOJO.getScriptTrackPointList())) {
                point.setTrackPointId(trackId);
                point.setId(writeRow(database.scriptTrackPointDao(), point, point.getId(), skipDuplicates, replaceExisting, counter));
            }
            for (ScriptTrackMetaData metaData : orEmpty(trackPOJO.getScriptTrackMetaDataList())) {
                metaData.setTrackMetadataId(trackId);
                metaData.setId(writeRow(database.scriptTrackMetaDataDao(), metaData, metaData.getId(), skipDuplicates, replaceExisting, counter));
            }
        }
        // Example: a POJO holding only TemplateData and two videos, all with id 0 and both flags
        // off, returns the new id and a count of 3.
        return Pair.create(tempId, counter.get());
    }

    /**
     * Writes one row and returns its id; a row that is skipped or kept by IGNORE keeps its id.
     */
    static <T> long writeRow(BaseDao<T> dao, T row, long id, boolean skipDuplicates, boolean replaceExisting, AtomicLong counter) {
        // Example: with skipDuplicates and id 42 this returns 42 at once, touching neither the
        // database nor the counter; id 0 always goes on to a write.
        if (skipDuplicates && id != 0) {
            return id;
        }
        long rowId = replaceExisting ? dao.replace(row) : dao.insert(row);
        // -1 is what the insert returns when IGNORE dropped the row, so the caller keeps its old
        // id and the counter stays unchanged.
        if (rowId == -1) {
            return id;
        }
        counter.incrementAndGet();
        return rowId;
    }

    /**
     * Handles one Template the same way as the rows in insertOrUpdateAll; silent is passed as
     * skipDuplicates and overwrite as replaceExisting.
     */
    static void processTemplate(TemplateDataDao dataDao, long tempId, boolean overwrite, AppDatabaseTemplate database,
                                boolean silent, AtomicLong counter, Template template) {
        template.setTempId(tempId);
        template.setId(writeRow(database.templateDao(), template, template.getId(), silent, overwrite, counter));
    }

    /**
     * Writes a script of the template; one without a reference id takes that of the parent.
     */
    static void processChildScript(TemplateDataDao templateDao, Script script, long templateId, boolean replaceExisting,
                                   AppDatabaseTemplate database, boolean skipDuplicates, AtomicLong counter, Script child) {
        // setScriptId takes the template id, which links the child to it.
        child.setScriptId(templateId);
        // A reference id of 0 counts as unset. Example: parent reference 7 and child 0 gives 7,
        // while a child with 3 keeps 3.
        if (child.getReferenceId() == 0) {
            child.setReferenceId(script.getReferenceId());
        }
        child.setId(writeRow(database.scriptDao(), child, child.getId(), skipDuplicates, replaceExisting, counter));
    }

    static <T> List<T> orEmpty(List<T> list) {
        // A null list becomes an empty list, so a loop over it runs zero times.
        return list == null ? Collections.emptyList() : list;
    }
}
