/*
 * Read model for one template with all its parts. Room fills the embedded TemplateData columns
 * from the query row, then runs one extra query per @Relation, matching TemplateData.id against
 * the child table's link column (temp_id, script_id, draft_id, back_id or script_track_id).
 * Single-valued relations hold a matching child, or null when none exists; list relations hold
 * every match. The object also carries a download event through DownloadEventHolder that is never
 * persisted, and clone returns a copy that shares every child with the original.
 */
package com.dorratec.editortemplate.data.database.model.template;

import androidx.annotation.NonNull;
import androidx.room.Embedded;
import androidx.room.Ignore;
import androidx.room.Relation;

import com.dorratec.editortemplate.data.database.model.draft.Draft;
import com.dorratec.editortemplate.data.database.model.draft.Withdraw;
import com.dorratec.editortemplate.data.database.model.follow.FollowTemplate;
import com.dorratec.editortemplate.data.database.model.template.config.TemplateGlobal;
import com.dorratec.editortemplate.data.database.model.template.config.TemplateGuide;
import com.dorratec.editortemplate.data.database.model.template.config.TemplateMusic;
import com.dorratec.editortemplate.data.database.model.template.config.TemplateRecording;
import com.dorratec.editortemplate.data.database.model.template.config.TemplateSticker;
import com.dorratec.editortemplate.data.database.model.template.config.TemplateVideo;
import com.dorratec.editortemplate.data.database.model.template.templatelist.TemplateData;
import com.dorratec.editortemplate.data.database.model.track.Script;
import com.dorratec.editortemplate.data.database.model.track.ScriptTrack;
import com.dorratec.editortemplate.data.database.model.track.ScriptTrackPOJO;
import com.dorratec.editortemplate.util.download.DownloadEvent;
import com.dorratec.editortemplate.util.download.DownloadEventHolder;

import java.util.List;

/**
 * A TemplateData row with every row that hangs off it, as loaded by the template and draft
 * DAOs. The download event is kept in memory only.
 */
public class TemplatePOJO implements DownloadEventHolder<DownloadEvent>, Cloneable {

    /**
     * The TemplateData columns are flattened into this object, so its id is the parent key that
     * every relation below matches on.
     */
    @Embedded
    private TemplateData templateData;

    /**
     * Template, FollowTemplate, TemplateGlobal, TemplateGuide and the track lists all link by
     * temp_id but live in separate tables, so each relation queries only the table of its own
     * field type.
     */
    @Relation(parentColumn = "id", entityColumn = "temp_id")
    private Template template;

    @Relation(parentColumn = "id", entityColumn = "script_id")
    private Script script;

    /**
     * These two relations load the Draft or Withdraw row that points at the same TemplateData;
     * each is null when the template is not a draft or an undo snapshot.
     */
    @Relation(parentColumn = "id", entityColumn = "draft_id")
    private Draft draft;

    @Relation(parentColumn = "id", entityColumn = "back_id")
    private Withdraw withdraw;

    @Relation(parentColumn = "id", entityColumn = "temp_id")
    private FollowTemplate followTemplate;

    @Relation(parentColumn = "id", entityColumn = "temp_id")
    private TemplateGlobal templateGlobal;

    @Relation(parentColumn = "id", entityColumn = "temp_id")
    private TemplateGuide templateGuide;

    @Relation(parentColumn = "id", entityColumn = "temp_id")
    private List<TemplateVideo> templateVideoList;

    @Relation(parentColumn = "id", entityColumn = "temp_id")
    private List<TemplateSticker> templateStickerList;

    @Relation(parentColumn = "id", entityColumn = "temp_id")
    private List<TemplateMusic> templateMusicList;

    @Relation(parentColumn = "id", entityColumn = "temp_id")
    private List<TemplateRecording> templateRecordingList;

    /**
     * ScriptTrackPOJO is not an entity itself, so entity names ScriptTrack as the table to query,
     * and Room then builds each ScriptTrackPOJO from the matching rows.
     */
    @Relation(parentColumn = "id", entityColumn = "script_track_id", entity = ScriptTrack.class)
    private List<ScriptTrackPOJO> scriptTrackPOJOList;

