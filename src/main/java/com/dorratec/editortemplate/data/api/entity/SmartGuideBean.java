/*
 * Read-only holder of the guide video fields; ScriptInfoData carries one as guideVideo, and its
 * four fields match the TemplateGuide table's video columns.
 */
package com.dorratec.editortemplate.data.api.entity;

/**
 * Guide video of a smart template: address, size in bytes, duration and ratio ("9:16").
 */
public class SmartGuideBean {

    private String url;

    private long size;

    private long duration;

    private String ratio;

    public String getUrl() {
        return url;
    }

    public long getSize() {
        return size;
    }

    public long getDuration() {
        return duration;
    }

    public String getRatio() {
        return ratio;
    }
}
