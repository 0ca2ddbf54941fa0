/*
 * Describes one guide video row attached to a template: its URL, size, duration and ratio. It is
 * stored in a Room table whose temp_id column references TemplateData.id, so deleting or re-keying
 * the parent template cascades to these rows. temp_id is indexed so those cascades and lookups by
 * template do not scan the table. Getters turn null text into empty strings, while equals and
 * hashCode compare the raw fields.
 */
package com.dorratec.editortemplate.data.database.model.template.config;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.ForeignKey;
import androidx.room.Ignore;
import androidx.room.Index;
import androidx.room.PrimaryKey;

import com.dorratec.editortemplate.data.database.model.template.templatelist.TemplateData;

import java.util.Objects;

/**
 * 模板引导视频的实体类
 */
@Entity(
        foreignKeys = @ForeignKey(
                entity = TemplateData.class,
                parentColumns = "id",
                childColumns = "temp_id",
                onDelete = ForeignKey.CASCADE,
                onUpdate = ForeignKey.CASCADE
        ),
        indices = @Index(value = "temp_id")
)
public class TemplateGuide {

    /**
     * Neither constructor sets this, so it stays 0 and Room assigns a fresh row id on insert.
     * equals and hashCode include it, so an unsaved guide and its saved row compare unequal.
     */
    @PrimaryKey(autoGenerate = true)
    private long id;

    /**
     * Must match an existing TemplateData id when the row is written, because of the foreign key.
     * The convenience constructor leaves it unset, so call setTempId before inserting.
     */
    @ColumnInfo(name = "temp_id")
    private long tempId;

    @ColumnInfo(name = "video_url")
    private String videoUrl;

    @ColumnInfo(name = "video_size")
    private long videoSize;

    @ColumnInfo(name = "video_duration")
    private long videoDuration;

    // 视频比例
    @ColumnInfo(name = "video_ratio")
    private String videoRatio;

    public TemplateGuide() {
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Using instanceof rather than getClass lets a subclass instance equal a TemplateGuide
        // with the same field values.
        if (!(o instanceof TemplateGuide)) return false;
        TemplateGuide that = (TemplateGuide) o;
        if (id != that.id) {
            return false;
        }
        if (tempId != that.tempId) {
            return false;
        }
        if (videoSize != that.videoSize) {
            return false;
        }
        if (videoDuration != that.videoDuration) {
            return false;
        }
        if (!Objects.equals(videoUrl, that.videoUrl)) {
            return false;
        }
        return Objects.equals(videoRatio, that.videoRatio);
    }

    public long getId() {
        return id;
    }

    public long getTempId() {
        return tempId;
    }

    public long getVideoDuration() {
        return videoDuration;
    }

    public String getVideoRatio() {
        // A null ratio reads as "" here, but equals still treats null and "" as different.
        return videoRatio == null ? "" : videoRatio;
    }

    public long getVideoSize() {
        return videoSize;
    }

    public String getVideoUrl() {
        return videoUrl == null ? "" : videoUrl;
    }

    @Override
    public int hashCode() {
        // Each long is folded to an int by XOR-ing its high half into its low half; for id =
        // 4294967301 (high 1, low 5) this gives 5 ^ 1 = 4.
        int result = (int) (id ^ (id >>> 32));
        result = 31 * result + (int) (tempId ^ (tempId >>> 32));
        result = 31 * result + (videoUrl != null ? videoUrl.hashCode() : 0);
        result = 31 * result + (int) (videoSize ^ (videoSize >>> 32));
        result = 31 * result + (int) (videoDuration ^ (videoDuration >>> 32));
        result = 31 * result + (videoRatio != null ? videoRatio.hashCode() : 0);
        return result;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setTempId(long tempId) {
        this.tempId = tempId;
    }

    public void setVideoDuration(long videoDuration) {
        this.videoDuration = videoDuration;
    }

    public void setVideoRatio(String videoRatio) {
        this.videoRatio = videoRatio;
    }

    public void setVideoSize(long videoSize) {
        this.videoSize = videoSize;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    @Ignore
    public TemplateGuide(
            String videoUrl,
            long videoSize,
            long videoDuration,
            String videoRatio)
    {
        this.videoUrl = videoUrl;
        this.videoSize = videoSize;
        this.videoDuration = videoDuration;
        this.videoRatio = videoRatio;
    }
}
