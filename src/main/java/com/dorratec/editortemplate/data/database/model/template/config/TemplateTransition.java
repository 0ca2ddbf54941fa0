/*
 * Describes the transition after a clip: its name, duration, timebase, whether it is a local
 * resource, and an optional thumbnail. TemplateVideo embeds it with the transition_ prefix, so its
 * duration and timebase columns do not clash with the clip's own ones.
 */
package com.dorratec.editortemplate.data.database.model.template.config;

import androidx.room.ColumnInfo;
import androidx.room.Ignore;

/**
 * Transition played at the end of a clip.
 */
public class TemplateTransition {

    @ColumnInfo(name = "name")
    private String name;

    @ColumnInfo(name = "duration")
    private long duration;

    @ColumnInfo(name = "timebase")
    private long timebase;

    @ColumnInfo(name = "local_source")
    private boolean localSource;

    @ColumnInfo(name = "thumb")
    private String thumb;

    public TemplateTransition(String name, long duration, long timebase, boolean localSource) {
        this.name = name;
        this.duration = duration;
        this.timebase = timebase;
        this.localSource = localSource;
    }

    @Ignore
    public TemplateTransition(String name, long duration, long timebase, boolean localSource, String thumb) {
        this.name = name;
        this.duration = duration;
        this.timebase = timebase;
        this.localSource = localSource;
        this.thumb = thumb;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public long getTimebase() {
        return timebase;
    }

    public void setTimebase(long timebase) {
        this.timebase = timebase;
    }

    public boolean isLocalSource() {
        return localSource;
    }

    public void setLocalSource(boolean localSource) {
        this.localSource = localSource;
    }

    public String getThumb() {
        return thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }
}