    /**
     * Not a column, so Room neither reads nor writes it, and a freshly loaded object starts with a
     * null event.
     */
    @Ignore
    private DownloadEvent downloadEvent;

    /**
     * A shallow copy: lists and nested objects are shared with this template.
     */
    @NonNull
    @Override
    public TemplatePOJO clone() {
        try {
            // Object.clone copies each field reference, so the copy and the original see the same
            // TemplateData, lists and download event; to change one alone, give it a new object in
            // that field.
            return (TemplatePOJO) super.clone();
        } catch (CloneNotSupportedException e) {
            // Cannot happen because the class implements Cloneable; wrapping it in AssertionError
            // turns the checked exception into an unchecked failure that callers need not catch.
            throw new AssertionError(e);
        }
    }

    /**
     * Room uses this no-argument constructor and the setters to fill loaded rows.
     */
    public TemplatePOJO() {
    }

    /**
     * Ignored by Room; it builds a template outside a query and leaves every other relation and
     * the download event null.
     */
    @Ignore
    public TemplatePOJO(TemplateData templateData, Template template) {
        this.templateData = templateData;
        this.template = template;
    }

    public TemplateData getTemplateData() {
        return templateData;
    }

    public void setTemplateData(TemplateData templateData) {
        this.templateData = templateData;
    }

    public Template getTemplate() {
        return template;
    }

    public void setTemplate(Template template) {
        this.template = template;
    }

    public Script getScript() {
        return script;
    }

    public void setScript(Script script) {
        this.script = script;
    }

    public Draft getDraft() {
        return draft;
    }

    public void setDraft(Draft draft) {
        this.draft = draft;
    }

    public Withdraw getWithdraw() {
        return withdraw;
    }

    public void setWithdraw(Withdraw withdraw) {
        this.withdraw = withdraw;
    }

    public FollowTemplate getFollowTemplate() {
        return followTemplate;
    }

    public void setFollowTemplate(FollowTemplate followTemplate) {
        this.followTemplate = followTemplate;
    }

    public TemplateGlobal getTemplateGlobal() {
        return templateGlobal;
    }

    public void setTemplateGlobal(TemplateGlobal templateGlobal) {
        this.templateGlobal = templateGlobal;
    }

    public TemplateGuide getTemplateGuide() {
        return templateGuide;
    }

    public void setTemplateGuide(TemplateGuide templateGuide) {
        this.templateGuide = templateGuide;
    }

    public List<TemplateVideo> getTemplateVideoList() {
        return templateVideoList;
    }

    public void setTemplateVideoList(List<TemplateVideo> templateVideoList) {
        this.templateVideoList = templateVideoList;
    }

    public List<TemplateSticker> getTemplateStickerList() {
        return templateStickerList;
    }

    public void setTemplateStickerList(List<TemplateSticker> templateStickerList) {
        this.templateStickerList = templateStickerList;
    }

    public List<TemplateMusic> getTemplateMusicList() {
        return templateMusicList;
    }

    public void setTemplateMusicList(List<TemplateMusic> templateMusicList) {
        this.templateMusicList = templateMusicList;
    }

    public List<TemplateRecording> getTemplateRecordingList() {
        return templateRecordingList;
    }

    public void setTemplateRecordingList(List<TemplateRecording> templateRecordingList) {
        this.templateRecordingList = templateRecordingList;
    }

    public List<ScriptTrackPOJO> getScriptTrackPOJOList() {
        return scriptTrackPOJOList;
    }

    public void setScriptTrackPOJOList(List<ScriptTrackPOJO> scriptTrackPOJOList) {
        this.scriptTrackPOJOList = scriptTrackPOJOList;
    }

    /**
     * Kept only in memory; a clone copies this reference, so it reports the same event until a new
     * one is set on it.
     */
    @Override
    public void setDownloadEvent(DownloadEvent downloadEvent) {
        this.downloadEvent = downloadEvent;
    }

    @Override
    public DownloadEvent getDownloadEvent() {
        return downloadEvent;
    }
}
