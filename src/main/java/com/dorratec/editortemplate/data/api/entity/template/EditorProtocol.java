package com.dorratec.editortemplate.data.api.entity.template;

import java.util.List;

/**
 * The protocol file of a template, as read from its editor JSON. type is one of
 * TemplateRetention.TemplateProtocolType; resPath is the local directory of its resources once
 * they are downloaded. The image, gif, caption and filter entries name the files it uses.
 */
public class EditorProtocol {

    private int type;

    private String resPath;

    private List<Image> images;

    private List<Gif> gifs;

    private List<Caption> captions;

    private List<Filter> filters;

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
}
