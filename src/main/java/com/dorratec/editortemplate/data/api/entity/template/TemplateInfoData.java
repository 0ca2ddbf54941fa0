/*
 * id, editorName and the two JSON fields have setters; the display fields are read-only.
 * ScriptInfoData extends this class to add a guide video. The JSON fields stay as text until a
 * caller parses them.
 */
package com.dorratec.editortemplate.data.api.entity.template;

/**
 * A template as listed by the server. editorNameJson holds the template protocol (EditorProtocol)
 * and trackChainNameJson the gimbal tracks of a smart template, both as JSON text. name, cover,
 * preview (video), ratio and duration (in milliseconds) describe it in the lists.
 */
public class TemplateInfoData {

    /**
     * Server-side id. The TemplateData table has its own autoincrement id plus a separate
     * templateId column, so keep the two apart.
     */
    private long id;

    private String editorName;

    private String editorNameJson;

    private String trackChainNameJson;

    private String name;

    private String cover;

    private String preview;

    private String ratio;

    /**
     * Held as a long of milliseconds, whereas the TemplateData video_time column is REAL.
     */
    private long duration;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getEditorName() {
        return editorName;
    }

    public void setEditorName(String editorName) {
        this.editorName = editorName;
    }

    public String getEditorNameJson() {
        return editorNameJson;
    }

    public void setEditorNameJson(String editorNameJson) {
        this.editorNameJson = editorNameJson;
    }

    public String getTrackChainNameJson() {
        return trackChainNameJson;
    }

    public void setTrackChainNameJson(String trackChainNameJson) {
        this.trackChainNameJson = trackChainNameJson;
    }

    public String getName() {
        return name;
    }

    public String getCover() {
        return cover;
    }

    public String getPreview() {
        return preview;
    }

    public String getRatio() {
        return ratio;
    }

    public long getDuration() {
        return duration;
    }
}
