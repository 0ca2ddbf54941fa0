/*
 * Plain holder for a parsed template protocol. Only type and resPath have setters, so they are the
 * fields that can change after the protocol is read. The resource lists, global and videos are
 * read-only.
 */
package com.dorratec.editortemplate.data.api.entity.template;

import com.dorratec.editortemplate.data.database.model.template.config.TemplateGlobal;
import com.dorratec.editortemplate.data.database.model.template.config.TemplateVideo;

import java.util.List;

/**
 * The protocol file of a template, as read from its editor JSON. type is one of
 * TemplateRetention.TemplateProtocolType; resPath is the local directory of its resources once
 * they are downloaded. The image, gif, caption and filter entries name the files it uses; global
 * and videos are the template's settings and its video slots, stored as its rows when it is saved.
 */
public class EditorProtocol {

    private int type;

    private String resPath;

    private List<Image> images;

    private List<Gif> gifs;

    private List<Caption> captions;

    private List<Filter> filters;

    /**
     * Uses the TemplateGlobal entity class itself, and videos uses TemplateVideo, so the parsed
     * settings need no conversion before being written as rows.
     */
    private TemplateGlobal global;

    private List<TemplateVideo> videos;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getResPath() {
        return resPath;
    }

    public void setResPath(String resPath) {
        this.resPath = resPath;
    }

    public List<Image> getImages() {
        return images;
    }

    public List<Gif> getGifs() {
        return gifs;
    }

    public List<Caption> getCaptions() {
        return captions;
    }

    public List<Filter> getFilters() {
        return filters;
    }

    public TemplateGlobal getGlobal() {
        return global;
    }

    public List<TemplateVideo> getVideos() {
        return videos;
    }
}
