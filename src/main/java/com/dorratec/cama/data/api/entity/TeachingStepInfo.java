/*
 * Every getter replaces a missing value: the url and type become empty strings and the captions a
 * new empty list, so a step can be read without null checks.
 */
package com.dorratec.cama.data.api.entity;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.SerializedName;

/**
 * One step of a teaching guide: the image or video file to show and its caption in each language.
 */
public class TeachingStepInfo {
    @SerializedName("file_url")
    private String fileUrl;
    @SerializedName("file_type")
    private String fileType;
    @SerializedName("file_size")
    private long fileSize;
    /**
     * Captions as TextInfo entries, each with its own language tag.
     */
    @SerializedName("content")
    private List<TextInfo> content;

    public String getFileUrl() {
        return fileUrl == null ? "" : fileUrl;
    }

    public String getFileType() {
        return fileType == null ? "" : fileType;
    }

    public long getFileSize() {
        return fileSize;
    }

    public List<TextInfo> getContent() {
        return content == null ? new ArrayList<>() : content;
    }
}
