/*
 * Declares the Room database: the @Database annotation lists sixteen entity classes at schema
 * version 1, and each abstract method hands out the DAO for one group of tables. TemplateData is
 * the hub. Every other table except SortResult holds a foreign key to its id with ON UPDATE and ON
 * DELETE CASCADE, and script_track_point and script_metadata hang off script_track the same way.
 * Deleting one TemplateData row therefore removes all its dependent rows. Foreign keys are
 * switched on each time the database opens.
 */
package com.dorratec.editortemplate.data.database;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import com.dorratec.editortemplate.data.database.dao.draft.G_DraftDao;
import com.dorratec.editortemplate.data.database.dao.follow.G_FollowTemplateDao;
import com.dorratec.editortemplate.data.database.dao.template.G_TemplateGlobalDao;
import com.dorratec.editortemplate.data.database.dao.template.G_TemplateGuideDao;
import com.dorratec.editortemplate.data.database.dao.template.SortResultDao;
import com.dorratec.editortemplate.data.database.dao.template.TemplateDao;
import com.dorratec.editortemplate.data.database.dao.template.TemplateDataDao;
import com.dorratec.editortemplate.data.database.dao.template.TemplateMusicDao;
import com.dorratec.editortemplate.data.database.dao.template.TemplateRecordingDao;
import com.dorratec.editortemplate.data.database.dao.template.TemplateStickerDao;
import com.dorratec.editortemplate.data.database.dao.template.TemplateVideoDao;
import com.dorratec.editortemplate.data.database.dao.track.ScriptDao;
import com.dorratec.editortemplate.data.database.dao.track.ScriptTrackDao;
import com.dorratec.editortemplate.data.database.dao.track.ScriptTrackMetaDataDao;
import com.dorratec.editortemplate.data.database.dao.track.ScriptTrackPointDao;
import com.dorratec.editortemplate.data.database.model.draft.Draft;
import com.dorratec.editortemplate.data.database.model.draft.Withdraw;
import com.dorratec.editortemplate.data.database.model.follow.FollowTemplate;
import com.dorratec.editortemplate.data.database.model.template.Template;
import com.dorratec.editortemplate.data.database.model.template.config.TemplateGlobal;
import com.dorratec.editortemplate.data.database.model.template.config.TemplateGuide;
import com.dorratec.editortemplate.data.database.model.template.config.TemplateMusic;
import com.dorratec.editortemplate.data.database.model.template.config.TemplateRecording;
import com.dorratec.editortemplate.data.database.model.template.config.TemplateSticker;
import com.dorratec.editortemplate.data.database.model.template.config.TemplateVideo;
import com.dorratec.editortemplate.data.database.model.template.templatelist.SortResult;
import com.dorratec.editortemplate.data.database.model.template.templatelist.TemplateData;
import com.dorratec.editortemplate.data.database.model.track.Script;
import com.dorratec.editortemplate.data.database.model.track.ScriptTrack;
import com.dorratec.editortemplate.data.database.model.track.ScriptTrackMetaData;
import com.dorratec.editortemplate.data.database.model.track.ScriptTrackPoint;

/**
 * Database of templates, drafts, withdraw snapshots and shooting scripts.
 */
@Database(entities = {TemplateData.class, Template.class, FollowTemplate.class, Draft.class, Withdraw.class,
        TemplateGlobal.class, TemplateGuide.class, TemplateVideo.class, TemplateSticker.class, TemplateMusic.class,
        TemplateRecording.class, Script.class, ScriptTrack.class, ScriptTrackPoint.class, ScriptTrackMetaData.class,
        SortResult.class}, version = 1)
public abstract class AppDatabaseTemplate extends RoomDatabase {

    // Each accessor returns one DAO instance: it is built on the first call under a lock and
    // reused afterwards.
    public abstract TemplateDataDao templateDataDao();

    // Template rows link a TemplateData id, temp_id, to a type_id and a reference_id.
    public abstract TemplateDao templateDao();

    // FollowTemplate rows carry the same three link columns as Template rows.
    public abstract G_FollowTemplateDao followTemplateDao();

    // The draft table references TemplateData through draft_id rather than temp_id.
    public abstract G_DraftDao draftDao();

    public abstract G_TemplateGlobalDao templateGlobalDao();

    public abstract G_TemplateGuideDao templateGuideDao();

    public abstract TemplateVideoDao templateVideoDao();

    public abstract TemplateStickerDao templateStickerDao();

    public abstract TemplateMusicDao templateMusicDao();

    public abstract TemplateRecordingDao templateRecordingDao();

    // script rows reference TemplateData through script_id and script_track rows through
    // script_track_id, so deleting the TemplateData row cascades through both.
    public abstract ScriptDao scriptDao();

    public abstract ScriptTrackDao scriptTrackDao();

    // Point and metadata rows reference script_track ids, not TemplateData, so they are removed
    // when their track is removed.
    public abstract ScriptTrackPointDao scriptTrackPointDao();

    public abstract ScriptTrackMetaDataDao scriptTrackMetaDataDao();

    // SortResult is keyed by page_type text and has no foreign key, so template deletes never
    // clear it, and it holds one row per page type.
    public abstract SortResultDao sortResultDao();
}
