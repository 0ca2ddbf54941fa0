/*
 * Value object for a template download's state and percent progress, plus a flag for one-shot
 * events. Callers mutate it through the setters. equals and hashCode cover all three fields. clone
 * gives a copy whose fields can be changed without touching the original.
 */
package com.dorratec.editortemplate.util.download;

import com.dorratec.editortemplate.util.DownloadState;

import java.util.Objects;

/**
 * Download state and progress (0 to 100) of one template. singleEvent marks an event that
 * observers should handle once.
 */
public class DownloadEvent implements Cloneable {

    private DownloadState downloadState;

    private int progress;

    /**
     * Left false by the constructor, so only setSingleEvent turns it on; it takes part in equals
     * and hashCode.
     */
    private boolean singleEvent;

    public DownloadEvent(DownloadState downloadState, int progress) {
        this.downloadState = downloadState;
        this.progress = progress;
    }

    public DownloadState getDownloadState() {
        return downloadState;
    }

    public void setDownloadState(DownloadState downloadState) {
        this.downloadState = downloadState;
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public boolean isSingleEvent() {
        return singleEvent;
    }

    public void setSingleEvent(boolean singleEvent) {
        this.singleEvent = singleEvent;
    }

    @Override
    public DownloadEvent clone() {
        try {
            // Object.clone copies every field, and the downloadState reference is shared rather
            // than duplicated. The catch cannot run because the class implements Cloneable.
            return (DownloadEvent) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof DownloadEvent)) {
            return false;
        }
        DownloadEvent that = (DownloadEvent) o;
        // downloadState is compared by identity. Two events are equal only when they hold the very
        // same state object and have equal progress and flag.
        return progress == that.progress && singleEvent == that.singleEvent && downloadState == that.downloadState;
    }

    @Override
    public int hashCode() {
        return Objects.hash(downloadState, progress, singleEvent);
    }

    @Override
    public String toString() {
        return "DownloadEvent{downloadState=" + downloadState + ", progress=" + progress + '}';
    }
}
